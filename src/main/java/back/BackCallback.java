package back;

import android.window.OnBackInvokedCallback;

/** A back callback that the player registers with the window's back dispatcher (API 33+). */
public interface BackCallback extends OnBackInvokedCallback {
}
