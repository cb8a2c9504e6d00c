/*
 * Supplies the content for a lazy list entry that wraps the whole teaser list. It places a
 * TeaserListBody inside an ItemContainer. The list, modifier, player events, click callback and
 * scroll position are captured in fields and handed on unchanged.
 */
package app.ui.teaser;

import app.helpers.AppHelpers;

import app.playback4.ScrollPosition;

import app.sync2.PlayerEvents;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import functions.Lambda3;

import java.util.List;

import composables.ComposableLambdas;

import lazy.ItemScope;

import listing.TeaserListBody;

import androidx.compose.ui.Modifier;

public final class TeaserListContent implements Lambda3 {

    /**
     * Stored as Object but always given a List by the constructor, and cast back to List when
     * used.
     */
    public final Object items;
    public final Modifier modifier;
    public final PlayerEvents playerEvents;
    public final Function1 onItemClick;
    public final ScrollPosition scrollPosition;

    public TeaserListContent(List items, Modifier modifier, PlayerEvents playerEvents, Function1 onItemClick, ScrollPosition scrollPosition) {
        this.items = items;
        this.modifier = modifier;
        this.playerEvents = playerEvents;
        this.onItemClick = onItemClick;
        this.scrollPosition = scrollPosition;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemScope itemScope = (ItemScope) obj;
        Composer composer = (Composer) obj2;
        // A non-Integer third argument throws ClassCastException here.
        int intValue = (Integer) obj3;
        // Skips only when flags & 0x11 equals 16. For example, 16 may skip, while 17 or 0 execute.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            // The body is remembered under a fixed key; null, null and false leave the container's
            // own options at their defaults.
            AppHelpers.ItemContainer(null, null, false, ComposableLambdas.remember(138570258,
                    new TeaserListBody((List) this.items, this.modifier, this.playerEvents, this.onItemClick, this.scrollPosition),
                    composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
