/*
 * Computes scale and pivot for showing a 16:9 frame in a view; a non-positive height or width
 * returns identity scale with zero pivots.
 */
package player.state;

public final class MatrixTransformationCompanion {
    // Scales a 16:9 frame so it covers a view of the given size.
    public static MatrixTransformation computeFitTransform(int height, int width, float pivotFactor, boolean compact) {
        if (height > 0 && width > 0) {
            // Portrait or square case: height 1920 and width 1080 give a frame width of 3413.3 and
            // a scale of max(0.32, 1) = 1, so scaleX is 3.16 and scaleY is 1. Compact mode lowers
            // the floor on scale to 0.8.
            if (height >= width) {
                float scaledWidth = ((float) height) * 1.7777778f;
                float viewWidth = (float) width;
                float scale = Math.max(viewWidth / scaledWidth, compact ? 0.8f : 1.0f);
                scaledWidth *= scale;
                return new MatrixTransformation(scaledWidth / viewWidth, !compact ? scale : 1.0f, (-1.0f) * scaledWidth * pivotFactor, 0.0f);
            }
            // Landscape case: the frame height is width*9/16, stretched to at least the view
            // height, and pivotY shifts it to stay centred.
            float scaledHeight = ((float) width) / 1.7777778f;
            float viewHeight = (float) height;
            float scale = Math.max(viewHeight / scaledHeight, 1.0f);
            scaledHeight *= scale;
            return new MatrixTransformation(scale, scaledHeight / viewHeight, 0.0f, (viewHeight - scaledHeight) / 2.0f);
        }
        return new MatrixTransformation(1.0f, 1.0f, 0.0f, 0.0f);
    }
}
