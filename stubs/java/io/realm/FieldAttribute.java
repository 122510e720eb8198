/*
 * Stand-in for Realm (io.realm.FieldAttribute), used by the in-memory Realm stand-in's schema.
 */
package io.realm;

/** Attributes a migration gives a field it adds. */
public enum FieldAttribute {
    PRIMARY_KEY,
    REQUIRED
}
