package app.playback2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.jsbridge.ExoPlayerElement;

import app.style.Colors;

/**
 * Collects setting state updates and propagates the settings to the player state.
 */
public final class SettingCollector implements FlowCollector<Object> {

    /**
     * Selects the branch in emit: 0 for the light mode setting, any other value for the nullable
     * setting.
     */
    public final int kind;
    public final ExoPlayerElement player;

    /**
     * Constructs a SettingCollector with the provided play state provider.
     *
     * @param player The player state provider.
     * @param kind   Selects which setting is collected.
     */
    public SettingCollector(final ExoPlayerElement player, final int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final Object emit(final Object value, final Continuation<? super Unit> continuation) {
        Object result = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // light mode setting
                player.runPlayerCommand("setLightMode", String.valueOf(((Boolean) value).booleanValue()));
                return result;
            default:
                if (value == null) {
                    BasePlayerView.handleNullSetting(player);
                } else {
                    Colors.refresh();
                    result = null;
                }
                // Returns Unit for a null value and null after a refresh. Neither value signals
                // suspension, so emit always completes at once.
                return result;
        }
    }
}
