/*
 * Turns the entity layer's abstract drawable and string descriptions into Android drawables and
 * text. Callers pass a DrawableName or a StringResource. The nullable overloads map each case to a
 * resource id or build the text directly, then hand off to the Int-based overloads, which read
 * from the Resources taken at construction. Some string cases need extra state: the app version
 * from the AppData resolved through Koin, and the device type from the AppConfiguration built from
 * the same Context.
 */
package de.norrazo.feature_common.providers

import android.content.Context
import androidx.annotation.DrawableRes
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import de.norrazo.R
import de.norrazo.entities.AppData
import de.norrazo.entities.assets.DrawableName
import de.norrazo.entities.assets.StringResource
import de.norrazo.entities.general.getFormattedDate
import de.norrazo.entities.assets.StringResource.ArticleUpdatedDateTimeLabel
import de.norrazo.entities.assets.StringResource.ChooseRegion
import de.norrazo.entities.assets.StringResource.Clock
import de.norrazo.entities.assets.StringResource.CommentTitleLabel
import de.norrazo.entities.assets.StringResource.CommentsTitleCountLabel
import de.norrazo.entities.assets.StringResource.ContentDescriptionAudioLoading
import de.norrazo.entities.assets.StringResource.ContentDescriptionAudioPause
import de.norrazo.entities.assets.StringResource.ContentDescriptionAudioPlay
import de.norrazo.entities.assets.StringResource.ContentDescriptionPreview
import de.norrazo.entities.assets.StringResource.CoronaBoxEmpty
import de.norrazo.entities.assets.StringResource.DeviceDependentString
import de.norrazo.entities.assets.StringResource.DidYouMean
import de.norrazo.entities.assets.StringResource.LocalizedString
import de.norrazo.entities.assets.StringResource.OpenStoryButtonText
import de.norrazo.entities.assets.StringResource.Podcasts
import de.norrazo.entities.assets.StringResource.PostprocessingString
import de.norrazo.entities.assets.StringResource.RealString
import de.norrazo.entities.assets.StringResource.StoriesOpenDetail
import de.norrazo.entities.assets.StringResource.StoriesOpenVideo
import de.norrazo.entities.assets.StringResource.TopicTitle
import de.norrazo.entities.assets.StringResource.VersionInfo
import de.norrazo.entities.story.Story.StoryType.ARTICLE
import de.norrazo.entities.story.Story.StoryType.LANDSCAPE_VIDEO
import de.norrazo.entities.story.Story.StoryType.PORTRAIT_VIDEO
import de.norrazo.entities.story.Story.StoryType.STORY
import de.norrazo.entities.story.Story.StoryType.VIDEO
import de.norrazo.entities.story.Story.StoryType.WEBVIEW
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.NoWhenBranchMatchedException
import org.koin.core.context.GlobalContext

class ResourceProvider(context: Context) {
    /**
     * Every lookup in this class goes through this single Resources instance, taken from the
     * Context passed to the constructor.
     */
    val resources: Resources = context.resources
    val configuration = AppConfiguration(context)

    // The root Koin scope is looked up right away, the AppData itself only on first use
    private val appData: AppData by GlobalContext.get().inject()

    /**
     * Maps each DrawableName to a fixed drawable id. A null name returns null before any lookup.
     * The when has no else, so a new DrawableName constant will not compile until it gets a branch
     * here. The drawable is loaded with no theme.
     */
    fun getDrawable(name: DrawableName?): Drawable? {
        val resId = when (name) {
            null -> return null
            DrawableName.IMAGE_PLACEHOLDER -> R.drawable.img_placeholder
            DrawableName.PLAY_ICON -> R.drawable.ic_play
            DrawableName.VIDEO_ICON -> R.drawable.ico_video
            DrawableName.UP_ICON -> R.drawable.ico_arrow_up
        }
        return ResourcesCompat.getDrawable(resources, resId, null)
    }

    /**
     * A drawable resource by its id; an unknown id throws Resources.NotFoundException.
     */
    fun getDrawable(@DrawableRes resId: Int): Drawable? = ResourcesCompat.getDrawable(resources, resId, null)

