@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/** The groups that a composable's `when` branches open, written with an explicit composer. */
object GroupHelpers {
    /**
     * The branch under [key] that no value matched: its group opens and closes empty (a node
     * group when [isNode]), and the error to throw is returned.
     */
    @JvmStatic
    fun noBranchMatched(key: Int, composer: Composer, isNode: Boolean): Throwable {
        composer.startReplaceGroup(key)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    /**
     * The string [resId] read in a group under [key], as a branch that picks a string resource
     * reads it: in the configuration of the composition, so that a change of it reads it again.
     */
    @JvmStatic
    fun groupedStringResource(composer: Composer, key: Int, resId: Int, resourceComposer: Composer, isNode: Boolean): String {
        composer.startReplaceGroup(key)
        resourceComposer.consume(LocalConfiguration)
        val text = resourceComposer.consume(LocalContext).resources.getString(resId)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        return text
    }
}
