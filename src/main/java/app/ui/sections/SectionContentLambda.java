/*
 * Supplies seven small composable and layout bodies behind one three-argument function type, with
 * switching_field picking which one invoke runs. A single captured Function0 plays a different
 * part in each branch. It is handed to a section headline, read as a minimum height during
 * measurement, passed to an image renderer, wrapped as the click of a refresh button, handed to an
 * image-loading modifier, or passed to a share header. The branches share nothing else beyond the
 * composition locals they read through the composer. Most branches return Unit, the measure branch
 * returns the layout result, and branch 5 returns a Modifier.
 */
package app.ui.sections;

import animation.HashCombiner;

import articledata.ArticleData;
import articledata.RefreshTarget;

import app.articles.ArticleCards;
import articlelist.ArticleListItem;
import articlelist.ArticleListState;

import buttons.HttpRequests;

import collections.ContentAlignment;

import columns.ColumnScope;

import app.components.ComposablesKt;

import composeutils.ComposeUtils;

import kotlin.Unit;

import de.norrazo.R;

import app.story.ui.StoryCardStyle;

import kotlin.jvm.functions.Function0;
import functions.Function3;

import imaging.ImageLoader;
import imaging.ImageLoaderLocal;
import imaging.ImageRequest;

import interaction.ButtonState;

import app.ui.intrinsic.SizeModifiers;

import app.ui.DispatchLambda3;
import material.ImageRenderer;
import app.ui.ThunkInvoker;

import measure.LayoutMeasurable;
import measure.MeasureScope;
import measure.PlaceableResult;

import androidx.compose.ui.Modifier;


import modifiers.Modifiers;

import pagerui.PagerScope;

import app.player.PlayerComposablesKt;

import preview.PreviewHelper;

import app.news.article.ErrorIconResources;
import app.news.article.StringResources;

import androidx.compose.runtime.Composer;
import runtime.CompositionKey;

import screen.ScreenState;

import serial.SerialFactory;

import app.theme.AppDimensions;

import units.Constraints;
import units.ConstraintsHelper;
import units.DimensionUtil;

import widgets.ActionCallback;
import widgets.AppLocals;
import widgets.ContentModifier;
import widgets.IconResource;
import widgets.StateAdapter;
import widgets.StateRef;

public final class SectionContentLambda implements Function3 {
    /**
     * Values 0 through 5 select their own case, and any other value runs the share-header default.
     */
    public final int switching_field;
    /**
     * Invoked directly only in branch 1, where it must return a DimensionUtil. Branches 3 and 4
     * wrap it in a ThunkInvoker, and the rest pass it on unchanged.
     */
    public final Function0 action;

