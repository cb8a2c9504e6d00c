package news.feed;

/** The state of the news list: loaded or failed. */
public interface NewsModel {
}
