/*
 * LogConfig base for subclasses; its protected constructor fixes the level at 0.
 */
package app.push;

public abstract class BasePriority extends LogConfig {
    protected BasePriority()
    {
        super(0);
    }
}
