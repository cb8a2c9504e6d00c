/*
 * Runs one of several unrelated deferred jobs, picked by the integer kind: kinds 0 through 11 each
 * have their own branch, and any other value falls through to a final analytics branch. Each
 * branch casts first, second and third to the types it expects, so the constructor fixes both the
 * job and its inputs, and run performs it later on whatever thread executes the Runnable. No state
 * is shared between branches. Some branches coordinate through locks or shared counters that
 * belong to the objects they receive.
 */
package app.tasks

import android.content.Intent
import android.media.AudioTrack
import android.os.Bundle
import android.os.Handler
import android.view.ActionMode
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import app.playback2.BasePlayerView
import app.playback2.JsInjectionCallback
import com.google.firebase.messaging.FirebaseMessagingService
import fc.a2_2
import java.io.IOException
import java.util.concurrent.ThreadPoolExecutor

/**
 * The payload fields are untyped and only kind decides which casts apply, so arguments that do not
 * match the kind fail with ClassCastException inside run, not at construction.
 */
class TaskRunner(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val task = first as a7.c1_2
                val source = second as kf.d0_2
                val item = third as o7.c0_2
                val config = task.c
                val items = source.g()
                val holder: a2_2 = config.C
                // A is recomputed from the item list on every run, but D and E change only when
                // the list is non-empty, so an empty list leaves the previous D and E in place.
                holder.A = kf.g0_2.s(items)
                if (!items.isEmpty()) {
                    holder.D = items[0] as o7.c0_2
                    holder.E = item
                }
                // C is built lazily once from the current A, D and z; later runs keep the first C
                // even after A changes.
                if (holder.C == null) {
                    holder.C = a2_2.F(config.F, holder.A as kf.g0_2, holder.D as o7.c0_2?, holder.z as r6.t0_2)
                }
                holder.v0((config.F as a7.l0_2).E())
            }
            1 -> {
                val service = first as FirebaseMessagingService
                val message = second as Intent
                val deferred = third as he.h_2
                // The finally block completes deferred with null even when service.b throws, so
                // whatever waits on it is released; the exception itself still propagates.
                try {
                    service.b(message)
                } finally {
                    deferred.b(null)
                }
            }
            2 -> {
                val session = first as android.support.v4.media.session.r_2
                val request = second as r6.r_2
                val stats = third as a7.e_2
                val renderer = session.B as a7.f0_2
                // Value is not used.
                val tag = u6.e0_2.a_3
                val player = renderer.z
                // The request is stored on the player before the event is logged, so the state T
                // is set by the time event 1009 is reported.
                player.T = request
                val analytics = player.t
                val eventTime = analytics.N()
                // Event 1009 is built with flag 1; the fallback branch logs event 1017 with flag 0
                // through the same path.
                analytics.O(eventTime, 1009, b7.h_2(eventTime, request, stats, 1))
            }
            3 -> {
                val track = first as AudioTrack
                val handler = second as Handler
                val listener = third as u6.m_2
                // Cleanup in finally runs whether flush or release throws.
                try {
                    track.flush()
                    track.release()
                } finally {
                    val looper = handler.getLooper()
                    // Posting to a handler whose looper thread has ended would never be delivered,
                    // so the listener dispatch is skipped in that case.
                    if (looper.getThread().isAlive) {
                        handler.post(DispatchRunnable(9, listener))
                    }
                    // The counter r is guarded by lock p, and only the caller that drops it to
                    // zero shuts down and clears executor q. For example, with two tracks
                    // releasing, the count goes 2 to 1 and then 1 to 0, and only the second
                    // release shuts it down.
                    synchronized(c7.b0_2.p) {
                        val i = --c7.b0_2.r
                        if (i == 0) {
                            val executorService = c7.b0_2.q
                            executorService.shutdown()
                            c7.b0_2.q = null
                        }
                    }
                }
            }
            4 -> {
                val dispatcher = first as eh.h_2
                val analyticsName = second as String
                val arms = third as fh.e_2
                val context = dispatcher.a
                val analytics = (context.A as vg.b_2).get() as tf.b_2?
                if (analytics == null) {
                    return
                }
                val serverChoices = arms.e
                // Both the server choices and the arm values must be non-empty before any key is
                // looked up.
                if (serverChoices.length() < 1 || arms.b.length() < 1) return

                val serverArmSystem = serverChoices.optJSONObject(analyticsName) ?: return
                val choiceId = serverArmSystem.optString("choiceId")
                if (choiceId.isEmpty()) return

                @Suppress("UNCHECKED_CAST")
                val choices = context.B as MutableMap<String, String>
                // The check and the write happen under the map's lock, so a repeated choiceId for
                // the same key returns early. If the map holds c1 for a key, an incoming c1 logs
                // nothing, while c2 overwrites it and logs both events.
                synchronized(choices) {
                    if (choiceId == choices[analyticsName]) return
                    choices[analyticsName] = choiceId
                }

                val logBundle = Bundle()
                logBundle.putString("arm_key", analyticsName)
                logBundle.putString(
                    "arm_value",
                    arms.b.optString(analyticsName)
                )
                logBundle.putString("personalization_id", serverArmSystem.optString("personalizationId"))
                // -1 is logged when the server entry has no armIndex.
                logBundle.putInt("arm_index", serverArmSystem.optInt("armIndex", -1))
                logBundle.putString("group", serverArmSystem.optString("group"))
                val connector = analytics as tf.c_2
                connector.a("fp", "personalization_assignment", logBundle)

                val experimentPayload = Bundle()
                experimentPayload.putString("_fpid", choiceId)
                connector.a("fp", "_fpc", experimentPayload)
            }
            5 -> {
                val helper = first as f5.a_2
                val surfaceView = second as SurfaceView
                val runnable = third as DispatchRunnable
                val rootSurfaceControl = surfaceView.getRootSurfaceControl()
                if (rootSurfaceControl != null) {
                    // Nothing runs when the view has no root surface control, and that includes
                    // the passed runnable.
                    val vsyncSurfaceSyncGroup = a7.i0_2.o()
                    helper.A = vsyncSurfaceSyncGroup
                    fg.t1_2.F(vsyncSurfaceSyncGroup.add(rootSurfaceControl, g9.c0_2(0)))
                    // The runnable runs only after the root surface is added to the sync group and
                    // before b7.p_2.x is applied to it.
                    runnable.run()
                    b7.p_2.x(rootSurfaceControl, fy.a_2.l())
                }
            }
            6 -> {
                val helper = first as ai.a_2
                val taskCompletionSource = second as s6.e_2
                val commandExecutor = third as ThreadPoolExecutor
                try {
                    val fontRequest = qd.f_2.o(helper.z)
                    // A missing font request becomes an exception so that the catch below reports
                    // it through the task source.
                    if (fontRequest == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }

                    val processor = fontRequest.b as h5.p_2
                    // The executor is assigned under processor.C's lock.
                    synchronized(processor.C) {
                        processor.E = commandExecutor
                    }
                    (fontRequest.b as h5.h_2).a(h5.k_2(taskCompletionSource, commandExecutor))
                } catch (e: Throwable) {
                    // Any failure completes the task source with the error and shuts down the
                    // executor that was passed in.
                    taskCompletionSource.C(e)
                    commandExecutor.shutdown()
                }
            }
            7 -> {
                val playerView = first as BasePlayerView
                val script = second as String
                val injectionLabel = third as String
                // WebView methods must run on the WebView's UI thread, so this branch relies on
                // being executed there; the result goes to a callback tagged with the label.
                playerView.webView.evaluateJavascript(script, JsInjectionCallback(injectionLabel))
            }
            8 -> {
                val viewGroup = first as ViewGroup
                val entering = second as View
                val transition = third as m5.f_2
                // The view's transition is ended before the transition object is handed to z.
                viewGroup.endViewTransition(entering)
                (transition.c.z as m5.y0_2).c(transition)
            }
            9 -> {
                val deferred = first as r0.g_2
                val callback = second as r0.e_2
                val action = third as r0.f_2
                // startActionMode returns null when no floating mode starts; the result is stored
                // in deferred.h either way.
                val mode = deferred.a.startActionMode(
                    r0.m_2(callback),
                    ActionMode.TYPE_FLOATING
                )
                kotlin.jvm.internal.k_2.c(deferred.h, mode)
                // With no action mode started, the action is closed instead.
                if (mode == null) {
                    action.close()
                }
            }
            10 -> {
                val dispatchHolder = first as ji.i_2
                val checker = second as ty.g_2
                val response = third as ty.o0_2
                val call = dispatchHolder.B as ty.n_2
                // A call already cancelled is reported as a failure with IOException("Canceled")
                // even though a response arrived.
                if (call.A.e()) {
                    checker.e(call, IOException("Canceled"))
                } else {
                    checker.a(call, response)
                }
            }
            11 -> {
                val dispatchHolder = first as ji.i_2
                val checker = second as ty.g_2
                val throwable = third as Throwable
                val call = dispatchHolder.B as ty.n_2
                checker.e(call, throwable)
            }
            else -> {
                // This branch handles every kind outside 0 to 11.
                val dispatcher = first as jf.f_2
                val request = second as r6.r_2
                val stats = third as a7.e_2
                val renderer = dispatcher.B as a7.f0_2
                // Value is not used.
                val tag = u6.e0_2.a_3
                val analytics = renderer.z.t
                val eventTime = analytics.N()
                analytics.O(eventTime, 1017, b7.h_2(eventTime, request, stats, 0))
            }
        }
    }
}
