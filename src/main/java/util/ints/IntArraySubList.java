/*
 * Presents positions fromIndex (inclusive) to toIndex (exclusive) of an int array as a List of
 * Integer. Writes through set land in that array, and sublists share it. Public indices are
 * relative to fromIndex and are converted to array positions on each access. isEmpty returns false
 * and toString reads the first slot without a check, so the range must be non-empty; subList
 * ensures this by returning an empty list for an empty range.
 */
package util.ints;

import checks.DateFormatter;

import app.measurement.AppLaunchTracker;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArraySubList extends AbstractList implements RandomAccess, Serializable {

    public final int[] array;
    public final int fromIndex;
    public final int toIndex;

    public IntArraySubList(int fromIndex, int toIndex, int[] array) {
        this.array = array;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    public final boolean contains(Object element) {
        if (!(element instanceof Integer)) {
            return false;
        } else {
            int intElement = (Integer)element;
            // Only the backing range is searched, and a -1 result means the value is absent.
            return AppLaunchTracker.indexOf(this.array, intElement, this.fromIndex, this.toIndex) != -1;
        }
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof IntArraySubList) {
            IntArraySubList that = (IntArraySubList)other;
            int size = this.size();
            if (that.size() != size) {
                return false;
            } else {
                for(int i = 0; i < size; ++i) {
                    int thisIndex = this.fromIndex + i;
                    int thisValue = this.array[thisIndex];
                    int thatIndex = that.fromIndex + i;
                    int thatValue = that.array[thatIndex];
                    if (thisValue != thatValue) {
                        return false;
                    }
                }

                return true;
            }
        } else {
            // Any other object goes to AbstractList.equals, which compares element by element
            // against any List.
            return super.equals(other);
        }
    }

    public final Object get(int index) {
        DateFormatter.checkElementIndex(index, this.size());
        int arrayIndex = this.fromIndex + index;
        return this.array[arrayIndex];
    }

    /**
     * An Integer's hash is its value, so this matches List.hashCode for an equal list of Integers
     * and stays consistent with the equals fallback.
     */
    public final int hashCode() {
        int result = 1;

        for(int i = this.fromIndex; i < this.toIndex; ++i) {
            int scaled = result * 31;
            int value = this.array[i];
            result = scaled + value;
        }

        return result;
    }

    public final int indexOf(Object element) {
        if (!(element instanceof Integer)) {
            return -1;
        } else {
            int intElement = (Integer)element;
            int end = this.toIndex;
            int[] arr = this.array;
            int start = this.fromIndex;
            int index = AppLaunchTracker.indexOf(arr, intElement, start, end);
            // The search returns an array position, so start is subtracted: a match at position 5
            // with fromIndex 3 gives 2.
            return index >= 0 ? index - start : -1;
        }
    }

    public final boolean isEmpty() {
        return false;
    }

    public final int lastIndexOf(Object element) {
        if (!(element instanceof Integer)) {
            return -1;
        } else {
            int intElement = (Integer)element;

            int arrayIndex;
            for(arrayIndex = this.toIndex - 1; arrayIndex >= this.fromIndex; --arrayIndex) {
                if (this.array[arrayIndex] == intElement) {
                    break;
                }
            }

            // With no match the loop leaves arrayIndex at fromIndex - 1, so with fromIndex 2 the
            // result is 1 - 2 = -1, and with fromIndex 0 it is already -1.
            return arrayIndex >= 0 ? arrayIndex - this.fromIndex : -1;
        }
    }

    public final Object set(int index, Object element) {
        Integer integer = (Integer)element;
        DateFormatter.checkElementIndex(index, this.size());
        int actualIndex = this.fromIndex + index;
        int previousValue = this.array[actualIndex];
        // The old value is read first, but a null element throws here before the array is written.
        integer.getClass();
        this.array[actualIndex] = integer;
        return previousValue;
    }

    public final int size() {
        return this.toIndex - this.fromIndex;
    }

    public final List subList(int fromIndex, int toIndex) {
        int listSize = this.size();
        DateFormatter.checkPositionIndexes(fromIndex, toIndex, listSize);
        // Indices are shifted into array positions: with fromIndex 3, subList(1, 4) covers
        // positions 4 to 6 of the same array.
        return fromIndex == toIndex ? (List)Collections.EMPTY_LIST : (List)(new IntArraySubList(fromIndex + this.fromIndex, toIndex + this.fromIndex, this.array));
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder(this.size() * 5);
        builder.append('[');
        int[] arr = this.array;
        int index = this.fromIndex;
        builder.append(arr[index]);
        for(index = index + 1; index < this.toIndex; ++index) {
            builder.append(", ");
            builder.append(arr[index]);
        }

        builder.append(']');
        return builder.toString();
    }
}
