/*
 * Wraps a LanreZaPrefs instance; both kind branches store config the same way, so kind does not
 * affect the resulting object.
 */
package campaign.check;

import app.lanreza.LanreZaPrefs;

public final class ValueHolder {
    public final LanreZaPrefs config;

    public ValueHolder(LanreZaPrefs config, int kind) {
        switch (kind) {
            case 1:
                this.config = config;
                return;
            default:
                this.config = config;
                return;
        }
    }
}
