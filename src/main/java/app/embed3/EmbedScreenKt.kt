/*
 * Shows a URL in a full-width WebView. In FIXED mode the WebView takes a cached height; otherwise
 * the height is left to the content. If external content is off, a consent notice replaces the
 * WebView, unless the URL is 23degrees or an internal link. For 23degrees URLs, an effect asks the
 * view model for a height and then copies the loading and success states into saveable holders,
 * which the WebView factory also receives.
 */
@file:JvmName("EmbedScreenKt")
package app.embed3

import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import app.components.LinkedCache
import app.events2.renderEmbedConsent as ExternalContentNotice
import app.media2.LinkType

const val DEFAULT_MODE = 0
const val DEFAULT_FLAGS = 0
@Composable
fun EmbedScreen(url: String, cache: LinkedCache, sizeMode: SizeMode, onUpdate: (WebView) -> Unit, linkType: LinkType? = null, onHeightChanged: (Int) -> Unit, viewModel: EmbedViewModel = hiltViewModel(key = url)) {
    // Both holders are keyed by url and survive configuration changes. The height holder starts at
    // 0 until a value arrives.
    val heightCache = rememberSaveable(key = url) { mutableIntStateOf(0) }
    val isLoading = rememberSaveable(key = url) { mutableStateOf(false) }
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    val uiState by viewModel.uiState.collectAsState()
    // This is a plain substring test, so the text anywhere in the URL, query included, marks it as
    // 23degrees.
    val is23Degrees = url.contains("23degrees")
    val degrees23State = uiState.degrees23State
    // 23degrees embeds get their height from the view model, based on the device width.
    LaunchedEffect(is23Degrees, degrees23State, configuration) {
        if (!is23Degrees) {
            return@LaunchedEffect
        }
        when (val state = uiState.degrees23State) {
            Degrees23Initial -> {
                // Converts the screen width to pixels for the request; for example, 360 dp at
                // density 3.0 gives 1080 px.
                val availableWidthDp = configuration.screenWidthDp
                val deviceWidth = with(density) { availableWidthDp.dp.roundToPx() }
                viewModel.handleCommand(GetEmbedHeight(url, deviceWidth))
            }
            // Loading and Disabled only toggle the spinner, and Disabled leaves the cached height
            // as it was.
            LoadingState.instance -> setBooleanState(mutableState = isLoading, value = true)
            Degrees23Disabled -> setBooleanState(mutableState = isLoading, value = false)
            is SuccessState -> heightCache.intValue = state.height
        }
    }
    val modifier = Modifier
    val width = modifier.fillMaxWidth()
    // Only FIXED mode applies the cached height, so before any success state this box is 0 dp
    // tall.
    val height = if (sizeMode == SizeMode.FIXED) {
        modifier.height(heightCache.intValue.dp)
    } else modifier
    val modifier2 = width.then(height)
    Box(modifier = modifier2, contentAlignment = Alignment.Center) {
        // External content stays blocked until enabled, except for 23degrees and internal links.
        if (!uiState.isExternalContentEnabled && !is23Degrees && linkType != LinkType.INTERNAL) {
            // Tapping the notice sends OpenInBrowser, which asks the view model to enable external
            // content.
            ExternalContentNotice({ viewModel.handleCommand(OpenInBrowser) }, Modifier.fillMaxSize())
        } else {
            // The factory receives the loading and height holders so the WebView can write to
            // them, and onUpdate is passed straight through as the update block.
            AndroidView(
                factory = { context -> createEmbedWebView(context, cache, url, sizeMode, isLoading, heightCache, onHeightChanged, is23Degrees) },
                modifier = Modifier.fillMaxSize().clipToBounds(),
                update = onUpdate,
            )
            AnimatedVisibility(visible = isLoading.value, modifier = Modifier.align(Alignment.Center)) {
                CircularProgressIndicator()
            }
        }
    }
}
/**
 * Used by the effect to drive the spinner flag.
 */
fun setBooleanState(mutableState: MutableState<Boolean>, value: Boolean) {
    mutableState.value = value
}
