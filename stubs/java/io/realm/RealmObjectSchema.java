/*
 * Stand-in for Realm (io.realm.RealmObjectSchema): the fields of one class of the in-memory Realm
 * stand-in, by name, with whether each may hold null.
 */
package io.realm;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema {

    private final RealmStore store;
    private final String className;
    /** Field name to whether it may hold null. */
    private final Map<String, Boolean> nullable = new LinkedHashMap<>();

    RealmObjectSchema(RealmStore store, String className) {
        this.store = store;
        this.className = className;
    }

    /** Called for each stored object by [transform]. */
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    /** Primitive fields and REQUIRED ones cannot hold null. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        boolean required = fieldType.isPrimitive() || Arrays.asList(attributes).contains(FieldAttribute.REQUIRED);
        nullable.put(fieldName, !required);
        return this;
    }

    public boolean hasField(String fieldName) {
        return nullable.containsKey(fieldName);
    }

    public boolean isNullable(String fieldName) {
        return Boolean.TRUE.equals(nullable.get(fieldName));
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        this.nullable.put(fieldName, nullable);
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        return setNullable(fieldName, !required);
    }

    public RealmObjectSchema transform(Function function) {
        for (RealmObject object : store.all(className)) {
            function.apply(new DynamicRealmObject(object));
        }
        return this;
    }
}
