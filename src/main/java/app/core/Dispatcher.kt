/*
 * Gathers many unrelated roles in one class: partial wake-lock control, a walk over a layout node
 * tree, display of push notifications with localized text and icon fallbacks, channel registration
 * and unsubscription, fragment lifecycle dispatch, transport backend discovery, serializer
 * caching, annotation loading from proto extension lists, action-mode callbacks, media track
 * lookup and a large set of type-checker queries. Each constructor fixes an integer kind and fills
 * two untyped slots, primary and secondary, with the objects that role needs. Every method casts
 * those slots to the type its own role expects, so a method called on an instance built for
 * another role fails with a ClassCastException. State lives only in the two slots and the kind;
 * findBackendFactory and publish are the only methods here that write a slot after construction.
 */
package app.core

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.View

import androidx.core.graphics.drawable.IconCompat

import app.push.ChannelDefinition
import app.push.PushMessage
import app.push.PushSettings
import app.push.PushSettingsRepository
import app.settings.PushSettingsSource
import app.store.PushStore
import app.util.NotificationChannels
import app.util.PushLog

import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.internal.measurement.f5_2
import com.google.android.gms.internal.measurement.z3_2

import de.norrazo.R

import dv.a0_2
import dv.a1_2
import dv.s0_2
import dv.v_2
import dv.x0_2

import androidx.compose.runtime.MutableState
import gu.c1_2
import gu.o0_2

import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.ref.SoftReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.net.URL
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

import kotlinx.serialization.KSerializer

import androidx.fragment.app.Fragment
import o7.d1_2

import ox.r0_2

import glance.appwidget.suspend.z2_2

import r2.h0_2
import r2.p0_2
import r2.s1_2
import androidx.compose.ui.layout.MeasurePolicy
import r2.t1_2

import r6.i0_2
import r6.i1_2

import t2.c0_2
import t2.g0_2

import tu.y_2

import ty.x_2

import yv.f0_2
import yv.j0_2
import yv.k0_2
import yv.n0_2
import yv.w0_2
import yv.z_2

/**
 * The kind passed to or fixed by each constructor records which role the instance plays, but most
 * methods ignore it and depend on the runtime types stored in primary and secondary instead.
 */
open class Dispatcher : s7.o_2, zv.b_2, r1.k_2, s1_2, y_2, ty.f_2, tx.d_2, uv.a_2, uv.c_2 {
    /**
     * Set exactly once by every constructor; within this class only getSerializer reads it, to
     * choose between its soft-reference cache (12) and its concurrent-map cache (anything else).
     */
    @JvmField
    val kind: Int

    /**
     * Helper object for the active role, such as the wake lock, a reference queue, the listener
     * list, a cache, the layout state, the annotation loader or the push store; null until set for
     * the roles that build it lazily.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Main object for the active role, such as a Context, a FragmentManager, a factory function, a
     * Handler, the proto extension registry or the push settings source.
     */
    @JvmField
    var primary: Any? = null

