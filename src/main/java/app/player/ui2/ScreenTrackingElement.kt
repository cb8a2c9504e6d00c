/*
 * Modifier element that passes its screen name to a ScreenTrackingNode, both when it creates the
 * node and on each update of an existing one.
 */
package app.player.ui2

import androidx.compose.ui.node.ModifierNodeElement
import app.tracking2.ContentId

internal data class ScreenTrackingElement(
    private val screenName: ContentId?,
) : ModifierNodeElement<ScreenTrackingNode>() {

    override fun create(): ScreenTrackingNode =
        ScreenTrackingNode().apply { screenName = this@ScreenTrackingElement.screenName }

    override fun update(node: ScreenTrackingNode) {
        node.screenName = screenName
    }
}
