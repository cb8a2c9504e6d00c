/*
 * LogConfig with level 30, above Medium (20) and Low (10).
 */
package app.push;

public final class HighPriority extends LogConfig {
    public static final HighPriority INSTANCE = new HighPriority(30);

    public HighPriority(int level) {
        super(level);
    }
}
