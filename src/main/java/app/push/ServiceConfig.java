/*
 * Pairs a LogConfig priority with an optional LogWriter fallback; DEFAULT uses HighPriority and no
 * fallback.
 */
package app.push;

public final class ServiceConfig {

    public static ServiceConfig DEFAULT = new ServiceConfig(HighPriority.INSTANCE,null);

    public final LogConfig priority;
    public final LogWriter fallback;

    public ServiceConfig(LogConfig priority, LogWriter fallback) {
        this.priority = priority;
        this.fallback = fallback;
    }
}
