/*
 * Packs many unrelated zero-argument actions into one function type: each MultiCaseLambda keeps a
 * caseId and two untyped arguments, and invoke picks a branch by caseId, casts the arguments to
 * the types that branch expects and runs it. Most branches forward the arguments to a callback,
 * view model, emitter or coroutine scope and return Unit. A few return a value instead: a Boolean,
 * an ItemsResult, a NewsPagingSource, a StateHolder or a PackedOffset. The instance holds only its
 * three constructor values, which never change, so the same instance can be invoked repeatedly.
 */
package app.actions

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.MutableState
import app.common.AppUtils
import app.entities.AudioTeaser
import app.entities.VideoTeaser
import app.audiosettings.EpisodeDetailItem
import app.audiosettings.OpenExternalLink
import app.episodes.PauseEpisode
import app.audiosettings.PlayEpisode
import app.episodes.Podcast
import app.events.EventSink
import app.geometry.PackedOffset
import app.inspect.DisplayNodeRadioShow2
import app.inspect.ItemsResult
import app.inspect.ReActionSource
import app.library.Library
import app.math.RangeUtils
import app.media2.ExternalId
import app.news2.NewsPagingSource
import app.news2.RegionConfig
import app.news2.RegionalKey
import app.nodes.LookupNode
import app.nodes.MeasuredNode
import app.notify.Notifier
import app.notify.NotifierImpl
import app.platform.Defaults
import app.player.ui.SettingsViewModel
import app.podcast.Bookmark2
import app.podcast.OpenPodcast
import app.podcast.ResetProgress
import app.podcast.ShareFailure
import app.podcast.VideoTopics
import app.checkbox.serial.DisplayNodeRadioShow
import app.region.RegionInfo
import app.region.ToggleRegionInfo
import app.ui3.EmptyMarker
import app.runtime.ObserverHolder
import app.runtime.SlotTableUtils
import app.selection.ClipHost
import app.player.ui2.StateHolder
import app.tasks.TaskOptions
import app.textfield.SelectionStatus
import app.time.TimePoint
import app.uinode.DrawHost
import app.uinode.SemanticsLookup
import app.units.UnsignedInt
import app.util.ViewUtils
import de.norrazo.ui.audio.tabs.podcasts.detail.episodedetail.EpisodeDetailViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * The pairing of caseId with argument types lives entirely in invoke. An argument of the wrong
 * runtime type makes the cast in the chosen branch throw ClassCastException. Any caseId outside 0
 * to 23 runs the final audio branch.
 */
