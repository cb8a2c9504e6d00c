/*
 * Wraps one boolean, which SettingsDialog provides under sheetStyleLocal; equality and hash depend
 * only on isTV, so two instances holding the same flag compare equal.
 */
package app.player.ui;

import app.text.CachedValueFactory;

public final class SystemConfig {

    public final boolean isTV;

    public SystemConfig(boolean z) {
        this.isTV = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemConfig)) {
            return false;
        }
        SystemConfig systemConfig = (SystemConfig) obj;
        return this.isTV == systemConfig.isTV;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isTV);
    }

    public final String toString() {
        return CachedValueFactory.format("SystemConfig(isTV=", ")", this.isTV);
    }
}
