/*
 * Declares an empty class, which DefaultReader extends without adding members.
 */
package reactions;

public class ReactionState {
}
