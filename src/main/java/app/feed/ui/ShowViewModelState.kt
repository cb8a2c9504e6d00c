package app.feed.ui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.content.model.Channel
import app.player.ui2.ErrorContent
import app.teaser.VerticalVideosViewModel
import app.ui.components.NetworkImage
import app.videos.PlayEvent
import app.videos.RefreshEvent
import app.videos.VideoScreenUi
import app.videos.VideoUiError
import app.videos.VideoUiLoaded
import de.norrazo.R
import loaders.LoadFailure
import theme.ThemeLocals
import theme.paletteTopAppBarColors

/**
 * The video tab's shows page (SendungenDetailsRoute, which the tab's view model posts on
 * OpenShowsEvent, the "show more" of its "Im Fernsehen" section): the tab's channels besides the
 * featured live one, each with its image and title; a tap plays it full screen, the arrow goes
 * back. Loading until the channels arrive; their failed request shows the error with a retry.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowViewModelState(viewModel: VerticalVideosViewModel = hiltViewModel()) {
    val state by viewModel.combinedState.collectAsState()
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // The theme's Material colours are not the palette: the page and its bar take the palette's.
    val colors = ThemeLocals.LocalColors.current
    val background = Color(colors.background.toULong())
    val content = Color(colors.onBackground.toULong())
    Scaffold(containerColor = background, contentColor = content, topBar = {
        TopAppBar(
            title = { Text(stringResource(R.string.videos_tv_section_title)) },
            navigationIcon = {
                IconButton(onClick = { backDispatcher?.onBackPressed() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.general_back))
                }
            },
            colors = paletteTopAppBarColors(background, content),
        )
    }) { padding ->
        val modifier = Modifier.fillMaxSize().padding(padding)
        when (val videos = (state as? VideoScreenUi)?.videoState) {
            is VideoUiLoaded -> LazyColumn(modifier) {
                items(videos.channels, key = { it.externalId }) { channel ->
                    ShowItem(channel) { viewModel.onEvent(it) }
                }
            }
            is VideoUiError -> ErrorContent(videos.error ?: LoadFailure(IllegalStateException()), { viewModel.onEvent(RefreshEvent) }, modifier)
            else -> Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator(color = Color(colors.brand.toULong())) }
        }
    }
}

/** One show: its image and title; a tap sends [onEvent] its PlayEvent. */
@Composable
private fun ShowItem(channel: Channel, onEvent: (PlayEvent) -> Unit) {
    val stream = channel.streams.getPreferredStream()
    Row(
        Modifier
            .clickable(enabled = stream != null) {
                onEvent(PlayEvent(channel.externalId, stream!!, channel.title, null, 0))
            }
            .padding(16.dp, 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val imageUrl = channel.images?.imageVariants?.values?.firstOrNull()
        Box(Modifier.width(128.dp).aspectRatio(16f / 9f)) {
            if (imageUrl != null) NetworkImage(imageUrl, channel.title, Modifier.fillMaxSize(), ContentScale.Crop)
        }
        Text(channel.title.orEmpty(), Modifier.padding(start = 12.dp), style = MaterialTheme.typography.titleMedium)
    }
}
