/*
 * Holds a ComponentPair and a SettingsRepository in final fields; calling getClass() on each makes
 * a null argument throw NullPointerException.
 */
package app.di;

import app.weltero.reactions.ComponentPair;
import app.pager.SettingsRepository;

public final class DependencyBundle {
    public final ComponentPair settings;
    public final SettingsRepository scope;

    public DependencyBundle(ComponentPair componentPair, SettingsRepository settingsRepository) {
        componentPair.getClass();
        settingsRepository.getClass();
        this.settings = componentPair;
        this.scope = settingsRepository;
    }
}
