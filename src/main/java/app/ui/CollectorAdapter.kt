/*
 * Routes many different flow collections through one FlowCollector class. The integer kind chosen
 * at construction picks a branch in emit, and target and source are cast to whatever that branch
 * expects, so a caller must pair each kind with objects of the matching types or the casts throw
 * ClassCastException. Some branches map the value and forward it to a downstream collector held in
 * target, such as bookmark decoding, preference parsing, news widget states and count results.
 * Others change state held in target or source, such as interaction lists, press counters, saved
 * state and selection flags. The instance holds nothing beyond its three constructor values, so
 * everything mutable lives in the captured objects.
 */
package app.ui

import android.util.Log
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import bookmark.ArticleBookmark
import bookmark.CommutePlaylistBookmark
import bookmark.PodcastEpisodeBookmark
import app.content2.TeaserBookmark
import bookmark.VerticalVideoBookmark
import bookmark.VideoBookmark
import config.ApiConfig
import config.Environment
import content.MediaBlock
import countsui.CountsFailed
import countsui.CountsIdle
import countsui.CountsLoaded
import countsui.CountsViewModel
import counts.CountKey
import counts.CountSnapshot
import de.norrazo.functionality.article.bookmark.database.Bookmark
import de.norrazo.functionality.article.bookmark.database.BookmarkDetails.Article
import de.norrazo.functionality.article.bookmark.database.BookmarkDetails.CommutePlaylistItem
import de.norrazo.functionality.article.bookmark.database.BookmarkDetails.PodcastEpisode
import de.norrazo.functionality.article.bookmark.database.BookmarkDetails.VerticalVideo
import de.norrazo.functionality.article.bookmark.database.BookmarkDetails.Video
import de.norrazo.functionality.common.entities.ArticleMetadata
import de.norrazo.functionality.common.entities.TeaserImage
import de.norrazo.functionality.common.entities.TrackingType
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer.Widget
import feed.StoryTeaser
import feed.TeaserList
import filter.SelectionState
import imagewidget.ImageNewsContent
import imagewidget.ImageNewsError
import imagewidget.ImageNewsLoading
import imagewidget.ImageNewsWidgetModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import loading.LoadFailed
import loading.LoadIdle
import loading.LoadResult
import loading.LoadSuccess
import model.SelectableItem
import news.NewsItem
import newswidget.NewsContent
import news.feed.NewsError
import newswidget.NewsLoading
import newswidget.NewsWidgetModel
import playback.PlaybackState
import player.state.PlayerState
import playerui.PlayerUiState
import repository.TeaserBookmarkRepository
import settings.EnvironmentSettings
import result.DataState
import state.ErrorState
import state.LoadingState
import state.MessageError
import state.SuccessState
import storage.StringListStore
import util.Strings
import video.VideoViewModel
import widget.WidgetNewsItem
import widgetconfig.WidgetMode
import widgetdata.WidgetNewsStore