class MultiCaseLambda(
    val caseId: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : () -> Any? {
    /**
     * Builds a case-15 instance, so invoke launches block in scope.
     */
    constructor(scope: CoroutineScope, block: suspend () -> Unit) : this(15, scope, block)

    /**
     * Each call reads caseId again and casts both arguments again; nothing is cached between
     * calls.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                val context = firstArg as Context
                val textClassification = secondArg as TextClassification
                // The request code comes from the hash of the classified text, or 0 when the text
                // is null. Two classifications with equal text therefore get the same request code
                // and, when their intents also match, FLAG_UPDATE_CURRENT reuses one
                // PendingIntent.
                val smartReplyResponse = textClassification.text?.hashCode() ?: 0
                val smartReplyPendingIntent = PendingIntent.getActivity(
                    context,
                    smartReplyResponse,
                    textClassification.intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                // From API 34 the intent is sent with an options bundle built around
                // ActivityOptions.makeBasic(), and a CanceledException is logged. On older
                // releases send() has no catch, so a cancelled intent's exception reaches the
                // caller of invoke.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    try {
                        smartReplyPendingIntent.send(
                            TaskOptions.wrap(ActivityOptions.makeBasic()).toBundle()
                        )
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: $smartReplyPendingIntent error: $e"
                        )
                    }
                } else {
                    smartReplyPendingIntent.send()
                }
                Unit
            }
            1 -> {
                val duration = firstArg as TimePoint
                val state = secondArg as MutableState<TimePoint>
                // True only when subtracting duration from the stored time point gives a result
                // above 0L; an equal or later duration gives false.
                state.value.minus(duration) > 0L
            }
            2 -> {
                val viewModel = firstArg as SettingsViewModel
                val radioShow = secondArg as DisplayNodeRadioShow
                val selectedName = viewModel.selectedName
                // Selecting the show that is already selected resets the name to "none". Example:
                // with "a" selected, invoking for show "a" stores "none", and a second call stores
                // "a" again.
                selectedName.value = if (selectedName.value == radioShow.id) "none" else radioShow.id
                Unit
            }
            3 -> {
                val notifier = firstArg as Notifier
                val state = secondArg as MutableState<Boolean>
                // The flag is set before notifyChanged runs, so the state already reads true
                // during that call; the cast requires the runtime notifier to be a NotifierImpl.
                state.value = true
                (notifier as NotifierImpl).notifyChanged(4, true)
                Unit
            }
            4 -> {
                val viewModel = firstArg as EpisodeDetailViewModel
                val url = secondArg as String
                viewModel.onAction(OpenExternalLink(url))
                Unit
            }
            5 -> {
                val podcast = firstArg as Podcast
                val onEpisodeActionRequested = secondArg as (Any?) -> Unit
                // The podcast must also be an EpisodeDetailItem at runtime. A playing item yields
                // PauseEpisode; any other item yields PlayEpisode carrying its progressItem.
                if ((podcast as EpisodeDetailItem).isPlaying) {
                    onEpisodeActionRequested(PauseEpisode)
                } else {
                    onEpisodeActionRequested(PlayEpisode(podcast.progressItem))
                }
                Unit
            }
            6 -> {
                val reactionState = firstArg as DisplayNodeRadioShow2
                val composer = reactionState.composer
                val slotTable = composer.slotTable
                val reader = slotTable.reader()
                // Searches the composer's slot table for secondArg, comparing by identity either
                // the stored object itself or the value inside an ObserverHolder. Groups are
                // visited in index order. Each group's node is checked first, which gives a match
                // with a null slot, and then each of its data slots, which gives a match with that
                // slot index. The first hit ends the whole search.
                var match: ReActionSource? = null
                try {
                    outer@ for (index in 0 until slotTable.groupsSize) {
                        if (reader.isNodeAt(index)) {
                            val node = reader.nodeAt(index)
                            if (node === secondArg || (node as? ObserverHolder)?.value === secondArg) {
                                match = ReActionSource(index, null)
                                break
                            }
                        }
                        val groups = reader.groups
                        // A group's data runs from its own anchor up to the next group's slot
                        // start, or up to slotsSize for the last group. Example: anchor 10 and
                        // next start 14 means slot indexes 0 to 3 are checked; an end not above
                        // the start checks none.
                        val slotStart = SlotTableUtils.dataAnchor(groups, index)
                        // Each group takes five ints; the fifth holds the start of its slot data.
                        val slotEnd = if (index + 1 < reader.groupsSize) {
                            groups[(index + 1) * 5 + 4]
                        } else {
                            reader.slotsSize
                        }
                        for (slotIndex in 0 until slotEnd - slotStart) {
                            val node = reader.dataAt(index, slotIndex)
                            if (node === secondArg || (node as? ObserverHolder)?.value === secondArg) {
                                match = ReActionSource(index, slotIndex)
                                break@outer
                            }
                        }
                    }
                } finally {
                    // The reader is closed in finally, so it is released even if a lookup throws,
                    // and before a second reader is opened below.
                    reader.close()
                }
                val items = if (match != null) {
                    val slotReader = slotTable.reader()
                    val ownNodes = try {
                        // Nodes are collected from a fresh reader starting at the matched group
                        // and slot, and then the composer's locals are appended; with no match the
                        // result is an empty list.
                        AppUtils.collectNodes(slotReader, match.group, match.slot)
                    } finally {
                        slotReader.close()
                    }
                    ownNodes + composer.collectLocals()
                } else {
                    emptyList()
                }
                ItemsResult(items)
            }
            7 -> {
                val config = firstArg as RegionConfig
                val regionalIds = secondArg as List<*>
                // The regional ids are joined with commas into one key, using each element's
                // toString; for ids 12 and 34 the key text is "12,34".
                NewsPagingSource(
                    config.settings,
                    RegionalKey(regionalIds.joinToString(","))
                )
            }
            8 -> {
                val onLibrarySelected = firstArg as (Library) -> Unit
                val item = secondArg as Library
                onLibrarySelected(item)
                Unit
            }
            9 -> {
                val onRegionChanged = firstArg as (ToggleRegionInfo) -> Unit
                val currentRegion = secondArg as RegionInfo
                // Sends the opposite of the region's current active flag: an active region
                // produces ToggleRegionInfo(regionId, false).
                onRegionChanged(
                    ToggleRegionInfo(
                        currentRegion.regionId,
                        !currentRegion.active
                    )
                )
                Unit
            }
            10 -> {
                val eventEmitter = firstArg as EventSink
                val pendingEvent = secondArg
                // secondArg reaches emit without a cast, so whatever value was captured is
                // forwarded as is.
                eventEmitter.emit(pendingEvent)
                Unit
            }
            11 -> {
                val viewUtils = firstArg as ViewUtils
                val incomingIntent = secondArg as Intent
                viewUtils.handleIntent(incomingIntent)
                Unit
            }
            12 -> {
                val version = secondArg as EmptyMarker
                // firstArg is stored without a cast, and only the version has to be an
                // EmptyMarker; the Boolean passed here is always false.
                StateHolder(firstArg, false, version)
            }
            13 -> {
                val measuredNode = firstArg as MeasuredNode
                val drawContext = secondArg as DrawHost
                // Measures with the draw scope's current size and the host's layout direction,
                // then overwrites any earlier result on the node.
                measuredNode.result = measuredNode.measurePolicy.measure(
                    drawContext.drawScope.size(),
                    drawContext.layoutDirection,
                    drawContext
                )
                Unit
            }
            14 -> {
                val results = firstArg as Ref.ObjectRef<Any?>
                val role = secondArg as LookupNode
                // The lookup result is written into the shared ObjectRef, replacing any earlier
                // element, so the code holding that ref can read it after this call returns.
                results.element = SemanticsLookup.lookup(role, Defaults.key)
                Unit
            }
            15 -> {
                val scope = firstArg as CoroutineScope
                val cachedValue = secondArg as suspend () -> Unit
                // UNDISPATCHED runs the block on the current thread right away until its first
                // suspension; the parts after that suspension resume on the scope's dispatcher.
                scope.launch(start = CoroutineStart.UNDISPATCHED) { cachedValue() }
                Unit
            }
            16 -> {
                val host = firstArg as ClipHost
                val content = secondArg as MutableState<UnsignedInt>
                // The high 32 bits of this packed value, halved with integer division, set the
                // largest allowed distance between the raw and snapped position; a packed value of
                // zero turns that limit off.
                val minSpanWidthDp = content.value.packedValue
                // Both halves hold a NaN float: no position.
                val unspecified = 9205357640488583168L
                val packed = run snap@{
                    // Each missing piece ends the block with unspecified: no layout, null or empty
                    // text, no selection status, no layout result, or no delegate text.
                    val position = host.layoutOrNull() ?: return@snap unspecified
                    val width = position.packedValue
                    val text = host.textOrNull()
                    if (text == null || text.text.length == 0) {
                        return@snap unspecified
                    }
                    val offset = (when (host.selectionState.value as SelectionStatus?) {
                        null -> return@snap unspecified
                        // The selection packs its start in the high 32 bits and its end in the low
                        // 32 bits. For start 3 and end 7, a cursor or start handle reads 3 and an
                        // end handle reads 7.
                        SelectionStatus.CURSOR, SelectionStatus.SELECTION_START -> host.currentValue().selection shr 32
                        SelectionStatus.SELECTION_END -> host.currentValue().selection and 0xFFFFFFFFL
                    }).toInt()
                    val selectable = host.state?.layoutResult() ?: return@snap unspecified
                    val itemText = host.state?.delegate?.text ?: return@snap unspecified
                    // The offset is mapped into transformed text and clamped into 0..length, so an
                    // offset of 12 in a 10-character text becomes 10.
                    val endIndex = RangeUtils.coerceIn(host.offsetMapping.toTransformed(offset), 0, itemText.text.length)
                    // Only the high 32 bits of the layout position are read, reinterpreted as a
                    // float.
                    val itemY = Float.fromBits((selectable.toLayoutPosition(width) shr 32).toInt())
                    val layout = selectable.value
                    val paragraph = layout.multiParagraph
                    val line = paragraph.lineForOffset(endIndex)
                    val discreteRange = layout.lineLeft(line)
                    val recentHoverRange = layout.lineRight(line)
                    // min and max keep the clamp range valid whichever of lineLeft and lineRight
                    // is larger.
                    val snappedY = RangeUtils.coerceIn(itemY, minOf(discreteRange, recentHoverRange), maxOf(discreteRange, recentHoverRange))
                    // Example: a high half of 10 allows a distance of 10 / 2 = 5. itemY 104 on a
                    // line spanning 0 to 100 snaps to 100 at distance 4 and is kept. itemY 107
                    // gives a distance of 7 and returns unspecified.
                    if (UnsignedInt.equalsTo(minSpanWidthDp, 0L) || !(Math.abs(itemY - snappedY) > (minSpanWidthDp shr 32).toInt() / 2)) {
                        val start = paragraph.lineTop(line)
                        // centerY is the vertical middle of the line, so top 20 and bottom 40 give
                        // 30; the result packs snappedY's float bits in the high half and
                        // centerY's bits in the low half.
                        val centerY = (paragraph.lineBottom(line) - start) / 2 + start
                        return@snap (snappedY.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xFFFFFFFFL)
                    }
                    unspecified
                }
                PackedOffset(packed)
            }
            17 -> {
                // Cases 17 to 21 only cast the value to the callback's parameter type and pass it
                // on; a wrong type throws at the cast before the callback runs.
                val callback = firstArg as (Bookmark2) -> Unit
                val value = secondArg as Bookmark2
                callback(value)
                Unit
            }
            18 -> {
                val callback = firstArg as (ShareFailure) -> Unit
                val value = secondArg as ShareFailure
                callback(value)
                Unit
            }
            19 -> {
                val callback = firstArg as (VideoTopics) -> Unit
                val value = secondArg as VideoTopics
                callback(value)
                Unit
            }
            20 -> {
                val callback = firstArg as (ResetProgress) -> Unit
                val value = secondArg as ResetProgress
                callback(value)
                Unit
            }
            21 -> {
                val callback = firstArg as (OpenPodcast) -> Unit
                val value = secondArg as OpenPodcast
                callback(value)
                Unit
            }
            22 -> {
                val teaser = firstArg as VideoTeaser
                val onVideoClicked = secondArg as (String, ExternalId, VideoTeaser) -> Unit
                val videoId = teaser.streams.getId()
                // Nothing is reported when the streams give no id, so the callback never receives
                // a null id.
                if (videoId != null) {
                    onVideoClicked(videoId, ExternalId(teaser.externalId), teaser)
                }
                Unit
            }
            23 -> {
                val onAudioClicked = firstArg as ((AudioTeaser) -> Unit)?
                val item = secondArg as AudioTeaser
                // A null callback makes this branch do nothing, though the item is still cast
                // first.
                onAudioClicked?.invoke(item)
                Unit
            }
            else -> {
                // Reached by every caseId not listed above; the item's audioUrl and wrapped
                // externalId are passed along with the item itself.
                val onAudioInAppClicked = firstArg as (String, ExternalId, AudioTeaser) -> Unit
                val item = secondArg as AudioTeaser
                onAudioInAppClicked(item.audioUrl, ExternalId(item.externalId), item)
                Unit
            }
        }
    }
}
