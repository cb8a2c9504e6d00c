/*
 * Story action reporting whether the screen became visible or hidden; equality and hash follow the
 * single flag.
 */
package app.home3;

public final class ScreenVisibilityChanged
    implements StoryAction
{

    public final boolean isVisible;

    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof ScreenVisibilityChanged))
            {
                return false;
            }
            ScreenVisibilityChanged other = (ScreenVisibilityChanged)obj;
            if (isVisible != other.isVisible)
            {
                return false;
            }
        }
        return true;
    }

    public final int hashCode()
    {
        // Hashes to 1231 when visible and 1237 when hidden.
        return Boolean.hashCode(isVisible);
    }

    public final String toString()
    {
        return (new StringBuilder("ScreenVisibilityChanged(isVisible=")).append(isVisible).append(")").toString();
    }

    public ScreenVisibilityChanged(boolean flag)
    {
        isVisible = flag;
    }
}
