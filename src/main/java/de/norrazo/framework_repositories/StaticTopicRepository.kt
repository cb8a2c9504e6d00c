/*
 * Builds the fixed list of news topics from a sealed set of sections and publishes it through a
 * LiveData that watches three settings streams. A change to the selected environment, the article
 * sorting or the selected regions calls refresh, which rebuilds every Topic from the Resort list.
 * Each Topic gets its id, title, remote path, type number and tracking data from its Resort. The
 * regions setting decides whether the personal region entry has a real path or is a placeholder.
 * getTopicById searches whatever list was last delivered.
 */
package de.norrazo.framework_repositories

import androidx.lifecycle.MediatorLiveData
import de.norrazo.entities.Topic
import de.norrazo.entities.assets.StringResource
import de.norrazo.entities.general.AppResult
import de.norrazo.entities.general.toResult
import de.norrazo.entities.tracking.PIReferrer
import de.norrazo.entities.tracking.TopicPI
import de.norrazo.interactor.SettingsUseCase
import de.norrazo.interactor.repositories.TopicRepository

class StaticTopicRepository(val settingsUseCase: SettingsUseCase) : TopicRepository {
    // Rebuilds the topic list whenever environment, sorting or region selection changes
    override val topics: MediatorLiveData<List<Topic>> = object : MediatorLiveData<List<Topic>>() {
        // MediatorLiveData only observes its sources while it has active observers, so the list is
        // built only once something observes topics.
        init {
            addSource(settingsUseCase.selectedEnvironment) { refresh() }
            addSource(settingsUseCase.articleSorting) { refresh() }
            addSource(settingsUseCase.selectedRegions) { refresh() }
        }
    }

    /**
     * If no list has been delivered yet, or no topic has this id, a null reaches toResult. Ids are
     * unique in each list, so firstOrNull finds at most one topic.
     */
    override fun getTopicById(id: String): AppResult<Topic> =
        topics.value?.firstOrNull { it.id == id }.toResult()

    /**
     * postValue delivers the new list later on the main thread. A getTopicById call made right
     * after refresh can still see the previous list.
     */
    override fun refresh() {
        // A null or empty selection gives the placeholder with an empty path. Otherwise the region
        // ids are joined with commas, so ids 3 and 7 give "/api2u/news/?regions=3,7".
        val regionRemoteName =
            if (settingsUseCase.selectedRegions.value.isNullOrEmpty()) Resort.RegionPlaceholder
            else Resort.MyRegion(
                "/api2u/news/?regions=" + (settingsUseCase.selectedRegions.value?.map { it.id }
                    ?.joinToString(",") ?: "")
            )

        // This order is the order of the published topics. The single region entry always sits
        // between Podcast and AllRegions.
        val resorts = listOf(
            Resort.All,
            Resort.Weather,
            Resort.National,
            Resort.International,
            Resort.Investigative,
            Resort.Economy,
            Resort.Knowledge,
            Resort.Sports,
            Resort.Video,
            Resort.Podcast,
            regionRemoteName,
            Resort.AllRegions
        )
        topics.postValue(resorts.map {
            // The id is the TopicName constant's name. The title index is its ordinal plus one, so
            // the first constant maps to 1. MyRegion and RegionPlaceholder share MY_REGIONS, but
            // only one of them is ever in the list.
            Topic(
                id = it.name.name,
                name = StringResource.TopicTitle(it.name.ordinal + 1),
                remotePath = it.remotePath,
                topicType = when (it) {
                    is Resort.All -> 1
                    is Resort.Weather -> 2
                    is Resort.RegionPlaceholder -> 3
                    is Resort.Podcast -> 4
                    else -> 5
                },
                pageImpression =
                when (it) {
                    // The when has no else branch because Resort is sealed. Every new subclass
                    // therefore needs its own case here.
                    Resort.All -> TopicPI(
                        pageId = "appnews",
                        title = "App-News Übersicht",
                        asPiReferrer = PIReferrer.NewsAll,
                        "https://www.newsportal.example/api2/homepage/",
                        containsVideo = true,
                        pageChapter1 = "homepage"
                    )
                    Resort.Weather -> TopicPI(
                        "appwetter",
                        "App-News Wetter",
                        PIReferrer.NewsWetter,
                        "https://www.newsportal.example/api2/weather/",
                        true,
                        pageChapter1 = "weather"
                    )
                    Resort.National -> TopicPI(
                        "appinland",
                        "App-News Inland",
                        PIReferrer.NewsInland,
                        "https://www.newsportal.example/api2/news/?ressort=inland"
                    )
                    Resort.International -> TopicPI(
                        "appausland",
                        "App-News Ausland",
                        PIReferrer.NewsAusland,
                        "https://www.newsportal.example/api2/news/?ressort=ausland"
                    )
                    Resort.Investigative -> TopicPI(
                        "appinvestigativ",
                        "App-News Investigativ",
                        PIReferrer.NewsInvestigativ,
                        "https://www.newsportal.example/api2/news/?ressort=investigativ"
                    )
                    Resort.Economy -> TopicPI(
                        "appwirtschaft",
                        "App-News Wirtschaft",
                        PIReferrer.NewsWirtschaft,
                        "https://www.newsportal.example/api2/news/?ressort=Wirtschaft"
                    )
                    Resort.Sports -> TopicPI(
                        "appsport",
                        "App-News Sport",
                        PIReferrer.NewsSport,
                        "https://www.newsportal.example/api2/news/?ressort=Sport"
                    )
                    Resort.Video -> TopicPI(
                        "appvideo",
                        "App-News Video",
                        PIReferrer.NewsVideo,
                        "https://www.newsportal.example/api2/news/?ressort=Video",
                        true
                    )
                    // Podcast has an empty remotePath on its Resort, so this tracking URL is the
                    // only address attached to it.
                    Resort.Podcast -> TopicPI(
                        "apppodcast",
                        "App-News Podcast",
                        PIReferrer.NewsPodcast,
                        "https://www.newsportal.example/data/audio/podcasts/index.json",
                        containsAudio = true,
                        pageChapter1 = "-"
                    )
                    is Resort.MyRegion -> TopicPI(
                        "appmeineregion",
                        "App-News Meine Region",
                        PIReferrer.NewsMeineRegionen
                    )
                    // The placeholder gets the same tracking data as a selected region, so
                    // tracking does not tell the two apart.
                    Resort.RegionPlaceholder -> TopicPI(
                        "appmeineregion",
                        "App-News Meine Region",
                        PIReferrer.NewsMeineRegionen
                    )
                    // This list of sixteen regions matches the one AllRegions builds from 1..16.
                    Resort.AllRegions -> TopicPI(
                        "appalleregionen",
                        "App-News Alle Regionen",
                        PIReferrer.NewsAlleRegionen,
                        "https://www.newsportal.example/api2/news/?regions=1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16"
                    )
                    Resort.Knowledge -> TopicPI(
                        "appwissen",
                        "App-News Wissen",
                        PIReferrer.NewsWissen,
                        "https://www.newsportal.example/api2/news/?ressort=Wissen"
                    )
                }
            )
        })
    }

