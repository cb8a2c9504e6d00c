/*
 * Successful news state holding the list of item view data; equality and hash code delegate to the
 * list, so two states with equal lists are equal. The list builders and item content read entries
 * from it by index.
 */
package news.feed;

import java.util.ArrayList;

public final class NewsSuccess implements NewsModel {
    public final ArrayList news;

    public NewsSuccess(ArrayList news) {
        this.news = news;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NewsSuccess) && this.news.equals(((NewsSuccess) obj).news);
        }
        return true;
    }

    public final int hashCode() {
        return this.news.hashCode();
    }

    public final String toString() {
        // The printed prefix is Success rather than the class name.
        return "Success(news=" + this.news + ")";
    }
}
