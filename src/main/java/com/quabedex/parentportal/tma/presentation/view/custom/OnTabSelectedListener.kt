/*
 * Listens to ViewPager page changes and records the visited tabs in a StackTabLayout, so a back
 * press can return to earlier tabs. The history starts at position 0.
 */
package com.quabedex.parentportal.tma.presentation.view.custom

import androidx.viewpager.widget.ViewPager

class OnTabSelectedListener : ViewPager.OnPageChangeListener {

  val stackTabLayout = StackTabLayout()
  private var isPressBack = false

  init {
    stackTabLayout.add(0)
  }


  override fun onPageScrolled(
    position: Int,
    positionOffset: Float,
    positionOffsetPixels: Int
  ) {

  }

  override fun onPageSelected(position: Int) {
    storeStack(position)
    // The flag is cleared after each selection, so only the page change right after a back press
    // goes unrecorded.
    isPressBack = false
  }

  private fun storeStack(position: Int) {
    if (isStoringStack()) {
      if (!isPressBack) {
        stackTabLayout.add(position)
      }
    }
  }

  /**
   * It returns the previous tab, or NONE if there is none. The flag stops the resulting page
   * change from being pushed again.
   */
  fun onBackPress(): Int {
    isPressBack = true
    return stackTabLayout.get()
  }

  override fun onPageScrollStateChanged(state: Int) {

  }

  private fun isStoringStack(): Boolean {
    return true
  }

  companion object {
    const val NONE = -1
  }
}
