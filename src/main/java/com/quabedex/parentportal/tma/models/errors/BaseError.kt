/*
 * Open Exception that AuthenticateError, ForgotPasswordError, SignUpError and StudentDetailsError
 * extend.
 */
package com.quabedex.parentportal.tma.models.errors

open class BaseError : Exception()
