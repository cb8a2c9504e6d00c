/*
 * Maps media session transport controls onto the player held by EldeRioMediaSession. Each handler
 * looks up the current player and does nothing when it is null. Play, fast forward and rewind go
 * through string commands to runPlayerCommand. Skips and caption toggles are sent as JSON events,
 * while pause, seek and speed call the player directly. Callbacks that have no player mapping only
 * call checkDelegate and log.
 */
package app.playback2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import kotlinx.serialization.json.Json;

import app.collections.CollectionUtils;
import app.model.PlaylistSkip;
import app.model.PlaylistSkipToItem;
import app.model.SharedSerializers;
import app.notification.NotificationHelper;

/**
 * Handles the callbacks from the media session, translates them into player actions
 */
public final class MediaSessionCallback extends MediaSessionCompat.Callback {

    public final EldeRioMediaSession session;        // reference to MediaSession Wrapper

    public MediaSessionCallback(final EldeRioMediaSession session) {
        this.session = session;
    }

    @Override
    public final void onPause() {
        Log.v("[MDP]".concat("[MediaSession]"), "callback: onPause");
        final var player = session.getPlayer();
        // Pausing calls the player directly rather than sending a command string as onPlay does.
        if (player != null) player.pause();
    }

    @Override
    public final void onPlay() {
        Log.v("[MDP]".concat("[MediaSession]"), "callback: onPlay");
        final var player = session.getPlayer();
        if (player != null) {
            // The play command takes no argument, so an empty string is passed.
            player.runPlayerCommand("play", "");
        }
    }

    @Override
    public final void onStop() {
        Log.v("[MDP]".concat("[MediaSession]"), "callback: onStop");
        final var player = session.getPlayer();
        // The player is stopped first. The notification is removed even when no player is
        // attached.
        if (player != null) player.stopPlayback();
        // remove the media notification
        var notificationHelper = new NotificationHelper(session.context);
        // Cancels the notification with a null tag and id 12345, which must match the tag and id
        // it was posted with. Clearing session.notification afterwards drops the session's
        // reference to the cancelled notification.
        notificationHelper.manager.cancel(null, 12345);
        session.notification = null;
    }

    /**
     * Overridden fast forward behavior. (Invokes the behavior of the commandReceiver.)
     */
    @Override
    public final void onFastForward() {
        Log.v("[MDP]".concat("[MediaSession]"), "callback: onFastForward");
        var player = session.getPlayer();
        if (player != null) {
            // The argument "true" selects the forward direction of the same interval command that
            // onRewind sends with "false".
            player.runPlayerCommand("seekByInterval", String.valueOf(true));
        }
    }

    /**
     * Overridden rewind behavior. (Invokes the behavior of the commandReceiver.)
     */
    @Override
    public final void onRewind() {
        Log.v("[MDP]".concat("[MediaSession]"), "callback: onRewind");
        var player = session.getPlayer();
        if (player != null) {
            player.runPlayerCommand("seekByInterval", String.valueOf(false));
        }
    }

    @Override
    public final void onSkipToNext() {
        Log.v("[MDP]".concat("[MediaSession]"), "callback: onSkipToNext");
        final var player = session.getPlayer();
        // PlaylistSkip(true) asks for the next item and PlaylistSkip(false), in onSkipToPrevious,
        // for the previous one. The event is serialized through its own toJson.
        if (player != null) player.sendEvent(new PlaylistSkip(true).toJson());
    }

    @Override
    public final void onSkipToPrevious() {
        Log.v("[MDP]".concat("[MediaSession]"), "callback: onSkipToPrevious");
        final var player = session.getPlayer();
        if (player != null) player.sendEvent(new PlaylistSkip(false).toJson());
    }

    @Override
    public final void onSkipToQueueItem(final long id) {
        Log.v("[MDP]".concat("[MediaSession]"), "callback: onSkipToQueueItem");
        final var player = session.getPlayer();
        final var queue = player != null ? player.getPlaylist() : null;
        // cast to integer index
        final int intIndex = (int)id;
        // get item before moreOf
        var item = queue != null ? CollectionUtils.getOrNull(intIndex, queue.getItems()) : null;
        if (item == null) {
            // we could have a moreOf in the mix as well
            item = queue != null ? CollectionUtils.getOrNull(intIndex - queue.getItems().size(), queue.getMoreOf()) : null;
        }
        if (item != null) {
            // The player is looked up again before sending. Only the chosen item's id goes into
            // the event, encoded with the shared Json instance.
            final var player2 = session.getPlayer();
            if (player2 != null) {
                final var skip = new PlaylistSkipToItem(item.getId());
                final Json json = SharedSerializers.json;
                player2.sendEvent(json.encodeToString(PlaylistSkipToItem.Companion.serializer(), skip));
            }
        }
    }

    @Override
    public final void onSeekTo(final long pos) {
        Log.v("[MDP]".concat("[MediaSession]"), "callback: onSeekTo");
        var player = session.getPlayer();
        if (player != null) {
            // The session gives milliseconds and the player seeks in seconds, so 90500 becomes
            // 90.5.
            player.seekTo((double) pos / 1000.0);
        }
    }

