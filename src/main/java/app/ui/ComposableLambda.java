/*
 * Runs one of many small Compose bodies behind a single Function2, picking the body by the id
 * given at construction. Each instance carries three captured values (block, composableFn,
 * content) whose types depend on the id, and invoke casts them to those types. The first argument
 * is the Composer in every case except 11, where it is a slider Float; the second is the changed
 * bit mask wherever a case reads it. Most cases call another composable with the captured values,
 * while cases 2, 3, 6, 15, 18, 20, 21, 22, 23 and 26 build UI inline and remember callbacks across
 * recompositions. Cases 6, 18 and 23 also emit a layout node by hand.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.tooling.PreviewActivity;
import androidx.lifecycle.w_2;

import attachments.AttachmentResolver;
import app.article3.ComposeBlocks;
import buttons.LabelLambda;
import app.channel.ChannelScreensKt;
import clips.ClipHost;
import clipui.ClipScreens;
import collections.CollectionsKt;
import app.player.ui.ThemeColorMap;
import com.google.android.gms.internal.measurement.f5_2;
import common.NewsStoriesKt;
import app.news.article.StringResources;
import app.components.ComposablesKt;
import composables.ComposableLambdas;
import composables.LocalValues;
import contextual.ContextLambda;
import kotlin.Unit;
import coroutines.ChannelResults;
import coroutines.CoroutineScope2;
import app.interop.DispatchedFunction;
import drawer.MainDrawerKt;
import effects.LifecycleEffects;
import errors.ErrorReason;
import errorui.ErrorScreens;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import gestures.ExtensionsKt;
import home.HomeState;
import app.home3.HomeScreenContent;
import homeui.HomeScreens;
import de.norrazo.functionality.common.entities.ImageAspectRatio;
import io.AudioItemEvent;
import app.ui.intrinsic.Arrangement;
import layout.InsetValues;
import layout.LayoutState;
import layout.PaddingKt;
import layout.RowKt;
import app.ui.intrinsic.RowMeasurePolicy;
import app.ui.intrinsic.TextDefaults;
import app.library.Library;
import app.ui4.LicensesScreens;
import locals.LocalCompositionValues;
import measure.BoxMeasurePolicy;
import measure.LayoutModifiers;
import modifier.Alignments;
import modifier.ComposedModifier;
import modifier.Modifier;
import modifier.ModifierCompanion;
import app.dispatch.NavEntry;
import navigation.NavLambda;
import news.NewsUiState;
import newsui.NewsScreens;
import node.NodeFactory;
import painting.ImageSource;
import player.state.VideoProgress;
import push.PushDialogState;
import app.main.PushNotificationsKt;
import reflect.SerialFactory;
import routing.ErrorNavigator;
import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;
import runtime.LocalKey;
import androidx.compose.runtime.MutableState;
import runtime.ProvidedValue;
import androidx.compose.runtime.State;
import scaffold.Scaffolds;
import app.events.video.SearchTabScreenKt;
import search.SearchTabState;
import app.feed.RegionsLoading;
import sections.SectionCardDefaults;
import sections.TeaserClickLambda;
import app.settings5.SettingsTabScreenKt;
import settings.SettingsTabState;
import sheets.SheetScaffold;
import slider.SliderState;
import app.ui.style.TypographyStyles;
import app.content.actions.PushSubscriptionData;
import app.entities.NewsStoryTeaser;
import teasers.TeaserList;
import app.theme.AppColors;
import app.theme.AppDimensions;
import themelocals.ThemeStyles;
import themes.ThemeSource;
import themes.ThemeSourceMapper;
import topnews.HeaderLambda;
import topnews.TopNewsLambda;
import topnews.TopNewsLoading;
import topnews.TopNewsState;
import headlines.TopNewsViewModel;
import logging.Logger2;
import util.SliderEffect;
import video.VideoScreenState;
import video.VideoSource;
import videoscreen.VideoContentLambda;
import videoscreen.VideoEventReference;
import videoscreen.VideoScreenViewModel;
import app.teaser.VideoScreens;
import widget.HomeTeasers;
import widget.SectionStyle;

import de.norrazo.R;
import de.norrazo.functionality.common.entities.TeaserImage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Several composable lambdas merged into one class; {@code id} selects the body that runs.
 */
