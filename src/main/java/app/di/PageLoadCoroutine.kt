/*
 * Turns each incoming string into a flow and passes every item of that flow to the downstream
 * collector, acting as a three-argument suspend function object. `invoke` builds a fresh instance
 * that copies the captured target, query and extra, stores the collector and the value, and runs
 * the first step of `invokeSuspend`. `label` records where a suspended run resumes. Kind 0 builds
 * a reaction request from the loader's repository, the stored query, the incoming text and the
 * coordinates. Kind 1 uses the view model's own flow for empty text. Otherwise it marks the view
 * model as loading, then combines a shared search fetch with connectivity updates.
 */
package app.di

import app.ui.MultiLambda2
import at.ResultKt
import at.Unit
import b5.FlowWrapper
import com.google.android.gms.internal.measurement.f5_2
import de.DefaultsLambda
import app.pipeline.CombineLambda
import app.flow2.CombinedFlow
import ft.Continuation
import gt.CoroutineSingletons
import ht.SuspendLambdaBase
import logging.Logger2
import glance.appwidget.suspend.FetchLambda
import glance.appwidget.suspend.FlowSharing
import glance.appwidget.suspend.FlowSource
import app.weltero.reactions.CoordinatesRequestLambda
import rt.Function3
import app.emotion2.EmotionalReactionCoordinates
import app.playback4.MultiSuspendLambda
import app.events.video.SearchViewModel
import vw.Flow
import vw.FlowCollector
import vw.FlowExtensions
import wa.Options

/** Maps each incoming value to a flow and emits all of its items; [kind] selects the variant. */
class PageLoadCoroutine : SuspendLambdaBase, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Resume point: 0 starts fresh, 1 resumes after the first suspension and 2 (kind 1 only)
     * resumes after `emitAll`; any other value logs an illegal state and returns null.
     */
    var label: Int = 0
    /**
     * Set by `invoke` and cleared before the first suspension, so the state machine reads it only
     * in the label-0 branch.
     */
    var collector: FlowCollector? = null
    var value: Any? = null
    val kind: Int
    val target: Any?
    var query: String? = null
    /**
     * Kind 0 keeps the coordinates here; kind 1 reuses it to keep the collector while `collector`
     * is cleared.
     */
    var extra: Any? = null

    constructor(continuation: Continuation<Any?>?, loader: ContentLoader?, query: String?, coordinates: EmotionalReactionCoordinates?) : super(3, continuation) {
        kind = 0
        target = loader
        this.query = query
        extra = coordinates
    }

    constructor(continuation: Continuation<Any?>?, viewModel: SearchViewModel?) : super(3, continuation) {
        kind = 1
        target = viewModel
    }

    /**
     * p1 is the collector, p2 the incoming value and p3 the continuation; a new instance per call
     * gives each call its own label and fields, and the result may be the COROUTINE_SUSPENDED
     * marker.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val flowCollector = p1 as FlowCollector?
        val continuation = p3 as Continuation<Any?>?
        when (kind) {
            0 -> {
                val lambda = PageLoadCoroutine(continuation, target as ContentLoader?, query, extra as EmotionalReactionCoordinates?)
                lambda.collector = flowCollector
                lambda.value = p2
                return lambda.invokeSuspend(Unit.INSTANCE)
            }
            else -> {
                val lambda = PageLoadCoroutine(continuation, target as SearchViewModel?)
                lambda.collector = flowCollector
                lambda.value = p2
                return lambda.invokeSuspend(Unit.INSTANCE)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // At label 1 the `emitAll` has already finished, so the step only rethrows a
                    // failed result and otherwise falls through to return Unit.
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val flowCollector = collector
                    val text = value as String
                    val repository = (target as ContentLoader).repository
                    val requestQuery = query
                    val coordinates = extra as EmotionalReactionCoordinates
                    val x = coordinates.x
                    val y = coordinates.y
                    // The coordinates' x and y go into the request together with the non-null
                    // query and the incoming text; a null query throws here.
                    val flow = f5_2.J(DefaultsLambda(28), CoordinatesRequestLambda(repository, requestQuery!!, text, x, y, null))
                    // Fields are cleared and the label advanced before emitting, so a resume goes
                    // straight to the label-1 branch.
                    collector = null
                    value = null
                    label = 1
                    val emitted = FlowExtensions.emitAll(flowCollector, flow, this)
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    if (emitted === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            else -> {
                val viewModel = target as SearchViewModel
                val state = label
                var outcome: Any? = Unit.INSTANCE
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var flowCollector: FlowCollector? = null
                // An empty query falls back to the view model's own flow; otherwise search results are loaded.
                val flow: Flow = run search@{
                    val text: String?
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                ResultKt.throwOnFailure(result)
                                return outcome
                            }
                            Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Restores the text and collector that were saved in `query` and `extra`
                        // before the label-1 suspension.
                        text = query
                        flowCollector = extra as FlowCollector?
                        ResultKt.throwOnFailure(result)
                    } else {
                        ResultKt.throwOnFailure(result)
                        flowCollector = collector
                        text = value as String
                        // For example, a value of "" returns a `FlowWrapper` at once and never
                        // touches the loading state or the search use case.
                        if (text.length == 0) {
                            val block = MultiSuspendLambda(viewModel, null, 16)
                            return@search FlowWrapper(block)
                        }
                        val loading = viewModel.isLoading
                        val flag = true
                        collector = null
                        value = null
                        // The collector and text are parked in `extra` and `query` because
                        // `collector` and `value` are cleared before the loading update.
                        extra = flowCollector
                        query = text
                        label = 1
                        // Sets the view model's loading state to true before the search flow is
                        // built.
                        loading.updateState(null, flag)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    val useCase = viewModel.searchUseCase
                    val source = useCase.dataSource
                    val options = Options()
                    val fetch = MultiLambda2(16, source, text!!)
                    // The fetch for the text is shared in the data source's scope, and its output
                    // is combined with the connectivity observations through `CombineLambda`.
                    val shared = FlowSharing.share(FlowSource(FetchLambda(fetch, null, 0), options).flow, source.scope)
                    val connectivityFlow = source.connectivity.observe()
                    val combine = CombineLambda(source, null, 0)
                    CombinedFlow(connectivityFlow, shared, combine)
                }
                // All fields are cleared and label 2 is set, so a resume after `emitAll` only
                // checks the result and returns.
                collector = null
                value = null
                extra = null
                query = null
                label = 2
                // If `emitAll` completes without suspending, the step returns Unit directly;
                // otherwise the suspension marker is returned.
                if (FlowExtensions.emitAll(flowCollector, flow, this) != suspended) {
                    return outcome
                }
                outcome = suspended
                return outcome
            }
        }
    }
}
