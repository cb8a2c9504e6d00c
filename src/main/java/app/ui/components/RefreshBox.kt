/*
 * Wraps RefreshableBox in the app palette read from LocalAppColors.
 */
package app.ui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocalAppColors
import app.ui.refresh.RefreshableBox

/** [content] that a pull down refreshes, in the theme's colours. */
@Composable
fun RefreshBox(isRefreshing: Boolean, onRefresh: () -> Unit, modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
    // The palette is read on each composition, so a theme change recolours the box without new
    // arguments.
    RefreshableBox(isRefreshing, onRefresh, modifier, LocalAppColors.current.background, LocalAppColors.current.accent, content)
}
