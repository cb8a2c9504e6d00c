/*
 * Runs one of several suspend bodies, chosen once per instance by z_3, as a resumable state
 * machine. Each constructor stores its captured values in the generic fields. create copies those
 * captures into a fresh instance for a new completion and, in most variants, stores the incoming
 * value in a field the body reads as its receiver. invoke calls create and then invokeSuspend, so
 * only the copy ever runs. Before every suspending call, invokeSuspend saves its live locals into
 * B–E and advances A, and on resume it reads A to restore them and continue. The bodies cover
 * lifecycle-bound work, preference migrations, recomposition with crash reporting, scroll-driven
 * visibility, font-scale syncing, network fetching through a cache, queued animations, a
 * single-owner mutation and drag detection.
 */
package androidx.lifecycle

import android.content.Context
import android.content.SharedPreferences
import android.view.View

import animation.Animator
import animation.Mutation
import animation.MutationGuard
import animation.MutationInterrupted
import animation.Rank

import bytes.ByteStore
import bytes.FileStorage

import cache.CacheSnapshot

import channels.PollResults
import channels.Queue
import channels.QueueIterator

import composables.ComposableBlock

import contexts.Cont
import contexts.ContextElement

import core.Done
import core.Results

import crash.CrashContent
import crash.CrashHandler

import errors.Errors

import fetch.FetchRequest
import fetch.HttpFetcher
import fetch.HttpHeaders
import fetch.HttpResponse
import fetch.ResponseBody

import flows.ValueFlow

import functions.Fn1
import functions.Fn2
import functions.Fn3

import gesturelambdas.DragDetection

import hosting.HostScope

import input.PointerScopes
import input.PointerTracker

import intrinsics.SuspendMarker

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

import jobs.CancellableResume
import jobs.Scope
import jobs.Task
import jobs.TaskKey
import jobs.Tasks

import lambdas.MigrationCleanup
import lambdas.ScrollStep

import launches.ValueAnimationLaunch

import platform.FontScales
import platform.ScaleHolder
import platform.ScaleWatcher

import pointer.PointerScope

import prefs.PrefsMigration
import prefs.PrefsView

import priorities.Priority

import results.SourceResult

import runtime.Composed
import runtime.MutableValue
import runtime.ReadableValue
import runtime.Recomposition

import saving.StateSaver

import scalelambdas.ScaleSync

import scrolling.Scroller

import sources.BufferedImageSource
import sources.DataSource
import sources.ImageSource

import suspendbase.SuspendBlock

import sync.BasicLock
import sync.Lock
import sync.Locks

import util.CoroutineHelpers

/**
 * Suspend lambda shared by several call sites. [z_3] selects the body that runs; [A] is the
 * resume label and the remaining fields hold captured values and locals kept across suspensions.
 */
class o0_2 : SuspendBlock, Fn2 {
	/**
	 * Every body treats 0 as the first entry and a positive value as a resume after the matching
	 * suspension; any label a body does not expect fails with the resume-before-invoke error.
	 */
	@JvmField
	var A: Int = 0
	/**
	 * Fixed at construction: 0, 1 and 3–7 come from dedicated constructors, 2 and 8 from the
	 * generic one, and any value outside 0–7 runs the drag-detection body.
	 */
	@JvmField
	val z_3: Int
	@JvmField
	var D: Any? = null
	/**
	 * Holds a capture in some variants and a saved local in others; variant 7, for example, reads
	 * it first as the scope and later as the mutation.
	 */
	@JvmField
	var E: Any? = null
	/**
	 * F and G are only ever set by constructors, so invokeSuspend reads them up front as first and
	 * second for every variant.
	 */
	@JvmField
	val F: Any?
	@JvmField
	val G: Any?
	@JvmField
	var B: Any? = null
	/**
	 * Used for both captures and saved locals; in variants 4 and 6, create puts the incoming scope
	 * here.
	 */
	@JvmField
	var C: Any? = null

	/**
	 * Variant 3 keeps the scroller in B because nothing overwrites it before it is read; the two
	 * mutable values go to the fixed slots.
	 */
	constructor(scroller: Scroller, count: ReadableValue, progress: ReadableValue, busy: ReadableValue, enabled: MutableValue, visible: MutableValue, completion: Cont) : super(2, completion) {
		z_3 = 3
		B = scroller
		C = count
		D = progress
		E = busy
		F = enabled
		G = visible
	}

