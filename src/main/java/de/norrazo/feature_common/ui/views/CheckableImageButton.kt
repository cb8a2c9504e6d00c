/*
 * Image button whose checked flag flips on each click and is shown through the state_checked
 * drawable state. setChecked refreshes the drawable state only on a real change, and that refresh
 * calls onCreateDrawableState, which adds the checked state.
 */
package de.norrazo.feature_common.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatImageButton

class CheckableImageButton(context: Context, attrs: AttributeSet?) :
    AppCompatImageButton(context, attrs), Checkable {

    private var mChecked = false

    override fun isChecked(): Boolean = mChecked

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserve one extra slot so state_checked can be merged in.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (mChecked) {
            mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))
        }
        return drawableState
    }

    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }

    override fun setChecked(checked: Boolean) {
        if (mChecked == checked) {
            return
        }

        mChecked = checked
        refreshDrawableState()
    }

    override fun toggle() {
        isChecked = !mChecked
    }


}
