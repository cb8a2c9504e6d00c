/*
 * Gives an int array value semantics. Two instances are equal when lengths and elements match, the
 * hash uses the usual list formula with multiplier 31, and toString prints the elements in
 * brackets separated by commas.
 */
package util.ints;

import checks.DateFormatter;

import java.io.Serializable;

public final class ImmutableIntArray implements Serializable {

    public final int[] values;
    public final int length;

    public ImmutableIntArray(int[] values) {
        this.values = values;
        this.length = values.length;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof ImmutableIntArray) {
            ImmutableIntArray that = (ImmutableIntArray)other;
            // Lengths are compared first, so the loop never reads past the shorter array.
            if (that.length != this.length) {
                return false;
            } else {
                for(int i = 0; i < this.length; ++i) {
                    DateFormatter.checkElementIndex(i, this.length);
                    int thisValue = this.values[i];
                    DateFormatter.checkElementIndex(i, that.length);
                    int thatValue = that.values[i];
                    if (thisValue != thatValue) {
                        return false;
                    }
                }

                return true;
            }
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Folding each element as result*31+value from 1 gives 1 for an empty array and 994 for
        // [1, 2]; overflow wraps in int arithmetic.
        int result = 1;

        for(int i = 0; i < this.length; ++i) {
            int scaled = result * 31;
            int value = this.values[i];
            result = scaled + value;
        }

        return result;
    }

    public final String toString() {
        int size = this.length;
        StringBuilder builder;
        if (size == 0) {
            return "[]";
        } else {
            // length*5 only sizes the builder's initial buffer, which grows as needed.
            builder = new StringBuilder(this.length * 5);
            builder.append('[');
            int[] array = this.values;
            builder.append(array[0]);

            for(int i = 1; i < this.length; ++i) {
                builder.append(", ");
                builder.append(array[i]);
            }

            builder.append(']');
            return builder.toString();
        }
    }
    static {
        // Writing EMPTY here before its declaration is allowed because the block only assigns it.
        EMPTY = new ImmutableIntArray(new int[0]);
    }
    public static final ImmutableIntArray EMPTY;
}
