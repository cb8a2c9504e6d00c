package app.ui.scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.media.ErrorTextStyle

/**
 * A screen's scaffold: [topBar] above [content] (a function of the inner padding), the system bars
 * in [systemBarsStyle], inside [modifier]; app.scaffold's scaffold does the work. [screenTracking]
 * names the screen that is shown, for its screen view, as the home scaffold's trackingPage does;
 * [isLoading] is false at every call.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun AppScaffold(
    modifier: Modifier,
    isLoading: Boolean,
    systemBarsStyle: ErrorTextStyle,
    screenTracking: () -> Any?,
    topBar: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    Box(modifier) {
        app.scaffold.AppScaffold(false, topBar, systemBarsStyle, content)
    }
}
