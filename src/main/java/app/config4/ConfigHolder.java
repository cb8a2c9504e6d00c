/*
 * Makes DefaultConfig.INSTANCE reachable as the interface constant Companion.
 */
package app.config4;

public interface ConfigHolder {
  DefaultConfig Companion = DefaultConfig.INSTANCE;
}
