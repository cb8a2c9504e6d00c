/*
 * Declares one method that returns an array of reaction states.
 */
package reactions;

public interface ReactionFactory {
    ReactionState[] createReactions();
}
