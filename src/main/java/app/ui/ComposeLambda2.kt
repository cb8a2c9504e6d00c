/*
 * Groups twenty-one unrelated three-argument callbacks behind one class. The constructor's tag
 * picks a branch of the when in b, and captured supplies the single value that branch casts and
 * uses. Most branches emit Compose UI: they check changed bits, open and close layout nodes and
 * groups, and read theme values from composition locals. Others build modifiers or measure
 * results. Tags 8 and 17 run plain logic: one builds a route and the other applies a selection
 * range. Tags 6 and 13 create new instances with tags 7 and 19, so this class supplies both the
 * outer callbacks and the inner ones they hand on.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.CollectionNavType
import androidx.navigation.NavType
import kq.c
import kq.g
import kq.i
import kq.j
import kq.n_3
import kq.b
import node.UiNodeOps

import androidx.compose.ui.materialize

import de.norrazo.R
import de.norrazo.functionality.common.entities.ImageAspectRatio._9x16
import de.norrazo.functionality.common.entities.TeaserImage
import kotlinx.serialization.KSerializer
import f1.E
import f1.h
import r2.G
import r2.I
import r2.o0
import r3.a
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.AnnotatedString

/**
 * Each instance is fixed to one branch by tag. captured must have the type that branch casts it
 * to, or the cast throws ClassCastException when the callback runs rather than when the object is
 * built.
 */
