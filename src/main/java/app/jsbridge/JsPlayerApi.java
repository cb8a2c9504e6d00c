package app.jsbridge;

import app.player2.Player;

/**
 * Player operations exposed to JavaScript.
 */
public interface JsPlayerApi extends Player {

    /**
     * Adds an image at the given index.
     *
     * @param slot The image index.
     * @param bitmap The image source.
     */
    void addImage(int slot, String bitmap);

    /**
     * Clears all images.
     */
    void clearImages();

    /**
     * Clears the active subtitle.
     */
    void clearSubtitle();

    /**
     * Clears the video track selection.
     */
    void clearVideoTrackSelection();

    /**
     * Returns the current buffered position.
     *
     * @return The buffered position.
     * @throws InterruptedException If interrupted while waiting.
     */
    double getBufferedPosition()
        throws InterruptedException;

    /**
     * Returns the current UNIX time.
     *
     * @return The current UNIX time.
     */
    double getCurrentUnixTime();

    /**
     * Returns whether the active audio track is spatialized.
     *
     * @return True if the audio track is spatialized.
     * @throws InterruptedException If interrupted while waiting.
     */
    boolean isPlayingSpatializedAudio()
        throws InterruptedException;

    /**
     * Sets a new media item for playback.
     *
     * @param mediaUrl The media item url.
     * @param mediaType The media type.
     * @param drm The drm scheme.
     * @param startTime The start time.
     * @param autoPlay Whether to start playback automatically.
     */
    void setMediaItem(
        String mediaUrl,
        String mediaType,
        String drm,
        double startTime,
        boolean autoPlay
    );

    /**
     * Sets data meant for lockscreen and notifications.
     *
     * @param artworkUrl The artwork to set (url).
     * @param title The title to set.
     * @param artist The artist name to set.
     * @param album The album name to set.
     */
    void prepareMetadata(
        String artworkUrl,
        String title,
        String artist,
        String album
    );

    /**
     * Adds a subtitle to be picked up during the load process.
     *
     * @param mediaUrl The subtitle url.
     * @param mediaType The media type.
     * @param language The subtitle language code.
     * @param highlightedLanguage The highlighted language.
     * @param exclusivelyDisplay The exclusive display setting.
     */
    void prepareSubtitle(
        String mediaUrl,
        String mediaType,
        String language,
        String highlightedLanguage,
        String exclusivelyDisplay
    );

    /**
     * Resets the player.
     */
    void reset();

    /**
     * Seeks the player to the given UNIX time stamp.
     *
     * @param time The UNIX time stamp to use.
     */
    void seekToUnixTime(double time);

    /**
     * Selects the audio track.
     *
     * @param mediaUrl The media url to use.
     * @param language The language to use.
     */
    void selectAudio(
        String mediaUrl,
        String language
    );

    /**
     * Selects a subtitle track.
     *
     * @param language The language to select.
     * @param displayMode The display mode to use.
     */
    void selectSubtitle(
        String language,
        String displayMode
    );

    /**
     * Selects a video track.
     *
     * @param codec The first selection value.
     * @param language The second selection value.
     * @param minBitrate The first bound.
     * @param maxBitrate The second bound.
     */
    void selectVideoTrack(
        String codec,
        String language,
        int minBitrate,
        int maxBitrate
    );

    /**
     * Sets the fill mode.
     *
     * @param full True to fill.
     */
    void setFillMode(boolean full);

    /**
     * Stops playback.
     */
    void stop();

    /**
     * Suppresses events.
     */
    void suppressEvents();
}
