package app.teaser3;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.pagehost.CallbackRouter;

import checks.Preconditions;

import clip.Clipping;

import collections.EmptyLists;

import colors.ColorCache;

import colorspace.ColorConverter;
import colorspace.ColorModel;
import colorspace.LuminanceCalc;

import com.google.android.gms.internal.measurement.j4;

import app.components.ActionRunner;
import app.components.AppBadgeColors;
import app.components.AppBadgeDefaults;
import app.components.ComposablesKt;

import compose.HashCombiner;

import composition.Alignment;

import de.norrazo.R;
import de.norrazo.functionality.teaser.entities.Badge$Video;

import app.lazy.LazyRegistry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import gestures.ImageLoader;

import graphics.ColorOps;
import graphics.ColorUtils;

import host.HostComponent;

import app.dependency.ActivityComponent;

import app.measurement.AppLaunchTracker;

import app.ui.intrinsic.AlignmentCompanion;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.BoxScope;
import app.ui.intrinsic.RowMeasurePolicy;
import app.ui.intrinsic.SizeModifiers;
import app.ui.intrinsic.SnackbarDuration;
import app.ui.intrinsic.Spacing;
import app.ui.intrinsic.TextDefaults;

import lists.ListUtils;

import app.story.ui.StoryCardStyle;

import app.ui.BasicText;

import math.MathUtils;

import androidx.compose.ui.layout.MeasurePolicy;

import node.AnimationDefaults;
import node.AnimationHolder;
import node.AnimationSpec;
import node.NodeApplier;
import node.NodeSetter;

import androidx.compose.ui.graphics.painter.Painter;

import platform.LocalCompositionValues;

import playback.Border;
import playback.PlaybackDefaults;
import app.playback4.ScrollState;
import playback.SolidBrush;

import providers.FactoryProvider;

import app.news.article.ErrorIconResources;

import restart.VideoTeaserRestart;

import runtime.ComposerImpl;
import app.ui3.ComposerKt;
import app.ui3.ScopeUpdateRecord;

import app.common.AppUtils;

import text.TextStyle;

import app.theme.AppColors;
import app.theme.AppDimensions;
import app.theme.AppTypography;

import app.podcast.Bookmark2;
import app.podcast.ComposeUtilsKt;
import app.podcast.ProgressEvent;
import app.podcast.ShareFailure;
import app.podcast.VideoTopics;

import provider.Alignments;
import androidx.compose.ui.ComposedModifierKt;
import provider.CornerAlignment;
import androidx.compose.ui.Modifier;
import provider.ModifierCompanion;
import provider.VerticalAlignment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Composable body for a video teaser: an optional date row with a topic menu, a 16:9 image with a
 * duration badge and optional topic overlay, then the optional subtitle and title.
 */
