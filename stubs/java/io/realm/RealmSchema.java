/*
 * Stand-in for Realm (io.realm.RealmSchema): the classes of one Realm file of the in-memory Realm
 * stand-in, by class name. A model class enters it when its first object is stored.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class RealmSchema {

    private final RealmStore store;
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    synchronized void add(Class<?> type) {
        if (!classes.containsKey(type.getSimpleName())) {
            RealmObjectSchema schema = create(type.getSimpleName());
            for (Field field : RealmStore.fields(type)) {
                schema.nullable.put(field.getName(), !field.getType().isPrimitive());
            }
        }
    }

    public synchronized RealmObjectSchema create(String className) {
        RealmObjectSchema schema = new RealmObjectSchema(store, className);
        classes.put(className, schema);
        return schema;
    }

    public synchronized RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public synchronized boolean contains(String className) {
        return classes.containsKey(className);
    }
}
