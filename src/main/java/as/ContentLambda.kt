/*
 * Bundles many small callbacks behind one Function3 object. The tag given at construction picks a
 * branch in b, which casts the captured values first and second, and the three call arguments, to
 * the types that branch expects. Most branches are composable bodies: they take a Composer as the
 * second argument and change flags as the third, emit nodes or call other composables, and return
 * Unit. Branches 11 and 22 return a Modifier and branch 9 returns a Float. Branches 3, 4, 9, 12
 * and 14 do no composition: they call unlock on a lock object, pick a float bound from pager
 * state, extend a route string, or set a span built from a resolved Typeface. Branches 19 and 22
 * to 25 are moved into private helpers that read the same fields.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package `as`

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.navigation.CollectionNavType
import androidx.navigation.NavType
import kq.b
import kq.e
import kq.f
import kq.g
import kq.i
import kq.n_3
import node.UiNodeOps

import androidx.compose.ui.materialize

import app.ui.ja_2
import app.ui.k7_2
import app.ui.t0_2
import app.ui.u5_2
import app.ui.z4_2
import app.checkbox.serial.q1_2
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.google.android.gms.internal.measurement.f5_2
import app.ui.intrinsic.m1_2
import app.ui.intrinsic.r1_2
import app.ui.intrinsic.w0_2
import de.norrazo.R
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import fg.t1_2
import app.playback2.e2_2
import kotlinx.serialization.KSerializer
import m0.g1_2
import java.util.Date
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.SpanStyle
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/**
 * Composable content and callbacks, selected by [tag], that work on the two captured values.
 */
