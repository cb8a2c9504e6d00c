/*
 * A single callback that takes any value, typed as Object.
 */
package listeners;

public interface Listener {
    void accept(Object value);
}
