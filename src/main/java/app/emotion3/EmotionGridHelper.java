/*
 * Finds which emotion in a grid lies nearest to a press position. findNearestEmotion walks the
 * layout as rows of emotion names and maps each cell to reaction coordinates with coordinatesAt.
 * It then looks up that cell's offset in the shared snapshot map and keeps the nearest cell within
 * the distance limit. The result pairs the chosen emotion name with its offset, and both are null
 * when no cell qualifies.
 */
package app.emotion3;

import android.util.Log;

import app.emotion2.EmotionalReactionCoordinates;

import java.util.Iterator;
import java.util.List;

public abstract class EmotionGridHelper {
    /**
     * Distance limit of 200; findNearestEmotion compares distances against the value density.Z
     * returns for it.
     */
    public static final float maxDistance;

    static {
        maxDistance = 200;
    }

    public static at.l findNearestEmotion(long pressPosition, List layout, androidx.compose.runtime.snapshots.SnapshotStateMap coordinateMap, androidx.compose.ui.unit.Density density) {
        float maxDistancePx = density.Z(EmotionGridHelper.maxDistance);
        Iterator rows = layout.iterator();
        float nearestDistance = Float.MAX_VALUE;
        String nearestEmotion = null;
        a2.b_2 nearestOffset = null;
        int row = 0;
        while (rows.hasNext()) {
            Object rowItems = rows.next();
            int nextRow = row + 1;
            if (row < 0) {
                fg.t1_2.x0();
                throw null;
            }
            Iterator columns = ((List) rowItems).iterator();
            int column = 0;
            while (columns.hasNext()) {
                Object item = columns.next();
                int nextColumn = column + 1;
                if (column < 0) {
                    fg.t1_2.x0();
                    throw null;
                }
                String emotion = (String) item;
                EmotionalReactionCoordinates coords = coordinatesAt(row, column);
                if (coords != null) {
                    a2.b_2 offset = (a2.b_2) coordinateMap.get(coords);
                    if (offset != null) {
                        long position = offset.a;
                        if (!a2.b_2.d(position, 0L)) {
                            // Offsets pack x into the high and y into the low 32 bits.
                            float dx = Float.intBitsToFloat((int) (pressPosition >> 32)) - Float.intBitsToFloat((int) (position >> 32));
                            float dy = Float.intBitsToFloat((int) (pressPosition & 0xffffffffL))
                                    - Float.intBitsToFloat((int) (position & 0xffffffffL));
                            // Euclidean distance between press and cell. For example, a press at
                            // (100, 100) and a cell at (130, 140) give dx -30, dy -40 and a
                            // distance of 50.
                            float distance = (float) Math.sqrt(dy * dy + dx * dx);
                            // Strict less-than keeps the first cell found on a tie, in
                            // row-then-column order. A cell beyond the limit is ignored even when
                            // it is the only one.
                            if (distance <= maxDistancePx && distance < nearestDistance) {
                                nearestDistance = distance;
                                nearestOffset = offset;
                                nearestEmotion = emotion;
                            }
                        }
                    }
                }
                column = nextColumn;
            }
            row = nextRow;
        }
        return new at.l(nearestEmotion, nearestOffset);
    }

    /**
     * Column n2 maps to x = n2 - 2 and row maps to y = 3 - row, so row 3 and column 2 give (0, 0),
     * and row 1 and column 4 give (2, 2). Coordinates that the constructor rejects with
     * IllegalArgumentException are logged and return null, so the caller skips that cell.
     */
    public static EmotionalReactionCoordinates coordinatesAt(int row, int n2) {
        try {
            return new EmotionalReactionCoordinates(n2 - 2, 3 - row);
        } catch (IllegalArgumentException illegalArgumentException) {
            Log.w("EmotionGridHelper", fc.r_2.f(row, n2, "Invalid grid coordinates: row=", ", col="), illegalArgumentException);
            return null;
        }
    }
}
