/*
 * A no-argument callback that forwards one fixed event object to onSelect, with variant choosing
 * which event. Many menu items can share this class, each binding its own onSelect and variant
 * number. Variants 0 to 27 each have their own branch and any other value falls to the default;
 * every call sends exactly one event and returns Unit.
 */
package app.events2;

import app.audiosettings.AudioDefaults;

import app.content.actions.CopyAction;

import app.content.actions.ShareAction;

import app.content.actions2.ActionDismiss;

import app.emotion3.Comments;

import app.emotion3.ReactionNegative;

import app.emotion3.ReactionNeutral;

import app.emotion3.ReactionPositive;

import app.events3.OpenPlayer;

import app.events3.OpenSettings;

import app.libraries.SelectAll;

import app.libraries.SelectLibrary;

import app.media2.VideoQuality;

import app.region.RegionItem;

import app.settings5.SettingsItem;

import io.AudioItemEvent;

import io.TopicItemEvent;

import io.VideoItemEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class SettingsOptionCallback implements Function0 {
    /**
     * Not range-checked, so a value outside 0 to 27, including a negative one, reaches the default
     * branch.
     */
    public final int variant;
    /**
     * Receives the event; whatever it returns is discarded.
     */
    public final Function1 onSelect;

    public SettingsOptionCallback(Function1 onSelect, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
    }

    public final Object invoke() {
        switch (this.variant) {
            // Variant 0 sends DismissAction, a different object from the ActionDismiss sent by the
            // default branch.
            case 0:
                ((Function1) this.onSelect).invoke(DismissAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.onSelect).invoke(OpenSettings.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.onSelect).invoke(OpenPlayer.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((Function1) this.onSelect).invoke(AudioDefaults.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((Function1) this.onSelect).invoke(ShareAction.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((Function1) this.onSelect).invoke(CopyAction.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((Function1) this.onSelect).invoke(SelectAll.INSTANCE);
                return Unit.INSTANCE;
            // Variants 7 and 8 both build a new SelectLibrary with a null argument on every call,
            // so a listener comparing by identity sees a different object each time.
            case 7:
                ((Function1) this.onSelect).invoke(new SelectLibrary(null));
                return Unit.INSTANCE;
            case 8:
                ((Function1) this.onSelect).invoke(new SelectLibrary(null));
                return Unit.INSTANCE;
            case 9:
                ((Function1) this.onSelect).invoke(RegionItem.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                ((Function1) this.onSelect).invoke(SettingsItem.INSTANCE);
                return Unit.INSTANCE;
            // Variants 11 to 13 send the AudioItemEvent constants in the order SMALL, MEDIUM,
            // LARGE; for example, variant 12 sends MEDIUM.
            case 11:
                ((Function1) this.onSelect).invoke(AudioItemEvent.SMALL);
                return Unit.INSTANCE;
            case 12:
                ((Function1) this.onSelect).invoke(AudioItemEvent.MEDIUM);
                return Unit.INSTANCE;
            case 13:
                ((Function1) this.onSelect).invoke(AudioItemEvent.LARGE);
                return Unit.INSTANCE;
            // Variants 14 to 16 send TopicItemEvent TOP, FOR_ME and NEW, in that order.
            case 14:
                ((Function1) this.onSelect).invoke(TopicItemEvent.TOP);
                return Unit.INSTANCE;
            case 15:
                ((Function1) this.onSelect).invoke(TopicItemEvent.FOR_ME);
                return Unit.INSTANCE;
            case 16:
                ((Function1) this.onSelect).invoke(TopicItemEvent.NEW);
                return Unit.INSTANCE;
            // Variants 17 to 19 send VideoItemEvent SYSTEM, LIGHT and DARK, in that order.
            case 17:
                ((Function1) this.onSelect).invoke(VideoItemEvent.SYSTEM);
                return Unit.INSTANCE;
            case 18:
                ((Function1) this.onSelect).invoke(VideoItemEvent.LIGHT);
                return Unit.INSTANCE;
            case 19:
                ((Function1) this.onSelect).invoke(VideoItemEvent.DARK);
                return Unit.INSTANCE;
            // Variants 20 to 22 send VideoQuality LOW, MEDIUM and HIGH, so variant 20 + k sends
            // the quality k steps above LOW; for example, 22 gives HIGH.
            case 20:
                ((Function1) this.onSelect).invoke(VideoQuality.LOW);
                return Unit.INSTANCE;
            case 21:
                ((Function1) this.onSelect).invoke(VideoQuality.MEDIUM);
                return Unit.INSTANCE;
            case 22:
                ((Function1) this.onSelect).invoke(VideoQuality.HIGH);
                return Unit.INSTANCE;
            // Variants 23 and 24 both send ReactionPositive; 25 sends ReactionNegative, 26
            // Comments and 27 ReactionNeutral.
            case 23:
                ((Function1) this.onSelect).invoke(ReactionPositive.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                ((Function1) this.onSelect).invoke(ReactionPositive.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                ((Function1) this.onSelect).invoke(ReactionNegative.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                ((Function1) this.onSelect).invoke(Comments.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                ((Function1) this.onSelect).invoke(ReactionNeutral.INSTANCE);
                return Unit.INSTANCE;
            // Reached by any variant not matched above, and sends ActionDismiss.
            default:
                ((Function1) this.onSelect).invoke(ActionDismiss.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
