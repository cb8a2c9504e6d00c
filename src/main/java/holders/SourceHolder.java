/*
 * Wraps one WhitelistedDomainsLoader in a final field for passing around.
 */
package holders;

import app.process.WhitelistedDomainsLoader;

public final class SourceHolder {

    public final WhitelistedDomainsLoader source;

    public SourceHolder(WhitelistedDomainsLoader source) {
        this.source = source;
    }

}
