package app.push;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParseContinuation extends ht.c_2 {

    public Object data;
    public kotlinx.coroutines.sync.Mutex flow;
    public Object input;
    public JSONObject json;
    public int label;
    public final PushSdk owner;
    public Object result;

    public ParseContinuation(PushSdk owner, ht.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Setting the sign bit of label marks a resumption, so setCustomData continues with the
        // saved JSON object, flow and data.
        return this.owner.setCustomData(null, this);
    }
}
