/*
 * Stand-in for Realm's io.realm.annotations.PrimaryKey. The published annotation is kept in source
 * only; this one is kept at run time so the in-memory Realm stand-in can find the key by reflection.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the field that identifies a stored object: one stored object per key value and class. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
