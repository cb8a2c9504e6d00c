@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package content

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import app.ui.scoped

/** Runs a column's content inside the node that its caller opened, as an inlined Column does. */
object ContentGroups {
    /** Calls [content] in the column scope with [changed]; [isNode] closes the open node after it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun invokeContent(changed: Int, composer: Composer, content: Any, isNode: Boolean) {
        scoped<Any?>(content).invoke(ColumnScopeInstance, composer, changed)
        if (isNode) composer.endNode()
    }
}
