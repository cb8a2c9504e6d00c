/*
 * Bundles many unrelated single-argument callbacks behind one Function1. The constructor stores a
 * case number in arity and an owning object in target. invoke casts target, and usually the
 * argument, to the types that case expects before running it. The cases cover recomposer shutdown,
 * pager and scrollbar scrolling, edit-command descriptions, navigation setup, serializer
 * descriptors and Android view handling. No state is shared between cases beyond what each target
 * object holds. A mismatched arity and target fails with a ClassCastException at the cast, and
 * every arity outside 0 to 28 falls to the final branch.
 */
package app.ui3

import android.app.PictureInPictureParams
import android.content.Context
import android.util.Log
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import lambdas.SqlLambda
import binding.ValueHolder
import builtins.StringDescriptorHolder
import collection.ValueSet
import collections.EmptyMap
import com.google.android.gms.internal.measurement.f5_2
import components.SuspendTargetLambda
import components.TargetLambda
import components.TwoTargetLambda
import androidx.compose.ui.layout.LayoutCoordinates
import coroutinescore.CancellationHelpers
import datastore.CorruptionException
import de.norrazo.ui.elderio.ArdVideoPlayerActivity
import de.norrazo.ui.home.navigation.HomeRoute
import androidx.compose.ui.unit.Density
import descriptorbuilder.ContextualKind
import descriptorbuilder.DescriptorBuilder
import descriptors.SerialDescriptors
import app.lazy.ViewModelComponent
import velvevio.FilterLambda
import flowwrap.LambdaFlow
import font.FontFamilyResolver
import font.TypefaceRequest
import kotlin.jvm.functions.Function1
import gestures.DraggableSource
import gestures.ScrollableSource
import graph.GraphBuilderBlock
import home.ContentViewModel
import home.HeightHolder
import homecontent.HomeComposables
import input.CommitTextCommand
import input.DeleteAllCommand
import input.DeleteCodePointsCommand
import input.DeleteSurroundingCommand
import input.EditCommand
import input.FinishComposingTextCommand
import input.ComposingRegionCommand
import input.SelectionCommand
import input.SetComposingTextCommand
import kotlinx.serialization.descriptors.SerialDescriptor
import lazy.LazyItemProvider
import loader.LoadingTask
import mathutil.Rounding
import navcompose.NavGraphBuilderExtensions
import navigation.BackStackEntry
import navigation.DestinationMatcher
import navigation.NavGraphBuilder
import notifications.NotificationSource
import pager.MeasureResult
import pager.PageContentProvider
import pager.PagerScrollState
import player.VideoPlayerController
import playerstate.PlayerUiState
import preconditions.Preconditions
import predicates.EventFilter
import repository.Repository
import scrollbar.ScrollbarState
import selection.CursorHandleState
import selection.HandleAnchor
import selection.HandleInfo
import selection.SelectionSemantics
import semantics.SemanticsReceiver
import serializers.PolymorphicBaseSerializer
import sessions.SessionData
import sessions.SessionDataSerializer
import settings.Settings
import shortcuts.ListenerEntry
import shortcuts.ListenerRegistry
import textcore.Handle
import textcore.ScrollRange
import tracking.FlaggedScope
import webview.ViewHost
import webview.WebViewHolder

// Several merged lambdas in one class; [arity] selects which body runs on [target].
class DispatchLambda(@JvmField val arity: Int, @JvmField val target: Any?) : Function1<Any?, Any?> {

    constructor(arity: Int, target: Any?, extra: Any?) : this(arity, target)

