/*
 * Static helpers that never return normally. unreachable raises Kotlin's
 * NoWhenBranchMatchedException, and six other names only delegate to it. fail and throwNullPointer
 * each raise NullPointerException carrying the caller's message.
 */
package app.time;

import kotlin.NoWhenBranchMatchedException;

/**
 * Shared throws: a branch that no value may reach, and a value that may not be null.
 */
public final class ControlShape {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private ControlShape() {
    }

    /**
     * Declared void but always throws, so a caller must treat the call as the end of its branch.
     */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpected() {
        unreachable();
    }

    public static void unexpectedBranch() {
        unreachable();
    }

    public static void noBranchMatched() {
        unreachable();
    }

    public static void noMatchingBranch() {
        unreachable();
    }

    public static void noWhenBranch() {
        unreachable();
    }

    public static void noWhenBranchMatched() {
        unreachable();
    }

    /**
     * Raises the same exception with the same message as throwNullPointer below.
     */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
