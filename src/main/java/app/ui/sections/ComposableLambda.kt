/*
 * Holds one composable body per kind behind a Function2 that takes a Composer and a changed-flags
 * Int. Each secondary constructor fixes a kind and places its named arguments into the five
 * generic slots data, handler, extra, action and detail. invoke then casts those slots back for
 * that kind. Kinds 0, 1, 2, 3 and 7 hand everything to a single view function with a fixed flags
 * value. Kinds 4, 5, 6 and the else branch test the changed bits and either build layout nodes
 * directly through the composer or call composer.skipToGroupEnd. Slot order differs from
 * constructor to constructor, so what a slot holds depends on kind.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.sections

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import node.UiNodeOps

import androidx.compose.ui.materialize

import audio.AudioItem
import audioteaser.AudioTeasers
import de.norrazo.R
import de.norrazo.functionality.common.entities.TeaserImage
import design.DesignKit
import handlers.StateUpdateLambda
import images.AspectRatio
import images.FixedAspectRatio
import images.SizedAspectRatio
import indicators.Indicators
import player.PlayerController
import rows.TextRows
import sections.SectionState
import sectionviews.SectionViews
import teasers.TeaserConfig
import theme.ThemeLocals
import app.theme.AppColors
import app.theme.AppShapes
import themevalues.AppSpacing
import app.theme.AppTypography
import widget.WidgetContentLambda
import widgetimage.ImageState
import widgetimage.LoadedImage
import widgetimage.LoadingImage
import widgetimage.NoImage
import androidx.glance.layout.fillMaxSize

// Composable content lambdas of several screens; kind selects which content is emitted.
class ComposableLambda private constructor(
    val kind: Int,
    val data: Any?,
    val handler: Any?,
    val extra: Any?,
    val action: Any?,
    val detail: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Kind 8, which invoke handles in its else branch, stores title in data, onLinkClick in
     * handler, text in extra, state in action and linkText in detail.
     */
    constructor(
        title: String,
        text: String,
        state: MutableIntState,
        linkText: String,
        onLinkClick: Function1<Any?, Any?>
    ) : this(8, title, onLinkClick, text, state, linkText)

    /**
     * The caller chooses kind. Kind 0 reads these slots as a List, two Function1 handlers, a Function0
     * and a androidx.compose.ui.Modifier. Kind 1 reads first, second and third as Strings. Arguments that don't match
     * the chosen kind's casts throw ClassCastException once invoke runs.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        onAction: Function0<Any?>,
        modifier: androidx.compose.ui.Modifier,
        changed: Int,
        kind: Int
    ) : this(kind, first, second, third, onAction, modifier)

    /**
     * Kind 5 stores state in data, description in handler, title in extra, onClick in action and
     * subtitle in detail. The parameter order of subtitle and onClick is the reverse of their slot
     * order.
     */
    constructor(
        state: ImageState,
        description: String,
        title: String,
        subtitle: String,
        onClick: Function0<Any?>
    ) : this(5, state, description, title, onClick, subtitle)

    /**
     * Kind 7 stores first in data, firstHandler in handler, secondHandler in extra, second in
     * action and third in detail. changed is not stored, and invoke passes app.ui3.t_2.L(3073)
     * instead.
     */
    constructor(
        first: String,
        second: String,
        third: String,
        firstHandler: Function1<Any?, Any?>,
        secondHandler: Function1<Any?, Any?>,
        changed: Int
    ) : this(7, first, firstHandler, secondHandler, second, third)

    /**
     * Kind 2 stores items in data, onItemClick in handler, config in extra, content in action and
     * modifier in detail. changed is dropped, and invoke passes the value of app.ui3.t_2.L(1).
     */
    constructor(
        items: List<*>,
        config: TeaserConfig,
        onItemClick: Function1<Any?, Any?>,
        content: Function2<Any?, Any?, Any?>,
        modifier: androidx.compose.ui.Modifier,
        changed: Int
    ) : this(2, items, onItemClick, config, content, modifier)

    /**
     * Kind 4 stores items, onItemClick, config, player and modifier in data, handler, extra,
     * action and detail. invoke shows at most one item from the list.
     */
    constructor(
        items: List<*>,
        modifier: androidx.compose.ui.Modifier,
        config: TeaserConfig,
        onItemClick: Function1<Any?, Any?>,
        player: PlayerController
    ) : this(4, items, onItemClick, config, player, modifier)

    /**
     * Kind 3 keeps section in data and items in action, while the two handlers take handler and
     * extra. changed is not stored.
     */
    constructor(
        section: SectionState,
        items: List<*>,
        firstHandler: Function1<Any?, Any?>,
        secondHandler: Function1<Any?, Any?>,
        modifier: androidx.compose.ui.Modifier,
        changed: Int
    ) : this(3, section, firstHandler, secondHandler, items, modifier)

    /**
     * Kind 6 stores state, content, scope and onAction in data through action, and modifier in
     * detail.
     */
    constructor(
        modifier: androidx.compose.ui.Modifier,
        state: MutableState,
        content: androidx.compose.runtime.internal.ComposableLambda,
        scope: t0.c_2,
        onAction: Function0<Any?>
    ) : this(6, state, content, scope, onAction, modifier)

    /**
     * p1 is always cast to androidx.compose.runtime.Composer. Kinds 4, 5, 6 and the else branch also cast p2 to Int, so p2
     * must be a non-null Int there. Every branch returns Unit, except the two "Unknown aspect
     * ratio" exits in kind 4, which return null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Composer.Empty marks a remembered slot that holds no value yet. Kind 4 and the else
        // branch compare rememberedValue against it to decide whether to build a callback.
        val empty = Composer.Empty
        val unit = Unit
        when (kind) {
            0 -> {
                val items = data as List<*>
                val onFirst = handler as Function1<Any?, Unit>
                val onSecond = extra as Function1<Any?, Unit>
                val onAction = action as Function0<Unit>
                val modifier = detail as androidx.compose.ui.Modifier
                val composer = p1 as androidx.compose.runtime.Composer
                // Kinds 0, 1, 2, 3 and 7 never read p2 and pass a flags value from app.ui3.t_2.L
                // instead; here it is L(385).
                SheetViews.ItemList(items, onFirst, onSecond, onAction, modifier, composer, app.ui3.t_2.L(385))
                return unit
            }
            1 -> {
                val first = data as String
                val second = handler as String
                val third = extra as String
                val onAction = action as Function0<Unit>
                val modifier = detail as androidx.compose.ui.Modifier
                val composer = p1 as androidx.compose.runtime.Composer
                SheetViews.TextItem(first, second, third, onAction, modifier, composer, app.ui3.t_2.L(1))
                return unit
            }
            2 -> {
                val config = extra as TeaserConfig
                val onItemClick = handler as Function1<Any?, Unit>
                val content = action as Function2<Any?, Any?, Unit>
                val modifier = detail as androidx.compose.ui.Modifier
                val composer = p1 as androidx.compose.runtime.Composer
                val flags = app.ui3.t_2.L(1)
                xt.d0_2.a(data as List<*>, config, onItemClick, content, modifier, composer, flags)
                return unit
            }
            3 -> {
                val section = data as SectionState
                val onFirst = handler as Function1<Any?, Unit>
                val onSecond = extra as Function1<Any?, Unit>
                val modifier = detail as androidx.compose.ui.Modifier
                val composer = p1 as androidx.compose.runtime.Composer
                val flags = app.ui3.t_2.L(1)
                SectionViews.Section(section, action as List<*>, onFirst, onSecond, modifier, composer, flags)
                return unit
            }
            4 -> {
                val modifier = detail as androidx.compose.ui.Modifier
                val config = extra as TeaserConfig
                val onItemClick = handler as Function1<Any?, Unit>
                val player = action as PlayerController
                val composer = p1 as androidx.compose.runtime.Composer
                // Throws if p2 is null or not an Int.
                val changed = p2 as Int
                // Example: changed = 2 gives (changed and 1) = 0 and false, while changed = 3
                // gives 1 and true. When composer.inserting returns false, only composer.V runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only the first live item is shown.
                    val iterator = (data as Iterable<*>).iterator()
                    // The loop stops at the first element whose isLive is true, or sets found to
                    // null once the iterator runs out. Every element it visits is cast to
                    // AudioItem, so an element of another type throws ClassCastException.
                    var found: Any?
                    do {
                        if (!iterator.hasNext()) {
                            found = null
                            break
                        }
                        found = iterator.next()
                    } while (!(found as AudioItem).isLive)
                    val liveItem = found as AudioItem?
                    if (liveItem == null) {
                        // With no live item, composer.c0 and composer.endReplaceGroup() are still called,
                        // using a constant different from the live path's 683133145.
                        composer.startReplaceGroup(683133144)
                        composer.endReplaceGroup()
                        return unit
                    }
                    // The live path opens a replace group whose key differs from the empty path's
                    // key, and closes it after composer.endNode.
                    composer.startReplaceGroup(683133145)
                    val measurePolicy = d0.u_2.a(d0.i_2.c, u1.c_2.L, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = (composer).materialize(modifier)
                    val factory = UiNodeOps.Constructor
                    // startReusableNode opens the node group. A node is created with
                    // UiNodeOps.Constructor only while composer.inserting is true; otherwise the
                    // existing node is reused. composer.endNode closes the group in both cases.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Kind 6 and the else branch make these app.ui3.t_2 calls in the same order:
                    // measure policy, local map, key hash, UiNodeOps.ApplyOnDeactivatedNodeAssertion, then the materialized
                    // modifier.
                    app.ui3.t_2.I(composer, measurePolicy, UiNodeOps.SetMeasurePolicy)
                    app.ui3.t_2.I(composer, localMap, UiNodeOps.SetResolvedCompositionLocals)
                    app.ui3.t_2.y(composer, keyHash, UiNodeOps.SetCompositeKeyHash)
                    app.ui3.t_2.E(composer, UiNodeOps.ApplyOnDeactivatedNodeAssertion)
                    app.ui3.t_2.I(composer, materialized, UiNodeOps.SetModifier)
                    // The spacer and the badge are emitted inside the node, before the teaser. The
                    // spacer height is badgeTop from the AppSpacing provided through
                    // ThemeLocals.LocalSpacing.
                    DesignKit.VerticalSpacer((composer.consume(ThemeLocals.LocalSpacing) as AppSpacing).badgeTop, null, composer, 0, 2)
                    DesignKit.Badge(y9.i_2.d(R.string.audio_live_badge, composer), null, true, null, null, composer, 384, 26)
                    val title = liveItem.title
                    val image: TeaserImage = liveItem.image
                    val small = SizedAspectRatio.small
                    val variants = image.variants
                    // The SizedAspectRatio.small variant is used whenever the variants map has an
                    // entry for it.
                    var url: Any? = variants[small]
                    if (url == null) {
                        // Without a small variant the largest sized variant is used.
                        val sizedRatios = ArrayList<Any?>()
                        // Only SizedAspectRatio keys are collected, so a FixedAspectRatio key is
                        // never picked by this fallback.
                        for (key in variants.keys) {
                            if (key is SizedAspectRatio) {
                                sizedRatios.add(key)
                            }
                        }
                        val ratioIterator = sizedRatios.iterator()
                        var largest: Any?
                        if (!ratioIterator.hasNext()) {
                            largest = null
                        } else {
                            // A single sized key is taken with no comparison. With two or more
                            // keys, their ordinals are compared.
                            largest = ratioIterator.next()
                            if (ratioIterator.hasNext()) {
                                val first = largest as AspectRatio
                                var largestOrdinal: Int
                                if (first is SizedAspectRatio) {
                                    largestOrdinal = first.ordinal
                                } else {
                                    if (first !is FixedAspectRatio) {
                                        j9.p_2.q("Unknown aspect ratio")
                                        return null
                                    }
                                    largestOrdinal = first.ordinal
                                }
                                do {
                                    val next = ratioIterator.next()
                                    val candidate = next as AspectRatio
                                    val ordinal: Int
                                    if (candidate is SizedAspectRatio) {
                                        ordinal = candidate.ordinal
                                    } else {
                                        if (candidate !is FixedAspectRatio) {
                                            j9.p_2.q("Unknown aspect ratio")
                                            return null
                                        }
                                        ordinal = candidate.ordinal
                                    }
                                    // The highest ordinal wins. For example, keys with ordinals 1,
                                    // 3 and 2 move largestOrdinal from 1 to 3, and it stays 3, so
                                    // the key with ordinal 3 supplies the URL.
                                    if (largestOrdinal < ordinal) {
                                        largest = next
                                        largestOrdinal = ordinal
                                    }
                                } while (ratioIterator.hasNext())
                            }
                        }
                        val largestRatio = largest as AspectRatio?
                        url = if (largestRatio != null) {
                            variants[largestRatio] as String?
                        } else {
                            null
                        }
                    }
                    val imageUrl = url as String?
                    val subtitle = liveItem.subtitle
                    // Uses non-short-circuit or, so both composer.changed and
                    // composer.changedInstance always run and each keeps its own slot. The click
                    // lambda is rebuilt when onItemClick changes, when a different liveItem
                    // instance is shown, or when nothing is remembered yet.
                    val invalid = composer.changed(onItemClick) or composer.changedInstance(liveItem)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = i0.r_2(20, onItemClick, liveItem)
                        composer.updateRememberedValue(onClick)
                    }
                    // AudioTeaser is the last child emitted inside the node, after the spacer and
                    // badge.
                    AudioTeasers.AudioTeaser(config, title, subtitle, imageUrl, onClick as Function1<Any?, Unit>, player, null, composer, 0)
                    composer.endNode()
                    composer.endReplaceGroup()
                    return unit
                }
                // When the group is skipped, nothing is emitted and items is not iterated.
                composer.skipToGroupEnd()
                return unit
            }
            5 -> {
                val state = data as ImageState
                val description = handler as String
                val title = extra as String
                val subtitle = detail as String
                val onClick = action as Function0<Unit>
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val isLoaded = state is LoadedImage
                    val glanceModifier = p5.r_2.a
                    // Each state opens its own replace group key, loaded, loading or none, so the
                    // composer can tell the three layouts apart.
                    if (isLoaded) {
                        composer.startReplaceGroup(-626550372)
                        val bitmap = (state as LoadedImage).bitmap
                        val provider = p5.d_2(bitmap)
                        val fillModifier = glanceModifier.fillMaxSize()
                        // The same 8f corner radius is applied to the bitmap and to the gradient
                        // drawable, and both use a full-size modifier.
                        val cornerRadius = 8f
                        bc.a_2.b(provider, description, pf.b_2.t(fillModifier, cornerRadius), 0, null, composer, 0, 16)
                        bc.a_2.b(p5.a_2(R.drawable.bg_widget_image_gradient), null, pf.b_2.t(glanceModifier.fillMaxSize(), cornerRadius),
                            2, null, composer, 48, 16)
                        composer.endReplaceGroup()
                    } else if (state == LoadingImage) {
                        composer.startReplaceGroup(-625920080)
                        Indicators.Loading(null, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // Any ImageState other than LoadedImage, LoadingImage or NoImage throws
                        // the value returned by fc.r_2.d.
                        if (state != NoImage) {
                            throw fc.r_2.d(395428703, composer, false)
                        }
                        // NoImage still opens and closes an empty group, so each state has a group
                        // of its own.
                        composer.startReplaceGroup(-625834954)
                        composer.endReplaceGroup()
                    }
                    // Runs for every state, after the image part. title, subtitle and onClick
                    // reach a WidgetContentLambda of kind 6, which is passed through n1.i_2.d.
                    vd.b_2.a(de.norrazo.R(glanceModifier.fillMaxSize(), 12), 0,
                        n1.i_2.d(2058303763, WidgetContentLambda(title, subtitle, onClick, 6), composer), composer,
                        3072, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            6 -> {
                val modifier = detail as androidx.compose.ui.Modifier
                val state = data as MutableState
                val content = handler as androidx.compose.runtime.internal.ComposableLambda
                val scope = extra as t0.c_2
                val onAction = action as Function0<Unit>
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The callback is built only when the slot is still empty and is never rebuilt
                    // afterward, so it keeps the state instance from the first composition.
                    var onPositioned = composer.rememberedValue()
                    if (onPositioned === empty) {
                        onPositioned = a1.sa_2(state, 19)
                        composer.updateRememberedValue(onPositioned)
                    }
                    // The remembered callback is applied to the incoming modifier, and that result
                    // is what gets materialized for the node.
                    val positioned = r2.b0_2.n(modifier, onPositioned as Function1<Any?, Unit>)
                    val measurePolicy = d0.p_2.d(u1.c_2.z, true)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = (composer).materialize(positioned)
                    val factory = UiNodeOps.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    app.ui3.t_2.I(composer, measurePolicy, UiNodeOps.SetMeasurePolicy)
                    app.ui3.t_2.I(composer, localMap, UiNodeOps.SetResolvedCompositionLocals)
                    app.ui3.t_2.y(composer, keyHash, UiNodeOps.SetCompositeKeyHash)
                    app.ui3.t_2.E(composer, UiNodeOps.ApplyOnDeactivatedNodeAssertion)
                    app.ui3.t_2.I(composer, materialized, UiNodeOps.SetModifier)
                    // content is invoked with changed 0, then scope.b receives onAction. Both run
                    // between startReusableNode and composer.endNode, so what they emit becomes
                    // children of this node.
                    content.invoke(composer, 0)
                    scope.b(onAction, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            7 -> {
                val first = data as String
                val second = action as String
                val third = detail as String
                val firstHandler = handler as Function1<Any?, Unit>
                val secondHandler = extra as Function1<Any?, Unit>
                val composer = p1 as androidx.compose.runtime.Composer
                TextRows.TextRow(first, second, third, firstHandler, secondHandler, composer, app.ui3.t_2.L(3073))
                return unit
            }
            else -> {
                val title = data as String
                val text = extra as String
                val state = action as MutableIntState
                val linkText = detail as String
                val onLinkClick = handler as Function1<Any?, Unit>
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                // If the changed bits let the group be skipped, the else path calls skipToGroupEnd
                // and none of the nested nodes below are emitted.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val companion = androidx.compose.ui.Modifier
                    val fillWidth = d0.r1_2.c(companion, 1.0f)
                    val padded = d0.c_2.y(fillWidth, 0.0f, d0.c_2.g(d0.b_2.e(composer).g, composer).d() + a1.ab_2.a, 0.0f, 0.0f, 13)
                    val horizontal = u1.c_2.M
                    val top = d0.i_2.c
                    val measurePolicy = d0.u_2.a(top, horizontal, composer, 48)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = (composer).materialize(padded)
                    val factory = UiNodeOps.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The UiNodeOps operations are held in locals so the inner node below reuses
                    // them, applying the measure policy, local map and modifier with the same
                    // operations.
                    val setMeasurePolicy = UiNodeOps.SetMeasurePolicy
                    app.ui3.t_2.I(composer, measurePolicy, setMeasurePolicy)
                    val setLocalMap = UiNodeOps.SetResolvedCompositionLocals
                    app.ui3.t_2.I(composer, localMap, setLocalMap)
                    val setKeyHash = UiNodeOps.SetCompositeKeyHash
                    app.ui3.t_2.y(composer, keyHash, setKeyHash)
                    val applyKeyHash = UiNodeOps.ApplyOnDeactivatedNodeAssertion
                    app.ui3.t_2.E(composer, applyKeyHash)
                    val setModifier = UiNodeOps.SetModifier
                    app.ui3.t_2.I(composer, materialized, setModifier)
                    // The headline's modifier is sized by TextRows.itemSize and shaped with
                    // imageShape from the AppShapes in ThemeLocals.LocalShapes.
                    DesignKit.Headline(title, null,
                        y1.g_2.b(d0.r1_2.j(companion, TextRows.itemSize), (composer.consume(ThemeLocals.LocalShapes) as AppShapes).imageShape),
                        null, composer, 48, 8)
                    val spacingLocal = ThemeLocals.LocalSpacing
                    DesignKit.VerticalSpacer((composer.consume(spacingLocal) as AppSpacing).headlineBottom, null, composer, 0, 2)
                    val textModifier = d0.r1_2.c(companion, 1.0f)
                    // The body text uses body.regular from ThemeLocals.LocalTypography and
                    // textSecondary from ThemeLocals.LocalColors, and both casts throw if another
                    // type is provided.
                    val textStyle = (composer.consume(ThemeLocals.LocalTypography) as AppTypography).body.regular
                    app.ui.ja_2.b(text, textModifier, (composer.consume(ThemeLocals.LocalColors) as AppColors).textSecondary, 0L, 0L,
                        p3.k_2(3), 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 130040)
                    // Built only when the slot is empty. A StateUpdateLambda of kind 10 gets the
                    // MutableIntState and is applied to the inner node's modifier.
                    var onPositioned = composer.rememberedValue()
                    if (onPositioned === empty) {
                        onPositioned = StateUpdateLambda(state, 10)
                        composer.updateRememberedValue(onPositioned)
                    }
                    val positioned = r2.b0_2.n(companion, onPositioned as Function1<Any?, Unit>)
                    val innerPolicy = d0.u_2.a(top, u1.c_2.L, composer, 0)
                    val innerKeyHash = composer.compositeKeyHashCode.hashCode()
                    val innerLocalMap = composer.currentCompositionLocalMap
                    val innerModifier = (composer).materialize(positioned)
                    // The inner node uses the same factory and opens before the outer node closes,
                    // so the link spacer and ClickableText become its children, nested in the
                    // outer node after the headline and body text.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    app.ui3.t_2.I(composer, innerPolicy, setMeasurePolicy)
                    app.ui3.t_2.I(composer, innerLocalMap, setLocalMap)
                    v.i0_2.p(innerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    app.ui3.t_2.I(composer, innerModifier, setModifier)
                    DesignKit.VerticalSpacer((composer.consume(spacingLocal) as AppSpacing).textTop, null, composer, 0, 2)
                    DesignKit.ClickableText(linkText, d0.r1_2.c(companion, 1.0f), null, 0L, 2, p3.k_2(3), onLinkClick, composer,
                        24624, 12)
                    // There are two composer.endNode() calls, matching the two composer.g0 calls in
                    // this branch.
                    composer.endNode()
                    // The first endNode closes the inner node that holds the spacer and link; this
                    // one closes the outer node opened before the headline.
                    composer.endNode()
                } else {
                    // No node is opened in the skip path, so no endNode call is needed here.
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
