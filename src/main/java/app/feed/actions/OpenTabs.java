/*
 * Tabs state recording which tab index to select first; equality and hashing use only that index,
 * so OpenTabs(2) equals any other OpenTabs(2) in state comparisons or as a map key.
 */
package app.feed.actions;

import app.menu.HashMixer;

public final class OpenTabs implements TabsState {
    public final int initialTabIndex;

    public OpenTabs(int initialTabIndex) {
        this.initialTabIndex = initialTabIndex;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpenTabs) {
                OpenTabs that = (OpenTabs) other;
                if (this.initialTabIndex == that.initialTabIndex) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.initialTabIndex);
    }

    public final String toString() {
        // The text form is labelled Data, not with the class name.
        return HashMixer.joinInt(this.initialTabIndex, "Data(initialTabIndex=", ")");
    }
}
