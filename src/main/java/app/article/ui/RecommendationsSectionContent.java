/*
 * Provides column-scoped composable content whose variant, set by $r8$classId, is either a
 * breaking-news header with a small bottom spacing or a recommendations headline with vertical
 * spacing. Both paddings are applied on top of the stored modifier, and the spacing values come
 * from the theme dimensions read at composition time.
 */
package app.article.ui;

import app.components.ComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.lists.ColumnScope;
import androidx.compose.ui.Modifier;
import app.news.article.StringResources;
import app.theme.AppDimensions;
import theme.ThemeLocals;
import app.ui.intrinsic.SizeModifiers;
import androidx.compose.runtime.Composer;

import de.norrazo.R;

public final class RecommendationsSectionContent implements Function3 {
    public final int $r8$classId;
    /**
     * Base modifier supplied by the caller; each variant adds its padding on top of it rather than
     * replacing it.
     */
    public final Modifier modifier;

    public RecommendationsSectionContent(Modifier modifier2, int i) {
        this.$r8$classId = i;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer;
        int i;
        String stringResource;
        Composer composer2;
        ColumnScope columnScope = (ColumnScope) obj;
        switch (this.$r8$classId) {
            case 0:
                Composer composer3 = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The scope is only null-checked; no ColumnScope call is used to place the
                // content.
                columnScope.getClass();
                if (composer3.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    AppDimensions appDimensions = (AppDimensions) composer3.consume(ThemeLocals.dimensions);
                    // Only the bottom padding is set, to spacingExtraSmall from the theme; the
                    // other sides stay 0.
                    ComposablesKt.BreakingNewsHeader(SizeModifiers.padding(this.modifier, 0.0F, 0.0F, 0.0F, appDimensions.spacingExtraSmall, 7), composer3, 0, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj2;
                i = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // The title is read from the article_detail_recommendations string resource.
                    // It is then padded through paddingSymmetric using spacingDefault from the
                    // theme dimensions.
                    stringResource = StringResources.stringResource(R.string.article_detail_recommendations, composer);
                    AppDimensions appDimensions2 = (AppDimensions) composer.consume(ThemeLocals.dimensions);
                    composer2 = composer;
                    ComposablesKt.HeadlineWithSubtitle(stringResource, SizeModifiers.paddingSymmetric(this.modifier, 0.0F, appDimensions2.spacingDefault, 1), false, null, null, composer2, 0, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
