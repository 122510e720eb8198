/*
 * Stand-in for Realm (io.realm): the contents of one Realm file, kept in memory for the life of the
 * process and shared by every Realm instance opened on that file. Objects are kept per model class
 * in insertion order, one per primary key value; fields are read and written by reflection.
 */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final Map<String, RealmStore> FILES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final RealmSchema schema = new RealmSchema(this);
    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    /** Held by the thread in a write transaction; writes from other threads wait for it. */
    private final ReentrantLock writeLock = new ReentrantLock();
    private long schemaVersion;
    private Map<Class<?>, List<RealmObject>> savedTables;
    private Map<RealmObject, Saved> savedObjects;

    private RealmStore(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /** The file's contents, created empty at the configured version on first open. */
    static synchronized RealmStore open(RealmConfiguration configuration) {
        return FILES.computeIfAbsent(configuration.path, path -> new RealmStore(configuration.schemaVersion));
    }

    /** The file's contents, or null when no Realm was opened on it yet. */
    static synchronized RealmStore find(String path) {
        return FILES.get(path);
    }

    void migrate(long newVersion, RealmMigration migration) {
        writeLock.lock();
        try {
            if (schemaVersion < newVersion) {
                migration.migrate(new DynamicRealm(this), schemaVersion, newVersion);
                schemaVersion = newVersion;
            }
        } finally {
            writeLock.unlock();
        }
    }

    // Transactions. The state at the start is saved so that a cancel can put it back.

    void begin() {
        writeLock.lock();
        synchronized (this) {
            savedTables = new HashMap<>();
            savedObjects = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
                savedTables.put(table.getKey(), new ArrayList<>(table.getValue()));
                for (RealmObject object : table.getValue()) {
                    savedObjects.put(object, new Saved(object));
                }
            }
        }
    }

    void commit() {
        savedTables = null;
        savedObjects = null;
        writeLock.unlock();
    }

    void cancel() {
        synchronized (this) {
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject object : table) {
                    if (!savedObjects.containsKey(object)) object.deleted = true;
                }
            }
            tables.clear();
            tables.putAll(savedTables);
            for (Map.Entry<RealmObject, Saved> saved : savedObjects.entrySet()) {
                saved.getValue().restore(saved.getKey());
            }
        }
        commit();
    }

    void checkWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Realm data can only be changed inside a write transaction.");
        }
    }

    // Stored objects.

    synchronized List<RealmObject> all(Class<?> type) {
        List<RealmObject> table = tables.get(type);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    synchronized List<RealmObject> all(String className) {
        for (Class<?> type : tables.keySet()) {
            if (type.getSimpleName().equals(className)) return all(type);
        }
        return new ArrayList<>();
    }

    /**
     * Stores [object] and the objects it links to, updating the stored object with the same
     * primary key if there is one, and returns the stored object.
     */
    @SuppressWarnings("unchecked")
    <E> E copyIn(E object, Map<Object, Object> done) {
        RealmObject source = (RealmObject) object;
        if (source.store == this) return object;
        Object known = done.get(source);
        if (known != null) return (E) known;
        Class<?> type = source.getClass();
        Field key = primaryKey(type);
        RealmObject target = null;
        synchronized (this) {
            if (key != null) {
                Object keyValue = get(key, source);
                for (RealmObject stored : all(type)) {
                    if (Objects.equals(get(key, stored), keyValue)) target = stored;
                }
            }
            if (target == null) {
                target = (RealmObject) newInstance(type);
                target.store = this;
                tables.computeIfAbsent(type, t -> {
                    schema.add(t);
                    return new ArrayList<>();
                }).add(target);
            }
        }
        done.put(source, target);
        for (Field field : fields(type)) {
            set(field, target, copyValue(get(field, source), done, this));
        }
        return (E) target;
    }

    /** A copy of a stored object and the objects it links to, not kept by any Realm. */
    @SuppressWarnings("unchecked")
    static <E> E copyOut(E object, Map<Object, Object> done) {
        Object known = done.get(object);
        if (known != null) return (E) known;
        Object copy = newInstance(object.getClass());
        done.put(object, copy);
        for (Field field : fields(object.getClass())) {
            set(field, copy, copyValue(get(field, object), done, null));
        }
        return (E) copy;
    }

    /** Copies a field value into [store], or out of any store when [store] is null. */
    @SuppressWarnings("unchecked")
    private static Object copyValue(Object value, Map<Object, Object> done, RealmStore store) {
        if (value instanceof RealmObject) {
            return store == null ? copyOut(value, done) : store.copyIn(value, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<Object>) value) {
                list.items.add(copyValue(item, done, store));
            }
            list.store = store;
            return list;
        }
        return value;
    }

    synchronized void remove(RealmObject object) {
        List<RealmObject> table = tables.get(object.getClass());
        if (table != null) {
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) table.remove(i--);
            }
        }
        object.deleted = true;
    }

    synchronized void removeAll(Class<?> type) {
        for (RealmObject object : all(type)) remove(object);
    }

    // Reflection on the model classes.

    /** The stored fields of a model class: all but static, transient and @Ignore ones. */
    static List<Field> fields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, t -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = t; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                            || field.isSynthetic() || field.isAnnotationPresent(Ignore.class)) continue;
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            return fields;
        });
    }

    static Field field(Class<?> type, String name) {
        for (Field field : fields(type)) {
            if (field.getName().equals(name)) return field;
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + type.getSimpleName());
    }

    static Field primaryKey(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName() + " needs a constructor without arguments", e);
        }
    }

    /** The field values of one stored object at the start of a transaction. */
    private static final class Saved {
        private final Object[] values;
        private final List<?>[] lists;
        private final boolean deleted;

        Saved(RealmObject object) {
            List<Field> fields = fields(object.getClass());
            values = new Object[fields.size()];
            lists = new List<?>[fields.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = get(fields.get(i), object);
                if (values[i] instanceof RealmList) lists[i] = new ArrayList<>(((RealmList<?>) values[i]).items);
            }
            deleted = object.deleted;
        }

        @SuppressWarnings("unchecked")
        void restore(RealmObject object) {
            List<Field> fields = fields(object.getClass());
            for (int i = 0; i < values.length; i++) {
                set(fields.get(i), object, values[i]);
                if (lists[i] != null) {
                    List<Object> items = ((RealmList<Object>) values[i]).items;
                    items.clear();
                    items.addAll(lists[i]);
                }
            }
            object.deleted = deleted;
        }
    }
}
