/*
 * Drives a bottom sheet that hosts a sticky audio player from a LayoutState. The requested state
 * reaches the sheet only while tracking is on (setHidden(false)); otherwise the sheet is hidden
 * but the request is remembered. Lock reasons given to setFlag block dragging while any remain,
 * and bindSheet forwards sheet movement to one player view. The child is captured on its first
 * layout so insets can be requested for it.
 */
package de.briritra.elderio.lib

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.Insets
import app.delegates.reference
import app.playback2.BasePlayerView
import app.playback2.LayoutController
import app.playback2.LayoutState
import app.playback2.SheetCallback
import app.playback2.UiDefaults
import app.playback2.VideoProgress as ViewAttachListener
import app.units.toPx
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.norrazo.R
import kotlin.math.roundToInt

class EldeRioStickyAudioBehaviour<V : View>(
    ctx: Context,
    attrs: AttributeSet?,
) : BottomSheetBehavior<V>(
    ContextThemeWrapper(ctx, R.style.AudioStickyBottomSheetStyle),
    attrs,
),
    LayoutController {

    /**
     * Callback for the currently bound player view; bindSheet swaps it so only one such callback
     * is registered at a time.
     */
    private var sheetCallback: SheetCallback? = null

    /**
     * While false the sheet is kept hidden and getLayoutState reports HIDDEN whatever
     * requestedState holds.
     */
    @JvmField
    var stateTrackingEnabled = false

    @JvmField
    var requestedState = LayoutState.HIDDEN

    private var childViewRef: View? by reference()

    private val lockReasons = mutableSetOf<String>()

    init {
        isFitToContents = true
        peekHeight = UiDefaults.DEFAULT_SIZE.toPx().roundToInt()
        isHideable = false
        isDraggable = true
        isGestureInsetBottomIgnored = true
        addBottomSheetCallback(SheetCallback(0, this))
        // take over the current sheet state as layout state
        when (state) {
            STATE_EXPANDED -> setLayoutState(LayoutState.EXPANDED)
            STATE_COLLAPSED -> setLayoutState(LayoutState.COLLAPSED)
            STATE_HIDDEN -> setLayoutState(LayoutState.HIDDEN)
        }
    }

    override fun getLayoutState() = if (stateTrackingEnabled) requestedState else LayoutState.HIDDEN

    override fun setLayoutState(layoutState: LayoutState) {
        // The sheet must be hideable before it can move to STATE_HIDDEN, so hiding is turned off
        // only afterwards; e.g. COLLAPSED with tracking on sets STATE_COLLAPSED, then isHideable
        // false.
        if (layoutState == LayoutState.HIDDEN || !stateTrackingEnabled) setHideable(true)
        if (stateTrackingEnabled) {
            state = when (layoutState) {
                LayoutState.HIDDEN -> STATE_HIDDEN
                LayoutState.COLLAPSED -> STATE_COLLAPSED
                LayoutState.EXPANDED -> STATE_EXPANDED
            }
        } else {
            state = STATE_HIDDEN
        }
        requestedState = layoutState
        if (layoutState != LayoutState.HIDDEN && stateTrackingEnabled) setHideable(false)
    }

    override fun applyInsets(insets: Insets) {
        // sticky player height plus the bottom inset
        peekHeight = UiDefaults.DEFAULT_SIZE.toPx().roundToInt() + insets.bottom
    }

    override fun setFlag(reason: String, locked: Boolean) {
        if (locked) {
            lockReasons.add(reason)
            // Locking re-applies the requested state, so the sheet snaps back to it before
            // dragging is turned off.
            setLayoutState(requestedState)
        } else {
            lockReasons.remove(reason)
        }
        // Dragging returns only when the last reason is released; releasing an unknown reason
        // changes nothing.
        isDraggable = lockReasons.isEmpty()
    }

    override fun setHidden(hidden: Boolean) {
        // Acts only on a real change. hidden = true turns tracking off; the requested state is
        // kept, so showing the player again restores it.
        if (stateTrackingEnabled == hidden) {
            stateTrackingEnabled = !hidden
            setLayoutState(requestedState)
        }
    }

    fun bindSheet(playerView: BasePlayerView) {
        // Binding the same view again does nothing, so the starting progress is set only when the
        // target changes.
        if (sheetCallback?.target != playerView) {
            sheetCallback?.let { removeBottomSheetCallback(it) }
            val sheetCallback = SheetCallback(playerView)
            addBottomSheetCallback(sheetCallback)
            this.sheetCallback = sheetCallback
            // Seeds the view with -1, 0 or 1 for hidden, collapsed or expanded so it starts in
            // step before any sheet callback arrives.
            playerView.setSheetProgress(
                when (getLayoutState()) {
                    LayoutState.HIDDEN -> -1f
                    LayoutState.COLLAPSED -> 0f
                    LayoutState.EXPANDED -> 1f
                }
            )
        }
    }

    override fun onAttachedToLayoutParams(layoutParams: CoordinatorLayout.LayoutParams) {
        super.onAttachedToLayoutParams(layoutParams)
        childViewRef = null
    }

    override fun onDetachedFromLayoutParams() {
        super.onDetachedFromLayoutParams()
        childViewRef = null
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        // Runs only on the first layout after attach or detach; a child not yet in a window gets
        // an attach listener instead of an immediate insets request.
        if (childViewRef == null) {
            childViewRef = child
            if (child.isAttachedToWindow) {
                child.requestApplyInsets()
            } else {
                child.addOnAttachStateChangeListener(ViewAttachListener())
            }
        }
        super.onLayoutChild(parent, child, layoutDirection)
        return true
    }
}
