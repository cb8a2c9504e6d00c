package app.push;

/**
 * A priority of the push logs: its level (10 low, 20 medium, 30 high). A message is written when
 * its level reaches the configured one.
 */
public abstract class LogConfig {
    public final int level;

    public LogConfig(int level) {
        this.level = level;
    }
}
