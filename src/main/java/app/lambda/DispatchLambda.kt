/*
 * Implements one function object whose kind code, fixed at construction, selects one of thirty
 * behaviours. first and second hold values captured when the object is made, and input is the
 * single call argument. Each branch casts these three values to the types it expects, so a kind
 * paired with the wrong captured values fails with a ClassCastException when called. The branches
 * cover layout placement, font resolution through a shared typeface cache, navigation options,
 * lifecycle wiring, text-link styling and clipping, UI event dispatch, menu actions on audio
 * teasers and podcast stream setup. A few branches return objects such as DisposeAction or
 * DisposeHandle for the caller to keep, and most return Unit.
 */
package app.lambda

import android.content.Context
import android.graphics.Typeface
import android.support.v4.media.session.r_2
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import binding.Registry
import cache.KeyedStore
import cache.LruMap
import checks.Preconditions
import combine.CombinedStream
import com.google.android.gms.internal.measurement.f5_2
import common.Checks
import common.EffectTarget
import common.NoOpDisposable
import components.AwaitJob
import components.CompletionAction
import components.DisposeHandle
import components.LaunchedBlock
import components.LayoutInfo
import components.PanelState
import components.ValueCallback
import components.ValueJob
import controls.ControlModel
import dates.DateParsing
import de.TypefaceFactory
import de.norrazo.functionality.common.entities.TeaserImage
import descriptors.DescriptorBuilder
import drawing.ContentDrawer
import entries.EntryModel
import events.Dismissed
import events.EntrySelected
import events.EventJob
import events.UiEvent
import filters.DestinationFilter
import flows.Stream
import fontcache.AsyncFontCache
import fonts.AsyncLoadState
import fonts.CacheEntry
import fonts.CacheKey
import fonts.DefaultFamily
import fonts.FamilyResolver
import fonts.FontEntry
import fonts.FontListFamily
import fonts.FontRequest
import fonts.FontResult
import fonts.GenericFamily
import fonts.ImmediateResult
import fonts.LoadedFamily
import fonts.PendingResult
import fonts.Weight
import geometry.Bounds
import androidx.compose.ui.graphics.GraphicsLayerScope
import graphics.OutlineBrush
import graphics.ShapePath
import hierarchy.Hierarchy
import de.norrazo.functionality.common.entities.ImageAspectRatio
import de.norrazo.functionality.common.entities.ImageAspectRatio._16x9 as ImageSize16x9
import de.norrazo.functionality.common.entities.ImageAspectRatio._1x1 as ImageSize1x1
import inputs.InputValue
import insets.CombinedInsets
import insets.DisposeAction
import insets.InsetValues
import insets.InsetsHolder
import interaction.InteractionHolder
import items.ItemModel
import kotlinx.serialization.KSerializer
import layout.LayoutBounds
import layout.MeasuredItem
import layout.PlacementArea
import menu.BookmarkAction
import menu.MenuAction
import menu.OpenAction
import menu.ShareAction
import nav.Destination
import nav.Graph
import nav.HostState
import nav.OptionsBuilder
import painting.DrawOps
import parsing.NumberParsing
import placement.ListPlacer
import playback.PlayerSettings
import podcastdata.MergeStep
import podcastdata.PodcastUseCase
import podcastmodel.Podcast
import podcastrepo.CollectTask
import podcastrepo.LoadTask
import podcasts.PodcastDetailsModel
import podcastui.PodcastArgs
import repos.ItemRepository
import requests.BookmarkRequest
import requests.OpenAudioRequest
import requests.ShareRequest
import results.Failure
import results.ResultError
import results.Success
import runtime.FloatValue
import runtime.IntValue
import runtime.MutableValue
import runtime.ReadableValue
import selection.InlinePlacements
import selection.LinkInteraction
import selection.LinkLayout
import selection.PathOutline
import selection.SelectionController
import selection.StyleScope
import seq.SequenceOps
import sheets.SheetHost
import steps.FlowStep
import streams.StreamStart
import support.Monitor
import support.PlayerBinding
import synthesis.TypefaceSynthesis
import tasks.Launcher
import tasks.StartMode
import tasks.TaskScope
import teasers.AudioTeaser
import teasers.Teaser
import teasers.WebContent
import text.StyleSpec
import text.StyledText
import text.TaggedRange
import text.TextLayout
import text.TextLink
import toggles.ToggleModel
import tracking.EventTracker
import tracking.PlayerTracker
import tracking.TrackingEvent
import units.PackedOffset
import work.FetchJob
import work.SingleValueFlow
import java.util.Date

