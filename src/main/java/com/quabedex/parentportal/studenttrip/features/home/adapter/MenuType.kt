/*
 * Lists the home screens, each with the fixed slot where HomeFragmentPagerAdapter inserts its
 * fragment.
 */
package com.quabedex.parentportal.studenttrip.features.home.adapter

enum class MenuType(var position: Int) {
    HOME(0),
    STUDENT_LIST(1),
    WHERE_MY_BUS(2),
    TRANSPORTATION_REQUEST_LIST(3),
    SETTING(4),
    DISTRICT(5),
    MORE(6)
}
