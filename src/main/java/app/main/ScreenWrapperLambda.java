/*
 * Restart blocks for four composables, each repeating its call with the captured arguments plus
 * two stored int flag values. The constructor used fixes $r8$classId. The ColumnScope form gives 0
 * (ShowStatusCard), the Podcast form 1 (audio player header), the Function0 form 2 (icon button)
 * and the Modifier2-then-String form 3 (page scaffold). f$0, f$2, f$3 and f$4 are untyped slots
 * whose meaning depends on the variant, so invoke casts them back per branch, while f$1 holds a
 * Modifier2 in every variant.
 */
package app.main;

import app.action3.CardComponentsKt;
import app.components.ComposablesKt;
import app.pagehost.AudioPlayerContent;
import app.playback4.ScrollState;
import app.ui.ScreenState;
import app.ui.intrinsic.ColumnScope;
import app.ui.intrinsic.VerticalAlignment;
import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;
import core.Unit;
import kotlin.jvm.functions.Function0;
import functions.Function1;
import functions.Function3;
import lambdas.ComposableContent;
import modifier.HorizontalAlignment;
import modifier.Modifier2;
import podcast.Podcast;

public final class ScreenWrapperLambda implements functions.Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Modifier2 f$1;
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ Object f$3;
    public final /* synthetic */ Object f$4;
    public final /* synthetic */ int $updateChangedFlags;
    public final /* synthetic */ int $changed;

    /**
     * Podcast variant: the modifier arrives last but is stored in f$1. audioPlayerHeader receives
     * it after the two Function1 values.
     */
    public ScreenWrapperLambda(Podcast podcast, ScrollState scrollState, Function1 function1, Function1 function12, Modifier2 modifier2, int i, int i2) {
        this.$r8$classId = 1;
        this.f$0 = podcast;
        this.f$2 = scrollState;
        this.f$3 = function1;
        this.f$4 = function12;
        this.f$1 = modifier2;
        this.$updateChangedFlags = i;
        this.$changed = i2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Each branch casts the slots to the types its own constructor stored. Changing a
        // constructor's slot assignment without changing the matching branch causes a
        // ClassCastException here.
        switch (i) {
            case 0:
                ColumnScope columnScope = (ColumnScope) this.f$0;
                HorizontalAlignment horizontalAlignment = (HorizontalAlignment) this.f$2;
                VerticalAlignment verticalAlignment = (VerticalAlignment) this.f$3;
                ComposableContent composableContent = (ComposableContent) this.f$4;
                // updateChangedFlags gets the stored flags with bit 0 set, while $changed is
                // passed on unchanged as the last argument. Every branch follows this pattern.
                int flags = ComposerKt.updateChangedFlags(this.$updateChangedFlags | 1);
                PushNotificationsKt.ShowStatusCard(this.f$1, columnScope, horizontalAlignment, verticalAlignment, composableContent, composer, flags, this.$changed);
                return Unit.INSTANCE;
            case 1:
                Podcast podcast = (Podcast) this.f$0;
                ScrollState scrollState = (ScrollState) this.f$2;
                Function1 function1 = (Function1) this.f$3;
                Function1 function12 = (Function1) this.f$4;
                int flags2 = ComposerKt.updateChangedFlags(this.$updateChangedFlags | 1);
                AudioPlayerContent.audioPlayerHeader(podcast, scrollState, function1, function12, this.f$1, composer, flags2, this.$changed);
                return Unit.INSTANCE;
            case 2:
                Function0 actionHandler = (Function0) this.f$0;
                String str = (String) this.f$2;
                // In variant 2, f$3 is a second Modifier2, separate from f$1. renderIconButton
                // receives f$1 before the first string and f$3 after it.
                Modifier2 modifier2 = (Modifier2) this.f$3;
                String str2 = (String) this.f$4;
                int flags3 = ComposerKt.updateChangedFlags(this.$updateChangedFlags | 1);
                CardComponentsKt.renderIconButton(actionHandler, this.f$1, str, modifier2, str2, composer, flags3, this.$changed);
                return Unit.INSTANCE;
            default:
                String str3 = (String) this.f$0;
                ScreenState screenState = (ScreenState) this.f$2;
                ComposableContent composableContent2 = (ComposableContent) this.f$4;
                // The page scaffold variant keeps the composable content in f$4 and the Function3
                // in f$3, the reverse of their constructor order. The content is passed before the
                // Function3.
                Function3 function3 = (Function3) this.f$3;
                int flags4 = ComposerKt.updateChangedFlags(this.$updateChangedFlags | 1);
                ComposablesKt.PageScaffold(this.f$1, str3, screenState, composableContent2, function3, composer, flags4, this.$changed);
                return Unit.INSTANCE;
        }
    }

    /**
     * Icon button variant: the handler goes to f$0, the first modifier to f$1, and the string,
     * second modifier and second string to f$2 to f$4 in argument order.
     */
    public ScreenWrapperLambda(Function0 actionHandler, Modifier2 modifier2, String str, Modifier2 modifier22, String str2, int i, int i2) {
        this.$r8$classId = 2;
        this.f$0 = actionHandler;
        this.f$1 = modifier2;
        this.f$2 = str;
        this.f$3 = modifier22;
        this.f$4 = str2;
        this.$updateChangedFlags = i;
        this.$changed = i2;
    }

    /**
     * Page scaffold variant: the string takes f$0 and the screen state f$2, with the content and
     * Function3 slots swapped as noted in invoke.
     */
    public ScreenWrapperLambda(Modifier2 modifier2, String str, ScreenState screenState, ComposableContent composableContent, Function3 function3, int i, int i2) {
        this.$r8$classId = 3;
        this.f$1 = modifier2;
        this.f$0 = str;
        this.f$2 = screenState;
        this.f$4 = composableContent;
        this.f$3 = function3;
        this.$updateChangedFlags = i;
        this.$changed = i2;
    }

    /**
     * Status card variant: the modifier is the first argument but lives in f$1, and the column
     * scope takes f$0.
     */
    public ScreenWrapperLambda(Modifier2 modifier2, ColumnScope columnScope, HorizontalAlignment horizontalAlignment, VerticalAlignment verticalAlignment, ComposableContent composableContent, int i, int i2) {
        this.$r8$classId = 0;
        this.f$1 = modifier2;
        this.f$0 = columnScope;
        this.f$2 = horizontalAlignment;
        this.f$3 = verticalAlignment;
        this.f$4 = composableContent;
        this.$updateChangedFlags = i;
        this.$changed = i2;
    }
}
