package com.quabedex.parentportal.busfollowed.features.home.adapter

/**
 * Tab kinds; the pager adapter turns each one into its own fragment.
 */
enum class MenuType {
    HOME,
    DISTRICT_LIST,
    WHERE_MY_BUS,
    SETTING
}
