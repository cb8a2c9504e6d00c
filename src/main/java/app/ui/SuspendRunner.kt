/*
 * Packs many unrelated suspending blocks into one callable type. Each instance stores up to three
 * captured values and an integer case number. When called, it dispatches on that number to a
 * private method, which casts the captured slots and the runtime receiver to the types that case
 * expects. Secondary constructors fill unused slots with null, so a case reads only the slots it
 * was built with. Instances share no state with each other; any ordering rule, such as a lock, a
 * one-time setup or an emission order, lives inside the case method itself.
 */
package app.ui

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.glance.session.SessionWorker
import androidx.navigation.NavBackStackEntry
import carousel.CarouselState
import carousel.ScrollDirection
import collectors.ChangeCollector
import control.ValueController
import flows.DerivedFlow
import handler.ChangeHandler
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.SSLHandshakeException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import loader.DataLoader
import loading.Failure
import loading.LoadState
import loading.Loading
import loading.NetworkFailure
import loading.OtherFailure
import loading.Success
import logging.PushLog
import mapping.ResponseMapper
import mode.SourceMode
import notification.NotificationPresenter
import prefs.PreferencesStore
import push.PushConfig
import push.PushLogStore
import push.PushMessage
import push.PushMessageHandler
import push.PushRegistrar
import settings.SettingsFlow
import settings.SettingsRepository
import target.CollectTarget
import androidx.compose.ui.geometry.Rect

/**
 * Suspending block selected by [caseId]; each block reads the values it captured
 * from the three spilled fields and may take the invocation's receiver.
 */
