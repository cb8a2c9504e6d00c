/*
 * Lets Java callers that pass the composer and flags by hand emit a Compose Box. The nullable
 * modifier, the masked alignment and the untyped content are resolved before the box is built.
 */
package overlay

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.compose
import app.ui.gives
import app.ui.scoped

/** foundation's Box with content, as a static member; [defaults] bit 1 leaves the content aligned top-start. */
object Overlays {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun overlay(
        modifier: Modifier?, contentAlignment: Alignment?, propagateMinConstraints: Boolean, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        // A null modifier becomes the empty Modifier; when the mask picks the passed alignment, a
        // null one throws.
        Box(
            modifier ?: Modifier,
            if (defaults.gives(1)) contentAlignment!! else Alignment.TopStart,
            propagateMinConstraints,
        ) {
            // The content is called with this box's scope, the current composer and 0 changed
            // flags.
            scoped<BoxScope>(content)(this, currentComposer, 0)
        }
    }
}