public abstract class VideoTeaserContent {
    public static final void VideoTeaserContent(String imageSource, String imageDescription, String title, Date date, String duration,
            String shareLink, boolean bookmarked, Function0 onClick, Modifier modifier, Function1 onTopicClick, String subtitle,
            boolean showTopicsOverlay, List topics, ComposerImpl composer, int changedFlags, int defaultFlags) {
        // Fails at once with a NullPointerException when onClick is null, before any group is
        // opened.
        onClick.getClass();
        composer.startRestartGroup(-106448864);
        // Change tracking: each parameter occupies a group of bits in the dirty flags
        int dirty = changedFlags | (composer.changed(imageSource) ? 4 : 2);
        boolean descriptionChanged = composer.changed(imageDescription);
        int overlayChangedBit = 32;
        int withDescription = dirty | (descriptionChanged ? 32 : 16);
        boolean titleChanged = composer.changed(title);
        int topicsUnchangedBit = 128;
        int dirtyFlags = withDescription | (titleChanged ? 256 : 128) | (composer.changedInstance(date) ? 2048 : 1024) | (composer.changed(duration) ? 16384 : 8192)
                | (composer.changed(shareLink) ? 131072 : 65536) | (composer.changed(bookmarked) ? 1048576 : 524288) | (composer.changedInstance(onClick) ? 8388608 : 4194304);
        // The modifier slot is only compared when the caller left it unknown. Otherwise the
        // caller's bits for it are kept.
        if ((changedFlags & 0x6000000) == 0) {
            dirtyFlags |= composer.changed(modifier) ? 67108864 : 33554432;
        }
        int topicCallbackDefault = defaultFlags & 0x200;
        // When bit 0x200 of defaultFlags is set, onTopicClick was omitted. Its slot is forced to
        // both bits so it can never count as changed.
        if (topicCallbackDefault != 0) {
            dirtyFlags |= 0x30000000;
        } else if ((changedFlags & 0x30000000) == 0) {
            dirtyFlags |= composer.changedInstance(onTopicClick) ? 536870912 : 268435456;
        }
        int subtitleDefault = defaultFlags & 0x400;
        int subtitleFlags;
        String subtitleValue;
        // Parameters from subtitle onwards go into a second flag word, extraDirtyFlags, starting
        // again at bit 1.
        if (subtitleDefault != 0) {
            subtitleFlags = 6;
            subtitleValue = subtitle;
        } else {
            subtitleValue = subtitle;
            if (composer.changed(subtitle)) {
                subtitleFlags = 4;
            } else {
                subtitleFlags = 2;
            }
        }
        int overlayDefault = defaultFlags & 0x800;
        int overlayFlags;
        if (overlayDefault != 0) {
            overlayFlags = subtitleFlags | 0x30;
        } else {
            overlayFlags = subtitleFlags | (!composer.changed(showTopicsOverlay) ? 16 : overlayChangedBit);
        }
        int topicsDefault = defaultFlags & 0x1000;
        int extraDirtyFlags = topicsDefault != 0 ? overlayFlags | 0x180 : overlayFlags | (composer.changedInstance(topics) ? 256 : topicsUnchangedBit);
        Function1 topicCallback;
        List topicList;
        // The body runs if bit 0 of changedFlags is set, or if any slot lacks its "unchanged" bit.
        // Otherwise skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x12492493) != 306783378 || (extraDirtyFlags & 0x93) != 146)) {
            // Omitted parameters resolve here to null, null, false and an empty list. The skip
            // branch never resolves them.
            if (topicCallbackDefault != 0) {
                topicCallback = null;
            } else {
                topicCallback = onTopicClick;
            }
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            if (overlayDefault != 0) {
                showTopicsOverlay = false;
            }
            if (topicsDefault != 0) {
                topicList = EmptyLists.EMPTY;
            } else {
                topicList = topics;
            }
            // The remembered object is created once, on first composition. The image, the badge
            // and the overlay menu then share that same instance across recompositions.
            Object rememberedState = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedState == empty) {
                rememberedState = new ScrollState();
                composer.updateRememberedValue(rememberedState);
            }
            ScrollState scrollState = (ScrollState) rememberedState;
            // This list is rebuilt on every run. The topics entry is only added when the overlay
            // is shown and the topic list is not empty. A null title becomes "" there.
            ArrayList events = ListUtils.arrayListOf(new ProgressEvent[]{new Bookmark2(bookmarked), new ShareFailure(shareLink)});
            if (showTopicsOverlay && !topicList.isEmpty()) {
                String topicTitle = title == null ? "" : title;
                events.add(new VideoTopics(topicTitle, topicList));
            }
            // The click wrapper is rebuilt only when onClick's slot reads "changed" (0x800000), or
            // when nothing has been remembered yet.
            int clickChanged = (dirtyFlags & 0x1c00000) == 8388608 ? 1 : 0;
            Object rememberedClick = composer.rememberedValue();
            if (clickChanged != 0 || rememberedClick == empty) {
                rememberedClick = new ActionRunner(19, onClick);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 clickAction = (Function0) rememberedClick;
            ModifierCompanion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            Modifier columnModifier = ImageLoader.clickable(15, null, clickAction, modifierCompanion, false).then(modifier);
            Arrangement columnPolicy = RowMeasurePolicy.create(Spacing.TOP, Alignments.COLUMN_START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            Alignment localMap = composer.currentLocalMap();
            Modifier columnMaterialized = ComposedModifier.materialize(composer, columnModifier);
            AnimationHolder.COMPANION.getClass();
            AnimationSpec nodeConstructor = AnimationDefaults.CONSTRUCTOR;
            // Reuses the existing layout node on recomposition and only creates one while
            // inserting. Every setter below must run in this order after startNode.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = AnimationDefaults.SET_MEASURE_POLICY;
            ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = AnimationDefaults.SET_LOCAL_MAP;
            ComposerKt.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = AnimationDefaults.SET_KEY_HASH;
            ComposerKt.setKeyHash(composer, keyHashValue, setKeyHash);
            NodeApplier applyKeyHash = AnimationDefaults.APPLY_KEY_HASH;
            ComposerKt.apply(composer, applyKeyHash);
            NodeSetter setModifier = AnimationDefaults.SET_MODIFIER;
            ComposerKt.set(composer, columnMaterialized, setModifier);
            // Without the overlay, the date label and the topic menu sit in a row above the image.
            if (!showTopicsOverlay) {
                composer.startReplaceGroup(-1733414026);
                Modifier rowModifier = AlignmentCompanion.fillMaxWidth(modifierCompanion, 1.0F);
                VerticalAlignment rowAlignment = Alignments.ROW_CENTER;
                MeasurePolicy rowPolicy = MeasurePolicy.create(Spacing.START, rowAlignment, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                Alignment rowLocalMap = composer.currentLocalMap();
                Modifier rowMaterialized = ComposedModifier.materialize(composer, rowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, rowPolicy, setMeasurePolicy);
                ComposerKt.set(composer, rowLocalMap, setLocalMap);
                HashCombiner.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                ComposerKt.set(composer, rowMaterialized, setModifier);
                // Each branch opens its own keyed group, even when it emits nothing. This keeps
                // the groups that follow in the same position whether or not a date is given.
                if (date == null) {
                    composer.startReplaceGroup(-802198942);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-802198941);
                    Context context = (Context) composer.consume(LocalCompositionValues.LOCAL_CONTEXT);
                    context.getClass();
                    // Relative age of the video, falling back to an absolute date after a week
                    long seconds = (new Date().getTime() - date.getTime()) / 1000;
                    long sixty = 60;
                    long minutes = seconds / sixty;
                    long hours = minutes / sixty;
                    long days = hours / 24;
                    String string;
                    // Example: 119 s gives "one minute". 120 s gives minutes = 2. 11400 s gives
                    // hours = 3, shown with the hours string.
                    if (seconds < 120L) {
                        string = context.getString(R.string.videos_one_minute_ago);
                        string.getClass();
                    } else if (minutes < 60L) {
                        string = context.getString(R.string.videos_minutes_ago, String.valueOf(minutes));
                        string.getClass();
                    } else if (hours < 2L) {
                        string = context.getString(R.string.videos_one_hour_ago);
                        string.getClass();
                    } else if (hours < 24L) {
                        string = context.getString(R.string.videos_hours_ago, String.valueOf(hours));
                        string.getClass();
                    } else if (days < 2L) {
                        string = context.getString(R.string.videos_one_day_ago);
                        string.getClass();
                    } else if (days < 7L) {
                        string = context.getString(R.string.videos_days_ago, String.valueOf(days));
                        string.getClass();
                    } else {
                        // From 7 days on, the absolute time is formatted in the device's default
                        // time zone.
                        Locale locale = Locale.GERMAN;
                        string = new SimpleDateFormat("dd.MM.yy, HH:mm 'Uhr'", locale).format(date);
                        string.getClass();
                    }
                    TextStyle labelStyle = ((AppTypography) composer.consume(StoryCardStyle.LOCAL_TYPOGRAPHY)).label.small;
                    long textColor = ((AppColors) composer.consume(StoryCardStyle.LOCAL_COLORS)).mediumEmphasisText;
                    if (!(1.0F > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    BasicText.render(string, new SnackbarDuration(1.0F, true), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131064);
                    composer.end(false);
                }
                // The topic callback wrapper is rebuilt only when onTopicClick's slot reads
                // "changed" (0x20000000).
                int topicCallbackChanged = (dirtyFlags & 0x70000000) == 536870912 ? 1 : 0;
                Object rememberedTopicClick = composer.rememberedValue();
                if (topicCallbackChanged != 0 || rememberedTopicClick == empty) {
                    rememberedTopicClick = new CallbackRouter(topicCallback, 24);
                    composer.updateRememberedValue(rememberedTopicClick);
                }
                ComposeUtilsKt.TopicListWithMenu(events, (Function1) rememberedTopicClick, null, AlignmentCompanion.wrapContentSize(modifierCompanion), ((AppColors) composer.consume(StoryCardStyle.LOCAL_COLORS)).mediumEmphasisText, composer, 3456, 0);
                composer.end(true);
                ComposablesKt.HorizontalSpacer(((AppDimensions) composer.consume(StoryCardStyle.LOCAL_DIMENSIONS)).spacingSmall, null, composer, 0, 2);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1732458792);
                composer.end(false);
            }
            // 1.7777778 is 16:9. The image is full width and clipped to the theme's image shape.
            Modifier boxModifier = Clipping.clip(SizeModifiers.aspectRatio(AlignmentCompanion.fillMaxWidth(modifierCompanion, 1.0F), 1.7777778F, false), AppUtils.shapes(composer).image);
            MeasurePolicy boxPolicy = TextDefaults.boxPolicy(Alignments.BOX_CONTENT, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            Alignment boxLocalMap = composer.currentLocalMap();
            Modifier boxMaterialized = ComposedModifier.materialize(composer, boxModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, boxPolicy, setMeasurePolicy);
            ComposerKt.set(composer, boxLocalMap, setLocalMap);
            HashCombiner.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposerKt.set(composer, boxMaterialized, setModifier);
            // The imageSource and imageDescription slots are passed through as they are, because
            // they are the first two arguments here too.
            ComposablesKt.TeaserImage(imageSource, imageDescription, PlaybackDefaults.attachState(AlignmentCompanion.FULL_SIZE, scrollState), null, composer, dirtyFlags & 0xe | 0x180 | dirtyFlags & 0x70, 8);
            CornerAlignment badgeAlignment = Alignments.BADGE_CORNER;
            BoxScope boxScope = BoxScope.INSTANCE;
            Modifier badgePosition = boxScope.align(modifierCompanion, badgeAlignment);
            float overlayPadding = 12;
            Modifier badgeModifier = SizeModifiers.padding(badgePosition, overlayPadding);
            // A non-null duration must parse as a decimal long, or this throws
            // NumberFormatException. A null duration passes null on.
            String durationLabel = j4.G(duration != null ? Long.valueOf(Long.parseLong(duration)) : null, Badge$Video.INSTANCE, composer);
            float badgeSpacing = 4;
            Painter playIcon = ErrorIconResources.painterResource(R.drawable.ic_play_triangle, 0, composer);
            Object defaultBorder = Border.DEFAULT;
            long borderColor = AppUtils.colors(composer).contrast;
            Object defaultBrush = SolidBrush.DEFAULT;
            long brushBaseColor = AppUtils.colors(composer).contrast;
            AppUtils.colorScheme(composer).getClass();
            // 0.2 alpha gives a 20 % opaque fill behind the badge border.
            long brushColor = ColorOps.withAlpha(0.2F, brushBaseColor);
            SolidBrush brush = new SolidBrush(brushColor);
            float borderWidth = AppUtils.dimensions(composer).borderWidth;
            Border border = new Border(borderColor, brush, borderWidth, 24);
            AppBadgeColors.Companion.getClass();
            AppBadgeColors defaultColors = AppBadgeDefaults.defaultColors(0L, 0L, composer, 3);
            long backgroundBaseColor = AppUtils.colors(composer).badgeBackground;
            AppUtils.colorScheme(composer).getClass();
            long badgeBackground = ColorOps.withAlpha(0.2F, backgroundBaseColor);
            long contentColor = defaultColors.contentColor;
            ComposablesKt.LabelText(durationLabel, playIcon, badgeModifier, false, scrollState, badgeSpacing, null, null, border, new AppBadgeColors(contentColor, badgeBackground), null, composer, 1597504, 0, 2472);
            // With the overlay enabled, the topic menu moves onto the image corner, and the row
            // above is not drawn.
            if (showTopicsOverlay) {
                composer.startReplaceGroup(-822642870);
                int overlayCallbackChanged = (dirtyFlags & 0x70000000) == 536870912 ? 1 : 0;
                Object rememberedOverlayClick = composer.rememberedValue();
                if (overlayCallbackChanged != 0 || rememberedOverlayClick == empty) {
                    rememberedOverlayClick = new CallbackRouter(topicCallback, 25);
                    composer.updateRememberedValue(rememberedOverlayClick);
                }
                ComposeUtilsKt.TopicListWithMenu(events, (Function1) rememberedOverlayClick, scrollState, SizeModifiers.padding(boxScope.align(modifierCompanion, Alignments.OVERLAY_CORNER), overlayPadding), 0L, composer, 384, 16);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-822254626);
                composer.end(false);
            }
            composer.end(true);
            ComposablesKt.HorizontalSpacer(AppUtils.dimensions(composer).spacingMedium, null, composer, 0, 2);
            // The subtitle and title each get a medium spacer before them only when they are
            // non-null.
            if (subtitleValue == null) {
                composer.startReplaceGroup(-1730441964);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1730441963);
                ComposablesKt.HorizontalSpacer(AppUtils.dimensions(composer).spacingMedium, null, composer, 0, 2);
                TextStyle subtitleStyle = AppUtils.typography(composer).body.regular;
                BasicText.render(subtitleValue, null, AppUtils.colors(composer).mediumEmphasisText, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
                composer.end(false);
            }
            if (title == null) {
                composer.startReplaceGroup(-1730168389);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1730168388);
                ComposablesKt.HorizontalSpacer(AppUtils.dimensions(composer).spacingMedium, null, composer, 0, 2);
                TextStyle titleStyle = AppUtils.typography(composer).headline.medium;
                BasicText.render(title, null, AppUtils.colors(composer).highEmphasisText, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            topicCallback = onTopicClick;
            topicList = topics;
        }
        ScopeUpdateRecord scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block re-invokes the composable with the original defaultFlags, so
            // omitted parameters are resolved again on every restart.
            scopeUpdate.block = new VideoTeaserRestart(imageSource, imageDescription, title, date, duration, shareLink, bookmarked, onClick, modifier,
                    topicCallback, subtitleValue, showTopicsOverlay, topicList, changedFlags, defaultFlags);
        }
    }

    /**
     * Lightens colors whose luminance (0–100 scale) is above 50 by 5, and darkens the rest by 10,
     * clamped to 0–100.
     */
    public static final long adjustForContrast(long color) {
        float[] components = {0.0F, 0.0F, 0.0F};
        int argb = ColorUtils.toArgb(color);
        ThreadLocal cache = ColorCache.CACHE;
        ColorConverter.toComponents(argb, ColorModel.DEFAULT, null, components);
        float luminance = LuminanceCalc.luminance(argb);
        components[2] = luminance;
        // Light colors get a little lighter, dark colors noticeably darker
        float adjusted = MathUtils.clamp(luminance + (luminance > 50.0F ? 5.0F : -10.0F), 0.0F, 100.0F);
        return ColorUtils.fromArgb(ColorConverter.fromComponents(components[0], components[1], adjusted));
    }

    /**
     * Throws NullPointerException when the fallback factory is null.
     */
    public static ViewModelFactory createFactory(HostComponent hostComponent, ViewModelProvider.Factory factory) {
        ActivityComponent activityComponent = (ActivityComponent) (ComponentEntryPoint) AppLaunchTracker.unwrapComponent(hostComponent, ComponentEntryPoint.class);
        LazyRegistry registry = activityComponent.getRegistry();
        FactoryProvider factoryProvider = new FactoryProvider(13, activityComponent.component, activityComponent.module);
        return new ViewModelFactory(registry, Objects.requireNonNull(factory), factoryProvider);
    }
}
