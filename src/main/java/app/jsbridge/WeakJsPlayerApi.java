/*
 * JavaScript-facing bridge that holds only a weak reference to the real JsPlayerApi. Each method
 * reads the reference once, forwards the call when the target is still there, and otherwise does
 * nothing or returns a fallback. Fallbacks are 0.0 for buffered position, duration and speed, -1.0
 * for position and UNIX time, false for the booleans, and "" for the controller name. Some methods
 * check string arguments for null before reading the reference, so a null argument throws even
 * after the target is gone.
 */
package app.jsbridge;

import android.webkit.JavascriptInterface;

import app.player2.Player;

import fc.Checks;

import java.lang.ref.WeakReference;

public final class WeakJsPlayerApi implements JsPlayerApi {
    /**
     * The reference is raw and is cast to JsPlayerApi on each call; a referent of any other type
     * throws ClassCastException. get may return null once the target is only weakly reachable.
     */
    public final WeakReference playerRef;

    public WeakJsPlayerApi(WeakReference playerRef) {
        this.playerRef = playerRef;
    }

    @Override
    @JavascriptInterface
    public void addImage(int slot, String source) {
        // A null source throws NullPointerException before the reference is read.
        source.getClass();
        // Reading the reference once into a local makes the null check and the call use the same
        // object.
        JsPlayerApi api = (JsPlayerApi) this.playerRef.get();
        if (api != null) {
            api.addImage(slot, source);
        }
    }

    @Override
    @JavascriptInterface
    public void clearImages() {
        JsPlayerApi api = (JsPlayerApi) this.playerRef.get();
        if (api != null) {
            api.clearImages();
        }
    }

    @Override
    @JavascriptInterface
    public void clearSubtitle() {
        JsPlayerApi api = (JsPlayerApi) this.playerRef.get();
        if (api != null) {
            api.clearSubtitle();
        }
    }

    @Override
    @JavascriptInterface
    public void clearVideoTrackSelection() {
        JsPlayerApi api = (JsPlayerApi) this.playerRef.get();
        if (api != null) {
            api.clearVideoTrackSelection();
        }
    }

    @Override
    @JavascriptInterface
    public double getBufferedPosition() throws InterruptedException {
        JsPlayerApi api = (JsPlayerApi) this.playerRef.get();
        // A missing target gives 0.0, which the caller cannot tell apart from a real position of
        // 0.
        return api != null ? api.getBufferedPosition() : 0.0;
    }

    @Override
    @JavascriptInterface
    public String getControllerName() {
        Player player = (JsPlayerApi) this.playerRef.get();
        String name = player != null ? player.getControllerName() : null;
        // A null name from a live player and a missing player both come back as "".
        if (name == null) {
            return "";
        }
        return name;
    }

    @Override
    @JavascriptInterface
    public double getCurrentPosition() throws InterruptedException {
        Player player = (JsPlayerApi) this.playerRef.get();
        // A missing target gives -1.0 here, while getDuration gives 0.0.
        return player != null ? player.getCurrentPosition() : -1.0;
    }

    @Override
    @JavascriptInterface
    public double getCurrentUnixTime() {
        JsPlayerApi api = (JsPlayerApi) this.playerRef.get();
        return api != null ? api.getCurrentUnixTime() : -1.0;
    }

    @Override
    @JavascriptInterface
    public double getDuration() throws InterruptedException {
        Player player = (JsPlayerApi) this.playerRef.get();
        return player != null ? player.getDuration() : 0.0;
    }

    @Override
    @JavascriptInterface
    public float getPlaybackSpeed() {
        Player player = (JsPlayerApi) this.playerRef.get();
        return player != null ? player.getPlaybackSpeed() : 0.0f;
    }

    @Override
    @JavascriptInterface
    public boolean isPlaying() throws InterruptedException {
        Player player = (JsPlayerApi) this.playerRef.get();
        return player != null ? player.isPlaying() : false;
    }

    @Override
    @JavascriptInterface
    public boolean isPlayingSpatializedAudio() throws InterruptedException {
        JsPlayerApi api = (JsPlayerApi) this.playerRef.get();
        return api != null ? api.isPlayingSpatializedAudio() : false;
    }

    @Override
    @JavascriptInterface
    public void load() {
        Player player = (JsPlayerApi) this.playerRef.get();
        if (player != null) {
            player.load();
        }
    }

    @Override
    public void release() {
        Player player = (JsPlayerApi) this.playerRef.get();
        if (player != null) {
            player.release();
        }
    }