class ComposeLambda2(
    @JvmField val tag: Int,
    @JvmField val captured: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The roles of first, second and third change per tag. In composable branches second is the
     * Composer and third the changed-bit mask. In measure branches they are scope, measurable and
     * constraints. In tag 8 they are index, name and nav type. The result is Unit, a modifier, a
     * measure result, a Boolean or null, depending on the branch.
     */
    override fun b(first: Any?, second: Any?, third: Any?): Any? {
        // rememberedValue returns this sentinel for a slot not yet written. The remember blocks
        // below compare against it by identity, which tells them when to compute a value for the
        // first time.
        val empty = Composer.Empty
        val modifierBase = androidx.compose.ui.Modifier
        val unit = Unit
        // Tags 0 through 19 have their own branch. Any other value, including a negative one,
        // falls to the else branch.
        when (tag) {
            0 -> {
                // Measures the content and exposes half of its size as an alignment line
                val sheetState = captured as a1.h8_2
                val scope = first as androidx.compose.ui.layout.MeasureScope
                val measurable = second as androidx.compose.ui.layout.Measurable
                val constraints = third as androidx.compose.ui.unit.Constraints
                // placeable is the result of measurable.G applied to the incoming constraint
                // value. Its z and A fields feed both the reported size and the half-size value.
                val placeable = measurable.G(constraints.a)
                val dragHeight = if (androidx.compose.ui.unit.Dp.b(Float.NaN, Float.NaN)) {
                    // The halving uses integer division, so an odd value rounds down, e.g. 301
                    // gives 150. The orientation in sheetState.l picks z when it is Vertical and A
                    // otherwise.
                    if (sheetState.l == androidx.compose.foundation.gestures.Orientation.Vertical) placeable.z / 2 else placeable.A / 2
                } else {
                    scope.o0(Float.NaN)
                }
                // The map ties a1.d8_2.f to dragHeight, so that value is reported next to the z by
                // A size. Placement is handed to a1.t_2 with the placeable.
                return scope.I(
                    placeable.z, placeable.A, mapOf(a1.d8_2.f to dragHeight), a1.t_2(placeable, 1)
                )
            }

            1 -> {
                // Prefers the 9:16 image, otherwise the 9:16 key with the highest ordinal
                val video = captured as bp.c_2
                val composer = second as androidx.compose.runtime.Composer
                var imageUrl: String? = null
                // Without a teaser image, imageUrl stays null and the image call below still runs
                // with a null URL.
                val image: TeaserImage? = video.f
                if (image != null) {
                    val variants: Map<*, *> = image.d
                    // A direct lookup by the _9x16 key wins. The scan below runs only when that
                    // lookup yields null.
                    var variant: Any? = variants[_9x16]
                    if (variant == null) {
                        val iterator = variants.keys.filterIsInstance<_9x16>().iterator()
                        var best: Any? = null
                        // If no key matches, best stays null and the URL is null. If exactly one
                        // key matches, it is taken without reading its ordinal.
                        if (iterator.hasNext()) {
                            best = iterator.next()
                            if (iterator.hasNext()) {
                                // Only rl.f_2 and rl.e_2 supply an ordinal here. Any other type is
                                // reported through j9.p_2.q and makes the whole callback return
                                // null, so nothing is drawn.
                                var bestOrdinal = when (val ratio = best as rl.g_2) {
                                    is rl.f_2 -> ratio.ordinal
                                    is rl.e_2 -> ratio.ordinal
                                    else -> {
                                        j9.p_2.q("Unknown aspect ratio")
                                        return null
                                    }
                                }
                                do {
                                    val candidate = iterator.next()
                                    val candidateOrdinal = when (val ratio = candidate as rl.g_2) {
                                        is rl.f_2 -> ratio.ordinal
                                        is rl.e_2 -> ratio.ordinal
                                        else -> {
                                            j9.p_2.q("Unknown aspect ratio")
                                            return null
                                        }
                                    }
                                    // The strict comparison keeps the earliest key on ties.
                                    // Example: ordinals 1, 3, 3, 2 in iteration order select the
                                    // first key with ordinal 3.
                                    if (bestOrdinal < candidateOrdinal) {
                                        best = candidate
                                        bestOrdinal = candidateOrdinal
                                    }
                                } while (iterator.hasNext())
                            }
                        }
                        val bestRatio = best as rl.g_2?
                        variant = if (bestRatio != null) variants[bestRatio] as String? else null
                    }
                    imageUrl = variant as String?
                }
                // 0.5625 equals 9 divided by 16, which matches the preferred _9x16 variant. The
                // modifier is rebuilt from modifierBase on each call.
                xp.k_2.j(imageUrl, null, d0.c_2.h(modifierBase, 0.5625F, false), r2.j_2.d, composer, 3504, 0)
                return unit
            }

            2 -> {
                val item = captured as bq.c_2
                val column = first as d0.w_2
                val composer = second as androidx.compose.runtime.Composer
                var dirty = third as Int
                // This is Compose changed-bit handling. When the bits under mask 6 are unset, the
                // caller did not say whether column changed, so composer.changed decides and
                // writes 4 for changed or 2 for unchanged.
                if ((dirty and 6) == 0) dirty = dirty or if (composer.changed(column)) 4 else 2
                // shouldExecute gets false as its first argument only when dirty and 0x13 equals
                // exactly 18. For example, dirty 18 yields false, while 20 (column changed) gives
                // 16 and true. When it returns false, the group is skipped with skipToGroupEnd.
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    val alignment = u1.c_2.D
                    val base = d0.r1_2.c
                    val horizontalAlignment = u1.c_2.M
                    // The node modifier chains base with d0.h0_2 of the horizontal alignment. The
                    // measure policy comes from d0.p_2.d with the other alignment and false.
                    val boxModifier = base.then(d0.h0_2(horizontalAlignment))
                    val measurePolicy = d0.p_2.d(alignment, false)
                    // The 64-bit composite key hash is folded into an Int with Long.hashCode
                    // before it is stored on the node.
                    val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val locals = composer.currentCompositionLocalMap
                    val materialized = (composer).materialize(boxModifier)
                    val factory = UiNodeOps.Constructor
                    // The order of node emission matters. startReusableNode opens the node group.
                    // createNode builds a node only while inserting, and useNode reuses the
                    // existing one otherwise. The setters below then update it, and endNode must
                    // close it after the children, or the group stays unbalanced.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Each setter passes one value and its UiNodeOps operation to an app.ui3.t_2
                    // helper. The key hash goes through y, and the assertion step through E takes
                    // no value.
                    app.ui3.t_2.I(composer, measurePolicy, UiNodeOps.SetMeasurePolicy)
                    app.ui3.t_2.I(composer, locals, UiNodeOps.SetResolvedCompositionLocals)
                    app.ui3.t_2.y(composer, compositeKeyHash, UiNodeOps.SetCompositeKeyHash)
                    app.ui3.t_2.E(composer, UiNodeOps.ApplyOnDeactivatedNodeAssertion)
                    app.ui3.t_2.I(composer, materialized, UiNodeOps.SetModifier)
                    // The replace group gives the title's composition calls a fixed key inside the
                    // node.
                    composer.startReplaceGroup(1414469593)
                    // The text comes from item.a through y9.i_2.d. Style and color are read from
                    // the jq.b_2 composition locals, the j spacing of kq.c_2 is applied through
                    // d0.c_2.w, and p3.k_2(3) is passed as a further text argument.
                    val title = y9.i_2.d(item.a, composer)
                    val style = (composer.consume(jq.b_2.b) as kq.f_2).c.b
                    val color = (composer.consume(jq.b_2.a) as kq.b_2).g
                    app.ui.ja_2.b(
                        title, d0.c_2.w(modifierBase, (composer.consume(jq.b_2.d) as kq.c_2).j, 0.0F, 2), color,
                        0L, 0L, p3.k_2(3), 0L, 0, false, 0, 0, style, composer, 0, 0, 130040
                    )
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            3 -> {
                val navArgs = captured as bx.f_2
                // Delegates to `as`.e0_2 with selector 3, the captured object and second. first
                // and third are ignored.
                return `as`.e0_2(3, navArgs, second)
            }

            4 -> {
                val eventListener = captured as bx.k_2
                // All arguments are ignored. The callback only forwards to the captured listener
                // and yields Unit.
                eventListener.c()
                return unit
            }

            5 -> {
                val content = captured as MovableContent<Any?>
                val composer = second as androidx.compose.runtime.Composer
                var dirty = third as Int
                if ((dirty and 6) == 0) {
                    // Bit 8 selects the comparison: composer.changed when it is clear,
                    // changedInstance when it is set. The outcome is recorded as 4 or 2, as in the
                    // other branches.
                    val changed = if ((dirty and 8) == 0) composer.changed(first) else composer.changedInstance(first)
                    dirty = dirty or if (changed) 4 else 2
                }
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    // composer.E receives the captured movable content, the current
                    // composition-local map, first as the content's argument, and false.
                    composer.E(content, composer.currentCompositionLocalMap, first, false)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            6 -> {
                // Minimum size derived from the resolved text style
                val style = captured as TextStyle
                val composer = second as androidx.compose.runtime.Composer
                // Each rememberedValue call below reads the next slot in order. The four remember
                // blocks must keep this sequence inside the replace group, or later slots would be
                // read as the wrong values.
                composer.startReplaceGroup(1582736677)
                val density = composer.consume(androidx.compose.ui.platform.LocalDensity) as androidx.compose.ui.unit.Density
                val fontFamilyResolver = composer.consume(androidx.compose.ui.platform.LocalFontFamilyResolver) as i3.i_2
                val layoutDirection = composer.consume(androidx.compose.ui.platform.LocalLayoutDirection) as androidx.compose.ui.unit.LayoutDirection
                // The resolved style is recomputed when style changes or when the layout direction
                // changes. The direction is compared by its ordinal.
                val styleInvalid = composer.changed(style) or composer.changed(layoutDirection.ordinal)
                var resolvedSlot = composer.rememberedValue()
                if (styleInvalid || resolvedSlot === empty) {
                    resolvedSlot = resolveDefaults(style, layoutDirection)
                    composer.updateRememberedValue(resolvedSlot)
                }
                val resolvedStyle = resolvedSlot as TextStyle
                // A new typeface State is requested only when the resolver or the resolved style
                // changes. Otherwise the remembered State is reused, and its current value is read
                // again further down.
                val typefaceInvalid = composer.changed(fontFamilyResolver) or composer.changed(resolvedStyle)
                var typefaceSlot = composer.rememberedValue()
                if (typefaceInvalid || typefaceSlot === empty) {
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    // Missing span fields fall back to defaults: weight to i3.s_2.G, style to 0
                    // and synthesis to 65535. The resolver therefore gets non-null values for the
                    // last three arguments, while fontFamily is passed as it is.
                    val fontWeight = spanStyle.c ?: i3.s_2.G
                    val fontStyle = spanStyle.d
                    val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
                    val fontSynthesis = spanStyle.e
                    val fontSynthesisValue = if (fontSynthesis != null) fontSynthesis.a else 65535
                    typefaceSlot = (fontFamilyResolver as i3.k_2).b(
                        fontFamily, fontWeight, fontStyleValue, fontSynthesisValue
                    )
                    composer.updateRememberedValue(typefaceSlot)
                }
                val typeface = typefaceSlot as State
                var sizeSlot = composer.rememberedValue()
                // The size holder is created only once for this slot. Later compositions update it
                // in place below instead of replacing it, so its identity stays the same.
                if (sizeSlot === empty) {
                    val initialTypeface = typeface.value
                    val newSize = m0.l1_2()
                    sizeSlot = newSize
                    newSize.a = layoutDirection
                    newSize.b = density
                    newSize.c = fontFamilyResolver
                    newSize.d = style
                    newSize.e = initialTypeface
                    // f holds the Long result of m0.c1_2.b, which the tag 7 callback splits into
                    // its high and low 32 bits.
                    newSize.f = m0.c1_2.b(style, density, fontFamilyResolver)
                    composer.updateRememberedValue(sizeSlot)
                }
                val minSize = sizeSlot as m0.l1_2
                val currentTypeface = typeface.value
                // If any of the five inputs differs from its stored copy by equals, all five are
                // stored again and f is recomputed.
                if (layoutDirection != minSize.a || density != minSize.b || fontFamilyResolver != minSize.c ||
                    resolvedStyle != minSize.d || currentTypeface != minSize.e
                ) {
                    minSize.a = layoutDirection
                    minSize.b = density
                    minSize.c = fontFamilyResolver
                    minSize.d = resolvedStyle
                    minSize.e = currentTypeface
                    minSize.f = m0.c1_2.b(resolvedStyle, density, fontFamilyResolver)
                }
                // Because the holder keeps its identity, changedInstance reports a change only
                // when a different holder instance arrives. The tag 7 callback still sees the
                // latest f, because it reads the holder it captured.
                val sizeInvalid = composer.changedInstance(minSize)
                var measureSlot = composer.rememberedValue()
                if (sizeInvalid || measureSlot === empty) {
                    measureSlot = ComposeLambda2(7, minSize)
                    composer.updateRememberedValue(measureSlot)
                }
                // This branch returns a modifier, not Unit: r2.b0_2.k combines modifierBase with
                // the remembered measure callback.
                val modifier = r2.b0_2.k(modifierBase, measureSlot as Function3<Any?, Any?, Any?, Unit>)
                composer.endReplaceGroup()
                return modifier
            }

            7 -> {
                // Measures with the stored minimum width and height applied to the constraints
                val minSize = captured as m0.l1_2
                val scope = first as androidx.compose.ui.layout.MeasureScope
                val measurable = second as androidx.compose.ui.layout.Measurable
                val constraints = (third as androidx.compose.ui.unit.Constraints).a
                val packed = minSize.f
                // The high 32 bits of f are clamped between Constraints.j and Constraints.h of the
                // incoming value, and the low 32 bits between Constraints.i and Constraints.g.
                // Example: a high half of 120 with bounds 0 and 100 gives 100, and a low half of
                // 40 with bounds 50 and 200 gives 50.
                val minWidth = androidx.compose.ui.unit.Constraints.j(constraints)
                // The clamped numbers go into Constraints.a together with the original value,
                // zeros and 10. The result is what measurable.G receives.
                val resolved = measurable.G(
                    androidx.compose.ui.unit.Constraints.a(
                        constraints,
                        (packed shr 32).toInt().coerceIn(minWidth, androidx.compose.ui.unit.Constraints.h(constraints)),
                        0,
                        (packed and 0xFFFFFFFFL).toInt().coerceIn(androidx.compose.ui.unit.Constraints.i(constraints), androidx.compose.ui.unit.Constraints.g(constraints)),
                        0,
                        10
                    )
                )
                // No alignment values are reported, and the size comes from the new placeable's z
                // and A fields.
                return scope.I(resolved.z, resolved.A, emptyMap(), a1.t_2(resolved, 11))
            }

            8 -> {
                // Adds the argument as a path segment or as a query parameter
                val routeBuilder = captured as bh.x_2
                // first indexes into the descriptor of routeBuilder.B, which must be a
                // KSerializer. second is the argument's name and third its NavType.
                val index = first as Int
                val name = second as String
                val type = third as NavType<*>
                // A type that is `CollectionNavType<*>`, or an argument whose descriptor `j(index)` check holds,
                // becomes a query parameter. Every other argument becomes a path segment.
                val kind = if (type !is CollectionNavType<*> && !(routeBuilder.B as KSerializer<*>).descriptor.j(index)) {
                    m9.e_2.PATH
                } else {
                    m9.e_2.QUERY
                }
                val ordinal = kind.ordinal
                // Ordinal 0 appends a segment to C. Ordinal 1 passes the name and a braced
                // placeholder to routeBuilder.o, so name id gives {id}. Any other ordinal calls
                // dx.i_2.c and returns null.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        dx.i_2.c()
                        return null
                    }
                    routeBuilder.o(name, "{$name}")
                } else {
                    val segment = n.d0_2.h('}', "{", name)
                    // C must already hold a String. Each path argument extends it by a slash and
                    // its segment, e.g. detail with segment S becomes detail/S, so segments appear
                    // in the order this callback is called.
                    routeBuilder.C = (routeBuilder.C as String) + "/" + segment
                }
                return unit
            }

            9 -> {
                val screenModel = captured as or.j_2
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                // Only the bits under 0x11 are checked here, because first is not tracked. A value
                // of exactly 16 makes shouldExecute skip the body.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // screenModel must also be an or.g_2 for the title read. The text uses the a.a
                    // typography entry and the a spacing of kq.c_2.
                    val content = (screenModel as or.g_2).title
                    val color = (composer.consume(jq.b_2.a) as kq.b_2).g
                    val typography = (composer.consume(jq.b_2.b) as kq.f_2).a.a
                    app.ui.ja_2.b(
                        content, d0.c_2.w(modifierBase, (composer.consume(jq.b_2.d) as kq.c_2).a, 0.0F, 2), color,
                        0L, 0L, null, 0L, 0, false, 0, 0, typography, composer, 0, 0, 131064
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            10 -> {
                val listData = captured as x.q1_2
                val modifier = first as androidx.compose.ui.Modifier
                val composer = second as androidx.compose.runtime.Composer
                composer.startReplaceGroup(-1956311937)
                // A CoroutineScope from app.ui3.t_2.q is created once and kept in this slot across
                // compositions.
                var scopeSlot = composer.rememberedValue()
                if (scopeSlot === empty) {
                    scopeSlot = app.ui3.t_2.q(composer)
                    composer.updateRememberedValue(scopeSlot)
                }
                val coroutineScope = scopeSlot as kotlinx.coroutines.CoroutineScope
                val focusManager = composer.consume(androidx.compose.ui.platform.LocalFocusManager) as z1.l
                // The handler is rebuilt when the focus manager instance, listData by equals, or
                // the scope instance changes. Otherwise the remembered Function1 is reused.
                val invalid = composer.changedInstance(focusManager) or composer.changed(listData) or composer.changedInstance(coroutineScope)
                var handlerSlot = composer.rememberedValue()
                if (invalid || handlerSlot === empty) {
                    handlerSlot = br.s_2(focusManager, listData, coroutineScope, 2)
                    composer.updateRememberedValue(handlerSlot)
                }
                // The value returned is the modifier produced by m2.c_2.d from the incoming
                // modifier and the handler, not Unit.
                val handled = m2.c_2.d(modifier, handlerSlot as Function1<Any?, Unit>)
                composer.endReplaceGroup()
                return handled
            }

            11 -> {
                // Play/pause icon with its label
                val isPlaying = captured as State
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val spacing = d0.i_2.e
                    val alignment = u1.c_2.J
                    val rowModifier = d0.r1_2.c(modifierBase, 1.0F)
                    // The row's measure policy comes from spacing d0.i_2.e and alignment u1.c_2.J.
                    // The node is emitted with the same open, set and close order as in tag 2.
                    val measurePolicy = d0.m1_2.a(spacing, alignment, composer, 54)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val locals = composer.currentCompositionLocalMap
                    val materialized = (composer).materialize(rowModifier)
                    val factory = UiNodeOps.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    app.ui3.t_2.I(composer, measurePolicy, UiNodeOps.SetMeasurePolicy)
                    app.ui3.t_2.I(composer, locals, UiNodeOps.SetResolvedCompositionLocals)
                    app.ui3.t_2.y(composer, compositeKeyHash, UiNodeOps.SetCompositeKeyHash)
                    app.ui3.t_2.E(composer, UiNodeOps.ApplyOnDeactivatedNodeAssertion)
                    app.ui3.t_2.I(composer, materialized, UiNodeOps.SetModifier)
                    val icon: g2.b_2
                    // Each icon branch has its own replace group key. Switching state therefore
                    // swaps groups instead of reusing the slots of the other icon.
                    if (isPlaying.value as Boolean) {
                        composer.startReplaceGroup(-90533959)
                        icon = y9.h_2.b(R.drawable.ic_pause_circle, 0, composer)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-90406053)
                        icon = y9.h_2.b(R.drawable.ic_play_round, 0, composer)
                        composer.endReplaceGroup()
                    }
                    val colorsLocal = jq.b_2.a
                    // The icon tint is the g entry of the kq.b_2 colors. The gap after the icon
                    // comes from the d spacing through xp.k_2.r.
                    a1.j3_2.a(icon, null, null, (composer.consume(colorsLocal) as kq.b_2).g, composer, 56, 4)
                    xp.k_2.r((composer.consume(jq.b_2.d) as kq.c_2).d, null, composer, 0)
                    val groupKey: Int
                    val resId: Int
                    // isPlaying is read a second time for the label, with separate group keys and
                    // string resources for the pause and play cases.
                    if (isPlaying.value as Boolean) {
                        groupKey = -90001410
                        resId = R.string.article_detail_audio_pause_content_description
                    } else {
                        groupKey = -89783201
                        resId = R.string.article_detail_audio_play_content_description
                    }
                    val iconContentDescription = fc.r_2.g(composer, groupKey, resId, composer, false)
                    val captionStyle = (composer.consume(jq.b_2.b) as kq.f_2).c.b
                    // The label uses the n_3 color and the c.b typography entry, and it gets no
                    // modifier.
                    app.ui.ja_2.b(
                        iconContentDescription, null, (composer.consume(colorsLocal) as kq.b_2).n_3, 0L, 0L, null, 0L, 0,
                        false, 0, 0, captionStyle, composer, 0, 0, 131066
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            12 -> {
                val failure = captured as aj.t_2
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // failure.l is the only value taken from the captured object. Every other
                    // argument is fixed.
                    y0.p1_2.b(
                        failure.l, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120,
                        120830
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            13 -> {
                // Indicator for the selected tab
                val selectedIndex = captured as MutableIntState
                val tabs = first as List<*>
                val composer = second as androidx.compose.runtime.Composer
                val indicator = y0.i1_2.a
                // selectedIndex.h() picks the tab. An index outside tabs makes the list lookup
                // throw IndexOutOfBoundsException.
                val selectedTab = tabs[selectedIndex.h()] as y0.g1_2
                // The indicator modifier is a new tag 19 callback bound to the selected tab, so
                // its animations target that tab's a and b values. The secondary theme color is
                // passed as a Long.
                indicator.a(
                    modifierBase.then(ComposeLambda2(19, selectedTab)), 4,
                    (composer.consume(y0.g_2.a) as androidx.compose.material.Colors).secondary.value.toLong(), composer, 48, 0
                )
                return unit
            }

            14 -> {
                val state = captured as rr.b0_2
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The inner content is built by n1.i_2.d under a fixed key from an mr.c_2
                    // object that wraps state with selector 7.
                    ka.a_2.c(null, null, false, n1.i_2.d(79181815, mr.c_2(7, state), composer), composer, 3072, 7)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            15 -> {
                // Licence label with the version
                val versionInfo = captured as wq.g_2
                val itemScope = first as LazyItemScope
                val composer = second as androidx.compose.runtime.Composer
                var dirty = third as Int
                // Whether itemScope changed is recorded as 4 or 2, in the same way as column in
                // tag 2.
                if ((dirty and 6) == 0) dirty = dirty or if (composer.changed(itemScope)) 4 else 2
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    // The label joins a string resource with the version in parentheses, e.g.
                    // version text 2.4 appends " (v2.4)". The modifier comes from LazyItemScope.d
                    // on the item scope.
                    app.ui.ja_2.b(
                        y9.i_2.d(R.string.my_area_license, composer) + " (v" + versionInfo.text + ")",
                        LazyItemScope.d(itemScope), 0L, 0L, 0L, p3.k_2(3), 0L, 0, false, 0, 0, null, composer, 0, 0,
                        261116
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            16 -> {
                // Library entry with optional details and licence name
                val library = captured as lm.a_2
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val columnModifier = d0.c_2.u(d0.r1_2.c(modifierBase, 1.0F), 16)
                    val measurePolicy = d0.u_2.a(d0.i_2.c, u1.c_2.L, composer, 0)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val locals = composer.currentCompositionLocalMap
                    val materialized = (composer).materialize(columnModifier)
                    val factory = UiNodeOps.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    app.ui3.t_2.I(composer, measurePolicy, UiNodeOps.SetMeasurePolicy)
                    app.ui3.t_2.I(composer, locals, UiNodeOps.SetResolvedCompositionLocals)
                    app.ui3.t_2.y(composer, compositeKeyHash, UiNodeOps.SetCompositeKeyHash)
                    app.ui3.t_2.E(composer, UiNodeOps.ApplyOnDeactivatedNodeAssertion)
                    app.ui3.t_2.I(composer, materialized, UiNodeOps.SetModifier)
                    // The name is always shown. The detail and licence rows appear only when their
                    // values are non-null.
                    val name = library.b
                    val typographyLocal = jq.b_2.b
                    val titleStyle = (composer.consume(typographyLocal) as kq.f_2).a.c
                    val colorsLocal = jq.b_2.a
                    val titleColor = (composer.consume(colorsLocal) as kq.b_2).g
                    app.ui.ja_2.b(
                        name, d0.r1_2.c(modifierBase, 1.0F), titleColor, 0L, 0L, null, 0L, 2, false, 1, 0,
                        titleStyle, composer, 48, 24960, 110584
                    )
                    val detail = library.c
                    // When detail is null, an empty replace group with its own key is still opened
                    // and closed. The detail and licence groups thus keep distinct keys whichever
                    // combination is present.
                    if (detail == null) {
                        composer.startReplaceGroup(1532484160)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1532484161)
                        // A spacer built with d0.r1_2.d and 8 is emitted before the detail text.
                        // The same spacer precedes the licence text.
                        d0.c_2.e(composer, d0.r1_2.d(modifierBase, 8))
                        val detailStyle = (composer.consume(typographyLocal) as kq.f_2).c.a
                        val detailColor = (composer.consume(colorsLocal) as kq.b_2).i
                        app.ui.ja_2.b(
                            detail, d0.r1_2.c(modifierBase, 1.0F), detailColor, 0L, 0L, null, 0L, 2, false, 2, 0,
                            detailStyle, composer, 48, 24960, 110584
                        )
                        composer.endReplaceGroup()
                    }
                    val licence = library.d
                    if (licence == null) {
                        composer.startReplaceGroup(1532969465)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1532969466)
                        d0.c_2.e(composer, d0.r1_2.d(modifierBase, 8))
                        // Only the licence's a field is displayed.
                        val licenceName = licence.a
                        val licenceStyle = (composer.consume(typographyLocal) as kq.f_2).c.c
                        val licenceColor = (composer.consume(colorsLocal) as kq.b_2).i
                        app.ui.ja_2.b(
                            licenceName, d0.r1_2.c(modifierBase, 1.0F), licenceColor, 0L, 0L, null, 0L, 2, false,
                            2, 0, licenceStyle, composer, 48, 24960, 110584
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            17 -> {
                // Applies a new selection range and reports whether it was applied
                val valueState = captured as v0.f_2
                var start = first as Int
                var end = second as Int
                val alreadyMapped = third as Boolean
                if (!alreadyMapped) {
                    // Unless the caller says the offsets are already mapped, both ends pass
                    // through valueState.T.a first.
                    start = valueState.T.a(start)
                }
                if (!alreadyMapped) {
                    end = valueState.T.a(end)
                }
                var applied = true
                // Nothing is applied while S is false, and the result is then false.
                if (valueState.S) {
                    val currentRange = valueState.Q.b
                    // Q.b packs the current range, with start in the high 32 bits and end in the
                    // low 32 bits. If both ends are unchanged, the result is false and
                    // onValueChange is not called.
                    if (start != (currentRange shr 32).toInt() || end != (currentRange and 0xFFFFFFFFL).toInt()) {
                        val min = Math.min(start, end)
                        val none = m0.g0_2.None
                        // Both ends must lie between 0 and the text length inclusive. Example:
                        // with length 10, start 7 and end 3 pass (min 3, max 7) and are applied in
                        // the given order. Start 11 fails, and the result is false after
                        // U.t(false) and U.q(None).
                        if (min >= 0 && Math.max(start, end) <= valueState.Q.a.A.length) {
                            // A non-empty range from unmapped offsets sets U.h(true). A collapsed
                            // or already mapped range instead calls t(false) and q(None).
                            if (!alreadyMapped && start != end) {
                                valueState.U.h(true)
                            } else {
                                val stateUpdate = valueState.U
                                stateUpdate.t(false)
                                stateUpdate.q(none)
                            }
                            val onValueChange = valueState.v
                            val text = valueState.Q.a
                            val range = e3.r_2.b(start, end)
                            // The new value keeps text Q.a, carries the range built by e3.r_2.b
                            // and has null as its third argument. It is passed to the v callback,
                            // and the result stays true.
                            onValueChange.invoke(j3.v_2(text, range, null))
                        } else {
                            val stateUpdate = valueState.U
                            stateUpdate.t(false)
                            stateUpdate.q(none)
                            applied = false
                        }
                    } else {
                        applied = false
                    }
                } else {
                    applied = false
                }
                return applied
            }

            18 -> {
                val selectionManager = captured as x0.n0_2
                val modifier = first as androidx.compose.ui.Modifier
                val composer = second as androidx.compose.runtime.Composer
                composer.startReplaceGroup(1980580247)
                val density = composer.consume(androidx.compose.ui.platform.LocalDensity) as androidx.compose.ui.unit.Density
                var sizeSlot = composer.rememberedValue()
                // The size state starts from r3.l(0L) and is created only once for this slot.
                if (sizeSlot === empty) {
                    sizeSlot = app.ui3.t_2.B(r3.l(0L))
                    composer.updateRememberedValue(sizeSlot)
                }
                val size = sizeSlot as MutableState
                val managerChanged = composer.changedInstance(selectionManager)
                var centerSlot = composer.rememberedValue()
                // The center callback is rebuilt when a different manager instance arrives, and
                // the size updater only when density changes. Both receive the same size state
                // object.
                if (managerChanged || centerSlot === empty) {
                    centerSlot = r0.o_2(16, selectionManager, size)
                    composer.updateRememberedValue(centerSlot)
                }
                val center = centerSlot as Function0<Unit>
                val densityChanged = composer.changed(density)
                var sizeUpdaterSlot = composer.rememberedValue()
                if (densityChanged || sizeUpdaterSlot === empty) {
                    sizeUpdaterSlot = gp.d_2(density, size, 2)
                    composer.updateRememberedValue(sizeUpdaterSlot)
                }
                val sizeUpdater = sizeUpdaterSlot as Function1<Any?, Unit>
                // The two callbacks are combined by `as`.e0_2 with selector 22 and chained after
                // the incoming modifier, which this branch returns.
                val result = modifier.then(`as`.e0_2(22, center as Any, sizeUpdater as Any))
                composer.endReplaceGroup()
                return result
            }

            19 -> {
                // Animated width and offset of the tab indicator
                val tab = captured as y0.g1_2
                val modifier = first as androidx.compose.ui.Modifier
                val composer = second as androidx.compose.runtime.Composer
                composer.startReplaceGroup(-398757863)
                val targetWidth = tab.b
                val easing = v.y_2.a
                // Width and offset animate toward tab.b and tab.a with the same v.c_2.r spec,
                // built from 250 and the v.y_2.a easing.
                val animatedWidth = v.d_2.a(targetWidth, v.c_2.r(250, 0, easing, 2), composer)
                val animatedOffset = v.d_2.a(tab.a, v.c_2.r(250, 0, easing, 2), composer)
                val rowModifier = d0.r1_2.q(d0.r1_2.c(modifier, 1.0F), u1.c_2.F)
                // The offset callback from a1.f2_2 is remembered for each animatedOffset State
                // object and rebuilt when that object changes.
                val offsetChanged = composer.changed(animatedOffset)
                var offsetSlot = composer.rememberedValue()
                if (offsetChanged || offsetSlot === empty) {
                    offsetSlot = a1.f2_2(animatedOffset, 3)
                    composer.updateRememberedValue(offsetSlot)
                }
                // animatedWidth.value is read on every composition and passed as a Dp float to
                // d0.r1_2.n after the offset modifier.
                val result = d0.r1_2.n(
                    d0.c_2.q(rowModifier, offsetSlot as Function1<Any?, Unit>), (animatedWidth.value as androidx.compose.ui.unit.Dp).value
                )
                composer.endReplaceGroup()
                return result
            }

            else -> {
                // Scrollable text
                val text = captured as AnnotatedString
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The node's modifier comes from x.m_2.p on d0.r1_2.c, with the value of
                    // x.m_2.o(composer) and true. The whole AnnotatedString is passed to ja_2.c,
                    // with 16 applied through d0.c_2.w.
                    val scrollModifier = x.m_2.p(d0.r1_2.c, x.m_2.o(composer), true)
                    val measurePolicy = d0.p_2.d(u1.c_2.z, false)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val locals = composer.currentCompositionLocalMap
                    val materialized = (composer).materialize(scrollModifier)
                    val factory = UiNodeOps.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    app.ui3.t_2.I(composer, measurePolicy, UiNodeOps.SetMeasurePolicy)
                    app.ui3.t_2.I(composer, locals, UiNodeOps.SetResolvedCompositionLocals)
                    app.ui3.t_2.y(composer, compositeKeyHash, UiNodeOps.SetCompositeKeyHash)
                    app.ui3.t_2.E(composer, UiNodeOps.ApplyOnDeactivatedNodeAssertion)
                    app.ui3.t_2.I(composer, materialized, UiNodeOps.SetModifier)
                    app.ui.ja_2.c(
                        text, d0.c_2.w(d0.r1_2.c(modifierBase, 1.0F), 16, 0.0F, 2), 0L, 0L, 0L, null, 0L, 0,
                        false, 0, 0, null, null, null, composer, 48, 0, 524284
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
