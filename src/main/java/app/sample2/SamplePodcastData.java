/*
 * Holds a single constant podcast detail value with two sample episodes, built once when the class
 * is initialised.
 */
package app.sample2;

import app.audioprogress.PlaybackProgress;

import app.events3.PodcastDetailData;

import java.util.Date;

import podcast.Podcast;
import podcast.PodcastEpisode;

import util.DateFormatter;

public abstract class SamplePodcastData {
    /**
     * Each episode's Date is taken when the class initialises, so the value differs from run to
     * run. The episodes carry progress values (1800, 450) and (2400, 0) and have no image, which
     * is passed as null.
     */
    public static final PodcastDetailData samplePodcast = new PodcastDetailData(false,
            new Podcast("podcast-123", "ext-podcast-456", "Sample Source", "Sample Podcast Title",
            "This is a sample podcast description with <b>HTML</b> content explaining the podcast.",
            DateFormatter.listOf(new PodcastEpisode[]{new PodcastEpisode("episode-1", "Episode 1: Introduction", "https://example.com/audio1.mp3", null,
            "First episode description", new PlaybackProgress(1800, 450), new Date(), null, false, 1792),
            new PodcastEpisode("episode-2", "Episode 2: Deep Dive", "https://example.com/audio2.mp3", null,
            "Second episode description", new PlaybackProgress(2400, 0), new Date(), null, false, 1792)}), null, "2024-01-01"), null);
}
