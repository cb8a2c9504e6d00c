/*
 * Holds one BuildInfo, created with the holder and never reassigned.
 */
package app.flow4;

import app.buildinfo.BuildInfo;

public final class ClientHolder {

    public final BuildInfo client = new BuildInfo();
}
