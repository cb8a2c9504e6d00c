package app.dependency;

/**
 * Keeps the given ProviderSwitch in a final field and adds nothing else.
 */
public final class RetryTaskHolder {

    public final ProviderSwitch task;

    public RetryTaskHolder(ProviderSwitch task) {
        this.task = task;
    }
}
