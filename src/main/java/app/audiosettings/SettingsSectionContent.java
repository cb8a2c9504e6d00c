/*
 * One Function3 class holds twenty-two composable bodies and picks one by the kind given at
 * construction, so each instance always runs the same branch. Most kinds take a Composer as the
 * second argument and an Integer flag word as the third, then pass bit 1 and a masked compare to
 * composer.S. They either emit a spacer, divider, bottom padding, text, button content or
 * headline, or call composer.V instead. Kinds 10, 14 and the default first fold a bit for the
 * first argument into the flag word, and kind 18 maps a ShareItemEvent to a resolved label.
 */
package app.audiosettings;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import app.ui.ja_2;
import app.ui.o8_2;
import app.ui.y8_2;

import app.components.ComposablesKt;
import app.composition.Checks;
import app.events.video.SearchTabScreenKt;
import app.helpers.AppHelpers;
import app.story.ui.StoryCardStyle;
import app.theme.AppColors;
import app.theme.AppDimensions;
import app.theme.AppShapes;
import app.theme.AppTypography;

import kotlin.Unit;

import app.ui.intrinsic.m1_2;
import app.ui.intrinsic.n1_2;
import app.ui.intrinsic.p1_2;
import app.ui.intrinsic.r1_2;

import de.norrazo.R;

import androidx.compose.ui.text.TextStyle;

import app.ui3.y2_2;

import io.ShareItemEvent;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.ComposedModifierKt;

public final class SettingsSectionContent implements kotlin.jvm.functions.Function3 {
    /**
     * Values 0 to 20 have their own case; any other value, negative ones included, runs the
     * default branch.
     */
    public final int kind;

    public SettingsSectionContent(int kind) {
        this.kind = kind;
    }

