/*
 * Stand-in for Realm (io.realm.DynamicRealmObject): one stored object of the in-memory Realm
 * stand-in, written by field name during a migration.
 */
package io.realm;

public class DynamicRealmObject {

    private final RealmObject object;

    DynamicRealmObject(RealmObject object) {
        this.object = object;
    }

    public void setLong(String fieldName, long value) {
        RealmStore.set(RealmStore.field(object.getClass(), fieldName), object, value);
    }

    public void setInt(String fieldName, int value) {
        RealmStore.set(RealmStore.field(object.getClass(), fieldName), object, value);
    }
}
