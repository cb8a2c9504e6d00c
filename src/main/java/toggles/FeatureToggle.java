package toggles;

/** A feature toggle of the navigation screen, chosen by its number (the component builds number 3). */
public final class FeatureToggle {
    public final int kind;

    public FeatureToggle(int kind) {
        this.kind = kind;
    }
}
