/*
 * Models each entry a topic's paged list can show: plain and top stories, separators, a regions
 * selector, and personalized-feed and push placeholders. Every variant answers the two Diffable
 * checks, and content sameness is fixed once as equals. Data classes therefore compare their
 * fields, while singleton objects compare equal only with themselves.
 */
package de.norrazo.interactor.topic

import de.norrazo.entities.general.Diffable
import de.norrazo.entities.story.Story

sealed class TopicContent : Diffable<TopicContent> {

    /**
     * This is final so no variant can change content checks, and for the objects equals means
     * identity.
     */
    final override fun areContentsTheSame(other: TopicContent): Boolean = equals(other)

    data class StoryWrapper(val story: Story) : TopicContent() {
        // Both items must use the same wrapper class, so one story shown as a plain story and as a
        // top story counts as two different items.
        override fun areItemsTheSame(other: TopicContent): Boolean =
            other is StoryWrapper && story.areItemsTheSame(other.story)
    }

    data class TopStoryWrapper(val story: Story) : TopicContent() {
        override fun areItemsTheSame(other: TopicContent): Boolean =
            other is TopStoryWrapper && story.areItemsTheSame(other.story)
    }

    data class Separator(val type: TopicSeparatorType) : TopicContent() {
        override fun areItemsTheSame(other: TopicContent) = other is Separator && type == other.type

        /**
         * The separator types that TopicSeparatorType numbers.
         */
        object Type {
            const val OTHER = 1
            const val PERSONALIZED_FEED = 2
        }
    }

    object RegionsSelector : TopicContent() {
        /**
         * This always returns false, even against itself, so this row is never matched to an
         * earlier one.
         */
        override fun areItemsTheSame(other: TopicContent) = false
    }

    sealed class PersonalizedFeed : TopicContent() {

        object Dialog : PersonalizedFeed() {
            override fun areItemsTheSame(other: TopicContent) = false
        }

        object Info : PersonalizedFeed() {
            override fun areItemsTheSame(other: TopicContent) = false
        }

        object DummyElement : PersonalizedFeed() {
            override fun areItemsTheSame(other: TopicContent): Boolean = other is DummyElement
        }
    }

    sealed class PersonalizedPush : TopicContent() {

        object Dialog : PersonalizedPush() {
            override fun areItemsTheSame(other: TopicContent) = false
        }

        object DummyElement : PersonalizedPush() {
            override fun areItemsTheSame(other: TopicContent): Boolean = other is DummyElement
        }
    }
}
