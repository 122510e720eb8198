/*
 * Lists features, each carrying a colon-separated key string.
 */
package com.quabedex.parentportal.android.shared.featurepermission

/**
 * Many keys extend another key by one segment. For example, VEHICLE_MAP's "PP:DT:WMB" and
 * ADD_REGISTRATION_CODE's "PP:DT:ARC" both extend DISTRICTS' "PP:DT". Keys that share a last
 * segment still differ as whole strings: WHERE_MY_BUS is "PP:WMB" and STUDENT_DETAIL_WHERE_MY_BUS
 * is "PP:ST:WMB". Each key has to stay unique, because the helper matches keys by exact equality.
 */
enum class FeatureType (val key: String) {
  DISTRICTS(key = "PP:DT"),
  WHERE_MY_BUS(key = "PP:WMB"),
  ADD_REGISTRATION_CODE(key = "PP:DT:ARC"),
  REMOVE_REGISTRATION_CODE(key = "PP:DT:DRC"),
  REGISTRATION_CODE_VEHICLE_LIST(key = "PP:DT:CVL"),
  FOLLOW_UNFOLLOW_VEHICLE_IN_REGISTRATION_CODE(key = "PP:DT:FVRC"),
  VEHICLE_MAP(key = "PP:DT:WMB"),
  VEHICLE_ALERT_ZONE_LIST(key = "PP:DT:LAZ"),
  VEHICLE_CREATE_ALERT_ZONE(key = "PP:DT:CAZ"),
  VEHICLE_UPDATE_ALERT_ZONE(key = "PP:DT:UAZ"),
  VEHICLE_DELETE_ALERT_ZONE(key = "PP:DT:DAZ"),
  VEHICLE_BUS_NOTIFICATION(key = "PP:DT:BNC"),
  SETTING_BUS_NOTIFICATION(key = "PP:SBN"),
  SETTING_TRIP_NOTIFICATION(key = "PP:STN"),
  WHERE_MY_CHILD(key = "PP:ST:WMC"),
  STUDENT_DETAIL_WHERE_MY_BUS(key = "PP:ST:WMB"),
  SCAN_HISTORY(key = "PP:ST:SH"),
  TRANSPORTATION_SCHEDULE(key = "PP:ST:TSC"),
  TRANSPORTATION_REQUEST(key = "PP:TR"),
  CREATE_A_TRANSPORTATION_REQUEST(key = "PP:TR:CTR"),
  CREATE_A_TRANSPORTATION_REQUEST_FREQUENCY(key = "PP:TR:CTRF"),
  CREATE_A_TRANSPORTATION_REQUEST_START_DAY(key = "PP:TR:CSTARTDATE"),
  CREATE_A_TRANSPORTATION_REQUEST_END_DAY(key = "PP:TR:CENDDATE"),
  CREATE_A_TRANSPORTATION_REQUEST_STUDENT(key = "PP:TR:CTRST"),
  SETTING_SCAN_NOTIFICATION(key = "PP:SSN"),
  SETTING_FAQ(key = "PP:STT:FAQ"),
  SETTINGS_SCAN_NOTIFICATION_STUDENT_LIST(key = "PP:SSN:STL"),
  SCAN_QR_CODE(key = "PP:ASBQC"),
  SIMPLE_TRANSPORTATION_REQUEST(key = "PP:ST:STR"),
  ATHENA_RIDE_REGISTRATION_TIMED(key = "PP:ST:ARRT"),
  MORE_TAB(key = "PP:MORE"),
  DISTRICT_ACCESS_CODE(key = "PP:ST:DAC")
}
