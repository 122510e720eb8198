/*
 * Stand-in for Realm (io.realm.RealmResults): the stored objects a query of the in-memory Realm
 * stand-in found, in stored order.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> items;

    RealmResults(Realm realm, List<E> items) {
        this.realm = realm;
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** False once the Realm these results came from is closed. */
    public boolean isValid() {
        return !realm.isClosed();
    }

    /** Deletes every object found; only inside a write transaction. True if there were any. */
    public boolean deleteAllFromRealm() {
        realm.store.checkWrite();
        boolean any = !items.isEmpty();
        for (E item : items) {
            if (((RealmObject) item).isValid()) realm.store.remove((RealmObject) item);
        }
        items.clear();
        return any;
    }
}
