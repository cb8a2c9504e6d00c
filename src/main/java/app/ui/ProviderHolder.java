/*
 * Groups a list model, a coroutine scope and a list scope for one list; cachedIndex is the only
 * mutable field and starts null.
 */
package app.ui;

import app.coroutines.CoroutineScope2;
import app.listdata.ListData;
import app.lists.ListScope;

public final class ProviderHolder {
    public final CoroutineScope2 owner;
    public Integer cachedIndex;
    public final ListData model;
    public final ListScope scope;

    public ProviderHolder(ListData listData, CoroutineScope2 coroutineScope2, ListScope listScope) {
        this.model = listData;
        this.owner = coroutineScope2;
        this.scope = listScope;
    }
}
