/*
 * Immutable story action reporting whether content is in full-screen mode; equality and hash
 * depend only on that single flag, so two instances with the same flag are interchangeable.
 */
package app.home3;

public final class ContentInFullScreen
    implements StoryAction
{

    public final boolean isFullScreen;

    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof ContentInFullScreen))
            {
                return false;
            }
            ContentInFullScreen other = (ContentInFullScreen)obj;
            if (isFullScreen != other.isFullScreen)
            {
                return false;
            }
        }
        return true;
    }

    public final int hashCode()
    {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so the two possible values
        // hash apart.
        return Boolean.hashCode(isFullScreen);
    }

    public final String toString()
    {
        return (new StringBuilder("ContentInFullScreen(isFullScreen=")).append(isFullScreen).append(")").toString();
    }

    public ContentInFullScreen(boolean flag)
    {
        isFullScreen = flag;
    }
}
