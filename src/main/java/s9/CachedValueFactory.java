package s9;

import java.util.Iterator;

/** The text steps of data classes' toString and log lines, and the throw of a loop that cannot run. */
public final class CachedValueFactory {
    private CachedValueFactory() {
    }

    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static String wrap(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** A loop over elements of a type that nothing creates: taking one fails as a null would. */
    public static NullPointerException fromIterator(Iterator iterator) {
        return new NullPointerException("Element of no known type: " + iterator.next());
    }
}
