/*
 * Answers lookups on a fixed grid of named emotions keyed by EmotionalReactionCoordinates, built
 * lazily by EmotionSource with selector 0 on first use. getColor and getLabel read a single cell,
 * and findByName scans the cells for a name. getValence turns the column of a found name into a
 * ReactionModel. getEmotionGrid lists names row by row, starting with the top row, cut down to a
 * three-column window chosen by the model. All methods share the one lazily built map, so the
 * string resources are read once per repository.
 */
package app.emotion;

import android.content.Context;

import app.emotion2.Emotion;
import app.emotion2.EmotionalReactionCoordinates;
import app.emotion2.ReactionModel;

import kotlin.Lazy;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.collections.CollectionsKt;

import kotlin.LazyKt;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class EmotionRepository {
    /**
     * Kotlin Lazy around the coordinates-to-Emotion map; getValue() builds the map on first access
     * and returns the same map afterwards.
     */
    public final Lazy emotions;

    public EmotionRepository(Context context) {
        context.getClass();
        EmotionSource source = new EmotionSource(context, 0);
        this.emotions = LazyKt.lazy(source);
    }

    public final long getColor(EmotionalReactionCoordinates coordinates) {
        coordinates.getClass();
        Lazy contentBlock = this.emotions;

        // Coordinates with no entry fall back to the cell at (0, 0); if that cell were missing
        // too, value.getClass() would throw NullPointerException.
        Emotion emotion = (Emotion) ((Map) contentBlock.getValue()).get(coordinates);
        if (emotion == null) {
            Object value = ((Map) contentBlock.getValue()).get(new EmotionalReactionCoordinates(0, 0));
            value.getClass();
            emotion = (Emotion) value;
        }
        // Compose's Color(long) reads emotion.color as a 32-bit ARGB value.
        return ColorKt.Color(emotion.color);
    }

    public final EmotionalReactionCoordinates findByName(String name) {
        name.getClass();
        // Scans entries in the map's iteration order, which follows EmotionSource's insertion
        // order, and stops at the first name that matches ignoring case; a duplicated name
        // resolves to its earlier cell.
        Iterator iterator = ((Iterable) ((Map) this.emotions.getValue()).entrySet()).iterator();
        Object match = null;
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            if (((Emotion) ((Map.Entry) entry).getValue()).name.equalsIgnoreCase(name)) {
                match = entry;
                break;
            }
        }

        Map.Entry entry = (Map.Entry) match;
        if (entry != null) {
            return (EmotionalReactionCoordinates) entry.getKey();
        }
        return null;
    }

    /**
     * Returns null for unknown coordinates instead of falling back to (0, 0) as getColor does.
     */
    public final String getLabel(EmotionalReactionCoordinates coordinates) {
        coordinates.getClass();
        Emotion emotion = (Emotion) ((Map) this.emotions.getValue()).get(coordinates);
        if (emotion != null) {
            return emotion.name;
        }
        return null;
    }

    public final ArrayList getEmotionGrid(ReactionModel model) {
        model.getClass();
        ArrayList rows = new ArrayList();
        // Rows run from y = 3 down to y = -3, seven rows, and cells from x = -2 to 2. Absent cells
        // are skipped and empty rows are dropped, so a list index is a position within the row,
        // not an x value.
        for (int y = 3; -4 < y; y--) {
            ArrayList row = new ArrayList();
            for (int x = -2; x < 3; x++) {
                Object emotion = ((Map) this.emotions.getValue()).get(new EmotionalReactionCoordinates(x, y));
                if (emotion != null) {
                    row.add(emotion);
                }
            }
            if (!row.isEmpty()) {
                rows.add(row);
            }
        }

        // This second pass replaces each Emotion with its name and keeps the row shape.
        ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
        Iterator iterator = rows.iterator();
        while (iterator.hasNext()) {
            Iterable row = (List) iterator.next();
            ArrayList rowNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(row, 10));
            Iterator rowIterator = row.iterator();
            while (rowIterator.hasNext()) {
                rowNames.add(((Emotion) rowIterator.next()).name);
            }
            names.add(rowNames);
        }

        // Each model keeps a three-column slice of every row
        IntProgression selector;
        // Ordinal 0 keeps positions 0 to 2, ordinal 1 keeps 1 to 3 and ordinal 2 keeps 2 to 4.
        // With full five-cell rows, ordinal 1 keeps the names at x = -1, 0 and 1 of the y = 3 row.
        // A row with only two cells would keep just its name at position 1 under ordinal 1.
        int ordinal = model.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                selector = new IntRange(2, 4);
            } else {
                selector = new IntRange(1, 3);
            }
        } else {
            selector = new IntRange(0, 2);
        }

        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(names, 10));
        Iterator iterator2 = names.iterator();
        while (iterator2.hasNext()) {
            Iterable row = (List) iterator2.next();
            ArrayList filtered = new ArrayList();
            int index = 0;
            for (Object item : row) {
                int i = index + 1;
                // Guards the running position against int overflow past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String text = (String) item;
                if (index <= selector.getLast() && selector.getFirst() <= index) {
                    filtered.add(item);
                }
                index = i;
            }
            result.add(filtered);
        }
        return result;
    }

    /**
     * Column decides the result: x = -2 or -1 gives NEGATIVE, 0 gives NEUTRAL, 1 or 2 gives
     * POSITIVE, and any other x gives NEUTRAL. It is null when findByName finds no cell; for
     * example, a name stored at (1, -2) yields POSITIVE.
     */
    public final ReactionModel getValence(String name) {
        EmotionalReactionCoordinates coordinates = findByName(name);
        if (coordinates == null) {
            return null;
        }
        int x = coordinates.x;
        if (x != -2 && x != -1) {
            if (x != 0) {
                if (x != 1 && x != 2) {
                    return ReactionModel.NEUTRAL;
                }
                return ReactionModel.POSITIVE;
            }
            return ReactionModel.NEUTRAL;
        }
        return ReactionModel.NEGATIVE;
    }
}
