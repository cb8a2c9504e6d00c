/*
 * LogConfig with level 20, between Low (10) and High (30).
 */
package app.push;

public final class MediumPriority extends LogConfig {
    public static final MediumPriority INSTANCE = new MediumPriority(20);

    public MediumPriority(int level) {
        super(level);
    }
}
