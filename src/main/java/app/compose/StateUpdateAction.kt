/*
 * Applies one queued update to a StateStore by copying group, key, target, value and extras into
 * the store's active fields. When group or key changed while a pending job exists, it cancels that
 * job, clears it and flushes the store.
 */
package app.compose

import app.jobs.Cancellable

class StateUpdateAction(val store: StateStore, val target: Target, val group: Group, val key: String, val value: Any?, val extras: Array<Any?>) : () -> Any? {
    override fun invoke(): Any? {
        val group = this.group;
        val store = this.store;
        var activeChanged = false;
        // group is compared by identity, while key is compared by equality.
        if (store.activeGroup !== group) {
            store.activeGroup = group;
            activeChanged = true;
        }
        val key = this.key;
        if (store.activeKey != key) {
            store.activeKey = key;
            activeChanged = true;
        }
        val target = this.target;
        store.activeTarget = target;
        val value = this.value;
        store.activeValue = value;
        val extras = this.extras;
        store.activeExtras = extras;
        if (store.pending != null && activeChanged) {
            (store.pending as Cancellable).cancel();
            store.pending = null;
            store.flush();
        }
        return Unit;
    }
}
