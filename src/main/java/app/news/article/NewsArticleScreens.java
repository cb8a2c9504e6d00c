/*
 * Builds a news article card on a Compose Composer, plus two helpers. ArticleScreen emits a column
 * holding a header row (formatted date and topic list) followed by a row. That row pairs a
 * fixed-width image box, with an optional badge overlay, with a text column for kicker, teaser,
 * title and headline. ArticleScreenDefaults wraps its String headline in ClipContent, remaps its
 * change flags to ArticleScreen's slot layout and delegates. Both store a restart block with their
 * arguments so the composer can rerun them alone. requireSavedState always throws, and
 * parseStatusLine turns a status line into an HttpResponse.
 */
package app.news.article;

import app.common.AppUtils;

import app.entities.BadgeConstants;

import app.pagehost.CallbackRouter;

import checks.Preconditions;

import app.components.ActionRunner;
import app.components.AppBadgeColors;
import app.components.AppBadgeDefaults;
import app.components.ComposablesKt;
import app.ui.intrinsic.TextDefaults;

import kotlin.Unit;

import dates.DateFormatter;

import de.norrazo.R;

import draw.ClipModifiers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import graphics.ColorOps;
import graphics.ColorUtils;

import http.Protocol;

import icons.BadgePainters;

import java.net.ProtocolException;
import java.util.Date;
import java.util.List;

import app.ui.intrinsic.AlignmentCompanion;
import layout.BoxLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ColumnPolicies;
import layout.HorizontalArrangement;
import layout.LayoutWeight;
import androidx.compose.foundation.layout.PaddingValues;
import app.ui.intrinsic.RowMeasurePolicy;
import layout.RowPolicies;
import layout.ScopeModifiers;
import app.ui.intrinsic.SizeModifiers;
import app.ui.intrinsic.Spacing;
import androidx.compose.foundation.layout.Arrangement.Vertical;

import locals.Alignment;

import app.ui.BasicText;

import measure.IconDefaults;
import androidx.compose.ui.layout.MeasurePolicy;

import modifiers.ImageLoader;

import node.AnimationDefaults;
import node.NodeAction;
import node.NodeFactory;
import node.NodeSetter;

import androidx.compose.ui.graphics.painter.Painter;

import app.content.actions2.EntryRenderer;
import app.content.actions2.LayoutRenderer;

import responses.HttpResponse;

import androidx.compose.runtime.Composer;
import app.ui3.ScopeUpdateRecord;
import runtime.Updater;

import app.text.CachedValueFactory;

import stringutils.Strings;

import app.story.ui.StoryCardStyle;

import styling.ScrollModifiers;
import app.playback4.ScrollState;
import styling.ShadowOffset;
import styling.TextShadow;

import text.ClipContent;
import text.TextStyle;

import app.theme.AppColors;
import app.theme.AppTypography;

import app.podcast.ComposeUtilsKt;

import provider.Alignments;
import provider.BoxAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import provider.ModifierCompanion;
import provider.VerticalAlignment;

import util.HashCombiner;

