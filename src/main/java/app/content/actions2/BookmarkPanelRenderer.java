/*
 * One class that serves as two composable lambdas, selected by kind. Kind 0 lays out a FillableRow
 * whose content is a remembered lambda: another instance of this class with kind 1, built with the
 * same repository, list state, removal callback and context. Kind 1 reads a padding from a
 * composition local and builds a modifier from the repository value plus bottom-navigation
 * padding. It then shows a BottomNavBar whose content lambda is remembered and rebuilt only when
 * its inputs change. Both branches skip their body when the Composer allows it.
 */
package app.content.actions2;

import android.content.Context;

import app.bottombar.BottomNavBarKt;
import app.bottombar.BottomNavInsetsKt;
import app.lambda2.MultiActionLambda;
import app.layout.FillableRowKt;
import app.story.ui.StoryCardStyle;
import app.theme.AppDimensions;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import q9.TeaserList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class BookmarkPanelRenderer implements Function2 {
    public final int kind;
    public final a1.db_2 repository;
    public final TeaserList bookmarkState;
    public final Function1 onRemove;
    public final Context context;

    public BookmarkPanelRenderer(a1.db_2 repository, TeaserList bookmarkState, Function1 onRemove, Context context, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.bookmarkState = bookmarkState;
        this.onRemove = onRemove;
        this.context = context;
    }

    @Override
    public Object invoke(Object p, Object q) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p;
                int changedState = (Integer) q;
                // The first argument is false only when the low two bits of changedState equal 2
                // (for example 6 & 3 = 2); then the Composer may skip, and skipToGroupEnd keeps
                // this group's previous output.
                if (composer.shouldExecute((changedState & 3) != 2, changedState & 1)) {
                    // The nested lambda is this same class with kind 1, so the row's content runs
                    // the default branch below.
                    FillableRowKt.FillableRow(null, null, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-958643385, true, new BookmarkPanelRenderer(this.repository, this.bookmarkState, this.onRemove, this.context, 1), composer, 0), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p;
                int changedState = (Integer) q;
                if (composer.shouldExecute((changedState & 3) != 2, changedState & 1)) {
                    d0.b_2 spacing = d0.i_2.a;
                    d0.g_2 arrangement = d0.i_2.g(((AppDimensions) composer.consume(StoryCardStyle.cornerExtraLarge)).paddingDefault);
                    Modifier modifier = BottomNavInsetsKt.applyBottomNavPadding(composer, n2.f_2.a(d0.r1_2.c, this.repository.a(), null));
                    // Bitwise OR rather than || makes all three checks run, so each input is
                    // recorded with the Composer even after an earlier one reports a change.
                    boolean inputsChanged = composer.changedInstance(this.bookmarkState) | composer.changed(this.onRemove) | composer.changedInstance(this.context);
                    Object content = composer.rememberedValue();
                    // On first composition the remembered slot holds the Empty marker, so the
                    // lambda is built then; after that it is rebuilt only when the list state,
                    // removal callback or context changed.
                    if (inputsChanged || content == Composer.Companion.getEmpty()) {
                        content = new MultiActionLambda(this.bookmarkState, this.onRemove, this.context, 20);
                        composer.updateRememberedValue(content);
                    }
                    BottomNavBarKt.BottomNavBar(modifier, null, 0.0F, arrangement, null, (Function1) content, composer, 0, 22);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
