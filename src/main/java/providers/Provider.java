/*
 * Declares one yes-or-no check that each implementer answers for itself.
 */
package providers;

public interface Provider {
    boolean isEnabled();
}
