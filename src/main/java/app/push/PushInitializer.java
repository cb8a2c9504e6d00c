package app.push;

import android.content.Context;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PushInitializer {
    public static final PushInitializer INSTANCE = new PushInitializer();
    public final PushSdk model = PushRuntime.repository;

    /** True while the push SDK is initialized, so that the channel subscriptions can be synchronized. */
    public final kotlinx.coroutines.flow.Flow<Boolean> pushEnabled = PushStartKt.pushEnabled(this.model);


    public final void start(Context context) {
        context.getClass();
        PushSdk model = this.model;
        model.getClass();
        MutableStateFlow stateFlow = model.getState();
        // Grant consent while keeping the current push token and device id.
        Object current;
        // Only the consent changes; the state's kind, token and id are kept.
        do {
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, ((SDKState) current).withConsent(ConsentStatus.Granted)));
        // The state is read again after the update; a job starts only if it is Uninitialized with a
        // config.
        Object value = stateFlow.getValue();
        SDKState.Uninitialized ready = value instanceof SDKState.Uninitialized ? (SDKState.Uninitialized) value : null;
        PushConfig config = ready != null ? ready.getConfig() : null;
        if (config != null) {
            PushStartKt.launchInitialize(model, context, config);
        }
    }

}
