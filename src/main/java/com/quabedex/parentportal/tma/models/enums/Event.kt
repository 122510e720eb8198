/*
 * Lists fifteen event kinds covering login, password change, bus assignment, runs, motion, stops
 * and student boarding, plus RAW_EVENT.
 */
package com.quabedex.parentportal.tma.models.enums

enum class Event {
  LOG_IN,
  LOG_OUT,
  PASSWORD_CHANGE,
  ASSIGN_BUS,
  DEASSIGN_BUS,
  START_RUN,
  END_RUN,
  NO_MOTION_BEGIN,
  NO_MOTION_END,
  CREATE_NEW_STOP,
  STOP_BEGIN,
  STOP_END,
  STUDENT_BOARD,
  STUDENT_DISEMBARK,
  RAW_EVENT;
}
