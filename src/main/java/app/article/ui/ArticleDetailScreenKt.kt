/*
 * Shows one article: the route collects the view model's state, shows the external-link dialog
 * when a link is pending, and reports the opened article. It then hands state and events to the
 * body, which owns the top bar, back handling and any open overlay. The content composable draws
 * the article list with pull-to-refresh, the web page and feedback dialogs, and the view reports.
 * Every user action flows back as an ArticleDetailScreenEvent through onEvent.
 */
package app.article.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.action2.Action
import app.action2.ArticleData
import app.action2.RefreshEmotionalReaction
import app.batch.MultiStepSuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.article.state.ArticleDetailScreenEvent
import app.action2.ArticleState
import app.ui.dialog.ExternalLinkWarningDialog as ExternalLinkDialog
import app.feedback.FeedbackDialog
import app.media.rememberActionSink
import app.player.LocalPlayerManager
import app.player.ui2.ScreenTrackingElement
import app.sync2.PlayerEvents
import app.tracking2.ArticleDetail
import app.ui.actions.ActionSink
import app.components.LinkedCache
import app.ui.components.RefreshBox
import app.ui.components.rememberLinkedCache
import app.ui.lifecycle.OnLifecycleEvent
import app.ui.navigation.BackPressHandler
import app.ui.scaffold.ArticleScaffold
import app.ui.systembars.StatusBarAppearance
import app.ui.theme.LocalDimensions
import app.web.WebPageDialog
import java.util.UUID
import org.koin.androidx.compose.koinViewModel

public const val NoFlags: Int = 0

public const val NoMask: Int = 0

