package app.ui.player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.audio.AudioItemMapper
import app.audio.model.AudioNewsItem
import app.audioprogress.AudioProgressItem
import app.audioprogress.ContentType
import app.home2.HomeData
import app.home2.PlayFromHeader
import app.home2.PlayItem
import app.home2.ProcessPlaybackEvent
import app.ui.ComposeBlockRenderer
import audio.tab.AudioTabHeaderItem
import coil.compose.AsyncImage
import de.norrazo.functionality.common.entities.ImageAspectRatio
import theme.ThemeLocals

/*
 * ComposeLambdaHost.java is another version's merged class: its kinds 4 and 5 are a back icon and
 * a saver, and its constructor takes the kind alone. app.home2.HomeScreen builds this class with
 * three values and kinds 4 (the audio tab's header over the tab state) and 5 (the commute
 * playlist's header); this is the same class with those two kinds over the public layouts.
 */
/** A composable body (composer, change flags) of the audio tab selected by [index]. */
class ComposeLambdaHost(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val index: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val content: @Composable () -> Unit = when (index) {
            // 4: the tab state's header entries ([first]) to the events callback ([second]); the
            // player's state ([third]) is not read.
            4 -> { { TabHeader(first, second as Function1<Any?, Any?>) } }
            // 5: the play button of the commute playlist ([second]) under [first].
            5 -> { { PlaylistHeader(first as Modifier, second as List<*>, third as Function1<Any?, Any?>) } }
            else -> { {} }
        }
        (content as (Composer, Int) -> Unit).invoke(obj as Composer, 0)
        return Unit
    }
}

/**
 * The audio tab's header: its header entries side by side (the 16:9 image and the title); a tap
 * plays the entry (PlayFromHeader, as a playback event). Without entries it shows nothing.
 */
@Composable
private fun TabHeader(state: Any?, onEvent: Function1<Any?, Any?>) {
    @Suppress("UNCHECKED_CAST")
    val entries = ((state as? HomeData)?.tabHeader as List<AudioTabHeaderItem>?).orEmpty()
    // Without entries the header keeps a hairline's height: the list passes over a first item of no
    // height and holds the tabs at its top, so that entries loaded later would stand above, out of view.
    if (entries.isEmpty()) return Spacer(Modifier.height(1.dp))
    // The theme's Material colours are not the palette: the titles take the palette's.
    val text = Color(ThemeLocals.LocalColors.current.onBackground.toULong())
    LazyRow(contentPadding = PaddingValues(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        items(entries, key = { it.guid }) { entry ->
            Column(Modifier.width(240.dp).clickable { onEvent(ProcessPlaybackEvent(PlayFromHeader(entry.toPlayerItem()))) }) {
                AsyncImage(
                    model = entry.teaserImage.imageVariants[ImageAspectRatio._16x9.big],
                    contentDescription = entry.teaserImage.altText,
                    modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
                )
                Text(entry.title, Modifier.padding(top = 8.dp), color = text)
            }
        }
    }
}

/** The header entry as the player takes it: a news clip with the entry's square image. */
private fun AudioTabHeaderItem.toPlayerItem() = AudioProgressItem(
    guid,
    mediaUrl,
    teaserImage.imageVariants[ImageAspectRatio._1x1.small] ?: "",
    title,
    null,
    progress,
    ContentType.NEWS,
    null,
)

/**
 * The commute playlist's header: the button that plays the playlist from its first item
 * (ComposeBlockRenderer kind 18 is its icon and label).
 */
@Composable
private fun PlaylistHeader(modifier: Modifier, playlist: List<*>, onEvent: Function1<Any?, Any?>) {
    val first = playlist.firstOrNull() as AudioNewsItem? ?: return
    // The theme's Material colours are not the palette: the button takes the palette's accent, as
    // NavigationIconContent's commute playlist button does.
    val colors = ThemeLocals.LocalColors.current
    Button(
        onClick = { onEvent(ProcessPlaybackEvent(PlayItem(AudioItemMapper.toQueueItem(first)))) },
        modifier = modifier.fillMaxWidth().padding(16.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(colors.accent.toULong()),
            contentColor = Color(colors.onAccent.toULong()),
        ),
    ) {
        ComposeBlockRenderer(18).invoke(this, currentComposer, 0)
    }
}