    @Override
    public final void onSetPlaybackSpeed(final float speed) {
        Log.v("[MDP]".concat("[MediaSession]"), "callback: onSetPlaybackSpeed");
        final var player = session.getPlayer();
        // The speed is passed on unchanged, e.g. 1.5 stays 1.5.
        if (player != null) player.setPlaybackRate$lib_release(speed);
    }

    @Override
    public final void onSetCaptioningEnabled(final boolean enabled) {
        Log.v("[MDP]".concat("[MediaSession]"), "callback: onSetCaptioningEnabled");
        final var player = session.getPlayer();
        // Captions are toggled by sending a show or hide event to the player. Both events carry 0
        // as their second argument.
        if (player != null) player.sendEvent((enabled ? new ShowSubtitlesEvent("AddonUntertitel.showSubtitles", 0) : new TextEvent("AddonUntertitel.hideSubtitles", 0)).toJson());
    }

    @Override
    public final void onAddQueueItem(final MediaDescriptionCompat description, final int index) {
        // This and each later override only call checkDelegate and log; none of them acts on the
        // player.
        session.checkDelegate();
        Log.v("[MDP]".concat("[MediaSession]"), "no delegate for onAddQueueItem(description, index)");
    }

    @Override
    public final void onAddQueueItem(final MediaDescriptionCompat description) {
        session.checkDelegate();
        Log.v("[MDP]".concat("[MediaSession]"), "no delegate for onAddQueueItem(description)");
    }

    @Override
    public final boolean onMediaButtonEvent(final Intent mediaButtonEvent) {
        session.checkDelegate();
        // Returns false without calling super, reporting the button event as not handled by this
        // callback.
        return false;
    }

    @Override
    public final void onRemoveQueueItem(final MediaDescriptionCompat description) {
        session.checkDelegate();
        Log.v("[MDP]".concat("[MediaSession]"), "no delegate for onRemoveQueueItem(description)");
    }

    @Override
    public final void onCustomAction(final String action, final Bundle extras) {
        session.checkDelegate();
        // Unlike the other logging stubs, this one includes the action name and extras in the log
        // line.
        Log.v("[MDP]".concat("[MediaSession]"), "no delegate for onCustomAction(action, extras) - " + action + " " + extras);
    }

    @Override
    public final void onSetRating(final RatingCompat rating) {
        session.checkDelegate();
        Log.v("[MDP]".concat("[MediaSession]"), "no delegate for onSetRating(rating)");
    }

    @Override
    public final void onSetRating(final RatingCompat rating, final Bundle extras) {
        session.checkDelegate();
        Log.v("[MDP]".concat("[MediaSession]"), "no delegate for onSetRating(rating, extras)");
    }

    @Override
    public final void onSetRepeatMode(final int repeatMode) {
        session.checkDelegate();
        Log.v("[MDP]".concat("[MediaSession]"), "no delegate for onSetRepeatMode(repeatMode)");
    }

    @Override
    public final void onSetShuffleMode(final int shuffleMode) {
        session.checkDelegate();
        Log.v("[MDP]".concat("[MediaSession]"), "no delegate for onSetShuffleMode(shuffleMode)");
    }

    @Override
    public final void onPlayFromMediaId(final String mediaId, final Bundle extras) {
        session.checkDelegate();
        Log.v("[MDP]".concat("[MediaSession]"), "no delegate for onPlayFromMediaId(mediaId, extras)");
    }

    @Override
    public final void onPlayFromUri(final Uri uri, final Bundle extras) {
        session.checkDelegate();
        Log.v("[MDP]".concat("[MediaSession]"), "no delegate for onPlayFromUri(uri, extras)");
    }

    @Override
    public final void onPlayFromSearch(final String query, final Bundle extras) {
        session.checkDelegate();
        Log.v("[MDP]".concat("[MediaSession]"), "no delegate for onPlayFromSearch(query, extras)");
    }

    @Override
    public final void onPrepareFromMediaId(final String mediaId, final Bundle extras) {
        session.checkDelegate();
        Log.v("[MDP]".concat("[MediaSession]"), "no delegate for onPrepareFromMediaId(mediaId, extras)");
    }

    @Override
    public final void onPrepareFromUri(final Uri uri, final Bundle extras) {
        session.checkDelegate();
        Log.v("[MDP]".concat("[MediaSession]"), "no delegate for onPrepareFromUri(uri, extras)");
    }

    @Override
    public final void onPrepareFromSearch(final String query, final Bundle extras) {
        session.checkDelegate();
        Log.v("[MDP]".concat("[MediaSession]"), "no delegate for onPrepareFromSearch(query, extras)");
    }

    @Override
    public final void onCommand(final String command, final Bundle extras, final ResultReceiver cb) {
        // The ResultReceiver is not sent any result by this method.
        session.checkDelegate();
        Log.v("[MDP]".concat("[MediaSession]"), "no delegate for onCommand(command, extras, cb)");
    }

    @Override
    public final void onPrepare() {
        session.checkDelegate();
        // Preparation has no player mapping here, so a prepare request changes nothing.
        Log.v("[MDP]".concat("[MediaSession]"), "no delegate for onPrepare()");
    }
}