public abstract class NewsArticleScreens {
    /**
     * Emits the article card. changedFlags1 holds three-bit slots for action through kicker, and
     * changedFlags2 holds slots for showTeaserWithIcon, labels and onLabelClick. defaultsFlag bits
     * 0x200, 0x400, 0x800 and 0x1000 mark kicker, showTeaserWithIcon, labels and onLabelClick as
     * omitted; their defaults are null, false, null and null. A null date, label, badge, kicker,
     * teaser or headline either drops its part of the card or swaps in a spacer or placeholder.
     */
    public static final void ArticleScreen(
        Function0 action,
        Date date,
        String title,
        String label,
        String teaser,
        ClipContent headline,
        String hint,
        Modifier modifier,
        BadgeConstants badge,
        String kicker,
        boolean showTeaserWithIcon,
        List labels,
        Function1 onLabelClick,
        Composer composer,
        int changedFlags1,
        int changedFlags2,
        int defaultsFlag
    ) {
        // Everything emitted until endRestartGroup belongs to this restartable group, which the
        // composer can skip or rerun on its own.
        composer.startRestartGroup(1569221339);
        // Each argument gets bits that record whether it changed since the last composition.
        int $dirty;
        // A slot already filled in changedFlags1 comes from the caller and is kept; only an empty
        // slot makes the composer compare the argument. Example: action uses the low slot 0x6, so
        // a changed action ORs in 4 and an unchanged one ORs in 2.
        if ((changedFlags1 & 6) == 0) {
            $dirty = (composer.changed(action) ? 4 : 2) | changedFlags1;
        } else {
            $dirty = changedFlags1;
        }
        if ((changedFlags1 & 0x30) == 0) {
            // Each later argument takes the next three-bit slot, from date at 16 or 32 up to badge
            // at 0x2000000 or 0x4000000.
            $dirty |= (composer.changed(date) ? 32 : 16);
        }
        if ((changedFlags1 & 0x180) == 0) {
            $dirty |= (composer.changedValue(title) ? 256 : 128);
        }
        if ((changedFlags1 & 0xc00) == 0) {
            $dirty |= (composer.changedValue(label) ? 2048 : 1024);
        }
        if ((changedFlags1 & 0x6000) == 0) {
            $dirty |= (composer.changedValue(teaser) ? 16384 : 8192);
        }
        if ((changedFlags1 & 0x30000) == 0) {
            $dirty |= (composer.changedValue(headline) ? 131072 : 65536);
        }
        if ((changedFlags1 & 0x180000) == 0) {
            $dirty |= (composer.changedValue(hint) ? 1048576 : 524288);
        }
        if ((changedFlags1 & 0xc00000) == 0) {
            $dirty |= (composer.changedValue(modifier) ? 8388608 : 4194304);
        }
        if ((changedFlags1 & 0x6000000) == 0) {
            $dirty |= (composer.changed(badge) ? 67108864 : 33554432);
        }
        String tmpLabels;
        // An omitted kicker fills its slot with 0x30000000 without comparing. Masked in the skip
        // test, that reads as unchanged, so a default never forces the body. tmpLabels carries the
        // kicker itself and becomes null in the body when it was omitted.
        if ((defaultsFlag & 0x200) != 0) {
            $dirty |= 0x30000000;
            tmpLabels = kicker;
        } else {
            tmpLabels = kicker;
            if ((changedFlags1 & 0x30000000) == 0) {
                $dirty |= (composer.changedValue(kicker) ? 536870912 : 268435456);
            }
        }

        int $dirty1;
        // In the second word showTeaserWithIcon sits at 0x6, labels at 0x30 and onLabelClick at
        // 0x180. A defaulted one gets both bits of its slot, which the 0x93 mask reduces to the
        // unchanged pattern 146.
        if ((defaultsFlag & 0x400) != 0) {
            $dirty1 = changedFlags2 | 6;
        } else if ((changedFlags2 & 6) == 0) {
            $dirty1 = changedFlags2 | (composer.changed(showTeaserWithIcon) ? 4 : 2);
        } else {
            $dirty1 = changedFlags2;
        }
        if ((defaultsFlag & 0x800) != 0) {
            $dirty1 |= 0x30;
        } else if ((changedFlags2 & 0x30) == 0) {
            $dirty1 |= (!composer.changed(labels) ? 16 : 32);
        }
        int $changed;
        if ((defaultsFlag & 0x1000) != 0) {
            $changed = $dirty1 | 0x180;
        } else {
            $changed = (changedFlags2 & 0x180) == 0 ? $dirty1 | (composer.changed(onLabelClick) ? 256 : 128) : $dirty1;
        }

        // Resolved labels and callback, assigned in both branches so the restart block can capture
        // them.
        List defaultTopicPairs;
        Function1 tmpOnLabelClick;
        // The first argument is true when any slot shows a change. The masks keep one unchanged
        // bit per slot: an unchanged action leaves 2 and matches the pattern, while a changed one
        // leaves 4, breaks the match and runs the body. Otherwise the else branch skips to the
        // group end and the previous output stays.
        if (composer.shouldExecute(($dirty & 0x12492493) != 306783378 || ($changed & 0x93) != 146, $dirty & 1)) {
            // Defaults are resolved only in this branch; the skip branch keeps the raw arguments.
            if ((defaultsFlag & 0x200) != 0) {
                tmpLabels = null;
            }
            if ((defaultsFlag & 0x400) != 0) {
                showTeaserWithIcon = false;
            }
            defaultTopicPairs = (defaultsFlag & 0x800) != 0 ? null : labels;
            if ((defaultsFlag & 0x1000) != 0) {
                tmpOnLabelClick = null;
            } else {
                tmpOnLabelClick = onLabelClick;
            }
            // The ScrollState is created on first composition and read back from the slot table
            // afterwards, so the scroll position survives recomposition. Remembered values are
            // matched by call position, so this lookup must keep its order relative to the later
            // rememberedValue calls. The same instance drives the label item's verticalScroll and
            // is passed to the badge LabelText.
            Object rememberedScrollState = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedScrollState == empty) {
                rememberedScrollState = new ScrollState();
                composer.updateRememberedValue(rememberedScrollState);
            }
            ScrollState scrollState = (ScrollState) rememberedScrollState;

            // Outer column
            Modifier fillWidth = AlignmentCompanion.fillWidth(modifier, 1.0F);
            // Outer column stacks children from the top and aligns them to the start; its modifier
            // is the caller's modifier with fillWidth applied.
            Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnPolicies.remember(top, start, composer, 0);
            int columnHash = Long.hashCode(composer.currentCompoundKeyHash);
            Alignment columnLocals = composer.currentDensity();
            Modifier columnModifier = ComposedModifier.materialize(composer, fillWidth);
            NodeFactory constructor = AnimationDefaults.Constructor;
            // Opens the outer column node, creating it on first insertion and reusing it
            // otherwise. Its measure policy, density, hash and modifier are then written through
            // Updater. It stays open until the last of the three endNode calls, so the header row,
            // the spacer and the image row become its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = AnimationDefaults.SetMeasurePolicy;
            Updater.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setDensity = AnimationDefaults.SetDensity;
            Updater.set(composer, columnLocals, setDensity);
            Integer hash = columnHash;
            NodeSetter setHash = AnimationDefaults.SetHash;
            // The column writes the hash and runs Finish directly; each later node passes setHash
            // and finish to HashCombiner.updateHash instead.
            Updater.setHash(composer, hash, setHash);
            NodeAction finish = AnimationDefaults.Finish;
            Updater.run(composer, finish);
            NodeSetter setModifier = AnimationDefaults.SetModifier;
            Updater.set(composer, columnModifier, setModifier);

            // Header row with date and topics
            ModifierCompanion companion = androidx.compose.ui.Modifier.Companion;
            Modifier rowFill = AlignmentCompanion.fillWidth(companion, 1.0F);
            // Header row centers its children vertically and is stretched with fillWidth.
            VerticalAlignment centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            HorizontalArrangement rowStart = Spacing.TopStart;
            RowMeasurePolicy rowPolicy = RowPolicies.remember(rowStart, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.currentCompoundKeyHash);
            Alignment rowLocals = composer.currentDensity();
            Modifier rowModifier = ComposedModifier.materialize(composer, rowFill);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rowPolicy, setMeasurePolicy);
            Updater.set(composer, rowLocals, setDensity);
            HashCombiner.updateHash(rowHash, composer, setHash, composer, finish);
            Updater.set(composer, rowModifier, setModifier);
            Unit dateShown;
            // Date and topics share the row. With a date, the formatted text takes weight 1 and
            // fills whatever the topic list leaves. Without one, dateShown stays null and a
            // weighted spacer takes its place, keeping the topic list at the row's end.
            if (date == null) {
                // Each branch opens a replace group with its own key, so switching between date
                // and no date replaces that part of the tree instead of misreading slots.
                composer.startReplaceGroup(58850316);
                composer.endReplaceGroup();
                dateShown = null;
            } else {
                composer.startReplaceGroup(58850317);
                // Style and color come from composition locals read with consume: the typography's
                // label.medium and the colors' secondaryText.
                String formattedDate = DateFormatter.formatDate(date);
                TextStyle dateStyle = ((AppTypography) composer.consume(StoryCardStyle.cornerMedium)).label.medium;
                long dateColor = ((AppColors) composer.consume(StoryCardStyle.cornerSmall)).secondaryText;
                if (!(1.0F > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                float weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                BasicText.Text(formattedDate, new LayoutWeight(weight, true), dateColor, 0L, 0L, null, 0L, 0, false, 0, 0, dateStyle, composer, 0, 0, 131064);
                composer.endReplaceGroup();
                dateShown = Unit.INSTANCE;
            }
            // Checked after the date branch, so the spacer appears exactly when the date text did
            // not.
            if (dateShown == null) {
                composer.startReplaceGroup(-275187173);
                if (!(1.0F > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                float weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                SizeModifiers.spacer(composer, new LayoutWeight(weight, true));
            } else {
                composer.startReplaceGroup(-275196411);
            }
            composer.endReplaceGroup();
            // A null topic list still opens and closes an empty group, keeping the group structure
            // the same in both cases.
            if (defaultTopicPairs == null) {
                composer.startReplaceGroup(59207963);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(59207964);
                // The router is rebuilt only when onLabelClick's slot reads 256 (changed) or on
                // first composition. An unchanged callback reads 128 and a defaulted one masks to
                // 0x180, so both keep the stored router.
                boolean callbackChanged = ($changed & 0x380) == 256;
                Object rememberedRouter = composer.rememberedValue();
                if (callbackChanged || rememberedRouter == empty) {
                    rememberedRouter = new CallbackRouter(tmpOnLabelClick, 23);
                    composer.updateRememberedValue(rememberedRouter);
                }
                // The remembered router becomes the topic click handler. The list wraps its
                // content, so the weighted date or spacer gets the rest of the row.
                ComposeUtilsKt.TopicListWithMenu(defaultTopicPairs, (Function1) rememberedRouter, null, AlignmentCompanion.wrapContent(companion), ((AppColors) composer.consume(StoryCardStyle.cornerSmall)).secondaryText, composer, 3456, 0);
                composer.endReplaceGroup();
            }
            // Closes the header row; the medium spacer that follows sits between the header and
            // the image row in the outer column.
            composer.endNode();
            ComposablesKt.HorizontalSpacer(AppUtils.getLocalElevations(composer).medium, null, composer, 0, 2);

            // Image row
            Modifier imageRowFill = AlignmentCompanion.fillWidth(companion, 1.0F);
            // Image row aligns children to the top. Because the text column's node opens before
            // this row's endNode, the row holds the image box, a spacer and the text column.
            RowMeasurePolicy imageRowPolicy = RowPolicies.remember(rowStart, androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            int imageRowHash = Long.hashCode(composer.currentCompoundKeyHash);
            Alignment imageRowLocals = composer.currentDensity();
            Modifier imageRowModifier = ComposedModifier.materialize(composer, imageRowFill);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, imageRowPolicy, setMeasurePolicy);
            Updater.set(composer, imageRowLocals, setDensity);
            HashCombiner.updateHash(imageRowHash, composer, setHash, composer, finish);
            Updater.set(composer, imageRowModifier, setModifier);
            // The badge check below decides whether the whole image box is clickable.
            composer.startReplaceGroup(-1438875614);
            Modifier boxModifier;
            if (badge != null) {
                composer.startReplaceGroup(1485224009);
                // action's slot reads 4 only when it changed, so the ActionRunner wrapping it is
                // rebuilt then or on first composition; otherwise the stored runner is reused.
                // Without a badge the box keeps the plain companion modifier and action is never
                // attached.
                boolean actionChanged = ($dirty & 0xe) == 4;
                Object rememberedAction = composer.rememberedValue();
                if (actionChanged || rememberedAction == empty) {
                    rememberedAction = new ActionRunner(15, action);
                    composer.updateRememberedValue(rememberedAction);
                }
                boxModifier = ImageLoader.clickable(15, null, (Function0) rememberedAction, companion, false);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1485321318);
                composer.endReplaceGroup();
                boxModifier = companion;
            }
            composer.endReplaceGroup();
            // The box stacks its children from the top start, using the clickable modifier or the
            // plain companion chosen above.
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxHash = Long.hashCode(composer.currentCompoundKeyHash);
            Alignment boxLocals = composer.currentDensity();
            Modifier boxMaterialized = ComposedModifier.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, boxPolicy, setMeasurePolicy);
            Updater.set(composer, boxLocals, setDensity);
            HashCombiner.updateHash(boxHash, composer, setHash, composer, finish);
            Updater.set(composer, boxMaterialized, setModifier);
            // With a label, the box shows an ActionSheetItem 120 wide, clipped with the color
            // scheme's brush and scrollable vertically with the remembered state. Without one, a
            // placeholder of the same width and clip is drawn in the spacing placeholder color.
            // The flags move label's slot into the callee's first slot (0x800 >> 9 = 4) and hint's
            // into its second (0x100000 >> 15 = 0x20).
            if (label != null) {
                composer.startReplaceGroup(-852926827);
                ComposablesKt.ActionSheetItem(label,
                        hint,
                        ScrollModifiers.verticalScroll(
                                ClipModifiers.clip(AlignmentCompanion.width(companion, 120), AppUtils.getLocalColorScheme(composer).brush),
                                scrollState
                        ),
                        IconDefaults.Default,
                        composer,
                        $dirty >> 9 & 0xe | 0xc00 | $dirty >> 15 & 0x70,
                        0
                );
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-852486162);
                BoxLayout.Divider(ImageLoader.background(ClipModifiers.clip(AlignmentCompanion.width(companion, 120),
                        AppUtils.getLocalColorScheme(composer).brush), AppUtils.getLocalSpacing(composer).placeholder, ColorUtils.Default), composer, 0);
                composer.endReplaceGroup();
            }
            // The badge is emitted after the label or placeholder inside the same box, aligned to
            // Alignments.Corner, so it is drawn over them.
            if (badge == null) {
                composer.startReplaceGroup(-852134902);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-852134901);
                Painter rememberBadgePainter = BadgePainters.rememberBadgePainter(badge, composer);
                AppBadgeColors defaultColors = AppBadgeDefaults.defaultColors(0L, 0L, composer, 3);
                long surfaceColor = AppUtils.getLocalSpacing(composer).surface;
                AppUtils.getLocalAlphas(composer);
                // Badge background is the surface color at alpha 0.2 and the shadow offset uses
                // the outline color at alpha 0.2; the content color comes from the default badge
                // colors.
                long backgroundColor = ColorOps.withAlpha(0.2F, surfaceColor);
                long contentColor = defaultColors.contentColor;
                AppBadgeColors appBadgeColors = new AppBadgeColors(contentColor, backgroundColor);
                Object defaultShadow = TextShadow.None;
                long outlineColor = AppUtils.getLocalSpacing(composer).outline;
                Object defaultOffset = ShadowOffset.Default;
                long offsetColor = AppUtils.getLocalSpacing(composer).outline;
                AppUtils.getLocalAlphas(composer);
                long offsetAlphaColor = ColorOps.withAlpha(0.2F, offsetColor);
                ShadowOffset shadowOffset = new ShadowOffset(offsetAlphaColor);
                float stroke = AppUtils.getLocalElevations(composer).stroke;
                TextShadow textShadow = new TextShadow(outlineColor, shadowOffset, stroke, 24);
                float horizontal = AppUtils.getLocalElevations(composer).medium;
                float vertical = AppUtils.getLocalElevations(composer).small;
                // Padding is medium on the start and end and small on the top and bottom, matching
                // the kicker chip below.
                PaddingValues paddingValues = new PaddingValues(horizontal, vertical, horizontal, vertical);
                float end = AppUtils.getLocalElevations(composer).medium;
                Modifier paddingFromBaseline = SizeModifiers.paddingFromBaseline(companion, 0.0F, 0.0F, AppUtils.getLocalElevations(composer).medium, end, 3);
                BoxAlignment corner = Alignments.Corner;
                // The badge passes an empty text and shows only the painter.
                ComposablesKt.LabelText("", rememberBadgePainter, ScopeModifiers.Instance.align(paddingFromBaseline, corner), false, scrollState, 0.0F, null, null, textShadow, appBadgeColors, paddingValues, composer, 24646, 0, 488);
                composer.endReplaceGroup();
            }
            // Closes the box; the large spacer then separates it from the text column in the same
            // row.
            composer.endNode();
            ComposablesKt.Spacer(AppUtils.getLocalElevations(composer).large, null, composer, 0);

