/*
 * Modifier node that reports a screen view on layout positioning whenever its screen name has
 * changed. The element writes screenName, and each onGloballyPositioned compares it with
 * lastScreenName. A changed, non-null name is reported through ScreenTrackingSource.current and
 * then recorded, so repeated positioning with the same name reports nothing.
 */
package app.player.ui2

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import app.tracking2.ContentId
import app.tracking2.ScreenView

/** Reports a [ScreenView] through [ScreenTrackingSource] whenever the screen name changes. */
class ScreenTrackingNode : Modifier.Node(), GlobalPositionAwareModifierNode, ModifierLocalModifierNode {

    var screenName: ContentId? = null
    private var lastScreenName: ContentId? = null

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        if (lastScreenName != screenName) {
            val name = screenName
            if (name != null) {
                ScreenTrackingSource.current(ScreenView(name))
            }
            // This is recorded even when null, so the sequence A, null, A reports A twice.
            lastScreenName = screenName
        }
    }
}
