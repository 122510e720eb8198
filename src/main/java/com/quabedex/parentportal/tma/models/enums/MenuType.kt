/*
 * Menu entries, each tied to a position index that getMenuType maps back to an entry.
 */
package com.quabedex.parentportal.tma.models.enums

enum class MenuType(var position: Int) {
    HOME(0),
    STUDENT_LIST(1),
    WHERE_MY_BUS(2),
    TRANSPORTATION_REQUEST_LIST(3),
    SETTING(4);

    companion object {
        /**
         * Scans every entry in order; a position that no entry holds, such as 7, yields HOME.
         */
        fun getMenuType(position: Int): MenuType {
            for (menuType in values()) {
                if (menuType.position == position) {
                    return menuType
                }
            }
            return HOME
        }
    }
}
