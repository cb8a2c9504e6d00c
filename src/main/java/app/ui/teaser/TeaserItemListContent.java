package app.ui.teaser;

import android.content.Context;

import app.audio.model.AudioNewsItem;

import app.helpers.AppHelpers;

import app.playback4.ScrollPosition;

import app.sync2.PlayerEvents;

import app.ui3.UiComposer;

import core.UnitValue;

import functions.Lambda1;
import functions.Lambda4;

import java.util.ArrayList;

import lambdas.ComposableLambdas;

import lazy.ItemScope;

import provider.Modifier2;

public final class TeaserItemListContent implements Lambda4 {

    public final ArrayList items;
    public final Modifier2 modifier;
    public final ScrollPosition scrollPosition;
    public final PlayerEvents playerEvents;
    public final Lambda1 onItemClick;
    public final Context context;

    public TeaserItemListContent(ArrayList items, Modifier2 modifier, ScrollPosition scrollPosition, PlayerEvents playerEvents, Lambda1 onItemClick, Context context) {
        this.items = items;
        this.modifier = modifier;
        this.scrollPosition = scrollPosition;
        this.playerEvents = playerEvents;
        this.onItemClick = onItemClick;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope itemScope = (ItemScope) obj;
        int index = ((Number) obj2).intValue();
        UiComposer composer = (UiComposer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bit flags recording which parameters changed since the last composition
        int dirty;
        // Bits 1-2 (mask 6) describe the item scope; when the caller left them zero, compare here:
        // 4 means changed, 2 unchanged.
        if ((intValue2 & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | intValue2;
        } else {
            dirty = intValue2;
        }
        // Bits 4-5 (mask 0x30) do the same for the index: 32 means changed, 16 unchanged.
        if ((intValue2 & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 is 0x80|0x10|0x02, so the second argument is
        // false only when both inputs are unchanged, bit 7 is set and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The index must lie inside items, or get throws IndexOutOfBoundsException.
            AudioNewsItem audioNewsItem = (AudioNewsItem) this.items.get(index);
            // This replace group must be closed by the end(false) below on every path through this
            // branch.
            composer.startReplaceGroup(826993932);
            AppHelpers.ItemContainer(null, null, false, ComposableLambdas.remember(-2116302865,
                    new ArticleHeaderContent(this.modifier, audioNewsItem, this.scrollPosition, this.playerEvents, this.onItemClick, this.context),
                    composer), composer, 3072, 7);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
