/*
 * Stand-in for Realm (io.realm.RealmObjectSchema): the fields of one class of the in-memory Realm
 * stand-in, by name, with whether each may hold null.
 */
package io.realm;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class RealmObjectSchema {

    private final RealmStore store;
    private final String className;
    /** Field name to whether it may hold null. */
    final Map<String, Boolean> nullable = new LinkedHashMap<>();

    RealmObjectSchema(RealmStore store, String className) {
        this.store = store;
        this.className = className;
    }

    /** Called for each stored object by [transform]. */
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    /**
     * Primitive fields and REQUIRED ones cannot hold null. As in Realm, links to model classes are
     * refused here: they need addRealmObjectField or addRealmListField.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (RealmObject.class.isAssignableFrom(fieldType) || RealmList.class.isAssignableFrom(fieldType)) {
            throw new IllegalArgumentException("Use addRealmObjectField() or addRealmListField() for links to other RealmObjects: " + fieldName);
        }
        boolean required = fieldType.isPrimitive() || Arrays.asList(attributes).contains(FieldAttribute.REQUIRED);
        nullable.put(fieldName, !required);
        return this;
    }

    /** A list of links to objects of [objectSchema]'s class; the list itself is never null. */
    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        Objects.requireNonNull(objectSchema, "objectSchema");
        nullable.put(fieldName, false);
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
