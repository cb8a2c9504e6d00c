/*
 * Holds a PodcastsApi source together with a mutable raw ArrayList of items that starts empty.
 */
package app.batch;

import java.util.ArrayList;
import podcasts.api.PodcastsApi;

public final class Batch {
    public final PodcastsApi source;
    public final ArrayList items;

    public Batch(PodcastsApi podcastsApi) {
        this.source = podcastsApi;
        this.items = new ArrayList();
    }
}
