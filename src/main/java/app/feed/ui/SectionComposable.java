/*
 * Composes one of two sections, chosen by which constructor was used. Variant 0 shows a region
 * list, an error view or nothing, according to the current NavigationState. Variant 1 lays out one
 * selectable entry per ItemCount in a list and marks the entry at selectedIndex. The untyped
 * fields source, scope and result hold different types per variant and are cast back in invoke, so
 * they only work with the matching constructor. Event callbacks are kept in the composer's
 * remembered values and reused until their keys change.
 */
package app.feed.ui;

import checks.Checks;
import errors.ErrorReason;
import app.feed.actions.ErrorState;
import app.feed.actions.FeedState;
import app.feed.actions.LoadingState;
import app.feed.actions.NavigationState;
import checks.DateFormatter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.playback4.ScrollState;
import app.player.ui2.ErrorComposables;
import app.story.ui.StoryCardStyle;
import app.tabs.DispatchAction;
import app.tabs.ItemCount;
import app.teaser.RouteFunction;
import app.theme.AppDimensions;
import app.ui.dimens.TextResource;
import app.ui.intrinsic.AlignmentCompanion;
import androidx.compose.ui.layout.MeasureScope;
import app.ui.intrinsic.SizeModifiers;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier.Companion;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.google.android.gms.internal.measurement.c4_2;

import java.util.List;

public final class SectionComposable implements Function2 {
    // selects which of the merged lambda bodies runs
    public final int variant;
    /**
     * In variant 0 this is forwarded to ShowRegionsList. In variant 1 it is compared with each
     * item's position.
     */
    public final int selectedIndex;
    public final Object source;
    public final Object scope;
    /**
     * In variant 0 this is forwarded to ShowRegionsList. In variant 1 it is the second padding
     * value of every entry.
     */
    public final float height;
    public final Object result;

    /**
     * Variant 0: source is the view model, scope is the measure scope, and result is the state
     * holding the current NavigationState.
     */
    public SectionComposable(int i, FeedViewModel feedViewModel, MeasureScope measureScope, float f, MutableState mutableState) {
        this.variant = 0;
        this.selectedIndex = i;
        this.source = feedViewModel;
        this.scope = measureScope;
        this.height = f;
        this.result = mutableState;
    }

    /**
     * Variant 1 takes its arguments in a different order. source is the item list, scope is the
     * scroll state, and result is the callback that receives a tapped position.
     */
    public SectionComposable(List list, int i, float f, ScrollState scrollState, Function1 function1) {
        this.variant = 1;
        this.source = list;
        this.selectedIndex = i;
        this.height = f;
        this.scope = scrollState;
        this.result = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                FeedViewModel feedViewModel = (FeedViewModel) this.source;
                MeasureScope measureScope = (MeasureScope) this.scope;
                MutableState mutableState = (MutableState) this.result;
                // The first argument is false only when the low two flag bits equal 2. If the
                // composer then declines, skipToGroupEnd runs instead of the body.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The state is read once to choose the branch and read again inside that
                    // branch for the cast.
                    NavigationState navigationState = (NavigationState) mutableState.getValue();
                    Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (navigationState instanceof FeedState) {
                        composer.startReplaceGroup(190238640);
                        NavigationState navigationState2 = (NavigationState) mutableState.getValue();
                        navigationState2.getClass();
                        FeedState feedState = (FeedState) navigationState2;
                        boolean changed = composer.changedInstance(feedViewModel);
                        Object rememberedValue = composer.rememberedValue();
                        // The RouteFunction is rebuilt only when a different view model instance
                        // arrives or nothing is remembered yet, so ShowRegionsList receives the
                        // same callback across recompositions.
                        if (changed || rememberedValue == emptyMarker) {
                            RouteFunction routeFunction = new RouteFunction(1, feedViewModel, FeedViewModel.class, "onEvent", "onEvent(Lde/norrazo/ui/feed/state/PersonalizedNewsScreenEvent;)V", 0, 4);
                            composer.updateRememberedValue(routeFunction);
                            rememberedValue = routeFunction;
                        }
                        FeedComposables.ShowRegionsList(feedState, this.selectedIndex, (Function1) rememberedValue, feedViewModel.tracker, measureScope, this.height, composer, 0);
                        composer.endReplaceGroup();
                    } else if (navigationState instanceof ErrorState) {
                        composer.startReplaceGroup(190746575);
                        NavigationState navigationState3 = (NavigationState) mutableState.getValue();
                        navigationState3.getClass();
                        ErrorReason errorReason = ((ErrorState) navigationState3).reason;
                        boolean changed2 = composer.changedInstance(feedViewModel);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == emptyMarker) {
                            // The error action is SendEventAction variant 1, remembered under the
                            // same view-model key.
                            rememberedValue2 = new SendEventAction(feedViewModel, 1);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        ErrorComposables.ErrorContent(errorReason, (Function0) rememberedValue2, null, false, composer, 0, 12);
                        composer.endReplaceGroup();
                    } else if (navigationState instanceof LoadingState) {
                        // Loading composes nothing but still opens and closes its own group.
                        composer.startReplaceGroup(191094581);
                        composer.endReplaceGroup();
                    } else {
                        // Any other NavigationState subtype throws here instead of composing.
                        throw Checks.unexpectedBranch(-270959608, composer, false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                List list = (List) this.source;
                int i = this.selectedIndex;
                ScrollState scrollState = (ScrollState) this.scope;
                Function1 function1 = (Function1) this.result;
                // Uses the same skip rule as variant 0.
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    int i2 = 0;
                    // i2 is the position. The check inside throws if the counter has wrapped past
                    // Integer.MAX_VALUE into negatives.
                    for (Object obj3 : list) {
                        int i3 = i2 + 1;
                        if (i2 < 0) {
                            DateFormatter.throwIndexOverflow();
                            throw null;
                        }
                        ItemCount itemCount = (ItemCount) obj3;
                        TextResource textResource = new TextResource(itemCount.count());
                        // Example: with selectedIndex 2 only the third item is marked. A value
                        // outside the list marks none.
                        boolean z = i == i2;
                        // Spacing comes from the AppDimensions supplied through the composition
                        // local StoryCardStyle.cornerExtraLarge and is read on every iteration.
                        float f = ((AppDimensions) composer2.consume(StoryCardStyle.cornerExtraLarge)).spacingSmall;
                        Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        float f2 = this.height;
                        Modifier modifier = AlignmentCompanion.minSize(SizeModifiers.padding(modifierCompanion, f, f2), 0.0f, 32, 1);
                        // The non-short-circuit | makes both changed calls run on every pass. The
                        // action is rebuilt when either the callback or the position changes.
                        boolean changed3 = composer2.changed(function1) | composer2.changed(i2);
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (changed3 || rememberedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Each entry's action is built with its own position i2 and the shared
                            // callback.
                            rememberedValue3 = new DispatchAction(function1, i2, 0);
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        c4_2.b(textResource, z, scrollState, (Function0) rememberedValue3, modifier, null, composer2, 0);
                        i2 = i3;
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
