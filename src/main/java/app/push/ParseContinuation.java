/*
 * Suspension frame for PushSdk.setCustomData; data, the Mutex, input and the JSONObject survive
 * suspension, and invokeSuspend re-enters setCustomData with null and this frame.
 */
package app.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;
import org.json.JSONObject;

public final class ParseContinuation extends ContinuationImpl {

    public Object data;
    public kotlinx.coroutines.sync.Mutex flow;
    public Object input;
    public JSONObject json;
    public int label;
    public final PushSdk owner;
    public Object result;

    public ParseContinuation(PushSdk owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label flags a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.setCustomData(null, this);
    }
}
