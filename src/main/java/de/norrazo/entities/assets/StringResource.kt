/*
 * Describes UI texts as values rather than ready strings: fixed texts are singleton objects, and
 * texts that need data are classes that carry a story type, an int code, a count, a user, a date,
 * a per-device resolver function or another resource with a modifier. LocalizedString and
 * TopicTitle store int codes, and their toString methods turn those codes into names through the
 * two lookup objects.
 */
package de.norrazo.entities.assets

import de.norrazo.entities.enums.DeviceType
import de.norrazo.entities.story.Story
import java.util.Date

sealed class StringResource {
    object StoriesOpenDetail : StringResource()

    object StoriesOpenVideo : StringResource()

    object ContentDescriptionPreview : StringResource()

    object ContentDescriptionAudioPlay : StringResource()

    object ContentDescriptionAudioPause : StringResource()

    object ContentDescriptionAudioLoading : StringResource()

    object ChooseRegion : StringResource()

    object DidYouMean : StringResource()

    object VersionInfo : StringResource()

    object CoronaBoxEmpty : StringResource()

    object Podcasts : StringResource()

    /**
     * Only story.type is kept, so two buttons built from different stories of the same type are
     * equal and have the same hash code.
     */
    class OpenStoryButtonText(story: Story) : StringResource() {
        val type: Story.StoryType

        init {
            type = story.type
        }

        override fun toString(): String {
            return "OpenStoryButtonText(type=$type)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OpenStoryButtonText) {
                return false
            }
            return type == other.type
        }

        override fun hashCode(): Int {
            return type.hashCode()
        }
    }

    /**
     * The code is expected in 1..6, for which titleName returns a name. Any other code prints as
     * "null" instead of failing. The hash code is the code minus one, so type 3 hashes to 2.
     */
    data class LocalizedString(val type: Int) : StringResource() {
        override fun toString(): String {
            return "LocalizedString(type=" + StringResourceLocalizedStringTypeEnumUnboxingLocalUtility.titleName(type) + ")"
        }

        // type holds the enum ordinal plus one
        override fun hashCode(): Int {
            return type - 1
        }
    }

    /**
     * Holds finished text, so no lookup is needed.
     */
    data class RealString(val content: String) : StringResource()

    /**
     * The topics of the topic list; TopicTitle takes a name by its position from 1.
     */
    enum class TopicName {
        ALL_NEWS, WEATHER, NATIONAL, INTERNATIONAL, INVESTIGATIVE, ECONOMY, SPORTS, VIDEO, PODCAST, MY_REGIONS,
        ALL_REGIONS, KNOWLEDGE
    }

    /**
     * Codes follow the order of TopicName from 1. For example, 9 is the ninth entry, so
     * TopicTitle(9) prints "TopicTitle(topicName=PODCAST)" and hashes to 8.
     */
    data class TopicTitle(val topicName: Int) : StringResource() {
        override fun toString(): String {
            return "TopicTitle(topicName=" + StringResourceTopicNameEnumUnboxingLocalUtility.topicNameOf(topicName) + ")"
        }

        // topicName holds the enum ordinal plus one
        override fun hashCode(): Int {
            return topicName - 1
        }
    }

    data class CommentsTitleCountLabel(val count: Int) : StringResource()

    data class CommentTitleLabel(val user: String?, val date: Date?) : StringResource() {
        override fun toString(): String {
            return "CommentTitleLabel(date=$date, user=$user)"
        }

        /**
         * Mixes date, then user, with factor 31, and counts a null as 0. A label with null date
         * and null user hashes to 0, and one with only a user hashes to that user's hash.
         */
        override fun hashCode(): Int {
            return (date?.hashCode() ?: 0) * 31 + (user?.hashCode() ?: 0)
        }
    }

    data class ArticleUpdatedDateTimeLabel(val date: Date?) : StringResource()

    data class Clock(val date: Date?) : StringResource()

    /**
     * The generated equality compares the resolver function objects with equals, so two separately
     * created lambdas with the same body do not make equal instances.
     */
    data class DeviceDependentString(val resolver: (DeviceType) -> String?) : StringResource()

    /**
     * As a plain class it keeps Object's equals and hashCode, so two instances wrapping the same
     * resource and modifier are still unequal.
     */
    class PostprocessingString(val originalString: StringResource, val modifier: (CharSequence) -> CharSequence) : StringResource()
}
