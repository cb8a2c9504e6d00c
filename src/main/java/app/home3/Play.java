/*
 * Playback action asking to play a feed item, with a flag for resetting user state; two Play
 * values are equal only when both the item and the flag match.
 */
package app.home3;

import app.feed.items.FeedItem;

public final class Play
    implements PlaybackAction
{

    public final FeedItem content;
    public final boolean resetUserState;

    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof Play))
            {
                return false;
            }
            Play other = (Play)obj;
            if (!content.equals(other.content) || resetUserState != other.resetUserState)
            {
                return false;
            }
        }
        return true;
    }

    public final int hashCode()
    {
        // For example, a content hash of 5 with resetUserState false gives 5 * 31 + 1237 = 1392.
        return Boolean.hashCode(resetUserState) + content.hashCode() * 31;
    }

    public final String toString()
    {
        return (new StringBuilder("Play(content=")).append(content).append(", resetUserState=").append(resetUserState).append(")").toString();
    }

    public Play(FeedItem feeditem, boolean flag)
    {
        content = feeditem;
        resetUserState = flag;
    }
}
