package com.quabedex.parentportal.tma.data.entity

/**
 * A phone number of a user (UserEntity keeps a list of them).
 */
class PhoneEntity
