package legal.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.components.LinkedCache
import app.links.LinkError
import app.links.NavigateBack
import app.links.Retry
import app.links.ScreenContent
import app.player.ui2.ErrorContent
import app.sync2.PlayerEvents
import app.theme.LocalAppTypography
import app.ui.actions.ActionSink
import de.norrazo.ui.legal.state.LegalDetailScreenEvent
import de.norrazo.ui.legal.state.LegalDetailScreenState
import theme.ThemeLocals
import theme.paletteTopAppBarColors

// The parts of the legal page that LegalDetailScreenContent lays out: its top bar and its body.

/** The top bar: back, collapsing with [scrollBehavior] as the page scrolls. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LegalDetailTopBar(scrollBehavior: TopAppBarScrollBehavior, onEvent: (LegalDetailScreenEvent) -> Unit) {
    // The theme's Material colours are not the palette: the bar takes the palette's background and content colours.
    val colors = ThemeLocals.LocalColors.current
    val background = Color(colors.background.toULong())
    val onBackground = Color(colors.onBackground.toULong())
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = { onEvent(NavigateBack) }) { Text("←") }
        },
        colors = paletteTopAppBarColors(background, onBackground),
        scrollBehavior = scrollBehavior,
    )
}

/**
 * The page for [state]: its title and its text, whose links go to [onEvent]; the error with a
 * retry; nothing before the first load. The content's cache, the audio's sink and the player
 * events are the page's embeds' (its text has none).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun LegalDetailBody(
    state: LegalDetailScreenState,
    onEvent: (LegalDetailScreenEvent) -> Unit,
    contentState: LinkedCache,
    audioState: ActionSink,
    audioController: PlayerEvents,
    contentPadding: PaddingValues,
) {
    when (state) {
        is ScreenContent -> Column(
            Modifier.fillMaxSize().padding(contentPadding).verticalScroll(rememberScrollState()).padding(16.dp),
        ) {
            state.title?.let { Text(it, color = Color(ThemeLocals.LocalColors.current.onBackground.toULong()), style = LocalAppTypography.current.headline.medium) }
            showLegalWebContent(state.body, onEvent, Modifier.padding(top = 16.dp))
        }
        is LinkError -> ErrorContent(state.reason, { onEvent(Retry) }, Modifier.padding(contentPadding))
        else -> Unit
    }
}
