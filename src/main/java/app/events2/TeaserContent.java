/*
 * Recompose callback for a full article teaser: it holds every argument of
 * ArticleTeaserUi.renderTeaser and replays them with the supplied Composer when invoked. Two flag
 * words go along with them, one built from the constant 1 and one from the stored flags.
 */
package app.events2;

import app.sync2.PlayerEvents;

import de.norrazo.functionality.common.entities.TeaserImage;

import androidx.compose.runtime.Composer;

import app.ui3.t_2;

import java.util.Date;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class TeaserContent implements Function2 {
    public final String description;
    public final Date date;
    /**
     * Second flag word; invoke passes it through t_2.L as the last argument of renderTeaser.
     */
    public final int flags;
    public final String headline;
    public final TeaserImage image;
    public final boolean isLive;
    public final String kicker;
    public final String label;
    public final List items;
    public final int position;
    /**
     * Typed PlayerEvents and handed to renderTeaser unchanged.
     */
    public final PlayerEvents style;
    public final Modifier modifier;
    public final Function1 onClick;
    public final String shareUrl;
    public final String teaserId;
    public final String title;

    /**
     * The changed argument is dropped and only flags is kept; invoke uses a constant in its place.
     */
    public TeaserContent(String teaserId, String title, String kicker, Date date, TeaserImage image, String headline, String description, String shareUrl, String label, boolean isLive, int position, List items, PlayerEvents style, Function1 onClick, Modifier modifier, int changed, int flags) {
        this.teaserId = teaserId;
        this.title = title;
        this.kicker = kicker;
        this.date = date;
        this.image = image;
        this.headline = headline;
        this.description = description;
        this.shareUrl = shareUrl;
        this.label = label;
        this.isLive = isLive;
        this.position = position;
        this.items = items;
        this.style = style;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Does not depend on this instance, so every call passes the same first flag word.
        int changedFlags = t_2.L(1);
        int changedFlags2 = t_2.L(this.flags);
        // Arguments must stay in renderTeaser's parameter order: title, kicker, headline,
        // description, shareUrl and label are all Strings, so swapping two of them would still
        // compile but show text in the wrong slot.
        ArticleTeaserUi.renderTeaser(this.teaserId, this.title, this.kicker, this.date, this.image, this.headline, this.description, this.shareUrl, this.label, this.isLive, this.position, this.items, this.style, this.onClick, this.modifier, composer, changedFlags, changedFlags2);
        return Unit.INSTANCE;
    }
}
