/*
 * Names three login states: logged out, logged in, logged in from cache.
 */
package com.quabedex.parentportal.tma.data.enums

enum class LoginStatus
{
    LOGGED_OUT,LOGGED_IN,LOGGED_IN_CACHED
}
