/*
 * Packs several unrelated callbacks into one (Any?) -> Any? object. The int variant picks a branch
 * in invoke, and that branch casts the five captured slots to the types it expects, so a caller
 * must fill each slot in the order its branch reads it. Branches 0 and 1 register a result
 * callback or a lifecycle observer and return an object built around it; 2 restores back-stack
 * entries; 3 draws a text cursor; 4 and 5 add list items; 6 fills an input session; 7 takes one
 * fling delta; every other variant handles podcast actions. A wrongly typed slot fails with
 * ClassCastException when invoked, not when constructed.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import app.actions.ActionSink
import app.activity.ResultRegistry
import app.article3.TextureViewLifecycleObserver
import app.callbacks.ResultCallback
import app.compose.ComposableContent
import app.contract.ResultContract
import app.draw.BrushFill
import app.draw.PaintFactory
import app.effects.DisposeEffect
import app.entities.AudioTeaser
import app.feed.render.ItemRenderer
import app.feed.ui.KeyFactory
import app.fling.FlingTracker
import app.flow.DeltaChannel
import app.geometry.RectValue
import app.headers.HeaderContent
import app.intents.IntentFactory
import app.links.ScreenContent
import app.links.ScreenModel
import app.listing.ListingComposables
import app.listing.ListingContent
import app.listing.ListingState
import app.math.FloatComparator
import app.math.OffsetValue
import app.math.Scroller
import app.media2.SophoraId
import app.navrestore.BackStackRestorer
import app.navstack.BackStackEntry
import app.node.ContentDrawer
import app.node.NodeLocals
import playback.PlayerViewModel
import app.podcast.OpenPodcast
import app.podcast.OpenSophora
import app.podcast.PodcastAction
import app.podcast.ProgressEvent
import app.podcast.SharePodcast
import app.reactions.ReactionState
import app.sources.ItemSource
import app.tasks.ClickHandler
import app.textfield.CursorDefaults
import app.textfield.TextFieldStateHolder
import app.textinput.ImeSettings
import app.textinput.OffsetMapper
import app.textinput.TextValue
import app.textservice.CursorNode
import app.textservice.InputAdapter
import app.textservice.InputSession
import app.ui.CleanupTask
import app.ui.ComposeLambda2
import app.ui.TaggedLambda
import androidx.compose.runtime.MutableState
import app.ui3.ObservedValue
import app.ui3.ReadOnlyState
import app.view.ViewConfig
import app.view.ViewLocals
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round

/**
 * Single function object whose behaviour is selected by [variant]; the captured
 * values are interpreted differently for each variant.
 */
class DispatchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val variant: Int
): (Any?) -> Any? {

    /**
     * Moves its arguments into the slots variant 1 reads: firstState goes to fifth, secondState to
     * third and thirdState to fourth. That branch casts fourth to ReadOnlyState, so the third
     * state passed here must also be one.
     */
    constructor(
        owner: LifecycleOwner,
        viewModel: PlayerViewModel,
        firstState: MutableState,
        secondState: MutableState,
        thirdState: MutableState
    ) : this(owner, viewModel, secondState, thirdState, firstState, 1)

    /**
     * Variants 0 and 1 ignore p1; every other branch casts it to its own argument type.
     */
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val holder = first as LauncherHolder
                val registry = second as ResultRegistry
                val key = third as String
                val contract = fourth as ResultContract
                val onResult = fifth as MutableState
                // The launcher is stored on the holder, and the returned CleanupTask is built from
                // that same holder, not from the launcher.
                holder.launcher = registry.register(key, contract, ResultCallback(22, onResult))
                return CleanupTask(3, holder)
            }
            1 -> {
                val owner = first as LifecycleOwner
                val viewModel = second as PlayerViewModel
                val firstState = fifth as MutableState
                val secondState = third as MutableState
                val currentState = fourth as ReadOnlyState
                val observer = TextureViewLifecycleObserver(viewModel, firstState, secondState, currentState)
                // The observer is attached at once, and the returned DisposeEffect carries both
                // the owner and this observer.
                owner.lifecycle.addObserver(observer)
                return DisposeEffect(6, owner, observer)
            }
            2 -> {
                val navigated = first as Ref.BooleanRef
                val entries = second as ArrayList<*>
                val lastIndex = third as Ref.IntRef
                val restorer = fourth as BackStackRestorer
                val args = fifth as Bundle?
                val entry = p1 as BackStackEntry
                // Set even when the entry is not found in entries, so it records only that this
                // callback ran.
                navigated.element = true
                val index = entries.indexOf(entry)
                val restored: List<*>
                // Entries from the last consumed position through the found one are handed over as
                // a batch, and the cursor moves past them. For example, lastIndex 0 with the entry
                // at index 2 gives entries 0..2 and lastIndex 3; a later entry at 4 gives 3..4.
                // The index must be at least lastIndex - 1, or subList throws. An unknown entry
                // yields an empty list and leaves lastIndex unchanged.
                if (index != -1) {
                    val start = lastIndex.element
                    val end = index + 1
                    restored = entries.subList(start, end)
                    lastIndex.element = end
                } else {
                    restored = emptyList<Any?>()
                }
                restorer.restore(entry.destination, args, entry, restored)
                return Unit
            }
            3 -> {
                val cursorNode = first as CursorNode
                val offsetMapper = second as OffsetMapper
                val textValue = third as TextValue
                val stateHolder = fourth as TextFieldStateHolder
                val brush = fifth as BrushFill
                val drawer = p1 as ContentDrawer
                // The wrapped content is drawn first so the cursor line lands on top of it.
                drawer.drawContent()
                val drawScope = drawer.drawScope
                val alpha = cursorNode.alpha.floatValue()
                // Draws the cursor as a vertical line at the start of the selection.
                if (alpha != 0.0f) {
                    val selection = textValue.selection
                    // shr 32 takes the start offset from the upper 32 bits of the packed
                    // selection, which is then mapped into the transformed text's offsets before
                    // the layout lookup.
                    val offset = offsetMapper.originalToTransformed((selection shr 32).toInt())
                    val layoutProxy = stateHolder.layoutResult()
                    val rect: RectValue
                    // Without a layout result the cursor falls back to an all-zero rectangle,
                    // which gives a zero-height line at the left edge.
                    if (layoutProxy != null) {
                        rect = layoutProxy.layout.cursorRect(offset)
                    } else {
                        rect = RectValue(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // Stroke width is a whole number of pixels, at least 1; a thickness of 0.6 px
                    // floors to 0 and is raised to 1.
                    var width = floor(drawer.toPx(CursorDefaults.thickness))
                    if (width < 1.0f) {
                        width = 1.0f
                    }
                    val left = rect.left
                    // x starts as half the stroke width and ends as max(half, min(left + half,
                    // canvasWidth - half)), which keeps the stroke inside the canvas. With width 2
                    // on a 100 px canvas, left 0 gives 1 and left 99.5 gives 99. Canvas width is
                    // the float in the upper 32 bits of the packed size.
                    var x = width / 2
                    val size = drawScope.size()
                    val start = left + x
                    var clamped = Float.fromBits((size shr 32).toInt()) - x
                    if (!(start > clamped)) {
                        clamped = start
                    }
                    if (!(clamped < x)) {
                        x = clamped
                    }
                    val lineX: Float
                    // An odd width is centred on a pixel centre and an even width on a pixel
                    // boundary, so the stroke covers whole pixels. Width 1 with x 0.5 gives 0.5;
                    // width 2 with x 1.3 gives 1.0.
                    if (width.toInt() % 2 == 1) {
                        lineX = floor(x) + 0.5f
                    } else {
                        lineX = round(x)
                    }
                    val top = rect.top
                    // Each point packs x into the upper 32 bits and y into the lower 32 as raw
                    // float bits, the same layout the size uses. The mask stops a negative y's
                    // sign-extended bits from overwriting x.
                    val startPoint = (lineX.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                    val bottom = rect.bottom
                    val endPoint = (lineX.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
                    val canvas = drawScope.drawParams.canvas
                    var paint = drawScope.strokePaint
                    // The stroke paint is created once and cached on the draw scope, so later
                    // draws reuse it.
                    if (paint == null) {
                        paint = PaintFactory.createPaint()
                        paint.applyStyle(1)
                        drawScope.strokePaint = paint
                    }
                    val frameworkPaint = paint.frameworkPaint
                    // Brush and alpha are applied on every draw. The checks below then write each
                    // property only when it differs from the wanted value, since the cached paint
                    // can still hold values from an earlier draw.
                    brush.applyTo(alpha, drawScope.size(), paint)
                    if (paint.colorFilter != null) {
                        paint.updateColorFilter(null)
                    }
                    if (paint.blendMode != 3) {
                        paint.updateBlendMode(3)
                    }
                    if (frameworkPaint.strokeWidth != width) {
                        paint.updateStrokeWidth(width)
                    }
                    if (frameworkPaint.strokeMiter != 4.0f) {
                        frameworkPaint.strokeMiter = 4.0f
                    }
                    if (paint.strokeCap() != 0) {
                        paint.updateStrokeCap(0)
                    }
                    if (paint.strokeJoin() != 0) {
                        paint.updateStrokeJoin(0)
                    }
                    if (!frameworkPaint.isFilterBitmap) {
                        paint.updateFilterQuality(1)
                    }
                    canvas.drawLine(startPoint, endPoint, paint)
                }
                return Unit
            }
            4 -> {
                val screenModel = first as ScreenModel
                val onAction = second as ((Any?) -> Any?)
                val clickHandler = third as ClickHandler
                val reactionState = fourth as ReactionState
                val actionSink = fifth as ActionSink
                val listScope = p1 as ItemSource
                val screenContent = screenModel as ScreenContent
                // The header item is added only when the screen has a header, and it is added
                // before the items.
                if (screenContent.header != null) {
                    val headerLambda = ComposeLambda2(9, screenModel)
                    listScope.item(null, ComposableContent(1241419969, headerLambda, true))
                }
                val items = screenContent.items
                val size = items.size
                // All items are added in one call with their count, a key factory over the same
                // list and one shared renderer, not one call per entry.
                val keyFactory = KeyFactory(4, items)
                val itemRenderer = ItemRenderer(items, onAction, clickHandler, reactionState, actionSink, 1)
                listScope.items(size, null, keyFactory, ComposableContent(802480018, itemRenderer, true))
                return Unit
            }
            5 -> {
                val listingState = first as ListingState
                val onAction = second as ((Any?) -> Any?)
                val observedValue = third as ObservedValue
                val actionSink = fourth as ActionSink
                val context = fifth as Context
                val listScope = p1 as ItemSource
                // Items are added in this order: header, then the shared section item, then the
                // entries. listingState must also be a ListingContent for the cast below.
                val header = HeaderContent(listingState, onAction, observedValue, 8)
                listScope.item(null, ComposableContent(731997693, header, true))
                listScope.item(null, ListingComposables.sectionItem)
                val entries = (listingState as ListingContent).data.entries
                val size = entries.size
                val keyFactory = KeyFactory(6, entries)
                val itemRenderer = ItemRenderer(entries, listingState, onAction, actionSink, context, 2)
                listScope.items(size, null, keyFactory, ComposableContent(802480018, itemRenderer, true))
                return Unit
            }
            6 -> {
                val textValue = first as TextValue
                val adapter = second as InputAdapter
                val imeSettings = third as ImeSettings
                val editCallback = fourth as TaggedLambda
                val imeActionCallback = fifth as ((Any?) -> Any?)
                val session = p1 as InputSession
                // node may be null. Then layoutState, selectionManager and viewConfig are all
                // overwritten with null rather than kept from an earlier call.
                val node = adapter.node
                session.textValue = textValue
                session.imeSettings = imeSettings
                session.editCallback = editCallback
                session.imeActionCallback = imeActionCallback
                session.layoutState = node?.layoutState
                session.selectionManager = node?.selectionManager
                session.viewConfig = if (node != null) NodeLocals.currentValueOf(node, ViewLocals.viewConfig) as ViewConfig else null
                return Unit
            }
            7 -> {
                val tracker = first as FlingTracker
                val total = second as Ref.ObjectRef<Any?>
                val lastDelta = third as Ref.FloatRef
                val scroller = fourth as Scroller
                val moved = fifth as Ref.BooleanRef
                val target = p1 as Float
                // Takes at most one delta. If none is waiting, no ref changes and the result is
                // false.
                val delta = FlingTracker.pollDelta(tracker.channel as DeltaChannel)
                if (delta != null) {
                    tracker.consume(delta)
                    // The delta is added to the running total held in the shared ref, then passed
                    // through reverseIfNeeded and toFloat. moved becomes true whenever that value
                    // is not effectively equal to target.
                    val sum = (total.element as OffsetValue).add(delta)
                    total.element = sum
                    lastDelta.element = scroller.toFloat(scroller.reverseIfNeeded(sum.offset))
                    moved.element = !FloatComparator.isZero(lastDelta.element - target)
                }
                // The boxed Boolean reports only whether a delta was taken, not whether moved is
                // true.
                return delta != null
            }
            else -> {
                // Handles every variant not listed above. The two optional callbacks may be null,
                // and their actions are then ignored.
                val onOpen = first as ((Any?) -> Any?)
                val teaser = second as AudioTeaser
                val onProgress = third as ((Any?) -> Any?)?
                val onSophoraId = fourth as ((Any?) -> Any?)?
                val context = fifth as Context
                val action = p1 as PodcastAction
                // Any other action type matches no branch and returns Unit with no effect.
                if (action is OpenPodcast) {
                    onOpen(teaser)
                } else if (action is SharePodcast) {
                    // Sharing needs a share URL, and without one the action does nothing. The
                    // chooser sends the URL as plain text.
                    val shareUrl = teaser.shareUrl
                    if (shareUrl != null) {
                        context.startActivity(Intent.createChooser(IntentFactory.create(context, "android.intent.action.SEND",
                                "text/plain", "android.intent.extra.TEXT", shareUrl), "Share via"))
                    }
                } else if (action is ProgressEvent) {
                    if (onProgress != null) {
                        onProgress(action.value)
                    }
                } else if (action is OpenSophora && onSophoraId != null) {
                    val id = action.id
                    onSophoraId(SophoraId(id))
                }
                return Unit
            }
        }
    }
}
