/*
 * Lays out an anchor with an overlay dialog that is composed only while state.b() is true; smaller
 * helpers cover a lifecycle effect, a color and text-style provider, and modifier and resource
 * utilities. Each composable follows one shape. It folds every argument into a 3-bit group of a
 * dirty mask, skips its body when all masked groups report unchanged, and creates remembered
 * values only when N returns Composer.Empty. It then registers a restart lambda that captures the
 * caller's original changed value. TooltipBox shares one remembered coroutine scope and one
 * MutableState with TooltipSurface and TooltipLabel, and remaps its own dirty groups into each
 * child's slots.
 */
package app.session

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.a2_2
import app.ui.e2_2
import app.ui.g3_2
import app.ui.ja_2
import app.ui.k8_2
import app.ui.l3_2
import app.ui.q6
import app.ui.y4_2
import app.ui.ya_2
import android.content.Context
import app.ui.intrinsic.f2_2
import app.ui.intrinsic.v1_2
import de.norrazo.R
import androidx.compose.runtime.ProvidedValue
import f1.N
import f1.S
import f1.T
import f1.V
import f1.c0
import f1.e0
import f1.f
import f1.g
import f1.g0
import f1.h
import f1.i
import f1.k
import f1.l
import f1.m
import f1.m0
import f1.p0
import f1.r
import f1.t
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.materializeModifier

@JvmField
var sharedState: h2.f_2? = null

@JvmField
val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf<StackTraceElement>()

/**
 * Dirty groups 0, 1, 2 and 8 hold dialogHost, content, state and anchor. Groups 3 to 7 hold the
 * Modifier companion, null, false, true and false, which are fixed values checked like parameters
 * so their bits can be forwarded to the children.
 */
fun TooltipBox(
    dialogHost: v3.a0_2,
    content: ComposableLambda,
    state: ya_2,
    anchor: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    composer.e0(-1221877520)
    var dirty: Int
    // A group is computed only when the caller left it at zero; it becomes 4 when the composer
    // reports a change and 2 when not. For example, changed=0 with an unchanged dialogHost gives
    // dirty=2.
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(dialogHost)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(content)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // Bit 0x200 in changed selects the i comparison instead of g for state.
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.g(state) else composer.i(state)) 256 else 128)
    }
    val modifierChanged = changed and 0xc00
    val modifier = androidx.compose.ui.Modifier
    if (modifierChanged == 0) {
        dirty = dirty or (if (composer.g(modifier)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.i(null)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.h(false)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.h(true)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.h(false)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.i(anchor)) 67108864 else 33554432)
    }
    // Mask 0x2492493 keeps bit 0 plus the value-2 bit of all nine groups. It equals 0x2492492
    // (38347922) only when every group is unchanged and bit 0 is clear, and only that case makes
    // the second argument false.
    if (composer.S(dirty and 1, (0x2492493 and dirty) != 38347922)) {
        // The scope and the false-initialised MutableState are built only on an empty slot and
        // stored with m0, so later passes reuse the same instances.
        var scopeValue = composer.N()
        val empty = Composer.Empty
        if (scopeValue === empty) {
            scopeValue = f1.t_2.q(composer)
            composer.m0(scopeValue)
        }
        val coroutineScope = scopeValue as kotlinx.coroutines.CoroutineScope
        var dismissValue = composer.N()
        if (dismissValue === empty) {
            dismissValue = f1.t_2.B(false)
            composer.m0(dismissValue)
        }
        val isDismissible = dismissValue as MutableState
        // The layout node is emitted from here on: l with the constructor when S is set and p0
        // otherwise, followed by the measure policy, local map and materialized modifier through
        // f1.t_2.I.
        val measurePolicy = d0.p_2.d(u1.c_2.z, false)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.m()
        val materialized = composer.materializeModifier(modifier)
        val constructor = t2.h_2.b
        composer.g0()
        if (composer.S) {
            composer.l(constructor)
        } else {
            composer.p0()
        }
        f1.t_2.I(composer, measurePolicy, t2.h_2.f)
        f1.t_2.I(composer, localMap, t2.h_2.e)
        val setCompositeKeyHash = t2.h_2.g
        // The key hash is written only when S is set or when it differs from the value read back
        // by N.
        if (composer.S || !kotlin.jvm.internal.k_2.c(composer.N(), compositeKeyHash)) {
            v.i0_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        f1.t_2.I(composer, materialized, t2.h_2.d)
        // The shown and hidden branches use distinct c0 keys, and each closes with r(false).
        if (state.b()) {
            composer.c0(-1891243071)
            // dialogHost keeps slot 0, state's group 2 moves to slot 1, the null group 4 to slot 2
            // and content's group 1 to slot 6, while 0x30000 fills slot 5 for the MutableState.
            // Slots 3 and 4 stay zero, so TooltipSurface checks those arguments itself.
            TooltipSurface(
                dialogHost, state, coroutineScope, false, isDismissible, content, composer,
                (dirty and 0xe) or 0x30000 or ((dirty shr 3) and 0x70) or ((dirty shr 6) and 0x380) or ((dirty shl 15) and 0x380000)
            )
            composer.r(false)
        } else {
            composer.c0(-1890863476)
            composer.r(false)
        }
        // Slot 0 takes group 6 (true), slot 1 takes state, slot 3 takes group 7 (false), slot 4
        // takes the Modifier group 3 and slot 5 takes anchor's group 8, while 0x180 fills slot 2
        // for the MutableState.
        TooltipLabel(
            state, isDismissible, anchor, composer,
            ((dirty shr 18) and 0xe) or 0x180 or ((dirty shr 3) and 0x70) or ((dirty shr 12) and 0x1c00) or
                (0xe000 and (dirty shl 3)) or ((dirty shr 9) and 0x70000)
        )
        composer.r(true)
        // state counts as changed when its group equals 4 (masked value 256), or when bit 0x200 is
        // set and i(state) reports a change. Either case, or an empty slot, rebuilds the e2_2
        // effect that f1.t_2.d keys on state.
        val stateChanged = (dirty and 0x380) == 256 || ((dirty and 0x200) != 0 && composer.i(state))
        var effect = composer.N()
        if (stateChanged || effect === empty) {
            effect = e2_2(20, state)
            composer.m0(effect)
        }
        f1.t_2.d(state, effect as Function1<Any?, Any?>, composer)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart lambda receives changed rather than dirty, so a restarted call recomputes
        // every group.
        scope.d = a1.e_2(dialogHost, content, state, anchor, changed)
    }
}