    @Override
    @JavascriptInterface
    public void pause() {
        Player player = (JsPlayerApi) this.playerRef.get();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    @JavascriptInterface
    public void play() {
        Player player = (JsPlayerApi) this.playerRef.get();
        if (player != null) {
            player.play();
        }
    }

    @Override
    @JavascriptInterface
    public void prepareMetadata(
            String source,
            String artist,
            String album,
            String title
    ) {
        JsPlayerApi api = (JsPlayerApi) this.playerRef.get();
        if (api != null) {
            // Arguments are forwarded in the order received. The names here differ from the
            // interface's, but position decides which slot each value fills.
            api.prepareMetadata(source, artist, album, title);
        }
    }

    @Override
    @JavascriptInterface
    public void prepareSubtitle(
            String source,
            String mimeType,
            String language,
            String label,
            String selectionFlag
    ) {
        // All five strings are checked, so any null throws before forwarding, even when no target
        // is left.
        source.getClass();
        mimeType.getClass();
        language.getClass();
        label.getClass();
        selectionFlag.getClass();
        JsPlayerApi api = (JsPlayerApi) this.playerRef.get();
        if (api != null) {
            api.prepareSubtitle(source, mimeType, language, label, selectionFlag);
        }
    }

    @Override
    @JavascriptInterface
    public void reset() {
        JsPlayerApi api = (JsPlayerApi) this.playerRef.get();
        if (api != null) {
            api.reset();
        }
    }

    @Override
    @JavascriptInterface
    public void seekTo(double time) {
        Player player = (JsPlayerApi) this.playerRef.get();
        if (player != null) {
            player.seekTo(time);
        }
    }

    @Override
    @JavascriptInterface
    public void seekToUnixTime(double time) {
        JsPlayerApi api = (JsPlayerApi) this.playerRef.get();
        if (api != null) {
            api.seekToUnixTime(time);
        }
    }

    @Override
    @JavascriptInterface
    public void selectAudio(String mediaUrl, String language) {
        // Only mediaUrl is checked; a null language is forwarded as it is.
        mediaUrl.getClass();
        JsPlayerApi api = (JsPlayerApi) this.playerRef.get();
        if (api != null) {
            api.selectAudio(mediaUrl, language);
        }
    }

    @Override
    @JavascriptInterface
    public void selectSubtitle(String language, String mode) {
        language.getClass();
        mode.getClass();
        JsPlayerApi api = (JsPlayerApi) this.playerRef.get();
        if (api != null) {
            api.selectSubtitle(language, mode);
        }
    }

    @Override
    @JavascriptInterface
    public void selectVideoTrack(
            String mimeType,
            String codec,
            int width,
            int height
    ) {
        mimeType.getClass();
        codec.getClass();
        JsPlayerApi api = (JsPlayerApi) this.playerRef.get();
        if (api != null) {
            // width and height fill the interface's two int bounds by position.
            api.selectVideoTrack(mimeType, codec, width, height);
        }
    }

    @Override
    @JavascriptInterface
    public void setFillMode(boolean fullScreen) {
        JsPlayerApi api = (JsPlayerApi) this.playerRef.get();
        if (api != null) {
            api.setFillMode(fullScreen);
        }
    }

    @Override
    @JavascriptInterface
    public void setMediaItem(
            String source,
            String mimeType,
            String drmScheme,
            double startTime,
            boolean adPlaying
    ) {
        // startTime and adPlaying are primitives, so only the three strings go to the check.
        Checks.checkNotNull(source,mimeType,drmScheme);
        JsPlayerApi api = (JsPlayerApi) this.playerRef.get();
        if (api != null) {
            api.setMediaItem(source, mimeType, drmScheme, startTime, adPlaying);
        }
    }

    @Override
    @JavascriptInterface
    public void setPlaybackSpeed(float speed) {
        Player player = (JsPlayerApi) this.playerRef.get();
        if (player != null) {
            // The speed is forwarded unchanged; no range is enforced here.
            player.setPlaybackSpeed(speed);
        }
    }

    @Override
    @JavascriptInterface
    public void stop() {
        JsPlayerApi api = (JsPlayerApi) this.playerRef.get();
        if (api != null) {
            api.stop();
        }
    }

    @Override
    @JavascriptInterface
    public void suppressEvents() {
        JsPlayerApi api = (JsPlayerApi) this.playerRef.get();
        if (api != null) {
            // If the target is gone, the call is dropped and nothing is suppressed.
            api.suppressEvents();
        }
    }
}
