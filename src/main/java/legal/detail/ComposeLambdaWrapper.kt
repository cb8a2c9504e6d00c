/*
 * Packs many small callbacks into one two-argument function whose body is chosen by functionId,
 * with param0 carrying the captured value and first and second carrying the call's arguments. Most
 * bodies take a Composer, and those that also read a changed mask skip when it reports unchanged
 * inputs; otherwise they emit screens, text, icons or layout nodes. The other bodies do different
 * jobs: they merge snapshot change sets into a holder's pending changes, apply a cached render
 * effect to a graphics layer and draw it, check that a flow emission comes from the collecting
 * coroutine, record a drag offset, or launch a scroll. Each body casts its arguments, so callers
 * must pass the types the chosen branch expects.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package legal.detail

import android.app.RemoteAction
import android.os.Trace
import android.view.View
import android.view.textclassifier.TextClassification
import androidx.lifecycle.LifecycleOwner
import app.checkbox.serial.DisplayNodeSelect
import app.checkbox.serial.HostState
import app.components.NavigationButtons
import app.components.SectionTitle
import app.components.VerticalSpacer
import app.content.actions.SessionData
import app.content.actions.SessionState
import app.libraries.LibrariesViewModel
import app.theme.AppColors
import app.theme.AppDimensions
import app.theme.AppShapes
import app.theme.AppTypography
import app.ui.ContentHolder
import app.ui.TextSource
import theme.ThemeLocals
import collection.LruCache
import composeui.Alignment
import composeui.Modifier
import composeui.materializeModifier
import context.CoroutineContextElement
import coroutines.ChildHandle
import coroutines.Job
import coroutines.JobKey
import coroutines.JobSupport
import coroutines.launch
import coroutinesinternal.ScopeCoroutine
import de.norrazo.R
import de.norrazo.ui.audio.tabs.podcasts.detail.episodedetail.EpisodeDetailViewModel
import draw.clip
import drawscope.DrawScope
import app.audiosettings.EpisodeDetailScreen
import flowinternal.SafeCollector
import font.FontWeight
import foundation.background
import geometry.Offset
import gestures.ScrollByBlock
import gestures.ScrollableNode
import graphics.RectangleShape
import graphics.RenderEffect
import haze.HazeNode
import haze.RenderEffectParams
import haze.calculateInputScale
import haze.createRenderEffect
import haze.renderEffectCache
import haze.resolveBlurRadius
import haze.resolveNoiseFactor
import haze.resolveTints
import hostapi.ThemeHost
import hostscreen.HostScreen
import hostscreen.LocalScreenStyle
import hostscreen.ScreenStyle
import layer.GraphicsLayer
import layerdraw.drawLayer
import app.ui.intrinsic.Arrangement
import layout.boxMeasurePolicy
import layout.columnMeasurePolicy
import layout.fillMaxWidth
import layout.padding
import layout.size
import licenses.LibrariesScreen
import lifecyclecompose.LocalLifecycleOwner
import livedata.ObserveEffect
import material.Icon
import material.Text
import material3.ColorScheme
import material3.LocalColorScheme
import node.NodeSetters
import observerlambdas.NotificationLambda
import platform.KeyboardService
import platform.LocalKeyboardService
import platform.LocalView
import platform.ViewKeyboardController
import podcast.detail.PodcastDetailsScreen
import app.events3.PodcastDetailsViewModel
import pointer.PointerInputChange
import app.region.RegionsScreen
import app.region.RegionsViewModel
import resources.stringResource
import androidx.compose.runtime.Composer
import runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import runtime.composeRuntimeError
import runtime.initNode
import runtime.mutableStateOf
import runtime.setCompositeKeyHash
import runtime.setNodeValue
import runtime.updateChangedFlags
import series.SeriesScreen
import series.detail.SeriesViewModel
import snapshots.SessionHolder
import tracing.truncatedTraceLabel
import provider.HostFragment
import java.util.Locale
import kotlin.jvm.internal.Ref
import vector.ImageVector

/**
 * Two-argument function whose body is selected by [functionId]; [param0] is the captured value.
 */
