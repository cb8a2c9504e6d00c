/*
 * Single-method callback that is handed one boolean value.
 */
package app.elderio;

public interface BooleanCallback {
    void onValueChanged(boolean value);
}
