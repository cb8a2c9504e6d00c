package app.main;

import de.norrazo.R;
import java.util.List;

/**
 * The pages of the my area tab's pager, in StateSwitchContent's order: the my area list, the
 * settings page and the search page; each names its tab title.
 */
public enum PageType {
    MY_AREA(R.string.my_area_page_title),
    SETTINGS(R.string.settings_page_title),
    SEARCH(R.string.search_page_title);

    public static final List<PageType> entries = List.of(values());

    public final int title;

    PageType(int title) {
        this.title = title;
    }
}