class ComposeLambdaWrapper(
    val functionId: Int,
    val param0: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Secondary constructor that takes the captured value first and ignores its middle argument,
     * so ComposeLambdaWrapper(vm, 0, 12) builds the same object as ComposeLambdaWrapper(12, vm).
     */
    constructor(param0: Any?, unused: Int, functionId: Int) : this(functionId, param0)

    /**
     * Returns Unit for the composable and callback bodies, a String for branches 3 to 5, an Int
     * count for branch 15 and true for branch 18; an argument of the wrong type throws
     * ClassCastException at its cast.
     */
    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any? {
        return when (functionId) {
            0 -> {
                // Branches 0, 2, 9, 12, 13, 14 and else ignore second and pass
                // updateChangedFlags(1) as the changed mask instead of the caller's flags.
                val viewModel = param0 as LegalDetailViewModel
                val composer = first as Composer
                LegalDetailScreen(viewModel, composer, updateChangedFlags(1))
                Unit
            }

            1 -> {
                val item = param0 as DisplayNodeSelect
                val composer = first as Composer
                val changed = second as Int
                // The first argument is true unless the low two bits of changed equal 2, which
                // marks the inputs as unchanged; bit 0 is passed too. When shouldExecute returns
                // false, skipToGroupEnd keeps the output of the last run.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Locale.ROOT makes the casing independent of the device locale, so "title"
                    // becomes "TITLE" even under a Turkish locale.
                    val text = item.label.uppercase(Locale.ROOT)
                    // The color comes from the color scheme local and the style from the screen
                    // style local, so both follow whatever providers surround this call.
                    val color = (composer.consume(LocalColorScheme) as ColorScheme).primary
                    val fontWeight = FontWeight.Bold
                    material3.Text(
                        text, null, color, (composer.consume(LocalScreenStyle) as ScreenStyle).labelStyle, fontWeight,
                        0L, null, 0L, 2, false, 1, 0, null, null,
                        composer, 196608, 3120, 120786,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            2 -> {
                val viewModel = param0 as PodcastDetailsViewModel
                val composer = first as Composer
                PodcastDetailsScreen(viewModel, composer, updateChangedFlags(1))
                Unit
            }

            3 -> {
                val source = param0 as TextSource
                val composer = first as Composer
                // The read sits inside a replace group with a fixed key so the group structure is
                // the same on every call; this branch returns the text itself rather than Unit.
                composer.startReplaceGroup(666084174)
                val text = source.text
                composer.endReplaceGroup()
                text
            }

            4 -> {
                // Same shape as branch 3, but it reads a TextClassification label; branch 5 does
                // the same for a RemoteAction title.
                val classification = param0 as TextClassification
                val composer = first as Composer
                composer.startReplaceGroup(950061013)
                val label = classification.label.toString()
                composer.endReplaceGroup()
                label
            }

            5 -> {
                val action = param0 as RemoteAction
                val composer = first as Composer
                composer.startReplaceGroup(-1376593684)
                val title = action.title.toString()
                composer.endReplaceGroup()
                title
            }

            // Places a back button inside a box padded from the leading edge; onBack is handed to
            // the button as it is.
            6 -> {
                val onBack = param0 as () -> Unit
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val horizontalPadding = (composer.consume(ThemeLocals.LocalDimensions) as AppDimensions).horizontalPadding
                    // Applies the theme's horizontal padding to the first edge argument and 0 to
                    // the other three.
                    val modifier = padding(Modifier, horizontalPadding, 0.0f, 0.0f, 0.0f, 14)
                    val measurePolicy = boxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, modifier)
                    val factory = NodeSetters.Constructor
                    // Emits a layout node by hand. The node is created or reused, then its measure
                    // policy, composition locals, key hash, initialisation and modifier are set in
                    // this order before children are composed. endNode must close it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        // createNode runs only while the composer is inserting new content; on
                        // recomposition useNode moves onto the node already in the tree.
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    setNodeValue(composer, measurePolicy, NodeSetters.SetMeasurePolicy)
                    setNodeValue(composer, localMap, NodeSetters.SetResolvedCompositionLocals)
                    setCompositeKeyHash(composer, compositeKeyHash, NodeSetters.SetCompositeKeyHash)
                    initNode(composer, NodeSetters.InitializeNode)
                    setNodeValue(composer, materialized, NodeSetters.SetModifier)
                    // The back button is the node's only child, and the box measure policy places
                    // it at the top start.
                    NavigationButtons.BackButton(0, composer, onBack, null, false)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            7 -> {
                val sessionState = param0 as SessionState
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A column arranged from the top and aligned to the start that holds a section
                    // title, a spacer and the version text card.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = Modifier
                    val materialized = materializeModifier(composer, modifier)
                    val factory = NodeSetters.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    setNodeValue(composer, measurePolicy, NodeSetters.SetMeasurePolicy)
                    setNodeValue(composer, localMap, NodeSetters.SetResolvedCompositionLocals)
                    setCompositeKeyHash(composer, compositeKeyHash, NodeSetters.SetCompositeKeyHash)
                    initNode(composer, NodeSetters.InitializeNode)
                    setNodeValue(composer, materialized, NodeSetters.SetModifier)
                    SectionTitle(stringResource(R.string.my_area_dev_app_info_title, composer), null, false, null, null, composer, 0, 30)
                    val dimensionsLocal = ThemeLocals.LocalDimensions
                    VerticalSpacer((composer.consume(dimensionsLocal) as AppDimensions).sectionSpacing, null, composer, 0, 2)
                    // Modifier order matters: full width, clipped to the medium shape, then filled
                    // with the surface color and padded inside. The fill therefore follows the
                    // clipped shape, and the padding sits inside the fill.
                    val clipped = clip(fillMaxWidth(modifier, 1.0f), (composer.consume(ThemeLocals.LocalShapes) as AppShapes).medium)
                    val colorsLocal = ThemeLocals.LocalColors
                    val textModifier = padding(
                        background(clipped, (composer.consume(colorsLocal) as AppColors).surface, RectangleShape),
                        (composer.consume(dimensionsLocal) as AppDimensions).contentPadding,
                    )
                    composer.startReplaceGroup(-902768283)
                    // The cast is a precondition: any SessionState other than SessionData
                    // throws ClassCastException here.
                    sessionState as SessionData
                    // The version string is formatted with one argument; sessionState is not read
                    // beyond the cast above.
                    val versionText = stringResource(R.string.my_area_version, arrayOf<Any>("4.4.0"), composer)
                    composer.endReplaceGroup()
                    Text(
                        versionText, textModifier, (composer.consume(colorsLocal) as AppColors).content,
                        0L, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(ThemeLocals.LocalTypography) as AppTypography).body.regular,
                        composer, 0, 0, 131064,
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            8 -> {
                // Merges one applied change set, passed as first, into observer.pendingChanges;
                // second is unused.
                val observer = param0 as SessionHolder
                val applied = first as Set<*>
                val pending = observer.pendingChanges
                // Adds the applied set to the pending changes without losing concurrent updates
                outer@ while (true) {
                    val old = pending.get()
                    // pendingChanges holds null, one Set or a List of Sets. With nothing pending,
                    // set A is stored as it is; with A pending, set B makes listOf(A, B); with [A,
                    // B] pending, set C makes [A, B, C].
                    val collection: Collection<*> = if (old == null) {
                        applied
                    } else if (old is Set<*>) {
                        listOf(old, applied)
                    } else {
                        if (old !is List<*>) {
                            // Any other stored type goes to composeRuntimeError instead of being
                            // merged.
                            composeRuntimeError("Unexpected notification")
                        }
                        old + listOf(applied)
                    }
                    // While compareAndSet fails and pending still holds old, the same value is
                    // retried. If another thread has replaced it, the outer loop rebuilds the
                    // collection from the new value so neither set is lost.
                    while (!pending.compareAndSet(old, collection)) {
                        if (pending.get() !== old) {
                            continue@outer
                        }
                    }
                    // The executor gets a notification callback only when drainChanges returns
                    // true, and the branch returns after one successful merge.
                    if (observer.drainChanges()) {
                        observer.onChangedExecutor.invoke(NotificationLambda(9, observer))
                    }
                    return Unit
                }
            }

            9 -> {
                val viewModel = param0 as EpisodeDetailViewModel
                val composer = first as Composer
                EpisodeDetailScreen(viewModel, composer, updateChangedFlags(1))
                Unit
            }

            10 -> {
                val hazeNode = param0 as HazeNode
                val drawScope = first as DrawScope
                val layer = second as GraphicsLayer
                val effectNode = hazeNode.node
                // The effect is rebuilt only when none is stored yet or when the node's dirty
                // flags share a bit with the fixed mask; otherwise the stored effect is reused for
                // this draw.
                if (hazeNode.renderEffect == null || (effectNode.dirtyFlags and 0xdd6fb) != 0) {
                    val scale = calculateInputScale(effectNode)
                    var blurRadius = resolveBlurRadius(effectNode)
                    // A NaN blur radius is replaced with 0, so the effect parameters and their
                    // cache key never carry NaN.
                    if (blurRadius.isNaN()) {
                        blurRadius = 0f
                    }
                    val noiseFactor = resolveNoiseFactor(effectNode)
                    val tints = resolveTints(effectNode)
                    val size = effectNode.size
                    val layerOffset = effectNode.layerOffset
                    // The tile mode value depends only on whether the node has an edge treatment
                    // shape.
                    val tileMode = if (effectNode.edgeTreatmentShape == null) 3 else 0
                    // The trace section is closed in finally, so an exception from the cache
                    // lookup or effect creation still ends it.
                    Trace.beginSection(truncatedTraceLabel("HazeEffectNode-getOrCreateRenderEffect"))
                    val effect = try {
                        val params = RenderEffectParams(blurRadius, noiseFactor, scale, size, layerOffset, tints, 1.0f, null, tileMode)
                        val cacheHolder: Any = renderEffectCache
                        // Effects are cached by their full parameter set in a lazily created
                        // LruCache, so equal parameters return the cached effect without creating
                        // a new one.
                        var cached = ((cacheHolder as Lazy<*>).value as LruCache<RenderEffectParams, RenderEffect>).get(params)
                        if (cached == null) {
                            // On a miss the effect is created and stored; a null result is not
                            // cached, so the next rebuild tries again.
                            cached = createRenderEffect(effectNode, params)
                            if (cached != null) {
                                ((cacheHolder as Lazy<*>).value as LruCache<RenderEffectParams, RenderEffect>).put(params, cached)
                            }
                        }
                        cached
                    } finally {
                        Trace.endSection()
                    }
                    hazeNode.renderEffect = effect
                }
                val renderEffect = hazeNode.renderEffect
                val layerImpl = layer.impl
                // The layer's effect is replaced only when it differs from the stored one; then
                // the node's alpha is applied and the layer is drawn into the draw scope.
                if (layerImpl.getRenderEffect() != renderEffect) {
                    layerImpl.setRenderEffect(renderEffect)
                }
                layer.setAlpha(effectNode.alpha)
                drawLayer(drawScope, layer)
                Unit
            }

            11 -> {
                // Reads embedded mode and style from the fragment and mirrors its state LiveData
                // into Compose state. It then works out light mode and a keyboard controller and
                // passes them all to HostScreen.
                val host = param0 as HostFragment
                val embeddedMode = host.embeddedMode
                val composer = first as Composer
                val changed = second as Int
                var lightMode = true
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val embedded = embeddedMode.value as Boolean
                    val screenStyle = host.screenStyle
                    val liveData = host.getStateLiveData()
                    val initialValue = liveData.value
                    val lifecycleOwner = composer.consume(LocalLifecycleOwner) as LifecycleOwner
                    // Remembered values are read in a fixed order: state, observer effect, then
                    // the controller inside its group. Adding or moving a remember call would
                    // shift which slot each read returns.
                    var rememberedState = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (rememberedState === empty) {
                        rememberedState = mutableStateOf(if (liveData.isInitialized) liveData.value else initialValue)
                        composer.updateRememberedValue(rememberedState)
                    }
                    val observedState = rememberedState as MutableState<*>
                    // The observer effect is rebuilt when the LiveData or lifecycle owner instance
                    // changes. DisposableEffect is keyed on the same two values, so the old
                    // observer is disposed and a new one registered.
                    val observerChanged = composer.changedInstance(liveData) or composer.changedInstance(lifecycleOwner)
                    var rememberedEffect = composer.rememberedValue()
                    if (observerChanged || rememberedEffect === empty) {
                        rememberedEffect = ObserveEffect(liveData, lifecycleOwner, observedState, 0)
                        composer.updateRememberedValue(rememberedEffect)
                    }
                    DisposableEffect(liveData, lifecycleOwner, rememberedEffect as (Any?) -> Any?, composer)
                    val observedValue = observedState.value as HostState?
                    val themeHost = host.getHostState()?.hostReference?.get() as ThemeHost?
                    if (themeHost == null || !themeHost.getLightMode()) {
                        // lightMode stays true only when a theme host is reachable and reports
                        // light mode; a null host state, a null reference or a host that is not in
                        // light mode all give false.
                        lightMode = false
                    }
                    (host.getHostState()?.hostReference?.get() as ThemeHost?)?.getTheme()
                    val keyboardController: ViewKeyboardController?
                    if (embeddedMode.value as Boolean) {
                        // Embedded mode gets no keyboard controller; the empty replace group still
                        // opens and closes a group, under a key distinct from the other branch.
                        composer.startReplaceGroup(-685231503)
                        composer.endReplaceGroup()
                        keyboardController = null
                    } else {
                        composer.startReplaceGroup(-2100313869)
                        val view = composer.consume(LocalView) as View
                        val keyboardService = composer.consume(LocalKeyboardService) as KeyboardService
                        val keysChanged = composer.changed(view) or composer.changed(keyboardService)
                        var rememberedController = composer.rememberedValue()
                        // The controller is recreated, and keyboardService.prepare called, only on
                        // first composition or when the view or keyboard service compares unequal
                        // to the last one.
                        if (keysChanged || rememberedController === empty) {
                            keyboardService.prepare()
                            rememberedController = ViewKeyboardController(view)
                            composer.updateRememberedValue(rememberedController)
                        }
                        keyboardController = rememberedController as ViewKeyboardController
                        composer.endReplaceGroup()
                    }
                    HostScreen(embedded, screenStyle, observedValue, lightMode, keyboardController, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            12 -> {
                val viewModel = param0 as LibrariesViewModel
                val composer = first as Composer
                LibrariesScreen(viewModel, composer, updateChangedFlags(1))
                Unit
            }

            13 -> {
                val viewModel = param0 as RegionsViewModel
                val composer = first as Composer
                RegionsScreen(viewModel, composer, updateChangedFlags(1))
                Unit
            }

            14 -> {
                val holder = param0 as ContentHolder
                val composer = first as Composer
                holder.RenderContent(updateChangedFlags(1), composer)
                Unit
            }

            15 -> {
                // Checks that an emission happens in the collector's own context
                val collector = param0 as SafeCollector
                // count is the running total from earlier elements. Each element of the emitting
                // context is compared with the collector's element under the same key.
                var count = first as Int
                val element = second as CoroutineContextElement
                val key = element.key
                val collectElement = collector.collectContext.get(key)
                // Jobs are matched by ancestry rather than identity, because the emitting job may
                // be a scope coroutine nested inside the collector's job.
                if (key === JobKey) {
                    val collectJob = collectElement as Job?
                    var emissionParent = element as Job?
                    // Walks up through scope coroutines to the job that emitted
                    while (true) {
                        if (emissionParent == null) {
                            break
                        }
                        // The walk stops at the collector's job or at the first ancestor that is
                        // not a ScopeCoroutine; a scope coroutine without a parent handle ends the
                        // walk at null.
                        if (emissionParent === collectJob || emissionParent !is ScopeCoroutine) {
                            break
                        }
                        val parentHandle = JobSupport.parentHandleUpdater.get(emissionParent) as ChildHandle?
                        if (parentHandle != null) {
                            emissionParent = parentHandle.parent
                            continue
                        }
                        emissionParent = null
                    }
                    // If the walk ends anywhere other than the collector's job, the emission came
                    // from another coroutine and error throws IllegalStateException. When the
                    // collector has no job, the walk must end at null to pass.
                    if (emissionParent !== collectJob) {
                        error(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'",
                        )
                    }
                    // A Job key adds to count only when the collector's context has a job; when
                    // both sides end at null, count is left unchanged.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // A differing element under any other key sets count to Int.MIN_VALUE, far
                    // below any total the increments here can reach, which marks the context as
                    // changed.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }

            16 -> {
                val dragAmount = param0 as Ref.LongRef
                val change = first as PointerInputChange
                val offset = second as Offset
                // Consuming the change marks the pointer event as handled. The offset's packed
                // Long then overwrites dragAmount, so after several moves it holds only the latest
                // offset, not their sum.
                change.consume()
                dragAmount.element = offset.packedValue
                Unit
            }

            17 -> {
                val vector = param0 as ImageVector
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The icon is sized 20 and tinted with the theme's content color; the null
                    // content description leaves it without an accessibility label.
                    Icon(vector, null, size(Modifier, 20), (composer.consume(ThemeLocals.LocalColors) as AppColors).content, composer, 440, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            18 -> {
                val node = param0 as ScrollableNode
                val x = first as Float
                val y = second as Float
                // The scroll runs in the node's coroutine scope, and this branch returns true at
                // once, before the launched scroll finishes.
                launch(node.coroutineScope, null, null, ScrollByBlock(node, x, y, null), 3)
                true
            }

            else -> {
                // Any functionId not matched above, including negative values, lands here and must
                // carry a SeriesViewModel.
                val viewModel = param0 as SeriesViewModel
                val composer = first as Composer
                SeriesScreen(viewModel, composer, updateChangedFlags(1))
                Unit
            }
        }
    }
}
