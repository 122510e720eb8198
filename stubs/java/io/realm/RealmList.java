/*
 * Stand-in for Realm (io.realm.RealmList): the list type of the model classes' to-many fields.
 * The list of a stored object copies into the Realm any object added to it.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {

    final List<E> items = new ArrayList<>();
    /** The Realm file of the object holding this list, or null for a list Realm does not keep. */
    transient RealmStore store;

    public RealmList() {
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E element) {
        items.add(index, stored(element));
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, stored(element));
    }

    @Override
    public E remove(int index) {
        if (store != null) store.checkWrite();
        modCount++;
        return items.remove(index);
    }

    private E stored(E element) {
        if (store == null) return element;
        store.checkWrite();
        return element instanceof RealmObject ? store.copyIn(element, new IdentityHashMap<>()) : element;
    }
}
