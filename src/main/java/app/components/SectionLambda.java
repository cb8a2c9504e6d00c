/*
 * Replays one of two composables from captured arguments: kind 0 calls
 * TextStyles.styledTextWithIcon and any other kind calls ComposeUtilsKt.TopicListWithMenu, each
 * with the Composer from the first argument.
 */
package app.components;

import app.playback4.ScrollState;

import app.podcast.ComposeUtilsKt;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import app.ui3.t_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.style.TextOverflow;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
public final class SectionLambda implements Function2 {

    /**
     * Set only by the constructors: the text constructor stores 0 and the list constructor stores
     * 1.
     */
    public final int kind;
    /**
     * items, onClick and content are shared slots whose type depends on kind: text, TextStyle and
     * TextOverflow for kind 0, and List, Function1 and ScrollState otherwise.
     */
    public final Object items;
    public final Object onClick;
    public final long color;
    public final Modifier modifier;
    public final Object content;
    public final int changed;
    public final int changed1;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is never read here, so unlike the other replay lambdas it is not
        // checked for being an Integer.
        switch (this.kind) {
            case 0: {
                String text = (String) this.items;
                TextStyle textStyle = (TextStyle) this.onClick;
                long color = this.color;
                Modifier modifier = this.modifier;
                TextOverflow overflow = (TextOverflow) this.content;
                Composer composer = (Composer) p1;
                // Bit 0 of changed is set before t_2.L; changed1 is passed on as stored.
                int updatedChanged = t_2.L(this.changed | 1);
                TextStyles.styledTextWithIcon(text, textStyle, color, modifier, overflow, composer, updatedChanged, this.changed1);
                break;
            }
            default: {
                // Only the list constructor leads here, so these casts match the stored types.
                List list = (List) this.items;
                Function1 onItemClick = (Function1) this.onClick;
                long color = this.color;
                Modifier modifier = this.modifier;
                ScrollState scrollState = (ScrollState) this.content;
                Composer composer = (Composer) p1;
                int updatedChanged = t_2.L(this.changed | 1);
                ComposeUtilsKt.TopicListWithMenu(list, onItemClick, scrollState, modifier, color, composer, updatedChanged, this.changed1);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public SectionLambda(List items, Function1 onItemClick, ScrollState scrollState, Modifier modifier, long color, int changed, int changed1) {
        this.kind = 1;
        this.items = items;
        this.onClick = onItemClick;
        this.content = scrollState;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.changed1 = changed1;
    }

    public SectionLambda(String text, TextStyle textStyle, long color, Modifier modifier, TextOverflow overflow, int changed, int changed1) {
        this.kind = 0;
        this.items = text;
        this.onClick = textStyle;
        this.color = color;
        this.modifier = modifier;
        this.content = overflow;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
