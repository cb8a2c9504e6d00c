package campaign.check;

import app.lanreza.PopupConfig;

public final class ValueHolder {
    public final PopupConfig config;

    /**
     * Both branches store config the same way, so kind has no effect on the result.
     */
    public ValueHolder(PopupConfig config, int kind) {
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