class ContentLambda : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Chooses the branch of b. Tags 0 to 25 each have their own case; any other value, negative
     * ones included, runs the final else case, which casts first to y.c_2 and second to a
     * Function1.
     */
    @JvmField
    val tag: Int

    /**
     * Read only by the branch that tag selects, which casts it unchecked; for example tag 7
     * expects a Date and tag 12 a Map of argument names to lists. A null first is accepted only
     * where the cast is to a nullable type, as in tags 0 and 1; elsewhere the cast throws.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(tag: Int, first: Any?, second: Any?) {
        // Stores the three values as given and checks nothing, so a tag paired with values of the
        // wrong type is found only when b runs and a cast fails.
        this.tag = tag
        this.first = first
        this.second = second
    }

    /**
     * Same fields as the other constructor, but second must be a Function1.
     */
    constructor(tag: Int, first: Any?, second: Function1<Any?, Any?>) {
        // Assigns second before first; the order has no effect, since the fields are final and
        // only read after construction.
        this.tag = tag
        this.second = second
        this.first = first
    }

    /**
     * Tag 19 body. An outer node holds an inner node built from entry and then a u5_2.b call that
     * receives a remembered action over onClick. The inner node shows entry.b and, when entry.d is
     * present, its a text and, when set, its b text. Each node is opened with startReusableNode
     * and closed by endNode in nested order: the inner one closes before u5_2.b runs, the outer
     * one after it.
     */
    private fun renderLayout(p1: Any?, p2: Any?, p3: Any?): Any {
        // The casts come before any group or node is opened, so an unexpected first or second type
        // throws ClassCastException while the composer is still balanced.
        val onClick = second as Function1<Any?, Unit>
        val entry = first as lm.a_2
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        // The mask 0x11 keeps only bit 0 and bit 4 of changed, so p1's change bits are never
        // consulted; p1 is unused here. Example: changed = 16 masks to 16, so parametersChanged is
        // false; changed = 17 masks to 17, so it is true.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val arrangement = d0.i_2.c
            val alignment = u1.c_2.L
            val columnPolicy = d0.u_2.a(arrangement, alignment, composer, 0)
            // The composite key hash is a Long folded to an Int by Long.hashCode and later written
            // into the node through SetCompositeKeyHash.
            val compositeKey = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val localMap = composer.currentCompositionLocalMap
            val modifier = androidx.compose.ui.Modifier
            // materialize resolves the modifier against the composer before SetModifier hands it
            // to the node.
            val materialized = (composer).materialize(modifier)
            val nodeFactory = UiNodeOps.Constructor
            // When composer.inserting is true, a new node is created from nodeFactory. Otherwise the
            // existing node is reused, and the setters below update its policy, locals, key and
            // modifier.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // The node setters run in a fixed order: measure policy, resolved composition locals,
            // key hash, the deactivated-node assertion, then the modifier.
            val setPolicy = UiNodeOps.SetMeasurePolicy
            app.ui3.t_2.I(composer, columnPolicy, setPolicy)
            val setLocals = UiNodeOps.SetResolvedCompositionLocals
            app.ui3.t_2.I(composer, localMap, setLocals)
            val setKeyHash = UiNodeOps.SetCompositeKeyHash
            app.ui3.t_2.y(composer, compositeKey, setKeyHash)
            val updateNode = UiNodeOps.ApplyOnDeactivatedNodeAssertion
            app.ui3.t_2.E(composer, updateNode)
            val setModifier = UiNodeOps.SetModifier
            app.ui3.t_2.I(composer, materialized, setModifier)
            val fillWidth = r1_2.c(modifier, 1.0F)
            if (!(1.0F > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero")
            }
            // The inner node's chain starts at fillWidth, adds w0_2(1.0F, true), then x.m_2.p with
            // x.m_2.o(composer) and true, and ends with d0.c_2.u at 16f.
            val scrollModifier = d0.c_2.u(x.m_2.p(fillWidth.then(w0_2(1.0F, true)), x.m_2.o(composer), true), 16f)
            // Policy, key hash and locals are read again here rather than reused from the outer
            // node, because the composer is now one node deeper.
            val innerPolicy = d0.u_2.a(arrangement, alignment, composer, 0)
            val innerKey = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val innerLocalMap = composer.currentCompositionLocalMap
            val innerMaterialized = (composer).materialize(scrollModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            app.ui3.t_2.I(composer, innerPolicy, setPolicy)
            app.ui3.t_2.I(composer, innerLocalMap, setLocals)
            v.i0_2.p(innerKey, composer, setKeyHash, composer, updateNode)
            app.ui3.t_2.I(composer, innerMaterialized, setModifier)
            val name = entry.b
            val nameStyle = tt.a_2.G(composer).a.c
            val nameColor = tt.a_2.x(composer).g
            // The name gets full width through r1_2.c with 1.0F and color g from tt.a_2.x; both
            // optional texts below read the same color g.
            ja_2.b(name, r1_2.c(modifier, 1.0F), nameColor, 0L, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 48, 24960, 110584)
            val details = entry.d
            // A null entry.d still opens and closes a group, with a key different from the
            // non-null case, so the composer can tell the two shapes apart when d switches between
            // null and present.
            if (details == null) {
                composer.startReplaceGroup(2066449913)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(2066449914)
                // Each optional text is preceded by d0.c_2.e with r1_2.d(modifier, 8f), so both
                // use the same 8f value.
                val spacing = 8f
                d0.c_2.e(composer, r1_2.d(modifier, spacing))
                val detailsText = details.a
                val detailsStyle = tt.a_2.G(composer).b.e
                val detailsColor = tt.a_2.x(composer).g
                ja_2.b(detailsText, r1_2.c(modifier, 1.0F), detailsColor, 0L, 0L, null, 0L, 2, false, 0, 0, detailsStyle, composer, 48, 384, 126968)
                val extraText = details.b
                // details.b is only checked inside the non-null details group, so its text can
                // appear only together with details.a.
                if (extraText == null) {
                    composer.startReplaceGroup(3271344)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(3271345)
                    d0.c_2.e(composer, r1_2.d(modifier, spacing))
                    val extraStyle = tt.a_2.G(composer).b.e
                    val extraColor = tt.a_2.x(composer).g
                    ja_2.b(extraText, r1_2.c(modifier, 1.0F), extraColor, 0L, 0L, null, 0L, 2, false, 0, 0, extraStyle, composer, 48, 384, 126968)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }
            // Closes the inner node; the u5_2.b call below is emitted as its sibling inside the
            // outer node.
            composer.endNode()
            val buttonModifier = r1_2.c(modifier, 1.0F)
            val contentPadding = t0_2.a
            val buttonColors = t0_2.a(tt.a_2.x(composer).d, tt.a_2.x(composer).g, composer)
            // The click action is kept in the slot table and rebuilt only when onClick has changed
            // or the slot is still Empty on first composition, so u5_2.b gets the same instance
            // across recompositions.
            val clickChanged = composer.changed(onClick)
            var clickAction = composer.rememberedValue()
            if (clickChanged || clickAction == Composer.Empty) {
                clickAction = oq.s_2(onClick, 7)
                composer.updateRememberedValue(clickAction)
            }
            u5_2.b(clickAction as Function0<Unit>, buttonModifier, false, null, buttonColors, null, null, uq.a_2.c, composer, 805306416, 492)
            // Closes the outer node opened at the start of the body, balancing the first
            // startReusableNode.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Tag 22 body, returning a Modifier. It remembers a State from targetProvider, a v.b_2 seeded
     * with that state's current Offset, an effect p9.d_2 built from both, and a provider br.f_2
     * over the v.b_2's c value; modifierFactory receives the provider and its Modifier is
     * returned. No skip check is made, since a value must be returned on every call, and the whole
     * body sits in one replace group.
     */
    private fun resolveColorState(p1: Any?, p2: Any?, p3: Any?): Any {
        val targetProvider = first as Function0<Unit>
        val modifierFactory = second as Function1<Any?, Unit>
        val composer = p2 as androidx.compose.runtime.Composer
        composer.startReplaceGroup(759876635)
        var rememberedTarget = composer.rememberedValue()
        val empty = Composer.Empty
        // The target State and the v.b_2 are remembered with no key, so they are created on first
        // composition only and the starting Offset is read just once.
        if (rememberedTarget == empty) {
            rememberedTarget = app.ui3.t_2.t(targetProvider)
            composer.updateRememberedValue(rememberedTarget)
        }
        val targetState = rememberedTarget as State
        var rememberedAnimatable = composer.rememberedValue()
        if (rememberedAnimatable == empty) {
            // The Offset's packed Long is read and wrapped into a new Offset for the initial
            // value; the threshold is built the same way from x0.b0_2.c.
            val packedTarget = (targetState.getValue() as Offset).packedValue
            val initialValue = Offset(packedTarget)
            val animationSpec = x0.b0_2.b
            val packedThreshold = x0.b0_2.c
            val threshold = Offset(packedThreshold)
            rememberedAnimatable = v.b_2(initialValue, animationSpec, threshold, 8)
            composer.updateRememberedValue(rememberedAnimatable)
        }
        val animatable = rememberedAnimatable as v.b_2
        // The effect is keyed on the v.b_2 instance by identity, so it is rebuilt only when a
        // different instance is remembered.
        val animatableChanged = composer.changedInstance(animatable)
        var rememberedEffect = composer.rememberedValue()
        if (animatableChanged || rememberedEffect == empty) {
            rememberedEffect = p9.d_2(targetState, animatable, null, 22)
            composer.updateRememberedValue(rememberedEffect)
        }
        val effect = rememberedEffect as Function2<Any?, Any?, Unit>
        // app.ui3.t_2.f gets the constant key Unit and the remembered effect on every pass.
        app.ui3.t_2.f(composer, Unit, effect)
        val animationState = animatable.c
        // The provider is keyed on animatable.c through changed, so a different c yields a new
        // provider and therefore a new Modifier from modifierFactory.
        val stateChanged = composer.changed(animationState)
        var rememberedProvider = composer.rememberedValue()
        if (stateChanged || rememberedProvider == empty) {
            rememberedProvider = br.f_2(animationState, 10)
            composer.updateRememberedValue(rememberedProvider)
        }
        val resultModifier = modifierFactory.invoke(rememberedProvider as Function0<Unit>) as androidx.compose.ui.Modifier
        composer.endReplaceGroup()
        return resultModifier
    }

    /**
     * Tag 23 body: three bc.a_2.i calls for SMALL, MEDIUM and LARGE, each given its string
     * resource label, whether it equals selected, and a remembered action from oq.s_2 with tags
     * 11, 12 and 13. Between options the u5_2.n element appears only in a gap touching neither
     * side of the selected option: SMALL selected gives it between MEDIUM and LARGE only, MEDIUM
     * gives none, LARGE gives it between SMALL and MEDIUM only.
     */
    private fun fontSizeOptions(p1: Any?, p2: Any?, p3: Any?): Any {
        val selected = first as io.a_2
        val onSelect = second as Function1<Any?, Unit>
        val scope = p1 as k7_2
        val composer = p2 as androidx.compose.runtime.Composer
        var changed = p3 as Int
        // When the caller left the scope's bits 1–2 empty, the composer is asked directly: 4 marks
        // the scope changed, 2 unchanged. Example: changed = 16 with an unchanged scope becomes
        // 18, which masks to 18 below and counts as no change; a changed scope gives 20, which
        // masks to 16 and runs the body.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        // When the low bit is clear and the change bits report no change, the body is skipped and
        // composer.skipToGroupEnd() runs instead.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val smallLabel = y9.i_2.d(R.string.my_area_font_s, composer)
            val small = io.a_2.SMALL
            val isSmall = selected == small
            val smallChanged = composer.changed(onSelect)
            var smallAction = composer.rememberedValue()
            val empty = Composer.Empty
            if (smallChanged || smallAction == empty) {
                smallAction = oq.s_2(onSelect, 11)
                composer.updateRememberedValue(smallAction)
            }
            val onSmall = smallAction as Function0<Unit>
            // changed and 0xe passes on only the scope's own 3-bit slot (bits 1–3), matching the
            // scope being the first argument of bc.a_2.i.
            val scopeChanged = changed and 0xe
            bc.a_2.i(scope, smallLabel, isSmall, onSmall, null, composer, scopeChanged)
            val modifier = androidx.compose.ui.Modifier
            val large = io.a_2.LARGE
            // The two branches use different group keys, so switching selected to or from LARGE
            // swaps groups instead of reusing the wrong slots.
            if (selected == large) {
                composer.startReplaceGroup(-1190765513)
                u5_2.n(d0.c_2.w(modifier, 0.0F, (composer.consume(jq.b_2.d) as kq.c_2).i, 1), 0.0F,
                    b2.v_2.b(0.4F, (composer.consume(jq.b_2.a) as kq.b_2).n_3), composer, 0, 2)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1190558898)
                composer.endReplaceGroup()
            }
            val mediumLabel = y9.i_2.d(R.string.my_area_font_m, composer)
            val isMedium = selected == io.a_2.MEDIUM
            // Each option reads its own remembered slot in the same order on every pass, and each
            // action is rebuilt whenever onSelect changes.
            val mediumChanged = composer.changed(onSelect)
            var mediumAction = composer.rememberedValue()
            if (mediumChanged || mediumAction == empty) {
                mediumAction = oq.s_2(onSelect, 12)
                composer.updateRememberedValue(mediumAction)
            }
            bc.a_2.i(scope, mediumLabel, isMedium, mediumAction as Function0<Unit>, null, composer, scopeChanged)
            if (selected == small) {
                composer.startReplaceGroup(-1190226857)
                u5_2.n(d0.c_2.w(modifier, 0.0F, (composer.consume(jq.b_2.d) as kq.c_2).i, 1), 0.0F,
                    b2.v_2.b(0.4F, (composer.consume(jq.b_2.a) as kq.b_2).n_3), composer, 0, 2)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1190020242)
                composer.endReplaceGroup()
            }
            val largeLabel = y9.i_2.d(R.string.my_area_font_l, composer)
            val isLarge = selected == large
            val largeChanged = composer.changed(onSelect)
            var largeAction = composer.rememberedValue()
            if (largeChanged || largeAction == empty) {
                largeAction = oq.s_2(onSelect, 13)
                composer.updateRememberedValue(largeAction)
            }
            bc.a_2.i(scope, largeLabel, isLarge, largeAction as Function0<Unit>, null, composer, scopeChanged)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Tag 24 body, laid out like the font-size options: TOP, FOR_ME and NEW with action tags 14,
     * 15 and 16. The u5_2.n element after TOP appears only when NEW is selected and the one after
     * FOR_ME only when TOP is selected, so with FOR_ME selected neither appears.
     */
    private fun tabOptions(p1: Any?, p2: Any?, p3: Any?): Any {
        val selected = first as io.b_2
        val onSelect = second as Function1<Any?, Unit>
        val scope = p1 as k7_2
        val composer = p2 as androidx.compose.runtime.Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        // Same skip rule as the font-size options: changed = 18 after the scope check masks to 18,
        // so parametersChanged is false.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val topLabel = y9.i_2.d(R.string.my_area_start_destination_top, composer)
            val top = io.b_2.TOP
            val isTop = selected == top
            val topChanged = composer.changed(onSelect)
            var topAction = composer.rememberedValue()
            val empty = Composer.Empty
            if (topChanged || topAction == empty) {
                topAction = oq.s_2(onSelect, 14)
                composer.updateRememberedValue(topAction)
            }
            val onTop = topAction as Function0<Unit>
            val scopeChanged = changed and 0xe
            bc.a_2.i(scope, topLabel, isTop, onTop, null, composer, scopeChanged)
            val modifier = androidx.compose.ui.Modifier
            val news = io.b_2.NEW
            if (selected == news) {
                composer.startReplaceGroup(650630584)
                u5_2.n(d0.c_2.w(modifier, 0.0F, (composer.consume(jq.b_2.d) as kq.c_2).i, 1), 0.0F,
                    b2.v_2.b(0.4F, (composer.consume(jq.b_2.a) as kq.b_2).n_3), composer, 0, 2)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(650837199)
                composer.endReplaceGroup()
            }
            val forMeLabel = y9.i_2.d(R.string.news_screen_tab_for_me, composer)
            val isForMe = selected == io.b_2.FOR_ME
            val forMeChanged = composer.changed(onSelect)
            var forMeAction = composer.rememberedValue()
            if (forMeChanged || forMeAction == empty) {
                forMeAction = oq.s_2(onSelect, 15)
                composer.updateRememberedValue(forMeAction)
            }
            bc.a_2.i(scope, forMeLabel, isForMe, forMeAction as Function0<Unit>, null, composer, scopeChanged)
            if (selected == top) {
                composer.startReplaceGroup(651187096)
                u5_2.n(d0.c_2.w(modifier, 0.0F, (composer.consume(jq.b_2.d) as kq.c_2).i, 1), 0.0F,
                    b2.v_2.b(0.4F, (composer.consume(jq.b_2.a) as kq.b_2).n_3), composer, 0, 2)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(651393711)
                composer.endReplaceGroup()
            }
            val newsLabel = y9.i_2.d(R.string.news_screen_tab_news, composer)
            val isNews = selected == news
            val newsChanged = composer.changed(onSelect)
            var newsAction = composer.rememberedValue()
            if (newsChanged || newsAction == empty) {
                newsAction = oq.s_2(onSelect, 16)
                composer.updateRememberedValue(newsAction)
            }
            bc.a_2.i(scope, newsLabel, isNews, newsAction as Function0<Unit>, null, composer, scopeChanged)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Tag 25 body with SYSTEM, LIGHT and DARK and action tags 17, 18 and 19. The u5_2.n element
     * follows SYSTEM only when DARK is selected and follows LIGHT only when SYSTEM is selected;
     * with LIGHT selected neither appears.
     */
    private fun themeOptions(p1: Any?, p2: Any?, p3: Any?): Any {
        val selected = first as io.d_2
        val onSelect = second as Function1<Any?, Unit>
        val scope = p1 as k7_2
        val composer = p2 as androidx.compose.runtime.Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val systemLabel = y9.i_2.d(R.string.my_area_theme_auto, composer)
            val system = io.d_2.SYSTEM
            val isSystem = selected == system
            val systemChanged = composer.changed(onSelect)
            var systemAction = composer.rememberedValue()
            val empty = Composer.Empty
            if (systemChanged || systemAction == empty) {
                systemAction = oq.s_2(onSelect, 17)
                composer.updateRememberedValue(systemAction)
            }
            val onSystem = systemAction as Function0<Unit>
            val scopeChanged = changed and 0xe
            bc.a_2.i(scope, systemLabel, isSystem, onSystem, null, composer, scopeChanged)
            val modifier = androidx.compose.ui.Modifier
            val dark = io.d_2.DARK
            if (selected == dark) {
                composer.startReplaceGroup(-978851005)
                u5_2.n(d0.c_2.w(modifier, 0.0F, (composer.consume(jq.b_2.d) as kq.c_2).i, 1), 0.0F,
                    b2.v_2.b(0.4F, (composer.consume(jq.b_2.a) as kq.b_2).n_3), composer, 0, 2)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-978644390)
                composer.endReplaceGroup()
            }
            val lightLabel = y9.i_2.d(R.string.my_area_theme_light, composer)
            val isLight = selected == io.d_2.LIGHT
            val lightChanged = composer.changed(onSelect)
            var lightAction = composer.rememberedValue()
            if (lightChanged || lightAction == empty) {
                lightAction = oq.s_2(onSelect, 18)
                composer.updateRememberedValue(lightAction)
            }
            bc.a_2.i(scope, lightLabel, isLight, lightAction as Function0<Unit>, null, composer, scopeChanged)
            if (selected == system) {
                composer.startReplaceGroup(-978361949)
                u5_2.n(d0.c_2.w(modifier, 0.0F, (composer.consume(jq.b_2.d) as kq.c_2).i, 1), 0.0F,
                    b2.v_2.b(0.4F, (composer.consume(jq.b_2.a) as kq.b_2).n_3), composer, 0, 2)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-978155334)
                composer.endReplaceGroup()
            }
            val darkLabel = y9.i_2.d(R.string.my_area_theme_dark, composer)
            val isDark = selected == dark
            val darkChanged = composer.changed(onSelect)
            var darkAction = composer.rememberedValue()
            if (darkChanged || darkAction == empty) {
                darkAction = oq.s_2(onSelect, 19)
                composer.updateRememberedValue(darkAction)
            }
            bc.a_2.i(scope, darkLabel, isDark, darkAction as Function0<Unit>, null, composer, scopeChanged)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Single entry point for every tag. p1, p2 and p3 mean different things per branch: composable
     * branches read p2 as the Composer and p3 as change flags, while branches 9, 12 and 14 read
     * all three as plain values. empty, unit and the copies of first and second are shared by all
     * branches; result stays null unless a branch assigns it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        val tag = this.tag
        val modifier = androidx.compose.ui.Modifier
        val empty = Composer.Empty
        var result: Unit? = null
        val unit = Unit
        val firstValue = first
        val secondValue = second
        when (tag) {
            // Tag 0 list item: a null item emits nothing but still opens and closes a group with
            // its own key. Otherwise the three texts come from item.c, and each is null when
            // item.c is null.
            0 -> {
                val item = firstValue as ds.a_2?
                val onClick = secondValue as Function1<Any?, Unit>
                val itemScope = p1 as LazyItemScope
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(itemScope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (item == null) {
                        composer.startReplaceGroup(-1458543185)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1458543184)
                        val itemModifier = LazyItemScope.a(itemScope)
                        val details = item.c
                        val firstText = details?.c
                        val secondText = details?.a
                        val thirdText = details?.b
                        // changedInstance compares item by identity and changed compares onClick;
                        // they are joined with or, not ||, so both calls always run and the slot
                        // reads stay in the same order on every pass.
                        val anyChanged = composer.changedInstance(item) or composer.changed(onClick)
                        var clickAction = composer.rememberedValue()
                        if (anyChanged || clickAction == empty) {
                            clickAction = z4_2(2, item, onClick)
                            composer.updateRememberedValue(clickAction)
                        }
                        bs.e_2.b(firstText, secondText, thirdText, clickAction as Function0<Unit>, itemModifier, composer, 0)
                        xp.k_2.n((composer.consume(jq.b_2.d) as kq.c_2).f, null, composer, 0, 2)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Tag 1: a null section, or one whose entries are empty, falls through to the empty
            // fallback group.
            1 -> {
                val section = firstValue as ds.k_2?
                val onClick = secondValue as Function1<Any?, Unit>
                val itemScope = p1 as LazyItemScope
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(itemScope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Only a section with entries renders; it returns right after closing its
                    // group, so the fallback group is not opened as well.
                    if (section != null) {
                        val entries = section.c
                        if (!entries.isEmpty()) {
                            composer.startReplaceGroup(744665729)
                            val itemModifier = LazyItemScope.a(itemScope)
                            val sectionTitle = section.b
                            // A null section title becomes the empty string, so bs.e_2.e always
                            // receives a String.
                            val title = sectionTitle ?: ""
                            val clickChanged = composer.changed(onClick)
                            var clickAction = composer.rememberedValue()
                            if (clickChanged || clickAction == empty) {
                                // The action from androidx.room.e_2 with tag 4 is rebuilt only
                                // when onClick changes.
                                clickAction = androidx.room.e_2(onClick, 4)
                                composer.updateRememberedValue(clickAction)
                            }
                            bs.e_2.e(title, entries, clickAction as Function1<Any?, Unit>, itemModifier, composer, 0)
                            val dimensionsKey = jq.b_2.d
                            xp.k_2.n((composer.consume(dimensionsKey) as kq.c_2).f, null, composer, 0, 2)
                            xp.k_2.b(d0.c_2.w(mq.f_2.c(composer, modifier), (composer.consume(dimensionsKey) as kq.c_2).i, 0.0F, 2), composer, 0, 0)
                            composer.endReplaceGroup()
                            return unit
                        }
                    }
                    composer.startReplaceGroup(745514292)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Tag 2: a node holding the title, the header from context_menu_episode_info, one node
            // per entry of lines, and finally an xp.k_2.n call. An empty lines list still opens
            // and closes the loop's group and shows only the title, header and the final call.
            2 -> {
                val title = firstValue as String
                val lines = secondValue as List<String>
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fillWidth = r1_2.c(modifier, 1.0F)
                    val dimensionsKey = jq.b_2.d
                    val scrollModifier = x.m_2.p(d0.c_2.w(fillWidth, (composer.consume(dimensionsKey) as kq.c_2).i, 0.0F, 2), x.m_2.o(composer), true)
                    val columnPolicy = d0.u_2.a(d0.i_2.c, u1.c_2.L, composer, 0)
                    val compositeKey = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = (composer).materialize(scrollModifier)
                    val nodeFactory = UiNodeOps.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    app.ui3.t_2.I(composer, columnPolicy, UiNodeOps.SetMeasurePolicy)
                    app.ui3.t_2.I(composer, localMap, UiNodeOps.SetResolvedCompositionLocals)
                    app.ui3.t_2.y(composer, compositeKey, UiNodeOps.SetCompositeKeyHash)
                    app.ui3.t_2.E(composer, UiNodeOps.ApplyOnDeactivatedNodeAssertion)
                    app.ui3.t_2.I(composer, materialized, UiNodeOps.SetModifier)
                    val typographyKey = jq.b_2.b
                    val titleStyle = (composer.consume(typographyKey) as kq.f_2).a.a
                    val colorsKey = jq.b_2.a
                    val titleColor = (composer.consume(colorsKey) as kq.b_2).g
                    // The title is given d0.c_2.w with 8f; the header below gets the f dimension
                    // from jq.b_2.d in the same position.
                    ja_2.b(title, d0.c_2.w(modifier, 0.0F, 8f, 1), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 131064)
                    val header = y9.i_2.d(R.string.context_menu_episode_info, composer)
                    val headerStyle = (composer.consume(typographyKey) as kq.f_2).a.b
                    val headerColor = (composer.consume(colorsKey) as kq.b_2).g
                    ja_2.b(header, d0.c_2.w(modifier, 0.0F, (composer.consume(dimensionsKey) as kq.c_2).f, 1), headerColor, 0L, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 0, 0, 131064)
                    // One replace group wraps all the line nodes, and every line opens its own
                    // node and closes it with endNode before the next line starts.
                    composer.startReplaceGroup(-2062428596)
                    for (line in lines) {
                        val alignment = u1.c_2.I
                        val rowPolicy = m1_2.a(d0.i_2.a, alignment, composer, 48)
                        val rowKey = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                        val rowLocalMap = composer.currentCompositionLocalMap
                        val rowMaterialized = (composer).materialize(modifier)
                        val rowFactory = UiNodeOps.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowFactory)
                        } else {
                            composer.useNode()
                        }
                        app.ui3.t_2.I(composer, rowPolicy, UiNodeOps.SetMeasurePolicy)
                        app.ui3.t_2.I(composer, rowLocalMap, UiNodeOps.SetResolvedCompositionLocals)
                        app.ui3.t_2.y(composer, rowKey, UiNodeOps.SetCompositeKeyHash)
                        app.ui3.t_2.E(composer, UiNodeOps.ApplyOnDeactivatedNodeAssertion)
                        app.ui3.t_2.I(composer, rowMaterialized, UiNodeOps.SetModifier)
                        val rowTypographyKey = jq.b_2.b
                        val bulletStyle = (composer.consume(rowTypographyKey) as kq.f_2).b.e
                        val rowColorsKey = jq.b_2.a
                        // The bullet string is a space, a bullet and a space, colored with i
                        // rather than the g used for the title and header.
                        ja_2.b(" \u2022 ", null, (composer.consume(rowColorsKey) as kq.b_2).i, 0L, 0L, null, 0L, 0, false, 0, 0, bulletStyle, composer, 6, 0, 131066)
                        // fromHtml turns markup in each line into styles on an AnnotatedString, so
                        // tags in the text are applied, not shown literally.
                        val annotatedLine = AnnotatedString.fromHtml(line)
                        val lineStyle = (composer.consume(rowTypographyKey) as kq.f_2).b.e
                        val lineColor = (composer.consume(rowColorsKey) as kq.b_2).i
                        if (!(1.0F > 0.0)) {
                            e0.a_2.a("invalid weight; must be greater than zero")
                        }
                        ja_2.c(annotatedLine, w0_2(1.0F, true), lineColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, lineStyle, composer, 0, 0, 262136)
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    xp.k_2.n((composer.consume(jq.b_2.d) as kq.c_2).f, null, composer, 0, 2)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            3 -> {
                // Tag 3 calls unlock on the lock with second as the owner argument; p1 to p3 are
                // ignored.
                val mutex = firstValue as bx.f_2
                mutex.unlock(secondValue)
                return unit
            }
            // Tag 4 first writes the waiter's A into the lock through the field updater bx.f_2.G,
            // then passes that same A to unlock, so both steps use one owner value.
            4 -> {
                val mutex = firstValue as bx.f_2
                val waiter = secondValue as bx.b_2
                val updater = bx.f_2.G as AtomicReferenceFieldUpdater<Any, Any?>
                val owner = waiter.A
                updater.set(mutex, owner)
                mutex.unlock(owner)
                return unit
            }
            // Tag 5 shows text with style a.d and color g, then calls xp.k_2.n with dimension e;
            // the caller's modifier goes to the text only.
            5 -> {
                val text = firstValue as String
                val textModifier = secondValue as androidx.compose.ui.Modifier
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val textColor = (composer.consume(jq.b_2.a) as kq.b_2).g
                    xp.g_2.b(text, (composer.consume(jq.b_2.b) as kq.f_2).a.d, textColor, textModifier, null, composer, 0, 16)
                    xp.k_2.n((composer.consume(jq.b_2.d) as kq.c_2).e, null, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Tag 6 shows article.f with style a.a and color g, using the caller's modifier
            // unchanged.
            6 -> {
                val article = firstValue as ij.w_2
                val textModifier = secondValue as androidx.compose.ui.Modifier
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = article.f
                    val textColor = (composer.consume(jq.b_2.a) as kq.b_2).g
                    xp.g_2.b(text, (composer.consume(jq.b_2.b) as kq.f_2).a.a, textColor, textModifier, null, composer, 0, 16)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Tag 7 passes the date through t1_2.z0 and inserts it as the only format argument of
            // article_detail_date; the caller's modifier is extended by d0.c_2.w with dimension i,
            // and the text uses color i and style d.a.
            7 -> {
                val date = firstValue as Date
                val textModifier = secondValue as androidx.compose.ui.Modifier
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val dateText = y9.i_2.e(R.string.article_detail_date, arrayOf<Any?>(t1_2.z0(date)), composer)
                    val textColor = (composer.consume(jq.b_2.a) as kq.b_2).i
                    xp.g_2.b(dateText, (composer.consume(jq.b_2.b) as kq.f_2).d.a, textColor,
                        d0.c_2.w(textModifier, 0.0F, (composer.consume(jq.b_2.d) as kq.c_2).i, 1), null, composer, 0, 16)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Tag 8 hands uiState and onEvent straight to gp.l.n with a null third argument.
            8 -> {
                val uiState = firstValue as qr.q_2
                val onEvent = secondValue as Function1<Any?, Unit>
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    gp.l.n(uiState, onEvent, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Tag 9 returns one of the two bounds p2 and p3, using the pager's position and the
            // velocity p1.
            9 -> {
                val pagerState = firstValue as PagerState
                val layoutDirection = secondValue as androidx.compose.ui.unit.LayoutDirection
                val velocity = p1 as Float
                val lowerBound = p2 as Float
                var upperBound = p3 as Float
                // forward comes from bc.a_2.E and is inverted for a non-vertical pager when the
                // layout direction is not Ltr, so right-to-left horizontal paging is judged the
                // other way.
                var forward = bc.a_2.E(pagerState, velocity)
                if (pagerState.n().e != androidx.compose.foundation.gestures.Orientation.Vertical && layoutDirection != androidx.compose.ui.unit.LayoutDirection.Ltr) {
                    forward = !forward
                }
                val pageSize = pagerState.n().b
                val pageOffset: Float
                // A pageSize of zero is handled first to avoid dividing by it; the offset then
                // counts as 0. Example: bc.a_2.u giving 150 with pageSize 100 yields 1.5.
                if (pageSize == 0) {
                    pageOffset = 0.0F
                } else {
                    pageOffset = bc.a_2.u(pagerState) / pageSize
                }
                // fraction is the part beyond whole pages; toInt truncates toward zero, so 2.3
                // gives 0.3 and -1.6 gives -0.6.
                val fraction = pageOffset - (pageOffset.toInt())
                val density = pagerState.q
                val velocityKind: Int
                // Speeds whose magnitude is under the threshold from density.Z count as kind 0,
                // decided by position; otherwise positive velocity is kind 1 and negative is kind
                // 2.
                if (Math.abs(velocity) < density.Z(a0.m_2.a)) {
                    velocityKind = 0
                } else if (velocity > 0.0F) {
                    velocityKind = 1
                } else {
                    velocityKind = 2
                }
                if (velocityKind == 0) {
                    // For kind 0: past half a page (|fraction| > 0.5) uses !forward; otherwise an
                    // offset at least the min(...)/p() ratio uses forward; otherwise the bound
                    // with the smaller magnitude wins. A true result returns lowerBound. Example:
                    // neither earlier test applies, lowerBound -30 and upperBound 70 give |-30| <
                    // |70|, so -30 is returned.
                    if (if (Math.abs(fraction) > 0.5F) !forward
                        else if (Math.abs(pageOffset) >= Math.abs(Math.min(pagerState.q.Z(i0.d0_2.a), pagerState.p() / 2.0F) / pagerState.p())) forward
                        else Math.abs(lowerBound) < Math.abs(upperBound)
                    ) {
                        upperBound = lowerBound
                    }
                } else if (velocityKind != 1) {
                    // Kind 1 keeps upperBound; kind 2 returns lowerBound.
                    upperBound = if (velocityKind == 2) lowerBound else 0.0F
                }
                return upperBound
            }
            // Tag 10 reads playerState.d's value directly and the values for playerState.h.j and
            // flows.a() through f5_2.I with the composer, then passes them with style to li.n_2.b.
            10 -> {
                val playerState = firstValue as ki.j0_2
                val style = secondValue as li.s_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val visibility = playerState.d
                    val flows = playerState.b
                    val visible = visibility.getValue() as Boolean
                    val displayState = f5_2.I(playerState.h.j, composer) as aj.g_2
                    val enabled = f5_2.I(flows.a(), composer) as Boolean
                    // When f5_2.I on flows.l() is non-null, rc.d_2.q() runs and the branch returns
                    // null without calling li.n_2.b.
                    if (f5_2.I(flows.l(), composer) != null) {
                        rc.d_2.q()
                        return result
                    }
                    li.n_2.b(visible, style, displayState, enabled, null, composer, 0, 32)
                } else {
                    composer.skipToGroupEnd()
                }
                result = unit
                return result
            }
            // Tag 11 builds a Modifier over interactionSource through o2.h0_2.b. It has no skip
            // check because a value is returned on every call, and all its remembered slots sit in
            // one replace group.
            11 -> {
                val onEvent = secondValue as Function1<Any?, Unit>
                val interactionSource = firstValue as MutableInteractionSource
                val composer = p2 as androidx.compose.runtime.Composer
                composer.startReplaceGroup(-102778667)
                var rememberedScope = composer.rememberedValue()
                // The coroutine scope and the held state, created from null, are remembered with
                // no key, so they are made once and kept for as long as this call site stays in
                // the composition.
                if (rememberedScope == empty) {
                    rememberedScope = app.ui3.t_2.q(composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as kotlinx.coroutines.CoroutineScope
                var rememberedState = composer.rememberedValue()
                if (rememberedState == empty) {
                    rememberedState = app.ui3.t_2.B(null)
                    composer.updateRememberedValue(rememberedState)
                }
                val heldInteraction = rememberedState as MutableState
                val updatedCallback = app.ui3.t_2.G(onEvent, composer)
                val sourceChanged = composer.changed(interactionSource)
                var rememberedDisposable = composer.rememberedValue()
                // The object from i0.r_2 with tag 12 is rebuilt when interactionSource changes, so
                // it always refers to the current source together with the same held state.
                if (sourceChanged || rememberedDisposable == empty) {
                    rememberedDisposable = i0.r_2(12, heldInteraction, interactionSource)
                    composer.updateRememberedValue(rememberedDisposable)
                }
                app.ui3.t_2.d(interactionSource, rememberedDisposable as Function1<Any?, Unit>, composer)
                // The handler g1_2 is keyed on the scope's identity, the source and
                // updatedCallback; or runs all three checks on every pass, keeping the slot order
                // fixed.
                val anyChanged = composer.changedInstance(coroutineScope) or composer.changed(interactionSource) or composer.changed(updatedCallback)
                var rememberedHandler = composer.rememberedValue()
                if (anyChanged || rememberedHandler == empty) {
                    rememberedHandler = g1_2(coroutineScope, heldInteraction, interactionSource, updatedCallback)
                    composer.updateRememberedValue(rememberedHandler)
                }
                val resultModifier = o2.h0_2.b(modifier, interactionSource, rememberedHandler as PointerInputEventHandler)
                composer.endReplaceGroup()
                return resultModifier
            }
            // Tag 12 adds one route argument to routeBuilder. The name must be a key of
            // argumentValues, or !! throws NullPointerException, and its value must be a List.
            12 -> {
                val argumentValues = firstValue as Map<String, *>
                val routeBuilder = secondValue as bh.x_2
                val index = p1 as Int
                val argName = p2 as String
                val navType = p3 as NavType<*>
                val found = argumentValues[argName]!!
                val values = found as List<*>
                // Query handling is chosen when navType is an CollectionNavType<*> or when the descriptor's j
                // check is true for this index. All other arguments are treated as path segments.
                val ordinal = (if (navType !is CollectionNavType<*> && !(routeBuilder.B as KSerializer<*>).descriptor.j(index))
                    m9.e_2.PATH else m9.e_2.QUERY).ordinal
                // Ordinal 0 needs exactly one value and appends a slash and that value to C: C
                // "detail" with value "42" becomes "detail/42"; an empty or two-element list
                // throws IllegalArgumentException. Ordinal 1 calls routeBuilder.o once per value
                // in list order and adds nothing for an empty list.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        dx.i_2.c()
                        return result
                    }
                    val iterator = values.iterator()
                    while (iterator.hasNext()) {
                        routeBuilder.o(argName, iterator.next() as String)
                    }
                } else {
                    if (values.size != 1) {
                        val message = fc.r_2.l("Expected one value for argument ", argName, ", found ").append(values.size).append("values instead.").toString().toString()
                        throw IllegalArgumentException(message)
                    }
                    val single = values.first() as String
                    routeBuilder.C = (routeBuilder.C as String) + "/" + single
                }
                result = unit
                return result
            }
            // Tag 13 places topContent above bodyContent inside one node and hands bodyContent the
            // computed horizontal padding as a Dp.
            13 -> {
                val bodyContent = firstValue as Function3<Any?, Any?, Any?, Unit>
                val topContent = secondValue as Function3<Any?, Any?, Any?, Unit>
                val constraintsScope = p1 as d0.t_2
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(constraintsScope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val dimensionsKey = jq.b_2.d
                    // The padding starts at dimension i and grows by half the width left over
                    // beyond contentWidth when Dp.a(maxWidth, 2 × padding + contentWidth) is
                    // positive. Example: padding 16, maxWidth 800 and contentWidth 600 give 16 +
                    // (800 − 600) / 2 = 116.
                    var horizontalPadding = (composer.consume(dimensionsKey) as kq.c_2).i
                    val maxWidth = constraintsScope.a()
                    val contentWidth = mq.f_2.a
                    val divisor = 2f
                    if (androidx.compose.ui.unit.Dp.a(maxWidth, horizontalPadding * divisor + contentWidth) > 0) {
                        horizontalPadding += (constraintsScope.a() - contentWidth) / divisor
                    }
                    val columnPolicy = d0.u_2.a(d0.i_2.c, u1.c_2.L, composer, 0)
                    val compositeKey = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = (composer).materialize(modifier)
                    val nodeFactory = UiNodeOps.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    app.ui3.t_2.I(composer, columnPolicy, UiNodeOps.SetMeasurePolicy)
                    app.ui3.t_2.I(composer, localMap, UiNodeOps.SetResolvedCompositionLocals)
                    app.ui3.t_2.y(composer, compositeKey, UiNodeOps.SetCompositeKeyHash)
                    app.ui3.t_2.E(composer, UiNodeOps.ApplyOnDeactivatedNodeAssertion)
                    app.ui3.t_2.I(composer, materialized, UiNodeOps.SetModifier)
                    // topContent goes to ka.a_2.c wrapped by mq.c_2 into a composable lambda under
                    // the fixed key 1844482115; an xp.k_2.n call with dimension i follows before
                    // the body.
                    ka.a_2.c(null, null, false, n1.i_2.d(1844482115, mq.c_2(topContent, 0), composer), composer, 3072, 7)
                    xp.k_2.n((composer.consume(dimensionsKey) as kq.c_2).i, null, composer, 0, 2)
                    bodyContent.b(androidx.compose.ui.unit.Dp(horizontalPadding), composer, 48)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Tag 14 sets one span on spannable from start to end, built from the typeface
            // resolved for spanStyle's font family, weight, style and synthesis.
            14 -> {
                val spannable = firstValue as Spannable
                val fontHolder = secondValue as br.d_2
                val spanStyle = p1 as SpanStyle
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily = spanStyle.f
                val weight = spanStyle.c
                // A missing weight, style or synthesis falls back to i3.s_2.G, 0 or 65535 before
                // the resolver is called.
                val fontWeight = weight ?: i3.s_2.G
                val style = spanStyle.d
                val fontStyle = if (style != null) style.a else 0
                val synthesis = spanStyle.e
                val fontSynthesis = if (synthesis != null) synthesis.a else 65535
                val resolver = fontHolder.A as m3.c_2
                val resolved = (resolver.D as i3.k_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                val typeface: Typeface
                if (resolved !is i3.d0_2) {
                    val previous = resolver.I
                    val resolvedValue = h7.r_2(resolved, previous).also { resolver.I = it }.d
                    typeface = resolvedValue as Typeface
                } else {
                    val immutableValue = resolved.z
                    typeface = immutableValue as Typeface
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted exactly at start
                // or end is not covered by the span.
                spannable.setSpan(h3.b_2(1, typeface), start, end, 33)
                return unit
            }
            15 -> {
                val onConfirm = firstValue as Function0<Unit>
                val onDismiss = secondValue as Function0<Unit>
                val contentModifier = p1 as androidx.compose.ui.Modifier
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(contentModifier)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Shifting by 6 and masking with 0x380 moves contentModifier's change slot
                    // from bits 1–3 to bits 7–9, the slot of the third argument where it is
                    // passed. Example: changed 4 becomes 256.
                    qq.d_2.h(onConfirm, onDismiss, contentModifier, composer, (changed shl 6) and 0x380)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Tag 16 builds an outer node holding an inner node, with a restart call and optional
            // NEWS, WEATHER and TRAFFIC calls for types in controls.l, followed by one si.a_2.d
            // per item of controls.m with itemModifier. It reads neither p1 nor p3 and has no skip
            // check, so it emits on every call.
            16 -> {
                val controls = firstValue as aj.t1_2
                val itemModifier = secondValue as androidx.compose.ui.Modifier
                val composer = p2 as androidx.compose.runtime.Composer
                val spacing = 8f
                // Both nodes pass d0.i_2.g(8f) to their policy, the same 8f later used for the
                // bottom corners and trailing values of the inner chain.
                val columnPolicy = d0.u_2.a(d0.i_2.g(spacing), u1.c_2.L, composer, 6)
                val compositeKey = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val localMap = composer.currentCompositionLocalMap
                val materialized = (composer).materialize(modifier)
                val nodeFactory = UiNodeOps.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setPolicy = UiNodeOps.SetMeasurePolicy
                app.ui3.t_2.I(composer, columnPolicy, setPolicy)
                val setLocals = UiNodeOps.SetResolvedCompositionLocals
                app.ui3.t_2.I(composer, localMap, setLocals)
                val setKeyHash = UiNodeOps.SetCompositeKeyHash
                // The key hash is written only when inserting, or when kotlin.jvm.internal.k_2.c
                // on the remembered value and compositeKey returns false.
                if (composer.inserting || !kotlin.jvm.internal.k_2.c(composer.rememberedValue(), compositeKey)) {
                    v.i0_2.o(compositeKey, composer, compositeKey, setKeyHash)
                }
                val setModifier = UiNodeOps.SetModifier
                app.ui3.t_2.I(composer, materialized, setModifier)
                val noCorner = 0f
                val defaultShape = CircleShape
                val topStart = l0.d_2(noCorner)
                val topEnd = l0.d_2(noCorner)
                val bottomEnd = l0.d_2(spacing)
                val bottomStart = l0.d_2(spacing)
                // The inner chain is y1.g_2.b with RoundedCornerShape(0, 0, 8f, 8f), so only the
                // bottom corners are rounded, then x.m_2.e with li.b_2.H(composer) and
                // RectangleShape, then d0.c_2.y with 8f as fourth value, then d0.c_2.u with 8f.
                val clipped = y1.g_2.b(modifier, RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart))
                val rowModifier = d0.c_2.u(d0.c_2.y(x.m_2.e(clipped, li.b_2.H(composer), RectangleShape), 0.0F, 0.0F, 0.0F, spacing, 7), spacing)
                val rowPolicy = m1_2.a(d0.i_2.g(spacing), u1.c_2.I, composer, 6)
                val rowKey = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowMaterialized = (composer).materialize(rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                app.ui3.t_2.I(composer, rowPolicy, setPolicy)
                app.ui3.t_2.I(composer, rowLocalMap, setLocals)
                if (composer.inserting || !kotlin.jvm.internal.k_2.c(composer.rememberedValue(), rowKey)) {
                    v.i0_2.o(rowKey, composer, rowKey, setKeyHash)
                }
                app.ui3.t_2.I(composer, rowMaterialized, setModifier)
                if (!(1.0F > 0.0)) {
                    e0.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = w0_2(1.0F, true)
                val controlsChanged = composer.changedInstance(controls)
                var restartAction = composer.rememberedValue()
                if (controlsChanged || restartAction == empty) {
                    // All four actions come from si.c_2 with indexes 0 to 3 and are rebuilt when a
                    // different controls instance arrives.
                    restartAction = si.c_2(controls, 0)
                    composer.updateRememberedValue(restartAction)
                }
                // The restart call always comes first and alone gets w0_2(1.0F, true) as its
                // second argument; the optional calls pass null there.
                si.a_2.h(restartAction as Function0<Unit>, weight, "elderio-icon-prevclip", null, "Von Anfang an", composer, 24960, 8)
                val contentTypes = controls.l
                // A present type opens a group with its own key; an absent one opens a group with
                // the shared key 276886895, and the endReplaceGroup after the if closes either.
                // Example: with only WEATHER in l, the NEWS and TRAFFIC positions hold empty
                // groups.
                if (contentTypes.contains(e2_2.NEWS)) {
                    composer.startReplaceGroup(289243681)
                    val newsChanged = composer.changedInstance(controls)
                    var newsAction = composer.rememberedValue()
                    if (newsChanged || newsAction == empty) {
                        newsAction = si.c_2(controls, 1)
                        composer.updateRememberedValue(newsAction)
                    }
                    si.a_2.h(newsAction as Function0<Unit>, null, "elderio-icon-news", null, null, composer, 384, 26)
                } else {
                    composer.startReplaceGroup(276886895)
                }
                composer.endReplaceGroup()
                if (contentTypes.contains(e2_2.WEATHER)) {
                    composer.startReplaceGroup(289664475)
                    val weatherChanged = composer.changedInstance(controls)
                    var weatherAction = composer.rememberedValue()
                    if (weatherChanged || weatherAction == empty) {
                        weatherAction = si.c_2(controls, 2)
                        composer.updateRememberedValue(weatherAction)
                    }
                    si.a_2.h(weatherAction as Function0<Unit>, null, "elderio-icon-weather", null, null, composer, 384, 26)
                } else {
                    composer.startReplaceGroup(276886895)
                }
                composer.endReplaceGroup()
                if (contentTypes.contains(e2_2.TRAFFIC)) {
                    composer.startReplaceGroup(290091035)
                    val trafficChanged = composer.changedInstance(controls)
                    var trafficAction = composer.rememberedValue()
                    if (trafficChanged || trafficAction == empty) {
                        trafficAction = si.c_2(controls, 3)
                        composer.updateRememberedValue(trafficAction)
                    }
                    si.a_2.h(trafficAction as Function0<Unit>, null, "elderio-icon-traffic", null, null, composer, 384, 26)
                } else {
                    composer.startReplaceGroup(276886895)
                }
                composer.endReplaceGroup()
                // Closes the inner node, so the items of controls.m follow it inside the outer
                // node, which the final endNode closes.
                composer.endNode()
                composer.startReplaceGroup(-828347501)
                val iterator = controls.m.iterator()
                while (iterator.hasNext()) {
                    si.a_2.d(iterator.next() as q1_2, itemModifier, composer, 0)
                }
                composer.endReplaceGroup()
                composer.endNode()
                return unit
            }
            17 -> {
                // Tag 17 also casts episode to sp.p_2, which throws ClassCastException for any
                // other sp.r_2. The select action is remembered once with no key, so it keeps the
                // selectionState seen on first composition.
                val episode = firstValue as sp.r_2
                val selectionState = secondValue as MutableIntState
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val episodeText = (episode as sp.p_2).h
                    var selectAction = composer.rememberedValue()
                    if (selectAction == empty) {
                        selectAction = br.b_2(selectionState, 11)
                        composer.updateRememberedValue(selectAction)
                    }
                    sp.t_2.a(48, composer, episodeText, selectAction as Function1<Any?, Unit>, null)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            18 -> {
                val episode = firstValue as sp.r_2
                val onEvent = secondValue as Function1<Any?, Unit>
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Tag 18 passes a composable lambda from qi.h_2 with tag 13 over episode and
                    // onEvent into ka.a_2.c under the fixed key 627209100, the same call pattern
                    // tag 13 uses for topContent.
                    ka.a_2.c(null, null, false, n1.i_2.d(627209100, qi.h_2(13, episode, onEvent), composer), composer, 3072, 7)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Tag 19 and tags 22 to 25 forward all three arguments unchanged to helpers that read
            // first and second themselves.
            19 -> return renderLayout(p1, p2, p3)
            20 -> {
                val uiState = firstValue as ur.k_2
                val onEvent = secondValue as Function1<Any?, Unit>
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Tag 20 passes a composable lambda from qi.h_2 with tag 20 over uiState and
                    // onEvent to gp.l.k under the fixed key -1088329722, with nulls for the first
                    // four arguments.
                    gp.l.k(null, null, null, null, n1.i_2.d(-1088329722, qi.h_2(20, uiState, onEvent), composer), composer, 24576, 15)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            21 -> {
                val screenState = firstValue as vr.l
                val onEvent = secondValue as Function1<Any?, Unit>
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val results = screenState.d
                    val eventChanged = composer.changed(onEvent)
                    var eventAction = composer.rememberedValue()
                    if (eventChanged || eventAction == empty) {
                        // Tag 21's wrapper pp.c_2 with tag 14 is rebuilt only when onEvent
                        // changes, and it goes to vr.a_2.a together with screenState.d.
                        eventAction = pp.c_2(onEvent, 14)
                        composer.updateRememberedValue(eventAction)
                    }
                    vr.a_2.a(results, eventAction as Function1<Any?, Unit>, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            22 -> return resolveColorState(p1, p2, p3)
            23 -> return fontSizeOptions(p1, p2, p3)
            24 -> return tabOptions(p1, p2, p3)
            25 -> return themeOptions(p1, p2, p3)
            else -> {
                // Catch-all for every tag without its own case. It remembers a y.d_2 once, with no
                // key, and reuses it on later passes.
                val content = secondValue as Function1<Any?, Unit>
                val tabState = firstValue as y.c_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    var rememberedScope = composer.rememberedValue()
                    if (rememberedScope == empty) {
                        rememberedScope = y.d_2()
                        composer.updateRememberedValue(rememberedScope)
                    }
                    val contentScope = rememberedScope as y.d_2
                    // a is cleared before content runs, so the a(tabState, ...) call that follows
                    // sees only what this run of content left in it, not leftovers from earlier
                    // passes.
                    contentScope.a.clear()
                    content.invoke(contentScope)
                    contentScope.a(tabState, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
