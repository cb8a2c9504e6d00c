/*
 * LogConfig with level 10, the lowest of the three fixed priorities.
 */
package app.push;

public final class LowPriority extends LogConfig {
    public static final LowPriority INSTANCE = new LowPriority(10);

    public LowPriority(int level) {
        super(level);
    }
}
