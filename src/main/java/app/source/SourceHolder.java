/*
 * Wraps one CommutePlaylistApi and rejects null at construction.
 */
package app.source;

import sk.CommutePlaylistApi;

public final class SourceHolder {
    public final CommutePlaylistApi source;

    public SourceHolder(CommutePlaylistApi source) {
        source.getClass();
        this.source = source;
    }
}
