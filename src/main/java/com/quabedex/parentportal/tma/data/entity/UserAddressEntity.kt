package com.quabedex.parentportal.tma.data.entity

/**
 * An address of a user (UserEntity keeps a list of them).
 */
class UserAddressEntity
