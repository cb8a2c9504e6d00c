package app.news2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegionContinuation
        extends ContinuationImpl {
    public int index;
    public Object result;
    public int state;
    public final NewsPagingSource loader;

    public RegionContinuation(NewsPagingSource newsPagingSource, ContinuationImpl continuation) {
        this.loader = newsPagingSource;
        super(continuation);
    }

    @Override 
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit and keeps the rest of state. index and result stay on this object for
        // load to read.
        this.state |= Integer.MIN_VALUE;
        return this.loader.load(null, this);
    }
}
