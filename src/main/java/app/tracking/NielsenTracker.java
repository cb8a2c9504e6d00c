/*
 * Forwards player analytics events to a measurement SDK client. The constructor builds a scope
 * from the parent's context plus an exception handler, then launches a coroutine with the context.
 * Until nielsenClient becomes non-null, every event is dropped with a debug log. After that, each
 * player event is sent from its own coroutine on that scope.
 */
package app.tracking;

import android.content.Context;
import android.util.Log;

import app.events4.EventListener;

import app.flow3.FollowRepository;

import app.flow4.ClientHolder;

import app.playback4.CoroutineBody;

import app.push.LoggingExceptionHandler;

import com.nielsen.app.sdk.AppSdk;

import app.tracking2.AnalyticsEvent;
import app.tracking2.PlayerEvent;

import coroutines.ChannelResults;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class NielsenTracker implements EventListener {
    public AppSdk nielsenClient;
    public final ClientHolder consentStore;
    public final FollowRepository logger;
    public final CoroutineScope scope;
    public final String region;

    public NielsenTracker(Context context, FollowRepository logger, ClientHolder consentStore, CoroutineScope parentScope) {
        this.consentStore = consentStore;
        this.logger = logger;
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        // Child coroutines inherit the parent context, and failures are routed to the added
        // handler registered under the CoroutineExceptionHandler key.
        scope = ChannelResults.createScope(parentScope.getCoroutineContext().plus(new LoggingExceptionHandler(key, 5)));
        region = "eu";
        ChannelResults.launch(scope, null, null, (kotlin.jvm.functions.Function2) new CoroutineBody(this, context, null, 8), 3);
    }

    @Override
    public final void onEvent(AnalyticsEvent event) {
        // Guards every send, since the client field starts null and is not set in this
        // constructor.
        if (this.nielsenClient == null) {
            Log.d(NielsenConstants.TAG, "agfNielsen not initialized - skipping event");
            return;
        }
        // Events that are not player events are ignored without logging.
        if (event instanceof PlayerEvent) {
            Log.d(NielsenConstants.TAG, "TrackEvent: " + event);
            NielsenEventSender sender = new NielsenEventSender(event, this, null);
            ChannelResults.launch(scope, null, null, sender, 3);
        }
    }
}
