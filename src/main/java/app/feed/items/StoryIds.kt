@file:JvmName("StoryIds")

package app.feed.items

import app.entities.TopNewsStoryTeaser

/** The Sophora id of [story] for Java callers: SophoraId is a value class, whose getter Java can't call. */
fun sophoraIdOf(story: TopNewsStoryTeaser): String = story.sophoraId.value
