/*
 * Story result holding the ErrorReason of a failure; equality and hash delegate entirely to that
 * reason.
 */
package app.home3;

import errors.ErrorReason;

public final class StoryError
    implements StoryResult
{

    public final ErrorReason reason;

    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof StoryError))
            {
                return false;
            }
            StoryError other = (StoryError)obj;
            if (!reason.equals(other.reason))
            {
                return false;
            }
        }
        return true;
    }

    public final int hashCode()
    {
        return reason.hashCode();
    }

    public final String toString()
    {
        // The prefix is Error( rather than the class name, so log lines read Error(reason=...).
        return (new StringBuilder("Error(reason=")).append(reason).append(")").toString();
    }

    public StoryError(ErrorReason errorreason)
    {
        reason = errorreason;
    }
}
