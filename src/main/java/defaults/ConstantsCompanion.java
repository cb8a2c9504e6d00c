package defaults;

/** The companion object of {@link Constants}. */
public final class ConstantsCompanion {
    public static final ConstantsCompanion INSTANCE = new ConstantsCompanion();

    private ConstantsCompanion() {
    }
}