    public SectionContentLambda(int switchingField, Function0 action) {
        this.switching_field = switchingField;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.switching_field) {
            case 0:
                {
                    DimensionUtil columnPadding = (DimensionUtil) arg1;
                    Composer composer = (Composer) arg2;
                    int changedFlags = (Integer) arg3;
                    // Same flag protocol as other restartable bodies: when the caller gives no
                    // information about columnPadding, 4 or 2 is added after asking the composer.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= composer.changed(columnPadding.value) ? 4 : 2;
                    }
                    // A padding marked unchanged, together with the 0x10 bit, lets the composer
                    // skip the headline.
                    if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
                        String title = StringResources.stringResource(R.string.videos_tv_section_title, composer);
                        String showMore = StringResources.stringResource(R.string.general_show_more, composer);
                        CompositionKey dimensionsKey = StoryCardStyle.cornerExtraLarge;
                        float top = ((AppDimensions) composer.consume(dimensionsKey)).spacing32;
                        float bottom = ((AppDimensions) composer.consume(dimensionsKey)).paddingDefault;
                        // The column padding is applied on both sides, with spacing32 above and
                        // paddingDefault below, both read from the AppDimensions local.
                        float horizontal = columnPadding.value;
                        ComposablesKt.HeadlineWithSubtitle(title,
                                SizeModifiers.padding(Modifier.Companion, horizontal, top, horizontal, bottom),
                                false, showMore, action, composer, 0, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MeasureScope measureScope = (MeasureScope) arg1;
                    LayoutMeasurable measurable = (LayoutMeasurable) arg2;
                    Constraints constraints = (Constraints) arg3;
                    // The action is called during measurement, on each measure pass, to get the
                    // minimum height.
                    float minHeight = ((DimensionUtil) action.invoke()).value;
                    long constraintsValue = constraints.value;
                    // An unspecified (NaN) height adds no minimum
                    int height = ConstraintsHelper.constrainHeight(
                            !DimensionUtil.isEqualTo(minHeight, Float.NaN) ? measureScope.roundToPx(minHeight) : 0,
                            constraintsValue);
                    // Mask 11 sets bits 0, 1 and 3, so only the third constraint value is replaced
                    // by height and the others keep their incoming values. For example, a 48-unit
                    // minimum at density 2 rounds to 96 px before constrainHeight fits it to the
                    // incoming constraints.
                    PlaceableResult placeable = measurable.measure(
                            Constraints.copy$default(constraints.value, 0, 0, height, 0, 11));
                    int width = placeable.width;
                    int placeableHeight = placeable.height;
                    DispatchLambda3 placement = new DispatchLambda3(placeable, 2);
                    // The layout reports the placeable's measured width and height as its own
                    // size. DispatchLambda3 in mode 2 does the placement.
                    return measureScope.layout(width, placeableHeight, ContentAlignment.value, placement);
                }
            case 2:
                {
                    PagerScope pagerScope = (PagerScope) arg1;
                    Composer composer = (Composer) arg2;
                    ((Integer) arg3).getClass();
                    pagerScope.getClass();
                    float paddingDefault = ((AppDimensions) composer.consume(StoryCardStyle.cornerExtraLarge)).paddingDefault;
                    // size$default receives paddingDefault and 24 as its first two values. Mask 12
                    // sets bits 2 and 3, leaving the trailing two zeros to their defaults.
                    Modifier modifier = SizeModifiers.size$default(Modifier.Companion, paddingDefault, 24, 0.0F, 0.0F, 12);
                    ImageRenderer.render(action, modifier, false, null, null, PlayerComposablesKt.cachedLambda, composer, 1572864, 60);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ArticleListState topBar = (ArticleListState) arg1;
                    Composer composer = (Composer) arg2;
                    ((Integer) arg3).getClass();
                    topBar.getClass();
                    // Branch 3 differs from branch 4 only in this preview call and in the
                    // ThunkInvoker mode (19 versus 22). Both otherwise build the same refresh
                    // button.
                    PreviewHelper.preview(0, composer);
                    ArticleCards.NavigationIcon(new ArticleListItem(ArticleData.EMPTY), composer, 0);
                    CompositionKey screenStateKey = AppLocals.screenStateKey;
                    RefreshTarget refreshTarget = ((ScreenState) composer.consume(screenStateKey)).refreshTarget;
                    // The button's padding modifier is derived from the screen state's
                    // refreshTarget, read from the AppLocals screenStateKey local.
                    ContentModifier paddedModifier = Modifiers.contentPadding(SerialFactory.create(new StateAdapter(refreshTarget), 2), 16);
                    Function0 actionHandler = action;
                    boolean actionChanged = composer.changed(actionHandler);
                    Object remembered = composer.rememberedValue();
                    // The click wrapper is rebuilt only when the action instance changes or the
                    // slot is empty. This keeps the lambda given to clickable stable across
                    // recompositions.
                    if (actionChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ThunkInvoker(19, actionHandler);
                        composer.updateRememberedValue(remembered);
                    }
                    ContentModifier clickableModifier = ComposeUtils.clickable(paddedModifier, (Function0) remembered, composer, 0);
                    IconResource icon = new IconResource(R.drawable.ic_refresh);
                    RefreshTarget fallbackTarget = ((ScreenState) composer.consume(screenStateKey)).fallbackTarget;
                    // The button's own callback wraps the screen state's fallbackTarget, which is
                    // separate from the refreshTarget that shaped the modifier. Both are read from
                    // the same local.
                    HttpRequests.iconButton(icon, "Refresh", clickableModifier, 0, new ActionCallback(new StateRef(fallbackTarget)), composer, 32816, 8);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ArticleListState topBar = (ArticleListState) arg1;
                    Composer composer = (Composer) arg2;
                    ((Integer) arg3).getClass();
                    topBar.getClass();
                    ArticleCards.NavigationIcon(new ArticleListItem(ArticleData.EMPTY), composer, 0);
                    CompositionKey screenStateKey = AppLocals.screenStateKey;
                    RefreshTarget refreshTarget = ((ScreenState) composer.consume(screenStateKey)).refreshTarget;
                    ContentModifier paddedModifier = Modifiers.contentPadding(SerialFactory.create(new StateAdapter(refreshTarget), 2), 16);
                    Function0 actionHandler = action;
                    boolean actionChanged = composer.changed(actionHandler);
                    Object remembered = composer.rememberedValue();
                    if (actionChanged || remembered == Composer.Companion.getEmpty()) {
                        // Same remembering rule as branch 3, but with ThunkInvoker mode 22.
                        remembered = new ThunkInvoker(22, actionHandler);
                        composer.updateRememberedValue(remembered);
                    }
                    ContentModifier clickableModifier = ComposeUtils.clickable(paddedModifier, (Function0) remembered, composer, 0);
                    IconResource icon = new IconResource(R.drawable.ic_refresh);
                    RefreshTarget fallbackTarget = ((ScreenState) composer.consume(screenStateKey)).fallbackTarget;
                    HttpRequests.iconButton(icon, "Refresh", clickableModifier, 0, new ActionCallback(new StateRef(fallbackTarget)), composer, 32816, 8);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Modifier composed = (Modifier) arg1;
                    Composer composer = (Composer) arg2;
                    ((Integer) arg3).getClass();
                    // The whole body sits in one replaceable group. Each side of the image-request
                    // test opens an inner group with a distinct key, so switching sides does not
                    // shift remembered slots.
                    composer.startReplaceableGroup(-756081143);
                    ImageRequest imageRequest = (ImageRequest) composer.consume(ImageLoaderLocal.key);
                    ButtonState buttonState;
                    // When ImageLoaderLocal provides a request, no button state is used and null
                    // is passed on. Otherwise a remembered ButtonState is reused, or obtained from
                    // rememberButtonState while the slot is still empty.
                    if (imageRequest != null) {
                        composer.startReplaceableGroup(-1604682242);
                        composer.endReplaceableGroup();
                        buttonState = null;
                    } else {
                        composer.startReplaceableGroup(-1604549624);
                        Object remembered = composer.rememberedValue();
                        buttonState = (ButtonState) (remembered == Composer.Companion.getEmpty()
                                ? HashCombiner.rememberButtonState(composer)
                                : remembered);
                        composer.endReplaceableGroup();
                    }
                    Modifier imageModifier = ImageLoader.rememberImage(Modifier.Companion, buttonState, imageRequest, true, null, null, action);
                    composer.endReplaceableGroup();
                    // Unlike the other branches, this one returns the built Modifier instead of
                    // Unit.
                    return imageModifier;
                }
            default:
                {
                    ColumnScope columnScope = (ColumnScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changedFlags = (Integer) arg3;
                    columnScope.getClass();
                    // Only bits 0x11 are tested here. A masked value of 16 lets the composer skip
                    // the share header, and any other value draws it.
                    if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                        ComposablesKt.TopicHeader(StringResources.stringResource(R.string.article_detail_interaction_share, composer),
                                ErrorIconResources.icon(R.drawable.ic_share, 0, composer), action, composer, 64);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
