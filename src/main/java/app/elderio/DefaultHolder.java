/*
 * Stateless singleton whose one shared instance is created when the class is first initialized.
 */
package app.elderio;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE;

    static {
        DefaultHolder defaultHolder = new DefaultHolder();
        INSTANCE = defaultHolder;
    }
}