            // Text column
            MeasurePolicy textColumnPolicy = ColumnPolicies.remember(top, start, composer, 0);
            int textColumnHash = Long.hashCode(composer.currentCompoundKeyHash);
            Alignment textColumnLocals = composer.currentDensity();
            // Text column uses the plain companion modifier, so it takes only the width its
            // content needs.
            Modifier textColumnModifier = ComposedModifier.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, textColumnPolicy, setMeasurePolicy);
            Updater.set(composer, textColumnLocals, setDensity);
            HashCombiner.updateHash(textColumnHash, composer, setHash, composer, finish);
            Updater.set(composer, textColumnModifier, setModifier);
            // A null kicker emits only an empty group. Otherwise a small spacer follows whatever
            // the kicker renders.
            if (tmpLabels == null) {
                composer.startReplaceGroup(-1846806192);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1846806191);
                // A kicker equal to the localized breaking-news string, ignoring case, shows
                // BreakingNewsHeader; any other value becomes a LabelText chip colored with accent
                // and surface.
                if (tmpLabels.equalsIgnoreCase(StringResources.stringResource(R.string.news_breaking_news, composer))) {
                    composer.startReplaceGroup(6332728);
                    ComposablesKt.BreakingNewsHeader(null, composer, 0, 1);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(6426999);
                    long accent = AppUtils.getLocalSpacing(composer).accent;
                    long surface = AppUtils.getLocalSpacing(composer).surface;
                    AppBadgeColors defaultColors2 = AppBadgeDefaults.defaultColors(accent, surface, composer, 0);
                    float f3 = AppUtils.getLocalElevations(composer).medium;
                    float f4 = AppUtils.getLocalElevations(composer).small;
                    ComposablesKt.LabelText(tmpLabels, null, null, false, null, 0.0F, null, null, null, defaultColors2, new PaddingValues(f3, f4, f3, f4), composer, 48, 0, 1020);
                    composer.endReplaceGroup();
                }
                ComposablesKt.HorizontalSpacer(AppUtils.getLocalElevations(composer).small, null, composer, 0, 2);
                composer.endReplaceGroup();
            }
            // A null teaser emits nothing. Otherwise showTeaserWithIcon picks styledTextWithIcon
            // or plain Text, both in the small body style and secondary text color, and a small
            // spacer follows.
            if (teaser == null) {
                composer.startReplaceGroup(-1845760562);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1845760561);
                if (showTeaserWithIcon) {
                    composer.startReplaceGroup(-1487574318);
                    TextDefaults.styledTextWithIcon(teaser, AppUtils.getLocalTypography(composer).body.small,
                        AppUtils.getLocalSpacing(composer).secondaryText, null, null, composer, 0, 24);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1487269743);
                    TextStyle teaserStyle = AppUtils.getLocalTypography(composer).body.small;
                    BasicText.Text(
                        teaser,
                        null,
                        AppUtils.getLocalSpacing(composer).secondaryText,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        teaserStyle,
                        composer,
                        0,
                        0,
                        131066
                    );
                    composer.endReplaceGroup();
                }
                ComposablesKt.HorizontalSpacer(AppUtils.getLocalElevations(composer).small, null, composer, 0, 2);
                composer.endReplaceGroup();
            }
            // The title is emitted on every execution, with the same flag choosing its renderer.
            // title's slot moves to the callee's first slot, e.g. 0x100 >> 6 = 4 for a changed
            // title.
            if (showTeaserWithIcon) {
                composer.startReplaceGroup(-1845053017);
                TextDefaults.styledTextWithIcon(
                    title,
                    AppUtils.getLocalTypography(composer).headline.medium,
                    AppUtils.getLocalSpacing(composer).primaryText,
                    null,
                    null,
                    composer,
                    $dirty >> 6 & 0xe,
                    24
                );
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1844779938);
                TextStyle titleStyle = AppUtils.getLocalTypography(composer).headline.medium;
                BasicText.Text(
                    title,
                    null,
                    AppUtils.getLocalSpacing(composer).primaryText,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    titleStyle,
                    composer,
                    $dirty >> 6 & 0xe,
                    0,
                    131066
                );
                composer.endReplaceGroup();
            }
            // A non-null headline is preceded by a small spacer. The flag chooses styledText or
            // AnnotatedText, both in tertiary text color.
            if (headline == null) {
                composer.startReplaceGroup(-1844523662);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1844523661);
                ComposablesKt.HorizontalSpacer(AppUtils.getLocalElevations(composer).small, null, composer, 0, 2);
                if (showTeaserWithIcon) {
                    composer.startReplaceGroup(-1436142319);
                    TextDefaults.styledText(
                        headline,
                        AppUtils.getLocalTypography(composer).body.small,
                        AppUtils.getLocalSpacing(composer).tertiaryText,
                        null,
                        composer,
                        0,
                        24
                    );
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1435839728);
                    TextStyle headlineStyle = AppUtils.getLocalTypography(composer).body.small;
                    BasicText.AnnotatedText(
                        headline,
                        null,
                        AppUtils.getLocalSpacing(composer).tertiaryText,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        headlineStyle,
                        composer,
                        0,
                        0,
                        262138
                    );
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // Closes the text column, the image row and the outer column in that order; the count
            // must match the startReusableNode calls still open.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            // Skipped: defaults are not resolved, so labels, onLabelClick, showTeaserWithIcon and
            // tmpLabels keep the raw arguments that go into the restart block.
            composer.skipToGroupEnd();
            defaultTopicPairs = labels;
            tmpOnLabelClick = onLabelClick;
        }
        // The returned scope may be null. When present, its block is a LayoutRenderer holding
        // every argument and the original flags, so the composer can call ArticleScreen again
        // alone with the same inputs.
        ScopeUpdateRecord updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new LayoutRenderer(action, date, title, label, teaser, headline, hint, modifier, badge, tmpLabels, showTeaserWithIcon, defaultTopicPairs, tmpOnLabelClick, changedFlags1, changedFlags2, defaultsFlag);
        }
    }


    /**
     * Takes the headline as a String and the kicker before the badge. changedFlags covers action
     * through badge, and defaultsMask bits 0x100, 0x200, 0x400 and 0x800 mark kicker, badge,
     * labels and onLabelClick as omitted. It passes showTeaserWithIcon as false, so the teaser,
     * title and headline always take the plain text path.
     */
    public static final void ArticleScreenDefaults(
        Function0 action,
        Date date,
        String title,
        String label,
        String teaser,
        String headline,
        String hint,
        Modifier modifier,
        String kicker,
        BadgeConstants badge,
        List labels,
        Function1 onLabelClick,
        Composer composer,
        int changedFlags,
        int defaultsMask
    ) {
        composer.startRestartGroup(1252693081);

        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(action) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Only action, date, teaser and headline honour incoming flags; title, label, hint and
        // modifier are compared on every call.
        int dirtyText = ((changedFlags & 0x30) == 0 ? dirty | (composer.changed(date) ? 32 : 16) : dirty)
                | (composer.changedValue(title) ? 256 : 128)
                | (composer.changedValue(label) ? 2048 : 1024);
        if ((changedFlags & 0x6000) == 0) {
            dirtyText |= (composer.changedValue(teaser) ? 16384 : 8192);
        }
        int dirtyModifier = ((changedFlags & 0x30000) == 0 ? dirtyText | (composer.changedValue(headline) ? 131072 : 65536) : dirtyText)
                | (composer.changedValue(hint) ? 1048576 : 524288)
                | (composer.changedValue(modifier) ? 8388608 : 4194304);
        int dirtyKicker;
        String kickerValue;
        // Here kicker sits at 0x6000000 and badge at 0x30000000, the reverse of ArticleScreen's
        // layout; a defaulted one gets both bits without comparison.
        if ((defaultsMask & 0x100) != 0) {
            dirtyKicker = dirtyModifier | 0x6000000;
            kickerValue = kicker;
        } else {
            kickerValue = kicker;
            dirtyKicker = dirtyModifier | (composer.changedValue(kicker) ? 67108864 : 33554432);
        }
        int dirtyBadge;
        BadgeConstants badgeValue;
        if ((defaultsMask & 0x200) != 0) {
            dirtyBadge = dirtyKicker | 0x30000000;
            badgeValue = badge;
        } else {
            badgeValue = badge;
            dirtyBadge = dirtyKicker | (composer.changed(badge) ? 536870912 : 268435456);
        }
        // The second word is built only from composer comparisons, never from changedFlags: labels
        // at 0x6, onLabelClick at 0x30, with a default filling both bits.
        int dirty1;
        if ((defaultsMask & 0x400) != 0) {
            dirty1 = 6;
        } else {
            dirty1 = composer.changed(labels) ? 4 : 2;
        }
        int dirty1Callback;
        if ((defaultsMask & 0x800) != 0) {
            dirty1Callback = dirty1 | 0x30;
        } else {
            dirty1Callback = dirty1 | (composer.changed(onLabelClick) ? 32 : 16);
        }
        List list;
        Function1 callback;
        // The second mask 0x13 against 18 checks the unchanged bits of labels (2) and onLabelClick
        // (16).
        if (composer.shouldExecute((dirtyBadge & 0x12492493) != 306783378 || (dirty1Callback & 0x13) != 18, dirtyBadge & 1)) {
            ClipContent noHeadline = null;
            if ((defaultsMask & 0x100) != 0) {
                kickerValue = null;
            }
            if ((defaultsMask & 0x200) != 0) {
                badgeValue = null;
            }
            if ((defaultsMask & 0x400) != 0) {
                list = null;
            } else {
                list = labels;
            }
            if ((defaultsMask & 0x800) != 0) {
                callback = null;
            } else {
                callback = onLabelClick;
            }
            // 0x1f8fffe keeps the slots for action through teaser plus hint and modifier, but
            // clears headline's, so ArticleScreen compares the ClipContent itself. Badge moves
            // down (0x30000000 >> 3 = 0x6000000) and kicker up (0x6000000 << 3 = 0x30000000).
            // labels and onLabelClick shift left by 3 into 0x30 and 0x180. defaultsFlag 1024 sets
            // bit 0x400, so ArticleScreen defaults showTeaserWithIcon to false.
            ArticleScreen(
                action, date, title, label, teaser,
                headline != null ? new ClipContent(headline) : noHeadline, hint,
                modifier, badgeValue, kickerValue, false, list, callback,
                composer,
                0x1f8fffe & dirtyBadge | dirtyBadge >> 3 & 0xe000000 | dirtyBadge << 3 & 0x70000000,
                dirty1Callback << 3 & 0x3f0,
                1024
            );
        } else {
            // Skipped: kickerValue and badgeValue keep the raw arguments, and list and callback
            // take labels and onLabelClick unchanged.
            composer.skipToGroupEnd();
            list = labels;
            callback = onLabelClick;
        }
        ScopeUpdateRecord updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // EntryRenderer gets the String headline and the original flags, so a rerun repeats
            // the wrapping and flag remapping.
            updateScope.block = new EntryRenderer(action, date, title, label, teaser, headline, hint, modifier, kickerValue, badgeValue, list, callback, changedFlags, defaultsMask);
        }
    }

    /**
     * Always throws IllegalArgumentException with the key in its message; it never returns
     * normally.
     */
    public static final void requireSavedState(String key) {
        throw new IllegalArgumentException(CachedValueFactory.format("No valid saved state was found for the key '", key, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    // Accepts "HTTP/1.x", "ICY" and "SOURCETABLE" status lines.
    public static HttpResponse parseStatusLine(String statusLine) throws ProtocolException {
        // Example: "HTTP/1.1 200 OK" passes this prefix test, has a space at index 8 and '1' at
        // index 7, so the protocol becomes HTTP_1_1 and the code starts at index 9.
        boolean isHttp1 = Strings.startsWith(statusLine, "HTTP/1.", false);
        // HTTP_1_0 is the default and stays for "HTTP/1.0" and ICY lines; HTTP/1.1 and SOURCETABLE
        // lines switch to HTTP_1_1.
        Protocol protocol = Protocol.HTTP_1_0;
        Protocol http11 = Protocol.HTTP_1_1;
        int statusCodeStart;
        if (isHttp1) {
            int length = statusLine.length();
            statusCodeStart = 9;
            // Guards charAt(8) and charAt(7) and requires a space after the version; "HTTP/1.1"
            // alone has length 8 and throws here.
            if (length < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // Subtracting 48, the character code of '0', turns the minor digit into a number. Only
            // 0 and 1 are accepted, so "HTTP/1.2 200" throws.
            int minorVersion = statusLine.charAt(7) - 48;
            if (minorVersion != 0) {
                if (minorVersion != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                protocol = http11;
            }
        } else if (Strings.startsWith(statusLine, "ICY ", false)) {
            // The code follows "ICY " directly, e.g. "ICY 200 OK" reads 200 from index 4.
            statusCodeStart = 4;
        } else {
            if (!Strings.startsWith(statusLine, "SOURCETABLE ", false)) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // "SOURCETABLE " is 12 characters, so the code starts at index 12.
            statusCodeStart = 12;
            protocol = http11;
        }
        int length = statusLine.length();
        int statusCodeEnd = statusCodeStart + 3;
        // At least three characters must follow the prefix for the code; "ICY 20" is too short and
        // throws.
        if (length < statusCodeEnd) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        // The three characters must parse as an integer; "HTTP/1.1 2xx OK" throws.
        Integer it = Strings.toIntOrNull(statusLine.substring(statusCodeStart, statusCodeEnd));
        if (it == null) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        int code3 = it;
        String message;
        // After the code, either the line ends, so "HTTP/1.0 404" gives code 404 and an empty
        // message, or a space must follow. The message is everything after that space, spaces
        // included; "HTTP/1.1 200OK" throws.
        if (statusLine.length() > statusCodeEnd) {
            if (statusLine.charAt(statusCodeEnd) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            message = statusLine.substring(statusCodeStart + 4);
        } else {
            message = "";
        }
        return new HttpResponse(code3, 18, protocol, message);
    }
}
