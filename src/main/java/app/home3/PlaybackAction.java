/*
 * Marker subtype of StoryAction for playback commands such as Play and Pause.
 */
package app.home3;

public abstract interface PlaybackAction
    extends StoryAction
{
}
