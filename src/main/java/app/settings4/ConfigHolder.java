/*
 * Wraps a single SourceHolder, and constructing it with null throws a NullPointerException.
 */
package app.settings4;

import app.source.SourceHolder;

public final class ConfigHolder {
    public final SourceHolder wrapped;

    public ConfigHolder(SourceHolder sourceHolder) {
        sourceHolder.getClass();
        this.wrapped = sourceHolder;
    }
}