class SuspendRunner(
    @JvmField val spilledFirst: Any?,
    @JvmField val spilledSecond: Any?,
    @JvmField val spilledThird: Any?,
    @JvmField val caseId: Int,
) : suspend (Any?) -> Any? {

    /**
     * Fills the first two slots with null, which fits cases that read only spilledThird, such as
     * watchFile, trimLogFile, emitLoaded and updateLocked.
     */
    constructor(third: Any?, caseId: Int) : this(null, null, third, caseId)

    /**
     * Leaves spilledFirst null, which fits cases that read only the second and third slots, such
     * as emitSettingsFlow or executeRequest.
     */
    constructor(second: Any?, third: Any?, caseId: Int) : this(null, second, third, caseId)

    /**
     * Binds case 0 in the slot order runMutation reads: holder first, priority second, block
     * third.
     */
    constructor(holder: h8_2, priority: MutatePriority, block: suspend g8_2.() -> Any?) :
        this(holder, priority, block, 0)

    /**
     * Binds case 24 with the mapper in the second slot and the loader in the third, so the
     * argument order is the reverse of the slot order.
     */
    constructor(loader: suspend () -> ty.o0_2, mapper: ResponseMapper) : this(null, mapper, loader, 24)

    /**
     * Every cast here is unchecked, so a receiver of the wrong type fails with ClassCastException
     * at the cast. Any caseId outside 0 to 28, negatives included, falls to invokeWithPairTarget.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (caseId) {
        0 -> runMutation()
        1 -> collectStoreData(receiver as FlowCollector<Any?>)
        2 -> updateStoreData(receiver as CoroutineScope)
        3 -> watchFile(receiver as ProducerScope<Unit>)
        4 -> runSession(receiver as b6.b0_2)
        5 -> runWithJob(receiver as CoroutineScope)
        6 -> invokeWithTarget(receiver as c1.u0_2)
        7 -> invokeWithPair(receiver as Pair<*, *>)
        8 -> runPreventingInput()
        9 -> emitSettingsFlow(receiver as FlowCollector<Any?>)
        10 -> displayMessage()
        11 -> updateRegistration()
        12 -> setUpRegistration()
        13 -> trimLogFile()
        14 -> runProducer(receiver as CoroutineScope)
        15 -> collectIntoState(receiver as f1.p1_2)
        16 -> scrollToNeighbour()
        17 -> animateToStart()
        18 -> collectWithContext()
        19 -> bringIntoView()
        20 -> seekToPrevious()
        21 -> executeRequest(receiver as CoroutineScope)
        22 -> collectChanges()
        23 -> emitLoaded(receiver as FlowCollector<Any?>)
        24 -> emitFailureResult(receiver as FlowCollector<Any?>)
        25 -> resolveSource()
        26 -> updateLocked()
        27 -> fetchAndStore()
        28 -> dispatchRequest(receiver as oi.r_2)
        else -> invokeWithPairTarget(receiver as Pair<*, *>)
    }

    /**
     * Runs the captured block through holder.r.mutateWith with holder.q and the captured priority,
     * then returns Unit in place of the block's own result.
     */
    private suspend fun runMutation(): Any? {
        val holder = spilledFirst as h8_2
        // The flag is set once the mutex is held and cleared when the block finishes, whether it
        // returns normally, throws or is cancelled by a newer mutation.
        val inProgress = holder.m
        val block = spilledThird as suspend g8_2.() -> Any?
        holder.r.mutateWith(holder.q, spilledSecond as MutatePriority) {
            inProgress.value = true
            try {
                block()
            } finally {
                inProgress.value = false
            }
        }
        return Unit
    }

    /**
     * Reads the first state on the store's context. Only a b5.d_2 state is emitted and lets
     * collection continue. A b5.v0_2 state rethrows its stored exception, b5.j0_2 ends collection
     * with nothing emitted, and the other two named states raise an error.
     */
    private suspend fun collectStoreData(collector: FlowCollector<Any?>): Any? {
        val store = spilledThird as b5.a0_2
        val initial = withContext(store.c.B(), b5.l(store, null, 2) as suspend CoroutineScope.() -> Any?) as b5.f1_2
        when (initial) {
            is b5.d_2 -> collector.emit(initial.b)
            is b5.g1_2 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            is b5.v0_2 -> throw initial.b
            is b5.j0_2 -> return Unit
            is b5.u0_2 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            else -> throw NoWhenBranchMatchedException()
        }
        // Built only after the initial value was emitted, with that initial value passed into the
        // chain; emitAll then forwards every later element to the same collector.
        val updates = vw.p_2(
            b5.o_2(
                0,
                p9.x1_2(
                    p9.x1_2(
                        p9.x1_2(b5.l(store, null, 0), store.h.A as kotlinx.coroutines.flow.StateFlow<Any?>),
                        an.b_2(2, null, 4),
                        3,
                    ),
                    al.c_2(initial, null, 3),
                    2,
                ),
            ),
            b5.m_2(store, null),
        )
        collector.emitAll(updates)
        return Unit
    }

    /**
     * Sends an update message to the store's channel and suspends until the consumer answers
     * through the deferred, so the caller gets the update's result or its exception.
     */
    private suspend fun updateStoreData(scope: CoroutineScope): Any? {
        val store = spilledSecond as b5.a0_2
        val ack = CompletableDeferred<Any?>()
        val current = store.h.b0()
        // A b5.d_2 state is rewrapped as b5.u0_2 around the same value before it goes into the
        // message; any other state is passed unchanged.
        val state = if (current is b5.d_2) b5.u0_2(current.a) else current
        val message = b5.l0_2(spilledThird as suspend (Any?) -> Any?, ack, state, scope.coroutineContext)
        val actor = store.l
        // A closed-channel result rethrows its cause, or a new closed-channel exception when the
        // cause is null. The check that follows fails on the other failure result.
        val sendResult = (actor.C as kotlinx.coroutines.channels.Channel<Any?>).h(message)
        if (sendResult is uw.j_2) {
            throw sendResult.a ?: uw.o_2("Channel was closed normally")
        }
        check(sendResult !is uw.k_2)
        // The first queued message starts the consumer.
        if (((actor.D as gb.d_2).A as AtomicInteger).getAndIncrement() == 0) {
            (actor.A as CoroutineScope).launch(block = u6_2(actor, null, 8) as suspend CoroutineScope.() -> Unit)
        }
        return ack.await()
    }

    /**
     * Registers a listener on a watcher shared per canonical parent directory, so two files in one
     * directory share one watcher and one map entry.
     */
    private suspend fun watchFile(producer: ProducerScope<Unit>): Any? {
        val file = spilledThird as File
        val listener = l3_2(4, file, producer)
        val path = file.parentFile!!.canonicalFile.path
        // The lock guards the shared map and each listener list. Watching starts only when the
        // list reaches one listener; a second file in the same directory just adds its listener.
        synchronized(b5.t0_2.b) {
            val watchers = b5.t0_2.c
            val watcher = (watchers[path] ?: b5.t0_2(path).also { watchers[path] = it }) as b5.t0_2
            watcher.a.add(listener)
            if (watcher.a.size == 1) {
                watcher.startWatching()
            }
        }
        val unsubscribe = b5.s0_2(0, path, listener)
        // Sends one Unit right after registration, so the collector gets a signal before any file
        // change happens.
        producer.send(Unit)
        // Suspends until the producer is closed or cancelled, then runs the callback that holds
        // this path and listener.
        producer.awaitClose(l2_2(14, unsubscribe) as () -> Unit)
        return Unit
    }

    /**
     * Builds two blocks over the session scope and worker and runs them through a3.b_2 inside
     * coroutineScope. The call therefore returns only after every child started there has
     * finished.
     */
    private suspend fun runSession(sessionScope: b6.b0_2): Any? {
        val worker = spilledSecond as SessionWorker
        val context = worker.applicationContext
        val sessionBlock = b6.r_2(sessionScope, worker, null, 0)
        val workBlock = wa_2(sessionScope, worker, spilledThird as r5.m_2, null, 1)
        return coroutineScope(a3.b_2(context, workBlock, sessionBlock, null, 4) as suspend CoroutineScope.() -> Any?)
    }

    /**
     * The reference lets the inner block publish a job it starts; once coroutineScope returns
     * normally, that job is cancelled so it does not outlive the call.
     */
    private suspend fun runWithJob(scope: CoroutineScope): Any? {
        val jobReference = AtomicReference<Job?>(null)
        val block = b6.c0_2(spilledSecond as suspend (Any?) -> Any?, spilledThird as a7.p_2, scope, jobReference, null, 0)
        val result = coroutineScope(block as suspend CoroutineScope.() -> Any?)
        jobReference.get()?.cancel(null)
        return result
    }

    /**
     * Calls the captured two-argument block with field n of the third slot's holder and the
     * receiver, and drops the block's result.
     */
    private suspend fun invokeWithTarget(target: c1.u0_2): Any? {
        val block = spilledSecond as suspend (c1.q_2, c1.u0_2) -> Any?
        block((spilledThird as c1.t_2).n, target)
        return Unit
    }

    /**
     * Same as invokeWithTarget, but the pair is split: the first element is the target and the
     * second is passed as the extra third argument.
     */
    private suspend fun invokeWithPair(pair: Pair<*, *>): Any? {
        val first = pair.first as c1.u0_2
        val second = pair.second
        val block = spilledSecond as suspend (c1.q_2, c1.u0_2, Any?) -> Any?
        block((spilledThird as c1.t_2).n, first, second)
        return Unit
    }

    /**
     * Sets the flag to true, then runs target.c at PreventUserInput priority. The finally block
     * runs on normal return, exception and cancellation, but hands the flag and a c1.y_2 block to
     * vw.m_2.i only when target.b() is true.
     */
    private suspend fun runPreventingInput(): Any? {
        val flag = spilledSecond as kotlinx.coroutines.flow.MutableStateFlow<Any?>
        val target = spilledThird as ya_2
        try {
            flag.e(true)
            target.c(MutatePriority.PreventUserInput)
        } finally {
            if (target.b()) {
                vw.m_2.i(flag, c1.y_2(target, null, 0))
            }
        }
        return Unit
    }

    /**
     * Emits the Flow object itself, not its values, so the collector receives a Flow. Mode ordinal
     * 0 gives a SettingsFlow built with argument 1; ordinal 1 wraps a SettingsFlow built with
     * argument 0 in DerivedFlow.
     */
    private suspend fun emitSettingsFlow(collector: FlowCollector<Any?>): Any? {
        val repository = (spilledThird as gb.d_2).A as SettingsRepository
        val flow: Flow<*> = when ((spilledSecond as SourceMode).ordinal) {
            0 -> SettingsFlow(repository.dataStore(repository.context).data, repository, 1)
            1 -> DerivedFlow(SettingsFlow(repository.dataStore(repository.context).data, repository, 0), 2)
            else -> throw NoWhenBranchMatchedException()
        }
        collector.emit(flow)
        return Unit
    }

    /**
     * The callback lookup runs once per handler. callbackInitialized is set after the lookup
     * finishes or after one of the four caught exceptions is logged, so later messages go straight
     * to the default notification.
     */
    private suspend fun displayMessage(): Any? {
        val message = spilledSecond as PushMessage
        val handler = spilledFirst as PushMessageHandler
        val context = spilledThird as Context
        if (!handler.callbackInitialized) {
            try {
                // Reads a class name from the application's manifest meta-data. Missing meta-data
                // or a missing key gives null, which takes the default path and its info log.
                val callbackClass = context.packageManager
                    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
                    ?.getString("de.ard.push.WelteRoMessageCallback")
                if (callbackClass != null) {
                    Class.forName(callbackClass).newInstance()
                    // A configured class never passes the cast to the callback type.
                    throw ClassCastException()
                }
                PushLog.info("No WelteRoMessageCallback specified in the app manifest. Default behavior is active.")
            } catch (e: PackageManager.NameNotFoundException) {
                PushLog.error("Error during initialization.", e)
            } catch (e: InstantiationException) {
                PushLog.error("Error during initialization.", e)
            } catch (e: ClassNotFoundException) {
                PushLog.error("Error during initialization.", e)
            } catch (e: IllegalAccessException) {
                PushLog.error("Error during initialization.", e)
            }
            handler.callbackInitialized = true
        }
        PushLog.debug("Displaying default notification.")
        (handler.presenter as NotificationPresenter).show(context, message)
        handler.handleMessage(message)
        return Unit
    }

    /**
     * Passes the captured string to the registrar held by the handler in the first slot.
     */
    private suspend fun updateRegistration(): Any? {
        val registrar = (spilledFirst as PushMessageHandler).registrar as PushRegistrar
        registrar.update(spilledThird as String)
        return Unit
    }

    private suspend fun setUpRegistration(): Any? {
        // Sets up the registrar with the context and config from the other two slots.
        val registrar = spilledFirst as PushRegistrar
        registrar.setUp(spilledSecond as Context, spilledThird as PushConfig)
        return Unit
    }

    /**
     * Under the log store's mutex, keeps only the last 1000 lines of the log file and appends a
     * start marker. For example, a 1500-line file becomes 1001 lines: its last 1000 plus the
     * marker. A missing file is not created.
     */
    private suspend fun trimLogFile(): Any? {
        val logStore = spilledThird as PushLogStore
        logStore.mutex.withLock {
            val file = File(File(logStore.directory, "ard-push-android"), "logs.txt")
            if (file.exists()) {
                // All kept lines are read into memory before the delete, so the file can be
                // recreated and written from that list.
                val lines = file.readLines().takeLast(1000)
                file.delete()
                OutputStreamWriter(FileOutputStream(file), Charsets.UTF_8).use { writer ->
                    for (line in lines) {
                        writer.appendLine(line)
                    }
                    writer.appendLine("--- PROCESS START ---")
                }
            }
        }
        return Unit
    }

    /**
     * Runs f1.y1_2.b with the invocation's scope and the third slot; its result is dropped.
     */
    private suspend fun runProducer(scope: CoroutineScope): Any? {
        (spilledSecond as f1.y1_2).b(scope, spilledThird as f1.v0_2)
        return Unit
    }

    /**
     * With an empty context, the flow is collected directly in the caller's context. Otherwise
     * collection moves into withContext so the given elements apply. Either way, values reach the
     * state scope through helper variant 0.
     */
    private suspend fun collectIntoState(stateScope: f1.p1_2): Any? {
        val flow = spilledThird as Flow<Any?>
        val context = spilledSecond as CoroutineContext
        if (context == EmptyCoroutineContext) {
            flow.collect(f1.t2_2(stateScope, 0))
        } else {
            withContext(context, f1.u2_2(flow, stateScope, null, 0) as suspend CoroutineScope.() -> Any?)
        }
        return Unit
    }

    /**
     * Does nothing while pagerState.k.b() is true or the carousel is scroll-locked. Direction 0
     * goes to the previous page and direction 1 to the next. At an edge the target stays 0: if o()
     * returns 5 and the current page is 4, direction 1 scrolls to page 0, while direction 0 on
     * page 0 stays on 0.
     */
    private suspend fun scrollToNeighbour(): Any? {
        val pagerState = spilledFirst as PagerState
        if (!pagerState.k.b() && !(spilledSecond as CarouselState).scrollLocked) {
            var targetPage = 0
            when ((spilledThird as ScrollDirection).ordinal) {
                0 -> if (pagerState.currentPage != 0) {
                    targetPage = pagerState.currentPage - 1
                }
                1 -> if (pagerState.currentPage != pagerState.o() - 1) {
                    targetPage = pagerState.currentPage + 1
                }
                else -> throw NoWhenBranchMatchedException()
            }
            PagerState.w(pagerState, targetPage)
        }
        return Unit
    }

    /**
     * Animates owner.p to 0 using the second slot and a block built from the third. owner.k
     * becomes true only if that call returns without throwing, while owner.e(false) runs in every
     * case, cancellation included.
     */
    private suspend fun animateToStart(): Any? {
        val owner = spilledFirst as h0.y_2
        try {
            v.b_2.c(owner.p, 0f, spilledSecond as v.z_2, h0.x_2(spilledThird as e2.c_2, owner, 1), 4)
            owner.k.value = true
        } finally {
            owner.e(false)
        }
        return Unit
    }

    /**
     * Mirrors collectIntoState with the slots reversed (context first, flow second, scope third),
     * using helper variant 2 for direct collection and 1 under withContext.
     */
    private suspend fun collectWithContext(): Any? {
        val stateScope = spilledThird as f1.p1_2
        val flow = spilledSecond as Flow<Any?>
        val context = spilledFirst as CoroutineContext
        if (context == EmptyCoroutineContext) {
            flow.collect(f1.t2_2(stateScope, 2))
        } else {
            withContext(context, f1.u2_2(flow, stateScope, null, 1) as suspend CoroutineScope.() -> Any?)
        }
        return Unit
    }

    /**
     * Returns at once when the rect is null or the T0 check on the responder is true. Otherwise it
     * suspends until the request queued here is resumed or cancelled.
     */
    private suspend fun bringIntoView(): Any? {
        val node = spilledFirst as j0.h_2
        val responder = node.N
        val rectProvider = j0.f_2(node, spilledSecond as t2.c1_2, spilledThird as ei.v0_2)
        val rect = rectProvider.invoke() as Rect?
        if (rect != null && !z.h_2.T0(responder, rect, 0L, 0L, 3)) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val request = z.f_2(rectProvider, continuation)
                val queue = responder.S
                val requests = queue.a
                // The rect is read again inside the suspension; if it has become null, the call
                // resumes immediately without queuing anything.
                val currentRect = rectProvider.invoke() as Rect?
                if (currentRect == null) {
                    continuation.resume(Unit)
                } else {
                    // The cancellation handler, built from the queue and this request, is
                    // registered before the request is inserted.
                    continuation.invokeOnCancellation(rr.x_2(25, queue, request) as (Throwable?) -> Unit)
                    // The walk runs from the last index down to the first; an empty queue skips
                    // the loop and reaches the insert at index 0.
                    val range = 0 until requests.B
                    val first = range.z
                    var index = range.A
                    // Walk the queued requests from the newest and insert behind the first one that contains this rect.
                    run insert@{
                        if (first <= index) {
                            while (true) {
                                val otherRect = (requests.z[index] as z.f_2).a.invoke() as Rect?
                                if (otherRect != null) {
                                    // When the result of currentRect.e(otherRect) equals
                                    // currentRect, the request is placed right after that entry
                                    // and the walk stops.
                                    val intersection = currentRect.e(otherRect)
                                    if (intersection == currentRect) {
                                        requests.a(index + 1, request)
                                        return@insert
                                    }
                                    // When the result differs from both rects, every queued
                                    // request from this index to the end is cancelled with one
                                    // shared cause, and the walk goes on to older entries.
                                    if (intersection != otherRect) {
                                        val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                        var cancelIndex = requests.B - 1
                                        if (cancelIndex >= index) {
                                            while (true) {
                                                (requests.z[cancelIndex] as z.f_2).b.n(cause)
                                                if (cancelIndex == index) {
                                                    break
                                                }
                                                cancelIndex--
                                            }
                                        }
                                    }
                                }
                                if (index == first) {
                                    break
                                }
                                index--
                            }
                        }
                        // Reached only when no entry matched, so the request goes to the front of
                        // the queue.
                        requests.a(0, request)
                    }
                    // Starts processing with U0(0L) only while responder.V is false.
                    if (!responder.V) {
                        responder.U0(0L)
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Needs at least two back stack entries. The second-to-last entry goes to A0 with the fraction
     * from h(); with three entries, that is the entry at index 1.
     */
    private suspend fun seekToPrevious(): Any? {
        val backStack = spilledSecond as MutableState
        if ((backStack.value as List<*>).size > 1) {
            val previous = (backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as NavBackStackEntry
            val transitionState = spilledFirst as v.b1_2
            val fraction = (spilledThird as f1.f1_2).h()
            transitionState.A0(fraction, previous)
        }
        return Unit
    }

    /**
     * Runs the request in an async child of the given scope under the loader's stored context,
     * then awaits it. Cancelling the scope cancels the request, and its failure reaches the caller
     * through await.
     */
    private suspend fun executeRequest(scope: CoroutineScope): Any? {
        val request = spilledThird as yb.g_2
        val imageLoader = spilledSecond as kb.q_2
        val deferred = scope.async(
            imageLoader.a.c.value as CoroutineContext,
            block = jp.b0_2(imageLoader, request, null, 2) as suspend CoroutineScope.() -> Any?,
        )
        return deferred.await()
    }

    /**
     * The ObjectRef gives ChangeCollector a slot that persists across emissions. Collecting a
     * StateFlow never completes normally, so this call ends only by cancellation or exception.
     */
    private suspend fun collectChanges(): Any? {
        val latest = Ref.ObjectRef<Any?>()
        val flow = spilledFirst as kotlinx.coroutines.flow.StateFlow<Any?>
        return flow.collect(ChangeCollector(spilledSecond as CollectTarget, latest, spilledThird as ChangeHandler, 5))
    }

    /**
     * Emits Loading before the load starts. An exception from load propagates to the collector,
     * and no Success is emitted.
     */
    private suspend fun emitLoaded(collector: FlowCollector<Any?>): Any? {
        collector.emit(Loading)
        val value = (spilledThird as DataLoader).load()
        collector.emit(Success(value))
        return Unit
    }

    /**
     * Unlike emitLoaded, failures become a state. For example, UnknownHostException gives
     * Failure(NetworkFailure), while an IllegalStateException with message m gives
     * Failure(OtherFailure(m)).
     */
    private suspend fun emitFailureResult(collector: FlowCollector<Any?>): Any? {
        collector.emit(Loading)
        val state: LoadState = try {
            val response = (spilledThird as suspend () -> ty.o0_2)()
            (spilledSecond as ResponseMapper).map(response) as LoadState
        } catch (e: Exception) {
            e.printStackTrace()
            val reason = if (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException || e is SSLHandshakeException) {
                NetworkFailure
            } else {
                OtherFailure(e.message)
            }
            Failure(reason)
        }
        collector.emit(state)
        return Unit
    }

    /**
     * With an interceptor, the request is built with true and the interceptor's state is applied
     * directly. Otherwise the loader runs a request built with false, and its result is wrapped
     * before being applied to the painter.
     */
    private suspend fun resolveSource(): Any? {
        val source = spilledThird as lb.c_2
        val painter = spilledSecond as lb.i_2
        val interceptor = painter.O
        if (interceptor != null) {
            val request = lb.i_2.j(painter, source.b, true)
            val imageLoader = source.a
            val state = interceptor.a(imageLoader, request) as lb.h_2
            lb.i_2.k(painter, state)
            return Unit
        }
        val request = lb.i_2.j(painter, source.b, false)
        val imageLoader = source.a
        val result = imageLoader.b(request) as yb.j_2
        // A yb.p_2 result becomes lb.g_2 with its image passed through lb.k_2.c. A yb.c_2 result
        // becomes lb.e_2 with a passed-through image, or null when it has none.
        val state = if (result is yb.p_2) {
            lb.g_2(lb.k_2.c(result.a, result.b.a, painter.N), result)
        } else if (result is yb.c_2) {
            val image = result.a
            lb.e_2(if (image != null) lb.k_2.c(image, result.b.a, painter.N) else null, result)
        } else {
            throw NoWhenBranchMatchedException()
        }
        lb.i_2.k(painter, state)
        return Unit
    }

    /**
     * Holds the controller's mutex around updateValue(0.0, false), so the update cannot interleave
     * with other code that holds the same mutex.
     */
    private suspend fun updateLocked(): Any? {
        val controller = spilledThird as ValueController
        controller.mutex.withLock {
            controller.updateValue(0.0, false)
        }
        return Unit
    }

    /**
     * A null value removes the key instead of writing it. The call returns the Preferences
     * produced by edit.
     */
    private suspend fun fetchAndStore(): Any? {
        val dataStore = (spilledFirst as PreferencesStore).dataStore
        val key = spilledSecond as Preferences.Key<Long>
        val value = spilledThird as Long?
        return dataStore.edit { preferences ->
            if (value != null) {
                preferences[key] = value
            } else {
                preferences.remove(key)
            }
        }
    }

    /**
     * Same pattern as invokeWithTarget over the oi types: the block gets field o of the third
     * slot's holder and the receiver, and its result is dropped.
     */
    private suspend fun dispatchRequest(target: oi.r_2): Any? {
        val block = spilledSecond as suspend (oi.i_2, oi.r_2) -> Any?
        block((spilledThird as oi.j_2).o, target)
        return Unit
    }

    /**
     * Pair form of dispatchRequest: the first element is the target and the second is passed as
     * the block's extra third argument.
     */
    private suspend fun invokeWithPairTarget(pair: Pair<*, *>): Any? {
        val first = pair.first as oi.r_2
        val second = pair.second
        val block = spilledSecond as suspend (oi.i_2, oi.r_2, Any?) -> Any?
        block((spilledThird as oi.j_2).o, first, second)
        return Unit
    }
}
