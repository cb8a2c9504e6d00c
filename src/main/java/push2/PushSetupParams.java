/*
 * Value object for push setup parameters in which only osVersion varies; the other fields that
 * toString shows are fixed text.
 */
package push2;

import app.menu.HashMixer;

import util.HashCombiner;

public final class PushSetupParams {

    public final int osVersion;

    public PushSetupParams(int osVersion) {
        this.osVersion = osVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Equality compares osVersion alone.
            return (other instanceof PushSetupParams) && this.osVersion == ((PushSetupParams) other).osVersion;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only osVersion differs between instances; every other term comes from fixed arguments.
        return (Integer.hashCode(this.osVersion) + HashCombiner.combine(2026022501, 1532792644, 31)) * 31 - 1345498349;
    }

    @Override
    public final String toString() {
        return HashMixer.concat(this.osVersion, "WelteRoSetupParams(versionName=4.4.0, versionCode=2026022501, osVersion=", ", appID=YOUR_APP_ID)");
    }
}