    /**
     * Each section carries the TopicName that fixes its id and title, plus the relative path
     * stored on its Topic. Objects are compared by equality in refresh; MyRegion is a class,
     * matched with is.
     */
    sealed class Resort(val name: StringResource.TopicName, val remotePath: String) {
        object All : Resort(StringResource.TopicName.ALL_NEWS, "/api2u/news/")
        object Weather : Resort(StringResource.TopicName.WEATHER, "/api2u/news/?ressort=wetter")
        object National : Resort(StringResource.TopicName.NATIONAL, "/api2u/news/?ressort=inland")
        object International : Resort(StringResource.TopicName.INTERNATIONAL, "/api2u/news/?ressort=ausland")
        object Investigative :
            Resort(StringResource.TopicName.INVESTIGATIVE, "/api2u/news/?ressort=investigativ")

        object Economy : Resort(StringResource.TopicName.ECONOMY, "/api2u/news/?ressort=wirtschaft")
        object Sports : Resort(StringResource.TopicName.SPORTS, "/api2u/news/?ressort=sport")
        object Video : Resort(StringResource.TopicName.VIDEO, "/api2u/news/?ressort=video")
        /**
         * Podcast stores no remote path; its feed address appears only in its tracking data.
         */
        object Podcast : Resort(StringResource.TopicName.PODCAST, "")
        /**
         * A new instance is made on each refresh, carrying the path built from the current region
         * selection.
         */
        class MyRegion(remotePath: String) : Resort(StringResource.TopicName.MY_REGIONS, remotePath)
        object RegionPlaceholder : Resort(StringResource.TopicName.MY_REGIONS, "")
        /**
         * (1..16).joinToString(",") gives "1,2,3,…,16", so this path asks for all sixteen regions
         * at once.
         */
        object AllRegions : Resort(
            StringResource.TopicName.ALL_REGIONS,
            "/api2u/news/?regions=" + (1..16).joinToString(",")
        )

        object Knowledge : Resort(StringResource.TopicName.KNOWLEDGE, "/api2u/news/?ressort=wissen")
    }
}
