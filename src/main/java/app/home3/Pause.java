/*
 * Playback action with no data, in which every Pause instance equals every other.
 */
package app.home3;

public final class Pause
    implements PlaybackAction
{

    /**
     * Shared instance; the implicit public constructor still allows other instances, which equals
     * and the constant hashCode treat as identical.
     */
    public static final Pause INSTANCE = new Pause();

    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof Pause))
            {
                return false;
            }
        }
        return true;
    }

    public final int hashCode()
    {
        return 151685305;
    }

    public final String toString()
    {
        return "Pause";
    }

}
