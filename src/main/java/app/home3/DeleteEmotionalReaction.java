/*
 * Immutable story action naming, by external id, the emotional reaction to delete; two instances
 * are equal exactly when their id strings are equal.
 */
package app.home3;

import app.media2.ExternalId;

public final class DeleteEmotionalReaction
    implements StoryAction
{

    public final String externalId;

    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof DeleteEmotionalReaction))
            {
                return false;
            }
            DeleteEmotionalReaction other = (DeleteEmotionalReaction)obj;
            // A null externalId makes equals and hashCode throw NullPointerException, since the
            // constructor stores any string it is given.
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
        return (new StringBuilder("DeleteEmotionalReaction(externalId=")).append(ExternalId.describe(externalId)).append(")").toString();
    }

    public DeleteEmotionalReaction(String s)
    {
        externalId = s;
    }
}
