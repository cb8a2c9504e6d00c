/*
 * Turns AppBarLayout offset callbacks into three states and calls onStateChanged only when the
 * state differs from the last one seen. An offset of 0 is expanded, an absolute offset at least
 * totalScrollRange is collapsed, and anything between is idle. Subclasses implement onStateChanged
 * and compare its state with the State constants, which hold the same values as the private
 * companion ones.
 */
package de.norrazo.feature_start_page.startpage

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    /**
     * The states that onStateChanged reports.
     */
    object State {
        const val EXPANDED = 1
        const val COLLAPSED = 2
        const val IDLE = 3
    }

    companion object {
        private const val EXPANDED = 1
        private const val COLLAPSED = 2
        private const val IDLE = 3
    }

    /**
     * Starting at IDLE means the first callback reports expanded or collapsed, but not idle.
     */
    private var mCurrentState = IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        mCurrentState = if (i == 0) {
            if (mCurrentState != EXPANDED) {
                onStateChanged(appBarLayout, EXPANDED)
            }
            EXPANDED
        } else if (abs(i) >= appBarLayout.totalScrollRange) {
            if (mCurrentState != COLLAPSED) onStateChanged(appBarLayout, COLLAPSED)
            COLLAPSED
        } else {
            if (mCurrentState != IDLE) onStateChanged(appBarLayout, IDLE)
            IDLE
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: Int)
}
