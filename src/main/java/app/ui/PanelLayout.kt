/*
 * Builds three composables directly on the Composer API. Panel takes the a1.k7_2 scope that
 * Backdrop remembers and hands to its content. It resolves defaults for border, padding, icon and
 * enabled, picks colors from enabled and selected, and remembers an interaction source, a counter
 * and two blocks, then passes it all to the a1.c9_2 lambda under provided locals. Toolbar and
 * Backdrop each emit one layout node by hand, setting the measure policy, locals, key hash and
 * modifier in that order before composing children. Every function opens a restart group, derives
 * dirty flags, runs or skips its body, then stores an object built from its arguments on the
 * returned scope so the group can be recomposed with them.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import node.UiNodeOps

import androidx.compose.ui.materialize
import f1.d
import androidx.compose.foundation.interaction.MutableInteractionSource

fun Panel(
    scope: a1.k7_2,
    selected: Boolean,
    onClick: () -> Unit,
    shape: RoundedCornerShape,
    modifier: androidx.compose.ui.Modifier,
    enabled: Boolean,
    colors: a1.h6_2,
    border: androidx.compose.foundation.BorderStroke,
    contentPadding: d0.g1_2,
    icon: Function2<*, *, *>,
    content: androidx.compose.runtime.internal.ComposableLambda,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    composer.startRestartGroup(1532041126)
    // Each argument owns a three-bit slot of changed and dirty, starting at bit 1 for scope. When
    // the caller left a slot empty, composer.changed fills it with 4 if the value changed or 2 if
    // not, shifted into place, e.g. 32 or 16 for selected.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(selected)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changed(shape)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
    // The slots for enabled, border, padding and icon are filled below without comparing those
    // arguments; colors is the only later argument that is compared.
    dirty = dirty or 0x30000
    if ((changed and 0x180000) == 0) dirty = dirty or (if (composer.changed(colors)) 1048576 else 524288)
    if ((changed and 0xc00000) == 0) dirty = dirty or 0x400000
    dirty = dirty or 0x36000000
    val usedEnabled: Boolean
    val usedBorder: androidx.compose.foundation.BorderStroke
    val usedPadding: d0.g1_2
    val usedIcon: Function2<*, *, *>
    // 306783378 is 0x12492492. The mask keeps bit 0 and the low flag bit of each slot, so the body
    // is skipped only when bit 0 is clear and every slot carries the unchanged flag.
    if (composer.shouldExecute((dirty and 0x12492493) != 306783378, dirty and 1)) {
        composer.startDefaults()
        val borderStroke: androidx.compose.foundation.BorderStroke
        val padding: d0.g1_2
        val iconContent: Function2<*, *, *>
        val isEnabled: Boolean
        // With bit 0 of changed set and composer.defaultsInvalid false, the passed values are kept, so
        // callers' explicit arguments survive a re-run.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            borderStroke = border
            padding = contentPadding
            iconContent = icon
            isEnabled = enabled
        } else {
            // Defaults: enabled, a border in the selection's color, the default padding and icon
            val borderColor = if (selected) colors.c else if (!selected) colors.f else colors.l
            borderStroke = androidx.compose.foundation.BorderStroke(a1.m6_2.b, b2.r0_2(borderColor))
            padding = a1.m6_2.d
            iconContent = n1.i_2.d(-643804033, a1.s6_2(selected), composer)
            isEnabled = true
        }
        composer.endDefaults()
        composer.startReplaceGroup(-1579561419)
        val remembered = composer.rememberedValue()
        val empty = Composer.Empty
        // The interaction source lives in the slot table; on first composition the slot holds
        // Composer.Empty and v.i0_2.h(composer) supplies one.
        var interactionSource = (if (remembered === empty) v.i0_2.h(composer) else remembered) as MutableInteractionSource
        composer.endReplaceGroup()
        // The four combinations of enabled and selected pick colors.a, d, g or j for the container
        // and the matching b, e, h or k for content; e.g. disabled and selected gives g and h.
        val containerColor = if (isEnabled && selected) {
            colors.a
        } else if (isEnabled && !selected) {
            colors.d
        } else if (!isEnabled && selected) {
            colors.g
        } else {
            colors.j
        }
        val contentColor = if (isEnabled && selected) {
            colors.b
        } else if (isEnabled && !selected) {
            colors.e
        } else if (!isEnabled && selected) {
            colors.h
        } else {
            colors.k
        }
        val rememberedCount = composer.rememberedValue()
        // This MutableIntState starts at 0 and survives recomposition; it feeds both the a1.u6_2
        // effect and the a1.p6_2 modifier below.
        val checkedCount = (if (rememberedCount === empty) s9.a_2.h(0, composer) else rememberedCount) as MutableIntState
        val sourceChanged = composer.changed(interactionSource)
        // The effect block is rebuilt only on first composition or when the interaction source
        // differs from last time, so t_2.f otherwise receives the same instance.
        var countEffect = composer.rememberedValue()
        if (sourceChanged || countEffect === empty) {
            countEffect = a1.u6_2(interactionSource, checkedCount, null, 0)
            composer.updateRememberedValue(countEffect)
        }
        app.ui3.t_2.f(composer, interactionSource, countEffect as Function2<*, *, *>)
        val buttonModifier = d0.r1_2.a(
            r2.b0_2.k(scope.a(modifier, 1.0f), a1.p6_2(checkedCount, selected)),
            a1.t0_2.c,
            a1.t0_2.d
        )
        var semanticsBlock = composer.rememberedValue()
        if (semanticsBlock === empty) {
            // a1.h0_2(9) takes only a constant, so one remembered instance serves every
            // recomposition.
            semanticsBlock = a1.h0_2(9)
            composer.updateRememberedValue(semanticsBlock)
        }
        val semanticsModifier = b3.p_2.a(buttonModifier, false, semanticsBlock as Function1<*, *>)
        // Icon, padding and user content are bundled into one lambda under its own group key,
        // which the a1.c9_2 lambda receives as its last argument.
        val labelContent = n1.i_2.d(-1208080836, a1.y3_2(1, iconContent, padding, content), composer)
        val elevation = 0f
        if (interactionSource == null) {
            composer.startReplaceGroup(1528143336)
            val rememberedSource = composer.rememberedValue()
            interactionSource = (if (rememberedSource === empty) v.i0_2.h(composer) else rememberedSource) as MutableInteractionSource
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-227800369)
            composer.endReplaceGroup()
        }
        // tonalElevation adds elevation, fixed at 0, to the value read from a1.d9_2.a, so an
        // ambient 3 dp is provided to the content again as 3 dp.
        val elevationLocal = a1.d9_2.a
        val tonalElevation = (composer.consume(elevationLocal) as androidx.compose.ui.unit.Dp).value + elevation
        // contentColor and the elevation are paired with their locals and handed to t_2.b together
        // with the a1.c9_2 lambda, which gets the shape, colors, border, enabled state and
        // onClick.
        val provided = arrayOf(
            a1.a2_2.a.a(b2.v_2(contentColor)),
            elevationLocal.a(androidx.compose.ui.unit.Dp(tonalElevation))
        )
        app.ui3.t_2.b(
            provided,
            n1.i_2.d(
                1508735219,
                a1.c9_2(
                    semanticsModifier, shape, containerColor, tonalElevation, borderStroke, selected,
                    interactionSource, isEnabled, onClick, elevation, labelContent
                ),
                composer
            ),
            composer,
            56
        )
        // The resolved defaults, not the raw arguments, are recorded so the restart object below
        // replays the values actually used.
        usedEnabled = isEnabled
        usedBorder = borderStroke
        usedPadding = padding
        usedIcon = iconContent
    } else {
        composer.skipToGroupEnd()
        usedEnabled = enabled
        usedBorder = border
        usedPadding = contentPadding
        usedIcon = icon
    }
    // endRestartGroup returns null when the group has nothing to invalidate, and then no restart
    // object is stored.
    val updateScope = composer.endRestartGroup()
    if (updateScope != null) {
        updateScope.d = a1.o6_2(
            scope, selected, onClick, shape, modifier, usedEnabled, colors, usedBorder, usedPadding, usedIcon,
            content, changed
        )
    }
}

fun Toolbar(
    icon: Function2<*, *, *>,
    content: androidx.compose.runtime.internal.ComposableLambda,
    contentPadding: d0.g1_2,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    composer.startRestartGroup(-1069265073)
    // There are three slots: icon and content are compared by instance and contentPadding by
    // equality, with the caller's flags from changed ORed in as given.
    val dirty = (if (composer.changedInstance(icon)) 4 else 2) or changed or (if (composer.changedInstance(content)) 32 else 16) or
        (if (composer.changed(contentPadding)) 256 else 128)
    // 0x93 selects bit 0 and the low flag of each slot; 146 (0x92) means all three are unchanged
    // and bit 0 is clear, which is the only case that skips.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val alignment = u1.c_2.D
        val boxModifier = d0.c_2.t(androidx.compose.ui.Modifier, contentPadding)
        val measurePolicy = d0.p_2.d(alignment, false)
        val compoundHash = composer.compositeKeyHashCode.hashCode()
        val locals = composer.currentCompositionLocalMap
        // The box modifier carrying contentPadding is resolved before the node is started so it
        // can be set on the node below.
        val materialized = (composer).materialize(boxModifier)
        val factory = UiNodeOps.Constructor
        composer.startReusableNode()
        // A new layout node is created while inserting; otherwise the existing node at this
        // position is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        app.ui3.t_2.I(composer, measurePolicy, UiNodeOps.SetMeasurePolicy)
        app.ui3.t_2.I(composer, locals, UiNodeOps.SetResolvedCompositionLocals)
        val setHash = UiNodeOps.SetCompositeKeyHash
        // The composite key hash is written only when inserting or when the remembered hash
        // differs, so an unchanged node is not updated on every recomposition.
        if (composer.inserting || composer.rememberedValue() != compoundHash) {
            v.i0_2.o(compoundHash, composer, compoundHash, setHash)
        }
        app.ui3.t_2.I(composer, materialized, UiNodeOps.SetModifier)
        val textStyle = a1.hb_2.a(e1.w_2.e, composer)
        val animationSpec = a1.u5_2.r(e1.u_2.FastSpatial, composer)
        // Children render under the text style from e1.w_2.e and the FastSpatial animation spec,
        // both read through the composer.
        app.ui.ja_2.a(textStyle, n1.i_2.d(-1372614088, a1.y3_2(2, icon, animationSpec, content), composer), composer, 48)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val updateScope = composer.endRestartGroup()
    if (updateScope != null) {
        updateScope.d = a1.q6(icon, content, contentPadding, changed, 0)
    }
}

@JvmField
val Spacing = 8f

fun Backdrop(modifier: androidx.compose.ui.Modifier, alpha: Float, content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) {
    composer.startRestartGroup(2041406825)
    // Only modifier is compared here; the alpha and content slots come solely from changed, and
    // any slot without its unchanged flag makes the body run.
    val dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val rowModifier = d0.c_2.C(
            d0.r1_2.b(b3.p_2.a(modifier, false, gr.e1_2(23)), 0.0f, e1.w_2.a, 1),
            d0.s0_2.Min
        )
        // Negative spacing lets neighbouring items overlap by [alpha]
        val rowPolicy = d0.m1_2.a(d0.i_2.g(-alpha), u1.c_2.J, composer, 48)
        val compoundHash = composer.compositeKeyHashCode.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = (composer).materialize(rowModifier)
        val factory = UiNodeOps.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        app.ui3.t_2.I(composer, rowPolicy, UiNodeOps.SetMeasurePolicy)
        app.ui3.t_2.I(composer, locals, UiNodeOps.SetResolvedCompositionLocals)
        val setHash = UiNodeOps.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != compoundHash) {
            v.i0_2.o(compoundHash, composer, compoundHash, setHash)
        }
        app.ui3.t_2.I(composer, materialized, UiNodeOps.SetModifier)
        // The a1.k7_2 row scope is created once, remembered, and passed to content as its first
        // argument; Panel takes this same type as its scope.
        var rowScope = composer.rememberedValue()
        if (rowScope === Composer.Empty) {
            rowScope = a1.k7_2()
            composer.updateRememberedValue(rowScope)
        }
        content.b(rowScope as a1.k7_2, composer, 54)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val updateScope = composer.endRestartGroup()
    if (updateScope != null) {
        updateScope.d = a1.n6_2(modifier, alpha, content, changed)
    }
}
