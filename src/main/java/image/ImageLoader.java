/*
 * Draws the bookmark icon inside a restart group through a BookmarkActionLambda and registers a
 * second one, so that Compose can run render again with the same arguments.
 */
package image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.media.BookmarkActionLambda;

/** The bookmark icon, filled when selected; BookmarkActionLambda of kind 0 restarts it. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void render(int changed, Composer composer, boolean selected) {
        composer.startRestartGroup(-1201556418);
        // When bits 6 of changed are unset, composer.changed sets the flag: 4 if selected differs
        // from last time, else 2. For example, changed 0 and the same value give 2.
        int dirty = (changed & 6) == 0 ? (composer.changed(selected) ? 4 : 2) | changed : changed;
        new BookmarkActionLambda(selected, 4, (byte) 0).invoke(composer, dirty & 3 | 1);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BookmarkActionLambda(changed, selected));
        }
    }
}
