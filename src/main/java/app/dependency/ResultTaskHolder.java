/*
 * Holds a single ProviderSwitch, fixed at construction, and nothing else.
 */
package app.dependency;

public final class ResultTaskHolder {

    public final ProviderSwitch task;

    public ResultTaskHolder(ProviderSwitch task) {
        this.task = task;
    }
}
