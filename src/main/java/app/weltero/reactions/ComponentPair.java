/*
 * Immutable pair that bundles the emotional reaction API with a SolvoVexStore so both can be
 * passed on as one value.
 */
package app.weltero.reactions;

import app.config3.EmotionalReactionApi;
import app.solvovex.SolvoVexStore;

public final class ComponentPair {
    public final EmotionalReactionApi config;
    public final SolvoVexStore preferences;

    public ComponentPair(EmotionalReactionApi config, SolvoVexStore preferences) {
        this.config = config;
        this.preferences = preferences;
    }
}
