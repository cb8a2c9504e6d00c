@file:JvmName("ComposeBlocks")
@file:JvmMultifileClass

package app.article3

import android.view.TextureView
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.article.ui.articleEmbedViewModel
import app.embed3.EmbedScreen
import app.embed3.SizeMode
import app.feed.items.HtmlEmbed
import app.feed.items.LivestreamData
import app.home3.StoryAction
import app.teaser.url
import app.ui.components.NetworkImage
import app.ui.components.rememberLinkedCache
import de.norrazo.R
import de.norrazo.functionality.common.entities.ImageAspectRatio._16x9 as ImageSize16x9
import theme.ThemeLocals

/**
 * A livestream of the home feed as a page: its image, top line and title, and its play button,
 * which plays the stream (Play through [onAction], [ActionLambda]); the player's surface shows it
 * while the player holds this stream.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun showPanel(
    livestream: LivestreamData,
    selected: Boolean,
    onAction: (StoryAction) -> Unit,
    modifier: Modifier?,
    density: Float,
    colors: Function1<*, *>,
) {
    val storyPlayer = storyPlayer()
    val state by storyPlayer.uiStateFlow.collectAsState()
    val imageUrl = livestream.image.url(ImageSize16x9.big)
    val playing = selected && state.content?.id == livestream.sophoraId
    // White over the stream's picture or video; without either the words stand on the page's background, in the palette's colour.
    val colors = ThemeLocals.LocalColors.current
    val onPage = Color((if (imageUrl != null || playing) colors.colorBasicWhite else colors.onBackground).toULong())
    Box((modifier ?: Modifier).fillMaxSize()) {
        imageUrl?.let {
            NetworkImage(it, livestream.image?.altText, Modifier.fillMaxSize(), ContentScale.Crop)
        }
        if (playing) {
            val texture = remember { mutableStateOf<TextureView?>(null) }
            AndroidView(factory = { TextureViewFactory(storyPlayer, texture, 0).invoke(it) as TextureView }, modifier = Modifier.fillMaxSize())
        }
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Bottom)) {
            livestream.topline?.let { Text(it, color = onPage, style = MaterialTheme.typography.labelLarge) }
            livestream.title?.let { Text(it, color = onPage, style = MaterialTheme.typography.headlineSmall) }
            IconButton(onClick = { ActionLambda(onAction, livestream, 0).invoke() }) {
                Icon(painterResource(R.drawable.ic_play), stringResource(R.string.play), tint = onPage)
            }
        }
    }
}

/**
 * A page of HTML embeds of the home feed ([position] of [count]): each with its top line and
 * headline, drawn as the article draws an embed (the embed screen with the component's view model).
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun showItemList(
    embeds: List<*>,
    selected: Boolean,
    autoPlay: Boolean,
    position: Int,
    count: Int,
    onOpenLink: Function1<*, *>,
    modifier: Modifier?,
    onAction: (StoryAction) -> Unit,
) {
    val webViews = rememberLinkedCache()
    // The embeds' words stand on the page's background, in the palette's colour.
    val onBackground = Color(ThemeLocals.LocalColors.current.onBackground.toULong())
    Column((modifier ?: Modifier).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (embed in embeds.filterIsInstance<HtmlEmbed>()) {
            embed.topline?.let { Text(it, color = onBackground, style = MaterialTheme.typography.labelLarge) }
            embed.headline?.let { Text(it, color = onBackground, style = MaterialTheme.typography.headlineSmall) }
            val viewModel = articleEmbedViewModel(embed.urlPortrait)
            val sizeMode = if (embed.urlPortrait.contains("23degrees")) SizeMode.FIXED else SizeMode.WRAP
            Box(Modifier.fillMaxWidth()) {
                EmbedScreen(embed.urlPortrait, webViews, sizeMode, { view: WebView -> view.loadUrl(embed.urlPortrait) }, null, {}, viewModel)
            }
        }
    }
}
