/*
 * A single two-argument function object that serves many bound references, with kind choosing the
 * branch. Each branch casts both arguments and the receiver to the types it needs, so pairing a
 * kind with the wrong receiver fails with ClassCastException. The suspend branches start their
 * target directly on the continuation given as the second argument. The other branches run
 * synchronously and return a value or Unit. Kinds 4 to 11 forward to SharedPreferences getters and
 * Editor putters.
 */
package app.push

import android.content.SharedPreferences
import app.flow2.Description
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * arity, receiver, owner, name, signature and flags go to FunctionReferenceImpl and give the
 * reference its reflective identity; only kind is read in invoke.
 */
class ReferenceInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?): Any? {
        when (kind) {
            0 -> {
                val description = a as Description
                val continuation = b as Continuation<Any?>
                val target = receiver as PushSdk
                // Runs the referenced suspend function on the caller's continuation.
                val block: suspend () -> Any? = { target.syncChannels(description) }
                // No dispatcher is involved, so the block runs on the caller's thread until it
                // first suspends; the result is either the value or the suspension marker, which
                // the caller's machinery resumes later.
                return block.startCoroutineUninterceptedOrReturn(continuation)
            }
            1 -> {
                val list = a as List<LogMessage>
                val continuation = b as Continuation<Any?>
                val target = receiver as LogWriter
                val block: suspend () -> Any? = { target.writeLogs(list) }
                // Same mechanism as kind 0; LogWriter registers this kind so that each batch from
                // its flow reaches writeLogs.
                return block.startCoroutineUninterceptedOrReturn(continuation)
            }
            2 -> {
                val descriptor = a as SerialDescriptor
                val intValue = (b as Number).toInt()
                val target = receiver as qx.i_2
                val flag = !descriptor.j(intValue) && descriptor.i(intValue).c()
                // The flag is written to the receiver and also returned, so the caller gets the
                // value and the receiver keeps it.
                target.b = flag
                return flag
            }
            3 -> {
                val thread = a as Thread
                val e = b as Throwable
                val target = receiver as ts.b_2
                val cause = e.cause
                // The cause is preferred when present, so a wrapping exception reports the inner
                // exception's type and stack.
                val err = cause ?: e
                val typeEntry = ws.k_2(ws.l.d, err.javaClass.name)
                val sourceEntry = ws.k_2(ws.l.f, target.c.z)
                val originKey = ws.l.e
                val stackTrace = err.stackTrace
                var element: StackTraceElement? = null
                // Frames are scanned from the top, and the first one for which kw.p_2.j0 accepts
                // target.b is kept; if none is accepted, className below becomes an empty string.
                for (frame in stackTrace) {
                    if (kw.p_2.j0(frame.className, target.b, false)) {
                        element = frame
                        break
                    }
                }
                val className = element?.className ?: ""
                val set = arrayOf(typeEntry, sourceEntry, ws.k_2(originKey, className)).toSet()
                val store = target.a
                val adapter = target.e
                val buffer = ly.f_2()
                try {
                    adapter.d(sh.x_2(buffer), set)
                } catch (e3: IOException) {
                    // A failure here becomes an AssertionError, so callers that catch IOException
                    // will not intercept it.
                    throw AssertionError(e3)
                }
                val s = buffer.N()
                store.o.U(store, ts.j_2.r[11], s)
                target.d.a(ws.b_2(set, false, emptyList()))
                return Unit
            }
            4 -> {
                val s = a as String
                val booleanValue = b as Boolean
                return (receiver as SharedPreferences).getBoolean(s, booleanValue)
            }
            5 -> {
                val s = a as String
                val booleanValue = b as Boolean
                // putBoolean only stages the value and returns the editor for chaining; a later
                // commit or apply persists it, and the same holds for kinds 7, 9 and 11.
                return (receiver as SharedPreferences.Editor).putBoolean(s, booleanValue)
            }
            6 -> {
                val s = a as String
                val intValue = (b as Number).toInt()
                return (receiver as SharedPreferences).getInt(s, intValue)
            }
            7 -> {
                val s = a as String
                val intValue = (b as Number).toInt()
                return (receiver as SharedPreferences.Editor).putInt(s, intValue)
            }
            8 -> {
                val s = a as String
                val longValue = (b as Number).toLong()
                return (receiver as SharedPreferences).getLong(s, longValue)
            }
            9 -> {
                val s = a as String
                val longValue = (b as Number).toLong()
                return (receiver as SharedPreferences.Editor).putLong(s, longValue)
            }
            10 -> {
                val s = a as String
                val value = b as String
                return (receiver as SharedPreferences).getString(s, value)
            }
            11 -> {
                val s = a as String
                val value = b as String
                return (receiver as SharedPreferences.Editor).putString(s, value)
            }
            12 -> {
                val previous = a as z1.y_2
                val current = b as z1.y_2
                val target = receiver as u3.t_2
                // Acts only while target.M is true and only when b() differs between previous and
                // current, so repeated equal values do nothing.
                if (target.M) {
                    val flag = current.b()
                    if (flag != previous.b()) {
                        var handle: h0.q0_2? = null
                        // A true transition calls a() on the handle obtained through
                        // PlayableContent and stores it in Q; a false transition calls b() on the
                        // stored Q and clears it, so Q holds a handle only between a true
                        // transition and the next false one.
                        if (flag) {
                            val ref = Ref.ObjectRef<Any?>()
                            t2.o_2.s(target, PlayableContent(8, ref, target))
                            val pinned = ref.element as h0.q0_2?
                            if (pinned != null) {
                                pinned.a()
                                handle = pinned
                            }
                            target.Q = handle
                        } else {
                            val released = target.Q
                            if (released != null) {
                                released.b()
                            }
                            target.Q = null
                        }
                    }
                }
                return Unit
            }
            13 -> {
                val previous = a as z1.y_2
                val current = b as z1.y_2
                val target = receiver as x.j0_2
                // Uses the same gating as kind 12. The listener Q is told about every transition
                // before the handle in S is set up or released.
                if (target.M) {
                    val flag = current.b()
                    if (flag != previous.b()) {
                        val listener = target.Q
                        if (listener != null) {
                            listener.invoke(flag)
                        }
                        if (flag) {
                            sw.a0_2.x(target.G0(), null, null, si.h_2(target, null, 13), 3)
                            val ref = Ref.ObjectRef<Any?>()
                            t2.o_2.s(target, r0.o_2(14, ref, target))
                            var pinned = ref.element as h0.q0_2?
                            if (pinned != null) {
                                pinned.a()
                            } else {
                                pinned = null
                            }
                            target.S = pinned
                            val node = target.T
                            if (node != null && node.b1().M) {
                                target.W0()
                            }
                        } else {
                            val released = target.S
                            if (released != null) {
                                released.b()
                            }
                            target.S = null
                            target.W0()
                        }
                        t2.o_2.n(target)
                        // On a true transition, any R still held is first passed to V0 wrapped by
                        // b0.g_2, and then a new b0.f_2 value is passed and kept in R. On a false
                        // transition, only an existing R is wrapped and passed. R therefore holds
                        // at most one value at a time.
                        val sink = target.P
                        if (sink != null) {
                            val active = target.R
                            if (flag) {
                                if (active != null) {
                                    target.V0(sink, b0.g_2(active))
                                    target.R = null
                                }
                                val started = b0.f_2()
                                target.V0(sink, started)
                                target.R = started
                            } else if (active != null) {
                                target.V0(sink, b0.g_2(active))
                                target.R = null
                            }
                        }
                    }
                }
                return Unit
            }
            14 -> {
                val first = a as yv.v_2
                val second = b as yv.v_2
                receiver as zv.t_2
                zv.k_2.b
                val comparator = zv.j_2.b
                // Returns true only when comparator.b holds for (first, second) and fails for the
                // reverse order. For example, if b holds both ways, the result is false.
                return comparator.b(first, second) && !comparator.b(second, first)
            }
            else -> {
                val first = a as yv.v_2
                val second = b as yv.v_2
                // Every kind other than 0 to 14 ends up here.
                return (receiver as zv.l).a(first, second)
            }
        }
    }
}
