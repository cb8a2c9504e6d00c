package composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The podcast page's composable parts. */
object PodcastDetailComposables {
    /** The actions at the end of the page's top bar: none beside back, which the content's bar holds. */
    val topBarActions: @Composable RowScope.() -> Unit = {}
}