    /**
     * Every body returns Unit.INSTANCE except kind 18, which returns the label String. obj is read only
     * by kinds 10, 14, 18 and the default; the other kinds ignore it, so any value may be passed
     * there.
     */
    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // The second argument to composer.S is false only when the 0x11 bits read
                    // exactly 16: 16 & 0x11 = 16 gives false, and 17 & 0x11 = 17 gives true. This
                    // guard is shared by every kind except 10, 14, 18 and the default.
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        // Kinds 0, 2 and 8 are identical: each is a vertical spacer of
                        // spacingLarge from the AppDimensions that composer.k returns for
                        // StoryCardStyle.cornerExtraLarge.
                        ComposablesKt.VerticalSpacer(((AppDimensions) composer.k(StoryCardStyle.cornerExtraLarge)).spacingLarge, null, composer, 0, 2);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        // Same spacer shape as kind 0, but with spacingExtraSmall.
                        ComposablesKt.VerticalSpacer(((AppDimensions) composer.k(StoryCardStyle.cornerExtraLarge)).spacingExtraSmall, null, composer, 0, 2);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        ComposablesKt.VerticalSpacer(((AppDimensions) composer.k(StoryCardStyle.cornerExtraLarge)).spacingLarge, null, composer, 0, 2);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        // Passes SettingsComposables.ErrorRetryKey as the row content, with the
                        // same trailing 3072 and 7 that SettingsBottomBarContent uses for its
                        // rows.
                        AppHelpers.FillableRow(null, null, false, SettingsComposables.ErrorRetryKey, composer, 3072, 7);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        // Spacer height here is paddingDefault instead of spacingLarge.
                        ComposablesKt.VerticalSpacer(((AppDimensions) composer.k(StoryCardStyle.cornerExtraLarge)).paddingDefault, null, composer, 0, 2);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        // Resolves the general_close string and draws it with no colour or style,
                        // leaving every other text parameter at zero or null.
                        ja_2.b(y9.i_2.d(R.string.general_close, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        // paddingDefault is read once and fed into the modifier that d0.c_2.w
                        // builds for the description text.
                        float padding = ((AppDimensions) composer.k(StoryCardStyle.cornerExtraLarge)).paddingDefault;
                        androidx.compose.ui.Modifier modifier = d0.c_2.w(androidx.compose.ui.Modifier.Companion, 0.0F, padding, 1);
                        String description = y9.i_2.d(R.string.regions_description, composer);
                        TextStyle textStyle = ((AppTypography) composer.k(StoryCardStyle.cornerMedium)).body.description;
                        // The regions description uses body.description with the
                        // mediumEmphasisText colour.
                        ja_2.b(description, modifier, ((AppColors) composer.k(StoryCardStyle.cornerSmall)).mediumEmphasisText, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0,
                                131064);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        // Kinds 7, 12 and 17 are identical and only emit
                        // ComposablesKt.BottomPadding.
                        ComposablesKt.BottomPadding(null, composer, 0);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        ComposablesKt.VerticalSpacer(((AppDimensions) composer.k(StoryCardStyle.cornerExtraLarge)).spacingLarge, null, composer, 0, 2);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        // Kinds 9 and 11 are identical and only call
                        // SearchTabScreenKt.showDivider.
                        SearchTabScreenKt.showDivider(null, composer, 0);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    LazyItemScope columnScope = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // When the 6 bits are both clear, one of them is set from
                    // composer.g(columnScope): 4 if it returns true, 2 if it returns false. For
                    // example, 0 with g false becomes 2, and 2 & 0x13 = 2 is not 18, so the body
                    // runs.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.g(columnScope) ? 4 : 2;
                    }
                    // Here the mask is 0x13 and the value 18, so a flag word of 18 is the case
                    // that gives false. Because 18 & 6 = 2 is nonzero, the folding step above
                    // leaves it unchanged.
                    if (composer.S(intValue & 1, (intValue & 0x13) != 18)) {
                        // obj must be a LazyItemScope or the cast throws ClassCastException;
                        // columnScope.b() supplies the first argument to showNoResults.
                        SearchTabScreenKt.showNoResults(columnScope.b(), composer, 0, 0);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        SearchTabScreenKt.showDivider(null, composer, 0);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        ComposablesKt.BottomPadding(null, composer, 0);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        String retryLabel = y9.i_2.d(R.string.general_error_retry, composer);
                        TextStyle textStyle = ((AppTypography) composer.k(StoryCardStyle.cornerMedium)).label.button;
                        // The retry label is drawn in the background colour from AppColors with
                        // the label.button style.
                        ja_2.b(retryLabel, null, ((AppColors) composer.k(StoryCardStyle.cornerSmall)).background, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0,
                                131066);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    o8_2 buttonScope = (o8_2) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // Same flag folding as kind 10, here keyed on buttonScope, which obj must be.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.g(buttonScope) ? 4 : 2;
                    }
                    if (composer.S(intValue & 1, (intValue & 0x13) != 18)) {
                        RoundedCornerShape shape = ((AppShapes) composer.k(StoryCardStyle.cornerLarge)).small;
                        y2_2 colors = StoryCardStyle.cornerSmall;
                        // All five colours come from the one AppColors read through
                        // StoryCardStyle.cornerSmall. intValue & 0xe forwards bits 2, 4 and 8 of
                        // the folded word, so the bit set above reaches y8_2.c.
                        y8_2.c(buttonScope, null, shape, ((AppColors) composer.k(colors)).background, ((AppColors) composer.k(colors)).textPrimary, ((AppColors) composer.k(colors)).accent01,
                                ((AppColors) composer.k(colors)).brand, ((AppColors) composer.k(colors)).accent04, composer, intValue & 0xe, 6);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        String title = y9.i_2.d(R.string.my_area_display_settings_title, composer);
                        float verticalInset = ((AppDimensions) composer.k(StoryCardStyle.cornerExtraLarge)).verticalInset;
                        // The headline gets verticalInset through d0.c_2.w, the same call shape
                        // kind 6 uses with paddingDefault.
                        ComposablesKt.HeadlineWithSubtitle(title, d0.c_2.w(androidx.compose.ui.Modifier.Companion, 0.0F, verticalInset, 1), false, null, null, composer, 0, 28);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        String title = y9.i_2.d(R.string.my_area_miscellaneous, composer);
                        y2_2 dimensions = StoryCardStyle.cornerExtraLarge;
                        float spacing32 = ((AppDimensions) composer.k(dimensions)).spacing32;
                        float verticalInset = ((AppDimensions) composer.k(dimensions)).verticalInset;
                        // Unlike kind 15, this headline takes both spacing32 and verticalInset
                        // through d0.c_2.y with trailing 5, and both values are read from one
                        // AppDimensions.
                        ComposablesKt.HeadlineWithSubtitle(title, d0.c_2.y(androidx.compose.ui.Modifier.Companion, 0.0F, spacing32, 0.0F, verticalInset, 5), false, null, null, composer, 0, 28);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        ComposablesKt.BottomPadding(null, composer, 0);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    // obj must be a ShareItemEvent. obj3 is never read here, so this kind has no
                    // composer.S check and always goes on to the label lookup.
                    ShareItemEvent event = (ShareItemEvent) obj;
                    Composer composer = (Composer) obj2;
                    // This composer.c0 pairs with the composer.r(false) after the string is
                    // resolved.
                    composer.c0(-1269500101);
                    int ordinal = event.ordinal();
                    int groupKey;
                    int stringRes;
                    // Ordinal 0 maps to general_on, 1 to general_off and 2 to
                    // my_area_other_only_in_wifi, each with its own group key.
                    if (ordinal == 0) {
                        groupKey = 18481508;
                        stringRes = R.string.general_on;
                    } else if (ordinal == 1) {
                        groupKey = 18483781;
                        stringRes = R.string.general_off;
                    } else {
                        // Any ordinal other than 0, 1 or 2 throws the value returned by
                        // Checks.illegalState, so no label is returned and the composer.r(false)
                        // below is not reached.
                        if (ordinal != 2) {
                            throw Checks.illegalState(18480186, composer, false);
                        }
                        groupKey = 18486132;
                        stringRes = R.string.my_area_other_only_in_wifi;
                    }
                    // Checks.stringResource receives the composer twice, along with the chosen
                    // group key and string id, and its result becomes the return value.
                    String label = Checks.stringResource(composer, groupKey, stringRes, composer, false);
                    composer.r(false);
                    // This kind returns the resolved text instead of Unit.INSTANCE, so its caller gets a
                    // String.
                    return label;
                }
            case 19:
                {
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        // Only the third float passed to d0.c_2.y is nonzero (8); the trailing 11
                        // is passed as given.
                        androidx.compose.ui.Modifier modifier = d0.c_2.y(androidx.compose.ui.Modifier.Companion, 0.0F, 0.0F, 8, 0.0F, 11);
                        n1_2 measurePolicy = m1_2.a(d0.i_2.a, u1.c_2.I, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        n1.h_2 localMap = composer.m();
                        androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        kotlin.jvm.functions.Function0 nodeFactory = t2.h_2.b;
                        // The group setup follows the same order as the date and progress body in
                        // SettingsScreenContent: composer.g0, then composer.l or composer.p0 by
                        // the composer.S field, then the five f1.t_2 writes.
                        composer.g0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        f1.t_2.I(composer, measurePolicy, t2.h_2.f);
                        f1.t_2.I(composer, localMap, t2.h_2.e);
                        f1.t_2.y(composer, hashCode, t2.h_2.g);
                        f1.t_2.E(composer, t2.h_2.h);
                        f1.t_2.I(composer, materialized, t2.h_2.d);
                        Integer integer = 6;
                        // The single child is ComposablesKt.DefaultLambda, called with p1_2.a, the
                        // composer and the boxed Integer 6; composer.r(true) after it pairs with
                        // composer.g0 above.
                        ComposablesKt.DefaultLambda.b(p1_2.a, composer, integer);
                        composer.r(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // Kind 20 emits nothing: it calls composer.V only when composer.S returns
                    // false and otherwise returns straight away.
                    if (!composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The default branch serves every kind above 20 or below 0. obj must be a
                    // y.c_2, whose c field is handed on together with the rectangle shape.
                    y.c_2 scope = (y.c_2) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // Same flag folding as kinds 10 and 14, keyed on scope.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.g(scope) ? 4 : 2;
                    }
                    if (composer.S(intValue & 1, (intValue & 0x13) != 18)) {
                        // The modifier is built inside out: d0.c_2.w with y.e_2.l, then r1_2.c
                        // with 1.0F, then r1_2.d with y.e_2.k, then x.m_2.e with scope.c and the
                        // rectangle shape, before d0.p_2.a receives it.
                        d0.p_2.a(x.m_2.e(r1_2.d(r1_2.c(d0.c_2.w(androidx.compose.ui.Modifier.Companion, 0.0F, y.e_2.l, 1), 1.0F), y.e_2.k), scope.c,
                                RectangleShapeKt.getRectangleShape()), composer, 0);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