/** Flow collector whose behaviour is selected by [kind]; [target] and [source] carry the captured state. */
class CollectorAdapter(
    val kind: Int,
    val target: Any?,
    val source: Any?,
) : FlowCollector<Any?> {

    /**
     * Dispatches on kind, and each emitted value is handled by exactly one branch. Kinds above 20,
     * and negative kinds, fall into the else branch, which expects an Interaction.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0: target is the list of active focus interactions and source is the
            // FocusStateNode. The node counts as focused while at least one Focus has no matching
            // Unfocus.
            0 -> {
                val event = value as Interaction
                @Suppress("UNCHECKED_CAST")
                val list = target as ArrayList<Interaction>
                when (event) {
                    is FocusInteraction.Focus -> list.add(event)
                    is FocusInteraction.Unfocus -> list.remove(event.focus)
                }
                // Other interaction types leave the list untouched but still reach this check.
                // onFocusChanged runs only when the derived flag actually flips, so repeated Focus
                // events do not notify twice.
                val enabled = list.isNotEmpty()
                val owner = source as FocusStateNode
                if (enabled != owner.focused) {
                    owner.focused = enabled
                    owner.onFocusChanged()
                }
            }
            // Kind 1: counts outstanding presses in a shared IntRef, and Cancel is treated like
            // Release. For example, two Press events followed by one Release leave the count at 1,
            // so the node stays pressed.
            1 -> {
                val event = value as Interaction
                val counter = target as Ref.IntRef
                when (event) {
                    is PressInteraction.Press -> counter.element++
                    is PressInteraction.Release -> counter.element--
                    is PressInteraction.Cancel -> counter.element--
                }
                val locked = counter.element > 0
                val owner = source as PressStateNode
                // t2.o_2.m is invoked only when the pressed flag changes, and only after the new
                // flag has been stored on the node.
                if (locked != owner.pressed) {
                    owner.pressed = locked
                    t2.o_2.m(owner)
                }
            }
            // Kind 2: turns each database Bookmark into a TeaserBookmark by decoding the JSON text
            // columns of its details with the repository's Json instance. It then emits the whole
            // mapped list once to the collector in target.
            2 -> {
                val repository = source as TeaserBookmarkRepository
                @Suppress("UNCHECKED_CAST")
                val bookmarks = value as List<Bookmark>
                @Suppress("UNCHECKED_CAST")
                val sink = target as FlowCollector<Any?>
                val list = bookmarks.map { bookmark ->
                    val content = when (val details = bookmark.details) {
                        is Article -> {
                            // A null metadata column stays null. A malformed one is logged at
                            // debug level and also becomes null, so one bad row never aborts the
                            // mapping of the whole list.
                            val metadata = details.metadataJson?.let { text ->
                                try {
                                    repository.json.decodeFromString(ArticleMetadata.serializer(), text)
                                } catch (e: SerializationException) {
                                    Log.d(
                                        "TeaserBookmarkRepository",
                                        "Failed to decode ${ArticleMetadata::class.java} due to serialization error",
                                        e
                                    )
                                    null
                                } catch (e: IllegalArgumentException) {
                                    Log.d(
                                        "TeaserBookmarkRepository",
                                        "Failed to decode ${ArticleMetadata::class.java} due to invalid argument",
                                        e
                                    )
                                    null
                                }
                            }
                            // Images follow the same rule: absent text or a decoding failure
                            // yields null rather than an empty list.
                            val images = details.imagesJson?.let { text ->
                                try {
                                    repository.json.decodeFromString(ListSerializer(TeaserImage.serializer()), text)
                                } catch (e: SerializationException) {
                                    Log.d(
                                        "TeaserBookmarkRepository",
                                        "Failed to decode ${List::class.java} due to serialization error",
                                        e
                                    )
                                    null
                                } catch (e: IllegalArgumentException) {
                                    Log.d(
                                        "TeaserBookmarkRepository",
                                        "Failed to decode ${List::class.java} due to invalid argument",
                                        e
                                    )
                                    null
                                }
                            }
                            ArticleBookmark(details.id, details.url, details.region, metadata, images)
                        }
                        is VerticalVideo -> {
                            // Tracking lists for vertical video, video, podcast episode and
                            // playlist item all use the same decode-or-null pattern. Only the
                            // bookmark type built afterwards differs.
                            val tracking = details.trackingJson?.let { text ->
                                try {
                                    repository.json.decodeFromString(ListSerializer(TrackingType.serializer()), text)
                                } catch (e: SerializationException) {
                                    Log.d(
                                        "TeaserBookmarkRepository",
                                        "Failed to decode ${List::class.java} due to serialization error",
                                        e
                                    )
                                    null
                                } catch (e: IllegalArgumentException) {
                                    Log.d(
                                        "TeaserBookmarkRepository",
                                        "Failed to decode ${List::class.java} due to invalid argument",
                                        e
                                    )
                                    null
                                }
                            }
                            VerticalVideoBookmark(details.id, tracking)
                        }
                        is Video -> {
                            val tracking = details.trackingJson?.let { text ->
                                try {
                                    repository.json.decodeFromString(ListSerializer(TrackingType.serializer()), text)
                                } catch (e: SerializationException) {
                                    Log.d(
                                        "TeaserBookmarkRepository",
                                        "Failed to decode ${List::class.java} due to serialization error",
                                        e
                                    )
                                    null
                                } catch (e: IllegalArgumentException) {
                                    Log.d(
                                        "TeaserBookmarkRepository",
                                        "Failed to decode ${List::class.java} due to invalid argument",
                                        e
                                    )
                                    null
                                }
                            }
                            VideoBookmark(details.id, tracking)
                        }
                        is PodcastEpisode -> {
                            val tracking = details.trackingJson?.let { text ->
                                try {
                                    repository.json.decodeFromString(ListSerializer(TrackingType.serializer()), text)
                                } catch (e: SerializationException) {
                                    Log.d(
                                        "TeaserBookmarkRepository",
                                        "Failed to decode ${List::class.java} due to serialization error",
                                        e
                                    )
                                    null
                                } catch (e: IllegalArgumentException) {
                                    Log.d(
                                        "TeaserBookmarkRepository",
                                        "Failed to decode ${List::class.java} due to invalid argument",
                                        e
                                    )
                                    null
                                }
                            }
                            // Podcast episodes and playlist items carry title, url and image url
                            // from their details, while both video kinds keep only the id and
                            // tracking.
                            PodcastEpisodeBookmark(details.id, details.title, details.url, details.imageUrl, tracking)
                        }
                        is CommutePlaylistItem -> {
                            val tracking = details.trackingJson?.let { text ->
                                try {
                                    repository.json.decodeFromString(ListSerializer(TrackingType.serializer()), text)
                                } catch (e: SerializationException) {
                                    Log.d(
                                        "TeaserBookmarkRepository",
                                        "Failed to decode ${List::class.java} due to serialization error",
                                        e
                                    )
                                    null
                                } catch (e: IllegalArgumentException) {
                                    Log.d(
                                        "TeaserBookmarkRepository",
                                        "Failed to decode ${List::class.java} due to invalid argument",
                                        e
                                    )
                                    null
                                }
                            }
                            CommutePlaylistBookmark(details.id, details.title, details.url, details.imageUrl, tracking)
                        }
                    }
                    // The shared fields come from the Bookmark row itself; only the content part
                    // depends on the details type.
                    TeaserBookmark(
                        bookmark.id,
                        bookmark.url,
                        bookmark.date,
                        bookmark.title,
                        bookmark.topline,
                        bookmark.imageUrl,
                        bookmark.shareUrl,
                        bookmark.detailsUrl,
                        content
                    )
                }
                // Empty input emits an empty list rather than nothing.
                sink.emit(list)
            }
            // Kind 3: source is the TeaserList to annotate, and each emitted value is the current
            // list of playback states.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                newsItems(value as List<PlaybackState>)
            }
            // Kind 4: reads one string preference, splits it on the literal separator and drops
            // empty pieces. For example, "a<SPLIT><SPLIT>b" yields [a, b], and a missing key
            // yields an empty list.
            4 -> {
                val state = value as Preferences
                val cfg = source as StringListStore
                @Suppress("UNCHECKED_CAST")
                val sink = target as FlowCollector<Any?>
                val s = state[cfg.key]
                sink.emit(s?.let { txt -> txt.split("<SPLIT>").filter { it.length > 0 } } ?: emptyList<String>())
            }
            // Kind 5: builds a fresh ApiConfig every time the preferences change.
            5 -> {
                val state = value as Preferences
                val keys = source as EnvironmentSettings
                @Suppress("UNCHECKED_CAST")
                val sink = target as FlowCollector<ApiConfig>
                // The stored value is matched against enum ordinals. A missing key, or an ordinal
                // that no constant has, falls back to PRODUCTION.
                val env = state[keys.environmentKey]
                    ?.let { Environment.values().firstOrNull { e -> e.ordinal == it } }
                    ?: Environment.PRODUCTION
                // Credential and endpoint keys are built per environment by Strings.concat from a
                // fixed prefix and the environment name, so each environment reads its own set of
                // values.
                val user = Strings.concat("username", env.name)
                val pass = Strings.concat("password", env.name)
                val urlKey = Strings.concat("url", env.name)
                // Missing credentials become empty strings rather than null.
                val username = state[stringPreferencesKey(user)] ?: ""
                val password = state[stringPreferencesKey(pass)] ?: ""
                // A stored endpoint overrides the built-in default for the environment's ordinal.
                // Ordinals 0 to 2 have defaults, and any other ordinal throws
                // NoWhenBranchMatchedException.
                val endpoint = state[stringPreferencesKey(urlKey)]
                    ?: when (env.ordinal) {
                        0 -> "https://news.example/api4/"
                        1 -> "https://qa.news.example/api2u/"
                        2 -> "https://dev.news.example/api2u/"
                        else -> throw NoWhenBranchMatchedException()
                    }
                sink.emit(ApiConfig(env, username, password, endpoint))
            }
            // Kind 6: hands the state to collectTteBookmarks, which reads source as the
            // WidgetMode.
            6 -> {
                collectTteBookmarks(value as DataState)
            }
            // Kind 7: records the playback position in the view model's saved state, then forwards
            // the playing flag and status to target.
            7 -> {
                val state = value as PlayerState
                val tracker = (source as VideoViewModel).savedStateHandle
                val pos = state.progress
                // A position is saved only away from both ends of the media and never for live
                // streams. With a duration of 60000 ms, a position of 5000 is saved, but 500 and
                // 59500 are not, since 59500 is not below 60000 - 1000.
                if (pos.position > 1000L && pos.duration > 0L && pos.position < pos.duration - 1000L && !state.isLive) {
                    tracker["video_playback_position"] = pos.position
                    // The media id is preferred over the story id. If both are null, only the
                    // position is written and any earlier id stays in place.
                    val id = state.media?.id ?: state.story?.id
                    if (id != null) tracker["video_story_id"] = id
                }
                // The UI state is forwarded for every player state, whether or not the position
                // was saved.
                @Suppress("UNCHECKED_CAST")
                (target as FlowCollector<PlayerUiState>).emit(PlayerUiState(state.isPlaying, state.status))
            }
            // Kind 8: keeps tracker in step with enter, focus and press starts and their matching
            // ends. It then folds every entry still held into a bit mask.
            8 -> {
                val event = value as Interaction
                val sink = source as m0.t0_2
                val tracker = target as s.d0_2
                when (event) {
                    is HoverInteraction.Enter, is FocusInteraction.Focus, is PressInteraction.Press -> tracker.a(event)
                    is HoverInteraction.Exit -> tracker.j(event.enter)
                    is FocusInteraction.Unfocus -> tracker.j(event.focus)
                    is PressInteraction.Release -> tracker.j(event.press)
                    is PressInteraction.Cancel -> tracker.j(event.press)
                    else -> {}
                }
                // Each kind of entry sets its own bit: focus 0x1, hover 0x2 and press 0x4, so a
                // hovered and pressed element gives 0x6. Entries of other types add nothing.
                var type = 0
                for (i in 0 until tracker.b) {
                    val entry = tracker.a[i] as Interaction
                    type = when (entry) {
                        is HoverInteraction.Enter -> type or 0x2
                        is FocusInteraction.Focus -> type or 0x1
                        is PressInteraction.Press -> type or 0x4
                        else -> type
                    }
                }
                // The mask is rebuilt from scratch on every event and passed to sink.b.i even when
                // it is unchanged.
                sink.b.i(type)
            }
            // Kinds 9 and 10 map a DataState to the image-news and news widget states.
            9 -> collectImageNewsFlow(value as DataState)
            10 -> collectNewsState(value as DataState)
            // Kind 11: passes target, the LoadType held in source and the emitted value straight
            // to p9.g1_2.b.
            11 -> {
                p9.g1_2.b(target as p9.g1_2, source as androidx.paging.LoadType, value as p9.w_2)
            }
            12 -> {
                val outcome = value as p9.o0_2
                // Each collected value is logged at verbose level, but only when the Paging tag
                // allows that level.
                if (android.os.Build.ID != null && android.util.Log.isLoggable("Paging", android.util.Log.VERBOSE)) {
                    android.util.Log.v("Paging", "Collected $outcome", null)
                }
                // The rest of the handling runs through withContext on ms.a, so emit suspends
                // until that block finishes.
                val ms = target as q9.a_2
                val vm = source as p9.n1_2
                @Suppress("UNCHECKED_CAST")
                withContext(ms.a, p9.d_2(outcome, ms, vm, null, 4) as suspend CoroutineScope.() -> Any?)
            }
            // Kind 13: applies the suspend function held in source through outcome.a and emits the
            // result to target.
            13 -> {
                val outcome = value as p9.o0_2
                @Suppress("UNCHECKED_CAST")
                val k = target as FlowCollector<Any?>
                @Suppress("UNCHECKED_CAST")
                k.emit(outcome.a(source as suspend (Any?) -> Any?))
            }
            // Kinds 14 to 18 and kind 20 delegate to the helpers below. Kind 18 accepts any Number
            // and truncates it with toInt.
            14 -> updateSelection(value)
            15 -> updateMatch(value)
            16 -> collectSafely(value)
            17 -> transformAndEmit(value)
            18 -> emitForCount((value as Number).toInt())
            // Kind 19: compares the incoming size with the one returned by window.e().
            19 -> {
                val size = value as Size
                val window = target as v.b_2
                val current = window.e() as Size
                // A height change between two specified sizes is handed to a coroutine launched in
                // source, so emit returns without waiting. Every other case, including an
                // unspecified size or a change in width only, calls window.g(size) directly.
                if (current.isSpecified && size.isSpecified && current.height != size.height) {
                    @Suppress("UNCHECKED_CAST")
                    (source as CoroutineScope).launch(
                        block = o2.j0_2(window, size, null, 2) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    window.g(size)
                }
            }
            20 -> mapHeader(value as LoadResult)
            else -> {
                // Any other kind: press events and all other interactions take separate paths on
                // the same target.
                val event = value as Interaction
                if (event is PressInteraction) {
                    val store = target as z0.a_2
                    // Press events go to S0 when V is set, and to W.a otherwise.
                    if (store.V) {
                        store.S0(event)
                    } else {
                        store.W.a(event)
                    }
                } else {
                    val scope = source as CoroutineScope
                    val chrome = target as z0.a_2
                    // The per-target state is created lazily on the first non-press interaction.
                    // It is filled from chrome.O and chrome.R, given an Animatable starting at 0f
                    // and an empty interaction list, then stored in chrome.S so later events reuse
                    // it.
                    var st = chrome.S
                    if (st == null) {
                        st = e2.a_2()
                        st.a = chrome.O
                        st.b = chrome.R
                        st.c = androidx.compose.animation.core.Animatable(0f)
                        st.d = ArrayList<Interaction>()
                        t2.o_2.l(chrome)
                        chrome.S = st
                    }
                    @Suppress("UNCHECKED_CAST")
                    val events = st.d as ArrayList<Interaction>
                    // Starts are added to the list and ends remove their matching start. Any other
                    // interaction type returns immediately and leaves st.e unchanged.
                    when (event) {
                        is HoverInteraction.Enter -> { events.add(event); }
                        is HoverInteraction.Exit -> { events.remove(event.enter) }
                        is FocusInteraction.Focus -> { events.add(event) }
                        is FocusInteraction.Unfocus -> { events.remove(event.focus) }
                        is DragInteraction.Start -> { events.add(event) }
                        is DragInteraction.Stop -> { events.remove(event.start) }
                        is DragInteraction.Cancel -> { events.remove(event.start) }
                        else -> return
                    }
                    // The most recent still-active interaction decides the target, and a launch
                    // happens only when it differs from st.e. For example, with a hover and then a
                    // focus active, an Exit of the hover leaves focus last, so nothing is
                    // launched.
                    val next = events.lastOrNull()
                    if (st.e != next) {
                        val fromValue = st.e as Interaction?
                        if (next != null) {
                            @Suppress("UNCHECKED_CAST")
                            val h = (st.b as kotlin.jvm.functions.Function0<z0.b_2>)()
                            // Hover, focus and drag take their target value from fields c, b and a
                            // of that object.
                            val toValue = when (next) {
                                is HoverInteraction.Enter -> h.c
                                is FocusInteraction.Focus -> h.b
                                is DragInteraction.Start -> h.a
                                else -> 0f
                            }
                            // Hover uses z0.f_2.a, while focus and drag share the same v.x1_2
                            // spec.
                            val spec = when {
                                next is HoverInteraction.Enter -> z0.f_2.a
                                next is FocusInteraction.Focus -> v.x1_2(45, v.y_2.d, 2)
                                next is DragInteraction.Start -> v.x1_2(45, v.y_2.d, 2)
                                else -> z0.f_2.a
                            }
                            @Suppress("UNCHECKED_CAST")
                            scope.launch(
                                block = j9.t_2(st, toValue, spec, null, 4) as suspend CoroutineScope.() -> Unit
                            )
                        } else {
                            // When nothing is left active, the spec depends on the interaction
                            // being left. Only leaving a drag uses a different v.x1_2 spec.
                            val spec = when (fromValue) {
                                is HoverInteraction.Enter -> z0.f_2.a
                                is FocusInteraction.Focus -> z0.f_2.a
                                is DragInteraction.Start -> v.x1_2(150, v.y_2.d, 2)
                                else -> z0.f_2.a
                            }
                            @Suppress("UNCHECKED_CAST")
                            scope.launch(
                                block = z.d1_2(st, spec, null, 6) as suspend CoroutineScope.() -> Unit
                            )
                        }
                        // st.e is updated right after the launch and before the launched block
                        // runs, so the next event compares against the new interaction.
                        st.e = next
                    }
                }
            }
        }
    }

    /**
     * Copies the teaser list in source with each media block's position taken from playback
     * progress, then emits the copy wrapped in SuccessState.
     */
    private suspend fun newsItems(states: List<PlaybackState>) {
        @Suppress("UNCHECKED_CAST")
        val sink = target as FlowCollector<Any?>
        // Only states with a positive position are used. associateBy keeps the last state when an
        // id repeats.
        val completed = states.filter { it.progress.position > 0 }.associateBy { it.id }
        val items = (source as TeaserList).items.map { item ->
            if (item !is StoryTeaser) return@map item
            StoryTeaser(item.story.copy(contentBlocks = item.story.contentBlocks.map { part ->
                val mediaId = (part as? MediaBlock)?.mediaId
                // Non-media blocks, and media blocks without an id, are kept as they are.
                if (part !is MediaBlock || mediaId == null) part
                else {
                    val progress = completed[mediaId]
                    // A media block with no matching state is reset to 0, so progress that
                    // disappears from the states is cleared here too.
                    part.copy(position = progress?.progress?.position ?: 0)
                }
            }))
        }
        sink.emit(SuccessState(TeaserList(items)))
    }

    /**
     * Emits SharingCommand.START to source the first time a positive delta arrives. The BooleanRef
     * in target limits this to at most once, and zero or negative deltas neither emit nor reset
     * the flag.
     */
    suspend fun updateCount(delta: Int) {
        val started = target as Ref.BooleanRef
        if (delta > 0 && !started.element) {
            started.element = true
            @Suppress("UNCHECKED_CAST")
            (source as FlowCollector<SharingCommand>).emit(SharingCommand.START)
        }
    }

    /**
     * Entry point for kind 18; it adds nothing to updateCount.
     */
    private suspend fun emitForCount(delta: Int) {
        updateCount(delta)
    }

    /** Forwards the value and records any failure of the downstream collector before rethrowing it. */
    private suspend fun collectSafely(value: Any?) {
        try {
            @Suppress("UNCHECKED_CAST")
            (target as FlowCollector<Any?>).emit(value)
        } catch (e: Throwable) {
            // The failure is stored before the rethrow, so the ObjectRef already holds it when the
            // exception leaves this method. Because Throwable is caught, cancellation exceptions
            // are recorded too.
            @Suppress("UNCHECKED_CAST")
            (source as Ref.ObjectRef<Throwable>).element = e
            throw e
        }
    }

    /**
     * Converts a LoadResult that carries a CountSnapshot into the counts UI states, tagging each
     * one with the view model's key.
     */
    private suspend fun mapHeader(header: LoadResult) {
        @Suppress("UNCHECKED_CAST")
        val sink = target as FlowCollector<Any?>
        val c = (source as CountsViewModel).key
        when (val h = header) {
            is LoadSuccess<*> -> {
                val inner = h.data as CountSnapshot
                // Entries are keyed by group and item in snapshot order, and a repeated pair keeps
                // the later count.
                val map = LinkedHashMap<CountKey, Int>()
                for (delta in inner.entries) {
                    map[CountKey(delta.group, delta.item)] = delta.count
                }
                // A success still passes on the refreshing flag and any error from the result.
                sink.emit(CountsLoaded(c, h.refreshing, inner.timestamp, map, h.error))
            }
            is LoadFailed -> sink.emit(CountsFailed(c, h.error))
            LoadIdle -> sink.emit(CountsIdle(c))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Runs the suspend function in source for its side effect and ignores its result, then emits
     * the original value unchanged. If the function throws, nothing is emitted.
     */
    private suspend fun transformAndEmit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val sink = target as FlowCollector<Any?>
        @Suppress("UNCHECKED_CAST")
        (source as suspend (Any?) -> Any?)(value)
        sink.emit(value)
    }

    /**
     * Sets row.B to true only while the emitted string equals the item's key, and to false for any
     * other string.
     */
    private suspend fun updateMatch(value: Any?) {
        val s = value as String
        val row = target as v.m0_2
        row.B.value = s == (source as SelectableItem).key
    }

    /**
     * Adds the item's key on true and removes it on false, assigning the result back to
     * selectedKeys.value.
     */
    private suspend fun updateSelection(value: Any?) {
        val checked = value as Boolean
        val info = source as SelectableItem
        val panel = target as SelectionState
        panel.selectedKeys.value =
            if (checked) panel.selectedKeys.value + info.key else panel.selectedKeys.value - info.key
    }

    /**
     * Maps a DataState to an image-news widget state that shows only the first news item.
     */
    private suspend fun collectImageNewsFlow(imageNewsUiState: DataState) {
        @Suppress("UNCHECKED_CAST")
        val stream = target as FlowCollector<Any?>
        when (imageNewsUiState) {
            LoadingState -> stream.emit(ImageNewsLoading)
            is ErrorState -> stream.emit(ImageNewsError(imageNewsUiState.error))
            is SuccessState<*> -> {
                @Suppress("UNCHECKED_CAST")
                val list = imageNewsUiState.data as List<NewsItem>
                // An empty success list becomes an ImageNewsError with a fixed message instead of
                // content.
                val it = list.firstOrNull()
                if (it != null) {
                    val r = source as ImageNewsWidgetModel
                    // The item's link is turned into an intent through the widget model, with
                    // Widget as the referrer.
                    stream.emit(
                        ImageNewsContent(
                            WidgetNewsItem(
                                it.id, it.title, it.topline, it.text, it.imageUrl, it.date,
                                r.intentFactory.createIntent(it.link, Widget)
                            )
                        )
                    )
                } else {
                    stream.emit(ImageNewsError(MessageError("No image news item available")))
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Maps a DataState to a news widget state, converting every item and keeping the list order.
     */
    private suspend fun collectNewsState(newsUiState: DataState) {
        @Suppress("UNCHECKED_CAST")
        val sink = target as FlowCollector<Any?>
        when (newsUiState) {
            LoadingState -> sink.emit(NewsLoading)
            is ErrorState -> sink.emit(NewsError(newsUiState.error))
            is SuccessState<*> -> {
                @Suppress("UNCHECKED_CAST")
                val list = newsUiState.data as Iterable<NewsItem>
                sink.emit(NewsContent(list.map {
                    // source is cast inside the mapping, so an empty list never touches it.
                    val r = source as NewsWidgetModel
                    WidgetNewsItem(it.id, it.title, it.topline, it.text, it.imageUrl, it.date,
                        r.intentFactory.createIntent(it.link, Widget))
                }))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** Stores either all story teasers or only the first one, depending on the widget mode. */
    private suspend fun collectTteBookmarks(tteBookmarksState: DataState) {
        val mode = source as WidgetMode
        val widget = target as android.support.v4.media.session.r_2
        // Loading and error states are ignored, which leaves the stored items untouched.
        if (tteBookmarksState is SuccessState<*>) {
            val stories = (tteBookmarksState.data as TeaserList).items.filterIsInstance<StoryTeaser>()
            // Mode ordinal 0 keeps every story teaser and ordinal 1 keeps only the first; any
            // other ordinal throws.
            val items = when (mode.ordinal) {
                0 -> stories.map { android.support.v4.media.session.r_2.T(it) }
                1 -> {
                    val first = stories.firstOrNull()
                    if (first != null) listOf(android.support.v4.media.session.r_2.T(first)) else emptyList()
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // Nothing is written when there are no story teasers, so an empty success also keeps
            // the old stored items.
            if (items.isNotEmpty()) {
                val store = widget.B as WidgetNewsStore
                when (mode.ordinal) {
                    // Mode 0 inserts all items in one call, while mode 1 inserts only the first
                    // item. Both run through qd.f_2.s with the store's database context.
                    0 -> qd.f_2.s(store.contextFor(store.database)) { store.insertAll(items) }
                    1 -> {
                        val item = items.firstOrNull() as NewsItem?
                        if (item != null) {
                            qd.f_2.s(store.contextFor(store.database)) { store.insert(item) }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
