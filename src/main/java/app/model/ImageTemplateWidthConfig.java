/*
 * Holds an immutable min, max and step size as doubles, which are compared, hashed and printed by
 * value. The serializer builds it through a constructor that rejects input missing any of the
 * three.
 */
package app.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class ImageTemplateWidthConfig {

    public static final ImageTemplateWidthConfigCompanion Companion = new ImageTemplateWidthConfigCompanion();
    public final double min;
    public final double max;
    public final double stepSize;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageTemplateWidthConfig)) {
            return false;
        }
        ImageTemplateWidthConfig imageTemplateWidthConfig = (ImageTemplateWidthConfig) other;
        // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0.
        // Double.hashCode agrees with it, so equal objects hash alike.
        return Double.compare(this.min, imageTemplateWidthConfig.min) == 0 && Double.compare(this.max, imageTemplateWidthConfig.max) == 0 && Double.compare(this.stepSize, imageTemplateWidthConfig.stepSize) == 0;
    }

    public int hashCode() {
        // Computes 31 * (31 * hash(min) + hash(max)) + hash(stepSize); int overflow simply wraps.
        return Double.hashCode(this.stepSize) + ((Double.hashCode(this.max) + (Double.hashCode(this.min) * 31)) * 31);
    }

    public String toString() {
        return "ImageTemplateWidthConfig(min=" + this.min + ", max=" + this.max + ", stepSize=" + this.stepSize + ")";
    }

    public ImageTemplateWidthConfig(int seen, double min, double max, double stepSize) {
        // all three fields are required
        if (7 != (seen & 7)) {
            // Example: seen 5 means max was absent, and since 5 & 7 is 5, the library throws a
            // missing-field error. The throw that follows only lets Java see that the branch ends.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ImageTemplateWidthConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.min = min;
        this.max = max;
        this.stepSize = stepSize;
    }
}
