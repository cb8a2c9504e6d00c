/*
 * Immutable value holding horizontal and vertical scale factors and a pivot offset, produced by
 * the static computeFitTransform of MatrixTransformationCompanion; equality and hashing cover all
 * four floats.
 */
package player.state;

public final class MatrixTransformation {
    public static final MatrixTransformationCompanion Companion = new MatrixTransformationCompanion();
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;

    /**
     * Arguments run scaleX, scaleY, pivotX, pivotY, which is not the declaration order of the
     * fields; all four are floats, so a swapped call still compiles.
     */
    public MatrixTransformation(float scaleX, float scaleY, float pivotX, float pivotY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatrixTransformation)) {
            return false;
        }
        MatrixTransformation matrixTransformation = (MatrixTransformation) obj;
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, so a pivotX
        // of -0.0f, which computeFitTransform yields when pivotFactor is 0, does not equal 0.0f.
        if (Float.compare(this.scaleX, matrixTransformation.scaleX) != 0) {
            return false;
        }
        if (Float.compare(this.scaleY, matrixTransformation.scaleY) != 0) {
            return false;
        }
        if (Float.compare(this.pivotX, matrixTransformation.pivotX) != 0) {
            return false;
        }
        return Float.compare(this.pivotY, matrixTransformation.pivotY) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the float hashes as ((scaleX*31 + scaleY)*31 + pivotX)*31 + pivotY.
        return Float.hashCode(this.pivotY) + ((Float.hashCode(this.pivotX) + ((Float.hashCode(this.scaleY) + (Float.hashCode(this.scaleX) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MatrixTransformation(scaleX=");
        sb.append(this.scaleX);
        sb.append(", scaleY=");
        sb.append(this.scaleY);
        sb.append(", pivotX=");
        sb.append(this.pivotX);
        sb.append(", pivotY=");
        sb.append(this.pivotY);
        sb.append(")");
        return sb.toString();
    }
}
