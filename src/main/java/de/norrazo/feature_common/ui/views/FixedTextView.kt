package de.norrazo.feature_common.ui.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import de.renvivex.logger.Logger

/**
 * TextView that recovers from an IndexOutOfBoundsException thrown while its focus changes.
 */
open class FixedTextView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * @param focused              True if the view has focus
     * @param direction            What direction the focus is moving
     * @param previouslyFocusedRect The rectangle of the previously focused view in this view's coordinates
     */
    final override fun onFocusChanged(
        focused: Boolean, direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        // super.onFocusChanged can throw IndexOutOfBoundsException. The exception is logged and
        // absorbed here.
        try {
            super.onFocusChanged(focused, direction, previouslyFocusedRect)
        } catch (e: IndexOutOfBoundsException) {
            Logger.e("error while changing focus", e)
            // Clear the movement method, then switch selectability off and on again. TextView then
            // sets its selection handling and focus flags afresh, and the view ends up selectable.
            movementMethod = null
            setTextIsSelectable(false)
            setTextIsSelectable(true)

        }

    }
}
