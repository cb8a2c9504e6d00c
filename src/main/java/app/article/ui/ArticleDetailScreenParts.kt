package app.article.ui

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.room.RoomFunctionAdapter
import app.action2.ArticleData
import app.action2.ArticleDetailErrorState
import app.action2.ArticleState
import app.article.state.ArticleDetailScreenEvent
import app.components.LinkedCache
import app.player.ui2.ErrorContent
import app.sync2.PlayerEvents
import app.ui.actions.ActionSink
import de.norrazo.R
import gallery.TextBlock
import loaders.LoadFailure

// The parts of the article screen that ArticleDetailScreenKt lays out: its top bar, the content of
// each state and the article's list.

/** The top bar: back, and nothing else until the reader scrolls it away. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ArticleDetailTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    onBack: () -> Unit,
) {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = { onExpandedChange(false); onBack() }) {
                Text("←", Modifier, contentDescriptionColor(expanded))
            }
        },
        scrollBehavior = scrollBehavior,
    )
}

@Composable
private fun contentDescriptionColor(expanded: Boolean) =
    if (expanded) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface

/**
 * The screen's content for [uiState]: the article, the error with a retry, or the loading
 * indicator before the first result.
 */
@Composable
fun ArticleDetailStateContent(
    uiState: ArticleState,
    contentPadding: PaddingValues,
    videoDetector: LinkedCache,
    actionSink: ActionSink,
    playerEvents: PlayerEvents,
    onEvent: (ArticleDetailScreenEvent) -> Unit,
    onOverlayChange: ((() -> Unit)?) -> Unit,
) {
    val listState = rememberLazyListState()
    Box(Modifier.fillMaxSize().padding(contentPadding)) {
        when (uiState) {
            is ArticleData -> ArticleDetailContent(
                article = uiState,
                listState = listState,
                videoDetector = videoDetector,
                onShowSnackbar = actionSink,
                onEvent = onEvent,
                onPollAction = {},
                onBack = { onOverlayChange(null); onEvent(ArticleDetailScreenEvent.NavigateBack) },
                legacyBloxActionHandler = { it },
                playerEvents = playerEvents,
            )
            is ArticleDetailErrorState ->
                ErrorContent(LoadFailure(uiState.throwable), { onEvent(ArticleDetailScreenEvent.Refresh) })
            else -> CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}

/** The article: top line, title, description and its text blocks, in the list's order. */
@Composable
fun ArticleDetailList(
    article: ArticleData,
    listState: LazyListState,
    videoDetector: LinkedCache,
    onShowSnackbar: ActionSink,
    legacyBloxActionHandler: RoomFunctionAdapter,
    playerEvents: PlayerEvents,
    context: Context,
    modifier: Modifier,
    onEvent: (ArticleDetailScreenEvent) -> Unit,
    onPollAction: (String) -> Unit,
    onBack: () -> Unit,
    onOpenWebPage: () -> Unit,
    onShowFeedback: () -> Unit,
    onTrackArticleView: () -> Unit,
) {
    LazyColumn(modifier.fillMaxSize(), state = listState) {
        article.topLine?.let { item { Text(it, style = MaterialTheme.typography.labelLarge) } }
        article.title?.let { item { Text(it, style = MaterialTheme.typography.headlineSmall) } }
        article.description?.let { item { Text(it, style = MaterialTheme.typography.bodyLarge) } }
        items(article.content.filterIsInstance<TextBlock>()) { Text(it.text) }
        items(article.content.filterIsInstance<gallery.EmotionalReactionBlock>()) {
            ArticleReactionBlock(it, article.id) { action -> onEvent(ArticleDetailScreenEvent.ContentAction(action)) }
        }
        // Reached the end of the article: the view counts.
        item { LaunchedEffect(Unit) { onTrackArticleView() } }
    }
}
