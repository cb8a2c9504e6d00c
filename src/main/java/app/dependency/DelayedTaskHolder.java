/*
 * Holds a single ProviderSwitch, fixed at construction, and nothing else.
 */
package app.dependency;

public final class DelayedTaskHolder {

    public final ProviderSwitch task;

    public DelayedTaskHolder(ProviderSwitch task) {
        this.task = task;
    }
}
