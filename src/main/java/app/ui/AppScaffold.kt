package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.tracking2.ContentId

/**
 * A screen's scaffold: [topBar] above [content] on [containerColor]. [title] is the screen's name
 * in the screen tracking (a ContentId such as ChangeRegionScreen); ScreenTrackingElement, which
 * reports it, has no entry point outside its own file yet, so it is not reported here. The app's bottom bar lies outside
 * this scaffold (the main screen draws it), so a screen that passes [showBottomBar] false draws
 * none of its own.
 */
@Composable
fun AppScaffold(
    containerColor: Color,
    showBottomBar: Boolean,
    title: ContentId?,
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Scaffold(
        topBar = topBar,
        containerColor = containerColor,
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) { content() }
    }
}

/** A screen's content, laid out from the top of the space that the scaffold leaves. */
@Composable
fun ContentContainer(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize()) { content() }
}
