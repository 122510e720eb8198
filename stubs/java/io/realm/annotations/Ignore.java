/*
 * Stand-in for Realm's io.realm.annotations.Ignore. The published annotation is kept in source
 * only; this one is kept at run time so the in-memory Realm stand-in can skip the field.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a field that Realm does not store. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Ignore {
}
