/*
 * Value object recording which item is scrolled to and whether its article detail is shown; unlike
 * the action classes beside it, it implements no interface.
 */
package app.home3;

import app.media2.SophoraId;

public final class ItemScrolledState
{

    public final boolean isArticleDetailShown;
    public final String itemId;

    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof ItemScrolledState))
            {
                return false;
            }
            ItemScrolledState other = (ItemScrolledState)obj;
            if (!itemId.equals(other.itemId) || isArticleDetailShown != other.isArticleDetailShown)
            {
                return false;
            }
        }
        return true;
    }

    public final int hashCode()
    {
        // The id's hash times 31 plus the flag's hash; for example, an id hashing to 10 with
        // detail shown gives 310 + 1231 = 1541.
        return Boolean.hashCode(isArticleDetailShown) + itemId.hashCode() * 31;
    }

    public final String toString()
    {
        // The id is rendered through SophoraId.describe rather than appended raw.
        return (new StringBuilder("ItemScrolledState(itemId=")).append(SophoraId.describe(itemId)).append(", isArticleDetailShown=").append(isArticleDetailShown).append(")").toString();
    }

    public ItemScrolledState(String s, boolean flag)
    {
        itemId = s;
        isArticleDetailShown = flag;
    }
}
