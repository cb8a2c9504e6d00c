package de.briritra.elderio.lib

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.playback2.LayoutState
import app.playback2.SheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The sticky audio sheet: while the player is hidden it reports HIDDEN and hides the sheet; shown
 * again, it returns to the state requested before; a swipe of the sheet (its callback, kind 0)
 * becomes the requested layout state, and a drag in progress keeps it.
 */
@RunWith(RobolectricTestRunner::class)
class EldeRioStickyAudioBehaviourTest {

    @Test
    fun hiddenPlayerHidesTheSheetAndASwipeBecomesTheLayoutState() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val behaviour = EldeRioStickyAudioBehaviour<View>(context, null)
        assertEquals(LayoutState.HIDDEN, behaviour.getLayoutState())

        behaviour.setHidden(false)
        behaviour.setLayoutState(LayoutState.EXPANDED)
        assertEquals(LayoutState.EXPANDED, behaviour.getLayoutState())

        behaviour.setHidden(true)
        assertEquals(LayoutState.HIDDEN, behaviour.getLayoutState())
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, behaviour.state)
        // The web player locking the sheet while it is hidden keeps the request too.
        behaviour.setFlag("scroll", true)
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, behaviour.state)
        // Shown again, the player gets back the state that was requested before it was hidden.
        behaviour.setHidden(false)
        assertEquals(LayoutState.EXPANDED, behaviour.getLayoutState())
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behaviour.state)

        SheetCallback(0, behaviour).onStateChanged(View(context), BottomSheetBehavior.STATE_COLLAPSED)
        assertEquals(LayoutState.COLLAPSED, behaviour.getLayoutState())
        // A drag in progress keeps the requested state.
        SheetCallback(0, behaviour).onStateChanged(View(context), BottomSheetBehavior.STATE_DRAGGING)
        assertEquals(LayoutState.COLLAPSED, behaviour.getLayoutState())
    }
}
