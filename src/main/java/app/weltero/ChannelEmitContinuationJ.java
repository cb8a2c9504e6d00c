/*
 * Holds the suspended state of SettingFlowCollector.emit: label and result persist between
 * resumptions, and invokeSuspend re-enters emit with this object and a null value.
 */
package app.weltero;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelEmitContinuationJ extends ContinuationImpl {
    public int label;
    public Object result;

    public final SettingFlowCollector flow;

    public ChannelEmitContinuationJ(SettingFlowCollector settingFlowCollector, Continuation continuation) {
        super(continuation);
        this.flow = settingFlowCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this resumption in label while the lower bits keep the saved
        // state number.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
