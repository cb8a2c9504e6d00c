/*
 * Immutable story action carrying a URL string to open; equality, hash and toString all use the
 * string exactly as given.
 */
package app.home3;

public final class OpenExternalLink
    implements StoryAction
{

    public final String url;

    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof OpenExternalLink))
            {
                return false;
            }
            OpenExternalLink other = (OpenExternalLink)obj;
            // A null url makes this throw NullPointerException, because the constructor stores any
            // string it is given.
            if (!url.equals(other.url))
            {
                return false;
            }
        }
        return true;
    }

    public final int hashCode()
    {
        return url.hashCode();
    }

    public final String toString()
    {
        return (new StringBuilder("OpenExternalLink(url=")).append(url).append(")").toString();
    }

    public OpenExternalLink(String s)
    {
        url = s;
    }
}
