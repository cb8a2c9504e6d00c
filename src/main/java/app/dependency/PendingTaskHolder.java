package app.dependency;

/**
 * Only stores the ProviderSwitch it was given, in a final field.
 */
public final class PendingTaskHolder {

    public final ProviderSwitch task;

    public PendingTaskHolder(ProviderSwitch task) {
        this.task = task;
    }
}
