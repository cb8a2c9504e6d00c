package app.pagehost

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.norrazo.R

/** (See SlotPairContentKinds.kt.) */
/**
 * One header row (composer, flags) of the audio tab: variant 0 titles it audio_last_listened,
 * every other variant audio_all_podcasts; [podcastId] is the row's modifier.
 */
class PodcastListenedContent(
    @JvmField val podcastId: Modifier,
    @JvmField val label: Modifier,
    @JvmField val variant: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Header() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }

    @Composable
    private fun Header() {
        AudioSectionHeader(stringResource(if (variant == 0) R.string.audio_last_listened else R.string.audio_all_podcasts), podcastId)
    }
}
