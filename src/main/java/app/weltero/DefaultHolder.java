/*
 * Offers one shared instance through INSTANCE; the class declares no state or behavior.
 */
package app.weltero;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
