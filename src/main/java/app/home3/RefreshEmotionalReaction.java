/*
 * Immutable story action asking to refresh the emotional reaction identified by an external id; it
 * has the same shape as DeleteEmotionalReaction but is never equal to it, because equals checks
 * the class.
 */
package app.home3;

import app.media2.ExternalId;

public final class RefreshEmotionalReaction
    implements StoryAction
{

    public final String externalId;

    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof RefreshEmotionalReaction))
            {
                return false;
            }
            RefreshEmotionalReaction other = (RefreshEmotionalReaction)obj;
            if (!externalId.equals(other.externalId))
            {
                return false;
            }
        }
        return true;
    }

    public final int hashCode()
    {
        return externalId.hashCode();
    }

    public final String toString()
    {
        // The id appears here through ExternalId.describe rather than raw.
        return (new StringBuilder("RefreshEmotionalReaction(externalId=")).append(ExternalId.describe(externalId)).append(")").toString();
    }

    public RefreshEmotionalReaction(String s)
    {
        externalId = s;
    }
}
