package formats;

import reactions.ReactionState;
import streams.StreamDefaults;

/**
 * A ReactionState that carries a StreamDefaults and an int of flags, both fixed when it is built.
 */
public class FormatReader extends ReactionState {
    public final StreamDefaults defaults;
    public final int flags;

    public FormatReader(StreamDefaults defaults, int flags) {
        this.defaults = defaults;
        this.flags = flags;
    }
}
