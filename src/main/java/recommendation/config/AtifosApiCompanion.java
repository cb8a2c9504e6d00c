package recommendation.config;

/** The companion of the API interface: one shared instance. */
public final class AtifosApiCompanion {
    public static final AtifosApiCompanion INSTANCE = new AtifosApiCompanion();

    private AtifosApiCompanion() {
    }
}