/**
 * All three groups are computed from the composer on every call; the caller's changed bits are
 * ORed in unchanged.
 */
fun LifecycleEffect(
    owner: androidx.lifecycle.w_2,
    onEvent: Function1<Any?, Any?>,
    onDispose: Function0<Any?>,
    composer: Composer,
    changed: Int,
) {
    composer.e0(-1868327245)
    val dirty = (if (composer.i(owner)) 4 else 2) or changed or (if (composer.i(onEvent)) 32 else 16) or
        (if (composer.i(onDispose)) 256 else 128)
    // Mask 0x93 keeps bit 0 and the value-2 bits of the three groups; 146 (0x92) means all three
    // are unchanged and bit 0 is clear.
    if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
        // The effect is rebuilt when onEvent's group is 4, when i(owner) reports a change, when
        // onDispose's group is 4, or when the slot is empty.
        val invalid = ((dirty and 0x70) == 32) or composer.i(owner) or ((dirty and 0x380) == 256)
        var effect = composer.N()
        if (invalid || effect === Composer.Empty) {
            effect = a1.c0_2(owner, onEvent, onDispose, 9)
            composer.m0(effect)
        }
        f1.t_2.d(owner, effect as Function1<Any?, Any?>, composer)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = q6(owner, onEvent, onDispose, changed, 4)
    }
}

