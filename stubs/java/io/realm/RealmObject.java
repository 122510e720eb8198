/*
 * Stand-in for Realm (io.realm.RealmObject): the base of the app's model classes. An object handed
 * to the in-memory Realm stand-in is copied; the stored copy is "managed" and is the instance
 * queries return, so changing it inside a transaction changes what is stored.
 */
package io.realm;

public abstract class RealmObject {

    /** The Realm file holding this object, or null for an object Realm does not keep. */
    transient RealmStore store;
    transient boolean deleted;

    /** False once the stored object was deleted; an object Realm does not keep is always valid. */
    public boolean isValid() {
        return !deleted;
    }

    /** Deletes this stored object; only inside a write transaction. */
    public void deleteFromRealm() {
        if (store == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        if (deleted) throw new IllegalStateException("Object was already deleted.");
        store.checkWrite();
        store.remove(this);
    }
}
