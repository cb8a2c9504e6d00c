/*
 * A ReactionState subclass that adds nothing, so instances carry no extra state.
 */
package readers;

import reactions.ReactionState;

public class DefaultReader extends ReactionState {
}
