/*
 * Exposes the one ConstantsCompanion instance as a constant reachable through the Constants
 * interface.
 */
package defaults;

public interface Constants {
    public static final ConstantsCompanion Companion = ConstantsCompanion.INSTANCE;
}
