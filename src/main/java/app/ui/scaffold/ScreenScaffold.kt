package app.ui.scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.media.ErrorTextStyle

/** A screen's scaffold whose [content] sits inside the scaffold's padding, the system bars in [style]. */
@Composable
fun AppScaffold(
    modifier: Modifier,
    edgeToEdge: Boolean,
    style: ErrorTextStyle,
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Box(modifier) {
        app.scaffold.AppScaffold(edgeToEdge, topBar, style) { padding -> Box(Modifier.padding(padding)) { content() } }
    }
}