    /**
     * Resolves a StringResource to text by its subtype, and the when has no else, so every subtype
     * needs a branch. Most cases map to a resource id and delegate to the Int overloads.
     * RealString returns its content unchanged, and null returns null.
     */
    fun getString(resource: StringResource?): CharSequence? {
        return when (resource) {
            null -> null
            is RealString -> resource.content
            // Entries follow the declaration order of the enum constants
            is LocalizedString -> getString(
                when (resource.type - 1) {
                    0 -> R.string.title_settings
                    1 -> R.string.title_my_area
                    2 -> R.string.title_contact
                    3 -> R.string.title_imprint
                    4 -> R.string.title_privacy
                    5 -> R.string.title_search
                    else -> throw NoWhenBranchMatchedException()
                }
            )
            is TopicTitle -> getString(
                when (resource.topicName - 1) {
                    0 -> R.string.news_categories_all
                    1 -> R.string.news_categories_weather
                    2 -> R.string.news_categories_inland
                    3 -> R.string.news_categories_foreign
                    4 -> R.string.news_categories_investigations
                    5 -> R.string.news_categories_economy
                    6 -> R.string.news_categories_sport
                    7 -> R.string.news_categories_video
                    8 -> R.string.news_categories_podcast
                    9 -> R.string.news_categories_region
                    10 -> R.string.news_categories_all_regions
                    11 -> R.string.news_categories_knowledge
                    else -> throw NoWhenBranchMatchedException()
                }
            )
            StoriesOpenDetail -> getString(R.string.stories_open_detail)
            StoriesOpenVideo -> getString(R.string.stories_open_video)
            ContentDescriptionPreview -> getString(R.string.content_description_preview)
            ContentDescriptionAudioPlay -> getString(R.string.content_description_audio_play)
            ContentDescriptionAudioPause -> getString(R.string.content_description_audio_pause)
            ContentDescriptionAudioLoading -> getString(R.string.content_description_audio_loading)
            ChooseRegion -> getString(R.string.regions_selection)
            DidYouMean -> getString(R.string.did_you_mean)
            Podcasts -> getString(R.string.all_podcasts_view_controller_title)
            // This is the only branch that reads appData, so the first VersionInfo request is
            // where Koin resolves it. The version fills the template's format argument.
            VersionInfo -> getString(R.string.title_app_version_prod, appData.version)
            CoronaBoxEmpty -> getString(R.string.news_covid_set_local)
            is OpenStoryButtonText -> when (resource.type) {
                STORY,
                WEBVIEW,
                ARTICLE -> getString(R.string.stories_open_detail)
                LANDSCAPE_VIDEO,
                PORTRAIT_VIDEO,
                VIDEO -> getString(R.string.stories_open_video)
                else -> ""
            }
            is CommentTitleLabel -> {
                // A new SimpleDateFormat is built on each call with a fixed German locale. A
                // missing date or user becomes an empty string, so the template always receives
                // both arguments.
                val date = resource.date?.let {
                    SimpleDateFormat("dd.MM.yy, HH:mm", Locale.GERMAN).format(it)
                } ?: ""
                getString(R.string.news_comment_info, date, resource.user ?: "")
            }
            is CommentsTitleCountLabel -> {
                // Only a count of exactly 1 takes the singular string; 0 and every other count use
                // the plural. The count is also passed as the format argument.
                val count = resource.count
                getString(
                    if (count == 1) R.string.news_comment_count_singular
                    else R.string.news_comments_count_plural,
                    count
                )
            }
            is Clock -> {
                // Uses the shared getFormattedDate helper with a pattern that, unlike the comment
                // label's, has no comma. A null date gives an empty string.
                val date = resource.date?.let { getFormattedDate("dd.MM.yy HH:mm", it) } ?: ""
                getString(R.string.clock, date)
            }
            is ArticleUpdatedDateTimeLabel -> {
                val date = resource.date?.let { getFormattedDate("dd.MM.yy HH:mm", it) } ?: ""
                getString(R.string.news_detail_last_modified, date)
            }
            is DeviceDependentString -> resource.resolver(configuration.deviceType)
            is PostprocessingString -> {
                // Resolves the wrapped resource through this same method, so nested wrappers also
                // work. The modifier runs only on a non-null result; otherwise null is returned.
                val returnValue = getString(resource.originalString)
                returnValue?.let(resource.modifier)
            }
        }
    }

    /**
     * The branches above end up here when they need no format arguments. An unknown id throws
     * Resources.NotFoundException.
     */
    fun getString(resId: Int): String {
        return resources.getString(resId)
    }

    /**
     * Spreads the varargs back into Resources.getString, which fills the template in order. For
     * example, news_comment_info receives the date and then the user.
     */
    fun getString(resId: Int, vararg formatArgs: Any): String =
        resources.getString(resId, *formatArgs)
}