fun ProvideContentColor(
    color: Long,
    textStyle: TextStyle,
    content: Function2<Any?, Any?, Any?>,
    composer: Composer,
    changed: Int,
) {
    composer.e0(-684938728)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.f(color)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(textStyle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(content)) 256 else 128)
    }
    if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
        // Two values are provided together: the color converted by b2.v_2 under a2_2.a, and the
        // merged style under ja_2.a.
        val values = arrayOfNulls<ProvidedValue<*>>(2)
        val localTextStyle: f1.c0_2 = ja_2.a
        // The given style is merged onto the one currently provided.
        val mergedStyle = (composer.k(localTextStyle) as TextStyle).merge(textStyle)
        values[0] = a2_2.a.a(b2.v_2(color))
        values[1] = localTextStyle.a(mergedStyle)
        // content's group 2 moves to slot 1, and 8 puts value 4 into slot 0 for the array, which
        // is newly built on every pass.
        f1.t_2.b(values, content, composer, ((dirty shr 3) and 0x70) or 8)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ContentColorRestart(color, textStyle, content, changed, 0)
    }
}

/**
 * Slot 2 is checked against a null literal rather than a parameter; the other six slots follow the
 * parameters in order, with bit 0x40 choosing i over g for tooltipState.
 */
fun TooltipSurface(
    dialogHost: v3.a0_2,
    tooltipState: ya_2,
    anchorAtTop: kotlinx.coroutines.CoroutineScope,
    dismissOnBackPress: Boolean,
    dismissOnClickOutside: MutableState,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    composer.e0(-1413720282)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(dialogHost)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.g(tooltipState) else composer.i(tooltipState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(null)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(anchorAtTop)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(dismissOnBackPress)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.g(dismissOnClickOutside)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.i(content)) 1048576 else 524288)
    }
    // Mask 0x92493 covers bit 0 and seven groups; 599186 (0x92492) is the all-unchanged value.
    if (composer.S(dirty and 1, (0x92493 and dirty) != 599186)) {
        val stringResource = y9.i_2.d(R.string.tooltip_description, composer)
        val nullChanged = (dirty and 0x380) == 256
        // The y4_2 dismiss callback is rebuilt when tooltipState, the null slot, anchorAtTop or
        // dismissOnClickOutside reports a change. dismissOnBackPress and content reach only the
        // dialog arguments and play no part in this check.
        val invalid = (((dirty and 0x70) == 32) || ((dirty and 0x40) != 0 && composer.i(tooltipState))) or
            nullChanged or composer.i(anchorAtTop) or ((0x70000 and dirty) == 131072)
        var onDismiss = composer.N()
        if (invalid || onDismiss === Composer.Empty) {
            onDismiss = y4_2(tooltipState, anchorAtTop, dismissOnClickOutside, 2)
            composer.m0(onDismiss)
        }
        // The dialog receives the host, the remembered dismiss callback, v3.b0_2 built from
        // dismissOnBackPress, and a keyed composable lambda capturing the description string and
        // content. Only dialogHost's group is forwarded, and 0xc00 fills slot 3.
        v3.m_2.a(
            dialogHost,
            onDismiss as Function0<Any?>,
            v3.b0_2(14, dismissOnBackPress),
            n1.i_2.d(-1287705660, a1.z0_2(8, stringResource as Any, content as Any), composer),
            composer,
            (dirty and 0xe) or 0xc00,
            0
        )
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = g3_2(dialogHost, tooltipState, anchorAtTop, dismissOnBackPress, dismissOnClickOutside, content, changed)
    }
}

/**
 * The six slots hold, in order, the true literal, tooltipState, opacityTarget, the false literal,
 * the Modifier companion and anchorAtTop.
 */