    companion object {
        /**
         * Runs under the instance's monitor so two concurrent callers cannot both see a null lock
         * and create two wake locks.
         */
        @JvmStatic
        fun updateWakeLock(f: Dispatcher, acquire: Boolean, flag: Boolean) {
            synchronized(f) {
                // The lock is created only on an acquire request; a release request before any
                // acquire finds no lock and returns below without doing anything.
                if (acquire && (f.secondary as PowerManager.WakeLock?) == null) {
                    // A result other than 0 (PERMISSION_GRANTED) means the manifest lacks the
                    // permission, so the lock is never created and later calls keep taking this
                    // path.
                    if ((f.primary as Context).checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
                        u6.a_2.t("WakeLockManager",
                            "WAKE_LOCK permission not granted, can't acquire wake lock for playback")
                        return
                    }
                    val powerManager = (f.primary as Context).getSystemService("power") as PowerManager?
                    if (powerManager == null) {
                        u6.a_2.t("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.")
                        return
                    }
                    // Level 1 is PARTIAL_WAKE_LOCK, which keeps the CPU running while the screen
                    // may turn off.
                    val lock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager")
                    f.secondary = lock
                    // With reference counting off, a single release undoes any number of earlier
                    // acquires, so repeated acquire calls never pile up.
                    lock.setReferenceCounted(false)
                }
                // Reached with a null lock only when no acquire has created one yet, in which case
                // there is nothing to release.
                val lock = f.secondary as PowerManager.WakeLock? ?: return
                // Acquiring needs both arguments true; for example acquire=true with flag=false
                // releases the lock it may just have created.
                if (acquire && flag) {
                    lock.acquire()
                } else {
                    lock.release()
                }
            }
        }

        // Walks the modifier chain of the node for nodes of kind 0x100, then recurses into the children.
        @JvmStatic
        fun updateNodeTree(node: g0_2) {
            // A non-positive p0 skips both the chain walk and the recursion, so the whole subtree
            // below this node is left untouched.
            if (node.p0 > 0) {
                // Only an idle node that passes all four state checks has its modifier chain
                // visited; the flag reset and the child recursion below run for every node with
                // positive p0.
                if (node.g0.d == c0_2.Idle && !node.r() && !node.s() && !node.q0 && node.J()) {
                    val first = node.f0.g as androidx.compose.ui.Modifier.Node
                    // C is the aggregate mask of the chain from this node onward, so a clear bit
                    // here proves that no later node carries kind 0x100 and the walk is skipped.
                    if ((first.C and 0x100) != 0) {
                        var head: androidx.compose.ui.Modifier.Node? = first
                        while (head != null) {
                            // B holds the node's own kind bits, while C on the same node still
                            // covers the rest of the chain.
                            if ((head.B and 0x100) != 0) {
                                var current: androidx.compose.ui.Modifier.Node? = head
                                // Created lazily with 16 slots only when a delegating node has two
                                // or more matching delegates, so chains without branching never
                                // allocate.
                                var stack: h1.e_2<androidx.compose.ui.Modifier.Node>? = null
                                while (current != null) {
                                    // Matching leaf nodes receive F0 with the value t2.o_2.u
                                    // computes for them and mask 256, which is 0x100.
                                    if (current is t2.p_2) {
                                        current.F0(t2.o_2.u(current, 256))
                                    } else if ((current.B and 0x100) != 0 && current is t2.l) {
                                        // Scans the delegate list: a single matching delegate
                                        // replaces current directly, and from the second match on,
                                        // current and every further match are pushed so none is
                                        // lost.
                                        var delegate: androidx.compose.ui.Modifier.Node? = current.O
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.B and 0x100) != 0) {
                                                count++
                                                if (count == 1) {
                                                    current = delegate
                                                } else {
                                                    val vector = stack
                                                        ?: h1.e_2(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16)).also { stack = it }
                                                    if (current != null) {
                                                        vector.b(current)
                                                        current = null
                                                    }
                                                    vector.b(delegate)
                                                }
                                            }
                                            delegate = delegate.E
                                        }
                                        // With exactly one match, current already points at that
                                        // delegate, so the loop continues without popping the
                                        // stack.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // Takes the next pending node from the stack; a null result
                                    // ends the inner loop for this head.
                                    current = t2.o_2.e(stack)
                                }
                            }
                            // Stops once no node later in the chain has the bit, instead of
                            // walking to the end.
                            if ((head.C and 0x100) == 0) {
                                break
                            }
                            head = head.E
                        }
                    }
                }
                // Cleared for every visited node, including those whose chain was skipped by the
                // idle checks.
                node.o0 = false
                val children = node.A()
                val content = children.z
                val size = children.B
                // Depth-first recursion; each child repeats the p0 and idle checks on its own.
                for (i in 0 until size) {
                    updateNodeTree(content[i] as g0_2)
                }
            }
        }

        @JvmStatic
        fun resolveLocalizedText(b0_2: PushMessage, s: String, list: List<*>?, context: Context): String? {
            try {
                // getIdentifier returns 0 for an unknown name, which is turned into
                // IllegalArgumentException so the catch can log the missing-resource message.
                val identifier = context.resources.getIdentifier(s, "string", context.packageName)
                if (identifier == 0) {
                    throw IllegalArgumentException()
                }
                val string = context.getString(identifier)
                // Without arguments the resource text is returned unformatted, so any format
                // specifiers stay literal.
                if (list == null) {
                    return string
                }
                // Every argument is itself a string resource name, not literal text; for example a
                // format "Hi %1$s" with list ["app_label"] yields "Hi " followed by that
                // resource's value.
                val resolved = (list as List<String>).map { name ->
                    val argIdentifier = context.resources.getIdentifier(name, "string", context.packageName)
                    if (argIdentifier == 0) {
                        throw IllegalArgumentException()
                    }
                    context.getString(argIdentifier)
                }
                val args = resolved.toTypedArray()
                return String.format(string, *args)
            } catch (e: Exception) {
                // Any failure yields null, and the message is logged so callers can fall back to
                // the raw text in the push message.
                val text = if (e is IllegalArgumentException)
                    "Could not find a local resource referenced in localized push message: $b0_2"
                else
                    "Received invalid localized message: $b0_2"
                PushLog.warn(text)
                return null
            }
        }
    }

    /**
     * Kind 22 gets a 16-slot vector of nodes, kind 26 a 16-slot vector of references plus a queue,
     * and every other kind gets the value built by vw.m_2.b with a drop-oldest overflow setting,
     * which publish later writes jobs into.
     */
    constructor(i: Int) {
        kind = i
        when (i) {
            22 -> primary = h1.e_2(arrayOfNulls<g0_2>(16))
            26 -> {
                primary = h1.e_2(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any>()
            }
            else -> secondary = vw.m_2.b(1, 0, uw.a_2.DROP_OLDEST, 2)
        }
    }

    /**
     * Sets only the kind; both slots stay null until something else assigns them.
     */
    constructor(i: Int, flag: Boolean) {
        kind = i
    }

    /**
     * Note the argument order: the first argument goes to secondary and the third to primary.
     */
    constructor(second: Any?, flag: Boolean, first: Any?, i: Int) {
        kind = i
        secondary = second
        primary = first
    }

    /**
     * The annotation loader built from module and notFoundClasses goes into secondary, where
     * loadAnnotation and e0 read it; primary holds the extension registry that the annotation
     * methods read lists from.
     */
    constructor(module: gu.z_2, notFoundClasses: bh.x_2, extensions: vv.a_2) {
        kind = 29
        primary = extensions
        secondary = ji.i_2(module, notFoundClasses)
    }

    constructor(base: HashMap<*, *>, checker: zv.c_2) {
        kind = 7
        primary = base
        secondary = checker
    }

    /**
     * resolveSmallIcon reads the repository from primary and showNotification uses the loader in
     * secondary for channel lookup.
     */
    constructor(repository: PushSettingsRepository, loader: ji.i_2) {
        kind = 2
        primary = repository
        secondary = loader
    }

    /**
     * The copy-on-write list lets the dispatch methods iterate while listeners are added or
     * removed from other threads without a ConcurrentModificationException.
     */
    constructor(manager: androidx.fragment.app.FragmentManager) {
        kind = 9
        primary = manager
        secondary = CopyOnWriteArrayList<Any?>()
    }

    /**
     * secondary holds what app.ui3.t_2.B returns for the policy, which currentPolicy reads back as
     * a MutableState.
     */
    constructor(node: g0_2, policy: MeasurePolicy) {
        kind = 21
        primary = node
        secondary = app.ui3.t_2.B(policy)
    }

    /**
     * Kind 13 caches in a ConcurrentHashMap and any other kind in an ox.q_2; getSerializer uses
     * the ox.q_2 path only for kind 12 and the map path otherwise.
     */
    constructor(factory: kotlin.jvm.functions.Function1<*, *>, i: Int) {
        kind = i
        when (i) {
            13 -> {
                primary = factory
                secondary = ConcurrentHashMap<Any?, Any?>()
            }
            else -> {
                primary = factory
                secondary = ox.q_2()
            }
        }
    }

    /**
     * Both branches store the context and leave secondary null, which findBackendFactory treats as
     * "backend map not yet loaded".
     */
    constructor(context: Context, i: Int) {
        kind = i
        when (i) {
            27 -> primary = context
            else -> {
                secondary = null
                primary = context
            }
        }
    }

    constructor(states: Map<*, *>) {
        kind = 23
        primary = states
        // Passes this instance to av.b_2, so the value in secondary is derived from this object
        // after kind and primary are set.
        secondary = xv.k_2("Java nullability annotation states").c(av.b_2(21, this))
    }

    constructor(i: Int, first: Any?, second: Any?) {
        kind = i
        primary = first
        secondary = second
    }

    /**
     * The handler is required (non-null asserted) only when a listener is given; without a
     * listener both slots are null and postEvent does nothing.
     */
    constructor(handler: Handler?, listener: a7.f0_2?) {
        kind = 28
        primary = if (listener != null) handler!! else null
        secondary = listener
    }

    /**
     * Only the second and fourth names are stored, in primary and secondary.
     */
    constructor(name: ComponentName, name1: ComponentName, name2: ComponentName, name3: ComponentName) {
        kind = 19
        primary = name1
        secondary = name3
    }

    /**
     * Treats secondary as a one-argument function and returns its result unchanged.
     */
    override fun A(o: Any?): Any? = (secondary as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(o)

    override fun A0(e_: bw.e_2): Boolean = zv.g_2.x(zv.g_2.U(e_))

    override fun B(h_: bw.h_2): Boolean = zv.g_2.D(h_)

    override fun B0(e_: bw.e_2) {
        zv.g_2.L(e_)
    }

    override fun C(e_: bw.e_2): zv.a_2? = zv.g_2.S(this, e_)

    /**
     * Reports true when there is no node state or no composition, and otherwise returns
     * composition.c().
     */
    override fun C0(): Boolean {
        val state = findNodeState()
        if (state != null) {
            val composition = state.f
            if (composition != null) {
                return composition.c()
            }
        }
        return true
    }

    override fun D(n0: n0_2): bw.i_2? = zv.g_2.s(n0)

    override fun D0(e_: bw.e_2): Boolean = zv.g_2.F(o0(e_)) && !zv.g_2.G(e_)

    /**
     * A proto without the extension yields an empty list; each entry is resolved with the name
     * resolver taken from a_.A.
     */
    override fun E(a_: f1.a_2, v_: v_2): List<hu.c_2> {
        val annotations = v_.k((primary as vv.a_2).h) as List<dv.h_2>? ?: emptyList()
        return annotations.mapTo(ArrayList()) { loadAnnotation(it, a_.A as fv.g_2) }
    }

    override fun E0(o0: o0_2, h_: bw.h_2): Boolean = zv.g_2.u(o0, h_)

    override fun F(h_: bw.h_2): Boolean = zv.g_2.x(h_)

    override fun F0(d_: bw.d_2): Boolean = zv.g_2.E(d_)

    override fun G(e_: bw.e_2): Boolean = zv.g_2.A(e_)

    override fun G0(h_: bw.h_2): Boolean = zv.g_2.z(h_)

    override fun H(): Type = primary as Type

    override fun H0(v_: yv.v_2): z_2? = zv.g_2.h(v_)

    /**
     * Both arguments must be k0_2; otherwise the requirement failure is reported through j9.p_2.q
     * and false is returned.
     */
    override fun I(o: bw.h_2, o2: bw.h_2): Boolean {
        if (o is k0_2) {
            if (o2 is k0_2) {
                // Checks run in order: zv.g_2.b first, then the checker, then the map in either
                // direction; for example with map {X→Y}, I(X, Y) and I(Y, X) are both true even
                // when the checker says no.
                if (!zv.g_2.b(o, o2)) {
                    val map = primary as Map<*, *>?
                    if (!(secondary as zv.c_2).a(o, o2)) {
                        // A null map (allowed by the nullable cast) makes every pair that passed
                        // neither earlier check unequal.
                        if (map != null) {
                            val first = map[o] as k0_2?
                            val second = map[o2] as k0_2?
                            if (first != null && first == o2 || second != null && second == o) {
                                return true
                            }
                        }
                        return false
                    }
                }
                return true
            }
            j9.p_2.q("Failed requirement.")
        } else {
            j9.p_2.q("Failed requirement.")
        }
        return false
    }

    override fun I0(e_: bw.e_2): Boolean {
        val simple = zv.g_2.h(e_)
        // The flexible type is reduced to its lower bound before zv.g_2.e is applied; the result
        // only says whether that call returned non-null.
        return (if (simple != null) zv.g_2.e(this, lowerBoundIfFlexible(simple)) else null) != null
    }

    override fun J(e_: bw.e_2, h_: bw.h_2) {}

    override fun K(a_: f1.a_2, b_: jv.b_2, i: Int, i1: Int, a1_: a1_2): List<hu.c_2> {
        // An index of 0 throws immediately, before the extension list is read.
        if (i == 0) {
            throw NullPointerException()
        }
        // Same loading as E but with extension j of the registry.
        val annotations = a1_.k((primary as vv.a_2).j) as List<dv.h_2>? ?: emptyList()
        return annotations.mapTo(ArrayList()) { loadAnnotation(it, a_.A as fv.g_2) }
    }

    override fun L(f_: bw.f_2, f1: bw.f_2): w0_2? = zv.g_2.m(this, f_, f1)

    /**
     * The parent manager, if any, is notified first with onlyRecursive=true, so the whole ancestor
     * chain sees the event before this manager's own listeners.
     */
    fun dispatchOnFragmentActivityCreated(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as androidx.fragment.app.FragmentManager).y
        if (parent != null) {
            parent.l().o.dispatchOnFragmentActivityCreated(fragment, true)
        }
        // Only the first registered entry is looked at: a null entry throws NullPointerException
        // whatever onlyRecursive is, and a non-null one leads to rc.d_2.q().
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            rc.d_2.q()
        }
    }

    override fun M(c_: b7.c_2): Boolean {
        val state = findNodeState()
        val composition = state?.f
        // Only a live composition whose c() is false is asked to handle the event; every other
        // case reports true without calling it.
        if (composition != null && !composition.c()) {
            val layoutState = secondary as p0_2
            val snapshot = s1.q_2.f()
            val observer = snapshot?.e()
            // Switches to the current snapshot's context, and the finally block restores the
            // previous one even when composition.e throws.
            val previous = s1.q_2.j(snapshot)
            val result = try {
                val root = layoutState.z
                // Q is true exactly while composition.e runs, so code reached from that call can
                // tell it is inside this handling.
                root.Q = true
                val handled = composition.e(c_)
                root.Q = false
                handled
            } finally {
                s1.q_2.m(snapshot, previous, observer)
            }
            return result
        }
        return true
    }

    /**
     * Follows the same parent-first order and first-listener check as
     * dispatchOnFragmentActivityCreated.
     */
    fun dispatchOnFragmentAttached(fragment: Fragment, onlyRecursive: Boolean) {
        val manager = primary as androidx.fragment.app.FragmentManager
        val hostContext = manager.w.D
        val parent = manager.y
        if (parent != null) {
            parent.l().o.dispatchOnFragmentAttached(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            rc.d_2.q()
        }
    }

    override fun N(h_: bw.h_2): Boolean = zv.g_2.y(h_)

    /**
     * Same parent-first dispatch, for the created event.
     */
    fun dispatchOnFragmentCreated(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as androidx.fragment.app.FragmentManager).y
        if (parent != null) {
            parent.l().o.dispatchOnFragmentCreated(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            rc.d_2.q()
        }
    }

    override fun O(e_: bw.e_2): z_2? = zv.g_2.Y(e_, true)

    /**
     * Same parent-first dispatch, for the destroyed event.
     */
    fun dispatchOnFragmentDestroyed(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as androidx.fragment.app.FragmentManager).y
        if (parent != null) {
            parent.l().o.dispatchOnFragmentDestroyed(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            rc.d_2.q()
        }
    }

    override fun P(h__: bw.h_2): Boolean = zv.g_2.w(h__)

    /**
     * Same parent-first dispatch, for the detached event.
     */
    fun dispatchOnFragmentDetached(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as androidx.fragment.app.FragmentManager).y
        if (parent != null) {
            parent.l().o.dispatchOnFragmentDetached(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            rc.d_2.q()
        }
    }

    override fun Q(p1: yv.p_2): z_2? = zv.g_2.M(p1)

    /**
     * Same parent-first dispatch, for the paused event.
     */
    fun dispatchOnFragmentPaused(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as androidx.fragment.app.FragmentManager).y
        if (parent != null) {
            parent.l().o.dispatchOnFragmentPaused(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            rc.d_2.q()
        }
    }

    /**
     * Reads extension c from app.snapshot.D and resolves names with app.snapshot.A rather than
     * with anything taken from s1.
     */
    override fun R(s1: uv.s_2): ArrayList<hu.c_2> {
        val annotations = app.snapshot.D.k((primary as vv.a_2).c) as List<dv.h_2>? ?: emptyList()
        return annotations.mapTo(ArrayList()) { loadAnnotation(it, app.snapshot.A as fv.g_2) }
    }

    /**
     * Same parent-first dispatch as dispatchOnFragmentAttached, for the pre-attach event.
     */
    fun dispatchOnFragmentPreAttached(fragment: Fragment, onlyRecursive: Boolean) {
        val manager = primary as androidx.fragment.app.FragmentManager
        val hostContext = manager.w.D
        val parent = manager.y
        if (parent != null) {
            parent.l().o.dispatchOnFragmentPreAttached(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            rc.d_2.q()
        }
    }

    @Throws(i0_2::class)
    override fun S(channelId: Uri, j1: w6.j_2): Any {
        // Parsing is done by the object in primary; this method only post-processes its manifest.
        val manifest = (primary as s7.o_2).S(channelId, j1) as l7.a_2
        val streamKeys = secondary as List<*>?
        return if (streamKeys != null && !streamKeys.isEmpty()) manifest.a(streamKeys) as l7.a_2 else manifest
    }

    /**
     * Same parent-first dispatch, for the pre-create event.
     */
    fun dispatchOnFragmentPreCreated(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as androidx.fragment.app.FragmentManager).y
        if (parent != null) {
            parent.l().o.dispatchOnFragmentPreCreated(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            rc.d_2.q()
        }
    }

    /**
     * Treats primary as a two-argument function applied to the type variable and the value.
     */
    override fun T(originalTypeVariable: r1.c_2, o: Any?): Any? =
        (primary as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(originalTypeVariable, o)

    /**
     * Same parent-first dispatch, for the resumed event.
     */
    fun dispatchOnFragmentResumed(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as androidx.fragment.app.FragmentManager).y
        if (parent != null) {
            parent.l().o.dispatchOnFragmentResumed(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            rc.d_2.q()
        }
    }

    override fun U(d_: bw.d_2): Boolean {
        val simple = zv.g_2.h(d_)
        // True only when zv.g_2.h yields a simple type and zv.g_2.f of it is non-null.
        return (if (simple != null) zv.g_2.f(simple) else null) != null
    }

    /**
     * Same parent-first dispatch; the parent receives the same outState bundle.
     */
    fun dispatchOnFragmentSaveInstanceState(fragment: Fragment, outState: Bundle, onlyRecursive: Boolean) {
        val parent = (primary as androidx.fragment.app.FragmentManager).y
        if (parent != null) {
            parent.l().o.dispatchOnFragmentSaveInstanceState(fragment, outState, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            rc.d_2.q()
        }
    }

    /**
     * Loads extension l from the proto, resolving names with the given resolver.
     */
    override fun V(s_: x0_2, g_2: fv.g_2): ArrayList<hu.c_2> {
        val annotations = s_.k((primary as vv.a_2).l) as List<dv.h_2>? ?: emptyList()
        return annotations.mapTo(ArrayList()) { loadAnnotation(it, g_2) }
    }

    /**
     * Same parent-first dispatch, for the started event.
     */
    fun dispatchOnFragmentStarted(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as androidx.fragment.app.FragmentManager).y
        if (parent != null) {
            parent.l().o.dispatchOnFragmentStarted(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            rc.d_2.q()
        }
    }

    override fun W(x: x_2): Any {
        // Without an executor in secondary the argument is returned unchanged; with one it is
        // wrapped in ty.n_2 together with that executor.
        val executor = secondary as Executor? ?: return x
        return ty.n_2(executor, x)
    }

    /**
     * Same parent-first dispatch, for the stopped event.
     */
    fun dispatchOnFragmentStopped(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as androidx.fragment.app.FragmentManager).y
        if (parent != null) {
            parent.l().o.dispatchOnFragmentStopped(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            rc.d_2.q()
        }
    }

    override fun X(e_: bw.e_2): z_2? = zv.g_2.j(e_)

    /**
     * Same parent-first dispatch; the parent receives the same view.
     */
    fun dispatchOnFragmentViewCreated(fragment: Fragment, view: View, onlyRecursive: Boolean) {
        val parent = (primary as androidx.fragment.app.FragmentManager).y
        if (parent != null) {
            parent.l().o.dispatchOnFragmentViewCreated(fragment, view, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            rc.d_2.q()
        }
    }

    /**
     * Failure path of the call held in secondary: the error goes to the callback in primary, and
     * anything the callback throws is passed to ty.w0_2.r and printed, never rethrown to the
     * caller.
     */
    override fun Y(m_: xx.m_2, e1: IOException) {
        try {
            (primary as ty.g_2).e(secondary as x_2, e1)
        } catch (e2: Throwable) {
            ty.w0_2.r(e2)
            e2.printStackTrace()
        }
    }

    /**
     * Same parent-first dispatch, for the view-destroyed event.
     */
    fun dispatchOnFragmentViewDestroyed(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as androidx.fragment.app.FragmentManager).y
        if (parent != null) {
            parent.l().o.dispatchOnFragmentViewDestroyed(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            rc.d_2.q()
        }
    }

    override fun Z(e_: bw.e_2, u1: bw.e_2): Boolean = zv.g_2.v(e_, u1)

    /**
     * Looks up the backend factory registered for [name] in the metadata of [TransportBackendDiscovery]
     * and instantiates it.
     */
    fun findBackendFactory(name: String): CctBackendFactory? {
        // The backend map is built once and cached in secondary, an empty map included, so a
        // missing manifest entry is not looked up again on every call.
        if ((secondary as Map<*, *>?) == null) {
            val context = primary as Context
            var bundle: Bundle?
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), 128)
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val backends: Map<String, String>
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                backends = Collections.emptyMap()
            } else {
                val found = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    // Only string values under keys starting with "backend:" count; substring(8)
                    // drops that 8-character prefix, so "backend:a.b.Factory" = "x, y" maps both
                    // names x and y to class a.b.Factory.
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            // Blank parts such as those from "x,,y" or a trailing comma are
                            // dropped after trimming.
                            val trimmed = part.trim { it <= ' ' }
                            if (trimmed.isNotEmpty()) {
                                found[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                backends = found
            }
            secondary = backends
        }
        // An unknown name returns null without any reflection.
        val className = (secondary as Map<*, *>)[name] as String? ?: return null
        try {
            // The class must be a CctBackendFactory subclass with a no-argument constructor; each
            // reflective failure listed below is logged and ends in null.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        }
        return null
    }

    override fun a(e_: bw.e_2): Boolean = zv.g_2.f(e_) != null

    override fun a0(d_: bw.d_2): bw.d_2? = zv.g_2.X(this, d_)

    fun getSerializer(d: xt.d_2): KSerializer<*>? {
        when (kind) {
            12 -> {
                // Kind 12: the entry for the type key holds a soft reference, so the garbage
                // collector may clear a cached serializer and it is rebuilt on the next request.
                val cacheEntry = (secondary as ox.q_2).get(ka.a_2.z(d)) as r0_2
                var cached: Any? = cacheEntry.a.get()
                if (cached == null) {
                    // Double-checked under the entry's lock so two threads racing on a cleared
                    // reference build the serializer only once.
                    synchronized(cacheEntry) {
                        cached = cacheEntry.a.get()
                        if (cached == null) {
                            val created = ox.k_2((primary as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(d) as KSerializer<*>)
                            cacheEntry.a = SoftReference(created)
                            cached = created
                        }
                    }
                }
                return (cached as ox.k_2).a
            }
            else -> {
                // Any other kind: a lock-free cache where two threads may both build a wrapper,
                // but putIfAbsent keeps the first one and the loser returns it, so all callers
                // share one instance.
                val cache = secondary as ConcurrentHashMap<Any, Any>
                val type = ka.a_2.z(d)
                var entry = cache[type]
                if (entry == null) {
                    entry = ox.k_2((primary as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(d) as KSerializer<*>)
                    val previous = cache.putIfAbsent(type, entry)
                    if (previous != null) {
                        entry = previous
                    }
                }
                return (entry as ox.k_2).a
            }
        }
    }

    /**
     * Runs state.d for the node state first when one exists, then returns the result of state.f
     * for the key in primary.
     */
    override fun apply(): t1_2 {
        val state = secondary as p0_2
        val node = findNodeState()
        if (node != null) {
            state.d(node, false)
        }
        return state.f(primary)
    }

    override fun b(p0: bw.h_2): Boolean = zv.g_2.F(p0)

    /**
     * The cast only checks that primary holds the extension registry; the returned list is always
     * new and empty.
     */
    override fun b0(a_: f1.a_2, i0: dv.i0_2): List<hu.c_2> {
        primary as vv.a_2
        return ArrayList()
    }

    /**
     * True when zv.g_2.E differs between the lower bound from g0 and the upper bound from o.
     */
    override fun c(w0: w0_2): Boolean = zv.g_2.E(g0(w0)) != zv.g_2.E(o(w0))

    override fun c0(c_: bw.c_2): Boolean = zv.g_2.I(c_)

    /**
     * Reads whatever policy value is current in the state held in secondary.
     */
    fun currentPolicy(): MeasurePolicy = (secondary as MutableState).value as MeasurePolicy

    /**
     * Does nothing unless the node state has a composition; otherwise p0_2.c is called with the
     * layout state and the key in primary.
     */
    override fun cancel() {
        val node = findNodeState()
        if ((node?.f) != null) {
            p0_2.c(secondary as p0_2, primary)
        }
    }

    override fun d(c_: bw.c_2): bw.b_2? = zv.g_2.k(c_)

    override fun d0(e_: bw.e_2): k0_2? = zv.g_2.U(e_)

    /**
     * Two lookups: the key in primary finds the node through I, then the node finds its state
     * through E; a miss at either step gives null.
     */
    fun findNodeState(): h0_2? {
        val state = secondary as p0_2
        val node = state.I.g(primary) as g0_2?
        if (node != null) {
            return state.E.g(node) as h0_2?
        }
        return null
    }

    override fun e(d_: bw.d_2): yv.p_2? = zv.g_2.g(d_)

    override fun e0(a_: f1.a_2, i0: dv.i0_2, v_: yv.v_2): Any? {
        // A proto without extension i yields null; otherwise the loader in secondary converts the
        // value with the given expected type and name resolver.
        val value = f5_2.t(i0, (primary as vv.a_2).i) as dv.e_2? ?: return null
        return (secondary as ji.i_2).w(v_, value, a_.A as fv.g_2)
    }

    /**
     * Resolves the drawable id of the small notification icon, falling back to the icon from the
     * push settings and then to the default icon.
     */
    suspend fun resolveSmallIcon(context: Context, iconName: String?): Int {
        // Tries three sources in order: the requested name, the smallIconName from push settings,
        // then the built-in default; getIdentifier returning 0 means not found, so for example a
        // missing "ic_news" falls through to the settings icon.
        val requested = if (iconName != null) {
            context.resources.getIdentifier(iconName, "drawable", context.packageName)
        } else {
            null
        }
        if (requested != null && requested != 0) {
            return requested
        }
        // Settings are loaded on every call, and a null result skips straight to the default icon.
        val settings = (primary as PushSettingsRepository).load() as PushSettings?
        var fallback: Int? = null
        if (settings != null) {
            val name = settings.smallIconName
            if (name != null) {
                fallback = context.resources.getIdentifier(name, "drawable", context.packageName)
            }
        }
        if (fallback != null && fallback != 0) {
            return fallback
        }
        return R.drawable.ic_default_small_icon
    }

    override fun f(a_: f1.a_2, b_: jv.b_2, i1: Int): List<hu.c_2>? {
        val extensions = primary as vv.a_2
        // A kind of 0 throws immediately.
        if (i1 == 0) {
            throw NullPointerException()
        }
        val annotations: List<dv.h_2>?
        if (b_ is dv.n_2) {
            annotations = b_.k(extensions.b) as List<dv.h_2>?
        } else if (b_ !is a0_2) {
            if (b_ !is dv.i0_2) {
                // Any other proto type is reported and yields null rather than an empty list.
                j9.p_2.h(b_, "Unknown message: ")
                return null
            }
            val callableKind = y3.h_2.d(i1)
            if (callableKind == 1) {
                annotations = b_.k(extensions.e) as List<dv.h_2>?
            } else if (callableKind == 2) {
                annotations = b_.k(extensions.f) as List<dv.h_2>?
            } else {
                // Callable kinds other than 1 to 3 are reported and give null.
                if (callableKind != 3) {
                    j9.p_2.v("Unsupported callable kind with property proto")
                    return null
                }
                annotations = b_.k(extensions.g) as List<dv.h_2>?
            }
        } else {
            annotations = b_.k(extensions.d) as List<dv.h_2>?
        }
        return (annotations ?: emptyList()).mapTo(ArrayList()) { loadAnnotation(it, a_.A as fv.g_2) }
    }

    override fun f0(g0: bw.g_2, i1: Int): n0_2? {
        // Argument lists of type bw.f_2 are indexed through zv.g_2.o and those of type bw.a_2
        // directly; any other type is reported through j9.p_2.w and gives null.
        if (g0 is bw.f_2) {
            return zv.g_2.o(g0 as bw.d_2, i1)
        }
        if (g0 is bw.a_2) {
            return g0.get(i1) as n0_2
        }
        val builder = StringBuilder("unknown type argument list type: ").append(g0)
        j9.p_2.w(builder, g0::class)
        return null
    }

    suspend fun showNotification(context: Context, message: PushMessage) {
        PushLog.info("Displaying notification: $message")
        // The channel is looked up by the message's channel id; its id, light colour, vibration
        // pattern and importance feed the builder below.
        val channel = (secondary as ji.i_2).q(context, message.channelId) as f4.c_2
        val action = message.action
        val uri = message.uri
        val contentIntent: PendingIntent?
        if (action == null) {
            val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            if (launchIntent == null) {
                contentIntent = null
            } else {
                launchIntent.putExtra("de.ard.push.deliveryId", message.deliveryId)
                // Using message.hashCode() as request code gives distinct messages distinct
                // PendingIntents, and FLAG_UPDATE_CURRENT refreshes the extras when an equal
                // message is shown again.
                contentIntent = PendingIntent.getActivity(context, message.hashCode(), launchIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            }
        } else {
            // With an action, an implicit intent is built and the uri, when present, becomes its
            // data.
            val intent = Intent(action)
            if (uri != null) {
                intent.data = Uri.parse(uri)
            }
            intent.putExtra("de.ard.push.deliveryId", message.deliveryId)
            contentIntent = PendingIntent.getActivity(context, message.hashCode(), intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
        val smallIcon = resolveSmallIcon(context, message.smallIconName)
        val imageUrl = message.imageUrl
        val summary = message.summary
        val bitmap: Bitmap? = if (imageUrl != null) {
            try {
                // The image is downloaded on the caller's coroutine; any failure, bad URL
                // included, leaves the notification without a large icon.
                URL(imageUrl).openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                PushLog.warn("")
                null
            }
        } else {
            null
        }
        val titleKey = message.titleKey
        var title = message.title
        // A title key overrides the plain title only when it resolves; otherwise message.title is
        // kept, and the body follows the same rule below.
        if (titleKey != null) {
            val localized = resolveLocalizedText(message, titleKey, message.titleArgs, context)
            if (localized != null) {
                title = localized
            }
        }
        val bodyKey = message.bodyKey
        var body = message.body
        if (bodyKey != null) {
            val localized = resolveLocalizedText(message, bodyKey, message.bodyArgs, context)
            if (localized != null) {
                body = localized
            }
        }
        val builder = f4.j_2(context, channel.a)
        builder.e = f4.j_2.c(title)
        builder.f = f4.j_2.c(body)
        val style = f4.h_2()
        // The body goes both into the content text and into the style's expanded text.
        style.A = f4.j_2.c(body)
        builder.e(style)
        builder.n = f4.j_2.c(summary)
        val base = builder.v
        base.icon = smallIcon
        var largeIcon: IconCompat? = null
        if (bitmap != null) {
            largeIcon = IconCompat(1)
            largeIcon.b = bitmap
        }
        builder.h = largeIcon
        builder.g = contentIntent
        // Flag 16 is set only for non-persistent messages, so a persistent message keeps that bit
        // cleared.
        builder.d(8, true)
        builder.d(16, !message.persistent)
        base.ledARGB = channel.i
        // The LED blinks on for 500 ms and off for 2000 ms in the channel's colour.
        base.ledOnMS = 500
        base.ledOffMS = 2000
        // The lowest flag bit ends up set whatever it was before, matching the LED values just
        // assigned.
        base.flags = base.flags and 1.inv() or 1
        base.vibrate = channel.k
        val importance = channel.c
        // w is true only for importance below 3, for example 2 gives true and 3 gives false; the
        // raw importance is also copied into k.
        builder.w = importance < 3
        builder.k = importance
        builder.i = f4.j_2.c(summary)
        val number = message.number
        // The count is set only when the message carries one; a value outside Int range is
        // truncated by toInt.
        if (number != null) {
            builder.r = number.toInt()
        }
        val notification = builder.b()
        // Keyed by the hash of message.id, so two messages with the same id produce the same
        // notification key.
        f4.q_2(context).a(message.id.hashCode(), notification)
    }

    override fun g(n0: n0_2): Boolean = zv.g_2.J(n0)

    /**
     * Returns the lower bound for flexible types, otherwise the simple type; the non-null
     * assertion throws when zv.g_2.h also gives null.
     */
    override fun g0(d_: bw.d_2): z_2 {
        val flexible = zv.g_2.g(d_)
        if (flexible != null) {
            val lower = zv.g_2.M(flexible)
            if (lower != null) {
                return lower
            }
        }
        return zv.g_2.h(d_)!!
    }

    suspend fun registerChannels(context: Context) {
        // primary is read here as a PushSettingsSource; missing settings or channel settings
        // register nothing.
        val settings = (primary as PushSettingsSource).load() as PushSettings?
        if (settings != null) {
            val channelSettings = settings.channelSettings
            if (channelSettings != null) {
                // One channel is created per definition, in list order.
                for (channel in channelSettings.channels as List<ChannelDefinition>) {
                    NotificationChannels.create(channel, context)
                }
            }
        }
    }

    override fun h(b_: bw.c_2): w0_2? = zv.g_2.N(b_)

    override fun h0(p0: ArrayList<*>): w0_2? {
        val size = p0.size
        // An empty list is reported as "Expected some types" and gives null; a single type is
        // returned as is.
        if (size != 0) {
            if (size != 1) {
                val lowerBounds = ArrayList<z_2>(p0.size)
                var hasError = false
                var hasFlexible = false
                // Collects each type's lower bound, noting whether any is an error type and
                // whether any is flexible; an element that is neither simple nor flexible aborts
                // with null.
                for (item in p0) {
                    val type = item as w0_2
                    hasError = hasError || yv.c_2.i(type)
                    val simple: z_2
                    if (type is z_2) {
                        simple = type
                    } else {
                        if (type !is yv.p_2) {
                            dx.i_2.c()
                            return null
                        }
                        simple = type.A
                        hasFlexible = true
                    }
                    lowerBounds.add(simple)
                }
                // Any error type makes the whole result an error type describing the input list.
                if (hasError) {
                    return aw.l.c(aw.k_2.INTERSECTION_OF_ERROR_TYPES, p0.toString())
                }
                val intersector = zv.t_2.a
                // With only simple types the result is their plain intersection, for example [A,
                // B] gives intersector.b([A, B]).
                if (!hasFlexible) {
                    return intersector.b(lowerBounds)
                }
                val upperBounds = ArrayList<w0_2>(p0.size)
                for (item in p0) {
                    upperBounds.add(yv.c_2.B(item as w0_2))
                }
                // With at least one flexible type the result is flexible, bounded below by the
                // intersection of lower bounds and above by that of upper bounds.
                return yv.c_2.d(intersector.b(lowerBounds), intersector.b(upperBounds))
            }
            return p0.single() as w0_2
        }
        j9.p_2.v("Expected some types")
        return null
    }

    suspend fun unsubscribeFromChannels(channels: List<*>) {
        val store = secondary as PushStore
        try {
            PushLog.info("Unsubscribe from channels: $channels")
            // Without a push token the call fails before any request is made.
            val token = store.pushToken()
                ?: throw IllegalStateException("UnsubscribeFromChannel failed because no pushToken is available.")
            val groupId = store.groupId()
            val client = (primary as PushStore).httpClient()
            // A stored group id switches to the group endpoint and sends the group id instead of
            // the token, with tag 3 instead of 2 in the body.
            val response = if (groupId == null) {
                bc.a_2.F(client, "PATCH", "https://api.example/v1.4.1/device/unsubscribe/mobile",
                    ji.m_2(2, token, channels), null)
            } else {
                bc.a_2.F(client, "PATCH", "https://api.example/v1.4.1/device/group/unsubscribe/mobile",
                    ji.m_2(3, groupId, channels), null)
            }
            // The response's c value is handed to z3_2.G, so the outcome of the request reaches
            // the caller only through that call.
            z3_2.G((response as hi.g_2).c)
        } catch (e: CancellationException) {
            PushLog.debug("UnsubscribeFromChannel was cancelled.")
            throw e
        }
    }

    override fun i(e_: bw.e_2): bw.g_2? = zv.g_2.d(e_)

    /**
     * Loads extension k from the proto, resolving names with the given resolver.
     */
    override fun i0(s0: s0_2, t2: fv.g_2): ArrayList<hu.c_2> {
        val annotations = s0.k((primary as vv.a_2).k) as List<dv.h_2>? ?: emptyList()
        return annotations.mapTo(ArrayList()) { loadAnnotation(it, t2) }
    }

    /**
     * The only path by which the annotation methods here turn a proto into an annotation, through
     * the loader in secondary.
     */
    fun loadAnnotation(proto: dv.h_2, nameResolver: fv.g_2): hu.c_2 =
        (secondary as ji.i_2).i(proto, nameResolver)

    override fun j(p0: bw.d_2, p1: Int): n0_2? = zv.g_2.o(p0, p1)

    override fun j0(d_: bw.d_2): Boolean = d_ is av.j_2

    /**
     * Passes this instance as the type-system context, so the new state answers its queries
     * through the overrides here.
     */
    fun newTypeCheckerState(): j0_2 = j0_2(true, true, this, zv.e_2.a_3, zv.f_2.a)

    override fun k(h_: bw.h_2): Collection<*> = zv.g_2.T(h_)

    override fun k0(e_: bw.e_2): Boolean = zv.g_2.C(zv.g_2.U(e_))

    /**
     * Forwards the destroy call to the wrapped callback first, then tears down the delegate's
     * action-mode UI.
     */
    fun onDestroyActionMode(mode: c1_2) {
        val wrapper = primary as db.h_2
        (wrapper.A as ActionMode.Callback).onDestroyActionMode(wrapper.w(mode))
        val delegate = secondary as k.t_2
        // A pending runnable O is removed only when N is set, so it cannot run after the mode is
        // gone.
        if (delegate.N != null) {
            delegate.E.decorView.removeCallbacks(delegate.O)
        }
        if (delegate.M != null) {
            // Any running animation is ended with b() before a new one from r4.k0_2.b(M) with
            // target 0.0 replaces it; its listener receives this instance.
            delegate.P?.b()
            val animator = r4.k0_2.b(delegate.M)
            animator.a(0.0f)
            delegate.P = animator
            animator.d(k.k_2(2, this))
        }
        // L is cleared before r4.b0_2.c and delegate.y run.
        delegate.L = null
        r4.b0_2.c(delegate.S)
        delegate.y()
    }

    override fun l(p0: bw.h_2): Boolean = zv.g_2.C(p0)

    override fun l0(d_: bw.d_2) {
        zv.g_2.g(d_)
    }

    fun onPrepareActionMode(mode: c1_2, menu: Menu): Boolean {
        // r4.b0_2.c runs on the delegate's S before the callback is asked to prepare.
        r4.b0_2.c((secondary as k.t_2).S)
        val wrapper = primary as db.h_2
        val callback = wrapper.A as ActionMode.Callback
        val wrappedMode = wrapper.w(mode)
        val menus = wrapper.D as s.s0_2<Any?, Any?>
        // Wrapped menus are cached in D keyed by the platform menu, so repeated prepare calls hand
        // the callback the same wrapper.
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = n.a0_2(wrapper.B as Context, menu as n.l)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrappedMode, wrappedMenu)
    }

    override fun m(d_: bw.c_2): zv.i_2? = zv.g_2.V(d_)

    override fun m0(m_: bw.e_2, w0: Int): n0_2? {
        // Out-of-range indexes give null instead of throwing, for example index 2 with two
        // arguments.
        if (w0 >= 0 && w0 < zv.g_2.c(m_)) {
            return zv.g_2.o(m_, w0)
        }
        return null
    }

    /**
     * Returns the lower bound A when the type is flexible and has one; any other type is cast to
     * bw.f_2, which throws if it is not one.
     */
    fun lowerBoundIfFlexible(e_: bw.e_2): bw.f_2 {
        val flexible: yv.l? = zv.g_2.f(e_)
        if (flexible != null) {
            val lower = flexible.A
            if (lower != null) {
                return lower
            }
        }
        return e_ as bw.f_2
    }

    /**
     * Success path: the response is converted by call.c first, and a conversion failure goes to
     * the callback's e instead of a, so each call reaches exactly one of the two.
     */
    override fun n(m2: xx.m_2, t2: tx.a0_2) {
        val callback = primary as ty.g_2
        val call = secondary as x_2
        val response = try {
            call.c(t2)
        } catch (e1: Throwable) {
            ty.w0_2.r(e1)
            try {
                callback.e(call, e1)
            } catch (e2: Throwable) {
                ty.w0_2.r(e2)
                e2.printStackTrace()
            }
            return
        }
        // Exceptions from the success callback are reported and printed, never rethrown.
        try {
            callback.a(call, response)
        } catch (e1: Throwable) {
            ty.w0_2.r(e1)
            e1.printStackTrace()
        }
    }

    override fun n0(m_: bw.h_2, w0: Int): o0_2? = zv.g_2.p(m_, w0)

    fun publish(job: z2_2?) {
        // A null job clears primary without sending anything to the value in secondary.
        primary = job
        if (job != null) {
            (secondary as vw.a1_2<Any?>).e(job)
        }
    }

    /**
     * Counterpart of g0 using the upper bound; the same non-null assertion applies.
     */
    override fun o(d_: bw.d_2): z_2 {
        val flexible = zv.g_2.g(d_)
        if (flexible != null) {
            val upper = zv.g_2.W(flexible)
            if (upper != null) {
                return upper
            }
        }
        return zv.g_2.h(d_)!!
    }

    override fun o0(d_: bw.d_2): k0_2? {
        val simple = zv.g_2.h(d_)
        // Falls back to the lower bound from g0 when the type has no simple form.
        return zv.g_2.U(simple ?: g0(d_))
    }

    /**
     * primary and secondary are parallel arrays; the first index whose type matches selects the
     * output, for example types [1, 2] and type 2 give secondary[1].
     */
    fun trackForType(type: Int): w7.g0_2 {
        var index = 0
        while (true) {
            val types = primary as IntArray
            if (index >= types.size) {
                break
            }
            if (type == types[index]) {
                return (secondary as Array<d1_2>)[index]
            }
            index++
        }
        // No match is logged and answered with a new w7.n_2 instead of failing.
        u6.a_2.f("BaseMediaChunkOutput", "Unmatched track of type: $type")
        return w7.n_2()
    }

    override fun p(d__: bw.e_2): bw.c_2? = zv.g_2.e(this, lowerBoundIfFlexible(d__))

    override fun p0(h_: bw.e_2): Collection<*> = zv.g_2.Q(this, h_)

    fun postEvent(task: i1_2) {
        // Without a handler the task is dropped; otherwise it is posted wrapped with this
        // instance, so it runs later on the handler's thread.
        val handler = primary as Handler?
        if (handler != null) {
            handler.post(o7.o0_2(13, this, task))
        }
    }

    override fun q(m_: z_2): bw.c_2? = zv.g_2.e(this, m_)

    /**
     * Always returns null whatever the arguments.
     */
    override fun q0(a_: f1.a_2, i: dv.i0_2, a1_: yv.v_2): Any? = null

    override fun r(w0: bw.h_2): Int = zv.g_2.P(w0)

    override fun r0(m_: bw.c_2): Boolean = m_ is mv.a_2

    override fun s(p_: yv.p_2): z_2? = zv.g_2.M(p_)

    /**
     * Validates the arguments and then always returns a new empty list.
     */
    override fun s0(a_: f1.a_2, g1: jv.b_2, g0: Int): List<hu.c_2>? {
        primary as vv.a_2
        // A kind of 0 throws immediately.
        if (g0 == 0) {
            throw NullPointerException()
        }
        if (g1 !is a0_2) {
            if (g1 !is dv.i0_2) {
                j9.p_2.h(g1, "Unknown message: ")
                return null
            }
            val callableKind = y3.h_2.d(g0)
            // Only callable kinds 1 to 3 pass; the error names the raw kind, with values outside 1
            // to 4 shown as "null".
            if (callableKind != 1 && callableKind != 2 && callableKind != 3) {
                val kindName = when (g0) {
                    1 -> "FUNCTION"
                    2 -> "PROPERTY"
                    3 -> "PROPERTY_GETTER"
                    4 -> "PROPERTY_SETTER"
                    else -> "null"
                }
                throw IllegalStateException(
                    "Unsupported callable kind with property proto for receiver annotations: $kindName")
            }
        }
        return ArrayList()
    }

    override fun t(c1: mv.b_2): n0_2? = zv.g_2.R(c1)

    /**
     * True when zv.g_2.U differs between the lower bound from g0 and the upper bound from o.
     */
    override fun t0(d_: bw.d_2): Boolean = zv.g_2.U(g0(d_)) != zv.g_2.U(o(d_))

    override fun u(p_: yv.p_2): z_2? = zv.g_2.W(p_)

    override fun u0(p0: bw.d_2): Int = zv.g_2.c(p0)

    override fun v(p0: n0_2): w0_2? = zv.g_2.q(this, p0)

    override fun v0(p_: yv.p_2): z_2? = zv.g_2.W(p_)

    /**
     * Counts type arguments for bw.e_2 and list size for bw.a_2; any other list type is reported
     * and counts as 0.
     */
    override fun w(o: bw.g_2): Int {
        if (o is bw.e_2) {
            return zv.g_2.c(o as bw.d_2)
        }
        if (o is bw.a_2) {
            return o.size
        }
        val builder = StringBuilder("unknown type argument list type: ").append(o)
        j9.p_2.w(builder, o::class)
        return 0
    }

    override fun w0(e_: bw.e_2) {
        zv.g_2.K(e_)
    }

    override fun x(p0: bw.d_2): z_2? = zv.g_2.h(p0)

    override fun x0(a_: f1.a_2, i: dv.i0_2): List<hu.c_2> {
        primary as vv.a_2
        return ArrayList()
    }

    override fun y(p0: bw.d_2): f0_2? = zv.g_2.i(p0)

    override fun y0(p0: bw.e_2): z_2? = zv.g_2.Y(p0, false)

    /**
     * The projection's variance from y() is mapped through z6.a_2.c0.
     */
    override fun z(p0: o0_2): bw.i_2? {
        val variance = p0.y()
        return z6.a_2.c0(variance)
    }

    override fun z0(m_: bw.d_2): w0_2? = zv.g_2.O(m_)
}
