/*
 * Stand-in for Realm (io.realm.RealmQuery): a query on the stored objects of one model class of
 * the in-memory Realm stand-in. Conditions are joined by AND and test fields read by name.
 */
package io.realm;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> type;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> type) {
        this.realm = realm;
        this.type = type;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = RealmStore.field(type, fieldName);
        conditions.add(object -> Objects.equals(RealmStore.get(field, object), value));
        return this;
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        Field field = RealmStore.field(type, fieldName);
        conditions.add(object -> {
            Object fieldValue = RealmStore.get(field, object);
            return fieldValue instanceof String && ((String) fieldValue).startsWith(value);
        });
        return this;
    }

    /**
     * The largest value of a number field among the objects found, as a Long for whole numbers and
     * a Double otherwise, or null when none are found.
     */
    public Number max(String fieldName) {
        Field field = RealmStore.field(type, fieldName);
        Number max = null;
        for (E object : findAll()) {
            Number value = (Number) RealmStore.get(field, object);
            if (value == null) continue;
            boolean whole = !(value instanceof Double || value instanceof Float);
            Number current = whole ? (Number) value.longValue() : (Number) value.doubleValue();
            if (max == null || current.doubleValue() > max.doubleValue()) max = current;
        }
        return max;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        realm.checkOpen();
        List<E> found = new ArrayList<>();
        for (RealmObject object : realm.store.all(type)) {
            if (matches(object)) found.add((E) object);
        }
        return new RealmResults<>(realm, found);
    }

    /** The first stored object found, or null. */
    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Like findFirst; the stand-in finds the object at once. As with Realm, the thread needs a
     * Looper.
     */
    public E findFirstAsync() {
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("Async queries need a thread with a Looper.");
        }
        return findFirst();
    }

    private boolean matches(Object object) {
        for (Predicate<Object> condition : conditions) {
            if (!condition.test(object)) return false;
        }
        return true;
    }
}