/**
 * One-argument callback whose behaviour is selected by [kind]; [first] and [second] hold the captured values.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Any? {

    /**
     * Builds a kind-13 callback with the range in first and the interaction in second, the pairing
     * that branch 13 casts them back to.
     */
    constructor(layout: LinkLayout, range: TaggedRange, interaction: LinkInteraction) : this(13, range, interaction)

    /**
     * Puts state in first and the other value in second, the layout that branches 0, 12, 17 and
     * the final branch expect, since they read a MutableValue from first.
     */
    constructor(second: Any?, state: MutableValue, kind: Int) : this(kind, state, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val state: ReadableValue = first as MutableValue
                val items = second as ArrayList<*>
                val area = input as PlacementArea
                val placer = ListPlacer(1, items)
                // inPlacement is true only while the placer runs over the captured items, so code
                // that checks the flag sees placement as active just for that call.
                area.inPlacement = true
                placer.invoke(area)
                area.inPlacement = false
                state.getValue()
                Unit
            }
            1 -> {
                // Resolves a typeface for the request. Only a FontListFamily goes through matching
                // and caching. Any other family leaves result null and is handled by the fallback
                // chain after this block. onAsyncLoaded is only handed on to an asynchronous load
                // state.
                val resolver = first as FamilyResolver
                val request = second as FontRequest
                val onAsyncLoaded = input as (Any?) -> Any?
                val listAdapter = resolver.listAdapter
                val loader = resolver.loader
                val fallback = resolver.fallback
                val family = request.family
                var result: Any?
                if (family !is FontListFamily) {
                    result = null
                } else {
                    var fonts: List<*> = family.fonts
                    val weight = request.weight
                    val style = request.style
                    // The first pass keeps, in list order, every font whose weight and style both
                    // equal the request. Only the first of them is loaded later.
                    var matching = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        val entry = font as FontEntry
                        if (entry.weight == weight && entry.style == style) {
                            matching.add(font)
                        }
                    }
                    // No exact match: prefer fonts of the same style, then the closest weight.
                    if (matching.isEmpty()) {
                        val sameStyle = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if ((font as FontEntry).style == style) {
                                sameStyle.add(font)
                            }
                        }
                        // If no font shares the requested style, matching goes on over the whole
                        // list, so a font of another style can still be chosen.
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle
                        }
                        val target = weight.value
                        // For a request ranking below LOWER_BOUND, the closest lighter weight
                        // wins, and the closest heavier one is used only when none is lighter.
                        // Example for such a request: target 300 with weights 100, 200 and 400
                        // gives lighter 200 and heavier 400, so the fonts of weight 200 are
                        // collected.
                        if (weight.compareTo(Weight.LOWER_BOUND) < 0) {
                            var lighter: Weight? = null
                            var heavier: Weight? = null
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as FontEntry).weight
                                val value = candidate.value
                                if (value < target) {
                                    if (lighter == null || value > lighter.value) {
                                        lighter = candidate
                                    }
                                } else {
                                    // A value that is not below the target and not above it equals
                                    // the target, so an exact weight ends the scan with both
                                    // bounds set to it.
                                    if (value <= target) {
                                        lighter = candidate
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || value < heavier.value) {
                                        heavier = candidate
                                    }
                                }
                            }
                            if (lighter == null) {
                                lighter = heavier
                            }
                            // Collects every font of the narrowed list whose weight equals the
                            // chosen one. If lighter and heavier both stayed null, nothing matches
                            // and the list stays empty.
                            matching = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if ((font as FontEntry).weight == lighter) {
                                    matching.add(font)
                                }
                            }
                        } else {
                            val upperBound = Weight.UPPER_BOUND
                            // Above UPPER_BOUND the preference flips: the closest heavier weight
                            // wins and the closest lighter one is the fallback. Example for such a
                            // request: target 900 with weights 400 and 700 finds no heavier
                            // weight, so 700 is used.
                            if (weight.compareTo(upperBound) > 0) {
                                var lighter: Weight? = null
                                var heavier: Weight? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as FontEntry).weight
                                    val value = candidate.value
                                    if (value < target) {
                                        if (lighter == null || value > lighter.value) {
                                            lighter = candidate
                                        }
                                    } else {
                                        if (value <= target) {
                                            lighter = candidate
                                            heavier = lighter
                                            break
                                        }
                                        if (heavier == null || value < heavier.value) {
                                            heavier = candidate
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matching = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as FontEntry).weight == lighter) {
                                        matching.add(font)
                                    }
                                }
                            } else {
                                // Between the bounds, only weights up to UPPER_BOUND are scanned,
                                // and the closest weight at or above the target beats the closest
                                // one below it. Example: target 400 with weights 300 and 500, both
                                // within the bound, picks 500.
                                var lighter: Weight? = null
                                var heavier: Weight? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as FontEntry).weight
                                    if (candidate.value <= upperBound.value) {
                                        val value = candidate.value
                                        if (value < target) {
                                            if (lighter == null || value > lighter.value) {
                                                lighter = candidate
                                            }
                                        } else {
                                            if (value <= target) {
                                                lighter = candidate
                                                heavier = lighter
                                                break
                                            }
                                            if (heavier == null || value < heavier.value) {
                                                heavier = candidate
                                            }
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matching = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as FontEntry).weight == lighter) {
                                        matching.add(font)
                                    }
                                }
                                // When no weight at or below UPPER_BOUND exists, a second scan
                                // looks only at weights at or above UPPER_BOUND and again prefers
                                // the closest heavier one.
                                if (matching.isEmpty()) {
                                    val minimum = Weight.UPPER_BOUND
                                    var lighterAbove: Weight? = null
                                    var heavierAbove: Weight? = null
                                    for (i in 0 until fonts.size) {
                                        val candidate = (fonts[i] as FontEntry).weight
                                        if (candidate.value >= minimum.value) {
                                            val value = candidate.value
                                            if (value < target) {
                                                if (lighterAbove == null || value > lighterAbove.value) {
                                                    lighterAbove = candidate
                                                }
                                            } else {
                                                if (value <= target) {
                                                    lighterAbove = candidate
                                                    heavierAbove = lighterAbove
                                                    break
                                                }
                                                if (heavierAbove == null || value < heavierAbove.value) {
                                                    heavierAbove = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (heavierAbove != null) {
                                        lighterAbove = heavierAbove
                                    }
                                    matching = ArrayList(fonts.size)
                                    for (i in 0 until fonts.size) {
                                        val font = fonts[i]
                                        if ((font as FontEntry).weight == lighterAbove) {
                                            matching.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    val cache: AsyncFontCache = listAdapter.cache
                    val loaded: Pair<Any?, Any?>
                    if (matching.size > 0) {
                        // Only the first matching font is looked up or loaded. The rest of the
                        // matching list is not used.
                        val font = matching[0] as FontEntry
                        // Under the cache lock, the lookup tries the LRU result map first and then
                        // the permanent store. The lock is released before any load, so a blocking
                        // load does not hold it.
                        var typeface: Any?
                        val cachedEntry = synchronized(cache.lock as Monitor) {
                            val key = CacheKey(font)
                            var entry = (cache.resultCache as LruMap).get(key) as CacheEntry?
                            if (entry == null) {
                                entry = (cache.permanentCache as KeyedStore).lookup(key) as CacheEntry?
                            }
                            entry
                        }
                        if (cachedEntry != null) {
                            typeface = cachedEntry.result
                        } else {
                            // If the load throws, the fallback for the request takes its place,
                            // and that fallback is then cached as if it had been loaded.
                            typeface = try {
                                loader.loadBlocking(font)
                            } catch (e: Exception) {
                                fallback.invoke(request)
                            }
                            val key = CacheKey(font)
                            synchronized(cache.lock as Monitor) {
                                // A null typeface is written to the permanent store as an entry
                                // with a null result. Later requests for this font hit that entry,
                                // get a null typeface and go straight to the fallback without
                                // loading again. Non-null typefaces go to the LRU map.
                                if (typeface == null) {
                                    (cache.permanentCache as KeyedStore).store(key, CacheEntry(null))
                                } else {
                                    (cache.resultCache as LruMap).put(key, CacheEntry(typeface))
                                }
                            }
                        }
                        // A null typeface, whether just loaded or read from a cached null entry,
                        // is replaced by the fallback before synthesis adjusts it to the requested
                        // weight and style.
                        val resolved = if (typeface == null) fallback.invoke(request) else typeface
                        val synthesized = TypefaceSynthesis.synthesize(request.synthesis, resolved, font, request.weight, request.style)
                        loaded = Pair(null, synthesized)
                    } else {
                        // When no candidate font is left at all, the fallback typeface is used and
                        // no synthesis is applied.
                        loaded = Pair(null, fallback.invoke(request))
                    }
                    val pending = loaded.first as List<*>?
                    val initial = loaded.second
                    // A null pending list gives an immediate result flagged true. Otherwise an
                    // AsyncLoadState is launched UNDISPATCHED on the adapter's scope, and the
                    // caller gets a PendingResult wrapping it, with onAsyncLoaded passed into the
                    // load state.
                    if (pending == null) {
                        result = ImmediateResult(initial, true)
                    } else {
                        val loadState = AsyncLoadState(pending, initial, request, listAdapter.cache, onAsyncLoaded, loader)
                        Launcher.launch(listAdapter.scope, null, StartMode.UNDISPATCHED, LaunchedBlock(loadState, null, 15), 1)
                        result = PendingResult(loadState)
                    }
                }
                // Handles families that are not font lists. A null or default family builds a
                // typeface with a null name, and a generic family builds one from its name, both
                // through TypefaceFactory. A loaded family returns the typeface it holds. Any
                // other family reaches Checks.fail.
                if (result == null) {
                    val fallbackFamily = request.family
                    val style = request.style
                    val weight = request.weight
                    val immediate: ImmediateResult? = when {
                        fallbackFamily == null || fallbackFamily is DefaultFamily ->
                            ImmediateResult(TypefaceFactory.create(null, weight, style), true)
                        fallbackFamily is GenericFamily ->
                            ImmediateResult(TypefaceFactory.create(fallbackFamily.name, weight, style), true)
                        fallbackFamily is LoadedFamily ->
                            ImmediateResult(fallbackFamily.typeface.value as Typeface, true)
                        else -> null
                    }
                    if (immediate != null) {
                        result = immediate
                    } else {
                        Checks.fail("Could not load font")
                    }
                }
                result
            }
            2 -> {
                val holder = first as r_2
                val request = second as FontRequest
                val fontResult = input as FontResult
                // Updates the result map while holding the monitor taken from the holder. A
                // cacheable result replaces any entry for this request. A result that is not
                // cacheable removes the entry, so later lookups cannot return an older result for
                // the same request.
                synchronized(holder.A as Monitor) {
                    val cacheable = fontResult.isCacheable()
                    val results = holder.B as LruMap
                    if (cacheable) {
                        results.put(request, fontResult)
                    } else {
                        results.remove(request)
                    }
                }
                Unit
            }
            3 -> {
                val destination = first as Destination
                val controller = (second as HostState).controller
                val builder = input as OptionsBuilder
                val animations = builder.animations
                // Pop animations are cleared for every destination, whether or not it is a graph.
                animations.popEnter = 0
                animations.popExit = 0
                // For a graph, each entry of Hierarchy.of(destination) is compared with the parent
                // of the current destination, and a match leaves the pop options unset. Only when
                // none matches does the builder get popUpToId from the destination that
                // SequenceOps.pick returns among the visible destinations passing
                // DestinationFilter(12). In that case inclusive is set to false and saveState to
                // true.
                if (destination is Graph) {
                    val iterator = Hierarchy.of(destination).iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            builder.popUpToId = (SequenceOps.pick(SequenceOps.filterWith(controller.visibleDestinations(), DestinationFilter(12))) as Destination).info.id
                            builder.inclusive = false
                            builder.saveState = true
                            break
                        }
                        val ancestor = iterator.next() as Destination
                        val current = controller.currentDestination()
                        // With no current destination, current?.parent is null and no ancestor,
                        // which is cast to a non-null Destination, can equal it, so the loop ends
                        // in the pop-up branch.
                        if (ancestor == current?.parent) {
                            break
                        }
                    }
                }
                Unit
            }
            4 -> {
                val state = first as ReadableValue
                val target = second as EffectTarget
                // Only builds and returns DisposeAction(12, state, target), which the caller
                // keeps.
                DisposeAction(12, state, target)
            }
            5 -> {
                val host = first as HostState
                val owner = second as LifecycleOwner
                val controller = host.controller
                val observer = controller.lifecycleObserver
                // Moves the controller's lifecycle observer to the new owner: it is removed from
                // the previous owner's lifecycle, if there is one, before being added to the new
                // one. Calling again with the same owner changes nothing, and no cleanup is tied
                // to the returned value.
                if (owner != controller.lifecycleOwner) {
                    val previous = controller.lifecycleOwner
                    if (previous != null) {
                        val lifecycle: Lifecycle? = previous.lifecycle
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer)
                        }
                    }
                    controller.lifecycleOwner = owner
                    owner.lifecycle.addObserver(observer)
                }
                NoOpDisposable()
            }
            6 -> {
                val scope = first as TaskScope
                val host = second as SheetHost
                val bounds = input as Bounds
                // Starts EventJob for the host and the bounds passed in. The launched job is not
                // kept, so this branch has no handle to cancel it.
                Launcher.launch(scope, null, null, EventJob(host, bounds, null, 4), 3)
                Unit
            }
            7 -> {
                val context = first as Context
                val settings = second as PlayerSettings
                // Each call creates a new PlayerBinding from the settings and attaches it to the
                // context through Registry. The returned DisposeHandle of kind 7 holds that same
                // binding.
                val binding = PlayerBinding(settings)
                Registry.attach(context, binding)
                DisposeHandle(7, binding)
            }
            8 -> {
                val scope = first as TaskScope
                // Launches AwaitJob for the panel and attaches CompletionAction(9, onDone) to the
                // launched job, so onDone is tied to that job's completion and not to this call
                // returning.
                val panel = second as PanelState
                val onDone = input as () -> Any?
                Launcher.launch(scope, null, null, AwaitJob(panel, null, 8), 3).onCompletion(CompletionAction(9, onDone))
                Unit
            }
            9 -> {
                val previous = first as InputValue
                val callback = second as (Any?) -> Any?
                val current = input as InputValue
                // Forwards the new input only when it differs from the captured previous value by
                // equals. An equal value is dropped.
                if (previous != current) {
                    callback(current)
                }
                Unit
            }
            10 -> {
                val controller = first as SelectionController
                val brush = second as OutlineBrush
                val drawer = input as ContentDrawer
                // Content is drawn first, so the brush outline, drawn only while primaryActive or
                // secondaryActive holds true, lies on top of it.
                drawer.drawContent()
                if ((controller.primaryActive.getValue() as Boolean) || (controller.secondaryActive.getValue() as Boolean)) {
                    DrawOps.drawDefault(drawer, brush, 0L, 0L, 0.0f, null, null, 0, 126)
                }
                Unit
            }
            11 -> {
                val measured = first as List<*>
                val info = second as LayoutInfo
                val area = input as PlacementArea
                // InlinePlacements.collect pairs measured items with optional offset providers,
                // and a null result places nothing. A missing provider places the item at packed
                // offset 0L. Each provider is called during placement, so the offset is read at
                // that moment.
                val placements = InlinePlacements.collect(measured, info.positionProvider as () -> Any?)
                if (placements != null) {
                    for (index in 0 until placements.size) {
                        val pair = placements[index] as Pair<*, *>
                        val item = pair.first as MeasuredItem
                        val offset = pair.second as (() -> Any?)?
                        PlacementArea.placeAt(area, item, if (offset != null) (offset() as PackedOffset).packed else 0L)
                    }
                }
                Unit
            }
            12 -> {
                val state = first as MutableValue
                val holder = second as InteractionHolder
                // Like branch 4, this only returns a DisposeAction, here of kind 13, holding the
                // state and the interaction holder.
                DisposeAction(13, state, holder)
            }
            13 -> {
                val range = first as TaggedRange
                val flags = (second as LinkInteraction).stateFlags
                val scope = input as StyleScope
                // Layers the link's style: the base style, then the focused, hovered and pressed
                // styles, each merged onto the result so far, and a layer stands alone when
                // everything before it is null. Example: flags 5 sets the focused and pressed
                // bits, giving base merged with focused, merged with null for hover, then merged
                // with pressed.
                val link = range.item as TextLink
                val styles = link.styles()
                val baseStyle: StyleSpec? = styles?.style
                // Bits 1, 2 and 4 of the flags add the focused, hovered and pressed styles.
                var focusedStyle: StyleSpec? = if ((flags.getIntValue() and 1) != 0) link.styles()?.focusedStyle else null
                if (baseStyle != null) {
                    focusedStyle = baseStyle.merge(focusedStyle)
                }
                var hoveredStyle: StyleSpec? = if ((flags.getIntValue() and 2) != 0) link.styles()?.hoveredStyle else null
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.merge(hoveredStyle)
                }
                var pressedStyle: StyleSpec? = null
                if ((flags.getIntValue() and 4) != 0) {
                    val pressedStyles = link.styles()
                    if (pressedStyles != null) {
                        pressedStyle = pressedStyles.pressedStyle
                    }
                }
                val merged = if (hoveredStyle != null) hoveredStyle.merge(pressedStyle) else pressedStyle
                val ref = kotlin.jvm.internal.w_2()
                // Registers a ValueCallback of kind 26 carrying the range and the merged style,
                // and stores the new registration in scope.handle in place of the earlier one.
                scope.handle = scope.registry.register(ValueCallback(ref, range, merged, 26))
                Unit
            }
            14 -> {
                val layout = first as LinkLayout
                val range = second as TaggedRange
                val layer = input as GraphicsLayerScope
                // Builds a clip for the link range only when the current layout result was made
                // from the same text as the link layout. With a stale or missing layout, no path
                // is made and the layer is left as it is.
                val text = layout.text
                val layoutState = layout.layoutState
                val current = layoutState.getValue() as TextLayout?
                val layoutText: StyledText? = current?.input?.text
                var path: ShapePath? = null
                if (text == layoutText) {
                    val result = layoutState.getValue() as TextLayout?
                    if (result != null) {
                        val paragraphs = result.paragraphs
                        val clamped = LinkLayout.rangeIn(range, result)
                        if (clamped != null) {
                            val end = clamped.end
                            val start = clamped.start
                            path = result.pathForRange(start, end)
                            val startBox = result.boundsOf(start)
                            val lastIndex = end - 1
                            val endBox = result.boundsOf(lastIndex)
                            // When the range starts and ends on the same line, the left edge is
                            // the smaller of the two boxes' left values. Across lines it is 0, so
                            // the path keeps its horizontal position. Example: same line, start
                            // box left 40 and end box left 10 gives left 10, and the path moves by
                            // (-10, -top).
                            val left = if (paragraphs.lineOf(start) == paragraphs.lineOf(lastIndex)) Math.min(endBox.left, startBox.left) else 0.0f
                            val top = startBox.top
                            val leftBits = java.lang.Float.floatToRawIntBits(left).toLong()
                            // Moves the path by the negated (left, top) offset packed into one long.
                            path.offsetBy(((0xffffffffL and java.lang.Float.floatToRawIntBits(top).toLong()) or (leftBits shl 32)) xor -0x7fffffff80000000L)
                        }
                    }
                }
                if (path != null) {
                    // The shifted path becomes the layer's shape and clipping is switched on, so
                    // drawing on this layer is limited to the link's outline.
                    val outline = PathOutline(path)
                    layer.applyShape(outline)
                    layer.applyClip(true)
                }
                Unit
            }
            15 -> {
                val offsets = first as List<*>?
                val providers = second as List<*>?
                val area = input as PlacementArea
                // Items with fixed offsets are placed first, then items whose offset comes from a
                // provider that is called at placement time, with a null provider placing at 0L.
                // Either list may be null and is then skipped.
                if (offsets != null) {
                    for (index in 0 until offsets.size) {
                        val pair = offsets[index] as Pair<*, *>
                        PlacementArea.placeAt(area, pair.first as MeasuredItem, (pair.second as PackedOffset).packed)
                    }
                }
                if (providers != null) {
                    for (index in 0 until providers.size) {
                        val pair = providers[index] as Pair<*, *>
                        val item = pair.first as MeasuredItem
                        val offset = pair.second as (() -> Any?)?
                        PlacementArea.placeAt(area, item, if (offset != null) (offset() as PackedOffset).packed else 0L)
                    }
                }
                Unit
            }
            16 -> {
                val holder = first as InsetsHolder
                val base = second as InsetValues
                val extra = input as InsetValues
                // Stores a new CombinedInsets of the captured base and the incoming extra insets.
                // Each call replaces the held value and does not add to it.
                holder.current.setValue(CombinedInsets(base, extra))
                Unit
            }
            17 -> {
                val onVisible = second as () -> Any?
                val seen = first as MutableValue
                val bounds = input as LayoutBounds
                // Fires onVisible once. seen is set to true before the callback runs, so later
                // layout passes, and any call made from inside onVisible, skip it. Bounds that are
                // not attached never fire it.
                if (bounds.isAttached() && !(seen.getValue() as Boolean)) {
                    seen.setValue(true)
                    onVisible()
                }
                Unit
            }
            18 -> {
                val toggle = first as ToggleModel
                val item = second as ItemModel
                // Builds a FetchJob for the item's id from the toggle repository's source and
                // returns what f5_2.J gives for a StreamStart of FlowStep(2, null, 12) and that
                // job. The input argument is not used.
                val id = item.details.id
                val repository = toggle.repository as ItemRepository
                val source = repository.source
                val step = FlowStep(2, null, 12)
                val fetch = FetchJob(source, id, null, 4)
                f5_2.J(StreamStart(step), fetch)
            }
            19 -> {
                val scope = first as TaskScope
                val control = second as ControlModel
                val value = input as Float
                // Each call launches its own ValueJob with the control and the new float value.
                Launcher.launch(scope, null, null, ValueJob(control, value, null, 2), 3)
                Unit
            }
            20 -> {
                val callback = first as (Any?) -> Any?
                val entry = second as EntryModel
                // A true input sends Dismissed. A false one sends EntrySelected with the entry's
                // texts and items. The callback gets exactly one event either way.
                val event: UiEvent = if (input as Boolean) {
                    UiEvent(Dismissed)
                } else {
                    UiEvent(EntrySelected(entry.primaryText, entry.secondaryText, entry.items))
                }
                callback(event)
                Unit
            }
            // Calls the captured ValueCallback with the captured second value and ignores input.
            21 -> {
                (first as ValueCallback).invoke(second)
                Unit
            }
            22 -> {
                val teaser = first as Teaser
                val callback = second as (Any?) -> Any?
                val action = input as MenuAction
                // The teaser must be an AudioTeaser, or the cast throws before any action is
                // checked. Open needs both title and id, share needs a share URL and bookmark
                // needs an id. Any other action, or a missing required value, sends nothing.
                val audio = teaser as AudioTeaser
                val title = audio.title
                val id = audio.id
                if (action is OpenAction) {
                    if (title != null && id != null) {
                        val subtitle = audio.subtitle ?: ""
                        val audioUrl = audio.audioUrl
                        val image: TeaserImage? = audio.image
                        val imageUrl: String?
                        if (image != null) {
                            val variants = image.variants
                            // The big 16:9 variant is used when the variant map has an entry for
                            // it.
                            var chosen: Any? = variants[ImageSize16x9.big]
                            // Without a big image, the largest 16:9 size is used.
                            if (chosen == null) {
                                val sizes = ArrayList<Any?>()
                                for (key in variants.keys) {
                                    if (key is ImageSize16x9) {
                                        sizes.add(key)
                                    }
                                }
                                val iterator = sizes.iterator()
                                var best: Any? = null
                                if (iterator.hasNext()) {
                                    best = iterator.next()
                                    if (iterator.hasNext()) {
                                        val bestRatio = best as ImageAspectRatio
                                        // Sizes are ranked by enum ordinal: the highest-ordinal
                                        // 16:9 key wins, and on a tie the key seen first stays.
                                        // Example: keys with ordinals 1 and 3 give the ordinal-3
                                        // key.
                                        var bestOrdinal = when (bestRatio) {
                                            is ImageSize1x1 -> bestRatio.ordinal
                                            is ImageSize16x9 -> bestRatio.ordinal
                                            else -> {
                                                Checks.abort("Unknown aspect ratio")
                                                return null
                                            }
                                        }
                                        while (true) {
                                            val candidate = iterator.next()
                                            val ratio = candidate as ImageAspectRatio
                                            val ordinal = when (ratio) {
                                                is ImageSize1x1 -> ratio.ordinal
                                                is ImageSize16x9 -> ratio.ordinal
                                                else -> {
                                                    Checks.abort("Unknown aspect ratio")
                                                    return null
                                                }
                                            }
                                            if (bestOrdinal < ordinal) {
                                                best = candidate
                                                bestOrdinal = ordinal
                                            }
                                            if (!iterator.hasNext()) {
                                                break
                                            }
                                        }
                                    }
                                }
                                // When no 16:9 key exists at all, chosen, and so imageUrl, is
                                // null.
                                val bestSize = best as ImageAspectRatio?
                                chosen = if (bestSize != null) variants[bestSize] as String? else null
                            }
                            imageUrl = chosen as String?
                        } else {
                            imageUrl = null
                        }
                        // Duration stays 0 when the text is missing or does not parse as an
                        // integer.
                        var duration = 0
                        val durationText = audio.durationText
                        if (durationText != null) {
                            val parsed = NumberParsing.parseIntOrNull(durationText)
                            if (parsed != null) {
                                duration = parsed
                            }
                        }
                        val topline = audio.topline
                        val dateText = audio.dateText
                        var date: Date? = null
                        if (dateText != null) {
                            // The pattern expects milliseconds and an ISO zone offset. A null date
                            // text leaves date null.
                            date = DateParsing.parse(dateText, "yyyy-MM-dd'T'HH:mm:ss.SSSX")
                        }
                        val tags = audio.tags
                        val isLive = audio.isLive
                        val shareUrl = audio.shareUrl
                        callback(OpenAudioRequest(id, title, subtitle, audioUrl, imageUrl, duration, topline, date, tags, isLive, shareUrl))
                    }
                } else if (action is ShareAction) {
                    val shareUrl = audio.shareUrl
                    if (shareUrl != null) {
                        callback(ShareRequest(shareUrl))
                    }
                } else if (action is BookmarkAction && id != null) {
                    callback(BookmarkRequest(id))
                }
                Unit
            }
            23 -> {
                val html = first as String
                val content = second as WebContent
                val view = input as WebView
                // The view's tag remembers the last HTML string loaded, compared by equals. The
                // same string again skips the reload, so unchanged content does not reset the
                // page. New content is loaded as UTF-8 HTML against the content's base URL.
                if (view.tag != html) {
                    view.tag = html
                    view.loadDataWithBaseURL(content.baseUrl, html, "text/html", "UTF-8", null)
                }
                Unit
            }
            24 -> {
                val keySerializer = first as KSerializer<*>
                val valueSerializer = second as KSerializer<*>
                val builder = input as DescriptorBuilder
                // Declares the two elements of a map entry, key first and value second, each
                // taking its descriptor from the matching serializer.
                builder.element("key", keySerializer.descriptor)
                builder.element("value", valueSerializer.descriptor)
                Unit
            }
            25 -> {
                val tracker: EventTracker = first as PlayerTracker
                val sliderValue = second as FloatValue
                val value = input as Float
                // Stores the new slider value, then tracks SLIDER_VALUE_CHANGE with the value as
                // text. The float is widened to Double before formatting, so 0.5f becomes "0.5",
                // while 0.1f becomes "0.10000000149011612".
                sliderValue.setFloatValue(value)
                tracker.track(TrackingEvent.SLIDER_VALUE_CHANGE, value.toDouble().toString(), true)
                Unit
            }
            26 -> {
                val model = first as PodcastDetailsModel
                val args = second as PodcastArgs
                val refresh = input as Boolean
                val podcastId = args.podcast.id
                // The podcast id is checked by Preconditions.requireValid before any lookup or
                // load.
                Preconditions.requireValid(podcastId)
                val useCase = model.useCase as PodcastUseCase
                val repository = useCase.repository
                val cached = repository.cached
                val podcastStream: Stream
                // Without refresh and with a non-empty cache, the podcast is found by id in the
                // cached list and delivered by SingleValueFlow as either Success or a Failure with
                // "Podcast not found". A refresh, or an empty cache, clears the cache first and
                // builds the stream from LoadTask and CollectTask through f5_2.J.
                if (!refresh && !cached.isEmpty()) {
                    var found: Any? = null
                    val iterator = cached.iterator()
                    while (iterator.hasNext()) {
                        val candidate = iterator.next()
                        if ((candidate as Podcast).id == podcastId) {
                            found = candidate
                            break
                        }
                    }
                    val podcast = found as Podcast?
                    val outcome: Any = if (podcast != null) {
                        Success(podcast)
                    } else {
                        Failure(ResultError("Podcast not found"))
                    }
                    podcastStream = SingleValueFlow(2, outcome)
                } else {
                    cached.clear()
                    val load = LoadTask(repository, podcastId, null, 0)
                    val collect = CollectTask(repository, null, 0)
                    podcastStream = f5_2.J(StreamStart(load), collect)
                }
                // Either podcast stream is combined with the playback stream through MergeStep,
                // and that CombinedStream is the branch's result.
                val playbackStream: Stream = useCase.playback.observe()
                val merge = MergeStep(3, null, 0)
                CombinedStream(podcastStream, playbackStream, merge)
            }
            27 -> {
                val firstItem = first as MeasuredItem
                val secondItem = second as MeasuredItem
                val area = input as PlacementArea
                // Both items are placed at (0, 0) one after the other, so they share the same
                // origin.
                PlacementArea.placeXY(area, firstItem, 0, 0)
                PlacementArea.placeXY(area, secondItem, 0, 0)
                Unit
            }
            // Passes the height minus the offset to the callback. Example: a height of 800 and an
            // offset of 56 pass 744. The value goes negative when the offset is larger than the
            // height.
            28 -> {
                val callback = first as (Any?) -> Any?
                val offset = second as IntValue
                val bounds = input as LayoutBounds
                // The low 32 bits of the packed size hold the height.
                callback((bounds.size() and 0xffffffffL).toInt() - offset.getIntValue())
                Unit
            }
            else -> {
                val owner = second as LifecycleOwner
                val observerState: ReadableValue = first as MutableValue
                // The observer is read from the state at call time and added to the owner's
                // lifecycle. The returned DisposeAction of kind 17 holds the owner and that state.
                owner.lifecycle.addObserver(observerState.getValue() as LifecycleObserver)
                DisposeAction(17, owner, observerState)
            }
        }
    }
}