@Composable
public fun ArticleDetailRoute(
  viewModel: ArticleDetailViewModel = koinViewModel(),
) {
  // Collection runs only while the lifecycle is at least STARTED, so no state arrives while the
  // screen is stopped.
  val uiState by viewModel.uiState.collectAsStateWithLifecycle()
  // The dialog is shown for as long as the state carries an external URL, so the view model has to
  // clear it for the dialog to go away. The first callback sends OpenExternalUrl and the second
  // sends DismissExternalUrl.
  val externalUrl: String? = (uiState as? ArticleData)?.externalUrl
  if (externalUrl != null) {
    ExternalLinkDialog(
      externalUrl,
      { viewModel.onEvent(ArticleDetailScreenEvent.OpenExternalUrl(externalUrl)) },
      { viewModel.onEvent(ArticleDetailScreenEvent.DismissExternalUrl) },
    )
  }
  // The opened article goes to the trackers as the news detail it opened.
  val onAction = rememberUpdatedState<(Any?) -> Any?> { viewModel.handleUi(it as Action) }
  val article = uiState as? ArticleData
  if (article != null) {
    // The effect restarts whenever sophoraId changes and is cancelled once the state stops being
    // ArticleData. Because it receives the State holder rather than the lambda, it always calls
    // the latest handler, and anything passed to that handler that is not an Action makes the cast
    // throw ClassCastException.
    LaunchedEffect(article.sophoraId, block = MultiStepSuspendLambda(article, onAction, null, 6) as suspend CoroutineScope.() -> Unit)
    // The reader's reaction to the article, which the reader may have given on an earlier visit.
    LaunchedEffect(article.id) { viewModel.handleUi(RefreshEmotionalReaction(article.id)) }
  }
  // The body is composed for every state, not only for a loaded article.
  ArticleDetailBody(uiState = uiState, playerEvents = viewModel.playerEvents, onEvent = viewModel::onEvent)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun ArticleDetailBody(
  uiState: ArticleState,
  playerEvents: PlayerEvents,
  onEvent: (ArticleDetailScreenEvent) -> Unit,
) {
  // It is wired to the scaffold through nestedScroll below, so scrolling the list collapses and
  // restores the top bar.
  val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
  val articleId = (uiState as? ArticleData)?.id
  // The state is rebuilt only when the id changes, so hasArticle flips from false to true when the
  // first ArticleData arrives.
  val hasArticle by remember(articleId) { derivedStateOf { articleId != null } }
  // Action that closes an overlay opened from the content, if one is open.
  var closeOverlay by remember { mutableStateOf<(() -> Unit)?>(null) }
  var expanded by rememberSaveable { mutableStateOf(false) }
  // The key is saved, so it stays the same across recreation of this screen, while each new visit
  // gets a fresh UUID for its action sink.
  val screenKey by rememberSaveable { mutableStateOf(UUID.randomUUID().toString()) }
  val videoDetector = rememberLinkedCache()
  val actionSink = rememberActionSink(LocalPlayerManager.current, screenKey)
  // Back first collapses the expanded bar, then closes an open overlay. Only when no overlay is
  // open does it navigate back, so one press never does both.
  BackPressHandler(false) {
    expanded = false
    val close = closeOverlay
    if (close != null) close() else onEvent(ArticleDetailScreenEvent.NavigateBack)
  }
  // Pausing the screen closes any overlay, so it does not stay open when the user returns.
  OnLifecycleEvent(Lifecycle.Event.ON_PAUSE, null) {
    closeOverlay?.invoke()
  }
  ArticleScaffold(
    modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
    expanded = expanded,
    statusBarAppearance = StatusBarAppearance.TransparentWithDarkIcons,
    isContentAvailable = { hasArticle },
    topBar = {
      ArticleDetailTopBar(
        scrollBehavior = scrollBehavior,
        expanded = expanded,
        onExpandedChange = { expanded = it },
        onBack = {
          val close = closeOverlay
          if (close != null) close() else onEvent(ArticleDetailScreenEvent.NavigateBack)
        },
      )
    },
    content = { contentPadding ->
      ArticleDetailStateContent(
        uiState = uiState,
        contentPadding = contentPadding,
        videoDetector = videoDetector,
        actionSink = actionSink,
        playerEvents = playerEvents,
        onEvent = onEvent,
        onOverlayChange = { closeOverlay = it },
      )
    },
  )
}

@Composable
public fun ArticleDetailContent(
  article: ArticleData,
  listState: LazyListState,
  videoDetector: LinkedCache,
  onShowSnackbar: ActionSink,
  onEvent: (ArticleDetailScreenEvent) -> Unit,
  onPollAction: (String) -> Unit,
  onBack: () -> Unit,
  legacyBloxActionHandler: (Any?) -> Any?,
  playerEvents: PlayerEvents,
) {
  val contentModifier = Modifier.padding(horizontal = LocalDimensions.current.horizontalInset)
  // These flags are saved, so an open dialog is shown again after a configuration change.
  var showWebPage by rememberSaveable { mutableStateOf(false) }
  var showFeedbackDialog by rememberSaveable { mutableStateOf(false) }
  val context = LocalContext.current
  val currentOnEvent by rememberUpdatedState(onEvent)
  var trackArticleView by rememberSaveable { mutableStateOf(false) }
  // Trace: onTrackArticleView sets the flag, the effect composes and reports ArticleViewed, then
  // its callback clears the flag and the effect leaves composition. Its saved guard is dropped
  // with it, so the next trigger reports again.
  if (trackArticleView) {
    ArticleDetailEffect(article.id.value) { event ->
      currentOnEvent(event)
      trackArticleView = false
    }
  }
  // The article captured on entry is reported, not one that arrives later. This runs again each
  // time the composable re-enters composition, including after a configuration change.
  LaunchedEffect(Unit) {
    currentOnEvent(ArticleDetailScreenEvent.ArticleOpened(article))
  }
  // The spinner follows article.isRefreshing, so it stops only when the view model delivers a
  // state whose isRefreshing is false.
  RefreshBox(
    isRefreshing = article.isRefreshing,
    onRefresh = { onEvent(ArticleDetailScreenEvent.Refresh) },
    // The article reports its page view to the screen trackers.
    modifier = Modifier.fillMaxSize().then(ScreenTrackingElement(ArticleDetail(article.sophoraId.value))),
  ) {
    ArticleDetailList(
      article = article,
      listState = listState,
      videoDetector = videoDetector,
      onShowSnackbar = onShowSnackbar,
      legacyBloxActionHandler = legacyBloxActionHandler,
      playerEvents = playerEvents,
      context = context,
      modifier = contentModifier,
      onEvent = onEvent,
      onPollAction = onPollAction,
      onBack = onBack,
      onOpenWebPage = { showWebPage = true },
      onShowFeedback = { showFeedbackDialog = true },
      onTrackArticleView = { trackArticleView = true },
    )
  }
  if (showWebPage) {
    // Without a page to show, the request is dropped.
    article.webPage?.url?.let { url ->
      WebPageDialog(url, { showWebPage = false }, null)
    } ?: run { showWebPage = false }
  }
  // The first callback only hides the dialog, and the second forwards the feedback as
  // SubmitFeedback.
  if (showFeedbackDialog) {
    FeedbackDialog(
      { showFeedbackDialog = false },
      { feedback -> onEvent(ArticleDetailScreenEvent.SubmitFeedback(feedback)) },
      null,
    )
  }
}

/**
 * Sends ArticleViewed for the id captured when it first composes. DisposableEffect(Unit) runs once
 * on entry, and the saved flag stops a restored instance from sending it a second time.
 */
@Composable
public fun ArticleDetailEffect(
  articleId: String,
  onEvent: (ArticleDetailScreenEvent) -> Unit,
) {
  val currentOnEvent by rememberUpdatedState(onEvent)
  var reported by rememberSaveable { mutableStateOf(false) }
  DisposableEffect(Unit) {
    // Reported once per saved state, also across configuration changes.
    if (!reported) {
      reported = true
      currentOnEvent(ArticleDetailScreenEvent.ArticleViewed(articleId))
    }
    onDispose { }
  }
}
