package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.LocalAppColors
import app.tracking2.ContentId

/** The screen scaffold without a top bar, on [backgroundColor] (the theme's background unless given). */
@Composable
fun AppScaffold(
    backgroundColor: Color = LocalAppColors.current.background,
    showBottomBar: Boolean,
    trackingPage: ContentId?,
    content: @Composable () -> Unit,
) {
    app.ui.AppScaffold(backgroundColor, showBottomBar, trackingPage, {}, content)
}
