/*
 * Implements a set of small composable bodies and callbacks as one Function2, whose invoke picks a
 * branch by id. The constructors only fix id and the two captures, so the capture types must match
 * what the chosen branch casts them to. Most branches take p1 as the Compose Composer and p2 as
 * the caller's change flags. They then either forward the captures to another composable or build
 * part of a screen inline, using skip checks, remembered callbacks and replace groups. Ids 9, 21
 * and 27 are not composable: they write two cached values, fill a text-toolbar menu holder from
 * the selection and a classification, or update a float from a new value. Apart from one list
 * branch that can return null, invoke returns Unit.
 */
package app.myarea.compose

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import animation.FloatDecay
import app.checkbox.serial.DisplayNodeChip
import app.checkbox.serial.DisplayNodeLoadingIndicator
import app.checkbox.serial.DisplayNodeParagraph
import app.checkbox.serial.DisplayNodeRadioClip
import app.checkbox.serial.DisplayNodeRadioShow
import app.checkbox.serial.DisplayNodeTextInput
import app.checkbox.serial.PlaybackState2
import app.ui.ComposableContent
import app.ui.LambdaFactory
import chips.ChipComposables
import com.google.android.gms.internal.measurement.MergedComposables
import commonui.CommonItems
import app.ui3.CachedValue
import composition.ComposerHelpers
import androidx.compose.runtime.Composer
import composition.SlotMarkers
import composition.ValueHolder
import de.norrazo.R
import drawing.AlphaModifiers
import episodes.EpisodeDetail
import app.audiosettings.EpisodeDetailItem
import logging.Logger2
import graphics.BoxedColor
import imageoptions.ImageOptions
import images.ImageLoader
import imaging.ImageSource
import interaction.Clickables
import io.ShareItemEvent
import kotlin.jvm.internal.Ref
import layout.Arrangements
import layout.RowPolicies
import layout.Sizing
import app.ui.intrinsic.Spacing
import layout.WeightElement
import layoutchecks.LayoutErrors
import lazylist.ItemScope
import libraries.LibraryInfo
import lists.ListItemLambdas
import menudata.ContextMenuDataSource
import menumodel.ClassificationMenuItem
import menumodel.TextMenuData
import menumodel.TextMenuState
import menus.TeaserHolder
import misc.CodeUtilsMisc
import modifiers.Alignments
import modifiers.BaseModifier
import modifiers.ModifierMaterializer
import modifiers.UiModifier
import nodeitems.DisplayNodeItems
import overlays.LayerHost
import ui.widgets.StackRenderer
import playback.PlaybackComposables
import processtext.ProcessTextItems
import app.content.actions.PushSubscriptionData
import pushtoggles.PushToggleLambdas
import app.region.RegionData
import app.region.RegionInfo
import app.region.RegionsScreenKt
import regionsettings.RegionLambdas
import resolver.ResourceContent
import resolver.ResourceLocator
import resources.ResourceComposables
import resources.ResourcePainters
import sections.SectionActionLambdas
import sections.SectionContentLambdas
import selection.ClassificationResult
import selection.SelectionLocals
import selection.TeaserViewHolder
import selectionactions.SelectionLambdas
import settings.SettingRows
import settingslinks.SettingsLambdas
import tabs.TabItem
import tabs.TabState
import text.TextAppearance
import text.TextRangeValue
import text.TextRanges
import app.processtext.ProcessTextMenus
import textmenu.CallbackLambdas
import textmenu.ProcessTextLauncher
import textmenu.TextMenuHost
import theme.ThemeLocals
import app.theme.AppColors
import app.theme.AppDimensions
import app.theme.AppShapes
import app.theme.AppTypography
import uinodes.NodeSetters
import widgets.CardWidgets
import widgets.ContentColorLocals
import widgets.IconWidgets
import widgets.TextWidgets
import widgets.TopBarBehavior
import widgets.TopBarDefaults
import widgets.TopBars
import widgets.WidgetLambdas

