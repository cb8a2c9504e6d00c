/*
 * Provides per-index content for a lazy list of audio news items. For each index it fetches the
 * item from the captured list and wraps a new ArticleHeaderContent inside an ItemContainer. The
 * shared modifier, scroll position, player events, click callback and context go unchanged to
 * every row. Change flags for the item scope and the index decide whether the row recomposes or is
 * skipped.
 */
package app.ui.teaser;

import android.content.Context;

import app.audio.model.AudioNewsItem;

import app.helpers.AppHelpers;

import app.playback4.ScrollPosition;

import app.sync2.PlayerEvents;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import functions.Lambda4;

import java.util.ArrayList;

import composables.ComposableLambdas;

import lazy.ItemScope;

import androidx.compose.ui.Modifier;

public final class TeaserItemListContent implements Lambda4 {

    public final ArrayList items;
    public final Modifier modifier;
    public final ScrollPosition scrollPosition;
    public final PlayerEvents playerEvents;
    public final Function1 onItemClick;
    public final Context context;

    public TeaserItemListContent(ArrayList items, Modifier modifier, ScrollPosition scrollPosition, PlayerEvents playerEvents, Function1 onItemClick, Context context) {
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
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bit flags recording which parameters changed since the last composition
        int dirty;
        // Caller-unset scope bits become 4 if itemScope changed and 2 if it did not.
        if ((intValue2 & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | intValue2;
        } else {
            dirty = intValue2;
        }
        // Caller-unset index bits become 32 if the index changed and 16 if it did not.
        if ((intValue2 & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // A skip is allowed only when dirty & 0x93 equals 0x92. For example, caller flags 0x80
        // with an unchanged scope and index give 0x80|2|16 = 0x92.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The index must lie within items; ArrayList.get throws for anything outside 0 to
            // size-1.
            AudioNewsItem audioNewsItem = (AudioNewsItem) this.items.get(index);
            // The replace group must close at endReplaceableGroup before this branch returns.
            composer.startReplaceGroup(826993932);
            // The row body is remembered under a fixed key, and 3072 and 7 are the flags passed to
            // ItemContainer.
            AppHelpers.ItemContainer(null, null, false, ComposableLambdas.remember(-2116302865,
                    new ArticleHeaderContent(this.modifier, audioNewsItem, this.scrollPosition, this.playerEvents, this.onItemClick, this.context),
                    composer), composer, 3072, 7);
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
