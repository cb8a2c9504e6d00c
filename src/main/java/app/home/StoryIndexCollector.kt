/*
 * Collects a stream of story indices and turns each one into story events. It updates the
 * displayed page, reports a swipe when the index moved from a valid earlier index, and sends
 * OpenStory or placeholder events through the current handler. lastIndex is state shared between
 * emissions and is written only at the end of an emit that completes. An ignored index or an
 * unknown page type therefore leaves it unchanged.
 */
package app.home

import analytics.StorySwipeInfo
import analytics.SwipeDirection
import kotlin.Unit
import coroutines.Resumable
import errors.BranchErrors
import flows.ValueCollector
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import snapshot.ReadableValue
import snapshot.SnapshotValue
import stories.OpenStory
import stories.PlaceholderShown
import stories.TrackSwipe
import storydata.KeyedPage
import storydata.PlaceholderPage
import storydata.PlainPage
import storydata.StoryPage

/**
 * eventHandler is read again at each use, so a replaced handler function takes effect on the next
 * event.
 */
class StoryIndexCollector(
    @JvmField val stories: ArrayList<*>,
    @JvmField val lastIndex: Ref.IntRef,
    @JvmField val currentPage: SnapshotValue,
    @JvmField val eventHandler: SnapshotValue,
    @JvmField val openedState: SnapshotValue,
) : ValueCollector {

    override fun emit(value: Any?, continuation: Resumable?): Any? {
        val index = (value as Number).toInt()
        val stories = this.stories
        val size = stories.size
        val done = Unit.INSTANCE
        // Indices at or past the end of the list are ignored and leave every state untouched.
        if (index >= size) {
            return done
        }
        val page = stories[index] as StoryPage
        val current = currentPage
        current.value = page
        val lastIndex = this.lastIndex
        val previousIndex = lastIndex.element
        val placeholder = PlaceholderShown.INSTANCE
        val opened = openedState
        val handler: ReadableValue = eventHandler
        // A swipe is tracked only when the index changed and the previous index lies within the
        // list. A negative starting lastIndex therefore skips tracking on the first emission.
        if (index != previousIndex && previousIndex >= 0 && previousIndex < stories.size) {
            val previousPage = stories[lastIndex.element] as StoryPage
            // With 5 stories, going from 4 to 0 counts as NEXT_STORY, from 2 to 1 as
            // PREVIOUS_STORY, and from 1 to 3 as NEXT_STORY.
            val lastSeen = lastIndex.element
            // Moving back, except wrapping from the last story to the first
            val direction = if (index <= lastSeen && (lastSeen != stories.size - 1 || index != 0)) {
                SwipeDirection.PREVIOUS_STORY
            } else {
                SwipeDirection.NEXT_STORY
            }
            (handler.value as Function1).invoke(
                TrackSwipe(StorySwipeInfo(previousPage.storyId(), lastIndex.element, stories.size, direction))
            )
            // After a swipe, opened is reset to false and the new page is announced with the flag
            // true. A keyed page is rewrapped from its content before sending.
            opened.value = false
            val shown = current.value as StoryPage?
            if (shown is KeyedPage) {
                (handler.value as Function1).invoke(OpenStory(KeyedPage(shown.content), true))
            } else if (shown is PlainPage) {
                (handler.value as Function1).invoke(OpenStory(shown, true))
            } else if (shown is PlaceholderPage) {
                (handler.value as Function1).invoke(placeholder)
            } else if (shown != null) {
                BranchErrors.noMatch()
                return null
            }
        } else if (!(opened.value as Boolean)) {
            // Without a swipe, the page is announced with the flag false, and only while opened is
            // false.
            val shown = current.value as StoryPage?
            if (shown is KeyedPage) {
                (handler.value as Function1).invoke(OpenStory(KeyedPage(shown.content), false))
            } else if (shown is PlainPage) {
                (handler.value as Function1).invoke(OpenStory(shown, false))
            } else if (shown is PlaceholderPage) {
                (handler.value as Function1).invoke(placeholder)
            } else if (shown != null) {
                BranchErrors.noMatch()
                return null
            }
        }
        lastIndex.element = index
        return done
    }
}