// Shared two-argument callback; [id] selects which captured composable or listener runs.
class MyAreaComposableLambda(
    @JvmField val id: Int,
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Secondary constructor for id 23. The style goes into capture1 and the modifier into
     * capture2, which matches the casts in branch 23, so the stored order is the reverse of the
     * parameter order. The trailing Int is not read.
     */
    constructor(modifier: UiModifier, style: TextAppearance, unused: Int) : this(23, style, modifier)

    /**
     * Each branch casts p1, p2 and both captures to the types its id expects. A capture that does
     * not match its id throws ClassCastException at the first cast, before anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // base is the modifier chain that the inline layouts extend. empty is the marker that
        // rememberedValue returns for an unset slot; it is compared by identity, so only that
        // exact instance counts as unset.
        val base = BaseModifier.instance
        val empty = SlotMarkers.empty
        when (id) {
            // Forwarding pattern used by ids 0, 2–7, 10–12, 16, 23, 24 and the else branch: p2 is
            // only cast and is not passed on. The callee receives flags built by
            // updateChangedFlags instead, together with the captures unchanged.
            0 -> {
                val composer = (p1 as Composer)
                p2 as Int
                DisplayNodeComposables.TextFieldComponent(
                    capture1 as DisplayNodeTextInput,
                    capture2 as UiModifier,
                    composer,
                    ComposerHelpers.updateChangedFlags(1)
                )
            }
            1 -> {
                val composer = (p1 as Composer)
                val flags = (p2 as Int)
                val dataSource = capture1 as ContextMenuDataSource
                val menuState = capture2 as TextMenuState
                // The low two bits of flags equal 2 when the caller reports no parameter change,
                // and only then may shouldExecute allow the body to be skipped. The else path must
                // call skipToGroupEnd so the composer's slots stay aligned with the group.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The holder is rebuilt from dataSource::data only when dataSource differs
                    // from the stored one or the slot is still empty. Otherwise the stored holder
                    // is reused, so its value is read here without creating a new state on every
                    // pass.
                    val changed = composer.changed(dataSource)
                    var dataState = composer.rememberedValue()
                    if (changed || dataState === empty) {
                        dataState = ComposerHelpers.derivedState(dataSource::data)
                        composer.updateRememberedValue(dataState)
                    }
                    TextMenuHost(
                        menuState,
                        (dataState as ValueHolder<*>).value as TextMenuData,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same host as id 1, but the menu data is captured directly instead of being derived
            // from a data source, and no skip check is made here.
            2 -> {
                val composer = (p1 as Composer)
                p2 as Int
                TextMenuHost(capture1 as TextMenuState, capture2 as TextMenuData, composer, ComposerHelpers.updateChangedFlags(1))
            }
            // Renders through the captured launcher itself with the drawable as argument, and
            // passes flags built from 49 rather than 1.
            3 -> {
                val composer = (p1 as Composer)
                p2 as Int
                (capture1 as ProcessTextLauncher).render(capture2 as Drawable, composer, ComposerHelpers.updateChangedFlags(49))
            }
            4 -> {
                val composer = (p1 as Composer)
                p2 as Int
                ImageLoader.show(capture1 as ImageSource, capture2 as ImageOptions, composer, ComposerHelpers.updateChangedFlags(1))
            }
            5 -> {
                val composer = (p1 as Composer)
                p2 as Int
                PlaybackComposables.PlaybackItem(capture1 as PlaybackState2, capture2 as UiModifier, composer, ComposerHelpers.updateChangedFlags(1))
            }
            6 -> {
                val composer = (p1 as Composer)
                p2 as Int
                ChipComposables.ChipItem(capture1 as DisplayNodeChip, capture2 as UiModifier, composer, ComposerHelpers.updateChangedFlags(1))
            }
            7 -> {
                val composer = (p1 as Composer)
                p2 as Int
                CodeUtilsMisc.renderContent(capture1 as DisplayNodeParagraph, capture2 as UiModifier, composer, ComposerHelpers.updateChangedFlags(1))
            }
            8 -> {
                // Title text whose alpha comes from alphaState. The holder is read on every
                // executed pass, so a new value in it shows up as a new alpha.
                val startRestartGroup = (p1 as Composer)
                val flags = (p2 as Int)
                val text = capture1 as String
                val alphaState = capture2 as ValueHolder<*>
                if (startRestartGroup.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // alphaState.value may be any Number and is narrowed to Float; for example, a
                    // Double 0.5 becomes 0.5f.
                    val modifier = AlphaModifiers.alpha(base, (alphaState.value as Number).toFloat())
                    val style = (startRestartGroup.consume(ThemeLocals.typography) as AppTypography).headline.small
                    TextWidgets.text(
                        text,
                        modifier,
                        (startRestartGroup.consume(ContentColorLocals.contentColor) as BoxedColor).value,
                        0L, 0L, null, 0L, 2, false, 1, 0,
                        style,
                        startRestartGroup,
                        0, 24960, 110584
                    )
                } else {
                    startRestartGroup.skipToGroupEnd()
                }
            }
            // Not composable: p1 and p2 are plain Ints written, in that order, into the first and
            // second cached value. Nothing is read back, and the branch falls through to return
            // Unit.
            9 -> {
                val first = (p1 as Int)
                val second = (p2 as Int)
                val firstValue = capture1 as CachedValue
                val secondValue = capture2 as CachedValue
                firstValue.update(first)
                secondValue.update(second)
            }
            10 -> {
                val composer = (p1 as Composer)
                p2 as Int
                DisplayNodeItems.LoadingIndicatorItem(capture1 as DisplayNodeLoadingIndicator, capture2 as UiModifier, composer, ComposerHelpers.updateChangedFlags(1))
            }
            11 -> {
                val composer = (p1 as Composer)
                p2 as Int
                DisplayNodeItems.RadioClipItem(capture1 as DisplayNodeRadioClip, capture2 as UiModifier, composer, ComposerHelpers.updateChangedFlags(1))
            }
            12 -> {
                val composer = (p1 as Composer)
                p2 as Int
                DisplayNodeItems.RadioShowItem(capture1 as DisplayNodeRadioShow, capture2 as UiModifier, composer, ComposerHelpers.updateChangedFlags(1))
            }
            // Inline row holding the episode title, which fills the remaining width, followed by a
            // bookmark toggle. Both the item and the bookmark callback come from the captures.
            13 -> {
                val composer = (p1 as Composer)
                val flags = (p2 as Int)
                val item = capture1 as EpisodeDetailItem
                val onBookmark = capture2 as (Int) -> Unit
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val rowModifier = Sizing.fillWidth(base, 1.0f)
                    val measurePolicy = RowPolicies.row(Arrangements.start, Alignments.top, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val factory = NodeSetters.factory
                    // startReusableNode, then createNode or useNode, then the setters, then
                    // endNode must stay in this order: the node exists before its values are set,
                    // and it is closed only after both children are emitted. createNode runs only
                    // while inserting; on recomposition useNode reuses the existing node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, composition locals, key hash, default reconciliation and
                    // materialized modifier are applied to the current node, each through its own
                    // setter from NodeSetters.
                    ComposerHelpers.setNodeValue(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    ComposerHelpers.setNodeValue(composer, localMap, NodeSetters.setLocalMap)
                    ComposerHelpers.setNodeHash(composer, keyHash, NodeSetters.setKeyHash)
                    ComposerHelpers.reconcileNode(composer, NodeSetters.applyDefaults)
                    ComposerHelpers.setNodeValue(composer, materialized, NodeSetters.setModifier)
                    // The captured item is cast to EpisodeDetail to read its title and bookmarked
                    // flag. An EpisodeDetailItem that is not an EpisodeDetail throws here.
                    val detail = item as EpisodeDetail
                    val title = detail.title
                    val titleStyle = (composer.consume(ThemeLocals.typography) as AppTypography).headline.large
                    val titleColor = (composer.consume(ThemeLocals.colors) as AppColors).accent
                    if (!(1.0f > 0.0)) {
                        LayoutErrors.invalid("invalid weight; must be greater than zero")
                    }
                    // WeightElement(1.0f, true) lets the title take the width the row has left
                    // after the toggle is measured.
                    TextWidgets.text(title, WeightElement(1.0f, true), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064)
                    val bookmarked = detail.bookmarked
                    // The click callback is rebuilt only when the item instance or onBookmark
                    // changed, or when the slot is new. Otherwise the stored CallbackLambdas
                    // instance is reused, so the toggle sees the same callback object across
                    // passes.
                    val changed = composer.changedInstance(item) or composer.changed(onBookmark)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = CallbackLambdas(5, item, onBookmark)
                        composer.updateRememberedValue(onClick)
                    }
                    // clickable is applied to base first, and the padding and the 48 minimum size
                    // are added on top of that chain.
                    CommonItems.BookmarkToggle(
                        bookmarked,
                        Sizing.minSize(
                            Spacing.padding(
                                Clickables.clickable(15, null, onClick as () -> Unit, base, false),
                                0.0f,
                                (composer.consume(ThemeLocals.dimensions) as AppDimensions).smallSpacing,
                                1
                            ),
                            48f
                        ),
                        composer,
                        0,
                        4
                    )
                    // Closes the row node that startReusableNode opened above.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Push-settings block: three switch rows, each with its own remembered toggle callback
            // and two of them with description text, followed by an extra block only when
            // notifications are not allowed.
            14 -> {
                val composer = (p1 as Composer)
                val flags = (p2 as Int)
                val data = capture1 as PushSubscriptionData
                val onToggle = capture2 as (Int) -> Unit
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val breakingNewsTitle = ResourceComposables.stringRes(R.string.my_area_push_breaking_news, composer)
                    val breakingNews = data.breakingNews
                    // Remember slots are positional. The three toggle callbacks are read in a
                    // fixed order, so adding or moving a remember call between them would give a
                    // row the lambda stored for another row. The Int passed to PushToggleLambdas
                    // (0, 1, 2) differs per row.
                    val breakingNewsChanged = composer.changed(data) or composer.changed(onToggle)
                    var onBreakingNewsToggle = composer.rememberedValue()
                    if (breakingNewsChanged || onBreakingNewsToggle === empty) {
                        onBreakingNewsToggle = PushToggleLambdas(data, onToggle, 0)
                        composer.updateRememberedValue(onBreakingNewsToggle)
                    }
                    CommonItems.SwitchRow(breakingNewsTitle, breakingNews, onBreakingNewsToggle as () -> Unit, null, false, null, false, composer, 0, 120)
                    val gapSpacing = CodeUtilsMisc.dimensions(composer).mediumSpacing
                    CommonItems.Gap(Spacing.paddingEdges(base, gapSpacing, 0.0f, 0.0f, 0.0f, 14), composer, 0, 0)
                    val premiumTitle = ResourceComposables.stringRes(R.string.my_area_push_premium_push, composer)
                    val premiumPush = data.premiumPush
                    val premiumChanged = composer.changed(data) or composer.changed(onToggle)
                    var onPremiumToggle = composer.rememberedValue()
                    if (premiumChanged || onPremiumToggle === empty) {
                        onPremiumToggle = PushToggleLambdas(data, onToggle, 1)
                        composer.updateRememberedValue(onPremiumToggle)
                    }
                    CommonItems.SwitchRow(premiumTitle, premiumPush, onPremiumToggle as () -> Unit, null, false, null, false, composer, 0, 120)
                    val premiumDescription = ResourceComposables.stringRes(R.string.my_area_push_premium_push_description, composer)
                    val premiumDescriptionStyle = CodeUtilsMisc.typography(composer).body.regular
                    val premiumDescriptionColor = CodeUtilsMisc.colors(composer).secondaryText
                    // The description is padded with mediumSpacing in the first padding call, and
                    // largeSpacing is added in the edge padding wrapped around it.
                    TextWidgets.text(
                        premiumDescription,
                        Spacing.paddingEdges(
                            Spacing.padding(base, CodeUtilsMisc.dimensions(composer).mediumSpacing, 0.0f, 2),
                            0.0f, 0.0f, 0.0f,
                            CodeUtilsMisc.dimensions(composer).largeSpacing,
                            7
                        ),
                        premiumDescriptionColor, 0L, 0L, null, 0L, 0, false, 0, 0, premiumDescriptionStyle, composer, 0, 0, 131064
                    )
                    CommonItems.Gap(Spacing.paddingEdges(base, CodeUtilsMisc.dimensions(composer).mediumSpacing, 0.0f, 0.0f, 0.0f, 14), composer, 0, 0)
                    val recommendationsTitle = ResourceComposables.stringRes(R.string.push_notifications_recommendations, composer)
                    val recommendations = data.recommendations
                    val recommendationsAvailable = data.recommendationsAvailable
                    val recommendationsChanged = composer.changed(data) or composer.changed(onToggle)
                    var onRecommendationsToggle = composer.rememberedValue()
                    if (recommendationsChanged || onRecommendationsToggle === empty) {
                        onRecommendationsToggle = PushToggleLambdas(data, onToggle, 2)
                        composer.updateRememberedValue(onRecommendationsToggle)
                    }
                    // Unlike the first two rows, this row passes recommendationsAvailable as the
                    // fifth argument where the others pass false, and its final mask is 104
                    // instead of 120.
                    CommonItems.SwitchRow(recommendationsTitle, recommendations, onRecommendationsToggle as () -> Unit, null, recommendationsAvailable, null, false, composer, 0, 104)
                    val recommendationsDescription = ResourceComposables.stringRes(R.string.my_area_push_recommendations_push_description, composer)
                    val recommendationsDescriptionStyle = CodeUtilsMisc.typography(composer).body.regular
                    val recommendationsDescriptionColor = CodeUtilsMisc.colors(composer).secondaryText
                    TextWidgets.text(
                        recommendationsDescription,
                        Spacing.paddingEdges(
                            Spacing.padding(base, CodeUtilsMisc.dimensions(composer).mediumSpacing, 0.0f, 2),
                            0.0f, 0.0f, 0.0f,
                            CodeUtilsMisc.dimensions(composer).largeSpacing,
                            7
                        ),
                        recommendationsDescriptionColor, 0L, 0L, null, 0L, 0, false, 0, 0, recommendationsDescriptionStyle, composer, 0, 0, 131064
                    )
                    // Without the system permission, point the user to the app's notification settings.
                    if (!data.notificationsAllowed) {
                        // Each branch opens a replace group with its own key. Switching
                        // notificationsAllowed therefore swaps whole groups instead of reading the
                        // optional block's slots as those of the empty branch.
                        composer.startReplaceGroup(-881071428)
                        CommonItems.Gap(Spacing.paddingEdges(base, CodeUtilsMisc.dimensions(composer).mediumSpacing, 0.0f, 0.0f, 0.0f, 14), composer, 0, 0)
                        CommonItems.Separator(CodeUtilsMisc.dimensions(composer).itemSpacing, null, composer, 0, 2)
                        val infoModifier = Spacing.padding(Sizing.fillWidth(base, 1.0f), CodeUtilsMisc.dimensions(composer).mediumSpacing, 0.0f, 2)
                        val androidInfo = ResourceComposables.stringRes(R.string.my_area_push_android_info, composer)
                        val androidInfoStyle = CodeUtilsMisc.typography(composer).body.regular
                        TextWidgets.text(androidInfo, infoModifier, CodeUtilsMisc.colors(composer).secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, androidInfoStyle, composer, 0, 0, 131064)
                        CommonItems.Separator(CodeUtilsMisc.dimensions(composer).itemSpacing, null, composer, 0, 2)
                        val settingsRowModifier = Sizing.fillWidth(base, 1.0f)
                        // Only onToggle is captured here, so only a change in it rebuilds the
                        // settings callback; SettingsLambdas receives the constant 4.
                        val settingsChanged = composer.changed(onToggle)
                        var onOpenSettings = composer.rememberedValue()
                        if (settingsChanged || onOpenSettings === empty) {
                            onOpenSettings = SettingsLambdas(onToggle, 4)
                            composer.updateRememberedValue(onOpenSettings)
                        }
                        val clickableRow = Spacing.paddingAll(
                            Clickables.clickable(15, null, onOpenSettings as () -> Unit, settingsRowModifier, false),
                            CodeUtilsMisc.dimensions(composer).itemSpacing
                        )
                        // The settings row spaces its children with spaceBetween and centers them.
                        // It follows the same node protocol as the episode row, and its endNode
                        // must come before endReplaceGroup so the node closes inside its group.
                        val measurePolicy = RowPolicies.row(Arrangements.spaceBetween, Alignments.centered, composer, 54)
                        val keyHash = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = ModifierMaterializer.materialize(composer, clickableRow)
                        val factory = NodeSetters.factory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposerHelpers.setNodeValue(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                        ComposerHelpers.setNodeValue(composer, localMap, NodeSetters.setLocalMap)
                        ComposerHelpers.setNodeHash(composer, keyHash, NodeSetters.setKeyHash)
                        ComposerHelpers.reconcileNode(composer, NodeSetters.applyDefaults)
                        ComposerHelpers.setNodeValue(composer, materialized, NodeSetters.setModifier)
                        val openSettingsTitle = ResourceComposables.stringRes(R.string.my_area_button_open_settings_title, composer)
                        val openSettingsStyle = CodeUtilsMisc.typography(composer).label.medium
                        TextWidgets.text(openSettingsTitle, null, CodeUtilsMisc.colors(composer).primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, openSettingsStyle, composer, 0, 0, 131066)
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        // Empty group so that both branches emit a group, each under its own key.
                        composer.startReplaceGroup(-879626084)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val composer = (p1 as Composer)
                val flags = (p2 as Int)
                val regionNames = capture1 as ArrayList<*>
                val onAddClick = capture2 as (Int) -> Unit
                // Regions summary: a link row whose summary lists the captured names, followed by
                // a full-width description padded on all sides.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val title = ResourceComposables.stringRes(R.string.my_area_regions_plural_title, composer)
                    // joinToString uses each element's toString; for the names A and B the summary
                    // is "A, B", and an empty list gives an empty summary.
                    val summary = regionNames.joinToString(", ")
                    val changed = composer.changed(onAddClick)
                    var onClick = composer.rememberedValue()
                    // The row callback depends only on onAddClick, and RegionLambdas receives the
                    // constant 11.
                    if (changed || onClick === empty) {
                        onClick = RegionLambdas(onAddClick, 11)
                        composer.updateRememberedValue(onClick)
                    }
                    SettingRows.linkRow(title, onClick as (Int) -> Unit, null, true, summary, null, composer, 3072, 36)
                    val descriptionModifier = Spacing.paddingAll(
                        Sizing.fillWidth(base, 1.0f),
                        (composer.consume(ThemeLocals.dimensions) as AppDimensions).mediumSpacing
                    )
                    val description = ResourceComposables.stringRes(R.string.my_area_regions_description, composer)
                    val descriptionStyle = (composer.consume(ThemeLocals.typography) as AppTypography).body.regular
                    TextWidgets.text(
                        description,
                        descriptionModifier,
                        (composer.consume(ThemeLocals.colors) as AppColors).secondaryText,
                        0L, 0L, null, 0L, 0, false, 0, 0,
                        descriptionStyle,
                        composer,
                        0, 0, 131064
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val composer = (p1 as Composer)
                p2 as Int
                MergedComposables.StatusBadge(capture1 as ImageSource, capture2 as (Int) -> Unit, composer, ComposerHelpers.updateChangedFlags(1))
            }
            // Emits one lazy item for each captured pair of an optional key and its content.
            // Unlike the other branches, this one skips only when the flags report no change and
            // the composer is also skipping.
            17 -> {
                val composer = (p1 as Composer)
                val flags = (p2 as Int)
                val items = capture1 as ArrayList<*>
                val scope = capture2 as ItemScope
                if ((flags and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    items.forEachIndexed { index, item ->
                        val keyed = item as Pair<*, *>
                        var key = keyed.first as Long?
                        val content = keyed.second as Function3<*, *, *, *>
                        // An explicit key equal to Long.MIN_VALUE is treated as missing, so that
                        // item falls back to an implicit key.
                        if (key != null && key == Long.MIN_VALUE) {
                            key = null
                        }
                        // Items without a key get ids counting down from a reserved range.
                        val implicitKey = key ?: (-4611686018427387904L - index)
                        // For example, index 0 without a key gives -4611686018427387904 and index
                        // 3 gives -4611686018427387907, while an explicit key is used as it is.
                        // Only a result equal to Long.MIN_VALUE skips the item and reaches the
                        // error below.
                        if (implicitKey != Long.MIN_VALUE) {
                            MergedComposables.LazyItem(
                                implicitKey,
                                scope,
                                LambdaFactory.remember(1419565165, ListItemLambdas(content, 1), composer),
                                composer,
                                384
                            )
                            return@forEachIndexed
                        }
                        // When that value is reached, the error is logged and invoke returns null
                        // at once. Later items are then not emitted, and the caller receives null
                        // rather than Unit.
                        Logger2.error("Implicit list item ids exhausted.")
                        return null
                    }
                }
            }
            18 -> {
                val composer = (p1 as Composer)
                val flags = (p2 as Int)
                val onToggle = capture1 as (Int) -> Unit
                val item = capture2 as LibraryInfo
                // Library entry shown as a card with themed colors and shape, and 48 passed in the
                // padding call. The card body is SectionContentLambdas with id 19, holding the
                // item and the toggle callback, remembered under a fixed key.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val cardColors = CardWidgets.colorsFor((composer.consume(ThemeLocals.colors) as AppColors).cardBackground, composer)
                    val cardShape = (composer.consume(ThemeLocals.shapes) as AppShapes).cardShape
                    CardWidgets.card(
                        Spacing.padding(base, 0.0f, 48f, 1),
                        cardShape,
                        cardColors,
                        null,
                        LambdaFactory.remember(1674316076, SectionContentLambdas(19, item, onToggle), composer),
                        composer,
                        196614
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                val composer = (p1 as Composer)
                val flags = (p2 as Int)
                val behavior = capture1 as TopBarBehavior
                val onClick = capture2 as (Int) -> Unit
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val barHeight = TopBarDefaults.barHeight
                    val colorsKey = ThemeLocals.colors
                    // barBackground fills the first two color arguments and primaryText the third;
                    // the remaining two colors are passed as 0L.
                    val barColors = TopBarDefaults.colors(
                        (composer.consume(colorsKey) as AppColors).barBackground,
                        (composer.consume(colorsKey) as AppColors).barBackground,
                        (composer.consume(colorsKey) as AppColors).primaryText,
                        0L,
                        0L,
                        composer,
                        56
                    )
                    // The title comes from RegionsScreenKt and the action content from
                    // SectionActionLambdas holding onClick. The captured behavior is passed
                    // straight through to the bar.
                    TopBars.topBar(
                        RegionsScreenKt.titleContent,
                        null,
                        LambdaFactory.remember(-349736216, SectionActionLambdas(onClick, 10), composer),
                        null,
                        0.0f,
                        0.0f,
                        null,
                        barColors,
                        behavior,
                        composer,
                        390,
                        122
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> {
                val composer = (p1 as Composer)
                val flags = (p2 as Int)
                val data = capture1 as RegionData
                val onToggle = capture2 as (Int) -> Unit
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val regionList = data
                    // One RegionRow for each region, with gaps only between rows. With three
                    // regions, gaps follow indices 0 and 1 but not 2, because the check is index <
                    // size - 1, and an empty list emits nothing.
                    regionList.regions.forEachIndexed { index, item ->
                        val region = item as RegionInfo
                        val titleRes = region.regionId
                        val selected = region.active
                        // Each iteration takes its own remember slot in order. The callback is
                        // rebuilt when onToggle or that region changed, so a shifted list rebuilds
                        // callbacks instead of keeping one built for another region.
                        val changed = composer.changed(onToggle) or composer.changed(region)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === empty) {
                            onClick = CallbackLambdas(9, onToggle, region)
                            composer.updateRememberedValue(onClick)
                        }
                        RegionsScreenKt.RegionRow(titleRes, selected, onClick as () -> Unit, composer, 0)
                        if (index < regionList.regions.size - 1) {
                            // Both branches open a group with their own key, so the last row and
                            // the others keep separate slot structures.
                            composer.startReplaceGroup(-1927013839)
                            CommonItems.Gap(
                                Spacing.padding(base, (composer.consume(ThemeLocals.dimensions) as AppDimensions).mediumSpacing, 0.0f, 2),
                                composer,
                                0,
                                0
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1926581389)
                            composer.endReplaceGroup()
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Not composable: p1 is the menu holder to fill and p2 the Context. The branch builds
            // text-toolbar items from the current selection, from a cached text classification
            // when one matches, and from process-text entries.
            21 -> {
                val viewHolder = capture1 as TeaserViewHolder
                val menus = capture2 as ProcessTextMenus
                val holder = p1 as TeaserHolder
                val context = p2 as Context
                val editable = viewHolder.isEditable()
                val currentText = viewHolder.currentText()
                val text = currentText?.text
                val selection = viewHolder.selection
                // The packed selection holds one offset in the high 32 bits and the other in the
                // low 32 bits. Each offset is mapped through offsetMapping and packed again; for
                // example, (3 shl 32) or 7 unpacks to 3 and 7 before mapping.
                val transformedSelection = if (selection != null) {
                    val packed = selection.packed
                    val offsetMapping = viewHolder.offsetMapping
                    val range = TextRanges.pack(
                        offsetMapping.toTransformed((packed shr 32).toInt()),
                        offsetMapping.toTransformed((packed and 0xffffffffL).toInt())
                    )
                    TextRangeValue(range)
                } else {
                    null
                }
                val classifier = viewHolder.classifier
                val fillDefaultItems = SelectionLambdas(viewHolder, menus, context, 13)
                val toolbarKey = SelectionLocals.toolbarKey
                var classification: TextClassification? = null
                if (text != null && transformedSelection != null && classifier != null) {
                    val range = transformedSelection.packed
                    val menuKey = classifier.menuKey
                    val lock = classifier.lock
                    // A cached classification is only used when it matches the current text and selection.
                    if (lock.tryLock(null)) {
                        val result = classifier.classificationState.value as ClassificationResult?
                        classification = if (result != null && TextRangeValue.equal(range, result.range) && text == result.text) {
                            result.classification
                        } else {
                            null
                        }
                        // The lock is released only on the path where tryLock succeeded.
                        lock.unlock(null)
                    }
                    // classification stays null when the lock was held elsewhere, no result was
                    // cached, or the cached range or text differs. In that case only the default
                    // items come before the process-text entries.
                    if (classification == null) {
                        fillDefaultItems.invoke(holder)
                    } else {
                        // When there are actions, the first one becomes item index 0, placed ahead
                        // of the defaults. Without actions, an item with index -1 is added only if
                        // the classification has an icon or label and also an intent or click
                        // listener.
                        if (!classification.actions.isEmpty()) {
                            holder.items.add(ClassificationMenuItem(menuKey, classification, 0))
                        } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label)) &&
                            (classification.intent != null || classification.onClickListener != null)
                        ) {
                            holder.items.add(ClassificationMenuItem(menuKey, classification, -1))
                        }
                        fillDefaultItems.invoke(holder)
                        val actions: List<RemoteAction> = classification.actions
                        val size = actions.size
                        // Actions from index 1 on are added after the default items, so with three
                        // actions the order is action 0, the defaults, action 1, action 2.
                        for (index in 0 until size) {
                            val action = actions[index]
                            if (index > 0) {
                                holder.items.add(ClassificationMenuItem(menuKey, classification, index))
                            }
                        }
                    }
                    // Process-text entries always come last and use the transformed selection, not
                    // the raw one.
                    ProcessTextItems.add(holder, context, editable, text, transformedSelection.packed)
                } else {
                    // Without a classifier, text or selection, the default items come first, and
                    // process-text entries are still added only when both text and selection
                    // exist.
                    fillDefaultItems.invoke(holder)
                    if (text != null && transformedSelection != null) {
                        ProcessTextItems.add(holder, context, editable, text, transformedSelection.packed)
                    }
                }
            }
            22 -> {
                val composer = (p1 as Composer)
                val flags = (p2 as Int)
                val item = capture2 as ShareItemEvent
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The check icon is emitted only when capture1 equals the item by equals.
                    // Otherwise an empty group under a different key keeps the two branches' slots
                    // apart.
                    if (capture1 == item) {
                        composer.startReplaceGroup(252450903)
                        IconWidgets.icon(
                            ResourcePainters.painter(R.drawable.ic_check, 0, composer),
                            null,
                            null,
                            (composer.consume(ThemeLocals.colors) as AppColors).accent,
                            composer,
                            56,
                            4
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(252760345)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                // The secondary constructor stores the captures as style then modifier, so
                // capture2 is the modifier here.
                val modifier = capture2 as UiModifier
                val style = capture1 as TextAppearance
                val composer = (p1 as Composer)
                p2 as Int
                CommonItems.StyledLabel(modifier, style, composer, ComposerHelpers.updateChangedFlags(1))
            }
            24 -> {
                val composer = (p1 as Composer)
                p2 as Int
                (capture1 as TabState).Content(capture2 as TabItem, composer, ComposerHelpers.updateChangedFlags(1))
            }
            25 -> {
                val composer = (p1 as Composer)
                val flags = (p2 as Int)
                val renderer = capture1 as StackRenderer
                val content = capture2 as ComposableContent
                // The layer is hosted on the renderer's state. The captured content is wrapped in
                // WidgetLambdas with id 10 and remembered under a fixed key.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    LayerHost.show(
                        renderer.state,
                        LambdaFactory.remember(905505767, WidgetLambdas(content, 10, 0.toByte()), composer),
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            26 -> {
                val composer = (p1 as Composer)
                val flags = (p2 as Int)
                val content = capture1 as ComposableContent
                val items = capture2 as ArrayList<*>
                // When the body runs, the captured items are passed to content.render with flags
                // 0.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    content.render(items, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            27 -> {
                // Not composable. The FloatRef holds the last applied value; the difference
                // between p1 and that value passes through adjust and is then added back. For
                // example, last 10 and p1 15 give a difference of 5, and if adjust returns 4 the
                // new element is 14.
                val p1Initial = (p1 as Float)
                val velocity = (p2 as Float)
                val animationStateMonitor = capture2 as FloatDecay
                val animationState = capture1 as Ref.FloatRef
                val last = animationState.element
                animationState.element = animationStateMonitor.adjust(p1Initial - last) + last
            }
            else -> {
                // Any id not matched above, including a negative one, ends up here and renders a
                // resource view.
                val composer = (p1 as Composer)
                p2 as Int
                ResourceComposables.ResourceView(capture1 as ResourceContent, capture2 as ResourceLocator, composer, ComposerHelpers.updateChangedFlags(1))
            }
        }
        // Every path returns Unit except the exhausted-key path of id 17.
        return Unit
    }

    /**
     * The leading Int is ignored, and the remaining arguments map straight to id and the two
     * captures.
     */
    constructor(unused: Int, id: Int, capture1: Any?, capture2: Any?) : this(id, capture1, capture2)
}
