/*
 * Draws a DisplaySheet and lists of DisplayItem values with Compose. renderSheet places the sheet
 * inside SheetScaffold.Sheet, using the shape from the DisplayListStyle under
 * PlayerComposables.LocalDisplayListStyle. renderItems splits a list into groups, sending single
 * items to renderItem and larger groups to PlayerLayout.Container. renderItem picks a content
 * function by item type and calls itself for the children of column, section and horizontal-group
 * items. itemLayoutKind tells renderItems whether to wrap an item in a padded node or pass the
 * padding to it. On exit, each composable assigns a lambda built from its own arguments to the
 * value returned by composer.t().
 */
package app.player.ui

import androidx.compose.runtime.Composer
import app.ui.SwitchLambda
import app.ui.SwitchLambda3
import app.checkbox.serial.ActionItem
import app.checkbox.serial.BannerItem
import app.checkbox.serial.BulletItem
import app.checkbox.serial.ButtonItem
import app.checkbox.serial.CenteredItem
import app.checkbox.serial.ChipItem
import app.checkbox.serial.ColumnItem
import app.checkbox.serial.DisplayItem
import app.checkbox.serial.DisplaySheet
import app.checkbox.serial.EmbedItem
import app.checkbox.serial.HorizontalGroupItem
import app.checkbox.serial.HyperlinkItem
import app.checkbox.serial.IconItem
import app.checkbox.serial.LabelItem
import app.checkbox.serial.MediaItem
import app.checkbox.serial.ProgressItem
import app.checkbox.serial.QuoteItem
import app.checkbox.serial.SectionItem
import app.checkbox.serial.SelectItem
import app.checkbox.serial.SeparatedItem
import app.checkbox.serial.SliderItem
import app.checkbox.serial.ToggleItem
import android.content.res.Configuration
import app.feed.ui.SuspendTask
import app.ui.player.PlayerArrangement
import app.ui.player.PlayerLayout
import pf.MediaComponents
import app.util2.MiscUtils
import app.myarea.compose.PreferenceComposables
import s6.SheetScaffold
import app.action3.CardComponentsKt
import app.common.AppUtils
import f1.N
import f1.S
import f1.T
import f1.V
import f1.c0
import f1.e0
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
import androidx.compose.ui.materializeModifier

/**
 * Built by f1.y2_2 from jx.a_2(19). renderItem reads it through composer.k, casts the result to
 * SheetFocusConfig and uses only its autoFocus flag.
 */
public val sheetStyleLocal = f1.y2_2(jx.a_2(19))

/**
 * Built the same way as sheetStyleLocal, but from jx.a_2(20).
 */
public val sheetStyleDefaultLocal = f1.y2_2(jx.a_2(20))

/**
 * The sheet itself is not drawn here; it is captured in SwitchLambda3(25, sheet), which is wrapped
 * by n1.i_2.d and passed as the content of SheetScaffold.Sheet. The three zero arguments and the
 * trailing 60 are passed as given.
 */
public fun renderSheet(sheet: DisplaySheet, modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int)
{
    composer.e0(1662088128)
    val dirty = (if (composer.i(sheet)) 4 else 2) or changed or (if (composer.g(modifier)) 32 else 16)
    // Example: with changed 0 and both checks false, dirty is 2 or 16 = 18, and 18 and 0x13 = 18,
    // so the second argument to composer.S is false. If composer.i(sheet) is true, dirty is 20,
    // and 20 and 0x13 = 16, which makes that argument true.
    if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
        // (dirty shr 3) and 0xe moves the modifier bits 16 and 32 down to 2 and 4. For example,
        // dirty 36 gives 4. 0x180000 is then ORed in.
        SheetScaffold.Sheet(modifier, (composer.k(PlayerComposables.LocalDisplayListStyle) as DisplayListStyle).sheetShape, 0L, 0L, 0.0f,
                n1.i_2.d(1950723836, SwitchLambda3(25, sheet), composer), composer,
                ((dirty shr 3) and 0xe) or 0x180000, 60)
    }
    else {
        composer.V()
    }
    // The stored lambda carries the caller's changed value rather than dirty, along with sheet and
    // modifier. The same pattern ends every composable in this file.
    val scope = composer.t()
    if (scope != null) {
        scope.d = SwitchLambda(changed, 19, sheet, modifier)
    }
}

