/*
 * Sends web page console output to Logcat under a per-level tag and gives the WebView a blank
 * default video poster.
 */
package app.playback2;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class ConsoleChromeClient extends WebChromeClient {
    @Override
    public final Bitmap getDefaultVideoPoster() {
        // A 1×1 alpha-only bitmap is returned as the default poster, so no poster image is visible
        // before video frames arrive.
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    }

    @Override
    public final boolean onConsoleMessage(final ConsoleMessage consoleMessage) {
        // The message level goes into the tag, e.g. an error-level message is logged under a tag
        // ending in "[ERROR]".
        final var tagSuffix = "[APlayer][CORE][" + consoleMessage.messageLevel() + "]";
        Log.d("[MDP]".concat(tagSuffix), consoleMessage.message());
        // Returning true marks the message as handled by this client.
        return true;
    }
}
