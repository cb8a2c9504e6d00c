package app.news2;

import ht.c_2;

public final class RegionContinuation
        extends c_2 {
    public int index;
    public Object result;
    public int state;
    public final NewsPagingSource loader;

    public RegionContinuation(NewsPagingSource newsPagingSource, c_2 continuation) {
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
