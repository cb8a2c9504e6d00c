/*
 * Story action telling whether the bottom bar should be shown; equality and hash use only the show
 * flag.
 */
package app.home3;

public final class UpdateBottomBar
    implements StoryAction
{

    public final boolean show;

    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof UpdateBottomBar))
            {
                return false;
            }
            UpdateBottomBar other = (UpdateBottomBar)obj;
            if (show != other.show)
            {
                return false;
            }
        }
        return true;
    }

    public final int hashCode()
    {
        // Gives 1231 for show and 1237 for hide, as defined by Boolean.hashCode.
        return Boolean.hashCode(show);
    }

    public final String toString()
    {
        return (new StringBuilder("UpdateBottomBar(show=")).append(show).append(")").toString();
    }

    public UpdateBottomBar(boolean flag)
    {
        show = flag;
    }
}
