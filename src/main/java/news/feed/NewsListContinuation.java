/*
 * Continuation for a suspended NewsLoader.load call: on resume it saves the result, flags
 * resultState with the sign bit and re-enters load with itself so the loader can continue.
 */
package news.feed;

import app.loading.NewsLoader;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NewsListContinuation extends ContinuationImpl {
    public final NewsLoader owner;
    public int resultState;
    public Object result;

    public NewsListContinuation(NewsLoader newsLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = newsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before the call; load gets null as its first argument and finds the
        // result in the result field.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