	/**
	 * Variant 0 leaves B and C free, so the body can save its two shared holders there across the
	 * suspension.
	 */
	constructor(lifecycle: q_2, state: Lifecycle.State, scope: Scope, block: Fn2, completion: Cont) : super(2, completion) {
		z_3 = 0
		D = lifecycle
		E = state
		F = scope
		G = block
	}

	/**
	 * Used by create for variants 2 and 8: variant picks the body, and first through fifth fill C,
	 * D, E, F and G in order.
	 */
	constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: Cont, variant: Int) : super(2, completion) {
		z_3 = variant
		C = first
		D = second
		E = third
		F = fourth
		G = fifth
	}

	/**
	 * E stays free; create fills it with the initial data that the first migration receives.
	 */
	constructor(migrations: List<*>, cleanups: ArrayList<*>, completion: Cont) : super(2, completion) {
		z_3 = 1
		F = migrations
		G = cleanups
	}

	/**
	 * C stays free; create fills it with the scope that the font-scale sync job is started in.
	 */
	constructor(holderRef: kotlin.jvm.internal.a0_2, recomposition: Recomposition, owner: w_2, watcher: ScaleWatcher, view: View, completion: Cont) : super(2, completion) {
		z_3 = 4
		B = holderRef
		D = recomposition
		E = owner
		F = watcher
		G = view
	}

	/**
	 * D stays free; create fills it with the network response that the body stores and reads.
	 */
	constructor(snapshotRef: kotlin.jvm.internal.a0_2, fetcher: HttpFetcher, responseRef: kotlin.jvm.internal.a0_2, request: FetchRequest, completion: Cont) : super(2, completion) {
		z_3 = 5
		C = snapshotRef
		E = fetcher
		F = responseRef
		G = request
	}

	constructor(queue: Queue, animator: Animator, enabled: MutableValue, visible: MutableValue, completion: Cont) : super(2, completion) {
		z_3 = 6
		D = queue
		E = animator
		F = enabled
		G = visible
	}

	constructor(guard: MutationGuard, block: Fn1, completion: Cont) : super(2, completion) {
		z_3 = 7
		F = guard
		G = block
	}

	/**
	 * Variants 0, 2 and 3 ignore value; the others store it in the slot their body reads on the
	 * first entry.
	 */
	override fun create(value: Any?, completion: Cont): Cont {
		when (z_3) {
			0 -> return o0_2(D as q_2, E as Lifecycle.State, F as Scope, G as Fn2, completion)
			1 -> {
				val copy = o0_2(F as List<*>, G as ArrayList<*>, completion)
				copy.E = value
				return copy
			}
			2 -> return o0_2(C as Composed, D as CrashHandler, E as Context, F as Recomposition, G as HostScope, completion, 2)
			3 -> return o0_2(B as Scroller, C as ReadableValue, D as ReadableValue, E as ReadableValue, F as MutableValue, G as MutableValue, completion)
			4 -> {
				val copy = o0_2(B as kotlin.jvm.internal.a0_2, D as Recomposition, E as w_2, F as ScaleWatcher, G as View, completion)
				copy.C = value
				return copy
			}
			5 -> {
				val copy = o0_2(C as kotlin.jvm.internal.a0_2, E as HttpFetcher, F as kotlin.jvm.internal.a0_2, G as FetchRequest, completion)
				copy.D = value
				return copy
			}
			6 -> {
				val copy = o0_2(D as Queue, E as Animator, F as MutableValue, G as MutableValue, completion)
				copy.C = value
				return copy
			}
			7 -> {
				val copy = o0_2(F as MutationGuard, G as Fn1, completion)
				copy.E = value
				return copy
			}
			else -> {
				val copy = o0_2(C as PointerScope, D as Fn3, E as Fn1, F as Fn1, G as Fn1, completion, 8)
				copy.B = value
				return copy
			}
		}
	}

	/**
	 * Passes the unit value as the first result, so the label-0 failure check never throws on a
	 * fresh start.
	 */
	override fun invoke(value: Any?, completion: Any?): Any? {
		return (create(value, completion as Cont) as o0_2).invokeSuspend(Done.VALUE)
	}

	override fun invokeSuspend(result: Any?): Any? {
		val variant = this.z_3
		var done: Any? = Done.VALUE
		val second = G
		val first = F
		val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
		when (variant) {
			0 -> {
				val lifecycle = D as q_2
				val label = A
				val jobRef: kotlin.jvm.internal.a0_2
				val observerRef: kotlin.jvm.internal.a0_2
				// A destroyed lifecycle returns at once without registering anything, so block
				// never runs.
				if (label == 0) {
					Results.throwIfFailed(result)
					if ((lifecycle as LifecycleRegistry).currentState == Lifecycle.State.DESTROYED) {
						return done
					}
					// Both holders are handed to the observer; jobRef.z is read on every exit and
					// cancelled if set, and observerRef.z is used to remove the observer.
					jobRef = kotlin.jvm.internal.a0_2()
					observerRef = kotlin.jvm.internal.a0_2()
				} else if (label == 1) {
					observerRef = C as kotlin.jvm.internal.a0_2
					jobRef = B as kotlin.jvm.internal.a0_2
				} else {
					Errors.fail("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				try {
					if (label == 0) {
						val targetState = E as Lifecycle.State
						val scope = first as Scope
						val block = second
						B = jobRef
						C = observerRef
						A = 1
						// The observer receives this continuation and resumes it later; until then
						// the coroutine stays suspended with A at 1.
						val resumable = CancellableResume(1, CoroutineHelpers.intercepted(this))
						resumable.prepare()
						// Ordinals follow Lifecycle.State order (DESTROYED, INITIALIZED, CREATED,
						// STARTED, RESUMED), so STARTED (3) picks ON_START, and DESTROYED or
						// INITIALIZED pick null.
						val upEvent: o_2? = when (targetState.ordinal) {
							2 -> o_2.ON_CREATE
							3 -> o_2.ON_START
							4 -> o_2.ON_RESUME
							else -> null
						}
						// This gives the matching downward event for the same state: CREATED pairs
						// with ON_DESTROY, STARTED with ON_STOP and RESUMED with ON_PAUSE.
						val downEvent: o_2? = when (targetState.ordinal) {
							2 -> o_2.ON_DESTROY
							3 -> o_2.ON_STOP
							4 -> o_2.ON_PAUSE
							else -> null
						}
						val mutex: BasicLock = Locks.create()
						val observer = n0_2(upEvent, jobRef, scope, downEvent, resumable, mutex, block as Fn2)
						// Stored before lifecycle.addObserver runs, so the catch block can remove the
						// observer even if registration throws.
						observerRef.z = observer
						lifecycle.addObserver(observer)
						// Suspends until the observer resumes the continuation
						if (resumable.outcome() === suspended) {
							return suspended
						}
					} else {
						Results.throwIfFailed(result)
					}
				} catch (e: Throwable) {
					// Failures, including cancellation while suspended, cancel any job and detach
					// the observer before rethrowing, so neither outlives the call.
					val job = jobRef.z as Task?
					if (job != null) {
						job.cancel(null)
					}
					val observer = observerRef.z as u_2?
					if (observer != null) {
						lifecycle.b(observer)
					}
					throw e
				}
				// A normal resume runs the same cleanup, so the job and observer never outlast
				// this body.
				val job = jobRef.z as Task?
				if (job != null) {
					job.cancel(null)
				}
				val observer = observerRef.z as u_2?
				if (observer != null) {
					lifecycle.b(observer)
				}
				return done
			}
			1 -> {
				val label = A
				val cleanups: MutableList<Any?>
				val iterator: Iterator<*>
				var data: Any?
				var migration: PrefsMigration? = null
				var shouldRun: Any? = null
				var checked: Boolean
				// On the first entry, data is the value passed to create, and migrations run in
				// list order.
				if (label == 0) {
					Results.throwIfFailed(result)
					data = E
					cleanups = second as ArrayList<Any?>
					iterator = (first as List<*>).iterator()
					checked = false
				} else if (label == 1) {
					data = D
					migration = C as PrefsMigration
					iterator = B as Iterator<*>
					cleanups = E as MutableList<Any?>
					Results.throwIfFailed(result)
					shouldRun = result
					checked = true
				} else if (label == 2) {
					iterator = B as Iterator<*>
					cleanups = E as MutableList<Any?>
					Results.throwIfFailed(result)
					data = result
					checked = false
				} else {
					Errors.fail("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				// Applies each migration whose check passes and records its cleanup
				while (true) {
					if (checked) {
						if (shouldRun as Boolean) {
							// The cleanup is recorded before the action runs, so it is kept even
							// if the action throws.
							cleanups.add(MigrationCleanup(migration, null, 1))
							E = cleanups
							B = iterator
							// The migration and the old data are dropped because label 2 restores
							// only the iterator and the cleanup list.
							C = null
							D = null
							A = 2
							data = migration!!.action.execute(PrefsView(migration.preferences.value as SharedPreferences, migration.keys), data, this)
							if (data === suspended) {
								return suspended
							}
						}
						checked = false
					} else {
						if (!iterator.hasNext()) {
							// Returns the data from the last action; an empty migration list, or
							// one where every check fails, returns the initial data unchanged.
							return data
						}
						migration = iterator.next() as PrefsMigration
						E = cleanups
						B = iterator
						C = migration
						D = data
						A = 1
						shouldRun = migration.shouldRun(data, this)
						if (shouldRun === suspended) {
							return suspended
						}
						checked = true
					}
				}
			}
			2 -> {
				val context = E as Context
				val handler = D as CrashHandler
				val label = A
				if (label == 2) {
					val failure = B as Throwable
					Results.throwIfFailed(result)
					Tasks.cancel(second as HostScope, Tasks.cancellation("Error in recomposition coroutine", failure))
					return done
				}
				if (label != 0 && label != 1) {
					Errors.fail("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				if (label == 0) {
					Results.throwIfFailed(result)
				}
				// Sets the crash-aware content, then waits for the recomposition to finish; a
				// normal finish or a CancellationException ends quietly.
				val failure: Throwable = try {
					if (label == 1) {
						Results.throwIfFailed(result)
					} else {
						val composed = C as Composed
						val content = CrashContent(context, handler)
						composed.setContent(ComposableBlock(-650544734, content, true))
						val recomposition = first as Recomposition
						A = 1
						if (recomposition.runUntilDone(this) === suspended) {
							return suspended
						}
					}
					return done
				} catch (e: CancellationException) {
					return done
				} catch (e: Throwable) {
					e
				}
				// Any other failure sets the crashed flag before reporting, then cancels the host
				// scope with the failure as the cause.
				B = failure
				A = 2
				handler.crashed.set(true)
				handler.report(context, failure)
				Tasks.cancel(second as HostScope, Tasks.cancellation("Error in recomposition coroutine", failure))
				return done
			}
			3 -> {
				val progress = D as ReadableValue
				val label = A
				if (label != 0) {
					if (label != 1) {
						Errors.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					Results.throwIfFailed(result)
				} else {
					Results.throwIfFailed(result)
					// Scrolls only when count is 0, progress is at most 0.5, busy is false and
					// enabled is true; for example, progress 0.3 with busy false and enabled true
					// scrolls.
					if (((C as ReadableValue).value as Number).toInt() == 0
						&& (progress.value as Number).toFloat() <= 0.5f && !((E as ReadableValue).value as Boolean)
						&& ((first as MutableValue).value as Boolean)) {
						val scroller = B as Scroller
						A = 1
						val saver: StateSaver = Scroller.SAVER
						val step = ScrollStep(scroller, null, 17)
						val outcome = scroller.scroll(Priority.Default, step, this)
						if (outcome === suspended) {
							return suspended
						}
					}
				}
				// This runs after the scroll or when it is skipped, and re-reads progress: 0.9
				// keeps the value visible, 0.95 or a negative value hides it.
				val visible = second as MutableValue
				val fraction = (progress.value as Number).toFloat()
				visible.value = 0.0f <= fraction && fraction <= 0.9f
				return done
			}
			4 -> {
				val watcher = first as ScaleWatcher
				val owner = E as w_2
				val label = A
				val job: Task?
				if (label == 0) {
					Results.throwIfFailed(result)
					val scope = C as Scope
					job = try {
						// With no holder, no sync job starts and only the recomposition runs.
						val holder = (B as kotlin.jvm.internal.a0_2).z as ScaleHolder?
						if (holder != null) {
							val scales: ValueFlow = FontScales.observe((second as View).context.applicationContext)
							val scale = (scales.value as Number).toFloat()
							// The current scale is applied immediately, and the started job then
							// follows later values from the same flow.
							holder.target.update(scale)
							Tasks.start(scope, null, null, ScaleSync(scales, holder, null, 5), 3)
						} else {
							null
						}
					} catch (e: Throwable) {
						// Every exit path, normal or failing, calls owner.n().b(watcher) and also
						// cancels the sync job when one was started.
						owner.n().b(watcher)
						throw e
					}
					try {
						val recomposition = D as Recomposition
						C = job
						A = 1
						if (recomposition.runUntilDone(this) === suspended) {
							return suspended
						}
					} catch (e: Throwable) {
						if (job != null) {
							job.cancel(null)
						}
						owner.n().b(watcher)
						throw e
					}
				} else if (label == 1) {
					job = C as Task?
					try {
						Results.throwIfFailed(result)
					} catch (e: Throwable) {
						if (job != null) {
							job.cancel(null)
						}
						owner.n().b(watcher)
						throw e
					}
				} else {
					Errors.fail("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				if (job != null) {
					job.cancel(null)
				}
				owner.n().b(watcher)
				return done
			}
			5 -> {
				val responseRef = first as kotlin.jvm.internal.a0_2
				val snapshotRef = C as kotlin.jvm.internal.a0_2
				val fetcher = E as HttpFetcher
				val url = fetcher.url
				val response = D as HttpResponse
				val label = A
				val source = DataSource.NETWORK
				val bodyRead: Any?
				if (label == 2) {
					Results.throwIfFailed(result)
					bodyRead = result
				} else {
					val targetRef: kotlin.jvm.internal.a0_2
					val stored: Any?
					if (label == 0) {
						Results.throwIfFailed(result)
						val snapshot = snapshotRef.z as CacheSnapshot?
						val cachedResponse = responseRef.z as HttpResponse?
						D = response
						B = snapshotRef
						A = 1
						// Stores the response against the current snapshot and cached response;
						// the returned value replaces snapshotRef.z.
						stored = HttpFetcher.store(fetcher, snapshot, cachedResponse, response, this)
						if (stored === suspended) {
							return suspended
						}
						targetRef = snapshotRef
					} else if (label == 1) {
						targetRef = B as kotlin.jvm.internal.a0_2
						Results.throwIfFailed(result)
						stored = result
					} else {
						Errors.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					targetRef.z = stored
					val current = snapshotRef.z
					// When a snapshot exists after storing, the result is served from it, with the
					// MIME type taken from the url and the cached content type.
					if (current != null) {
						responseRef.z = fetcher.responseOf(current as CacheSnapshot)
						val latest = snapshotRef.z
						val imageSource: ImageSource = fetcher.sourceOf(latest!! as CacheSnapshot)
						var contentType: String? = null
						val cached = responseRef.z as HttpResponse?
						if (cached != null) {
							val headers: HttpHeaders? = cached.headers
							if (headers != null) {
								contentType = headers.contentType()
							}
						}
						return SourceResult(imageSource, HttpFetcher.mimeTypeOf(url, contentType), source)
					}
					// Without a snapshot, the response body is read fully instead; a missing body
					// fails.
					val body: ResponseBody? = response.body
					if (body == null) {
						Errors.fail("body == null")
						return null
					}
					D = response
					B = null
					A = 2
					bodyRead = CoroutineHelpers.readFully(body, this)
					if (bodyRead === suspended) {
						return suspended
					}
				}
				val buffer = bodyRead as ByteStore
				// An empty body gives null, and a non-empty one is wrapped as a buffered source
				// over the fetcher's file system.
				if (buffer.size > 0L) {
					val storage: FileStorage = fetcher.fileSystem()
					return SourceResult(BufferedImageSource(buffer, storage, null), HttpFetcher.mimeTypeOf(url, response.headers.contentType()), source)
				}
				return null
			}
			6 -> {
				val queue = D as Queue
				val label = A
				val iterator: QueueIterator
				val scope: Scope
				var hasMore: Any? = null
				var resumed: Boolean
				if (label != 0) {
					if (label != 1) {
						Errors.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					iterator = B as QueueIterator
					scope = C as Scope
					Results.throwIfFailed(result)
					hasMore = result
					resumed = true
				} else {
					Results.throwIfFailed(result)
					scope = C as Scope
					// Each queued value starts its own animation job in scope; the loop does not
					// wait for that job before asking for the next value.
					iterator = queue.iterator()
					resumed = false
				}
				while (true) {
					if (resumed) {
						if (hasMore as Boolean) {
							val next = iterator.take()
							// Skips to the newest queued value when one is waiting
							val latest = PollResults.valueOrNull(queue.poll())
							val target = latest ?: next
							Tasks.start(scope, null, null,
								ValueAnimationLaunch(target, E as Animator, first as MutableValue, second as MutableValue, null, 20), 3)
							resumed = false
							continue
						}
						// The loop ends with done once hasMore reports false.
						return done
					}
					C = scope
					B = iterator
					A = 1
					hasMore = iterator.hasMore(this)
					if (hasMore === suspended) {
						return suspended
					}
					resumed = true
				}
			}
			7 -> {
				var guard = first as MutationGuard
				val label = A
				lateinit var lockHeld: Lock
				val mutation: Mutation
				var block: Any? = null
				if (label == 0) {
					Results.throwIfFailed(result)
					val scope = E as Scope
					val element: ContextElement? = scope.context().get(TaskKey.INSTANCE)
					// The scope's context must contain a job, because the mutation wraps it and a
					// later mutation cancels it.
					mutation = Mutation(element!! as Task)
					val current = guard.current as AtomicReference<Any?>
					// Replaces the current mutation, cancelling the previous one, then takes the lock
					claim@ while (true) {
						val previous = current.get() as Mutation?
						if (previous != null) {
							val rank = Rank.Default
							if (rank.compareTo(rank) < 0) {
								throw CancellationException("Current mutation had a higher priority")
							}
						}
						// compareAndSet is retried while the slot still holds previous; if another
						// mutation got in first, the outer loop reads it again and replaces that
						// one.
						do {
							if (current.compareAndSet(previous, mutation)) {
								if (previous != null) {
									previous.task.cancel(MutationInterrupted("Mutation interrupted"))
								}
								val mutex: BasicLock = guard.lock
								block = second
								E = mutation
								B = mutex
								C = block
								D = guard
								A = 1
								// The lock is taken only after the slot is claimed and the
								// previous mutation cancelled, so a waiting mutation is already
								// the current one.
								if (mutex.lock(null, this) === suspended) {
									return suspended
								}
								lockHeld = mutex
								break@claim
							}
						} while (current.get() === previous)
					}
				} else if (label == 1) {
					guard = D as MutationGuard
					block = C as Fn1
					lockHeld = B as Lock
					mutation = E as Mutation
					Results.throwIfFailed(result)
				} else if (label == 2) {
					guard = C as MutationGuard
					lockHeld = B as Lock
					mutation = E as Mutation
				} else {
					Errors.fail("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				// The block runs while the lock is held; at label 2 the block had suspended, and
				// result is its outcome.
				val outcome: Any? = try {
					if (label == 2) {
						Results.throwIfFailed(result)
						result
					} else {
						E = mutation
						B = lockHeld
						C = guard
						D = null
						A = 2
						(block as Fn1).invoke(this)
					}
				} catch (e: Throwable) {
					// On failure, the slot is cleared only if it still holds this mutation, then
					// the lock is released and the error rethrown.
					try {
						val current = guard.current as AtomicReference<Any?>
						while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
						}
						throw e
					} catch (inner: Throwable) {
						lockHeld.unlock(null)
						throw inner
					}
				}
				if (label != 2 && outcome === suspended) {
					return suspended
				}
				// On success, the same conditional clear runs first, then the lock is released and
				// the block's result returned.
				try {
					val current = guard.current as AtomicReference<Any?>
					do {
						if (current.compareAndSet(mutation, null)) {
							break
						}
					} while (current.get() === mutation)
				} catch (e: Throwable) {
					lockHeld.unlock(null)
					throw e
				}
				lockHeld.unlock(null)
				return outcome
			}
			else -> {
				val pointerScope = C as PointerScope
				val label = A
				if (label != 0) {
					if (label == 1) {
						Results.throwIfFailed(result)
					} else {
						Errors.fail("call to 'resume' before 'invoke' with coroutine")
						done = null
					}
				} else {
					Results.throwIfFailed(result)
					val scope = B as Scope
					// The drag detection gets the scope, the Fn3 and three Fn1 callbacks and a
					// tracker for the pointer scope, and the body waits until event handling
					// finishes.
					val tracker = PointerTracker(pointerScope)
					val detection = DragDetection(scope, D as Fn3, E as Fn1, first as Fn1, second as Fn1, tracker, null)
					A = 1
					if (PointerScopes.awaitEvents(pointerScope, detection, this) === suspended) {
						done = suspended
					}
				}
				return done
			}
		}
	}
}
