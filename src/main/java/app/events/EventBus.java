/*
 * Queues navigation events on an unbounded channel and exposes them as a flow. post wraps any
 * object in a Route, postTarget wraps a DetailContent in a NavigationTarget, each with its own
 * fixed options builder, and reset enqueues the shared ResetEvent.
 */
package app.events;

import app.article3.LambdaAdapter;
import app.link.DetailContent;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class EventBus {
    public final Channel<Object> events = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
    public final Flow<Object> eventFlow;

    public EventBus() {
        // receiveAsFlow hands each queued event to only one collector, even when several collect
        // eventFlow.
        eventFlow = FlowKt.receiveAsFlow(this.events);
    }

    public static void post(EventBus eventBus, Object event) {
        LambdaAdapter navOptionsBuilder = new LambdaAdapter(19);
        eventBus.events.offer(new Route(event, navOptionsBuilder));
    }

    public static void postTarget(EventBus eventBus, DetailContent target) {
        LambdaAdapter navOptionsBuilder = new LambdaAdapter(20);
        eventBus.events.offer(new NavigationTarget(target, navOptionsBuilder));
    }

    public final void post(Object event) {
        post(this, event);
    }

    public final void postTarget(DetailContent target) {
        postTarget(this, target);
    }

    public final void reset() {
        this.events.offer(ResetEvent.INSTANCE);
    }
}
