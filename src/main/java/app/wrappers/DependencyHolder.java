/*
 * Wraps a single AudioTabHeaderApi reference, set once at construction and never replaced.
 */
package app.wrappers;

import app.audio.api.AudioTabHeaderApi;

public final class DependencyHolder {
    public final AudioTabHeaderApi $audio;

    public DependencyHolder(AudioTabHeaderApi audio) {
        this.$audio = audio;
    }
}
