/*
 * Wraps a string and an ActionSink as a no-argument Kotlin function: invoking it sends the stored
 * string to the sink once and returns Unit.
 */
package app.action;

import app.events.ActionSink;

import kotlin.Unit;

public final class StringAction implements kotlin.jvm.functions.Function0 {

    public final ActionSink sink;

    public final String value;

    public final int kind;

    public StringAction(ActionSink sink, String value, int kind) {
        this.kind = kind;
        this.sink = sink;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Each kind ends in the same single send of the stored value.
        switch (this.kind) {
            case 0:
                this.sink.send(this.value);
                break;
            default:
                this.sink.send(this.value);
                break;
        }
        return Unit.INSTANCE;
    }
}
