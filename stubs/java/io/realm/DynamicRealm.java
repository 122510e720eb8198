/*
 * Stand-in for Realm (io.realm.DynamicRealm): the view of the in-memory Realm stand-in that a
 * migration gets, by class and field names.
 */
package io.realm;

public class DynamicRealm {

    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return store.schema;
    }
}
