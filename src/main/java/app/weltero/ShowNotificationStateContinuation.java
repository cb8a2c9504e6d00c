/*
 * Holds the suspended state of ImageLoader.loadBitmap: a string and the result persist between
 * resumptions, and invokeSuspend re-enters loadBitmap with this object and a null argument.
 */
package app.weltero;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowNotificationStateContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;

    public final ImageLoader owner;

    public ShowNotificationStateContinuation(ImageLoader imageLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = imageLoader;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this resumption in label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadBitmap(null, this);
    }
}
