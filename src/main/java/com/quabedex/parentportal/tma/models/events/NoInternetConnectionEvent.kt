/*
 * Event class with no data; receivers react to its type alone.
 */
package com.quabedex.parentportal.tma.models.events

class NoInternetConnectionEvent
