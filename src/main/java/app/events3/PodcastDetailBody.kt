package app.events3

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import app.sync2.PlayerEvents

/**
 * The podcast page's body as the scaffold's content lambda; [kind] 1: [PodcastDetailsContent] for
 * [item], its top bar's title shown once [showTitle], the list's scroll kept in [scrollOffsetPx]
 * for the header, the description's expanded flag kept here.
 */
class PodcastDetailBody(
    val item: ItemModel,
    val onAction: (PodcastDetailAction) -> Unit,
    val listState: LazyListState,
    val playerEvents: PlayerEvents,
    val context: Context,
    val showTitle: State<Boolean>,
    val scrollOffsetPx: MutableIntState,
    val kind: Int,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        LaunchedEffect(listState) {
            snapshotFlow { listState.firstVisibleItemScrollOffset }.collect { scrollOffsetPx.intValue = it }
        }
        val expanded = remember { mutableStateOf(false) }
        PodcastDetailsContent(item, onAction, listState, playerEvents, context, showTitle, expanded)
    }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
