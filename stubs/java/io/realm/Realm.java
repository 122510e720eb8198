/*
 * Stand-in for Realm (io.realm.Realm), the object database. The real library needs Android native
 * code and a build-time bytecode step, so this keeps each Realm file's objects in memory for the
 * life of the process (RealmStore). A thread asking again for an open Realm gets the same instance;
 * each get needs a close, and the last close closes it.
 */
package io.realm;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements java.io.Closeable {

    private static File filesDir;
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> OPEN = ThreadLocal.withInitial(HashMap::new);

    final RealmStore store;
    private final String path;
    private int openCount = 1;
    private boolean closed;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration) {
        store = RealmStore.open(configuration);
        path = configuration.path;
    }

    /** Runs inside executeTransaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    /** Realm files go in the app's files directory; the default configuration is "default.realm". */
    public static synchronized void init(Context context) {
        filesDir = context.getFilesDir();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static synchronized File filesDir() {
        if (filesDir == null) throw new IllegalStateException("Call Realm.init(Context) first.");
        return filesDir;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            if (defaultConfiguration == null) throw new IllegalStateException("Call Realm.init(Context) first.");
            configuration = defaultConfiguration;
        }
        Map<String, Realm> open = OPEN.get();
        Realm realm = open.get(configuration.path);
        if (realm != null) {
            realm.openCount++;
        } else {
            realm = new Realm(configuration);
            open.put(configuration.path, realm);
        }
        return realm;
    }

    /**
     * Runs [migration] when the stored schema version is below the configured one. Throws
     * FileNotFoundException when no Realm was opened on the file yet.
     */
    public static void migrateRealm(RealmConfiguration configuration, RealmMigration migration)
            throws FileNotFoundException {
        RealmStore store = RealmStore.find(configuration.path);
        if (store == null) throw new FileNotFoundException(configuration.path);
        store.migrate(configuration.schemaVersion, migration);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /** Commits when [transaction] returns; cancels it and rethrows when it throws. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (inTransaction) cancelTransaction();
            throw e;
        }
    }

    /** Waits while another thread is writing to the same file. */
    public void beginTransaction() {
        checkOpen();
        if (inTransaction) throw new IllegalStateException("This Realm is already in a write transaction.");
        store.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
        store.commit();
    }

    private void cancelTransaction() {
        inTransaction = false;
        store.cancel();
    }

    /** Stores [object] and what it links to, replacing the stored objects with the same keys. */
    public void insertOrUpdate(RealmObject object) {
        copyToRealmOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        copyToRealmOrUpdate(objects);
    }

    /** Like insertOrUpdate, and returns the stored object. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        return store.copyIn(object, new IdentityHashMap<>());
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkInTransaction();
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> stored = new ArrayList<>();
        for (E object : objects) stored.add(store.copyIn(object, done));
        return stored;
    }

    /** A copy of a stored object, and of what it links to, that Realm does not keep. */
    public <E extends RealmObject> E copyFromRealm(E object) {
        checkOpen();
        checkStored(object);
        return RealmStore.copyOut(object, new IdentityHashMap<>());
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            checkStored(object);
            copies.add(RealmStore.copyOut(object, done));
        }
        return copies;
    }

    /** Deletes every stored object of [clazz]. */
    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        store.removeAll(clazz);
    }

    /** Every read already sees the latest data, so there is nothing to bring up to date. */
    public void refresh() {
        checkOpen();
    }

    /** The last close of this thread's instance closes it and cancels an unfinished transaction. */
    public void close() {
        if (closed || --openCount > 0) return;
        if (inTransaction) cancelTransaction();
        closed = true;
        Map<String, Realm> open = OPEN.get();
        if (open.get(path) == this) open.remove(path);
    }

    boolean isClosed() {
        return closed;
    }

    void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed.");
    }

    private void checkInTransaction() {
        checkOpen();
        if (!inTransaction) throw new IllegalStateException("Realm data can only be changed inside a write transaction.");
    }

    private static void checkStored(RealmObject object) {
        if (object.store == null || !object.isValid()) {
            throw new IllegalArgumentException("Only valid objects stored in Realm can be copied out of it.");
        }
    }
}
