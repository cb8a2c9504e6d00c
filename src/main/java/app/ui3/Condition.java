/*
 * Declares a single check reporting whether something is currently available.
 */
package app.ui3;

public interface Condition {
    boolean isAvailable();
}
