package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.main.SettingsStateHolder
import app.tracking2.ContentId
import chrome.ChromeLocals

/**
 * A screen's scaffold: [topBar] above [content] on [containerColor]. [title] is the screen's name
 * in the screen tracking (a ContentId such as ChangeRegionScreen); ScreenTrackingElement, which
 * reports it, has no entry point outside its own file yet, so it is not reported here. The app's bottom bar lies outside
 * this scaffold (the main screen draws it): a screen that passes [showBottomBar] false hides it, through the main
 * screen's bars state, for as long as the screen is shown.
 */
@Composable
fun AppScaffold(
    containerColor: Color,
    showBottomBar: Boolean,
    title: ContentId?,
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    val holder = ChromeLocals.LocalController.current as? SettingsStateHolder
    if (!showBottomBar && holder != null) {
        DisposableEffect(holder) {
            holder.barsVisibility.value = holder.barsVisibility.value.copy(bottomBarVisible = false)
            onDispose { holder.barsVisibility.value = holder.barsVisibility.value.copy(bottomBarVisible = true) }
        }
    }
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
