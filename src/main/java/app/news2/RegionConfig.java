/*
 * Bundles three required API objects, rejecting null for each through getClass(), and creates a
 * fresh events object for every instance.
 */
package app.news2;

import sn.NewsApi;
import sn.NewsStoryTeaserApi;
import sn.VideoTeaserApi;

import wa.p_2;

public final class RegionConfig {
    public final NewsApi settings;
    public final p_2 events;
    public final NewsStoryTeaserApi user;
    public final VideoTeaserApi storage;

    public RegionConfig(NewsApi settings, NewsStoryTeaserApi user, VideoTeaserApi storage) {
        settings.getClass();
        user.getClass();
        storage.getClass();
        this.settings = settings;
        this.user = user;
        this.storage = storage;
        this.events = new p_2();
    }
}
