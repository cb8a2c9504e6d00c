/*
 * Installs the activity context and six handlers on the player's web controller when the coroutine
 * body runs. create clones the captured values for a new continuation. invoke builds that clone
 * and runs its body at once, and the body completes in one step because it never suspends. The
 * context handler is read from contextHolder only at run time, so it is the value held at that
 * moment, not at construction.
 */
package app.player.ui;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.playback2.AbstractPlayerViewModel;
import app.playback2.BasePlayerView;
import app.playback2.EventSheetHandler;
import app.playback2.EldeRioEventHandlers;
import app.playback2.PlayerEventListener;
import app.playback2.PlaylistEventHandler;
import app.playback2.SettingsChangedHandler;
import app.playback2.UnhandledEventLogger;

public final class PlayerSetupCoroutine extends SuspendLambda implements Function2 {
    public final AbstractPlayerViewModel playerState;
    public final android.content.Context context;
    public final EldeRioEventHandlers eventHandler;
    public final PlayerEventListener callbackHandler;
    public final UnhandledEventLogger contentCallbackHandler;
    /**
     * Holds the handler that is installed as the context handler. When the body runs its value
     * must be an EventSheetHandler or null, or the cast fails.
     */
    public final MutableState contextHolder;
    public final PlaylistEventHandler playlistHandler;
    public final SettingsChangedHandler settingsHandler;

    public PlayerSetupCoroutine(AbstractPlayerViewModel playerState, android.content.Context context, EldeRioEventHandlers eventHandler, PlayerEventListener callbackHandler, UnhandledEventLogger contentCallbackHandler, MutableState contextHolder, PlaylistEventHandler playlistHandler, SettingsChangedHandler settingsHandler, Continuation continuation) {
        super(2, continuation);
        this.playerState = playerState;
        this.context = context;
        this.eventHandler = eventHandler;
        this.callbackHandler = callbackHandler;
        this.contentCallbackHandler = contentCallbackHandler;
        this.contextHolder = contextHolder;
        this.playlistHandler = playlistHandler;
        this.settingsHandler = settingsHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlaylistEventHandler playlistEventHandler = this.playlistHandler;
        SettingsChangedHandler settingsChangedHandler = this.settingsHandler;
        return new PlayerSetupCoroutine(this.playerState, this.context, this.eventHandler, this.callbackHandler, this.contentCallbackHandler, this.contextHolder, playlistEventHandler, settingsChangedHandler, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts require a CoroutineScope and a Continuation; a wrong type throws before any
        // setter runs.
        PlayerSetupCoroutine playerSetupCoroutine = (PlayerSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playerSetupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure in the resume value is rethrown here, before the controller is changed.
        ResultKt.throwOnFailure(obj);
        BasePlayerView basePlayerView = this.playerState.webController;
        // The setters run in a fixed order, context first, and none is skipped, so null handlers
        // reach the controller as they are.
        basePlayerView.setActivityContext(this.context);
        basePlayerView.setPlayerEventHandler(this.eventHandler);
        basePlayerView.setPlayerCallbackHandler(this.callbackHandler);
        basePlayerView.setPlayerContentCallbackHandler(this.contentCallbackHandler);
        basePlayerView.setPlayerContextHandler((EventSheetHandler) this.contextHolder.getValue());
        basePlayerView.setPlayerPlaylistHandler(this.playlistHandler);
        basePlayerView.setPlayerSettingsHandler(this.settingsHandler);
        return Unit.INSTANCE;
    }
}
