package tasks;

import app.di.DependencyBundle;

/**
 * A source over the component's dependency bundle (the reactions' component pair and the settings
 * repository), chosen by its kind (0 or 1).
 */
public final class BundleSource {
    public final DependencyBundle bundle;
    public final int kind;

    public BundleSource(DependencyBundle bundle, int kind) {
        this.bundle = bundle;
        this.kind = kind;
    }
}
