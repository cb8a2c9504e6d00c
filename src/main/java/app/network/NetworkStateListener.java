package app.network;

import app.api.ApiResponse;
import app.ui.SuspendRunner;

public interface NetworkStateListener {
    /**
     * The return type is Object, so callers cast the result themselves.
     */
    Object handle(ApiResponse responses, SuspendRunner runner);
}
