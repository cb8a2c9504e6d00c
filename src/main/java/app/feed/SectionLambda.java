/*
 * Two-argument composable content that shows one text with one click action and one modifier
 * through one of three composables, chosen by kind: 0 TextAction, 1 WebPageScreen, anything else
 * reactionLabel.
 */
package app.feed;

import actions.TextActionComposables;

import app.web.WebPageComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.article.emotion.EmotionalReactionKt;

public final class SectionLambda implements Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 action;
    public final String text;

    public SectionLambda(String str, kotlin.jvm.functions.Function0 actionHandler, androidx.compose.ui.Modifier modifier2, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.action = actionHandler;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                String str = this.text;
                // Each branch passes f1.t_2.L(1) as the change-flag argument of the called
                // composable, along with the same stored text, action and modifier.
                int changed = f1.t_2.L(1);
                TextActionComposables.TextAction(str, this.action, this.modifier, composer, changed);
                break;
            case 1:
                String str2 = this.text;
                int changed2 = f1.t_2.L(1);
                WebPageComposables.WebPageScreen(str2, this.action, this.modifier, composer, changed2);
                break;
            default:
                String str3 = this.text;
                int changed3 = f1.t_2.L(1);
                EmotionalReactionKt.reactionLabel(str3, this.action, this.modifier, composer, changed3);
                break;
        }
        return unit;
    }
}
