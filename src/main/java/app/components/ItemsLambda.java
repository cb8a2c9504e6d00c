package app.components;

import app.ui.ha;
import app.ui.y4_2;

import app.audiosettings.SettingsSectionContent;

import app.myarea.compose.MyAreaComposableLambda;

import app.ui.intrinsic.w_2;

import app.ui3.n_2;
import app.ui3.s_2;
import app.ui3.z0_2;

import io.ShareItemEvent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import n1.d_2;
import n1.i_2;

import rt.l;
import rt.q_2;

public final class ItemsLambda implements q_2 {

    public final List items;
    public final l onItemClick;
    public final SettingsSectionContent itemContent;
    public final int changed;
    public final z0_2 state;
    public final ShareItemEvent imageLoader;

    public ItemsLambda(List items, l onItemClick, SettingsSectionContent itemContent, int changed, z0_2 state, ShareItemEvent imageLoader) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.itemContent = itemContent;
        this.changed = changed;
        this.state = state;
        this.imageLoader = imageLoader;
    }

    @Override
    public final Object b(Object p1, Object p2, Object p3) {
        w_2 columnScope = (w_2) p1;
        s_2 composer = (s_2) p2;
        int element = ((Integer) p3).intValue();

        columnScope.getClass();
        // The second argument is false only when element & 17 equals 16, meaning bit 4 is set and
        // bit 0 is clear.
        if (composer.S(element & 1, (element & 17) != 16)) {
            // One entry per element of items, in list order.
            for (final Object settingsItem : this.items) {
                d_2 singleselectionlistitem = i_2.d(-339442299, new ha(this.changed, 18, this.itemContent, settingsItem), composer);
                l onItemClick = this.onItemClick;
                // Uses | rather than ||, so both checks run for every item.
                boolean invalid = composer.g(onItemClick) | composer.i(settingsItem);
                Object rememberedValue = composer.N();

                // A new y4_2 is stored when either check reports true or the stored value is
                // n_2.a; otherwise the stored one is reused.
                if (invalid || rememberedValue == n_2.a) {
                    rememberedValue = new y4_2(onItemClick, settingsItem, this.state, 22);
                    composer.m0(rememberedValue);
                }

                a1.s_2.b(singleselectionlistitem, (Function0) rememberedValue, null, i_2.d(-2009432439, new MyAreaComposableLambda(22, settingsItem, this.imageLoader), composer), false, null, null, composer, 24582);
            }
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
