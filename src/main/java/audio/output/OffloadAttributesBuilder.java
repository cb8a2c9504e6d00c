/*
 * Collects three offload flags and builds OffloadAttributes, returning null with a warning when a
 * secondary flag is set without formatSupported.
 */
package audio.output;

import logging.Logger2;

public final class OffloadAttributesBuilder {
    public boolean formatSupported;
    public boolean gaplessSupported;
    public boolean spatialSupported;

    public OffloadAttributesBuilder(boolean formatSupported, boolean gaplessSupported, boolean spatialSupported) {
        this.formatSupported = formatSupported;
        this.gaplessSupported = gaplessSupported;
        this.spatialSupported = spatialSupported;
    }

    public final OffloadAttributes build() {
        // (false, true, false) yields null, while (false, false, false) builds normally.
        if (!this.formatSupported && (this.gaplessSupported || this.spatialSupported)) {
            Logger2.warn(
                    "Secondary offload attribute fields are true but primary isFormatSupported is false");
            return null;
        }
        return new OffloadAttributes(this);
    }

    public OffloadAttributesBuilder() {
    }
}
