/*
 * Single-method callback receiving a boolean and a Logger2 on each change.
 */
package app.telemetry;

public interface AspectRatioListener {
    void onChanged(boolean z, Logger2 logger);
}
