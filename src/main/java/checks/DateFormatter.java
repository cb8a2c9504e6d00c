/*
 * Static checks that throw the same exceptions and messages as Kotlin's collection checks: a bad
 * index or range raises IndexOutOfBoundsException, and a failed condition raises
 * IllegalArgumentException.
 */
package checks;

import kotlin.collections.CollectionsKt;

/** Index and argument checks of the Kotlin collections. */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static void checkElementIndex(int index, int size) {
        // Valid indexes run from 0 to size - 1, so a size of 0 rejects every index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkPositionIndexes(int fromIndex, int toIndex, int size) {
        // toIndex may equal size because the end is exclusive; fromIndex 2, toIndex 5, size 5
        // passes.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        // This runs after the bounds check, so a range that is both reversed and out of bounds
        // reports the bounds.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
