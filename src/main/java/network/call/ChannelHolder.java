/*
 * Holds one required TopNewsPreferences instance; a null argument fails immediately with
 * NullPointerException.
 */
package network.call;

import app.teaser.flow.TopNewsPreferences;

public final class ChannelHolder {
    public static final ChannelHolderCompanion Companion = new ChannelHolderCompanion();
    public final TopNewsPreferences channel;

    public ChannelHolder(TopNewsPreferences topNewsPreferences) {
        topNewsPreferences.getClass();
        this.channel = topNewsPreferences;
    }
}
