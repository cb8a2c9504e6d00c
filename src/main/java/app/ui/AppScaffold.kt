package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics

/**
 * A screen's scaffold: [topBar] above [content] on [containerColor], the pane announced by its
 * [title]. The app's bottom bar lies outside this scaffold (the main screen draws it), so a screen
 * that passes [showBottomBar] false draws none of its own.
 */
@Composable
fun AppScaffold(
    containerColor: Color,
    showBottomBar: Boolean,
    title: ScreenTitle,
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    val paneTitle = stringResource(title.textRes)
    Scaffold(
        modifier = Modifier.semantics { this.paneTitle = paneTitle },
        topBar = topBar,
        containerColor = containerColor,
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) { content() }
    }
}

/** A screen's title, as a string resource. */
open class ScreenTitle(val textRes: Int)

/** A screen's content, laid out from the top of the space that the scaffold leaves. */
@Composable
fun ContentContainer(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize()) { content() }
}
