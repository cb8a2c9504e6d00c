/*
 * Holds a single ProviderSwitch, fixed at construction, and nothing else.
 */
package app.dependency;

public final class CancelTaskHolder {

    public final ProviderSwitch task;

    public CancelTaskHolder(ProviderSwitch task) {
        this.task = task;
    }
}