fun TooltipLabel(
    tooltipState: ya_2,
    opacityTarget: MutableState,
    anchorAtTop: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    composer.e0(1873232064)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(true)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.g(tooltipState) else composer.i(tooltipState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(opacityTarget)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(false)) 2048 else 1024)
    }
    val modifierChanged = changed and 0x6000
    val modifier = androidx.compose.ui.Modifier
    if (modifierChanged == 0) {
        dirty = dirty or (if (composer.g(modifier)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.i(anchorAtTop)) 131072 else 65536)
    }
    // Mask 0x12493 (bit 0 plus six groups) is compared with 74898 (0x12492), so the body is
    // skipped only when all six groups are unchanged.
    if (composer.S(dirty and 1, (0x12493 and dirty) != 74898)) {
        var scopeValue = composer.N()
        if (scopeValue === Composer.Empty) {
            scopeValue = f1.t_2.q(composer)
            composer.m0(scopeValue)
        }
        val coroutineScope = scopeValue as kotlinx.coroutines.CoroutineScope
        val string = y9.i_2.d(R.string.tooltip_label, composer)
        // The chain stacks two o2.h0_2.b layers keyed on tooltipState with TooltipStateLambda
        // kinds 0 and 1, then a LabelElement with the label action, then a z1.d_2.s layer with
        // l3_2, then an m2.c_2.e layer built from opacityTarget. The label action and l3_2 share
        // the remembered scope.
        val modifier2 = o2.h0_2.b(
            o2.h0_2.b(modifier, tooltipState, TooltipStateLambda(tooltipState, 0)),
            tooltipState,
            TooltipStateLambda(tooltipState, 1)
        )
        val labelAction = a1.c0_2(string, coroutineScope, tooltipState, 10)
        val modifier3 = m2.c_2.e(
            z1.d_2.s(modifier2.then(LabelElement(labelAction)), l3_2(8, coroutineScope, tooltipState)),
            av.a_2(3, tooltipState, opacityTarget)
        )
        // Node emission matches TooltipBox, except that the materialized modifier is the chain
        // built above.
        val measurePolicy = d0.p_2.d(u1.c_2.z, false)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.m()
        val materialized = composer.materializeModifier(modifier3)
        val constructor = t2.h_2.b
        composer.g0()
        if (composer.S) {
            composer.l(constructor)
        } else {
            composer.p0()
        }
        f1.t_2.I(composer, measurePolicy, t2.h_2.f)
        f1.t_2.I(composer, localMap, t2.h_2.e)
        val setCompositeKeyHash = t2.h_2.g
        if (composer.S || !kotlin.jvm.internal.k_2.c(composer.N(), compositeKeyHash)) {
            v.i0_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        f1.t_2.I(composer, materialized, t2.h_2.d)
        // anchorAtTop's group 5 (bits 16 to 18) is shifted down into slot 0 for this call.
        n.d0_2.t((dirty shr 15) and 0xe, composer, anchorAtTop, true)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = k8_2(tooltipState, opacityTarget, anchorAtTop, changed)
    }
}

/**
 * Runs function and block through sw.a0_2.j as a ScopedActionLambda. A SilentAbortException is
 * swallowed, while any other exception propagates to the caller.
 */
suspend fun awaitSuspending(
    function: Function0<Any?>,
    block: Function2<Any?, Any?, Any?>,
) {
    try {
        sw.a0_2.j(ScopedActionLambda(function, block, null, 0))
    } catch (e: SilentAbortException) {
        // The abort only ends the block early.
    }
}

/**
 * The a1.h0_2 handler built with tag 28 is wrapped in a ScopeHandler and placed after the given
 * modifier's elements.
 */
fun wrapWithHandler(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier {
    val handler = a1.h0_2(28)
    return modifier.then(ScopeHandler(handler))
}

/**
 * The KeyedBlockElement pairing target and block is placed after the given modifier's elements.
 */
fun applyModifier(modifier: androidx.compose.ui.Modifier, target: BlockTarget, block: Function2<Any?, Any?, Any?>): androidx.compose.ui.Modifier {
    return modifier.then(KeyedBlockElement(target, block))
}

/**
 * Yields null when L() is not an r2.c0_2; otherwise yields that value's N.
 */
fun getRawValue(measurable: androidx.compose.ui.layout.Measurable): Any? {
    return ((measurable.L() as? r2.c0_2)?.N)
}

fun getStringResource(id: Int, composer: Composer): String {
    composer.k(androidx.compose.ui.platform.LocalConfiguration)
    return (composer.k(androidx.compose.ui.platform.LocalContext) as Context).resources.getString(id)
}

/**
 * Reads d0.b_2.e twice and pairs the g field of the first read with the b field of the second into
 * a v1_2.
 */
fun getThemeColors(composer: Composer): v1_2 {
    f2_2.x
    val first = d0.b_2.e(composer).g
    f2_2.x
    val second = d0.b_2.e(composer).b
    return v1_2(first, second)
}

/** Int.MAX_VALUE is passed through unchanged; any other result is clamped at zero. */
fun subtractClamped(a: Int, b: Int): Int =
    if (a == Int.MAX_VALUE) a else (a - b).coerceAtLeast(0)
