package yp;

import android.content.Context;
import android.util.TypedValue;
import com.google.android.material.resources.MaterialAttributes;

/** Material's theme attribute lookups, under the names and argument order their callers use. */
public final class i_2 {
    private i_2() {
    }

    /** The attribute's value in the context's theme, or null where the theme has none. */
    public static TypedValue d(Context context, int attrResId) {
        return MaterialAttributes.resolve(context, attrResId);
    }

    /** The attribute's value in the context's theme; throws naming errorMessageComponent where it has none. */
    public static TypedValue f(int attrResId, Context context, String errorMessageComponent) {
        return MaterialAttributes.resolveTypedValueOrThrow(context, attrResId, errorMessageComponent);
    }
}
