/*
 * Helpers that fill an image request builder. One sets a solid background color. The other stores
 * either the decoded bytes of a base64 image data URI or the source string itself.
 */
package app.media3;

import android.graphics.drawable.ColorDrawable;
import android.util.Base64;

import b2.b0_2;

import bt.e0_2;

import kw.e_2;
import kw.g_2;

import yb.d_2;

public abstract class DataUriParser {
    public static final g_2 DATA_URI_PATTERN = new g_2(

            "^data:image/([a-z+-]+);(?:charset[=:][a-z0-9-]+;)?base64,(.+)$", 0);

    public static final void applyBackgroundColor(d_2 builder, long backgroundColor) {
        int color = b0_2.B(backgroundColor);
        ColorDrawable bgImage = new ColorDrawable(color);
        kb.e_2 image = new kb.e_2(bgImage, true);
        // Both builder fields get a lambda that returns the same color image instance.
        builder.l_2 = new SwitchLambda(image, 0x0);
        builder.m = new SwitchLambda(image, 0x1);
    }

    public static final void applyImageSource(d_2 builder, String source) {
        source.getClass();
        e_2 match = DATA_URI_PATTERN.d(source);
        if (match != null) {
            // group 2 holds the base64 payload
            builder.c = Base64.decode((String) ((e0_2) match.a()).get(2), 0);
        } else {
            // Any string that does not match the pattern is stored unchanged, typed as a String
            // rather than bytes.
            builder.c = source;
        }
    }
}
