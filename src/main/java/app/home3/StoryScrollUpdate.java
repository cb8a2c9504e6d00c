/*
 * Story action carrying a top-news story teaser and whether its article detail is shown; it
 * mirrors ItemScrolledState but holds the whole teaser instead of an id.
 */
package app.home3;

import app.entities.TopNewsStoryTeaser;

public final class StoryScrollUpdate
    implements StoryAction
{

    public final boolean isArticleDetailShown;
    public final TopNewsStoryTeaser story;

    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof StoryScrollUpdate))
            {
                return false;
            }
            StoryScrollUpdate other = (StoryScrollUpdate)obj;
            if (!story.equals(other.story) || isArticleDetailShown != other.isArticleDetailShown)
            {
                return false;
            }
        }
        return true;
    }

    public final int hashCode()
    {
        // Story hash times 31 plus the flag's hash, so the same story with the flag flipped
        // differs by 6 (1231 against 1237).
        return Boolean.hashCode(isArticleDetailShown) + story.hashCode() * 31;
    }

    public final String toString()
    {
        return (new StringBuilder("StoryScrollUpdate(story=")).append(story).append(", isArticleDetailShown=").append(isArticleDetailShown).append(")").toString();
    }

    public StoryScrollUpdate(TopNewsStoryTeaser topnewsstoryteaser, boolean flag)
    {
        story = topnewsstoryteaser;
        isArticleDetailShown = flag;
    }
}
