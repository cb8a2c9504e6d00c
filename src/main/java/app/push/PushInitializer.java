package app.push;

import android.content.Context;
import app.ui.SuspendRunner;
import vw.l1_2;

public final class PushInitializer {
    public static final PushInitializer INSTANCE = new PushInitializer();
    public final PushSdk model = PushRuntime.repository;


    public final void start(Context context) {
        context.getClass();
        PushSdk model = this.model;
        model.getClass();
        l1_2 stateFlow = model.stateFlow;
        // Grant consent while keeping the current push token and device id.
        Object current;
        // Flag 6 sets bits 2 and 4 and clears bit 1, so consent is granted and token and id are
        // kept.
        do {
            current = stateFlow.getValue();
        } while (!stateFlow.c(current, ConsentState.copy((ConsentState) stateFlow.getValue(), null, null, 6)));
        // The state is read again after the update; a job starts only if it is a ReadyState with a
        // config.
        Object value = stateFlow.getValue();
        ReadyState ready = value instanceof ReadyState ? (ReadyState) value : null;
        PushConfig config = ready != null ? ready.config : null;
        if (config != null) {
            sw.a0_2.x(model.scope, null, null, new SuspendRunner(model, context, config, null, 12), 3);
        }
    }

}
