/*
 * Value object pairing a count string with a URL, with equality, hashing and a text form all built
 * from both fields.
 */
package app.article2;

public final class ArticleCommentsKey {

    public final String count;
    public final String url;


    public ArticleCommentsKey(String count, String url) {
        super();
        this.count = count;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        // Both fields are dereferenced here and in hashCode, so a key holding a null count or url
        // throws NullPointerException.
        return this == other || ((other instanceof ArticleCommentsKey) && this.count.equals(((ArticleCommentsKey) other).count) && this.url.equals(((ArticleCommentsKey) other).url));
    }

    @Override
    public final int hashCode() {
        // Follows the usual count * 31 + url pattern, so keys that are equal always hash equally.
        return (this.count.hashCode() * 31) + this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "ArticleDetailComments(count=" + this.count + ", url=" + this.url + ")";
    }
}
