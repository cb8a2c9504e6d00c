package app.feed;

import app.enums.EntryList;
import de.norrazo.R;

/**
 * The home screen's pages in their order: the personal page, the latest news, then one page per
 * news category, titled from its string.
 */
public enum FeedCategory {
    ForMe(R.string.news_screen_tab_for_me),
    New(R.string.news_screen_tab_news),
    Weather(R.string.news_categories_weather),
    Inland(R.string.news_categories_inland),
    Foreign(R.string.news_categories_foreign),
    Investigations(R.string.news_categories_investigations),
    Economy(R.string.news_categories_economy),
    Sport(R.string.news_categories_sport),
    Video(R.string.news_categories_video),
    Podcast(R.string.news_categories_podcast),
    Knowledge(R.string.news_categories_knowledge);

    public static final EntryList<FeedCategory> entries = new EntryList<>(values());

    public final int titleRes;

    FeedCategory(int titleRes) {
        this.titleRes = titleRes;
    }
}
