package com.quabedex.parentportal.tma.models.jsons

/**
 * The person a user update response carries.
 */
class UserUpdateBody