public final class ComposableLambda implements Function2 {
    /**
     * Chooses the switch branch in invoke. Values 0 to 28 have their own case, and any other value
     * runs the default branch, which resolves an audio attachment.
     */
    public final int id;
    /**
     * First captured value; its type depends on id. For example, it is the Function2 toolbar
     * content for 0, a VideoSource for 1, and a Modifier for 16, 18, 23, 27 and 28.
     */
    public final Object block;
    /**
     * Third captured value, typed by id. It is a LayoutState for 0, a Modifier for 1, 9, 24, 25
     * and the default, and the teaser click Function1 for 6.
     */
    public final Object content;
    /**
     * Second captured value. It holds a ComposableLambda only for ids 0, 10, 15, 16 and 23. Other
     * ids store other types here, such as a VideoSource for 2, a view model for 3, a List for 9
     * and a String for 22.
     */
    public final Object composableFn;

    /**
     * Stores id and the three captures. This overload types composableFn as a ComposableLambda,
     * while the later overloads accept plain Objects in other parameter orders.
     */
    public ComposableLambda(int id, Object block, Object content, androidx.compose.runtime.internal.ComposableLambda composableFn) {
        this.id = id;
        this.block = block;
        this.content = content;
        this.composableFn = composableFn;
    }

    /**
     * Copies the fields into locals and dispatches on id. Where second is read, shouldExecute gets
     * (changed & 3) != 2, so the body runs unless the arguments are reported unchanged and the
     * composer may skip. In that skip case, skipToGroupEnd keeps the output of the previous
     * composition.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // The local copies let each branch cast the captures to the types its id implies. A
        // capture of the wrong type fails with ClassCastException at that cast, before any UI is
        // emitted.
        int id = this.id;
        // Sentinel that rememberedValue returns for a slot never written. Each remember block
        // compares against it, so the first composition always creates and stores its value.
        Object empty = Composer.Companion.getEmpty();
        // Appears only in the ternaries of cases 15 and 20, where it gives the same result as the
        // plain comparison used by the other cases.
        boolean defaultFalse = false;
        Unit unit = Unit.INSTANCE;
        Object contentValue = content;
        Object fnValue = composableFn;
        Object blockValue = block;
        switch (id) {
            // Case 0 forwards its captures unchanged: the toolbar composable is called again with
            // the same values and the current composer, and second is not read.
            case 0:
                {
                    Function2 toolbarContent = (Function2) blockValue;
                    androidx.compose.runtime.internal.ComposableLambda composable = (androidx.compose.runtime.internal.ComposableLambda) fnValue;
                    LayoutState layoutState = (LayoutState) contentValue;
                    Composer composer = (Composer) first;
                    PanelLayoutKt.Toolbar(toolbarContent, composable, layoutState, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
            // Cases 1, 24, 25 and the default share the capture order item, Function1 callback,
            // Modifier, and differ only in the composable they call.
            case 1:
                {
                    VideoSource source = (VideoSource) blockValue;
                    Function1 onClick = (Function1) fnValue;
                    Modifier modifier = (Modifier) contentValue;
                    Composer composer = (Composer) first;
                    VideoScreens.ScreenContent(source, onClick, modifier, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
            case 2:
                {
                    AppBarInsets insets = (AppBarInsets) blockValue;
                    VideoSource source = (VideoSource) fnValue;
                    Function1 onClick = (Function1) contentValue;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Three colors are read from the same theme local. Background fills the first
                    // two color slots and brand the third, while the remaining two slots get 0L.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        float elevation = AppBarDefaults.elevation;
                        LocalKey colorsKey = ThemeStyles.LOCAL_COLORS;
                        AppBarColors colors = AppBarDefaults.colors(((AppColors) composer.consume(colorsKey)).background,
                                ((AppColors) composer.consume(colorsKey)).background,
                                ((AppColors) composer.consume(colorsKey)).brand, 0L, 0L, composer, 56);
                        // The first content lambda shows the video source and the second wires
                        // onClick through a VideoContentLambda. Both are wrapped by
                        // composableLambda with fixed keys, and the captured insets and computed
                        // colors are passed through.
                        AppBars.topAppBar(ComposableLambdas.composableLambda(-928839432, new SwitchLambda3(6, source), composer), null,
                                ComposableLambdas.composableLambda(-2044807558, new VideoContentLambda(onClick, 0), composer), null,
                                0.0F, 0.0F, null, colors, insets, composer, 390, 122);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    TeaserList teasers = (TeaserList) blockValue;
                    VideoScreenViewModel viewModel = (VideoScreenViewModel) fnValue;
                    State videoState = (MutableState) contentValue;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Reading the State value during composition subscribes this body to it,
                        // so a new VideoScreenState recomposes this case.
                        VideoScreenState value = (VideoScreenState) videoState.getValue();
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        // The onEvent reference is rebuilt only when the view model instance
                        // changes. On ordinary recompositions, ContentRouter therefore gets the
                        // same Function1 object instead of a new one each pass.
                        if (viewModelChanged || remembered == empty) {
                            VideoEventReference reference = new VideoEventReference(1, viewModel, VideoScreenViewModel.class, "onEvent",
                                    "onEvent(Lde/norrazo/ui/video/state/VideoScreenEvent;)V", 0, 2);
                            composer.updateRememberedValue(reference);
                            remembered = reference;
                        }
                        VideoScreens.ContentRouter(value, teasers, (Function1) remembered, composer, 64);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 4 forwards a lifecycle owner, an event callback and a dispose callback
            // unchanged to LifecycleEffect.
            case 4:
                {
                    w_2 owner = (w_2) blockValue;
                    Function1 onEvent = (Function1) fnValue;
                    Function0 onDispose = (Function0) contentValue;
                    Composer composer = (Composer) first;
                    LifecycleEffects.LifecycleEffect(owner, onEvent, onDispose, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
            case 5:
                {
                    String text = (String) blockValue;
                    Function0 onConfirm = (Function0) fnValue;
                    Function0 onDismiss = (Function0) contentValue;
                    Composer composer = (Composer) first;
                    TypographyStyles.showTypography(text, onConfirm, onDismiss, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
            // Case 6 lays out a section as one row: a leading spacer, an optional headline, and
            // one card plus divider per teaser, closed by a trailing spacer. An empty section
            // yields a row with a single spacer.
            case 6:
                {
                    SectionCardDefaults section = (SectionCardDefaults) blockValue;
                    Modifier modifier = (Modifier) fnValue;
                    Function1 onTeaserClick = (Function1) contentValue;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The row node is emitted by hand. The measure policy, locals, key hash
                        // and modifier setters must come after createNode or useNode. The node
                        // stays open until composer.endNode() at the bottom, and every call in
                        // between becomes its child.
                        RowMeasurePolicy measurePolicy = RowKt.create(Arrangement.HORIZONTAL, Alignments.CENTER, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        LocalValues locals = composer.getCurrentCompositionLocalMap();
                        // The row itself gets the empty companion modifier. The captured modifier
                        // is applied to the headline, the cards and the dividers instead.
                        Modifier materialized = ComposedModifier.materialize(composer, ModifierCompanion.INSTANCE);
                        NodeFactory factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerKt.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposerKt.setKeyHash(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposerKt.applyKeyHash(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposerKt.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        if (!section.getItems().isEmpty()) {
                            // Every branch opens and closes its own replace group, even an empty
                            // one. This keeps a distinct group per branch, so switching branches
                            // replaces slots rather than mixing their contents.
                            composer.startReplaceGroup(1424454706);
                            LocalKey dimensionsKey = ThemeStyles.LOCAL_DIMENSIONS;
                            ComposablesKt.HorizontalSpacer(((AppDimensions) composer.consume(dimensionsKey)).spacingDefault, null, composer, 0, 2);
                            // Only RegionsLoading sections get the personalized title headline,
                            // padded by the default spacing. Other section types go straight to
                            // the teaser cards.
                            if (section instanceof RegionsLoading) {
                                composer.startReplaceGroup(1424507499);
                                ComposablesKt.HeadlineWithSubtitle(StringResources.stringResource(R.string.personalized_more_for_me_title, composer),
                                        PaddingKt.padding(modifier, 0.0F, ((AppDimensions) composer.consume(dimensionsKey)).spacingDefault, 0.0F, 0.0F, 13),
                                        false, null, null, composer, 0, 28);
                                composer.endReplaceableGroup();
                            } else {
                                composer.startReplaceGroup(1424826551);
                                composer.endReplaceableGroup();
                            }
                            Iterator iterator = section.getItems().iterator();
                            // index feeds the last-item check. nextIndex is computed first, so
                            // after Integer.MAX_VALUE items the wrapped negative index reaches
                            // throwIndexOverflow instead of silently continuing.
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                NewsStoryTeaser teaser = (NewsStoryTeaser) item;
                                Date publicationDate = teaser.publicationDate;
                                TeaserImage teaserImage = teaser.teaserImage;
                                String title = teaser.title;
                                String imageUrl;
                                if (teaserImage != null) {
                                    Map variants = teaserImage.imageVariants;
                                    // Prefers the small 1x1 variant. Only when the map has no
                                    // entry for that key does the fallback search below run.
                                    Object variant = variants.get(ImageAspectRatio._1x1.small);
                                    if (variant == null) {
                                        // No small variant: take the one with the highest size ordinal
                                        Iterable keys = (Iterable) variants.keySet();
                                        ArrayList list = new ArrayList<>();
                                        // Keeps only 1x1 keys, so entries of other ratios never
                                        // take part in the fallback. For example, a map holding
                                        // only 16x9 keys yields an empty list and a null image
                                        // URL.
                                        for (Object key : keys) {
                                            if (key instanceof ImageAspectRatio._1x1) {
                                                list.add(key);
                                            }
                                        }
                                        Iterator sizes = list.iterator();
                                        Object largest;
                                        findLargest: {
                                            if (!sizes.hasNext()) {
                                                largest = null;
                                            } else {
                                                largest = sizes.next();
                                                // A single candidate is taken as is. Otherwise a
                                                // later candidate replaces it only when its ordinal
                                                // is strictly greater: for 1x1 keys with ordinals 2,
                                                // 4 and 3, ordinal 4 replaces 2 and ordinal 3 does
                                                // not replace 4.
                                                if (sizes.hasNext()) {
                                                    ImageAspectRatio ratio = (ImageAspectRatio) largest;
                                                    int ordinal;
                                                    if (ratio instanceof ImageAspectRatio._1x1) {
                                                        ordinal = ((ImageAspectRatio._1x1) ratio).ordinal();
                                                    } else {
                                                        if (!(ratio instanceof ImageAspectRatio._16x9)) {
                                                            // A ratio that is neither 1x1 nor 16x9 is logged,
                                                            // and invoke returns null at once instead of Unit.
                                                            Logger2.logError("Unknown aspect ratio");
                                                            return null;
                                                        }
                                                        ordinal = ((ImageAspectRatio._16x9) ratio).ordinal();
                                                    }
                                                    while (true) {
                                                        Object candidate = sizes.next();
                                                        ImageAspectRatio candidateRatio = (ImageAspectRatio) candidate;
                                                        int candidateOrdinal;
                                                        if (candidateRatio instanceof ImageAspectRatio._1x1) {
                                                            candidateOrdinal = ((ImageAspectRatio._1x1) candidateRatio).ordinal();
                                                        } else {
                                                            if (!(candidateRatio instanceof ImageAspectRatio._16x9)) {
                                                                break;
                                                            }
                                                            candidateOrdinal = ((ImageAspectRatio._16x9) candidateRatio).ordinal();
                                                        }
                                                        if (ordinal < candidateOrdinal) {
                                                            ordinal = candidateOrdinal;
                                                            largest = candidate;
                                                        }
                                                        if (!sizes.hasNext()) {
                                                            // This labeled break leaves the search with largest
                                                            // set once the iterator is exhausted. The plain
                                                            // break inside the loop falls through to the
                                                            // unknown-ratio error below instead.
                                                            break findLargest;
                                                        }
                                                    }
                                                    Logger2.logError("Unknown aspect ratio");
                                                    return null;
                                                }
                                            }
                                        }
                                        ImageAspectRatio chosen = (ImageAspectRatio) largest;
                                        // A null choice, meaning no 1x1 keys at all, leaves the
                                        // URL null. Otherwise the URL is the map's value for the
                                        // chosen key.
                                        variant = chosen != null ? (String) variants.get(chosen) : null;
                                    }
                                    imageUrl = (String) variant;
                                } else {
                                    imageUrl = null;
                                }
                                String topline = teaser.topline;
                                String summary = teaser.summary;
                                // The alt text follows the image: a teaser without a TeaserImage
                                // gets both a null URL and null alt text.
                                String altText = teaserImage != null ? teaserImage.altText : null;
                                // Two remembered click handlers are built per teaser: variant 0
                                // for the clickable modifier and variant 1 for the card itself.
                                // Each is rebuilt when either onTeaserClick or the teaser instance
                                // changes. Remembered slots are positional, so every loop
                                // iteration keeps its own pair.
                                boolean clickChanged = composer.changed(onTeaserClick) | composer.changedInstance(teaser);
                                Object clickHandler = composer.rememberedValue();
                                if (clickChanged || clickHandler == empty) {
                                    clickHandler = new TeaserClickLambda(onTeaserClick, teaser, 0);
                                    composer.updateRememberedValue(clickHandler);
                                }
                                Modifier clickable = ExtensionsKt.clickable(15, null, (Function0) clickHandler, modifier, false);
                                LocalKey dimensions = ThemeStyles.LOCAL_DIMENSIONS;
                                Modifier padded = PaddingKt.paddingSymmetric(clickable, 0.0F, ((AppDimensions) composer.consume(dimensions)).spacingDefault, 1);
                                boolean itemChanged = composer.changed(onTeaserClick) | composer.changedInstance(teaser);
                                Object itemHandler = composer.rememberedValue();
                                if (itemChanged || itemHandler == empty) {
                                    itemHandler = new TeaserClickLambda(onTeaserClick, teaser, 1);
                                    composer.updateRememberedValue(itemHandler);
                                }
                                // The card gets the remembered handler, the teaser's date, title,
                                // topline, summary and alt text, the resolved image URL and the
                                // padded clickable modifier. Its four trailing object arguments
                                // are passed as null.
                                NewsStoriesKt.ArticleScreenDefaults((Function0) itemHandler, publicationDate, title, imageUrl, topline, summary,
                                        altText, padded, null, null, null, null, composer, 0, 3840);
                                // A divider follows every card, the last one included.
                                ComposablesKt.SectionDivider(modifier, composer, 0, 0);
                                // Only after the last teaser is a closing spacer added. With three
                                // items, that is after index 2.
                                if (index == section.getItems().size() - 1) {
                                    composer.startReplaceGroup(-98293761);
                                    ComposablesKt.HorizontalSpacer(((AppDimensions) composer.consume(dimensions)).spacingDefault, null, composer, 0, 2);
                                    composer.endReplaceableGroup();
                                } else {
                                    composer.startReplaceGroup(-98193817);
                                    composer.endReplaceableGroup();
                                }
                                index = nextIndex;
                            }
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceGroup(1427266623);
                            ComposablesKt.HorizontalSpacer(((AppDimensions) composer.consume(ThemeStyles.LOCAL_DIMENSIONS)).spacingDefault, null, composer, 0, 2);
                            composer.endReplaceableGroup();
                        }
                        // Closes the row node opened by startReusableNode. Every composable
                        // emitted since then, in either branch, became a child of this row.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    HomeState homeState = (HomeState) blockValue;
                    HomeScreenContent screenContent = (HomeScreenContent) fnValue;
                    Function1 onEvent = (Function1) contentValue;
                    Composer composer = (Composer) first;
                    HomeScreens.renderHome(homeState, screenContent, onEvent, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
            // Case 8 forwards the dialog data, the dismiss callback and the dialog state to the
            // push notification dialog host.
            case 8:
                {
                    f5_2 dialogData = (f5_2) blockValue;
                    Function0 onDismiss = (Function0) fnValue;
                    PushDialogState dialogState = (PushDialogState) contentValue;
                    Composer composer = (Composer) first;
                    PushNotificationsKt.PushNotificationsDialogHost(dialogData, onDismiss, dialogState, composer, ComposerKt.updateChangedFlags(55));
                    return unit;
                }
            case 9:
                {
                    VideoProgress progress = (VideoProgress) blockValue;
                    List list = (List) fnValue;
                    Modifier modifier = (Modifier) contentValue;
                    Composer composer = (Composer) first;
                    ComposeBlocks.ProgressBar(progress, list, modifier, composer, ComposerKt.updateChangedFlags(385));
                    return unit;
                }
            // Cases 10 and 16 pass a ComposableLambda capture as content to another host
            // composable, together with the other two captures.
            case 10:
                {
                    NavEntry entry = (NavEntry) blockValue;
                    ImageSource imageSource = (ImageSource) contentValue;
                    androidx.compose.runtime.internal.ComposableLambda composable = (androidx.compose.runtime.internal.ComposableLambda) fnValue;
                    Composer composer = (Composer) first;
                    SerialFactory.create(entry, imageSource, composable, composer, ComposerKt.updateChangedFlags(385));
                    return unit;
                }
            case 11:
                {
                    CoroutineScope2 scope = (CoroutineScope2) blockValue;
                    SliderState sliderState = (SliderState) fnValue;
                    NavEntry entry = (NavEntry) contentValue;
                    // Here first is the slider's new Float value, not a Composer, and second is
                    // ignored. Each call launches a new coroutine in scope that runs SliderEffect
                    // with this value, the slider state and the nav entry.
                    float floatValue = (Float) first;
                    ChannelResults.launch(scope, null, null, new SliderEffect(floatValue, sliderState, entry, null), 3);
                    return unit;
                }
            case 12:
                {
                    NewsUiState newsUiState = (NewsUiState) blockValue;
                    HomeState homeState = (HomeState) fnValue;
                    Function1 onEvent = (Function1) contentValue;
                    Composer composer = (Composer) first;
                    NewsScreens.NewsContent(newsUiState, homeState, onEvent, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
            // Cases 13 and 14 both lead to error screens but take their captures in different
            // orders. Case 13 uses reason, retry, navigator, and case 14 uses message, navigator,
            // retry.
            case 13:
                {
                    ErrorReason reason = (ErrorReason) blockValue;
                    Function0 onRetry = (Function0) fnValue;
                    ErrorNavigator navigator = (ErrorNavigator) contentValue;
                    Composer composer = (Composer) first;
                    ErrorScreens.showError(reason, onRetry, navigator, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
            case 14:
                {
                    String message = (String) blockValue;
                    ErrorNavigator navigator = (ErrorNavigator) fnValue;
                    Function0 onRetry = (Function0) contentValue;
                    Composer composer = (Composer) first;
                    ErrorScreens.showErrorMessage(message, navigator, onRetry, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
            case 15:
                {
                    ThemeSource themeSource = (ThemeSource) blockValue;
                    ThemeColorMap colorMap = (ThemeColorMap) contentValue;
                    androidx.compose.runtime.internal.ComposableLambda composable = (androidx.compose.runtime.internal.ComposableLambda) fnValue;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : defaultFalse, changed & 1)) {
                        // The theme source is provided through its own local. The color map is
                        // provided through a new LocalKey whose default factory is a
                        // ContextLambda, and the content composable then runs with both values in
                        // scope.
                        ProvidedValue themeValue = ThemeSourceMapper.LOCAL.provides(themeSource);
                        Context context = (Context) composer.consume(LocalCompositionValues.LOCAL_CONTEXT);
                        boolean contextChanged = composer.changedInstance(context);
                        Object remembered = composer.rememberedValue();
                        // The default factory is rebuilt only when the consumed Context instance
                        // changes; otherwise the remembered ContextLambda is reused.
                        if (contextChanged || remembered == empty) {
                            remembered = new ContextLambda(context, 5);
                            composer.updateRememberedValue(remembered);
                        }
                        ProvidedValue[] values = new ProvidedValue[2];
                        values[0] = themeValue;
                        Function0 defaultFactory = (Function0) remembered;
                        values[1] = new LocalKey(defaultFactory).provides(colorMap);
                        ComposerKt.provideValues(values, composable, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Modifier modifier = (Modifier) blockValue;
                    ClipHost host = (ClipHost) contentValue;
                    androidx.compose.runtime.internal.ComposableLambda composable = (androidx.compose.runtime.internal.ComposableLambda) fnValue;
                    Composer composer = (Composer) first;
                    ClipScreens.showClip(modifier, host, composable, composer, ComposerKt.updateChangedFlags(385));
                    return unit;
                }
            // Cases 17 and 19 call a method on the captured HomeTeasers itself. They pass the
            // second capture as the argument and content as the click callback.
            case 17:
                {
                    HomeTeasers teasers = (HomeTeasers) blockValue;
                    SectionStyle style = (SectionStyle) fnValue;
                    Function0 onClick = (Function0) contentValue;
                    Composer composer = (Composer) first;
                    teasers.showSection(style, onClick, composer, ComposerKt.updateChangedFlags(513));
                    return unit;
                }
            case 18:
                {
                    Modifier modifier = (Modifier) blockValue;
                    Function1 onClick = (Function1) contentValue;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Emits a centered horizontal row using the captured modifier: a spacer, the
                    // audio news headline, another spacer and a navigation icon.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        RowMeasurePolicy measurePolicy = RowKt.create(Arrangement.HORIZONTAL, Alignments.CENTER, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        LocalValues locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifier.materialize(composer, modifier);
                        NodeFactory factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerKt.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposerKt.setKeyHash(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposerKt.applyKeyHash(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposerKt.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        LocalKey dimensionsKey = ThemeStyles.LOCAL_DIMENSIONS;
                        ComposablesKt.HorizontalSpacer(((AppDimensions) composer.consume(dimensionsKey)).spacingDefault, null, composer, 0, 2);
                        ComposablesKt.HeadlineWithSubtitle(StringResources.stringResource(R.string.audio_tv_audio_news, composer), null, false, null, null,
                                composer, 0, 30);
                        ComposablesKt.HorizontalSpacer(((AppDimensions) composer.consume(dimensionsKey)).spacingDefault, null, composer, 0, 2);
                        // The icon's click handler captures fnValue and onClick in a NavLambda and
                        // is rebuilt only when either changes. Here fnValue is passed on as a raw
                        // Object, not cast.
                        boolean handlerChanged = composer.changedInstance(fnValue) | composer.changed(onClick);
                        Object remembered = composer.rememberedValue();
                        if (handlerChanged || remembered == empty) {
                            remembered = new NavLambda(14, fnValue, onClick);
                            composer.updateRememberedValue(remembered);
                        }
                        MainDrawerKt.showNavigationIcon((Function0) remembered, null, composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    HomeTeasers teasers = (HomeTeasers) blockValue;
                    TopNewsState state = (TopNewsState) fnValue;
                    Function0 onClick = (Function0) contentValue;
                    Composer composer = (Composer) first;
                    teasers.showTopNews(state, onClick, composer, ComposerKt.updateChangedFlags(513));
                    return unit;
                }
            case 20:
                {
                    TopNewsViewModel viewModel = (TopNewsViewModel) blockValue;
                    HomeTeasers teasers = (HomeTeasers) fnValue;
                    Context context = (Context) contentValue;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : defaultFalse, changed & 1)) {
                        // Collects the view model's state with TopNewsLoading as the initial
                        // value. The widget title is read from the captured Context on every
                        // execution.
                        TopNewsState value = (TopNewsState) ComposerKt.collectAsState(viewModel.state, TopNewsLoading.INSTANCE, null, composer, 48, 2).getValue();
                        String title = context.getString(R.string.widget_top_news_title);
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        // The refresh reference is rebuilt only when the view model instance
                        // changes, so showNewsHeader keeps receiving the same Function0.
                        if (viewModelChanged || remembered == empty) {
                            DispatchedFunction reference = new DispatchedFunction(0, viewModel, TopNewsViewModel.class, "refresh", "refresh()V", 0, 6);
                            composer.updateRememberedValue(reference);
                            remembered = reference;
                        }
                        teasers.showNewsHeader(value, title, (Function0) remembered, composer, 4096);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    String label = (String) blockValue;
                    Function0 onClick = (Function0) fnValue;
                    TopNewsState state = (TopNewsState) contentValue;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Builds a scaffold with two slots. The header slot gets the label and
                        // onClick, and the content slot gets the top news state and the same
                        // onClick.
                        Scaffolds.scaffold(null, ComposableLambdas.composableLambda(965858798, new HeaderLambda(label, onClick, 0), composer), null, 0,
                                ComposableLambdas.composableLambda(-2145172405, new TopNewsLambda(state, onClick, 3), composer), composer, 27696, 5);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    String className = (String) blockValue;
                    String methodName = (String) fnValue;
                    Object[] arguments = (Object[]) contentValue;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    int previewFlag = PreviewActivity.T;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The captured arguments are copied with Arrays.copyOf before being passed
                        // on, so the callee works on its own array rather than the stored one.
                        SheetScaffold.showSheet(className, methodName, composer, Arrays.copyOf(arguments, arguments.length));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    Modifier modifier = (Modifier) blockValue;
                    MutableState sizeState = (MutableState) contentValue;
                    androidx.compose.runtime.internal.ComposableLambda composable = (androidx.compose.runtime.internal.ComposableLambda) fnValue;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The size callback is created only on first composition and never
                        // rebuilt, so it stays bound to the sizeState captured at that time.
                        Object sizeCallback = composer.rememberedValue();
                        if (sizeCallback == empty) {
                            sizeCallback = new MapDisplay(sizeState, 18);
                            composer.updateRememberedValue(sizeCallback);
                        }
                        Modifier measured = LayoutModifiers.layoutWith(modifier, (Function1) sizeCallback);
                        // A box layout anchored at top start. Its modifier wraps the captured one
                        // with the size callback, and BoxContent.render then draws the captured
                        // content into the node.
                        BoxMeasurePolicy measurePolicy = TextDefaults.createPolicy(Alignments.TOP_START, true);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        LocalValues locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifier.materialize(composer, measured);
                        NodeFactory factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerKt.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposerKt.setKeyHash(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposerKt.applyKeyHash(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposerKt.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        BoxContent.render(0, composer, composable, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    PushSubscriptionData data = (PushSubscriptionData) blockValue;
                    Function1 onClick = (Function1) fnValue;
                    Modifier modifier = (Modifier) contentValue;
                    Composer composer = (Composer) first;
                    ChannelScreensKt.ChannelItemSection(data, onClick, modifier, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
            case 25:
                {
                    Library library = (Library) blockValue;
                    Function1 onClick = (Function1) fnValue;
                    Modifier modifier = (Modifier) contentValue;
                    Composer composer = (Composer) first;
                    LicensesScreens.PlaybackContainer(library, onClick, modifier, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
            case 26:
                {
                    String label = (String) blockValue;
                    Function1 onSelect = (Function1) fnValue;
                    Function0 onDismiss = (Function0) contentValue;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The button's onClick is rebuilt when the label or either callback
                        // changes. The label also feeds the LabelLambda that forms the button
                        // content.
                        boolean argsChanged = composer.changed(label) | composer.changed(onSelect) | composer.changed(onDismiss);
                        Object remembered = composer.rememberedValue();
                        if (argsChanged || remembered == empty) {
                            remembered = new MultiLambda2(label, onSelect, onDismiss, 21);
                            composer.updateRememberedValue(remembered);
                        }
                        ButtonsKt.showButton((Function0) remembered, null, false, null, null,
                                ComposableLambdas.composableLambda(-2116131363, new LabelLambda(label, 2, (byte) 0), composer), composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Cases 27 and 28 share the capture order modifier, insets, state and differ only in
            // which tab screen they show.
            case 27:
                {
                    Modifier modifier = (Modifier) blockValue;
                    InsetValues insets = (InsetValues) fnValue;
                    SearchTabState state = (SearchTabState) contentValue;
                    Composer composer = (Composer) first;
                    SearchTabScreenKt.SearchTabScreen(modifier, insets, state, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
            case 28:
                {
                    Modifier modifier = (Modifier) blockValue;
                    InsetValues insets = (InsetValues) fnValue;
                    SettingsTabState state = (SettingsTabState) contentValue;
                    Composer composer = (Composer) first;
                    SettingsTabScreenKt.SettingsTabScreen(modifier, insets, state, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
            default:
                {
                    // Any id outside 0 to 28 lands here and treats the captures as an audio item
                    // event, a click callback and a modifier.
                    AudioItemEvent event = (AudioItemEvent) blockValue;
                    Function1 onClick = (Function1) fnValue;
                    Modifier modifier = (Modifier) contentValue;
                    Composer composer = (Composer) first;
                    AttachmentResolver.resolveAttachment(event, onClick, modifier, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
        }
    }

    /**
     * Stores the same four values as the first constructor, with all three captures typed Object
     * and id as the last parameter.
     */
    public ComposableLambda(Object block, Object composableFn, Object content, int id) {
        this.id = id;
        this.block = block;
        this.composableFn = composableFn;
        this.content = content;
    }

    /**
     * Only id and the three captures are stored; the flags argument does not affect the instance.
     */
    public ComposableLambda(Object block, Object composableFn, Object content, int flags, int id) {
        this.id = id;
        this.block = block;
        this.composableFn = composableFn;
        this.content = content;
    }

    /**
     * Takes content before a ComposableLambda-typed composableFn, matching the first constructor's
     * types, with id last.
     */
    public ComposableLambda(Object block, Object content, androidx.compose.runtime.internal.ComposableLambda composableFn, int flags, int id) {
        this.id = id;
        this.block = block;
        this.content = content;
        this.composableFn = composableFn;
    }
}
