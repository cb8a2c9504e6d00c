/*
 * Immutable set of three offload flags; NONE has all of them false. equals compares the flags, and
 * hashCode packs them into separate bits, so two instances have equal hashes exactly when they are
 * equal.
 */
package audio.output;

public final class OffloadAttributes {
    public static final OffloadAttributes NONE;
    public final boolean formatSupported;
    public final boolean gapless;
    public final boolean spatial;

    static {
        // The default builder has every flag false, which passes build's check, so NONE is never
        // null.
        NONE = new OffloadAttributesBuilder().build();
    }

    public OffloadAttributes(OffloadAttributesBuilder builder) {
        this.formatSupported = builder.formatSupported;
        this.gapless = builder.gaplessSupported;
        this.spatial = builder.spatialSupported;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        OffloadAttributes attrs = (OffloadAttributes) other;
        return this.formatSupported == attrs.formatSupported
                && this.gapless == attrs.gapless
                && this.spatial == attrs.spatial;
    }

    @Override
    public final int hashCode() {
        // Each flag owns one bit, so the range is 0 to 7; formatSupported with spatial gives
        // 4+1=5.
        return (this.formatSupported ? 4 : 0) + (this.gapless ? 2 : 0) + (this.spatial ? 1 : 0);
    }
}
