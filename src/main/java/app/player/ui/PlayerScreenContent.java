/*
 * Captures every argument of a settings-screen call so the call can be made again later with the
 * same values. invoke takes a composer and an Integer, checks the Integer only for null, and calls
 * SettingsScreens.SettingsScreen with the stored values in constructor order plus recomputed
 * flags. Because the fields are final, a repeated call sees changes only through state held inside
 * the captured objects, never through new arguments.
 */
package app.player.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.playback2.AbstractPlayerViewModel;
import app.playback2.EventSheetHandler;
import app.playback2.EldeRioEventHandlers;
import app.playback2.PlayerEventListener;
import app.playback2.PlaylistEventHandler;
import app.playback2.SettingsChangedHandler;
import app.playback2.UnhandledEventLogger;

public final class PlayerScreenContent implements Function2 {
    public final androidx.compose.ui.Modifier root;
    public final AbstractPlayerViewModel playerState;
    public final d0.d2_2 windowInsets;
    public final boolean allowFullscreen;
    public final EldeRioEventHandlers handlers;
    public final PlayerEventListener eventHandler;
    public final UnhandledEventLogger callbackHandler;
    public final EventSheetHandler contentHandler;
    public final PlaylistEventHandler contextHandler;
    public final SettingsChangedHandler playlistHandler;
    public final boolean isPip;
    public final boolean isLive;
    public final boolean isLoading;
    public final boolean isVisible;
    /**
     * Three flag words passed on at invoke. flagsA and flagsB are transformed there, and flagsC
     * goes through as is.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    /**
     * The view-model parameter is stored as playerState. The argument order here matches the order
     * SettingsScreen receives them in invoke.
     */
    public PlayerScreenContent(androidx.compose.ui.Modifier root, AbstractPlayerViewModel viewModel, d0.d2_2 windowInsets, boolean allowFullscreen, EldeRioEventHandlers handlers, PlayerEventListener eventHandler, UnhandledEventLogger callbackHandler, EventSheetHandler contentHandler, PlaylistEventHandler contextHandler, SettingsChangedHandler playlistHandler, boolean isPip, boolean isLive, boolean isLoading, boolean isVisible, int flagsA, int flagsB, int flagsC) {
        this.root = root;
        this.playerState = viewModel;
        this.windowInsets = windowInsets;
        this.allowFullscreen = allowFullscreen;
        this.handlers = handlers;
        this.eventHandler = eventHandler;
        this.callbackHandler = callbackHandler;
        this.contentHandler = contentHandler;
        this.contextHandler = contextHandler;
        this.playlistHandler = playlistHandler;
        this.isPip = isPip;
        this.isLive = isLive;
        this.isLoading = isLoading;
        this.isVisible = isVisible;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer; apart from that check its value is
        // ignored.
        Composer composerStartRestartGroup = (Composer) obj;
        ((Integer) obj2).getClass();
        // flagsA has its lowest bit forced on before going through f1.t_2.L, while flagsB goes
        // through the same call unchanged.
        int iUpdateChangedFlags = f1.t_2.L(this.flagsA | 1);
        int iUpdateChangedFlags2 = f1.t_2.L(this.flagsB);
        // The recomputed flags follow the composer, and flagsC comes after them untouched.
        SettingsScreens.SettingsScreen(this.root, this.playerState, this.windowInsets, this.allowFullscreen, this.handlers, this.eventHandler, this.callbackHandler, this.contentHandler, this.contextHandler, this.playlistHandler, this.isPip, this.isLive, this.isLoading, this.isVisible, composerStartRestartGroup, iUpdateChangedFlags, iUpdateChangedFlags2, this.flagsC);
        return Unit.INSTANCE;
    }
}
