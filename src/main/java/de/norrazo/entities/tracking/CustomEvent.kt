/*
 * Defines the closed set of tracking events as a sealed hierarchy, each subtype carrying its own
 * payload. Most payload types are data classes, so they compare by value. Payload-free events are
 * singletons. The nested EventReferrer hierarchy names where a view came from, and its toString
 * yields the label a tracker would read.
 */
package de.norrazo.entities.tracking

import de.norrazo.entities.enums.PushType
import de.norrazo.entities.story.Story

/**
 * Because the class is sealed, a `when` over CustomEvent can cover every subtype without an else
 * branch.
 */
sealed class CustomEvent {

    data class PushOpened(val url: String, val originForeignKey: String, val pushType: PushType) :
        CustomEvent()

    data class PushReceived(val url: String, val originForeignKey: String, val pushType: PushType) :
        CustomEvent()

    data class PushRegistered(
        val breakingNewsEnabled: Boolean,
        val premiumPushEnabled: Boolean,
        val personalizedPushEnabled: Boolean,
    ) : CustomEvent()


    data class ZipCodeAdded(val zipCode: String) : CustomEvent()

    data class SceneStarted(
        val story: Story,
        val sceneNumber: Int,
        val totalScenes: Int,
        val trigger: Trigger,
        val referrer: String,
    ) : CustomEvent() {
        enum class Trigger {
            USER_TAP,
            AUTOPLAY,
            INITIAL,
        }
    }

    data class StoryClosed(
        val storyId: String,
        val sceneNumber: Int,
        val totalScenes: Int,
        val target: Target,
    ) : CustomEvent() {
        enum class Target {
            DETAIL,
            NEXT_STORY,
            PREVIOUS_STORY,
            OTHER,
        }
    }

    // Constructor takes the story first, while toString, equals and hashCode list the referrer first.
    class NewsDetailOpened(val story: Story, val referrer: EventReferrer) : CustomEvent() {
        override fun toString(): String = "NewsDetailOpened(referrer=$referrer, story=$story)"

        /**
         * Two instances are equal only when both referrer and story match; identity is checked
         * first as a shortcut.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NewsDetailOpened) return false
            return referrer == other.referrer && story == other.story
        }

        /**
         * Combines the two hashes like a data class would: referrer hash 1 and story hash 2 give 1
         * * 31 + 2 = 33.
         */
        override fun hashCode(): Int = referrer.hashCode() * 31 + story.hashCode()
    }

    data class CommutePlaylistOpened(val referrerKeyString: String) : CustomEvent()

    data class RecommendationClicked(val storyId: String) : CustomEvent()

    data class StoryRecommendationsViewed(val storyId: String) : CustomEvent()

    data class OnboardingShown(val fromAppStart: Boolean) : CustomEvent()

    /**
     * A single shared instance with no payload, so equality is by identity.
     */
    object PersonalizedArticlesViewed : CustomEvent()

    data class PersonalizedArticleOpened(val storyId: String) : CustomEvent()

    sealed class EventReferrer {
        /**
         * Falls back to the simple class name, so NEWS_ALL prints as "NEWS_ALL".
         */
        override fun toString(): String = this::class.java.simpleName

        data class START_PAGE(val position: Int?) : EventReferrer() {
            /**
             * Position 3 prints "START_PAGE_3"; a null position prints "START_PAGE_null".
             */
            override fun toString(): String = "START_PAGE_$position"
        }

        object NEWS_ALL : EventReferrer()
        object BREAKINGPUSH : EventReferrer()
        object PREMIUMPUSH : EventReferrer()
        object PERSONALIZEDPUSH : EventReferrer()
        object RELOAD : EventReferrer()
        object DEFAULT : EventReferrer()
        object FAVORITES : EventReferrer()
        object SEARCH : EventReferrer()
        object ARTICLE : EventReferrer() {
            /**
             * Reported as "RECOMMENDATIONS" rather than its class name.
             */
            override fun toString(): String = "RECOMMENDATIONS"
        }

        object WIDGET : EventReferrer()
        object DEEP_LINK : EventReferrer()
    }
}
