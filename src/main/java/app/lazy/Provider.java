/*
 * Raw alias of javax.inject.Provider, under which the app's providers are declared.
 */
package app.lazy;

public interface Provider extends javax.inject.Provider {
}
