/*
 * Emits one single-selection list row per element of items inside a column scope; each row gets a
 * content lambda, a remembered click callback built from onItemClick, the item and state, and a
 * trailing lambda that uses imageLoader.
 */
package app.components;

import app.ui.ha;
import app.ui.y4_2;

import app.audiosettings.SettingsSectionContent;

import app.myarea.compose.MyAreaComposableLambda;

import app.ui.intrinsic.w_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import io.ShareItemEvent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.internal.ComposableLambda;
import n1.i_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
public final class ItemsLambda implements Function3 {

    public final List items;
    public final Function1 onItemClick;
    public final SettingsSectionContent itemContent;
    public final int changed;
    public final MutableState state;
    public final ShareItemEvent imageLoader;

    public ItemsLambda(List items, Function1 onItemClick, SettingsSectionContent itemContent, int changed, MutableState state, ShareItemEvent imageLoader) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.itemContent = itemContent;
        this.changed = changed;
        this.state = state;
        this.imageLoader = imageLoader;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return b(p1, p2, p3);
    }

    public final Object b(Object p1, Object p2, Object p3) {
        w_2 columnScope = (w_2) p1;
        Composer composer = (Composer) p2;
        int element = ((Integer) p3).intValue();

        // A null scope throws here before anything is emitted.
        columnScope.getClass();
        // Bits 16 and 1 of the third argument decide the first test: 16 alone gives false, while
        // 0, 1 or 17 give true; when shouldExecute returns false, the whole group is skipped.
        if (composer.shouldExecute((element & 17) != 16, element & 1)) {
            // Rows follow the list's iteration order; an empty list emits no rows but still
            // returns Unit.
            for (final Object settingsItem : this.items) {
                ComposableLambda singleselectionlistitem = i_2.d(-339442299, new ha(this.changed, 18, this.itemContent, settingsItem), composer);
                Function1 onItemClick = this.onItemClick;
                // The non-short-circuit | makes both composer checks run on every pass, even when
                // the first one already reports a change.
                boolean invalid = composer.changed(onItemClick) | composer.changedInstance(settingsItem);
                Object rememberedValue = composer.rememberedValue();

                // A new y4_2 is stored when either check reports true or the stored value is
                // Composer.Companion.getEmpty(); otherwise the stored one is reused.
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new y4_2(onItemClick, settingsItem, this.state, 22);
                    composer.updateRememberedValue(rememberedValue);
                }

                // The remembered y4_2 becomes the row's click action, and a new
                // MyAreaComposableLambda, tagged 22 with the item and imageLoader, forms the
                // trailing lambda.
                a1.s_2.b(singleselectionlistitem, (Function0) rememberedValue, null, i_2.d(-2009432439, new MyAreaComposableLambda(22, settingsItem, this.imageLoader), composer), false, null, null, composer, 24582);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
