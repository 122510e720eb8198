/*
 * A back stack of tab positions: currentPosition is the visible tab, and the stack holds the tabs
 * visited before it.
 */
package com.quabedex.parentportal.tma.presentation.view.custom

import java.util.Stack

class StackTabLayout {
  private val storePositionTab = Stack<Int>()
  private var currentPosition = 0

  fun add(position: Int) {
    // Reselecting the current tab records nothing. For example, add(2) from 0 pushes 0 and makes 2
    // current.
    if (position != currentPosition) {
      storePositionTab.add(currentPosition)
      currentPosition = position
    }
  }

  fun get(): Int {
    return if (storePositionTab.empty()) {
      OnTabSelectedListener.NONE
    } else storePositionTab.pop().also { currentPosition = it }
  }

  override fun toString(): String {
    return super.toString()
  }

  fun size(): Int {
    return storePositionTab.size
  }
}
