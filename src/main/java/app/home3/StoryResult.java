package app.home3;

/**
 * Marker interface with no members: the home feed states that carry a result.
 */
public abstract interface StoryResult extends HomeUiState
{
}
