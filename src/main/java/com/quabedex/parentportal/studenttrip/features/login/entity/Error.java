/*
 * Holds an error code and a message as two public, mutable string fields.
 */
package com.quabedex.parentportal.studenttrip.features.login.entity;

public class Error {
    public String error;
    public String message;
}
