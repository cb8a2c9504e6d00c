/*
 * Runnable that carries one string and applies it to the host when run, in one of two modes fixed
 * by which constructor built it. Mode 0 parses the string as a JSON object and moves the layout
 * controller to the expanded, collapsed or hidden state named by its "state" field. Mode 1 sets
 * the playing flag on the host's state holder.
 */
package app.playback2;

import android.util.Log;

import app.jsbridge.ExoPlayerElement;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonElementKt;
import s9.CachedValueFactory;

public final class StateUpdateTask implements Runnable {
    public final int mode;
    public final String payload;
    public final ExoPlayerElement host;

    /**
     * The payload-first argument order selects mode 0, the layout-state update.
     */
    public StateUpdateTask(String payload, ExoPlayerElement host) {
        this.mode = 0;
        this.payload = payload;
        this.host = host;
    }

    /**
     * The host-first argument order selects mode 1, the playing-flag update.
     */
    public StateUpdateTask(ExoPlayerElement host, String payload) {
        this.mode = 1;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0 -> {
                Json jsonReader = Json.Default;
                // Throws out of run if the payload is not JSON, is not an object, or has an array
                // or object as "state"; a missing key leaves stateMaybe null.
                JsonElement stateMaybe = (JsonElement) JsonElementKt.getJsonObject((JsonElement) jsonReader.decodeFromString(JsonElementSerializer.INSTANCE, payload)).get("state");
                String state = null;
                if (stateMaybe != null) {
                    JsonPrimitive stateValuePrimative = JsonElementKt.getJsonPrimitive(stateMaybe);
                    // A JSON null state counts as missing, so {"state":null} is logged as unknown.
                    if (!(stateValuePrimative instanceof JsonNull)) {
                        state = stateValuePrimative.getContent();
                    }
                }
                // Example: {"state":"collapsed"} sets LayoutState.COLLAPSED. Matching is exact and
                // case-sensitive, so "Collapsed" is only logged, and a known state is ignored when
                // there is no layout controller.
                ExoPlayerElement e = host;
                if (state == null) {
                    String logMessage = CachedValueFactory.wrap("requested unknown sticky sheet state '", state, "'");
                    Log.i("[VPLR]".concat("[APlayer]"), logMessage);
                } else {
                    switch (state) {
                        case "expanded" -> {
                            LayoutController controller = e.getLayoutController();
                            if (controller != null) {
                                controller.setLayoutState(LayoutState.EXPANDED);
                            }
                        }
                        case "collapsed" -> {
                            LayoutController controller = e.getLayoutController();
                            if (controller != null) {
                                controller.setLayoutState(LayoutState.COLLAPSED);
                            }
                        }
                        case "hidden" -> {
                            LayoutController controller = e.getLayoutController();
                            if (controller != null) {
                                controller.setLayoutState(LayoutState.HIDDEN);
                            }
                        }
                        default -> {
                            String logMessage = CachedValueFactory.wrap("requested unknown sticky sheet state '", state, "'");
                            Log.i("[VPLR]".concat("[APlayer]"), logMessage);
                        }
                    }
                }
            }
            default -> {
                ExoPlayerElement e = host;
                // Only the exact payload "isPlaying" sets playing to true; any other string, such
                // as "paused", sets it to false.
                e.getStateHolder().setPlaying(payload.equals("isPlaying"));
                e.getPlayerCallbackHandler();
            }
        }
    }
}