/**
 * Each item gets a full-width modifier with the style's paddingH and half its paddingV. The
 * grouping selector is created once, as the existing comment below describes, and combined with
 * the list by bj.n_2.
 */
public fun renderItems(items: List<*>, composer: Composer, changed: Int)
{
    composer.e0(1268093060)
    // Only bit 4 or 2 for items is added to changed. Example: with changed 0 and composer.i false,
    // dirty is 2, and 2 and 3 equals 2, so composer.S is given false.
    val dirty = (if (composer.i(items)) 4 else 2) or changed
    if (composer.S(dirty and 1, (dirty and 3) != 2)) {
        val modifierCompanion = androidx.compose.ui.Modifier
        val fullWidth = d0.r1_2.c(modifierCompanion, 1.0f)
        val styleLocal = PlayerComposables.LocalDisplayListStyle
        val paddingH = (composer.k(styleLocal) as DisplayListStyle).paddingH
        val paddingV = (composer.k(styleLocal) as DisplayListStyle).paddingV
        val half = 2f
        // With the default style, this passes 24 and 10 / 2 = 5 to d0.c_2.v.
        val paddedModifier = d0.c_2.v(fullWidth, paddingH, paddingV / half)
        val itemsSource = bt.o_2(1, items)
        // A new selector is built only when the value read back is the Composer.Empty sentinel, and it
        // is then handed to composer.m0. Otherwise the value read back is reused.
        var keySelector = composer.N()
        if (keySelector === Composer.Empty) {
            keySelector = ft.f_2(27)
            composer.m0(keySelector)
        }
        val groups = vd.b_2.D(bj.n_2(itemsSource, keySelector as ft.f_2, null))
        var index = 0
        while (groups.hasNext()) {
            val group = groups.next()
            val nextIndex = index + 1
            // index only ever increases from 0. This branch, which calls fg.t1_2.x0 and throws, is
            // reached only if the count overflows past Int.MAX_VALUE.
            if (index < 0) {
                fg.t1_2.x0()
                throw NullPointerException()
            }
            val groupItems = group as List<*>
            // Only a group of exactly one item is drawn item by item. Any other size, including an
            // empty group, goes to the else branch.
            if (groupItems.size == 1) {
                composer.c0(-1864958749)
                val item = groupItems.first() as DisplayItem
                // Kind 0 items sit in a node built here that carries paddedModifier, and
                // renderItem gets defaults 4, so the item itself takes the plain Modifier. Kind 2
                // items receive their padding as the modifier argument instead.
                if (itemLayoutKind(item) == 0) {
                    composer.c0(1023937773)
                    val measurePolicy = d0.p_2.d(u1.c_2.z, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = composer.materializeModifier(paddedModifier)
                    val nodeFactory = t2.h_2.b
                    composer.g0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    }
                    else {
                        composer.p0()
                    }
                    f1.t_2.I(composer, measurePolicy, t2.h_2.f)
                    f1.t_2.I(composer, locals, t2.h_2.e)
                    val setKeyHash = t2.h_2.g
                    if (composer.S || composer.N() != compositeKeyHash) {
                        v.i0_2.o(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    f1.t_2.I(composer, materialized, t2.h_2.d)
                    // index counts groups, not items, so only the first group reports no
                    // predecessor.
                    val hasPrevious = index > 0
                    renderItem(item, hasPrevious, null, composer, 0, 4)
                    // In this function and in renderItem, each composer.c0 is matched by one
                    // composer.r(false) on every path, and composer.g0 is matched by
                    // composer.r(true). They close in reverse order of opening, so the two calls
                    // here must stay in this order.
                    composer.r(true)
                    composer.r(false)
                }
                else {
                    composer.c0(1024294552)
                    val hasPrevious = index > 0
                    val itemModifier: androidx.compose.ui.Modifier
                    // A horizontal group keeps full width and half paddingV, but gets 0 horizontal
                    // padding. renderItem instead gives paddingH to the row's first and last
                    // children.
                    if (item is HorizontalGroupItem) {
                        composer.c0(-1768064358)
                        itemModifier = d0.c_2.v(d0.r1_2.c(modifierCompanion, 1.0f), 0f,
                                (composer.k(PlayerComposables.LocalDisplayListStyle) as DisplayListStyle).paddingV / half)
                        composer.r(false)
                    }
                    else if (item is HyperlinkItem) {
                        composer.c0(-1768059322)
                        val local = PlayerComposables.LocalDisplayListStyle
                        itemModifier = d0.c_2.v(modifierCompanion, (composer.k(local) as DisplayListStyle).paddingH,
                                (composer.k(local) as DisplayListStyle).paddingV / half)
                        composer.r(false)
                    }
                    else {
                        // Every other kind 2 item reuses paddedModifier unchanged.
                        composer.c0(-1768051986)
                        composer.r(false)
                        itemModifier = paddedModifier
                    }
                    renderItem(item, hasPrevious, itemModifier, composer, 0, 0)
                    composer.r(false)
                }
                composer.r(false)
            }
            else {
                composer.c0(-1863714812)
                PlayerLayout.Container(paddedModifier, null, null, 0.0f, null, 0.0f, null,
                        n1.i_2.d(925035789, kw.q_2(groupItems, 1, 0.toByte()), composer), composer, 12582912, 126)
                composer.r(false)
            }
            index = nextIndex
        }
    }
    else {
        composer.V()
    }
    // Like renderSheet, this stores the original changed value, not dirty.
    val scope = composer.t()
    if (scope != null) {
        scope.d = kw.q_2(changed, items)
    }
}

/**
 * Draws one item by checking its type in a fixed order. hasPrevious is forwarded only to
 * SeparatedContent. When defaults has bit 4, the modifier argument is not checked, and Modifier is
 * used in its place.
 */
public fun renderItem(item: DisplayItem, hasPrevious: Boolean, modifier: androidx.compose.ui.Modifier?, composer: Composer, changed: Int, defaults: Int)
{
    val centerHorizontally = u1.c_2.L
    composer.e0(400676372)
    var dirty = changed or (if (composer.i(item)) 4 else 2)
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(hasPrevious)) 32 else 16)
    }
    // Example: a call with changed 0 and defaults 4, where both composer checks return false,
    // gives 2 or 16 or 0x180 = 402. Since 402 and 0x93 = 146, composer.S receives false. With
    // changed 48, the composer.h(hasPrevious) check is skipped.
    val modifierDefaulted = defaults and 4
    val flags: Int
    var resolvedModifier: androidx.compose.ui.Modifier?
    if (modifierDefaulted != 0) {
        flags = dirty or 0x180
        resolvedModifier = modifier
    }
    else {
        resolvedModifier = modifier
        flags = dirty or (if (composer.g(modifier)) 256 else 128)
    }
    if (composer.S(flags and 1, (flags and 0x93) != 146)) {
        val modifierCompanion = androidx.compose.ui.Modifier
        // The default is applied only inside the active branch. When composer.S returns false,
        // resolvedModifier keeps the caller's value, which is null for callers that pass defaults
        // 4, and that is the value stored for the scope at the end.
        if (modifierDefaulted != 0) {
            resolvedModifier = modifierCompanion
        }
        val contentModifier: androidx.compose.ui.Modifier?
        if (item.isFocusable()) {
            composer.c0(835902584)
            // The SuspendTask is created and passed with item to f1.t_2.f only when autoFocus is
            // true.
            val autoFocus = (composer.k(sheetStyleLocal) as SheetFocusConfig).autoFocus
            val empty = Composer.Empty
            if (autoFocus) {
                composer.c0(835930887)
                var focusRequester = composer.N()
                if (focusRequester === empty) {
                    focusRequester = z1.u_2()
                    composer.m0(focusRequester)
                }
                val requester = focusRequester as z1.u_2
                var focusTask = composer.N()
                if (focusTask === empty) {
                    focusTask = SuspendTask(requester, null, 5)
                    composer.m0(focusTask)
                }
                f1.t_2.f(composer, item, focusTask as SuspendTask)
            }
            else {
                // The false branch still opens its own composer.c0 group, so both branches reach
                // the shared composer.r(false) below.
                composer.c0(818403022)
            }
            composer.r(false)
            var bringIntoView = composer.N()
            if (bringIntoView === empty) {
                bringIntoView = j0.c_2()
                composer.m0(bringIntoView)
            }
            val bringIntoViewRequester = bringIntoView as j0.c_2
            val configuration = composer.k(androidx.compose.ui.platform.LocalConfiguration) as Configuration
            // or is used instead of ||, so composer.i runs for both the requester and the
            // Configuration on every pass.
            val keysChanged = composer.i(bringIntoViewRequester) or composer.i(configuration)
            var scrollTask = composer.N()
            if (keysChanged || scrollTask === empty) {
                scrollTask = jp.b0_2(bringIntoViewRequester, configuration, null, 5)
                composer.m0(scrollTask)
            }
            f1.t_2.f(composer, item, scrollTask as jp.b0_2)
            // The resulting modifier replaces resolvedModifier for every content branch below.
            contentModifier = j0.d_2.a(resolvedModifier, bringIntoViewRequester)
            composer.r(false)
        }
        else {
            composer.c0(-1497033348)
            composer.r(false)
            contentModifier = resolvedModifier
        }
        // The first matching type wins. Any item matching none of these checks reaches the
        // SectionItem check at the end.
        if (item is BannerItem) {
            composer.c0(-1497031118)
            CardComponentsKt.BannerContent(item, contentModifier, composer, 0)
            composer.r(false)
        }
        else if (item is MediaItem) {
            composer.c0(-1497027098)
            MediaComponents.MediaContent(item, contentModifier, composer, 0)
            composer.r(false)
        }
        else if (item is EmbedItem) {
            composer.c0(-1497024508)
            MiscUtils.EmbedContent(item, contentModifier, composer, 0)
            composer.r(false)
        }
        else if (item is BulletItem) {
            composer.c0(-1497021815)
            AppUtils.BulletContent(item, contentModifier, composer, 0)
            composer.r(false)
        }
        else if (item is SeparatedItem) {
            composer.c0(837053180)
            // (flags shl 3) and 0x380 keeps the hasPrevious bits, turning 16 into 128 and 32 into
            // 256; the item and modifier bits are shifted out of the mask.
            SheetScaffold.SeparatedContent(item, contentModifier, hasPrevious, composer, (flags shl 3) and 0x380)
            composer.r(false)
        }
        else if (item is HyperlinkItem) {
            composer.c0(-1497013306)
            PreferenceComposables.HyperlinkContent(item, contentModifier, composer, 0)
            composer.r(false)
        }
        else if (item is QuoteItem) {
            composer.c0(-1497010584)
            PreferenceComposables.QuoteContent(item, contentModifier, composer, 0)
            composer.r(false)
        }
        else if (item is ToggleItem) {
            composer.c0(-1497007767)
            PreferenceComposables.ToggleContent(item, contentModifier, composer, 0)
            composer.r(false)
        }
        else if (item is IconItem) {
            composer.c0(-1497005018)
            CardComponentsKt.IconContent(item, contentModifier, 0.0f, composer, 0)
            composer.r(false)
        }
        else if (item is ButtonItem) {
            composer.c0(-1497002296)
            CardComponentsKt.ButtonContent(item, contentModifier, 0.0f, 0.0f, 0.0f, composer, 0)
            composer.r(false)
        }
        else if (item is LabelItem) {
            composer.c0(-1496999479)
            CardComponentsKt.LabelContent(item, contentModifier, composer, 0)
            composer.r(false)
        }
        else if (item is ChipItem) {
            composer.c0(-1496996631)
            CardComponentsKt.ChipContent(item, contentModifier, composer, 0)
            composer.r(false)
        }
        else if (item is ActionItem) {
            composer.c0(-1496993518)
            CardComponentsKt.ActionContent(item, contentModifier, 0.0f, 0.0f, 0.0f, composer, 0)
            composer.r(false)
        }
        else if (item is ProgressItem) {
            composer.c0(-1496989333)
            PreferenceComposables.ProgressContent(item, contentModifier, composer, 0)
            composer.r(false)
        }
        else if (item is SliderItem) {
            composer.c0(-1496986522)
            PreferenceComposables.SliderContent(item, contentModifier, composer, 0)
            composer.r(false)
        }
        else if (item is SelectItem) {
            composer.c0(-1496983866)
            PreferenceComposables.SelectContent(item, contentModifier, composer, 0)
            composer.r(false)
        }
        else if (item is CenteredItem) {
            composer.c0(-1496980827)
            // With the default paddingV of 10, the value passed to d0.c_2.r is -5, the negative of
            // the half padding that renderItems applies to kind 2 items.
            PlayerLayout.Container(d0.c_2.r(contentModifier, -(composer.k(PlayerComposables.LocalDisplayListStyle) as DisplayListStyle).paddingV / 2),
                    null, PlayerArrangement.Center, 0.0f, null, 0.0f, null,
                    n1.i_2.d(2043803569, SwitchLambda3(26, item), composer), composer, 12583296, 122)
            composer.r(false)
        }
        else if (item is HorizontalGroupItem) {
            composer.c0(-1496969233)
            val scrollModifier = x.m_2.p(contentModifier, x.m_2.o(composer), false)
            val rowPolicy = d0.m1_2.a(d0.i_2.a, u1.c_2.I, composer, 0)
            val compositeKeyHash = composer.T.hashCode()
            val locals = composer.m()
            val materialized = composer.materializeModifier(scrollModifier)
            val nodeFactory = t2.h_2.b
            composer.g0()
            if (composer.S) {
                composer.l(nodeFactory)
            }
            else {
                composer.p0()
            }
            f1.t_2.I(composer, rowPolicy, t2.h_2.f)
            f1.t_2.I(composer, locals, t2.h_2.e)
            val setKeyHash = t2.h_2.g
            if (composer.S || composer.N() != compositeKeyHash) {
                v.i0_2.o(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            f1.t_2.I(composer, materialized, t2.h_2.d)
            val children = item.items
            // The first child gets paddingH through d0.c_2.y with mask 14, the last child through
            // mask 11 in the third Float slot, and the rest get no padding. Because index 0 is
            // tested first, a lone child takes only the first branch.
            val lastIndex = fg.t1_2.S(children)
            composer.c0(-1132863211)
            val iterator = children.iterator()
            var index = 0
            while (iterator.hasNext()) {
                val child = iterator.next()
                val nextIndex = index + 1
                if (index < 0) {
                    fg.t1_2.x0()
                    throw NullPointerException()
                }
                val childItem = child as DisplayItem
                val childModifier: androidx.compose.ui.Modifier
                if (index == 0) {
                    composer.c0(-1844802875)
                    childModifier = d0.c_2.y(modifierCompanion, (composer.k(PlayerComposables.LocalDisplayListStyle) as DisplayListStyle).paddingH,
                            0.0f, 0.0f, 0.0f, 14)
                    composer.r(false)
                }
                else if (index == lastIndex) {
                    composer.c0(-1844799773)
                    childModifier = d0.c_2.y(modifierCompanion, 0.0f, 0.0f,
                            (composer.k(PlayerComposables.LocalDisplayListStyle) as DisplayListStyle).paddingH, 0.0f, 11)
                    composer.r(false)
                }
                else {
                    composer.c0(-1844797066)
                    composer.r(false)
                    childModifier = modifierCompanion
                }
                // Row children always get hasPrevious false and changed 48, so the composer.h
                // check is skipped for them.
                renderItem(childItem, false, childModifier, composer, 48, 0)
                index = nextIndex
            }
            composer.r(false)
            composer.r(true)
            composer.r(false)
        }
        else if (item is ColumnItem) {
            // ColumnItem and SectionItem build the same column, using d0.i_2.c and
            // centerHorizontally. Their branches differ only in their composer.c0 keys.
            composer.c0(-1496947179)
            val columnPolicy = d0.u_2.a(d0.i_2.c, centerHorizontally, composer, 0)
            val compositeKeyHash = composer.T.hashCode()
            val locals = composer.m()
            val materialized = composer.materializeModifier(contentModifier)
            val nodeFactory = t2.h_2.b
            composer.g0()
            if (composer.S) {
                composer.l(nodeFactory)
            }
            else {
                composer.p0()
            }
            f1.t_2.I(composer, columnPolicy, t2.h_2.f)
            f1.t_2.I(composer, locals, t2.h_2.e)
            val setKeyHash = t2.h_2.g
            if (composer.S || composer.N() != compositeKeyHash) {
                v.i0_2.o(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            f1.t_2.I(composer, materialized, t2.h_2.d)
            composer.c0(605232935)
            val iterator = item.items.iterator()
            var index = 0
            while (iterator.hasNext()) {
                val child = iterator.next()
                val nextIndex = index + 1
                if (index < 0) {
                    fg.t1_2.x0()
                    throw NullPointerException()
                }
                val childItem = child as DisplayItem
                // This counts children within the column, independent of the column's own position
                // in its parent list.
                val childHasPrevious = index > 0
                renderItem(childItem, childHasPrevious, null, composer, 0, 4)
                index = nextIndex
            }
            composer.r(false)
            composer.r(true)
            composer.r(false)
        }
        else {
            if (item !is SectionItem) {
                // Any type not handled above is rejected here by throwing the value from fc.r_2.d.
                throw fc.r_2.d(-1497029829, composer, false)
            }
            composer.c0(-1496939563)
            val columnPolicy = d0.u_2.a(d0.i_2.c, centerHorizontally, composer, 0)
            val compositeKeyHash = composer.T.hashCode()
            val locals = composer.m()
            val materialized = composer.materializeModifier(contentModifier)
            val nodeFactory = t2.h_2.b
            composer.g0()
            if (composer.S) {
                composer.l(nodeFactory)
            }
            else {
                composer.p0()
            }
            f1.t_2.I(composer, columnPolicy, t2.h_2.f)
            f1.t_2.I(composer, locals, t2.h_2.e)
            val setKeyHash = t2.h_2.g
            if (composer.S || composer.N() != compositeKeyHash) {
                v.i0_2.o(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            f1.t_2.I(composer, materialized, t2.h_2.d)
            composer.c0(131206952)
            val iterator = item.items.iterator()
            var index = 0
            while (iterator.hasNext()) {
                val child = iterator.next()
                val nextIndex = index + 1
                if (index < 0) {
                    fg.t1_2.x0()
                    throw NullPointerException()
                }
                val childItem = child as DisplayItem
                val childHasPrevious = index > 0
                renderItem(childItem, childHasPrevious, null, composer, 0, 4)
                index = nextIndex
            }
            composer.r(false)
            composer.r(true)
            composer.r(false)
        }
    }
    else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = o_2(item, hasPrevious, resolvedModifier, changed, defaults)
    }
}

/**
 * Draws text through y0.p1_2.b at the style's fontSizeTitle with weight i3.s_2.I. The modifier is
 * wrapped by b3.p_2.a with a kx.h_2(9) that is created only when composer.N() returns
 * Composer.Empty.
 */
public fun renderTitle(text: String, modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int)
{
    composer.e0(-566602015)
    val dirty = changed or (if (composer.g(text)) 4 else 2) or (if (composer.g(modifier)) 32 else 16)
    if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
        val fontWeight = i3.s_2.I
        val fontSize = (composer.k(PlayerComposables.LocalDisplayListStyle) as DisplayListStyle).fontSizeTitle
        var semantics = composer.N()
        if (semantics === Composer.Empty) {
            semantics = kx.h_2(9)
            composer.m0(semantics)
        }
        // dirty and 0xe passes on only the text's change bits (2 or 4), while modifier changes
        // travel through the wrapped modifier.
        y0.p1_2.b(text, b3.p_2.a(modifier, false, semantics as kx.h_2), 0L, fontSize, fontWeight, 0L, null, 0L, 2, false, 1, 0, null, null,
                composer, (dirty and 0xe) or 0x30000, 3120, 120788)
    }
    else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = bs.h_2(text, modifier, changed, 1)
    }
}

// 0: the item is placed in a padded box; 2: the item receives the padding modifier itself.
public fun itemLayoutKind(item: DisplayItem): Int
{
    // renderItems compares the result only against 0, so any non-zero kind takes the same path
    // there.
    if (item is MediaItem) {
        return 0
    }
    if (item is EmbedItem) {
        return 0
    }
    if (item is HyperlinkItem) {
        // A HyperlinkItem is kind 2 only when it is not inline and its text is null or blank
        // holds for that text. Every other hyperlink is kind 0.
        if (!item.isInline) {
            val text = item.text
            if (text == null || text.isBlank()) {
                return 2
            }
        }
        return 0
    }
    if (item is QuoteItem) {
        return 0
    }
    if (item is ToggleItem) {
        return 0
    }
    if (item is BulletItem) {
        return 2
    }
    if (item is SeparatedItem) {
        return 2
    }
    if (item is SliderItem) {
        return 2
    }
    if (item is SelectItem) {
        return 2
    }
    if (item is IconItem) {
        return 2
    }
    if (item is ButtonItem) {
        return 2
    }
    if (item is LabelItem) {
        return 2
    }
    if (item is ChipItem) {
        return 2
    }
    if (item is ActionItem) {
        return 2
    }
    if (item is ProgressItem) {
        return 2
    }
    if (item is CenteredItem) {
        return 2
    }
    if (item is HorizontalGroupItem) {
        return 2
    }
    if (item is ColumnItem) {
        return 2
    }
    if (item is SectionItem) {
        return 2
    }
    if (item is BannerItem) {
        return 2
    }
    // An item matching no check calls dx.i_2.c(). If that returns, the result is 0, the
    // padded-node path.
    dx.i_2.c()
    return 0
}
