/*
 * Stand-in for Realm (io.realm.RealmMigration), used by the in-memory Realm stand-in.
 */
package io.realm;

/** Brings a Realm stored at an older schema version up to the configured one. */
public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
