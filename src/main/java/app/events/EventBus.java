package app.events;

import app.article3.LambdaAdapter;
import app.link.DetailContent;
import pf.b_2;
import uw.e_2;
import vw.d_2;

public final class EventBus {
    /**
     * The events channel is created once, and every post, postTarget and reset sends into it.
     */
    public final e_2 events = b_2.a(Integer.MAX_VALUE, 6, null);
    public final d_2 eventFlow;

    public EventBus() {
        // eventFlow reads from the same events channel, so it sees every event sent to it.
        eventFlow = new d_2(this.events, false);
    }

    /**
     * The event is wrapped with LambdaAdapter(19) as its options builder, while postTarget uses 20
     * instead.
     */
    public static void post(EventBus eventBus, Object event) {
        LambdaAdapter navOptionsBuilder = new LambdaAdapter(19);
        eventBus.events.h(new EventTarget(event, navOptionsBuilder));
    }

    public static void postTarget(EventBus eventBus, DetailContent target) {
        LambdaAdapter navOptionsBuilder = new LambdaAdapter(20);
        eventBus.events.h(new NavigationTarget(target, navOptionsBuilder));
    }

    public final void reset() {
        this.events.h(ResetEvent.INSTANCE);
    }
}
