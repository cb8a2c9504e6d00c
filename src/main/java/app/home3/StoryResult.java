package app.home3;

/**
 * Marker interface with no members. StoryError implements it.
 */
public abstract interface StoryResult
{
}
