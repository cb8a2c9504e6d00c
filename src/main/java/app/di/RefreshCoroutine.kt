/*
 * Turns each incoming value into a flow and passes all of its items to the downstream collector,
 * with three variants chosen by `kind`. `invoke` creates a new instance with the same target,
 * argument and kind, stores the collector and value, and runs the first step. Kinds 0 and 1 build
 * a request from a `ContentLoader`'s repository, the argument and the incoming string. They differ
 * only in the adapter given to `f5_2.J` and the last `RequestLambda` parameter. Kind 2 takes a
 * list and emits a `FlowSource` fetch built from a `BookmarkStateHandler`'s repository and
 * options. Each variant has a single suspension point tracked by `label` 0 and 1.
 */
package app.di

import app.ui.MultiLambda3
import app.mapping.SuspendLambdas
import at.ResultKt
import at.Unit
import com.google.android.gms.internal.measurement.f5_2
import de.DefaultsLambda
import f5.LambdaAdapter
import ft.Continuation
import gt.CoroutineSingletons
import ht.SuspendLambdaBase
import logging.Logger2
import glance.appwidget.suspend.FetchLambda
import glance.appwidget.suspend.FlowSource
import app.weltero.reactions.RequestLambda
import rt.Function3
import vw.FlowCollector
import vw.FlowExtensions
import app.bookmark.sync.BookmarkStateHandler

/** Maps each incoming value to a flow and emits all of its items; [kind] selects the variant. */
class RefreshCoroutine(continuation: Continuation<Any?>?, val target: Any?, val argument: String?, val kind: Int) : SuspendLambdaBase(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 means not yet started and 1 means resumed after `emitAll`; any other value logs an illegal
     * state and returns null.
     */
    var label: Int = 0
    var collector: FlowCollector? = null
    var value: Any? = null

    /**
     * The copy keeps `kind` explicitly, so the new instance takes the same branch in
     * `invokeSuspend` as the receiver.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val flowCollector = p1 as FlowCollector?
        val continuation = p3 as Continuation<Any?>?
        when (kind) {
            0 -> {
                val lambda = RefreshCoroutine(continuation, target as ContentLoader?, argument, 0)
                lambda.collector = flowCollector
                lambda.value = p2
                return lambda.invokeSuspend(Unit.INSTANCE)
            }
            1 -> {
                val lambda = RefreshCoroutine(continuation, target as ContentLoader?, argument, 1)
                lambda.collector = flowCollector
                lambda.value = p2
                return lambda.invokeSuspend(Unit.INSTANCE)
            }
            else -> {
                // Every kind other than 0 and 1 lands here and treats the target as a
                // `BookmarkStateHandler`.
                val lambda = RefreshCoroutine(continuation, target as BookmarkStateHandler?, argument, 2)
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
                    // Resuming at label 1 means the emission has ended; only a failed result is
                    // rethrown.
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val flowCollector = collector
                    val text = value as String
                    val repository = (target as ContentLoader).repository
                    // Kinds 0 and 1 require a non-null argument; a null one throws before any flow
                    // is built.
                    val request = argument!!
                    val flow = f5_2.J(DefaultsLambda(28), RequestLambda(repository, request, text, null, 0))
                    // Clearing the fields and setting label 1 before emitting makes any later
                    // resume take the label-1 branch.
                    collector = null
                    value = null
                    label = 1
                    val emitted = FlowExtensions.emitAll(flowCollector, flow, this)
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    // A suspended `emitAll` hands the marker up; the continuation re-enters this
                    // method at label 1.
                    if (emitted === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            1 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val flowCollector = collector
                    val text = value as String
                    val repository = (target as ContentLoader).repository
                    val request = argument!!
                    // This differs from kind 0 in wrapping `SuspendLambdas` in a `LambdaAdapter`
                    // and passing 1 instead of 0 to `RequestLambda`.
                    val adapterLambda = SuspendLambdas(2, null, 21)
                    val requestLambda = RequestLambda(repository, request, text, null, 1)
                    val flow = f5_2.J(LambdaAdapter(adapterLambda), requestLambda)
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
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val flowCollector = collector
                    // Kind 2 expects the incoming value to be a list; any other type throws a cast
                    // exception.
                    val list = value as List<*>
                    val repository = (target as BookmarkStateHandler).repository
                    val options = repository.options
                    // The argument is passed here without a null check, unlike kinds 0 and 1.
                    val load = MultiLambda3(repository, argument, list, 20)
                    // The fetch is wrapped in a `FlowSource` configured with the repository's own
                    // options.
                    val source = FlowSource(FetchLambda(load, null, 0), options)
                    collector = null
                    value = null
                    label = 1
                    val emitted = FlowExtensions.emitAll(flowCollector, source.flow, this)
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    if (emitted === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
        }
    }
}