    override fun invoke(p0: Any?): Any? {
        when (arity) {
            0 -> {
                val recomposer = target as Recomposer
                val th = p0 as Throwable
                // The throwable is wrapped in a cancellation exception, so the runner job is
                // cancelled with it and it is also stored as the close cause.
                val unwrapped = CancellationHelpers.cancellationException("Recomposer effect job completed", th)
                // The runner check and the state change happen under one lock, so no other thread
                // can see a runner job while the state is already ShutDown.
                synchronized(recomposer.stateLock) {
                    val continuation = recomposer.runnerJob
                    if (continuation != null) {
                        // With a live runner, the state only moves to ShuttingDown here. The
                        // follow-up callback registered below runs once the job has completed.
                        recomposer.state.updateState(null, RecomposerState.ShuttingDown)
                        continuation.cancel(unwrapped)
                        recomposer.workContinuation = null
                        continuation.invokeOnCompletion(TwoTargetLambda(20, recomposer, th))
                    } else {
                        // Without a runner there is nothing to wait for, so the close cause is
                        // recorded and the state jumps straight to ShutDown.
                        recomposer.closeCause = unwrapped
                        recomposer.state.updateState(null, RecomposerState.ShutDown)
                    }
                }
                return Unit
            }

            1 -> {
                val set = target as ValueSet
                val error = p0
                // Only FlaggedScope values get flag 4 before joining the set; any other value is
                // added unchanged.
                if (error is FlaggedScope) {
                    error.addFlag(4)
                }
                set.add(error)
                return Unit
            }

            2 -> {
                val webView = target as WebView
                val context = p0 as Context
                // Returns the held WebView instance itself, so every call yields the same view.
                return webView
            }

            3 -> {
                return (target as PageContentProvider).pageAt(p0 as Int)
            }

            4 -> {
                val scrollState = target as PagerScrollState
                // The incoming delta is negated for internal work, and the result is negated back
                // on return, so callers see the amount consumed in their own sign.
                val f = -(p0 as Float)
                var dy = f
                // At a scroll limit in the requested direction, nothing is consumed and 0 is
                // returned.
                if ((f < 0.0f && !scrollState.canScrollForward()) || (f > 0.0f && !scrollState.canScrollBackward())) {
                    dy = 0.0f
                } else {
                    // Precondition: on entry, any leftover from an earlier drag must be at most
                    // half a pixel.
                    if (!(Math.abs(scrollState.pendingScroll) <= 0.5f)) {
                        Preconditions.reportIllegalState("entered drag with non-zero pending scroll")
                    }
                    scrollState.pendingScroll += f
                    // Sub-pixel amounts accumulate until they exceed 0.5. For example, a pending
                    // value of 3.4 becomes a shift of roughly 3 whole pixels.
                    if (Math.abs(scrollState.pendingScroll) > 0.5f) {
                        val pending = scrollState.pendingScroll
                        val g = Rounding.roundToInt(pending)
                        val pagerState = scrollState.measureResultState.getValue() as MeasureResult
                        // The current measure result is shifted in place rather than remeasured. A
                        // null result means the shift cannot be applied this way.
                        val measureResult = pagerState.shiftedBy(g, !scrollState.isLookahead)
                        var appliedResult = measureResult
                        if (measureResult != null) {
                            val nestedScrollMeasureResult = scrollState.approachMeasureResult
                            if (nestedScrollMeasureResult != null) {
                                // When an approach result exists it must shift too; if it cannot,
                                // the whole in-place shift is abandoned.
                                val measureResult2 = nestedScrollMeasureResult.shiftedBy(g, true)
                                if (measureResult2 != null) {
                                    scrollState.approachMeasureResult = measureResult2
                                } else {
                                    appliedResult = null
                                }
                            }
                        }
                        if (appliedResult != null) {
                            // The shifted result is applied, a remeasure is signalled, and
                            // listeners are told how much of the pending amount was consumed.
                            scrollState.applyMeasureResult(appliedResult, scrollState.isLookahead, true)
                            scrollState.remeasureTrigger.setValue(Unit)
                            scrollState.notifyScrolled(pending - scrollState.pendingScroll, appliedResult)
                        } else {
                            val mDraggableState2 = scrollState.remeasurement
                            if (mDraggableState2 != null) {
                                // Fallback path: a full remeasure is forced, and listeners are
                                // notified with the current layout info instead of a shifted
                                // result.
                                mDraggableState2.forceRemeasure()
                            }
                            scrollState.notifyScrolled(pending - scrollState.pendingScroll, scrollState.layoutInfo())
                        }
                    }

                    // Any leftover above half a pixel counts as not consumed. It is removed from
                    // the returned delta and cleared, so the next drag starts with zero pending.
                    if (!(Math.abs(scrollState.pendingScroll) <= 0.5f)) {
                        dy -= scrollState.pendingScroll
                        scrollState.pendingScroll = 0.0f
                    }
                }
                return -dy
            }

            // Delegates to SqlLambda case 5, with this target passed as its third argument.
            5 -> return SqlLambda(5, null, target).invoke(p0)

            6 -> {
                val savedStateHandleController = target as HeightHolder
                val bundle = p0 as LayoutCoordinates
                // Keeps only the low 32 bits of the packed size value. For example, a packed value
                // whose low half is 200 sets height to 200.
                savedStateHandleController.height = (bundle.size() and 4294967295L).toInt()
                return Unit
            }

            7 -> {
                val measurement = target as f5_2
                val component = p0 as ViewModelComponent
                val appComponent = component.parentComponent.appComponent
                // Builds the view model from the repository, dispatcher and settings of the
                // parent's app component, with the target passed as the last constructor argument.
                return ContentViewModel(
                    appComponent.repositoryProvider.get() as Repository,
                    appComponent.dispatcher(),
                    appComponent.settingsProvider.get() as Settings,
                    measurement
                )
            }

            8 -> {
                val function = target as androidx.room.c_2
                function.invoke(p0 as WebViewHolder)
                return Unit
            }

            9 -> {
                val controller = target as VideoPlayerController
                val context = p0 as Context
                val textureView = TextureView(context)
                // Both layout parameters are -1 (MATCH_PARENT), so the texture view fills its
                // parent.
                textureView.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
                controller.attachView(textureView)
                ((controller.viewModel.uiState.getValue() as PlayerUiState).enabled)
                return textureView
            }

            10 -> {
                val items = (target as ListenerRegistry).entries as ArrayList<ListenerEntry>
                val shortcutInfo = p0
                // Each registered entry receives the same value together with its own key, in list
                // order.
                for (input in items) {
                    input.listener.onValue(shortcutInfo, input.key)
                }
                return Unit
            }

            11 -> {
                // Cases 11 and 12 wrap their source in a TargetLambda, using modes 4 and 6
                // respectively.
                return TargetLambda(4, target as DraggableSource)
            }

            12 -> {
                return TargetLambda(6, target as ScrollableSource)
            }

            13 -> {
                val filter = target as EventFilter?
                val event = p0
                // A null filter accepts every event.
                return if (filter != null) filter.test(event) else true
            }

            14 -> {
                val videoPlayer = target as ArdVideoPlayerActivity
                val data = p0 as PictureInPictureParams
                // The picture-in-picture parameters are built freshly by the activity's helper,
                // passing null for both builder arguments.
                videoPlayer.enterPictureInPictureMode(videoPlayer.pipHelper().paramsBuilder(null, null).build())
                return Unit
            }

            15 -> {
                val scrollBarPosition = target as ScrollbarState
                val e = p0 as Float
                val scrollBarData = scrollBarPosition.adapter
                // Converts a pixel offset into a number of items. For example, 240 pixels over a
                // viewport of 100 gives 2. A zero viewport gives 0, which avoids division by zero.
                val pos = Rounding.roundToInt(
                    if (scrollBarData.viewportSize() != 0) e / scrollBarData.viewportSize() else 0.0f
                )
                // The target index is clamped by the adapter, so scrolling past either end lands
                // on a valid item.
                val index = scrollBarData.clampIndex(scrollBarData.firstVisible() + pos)
                scrollBarData.scrollState.scrollTo(index)
                return Unit
            }

            16 -> {
                val resolver = target as FontFamilyResolver
                val request = p0 as TypefaceRequest
                // Resolves the same request with the font family replaced by null, keeping weight,
                // style, synthesis and cache key.
                val imageRequest = TypefaceRequest(
                    null,
                    request.fontWeight,
                    request.fontStyle,
                    request.fontSynthesis,
                    request.cacheKey
                )
                return resolver.resolve(imageRequest).value
            }

            17 -> {
                val resolver = target as DestinationMatcher
                val entry = p0 as BackStackEntry
                val destinationsResult = entry.argumentsHolder
                val innerNavBackStackEntry = entry.destination
                // An entry with no destination yields null.
                val parentBackStackEntry = innerNavBackStackEntry ?: return null

                destinationsResult.arguments()
                // If the matcher finds no destination, the result is null.
                val destinationId = resolver.matchDestination(parentBackStackEntry) ?: return null

                // A matched destination different from the entry's own gets a new back stack
                // entry, whose arguments are merged with that destination's defaults. Otherwise
                // the original entry is returned unchanged.
                val topLevelDest = if (destinationId != parentBackStackEntry) {
                    val resolvedArguments = destinationsResult.arguments()
                    resolver.navigatorState()
                        .createBackStackEntry(destinationId, destinationId.withDefaultArguments(resolvedArguments))
                } else entry

                return topLevelDest
            }

            18 -> {
                val navigator = target as GraphBuilderBlock
                val destinationsResult = p0 as NavGraphBuilder
                val serializers = HomeComposables.homeContent
                val className = EmptyMap.INSTANCE
                // Registers the HomeRoute destination, with empty type map and the shared home
                // content, before the caller's block runs. This puts HomeRoute into the graph
                // ahead of anything the block adds.
                NavGraphBuilderExtensions.composable(
                    destinationsResult,
                    kotlin.jvm.internal.b0_2.a.b(HomeRoute::class.java),
                    className,
                    null,
                    null,
                    null,
                    null,
                    serializers
                )
                navigator.invoke(destinationsResult)
                return Unit
            }

            19 -> {
                val prefix = target as EditCommand
                val command = p0 as EditCommand
                // The command identical to the target is marked with an arrow. Other lines get
                // three spaces, so the columns stay aligned.
                val arrowMark = if (prefix === command) " > " else "   "
                // The two text-carrying commands report only the text length, not the text itself.
                val description = if (command is CommitTextCommand) {
                    "CommitTextCommand(text.length=${command.annotatedText.text.length}, newCursorPosition=${command.newCursorPosition})"
                } else if (command is SetComposingTextCommand) {
                    "SetComposingTextCommand(text.length=${command.annotatedText.text.length}, newCursorPosition=${command.newCursorPosition})"
                } else if (command is ComposingRegionCommand) {
                    command.toString()
                } else if (command is DeleteSurroundingCommand) {
                    command.toString()
                } else if (command is DeleteCodePointsCommand) {
                    command.toString()
                } else if (command is SelectionCommand) {
                    command.toString()
                } else if (command is FinishComposingTextCommand) {
                    "FinishComposingTextCommand()"
                } else if (command is DeleteAllCommand) {
                    "DeleteAllCommand()"
                } else {
                    val simpleName = kotlin.jvm.internal.b0_2.a.b(command.javaClass).e()

                    "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
                }

                return arrowMark + description
            }

            20 -> {
                val serializer = target as SessionDataSerializer
                val e = p0 as CorruptionException
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", e)
                // On corrupt stored data, a warning is logged and replaced by fresh session data:
                // a newly generated id, with the other two fields null.
                val empty = SessionData(serializer.sessionGenerator.generate(null), null, null)
                return empty
            }

            21 -> {
                val emitter = target as ValueHolder
                // Reads the store from the NotificationSource currently held by the holder. The
                // flow built below is combined with a handler bound to that store.
                val notificationData = (emitter.value as NotificationSource).store

                val filter = FilterLambda(2, null, 20)
                val handler = SuspendTargetLambda(notificationData, null, 4)
                val flow = LambdaFlow(filter)

                return f5_2.J(flow, handler)
            }

            22 -> {
                val holder = target as WebViewHolder
                val view = p0 as View
                // True for any view that is not equal to the holder's web view.
                return view != holder.webView
            }

            23 -> {
                return (target as LazyItemProvider).itemAt(p0 as Int)
            }

            24 -> {
                val baseClass = target as PolymorphicBaseSerializer
                val builder = p0 as DescriptorBuilder
                // The descriptor has two elements: a string "type" and a contextual "value" named
                // after the base class. The base serializer's annotations are copied onto it.
                builder.element("type", StringDescriptorHolder.descriptor)
                val descriptor = SerialDescriptors.buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + baseClass.polymorphicClass.e() + ">",
                    ContextualKind.INSTANCE,
                    arrayOf<SerialDescriptor>()
                )
                builder.element("value", descriptor)
                builder.annotations = baseClass.annotations
                return Unit
            }

            25 -> {
                val host = target as ViewHost
                val view = host.view
                val parent = view.getParent()
                // Removes the view from any current ViewGroup parent before returning it. Android
                // throws when a view that still has a parent is added to another one.
                if (parent is ViewGroup) {
                    parent.removeView(view)
                }
                return view
            }

            26 -> {
                val scope = target as CursorHandleState
                val drawScope = p0 as SemanticsReceiver
                // Publishes cursor handle info at the current position, anchored in the middle,
                // with the final flag set to true.
                drawScope.set(
                    SelectionSemantics.HANDLE_INFO,
                    HandleInfo(Handle.Cursor, scope.position(), HandleAnchor.Middle, true)
                )
                return Unit
            }

            27 -> {
                val deltaX = target as ScrollRange
                var delta = p0 as Float
                val scrollValue = deltaX.offset
                val newValue = scrollValue.floatValue() + delta
                val maxScroll = deltaX.maximum
                // Clamps the delta so the offset stays within 0 to maximum. For example, offset
                // 90, maximum 100 and delta 20 give 10; offset 5 and delta -8 give -5.
                delta = when {
                    newValue > maxScroll.floatValue() -> (maxScroll.floatValue() - scrollValue.floatValue())
                    newValue < 0.0f -> (-scrollValue.floatValue())
                    else -> delta
                }
                val finalDelta = delta

                scrollValue.updateFloatValue(scrollValue.floatValue() + finalDelta)
                // Returns the delta actually applied, which can be smaller than requested at
                // either bound.
                return delta
            }

            28 -> {
                val intFormat = target as Density
                // Converts the value 56 through the target density and returns the result.
                val function = intFormat.toPixels(56)
                return function
            }

            else -> {
                // Reached for every arity outside 0 to 28; it marks the loading task as failed.
                val task = target as LoadingTask
                task.failed = true
                return Unit
            }
        }
    }
}
