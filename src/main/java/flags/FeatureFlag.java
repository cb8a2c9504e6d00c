package flags;

/** A feature flag of the navigation screen, chosen by its number (the component builds number 4). */
public final class FeatureFlag {
    public final int kind;

    public FeatureFlag(int kind) {
        this.kind = kind;
    }
}
