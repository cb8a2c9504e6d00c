package r4;

import android.view.View;

import androidx.core.view.ViewCompat;

/** The short name of androidx.core's ViewCompat, as the insets listener calls it. */
public final class ViewUtils {
    public static void requestApplyInsets(final View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
