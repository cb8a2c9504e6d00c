/*
 * Memberless marker type implemented by the story and playback actions in this package.
 */
package app.home3;

public abstract interface StoryAction
{
}
