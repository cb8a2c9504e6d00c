/*
 * Holds one DependencyHolder; a null argument throws NullPointerException from getClass().
 */
package app.settings3;

import app.wrappers.DependencyHolder;

public final class SettingsHolder {
    public final DependencyHolder settings;

    public SettingsHolder(DependencyHolder dependencyHolder) {
        dependencyHolder.getClass();
        this.settings = dependencyHolder;
    }
}
