/*
 * Wraps one Story as a list item, computing its display fields once at construction and sending
 * clicks to the optional Interactions. Favorite state is mirrored from a repository LiveData into
 * an ObservableBoolean. With a lifecycle owner, the observer follows that lifecycle. Without one,
 * it is added forever in init and onBind and removed in onUnbind, so the list must pair those
 * calls.
 */
package de.norrazo.presentation.topics

import android.text.format.DateUtils

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import de.norrazo.entities.AppFeature
import de.norrazo.entities.story.Story
import de.norrazo.entities.general.getFormattedDate
import de.norrazo.entities.story.StoryContentText
import de.norrazo.interactor.FavoritesUseCase
import de.norrazo.interactor.FeatureUseCase
import de.norrazo.presentation.favorites.FavoriteItemPresenter

import java.util.Calendar

class CompactStoryItemPresenter(
    @JvmField val story: Story,
    private val favoritesUseCase: FavoritesUseCase,
    private val interactions: Interactions?,
    featureUseCase: FeatureUseCase,
    val isTopStory: Boolean = false,
    private val lifecycleOwner: LifecycleOwner? = null,
) :
    FavoriteItemPresenter() {

    @JvmField val title = story.title

    @JvmField val topline = story.topline
    @JvmField val imageUrl = story.teaserImage?.url
    /**
     * Falls back to the plain teaser URL when there is no portrait URL.
     */
    @JvmField val imageUrlPortrait = story.teaserImage?.urlPortrait ?: story.teaserImage?.url
    @JvmField val firstLine = story.firstSentence
    @JvmField val breakingNews = story.breakingNews
    val type = story.type
    @JvmField val isFavorite = ObservableBoolean(false)

    /**
     * A date from today is shown relative to now at minute resolution, and older dates use the
     * fixed pattern. A null date gives null.
     */
    @JvmField val date = story.date?.let { date ->
        if (DateUtils.isToday(date.time))
            DateUtils.getRelativeTimeSpanString(
                date.time,
                Calendar.getInstance().timeInMillis,
                DateUtils.MINUTE_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE
            )
                .toString()
        else
            getFormattedDate("dd.MM.yy HH:mm", date)
    }
    /**
     * Non-top stories always show the date. Top stories show it only when the feature LiveData
     * holds exactly true, so null or false hides it.
     */
    @JvmField val isDateVisible = !isTopStory ||
            (featureUseCase.hasFeature(AppFeature.SHOW_DATE_ON_TOP_STORY).value == true)

    @JvmField val isPersonalized = story.isPersonalized

    private val isFavoriteLD = favoritesUseCase.localFavoritesRepository.isFavorite(story)

    /**
     * Kept in a field so that onUnbind can remove the same instance.
     */
    private val favoriteObserver = Observer<Boolean> { isFavorite.set(it) }

    init {
        story.items?.forEach { item ->
            when (item) {
                is StoryContentText -> {
                }
                else -> {
                }
            }
        }
        if (lifecycleOwner != null) {
            isFavoriteLD.observe(lifecycleOwner, favoriteObserver)
        } else {
            isFavoriteLD.observeForever(favoriteObserver)
        }
    }

    /**
     * Identity is the story id, while content equality compares whole Story objects. An edited
     * story with the same id therefore counts as the same item with changed contents.
     */
    override fun areItemsTheSame(other: FavoriteItemPresenter) =
        other is CompactStoryItemPresenter && story.id == other.story.id

    override fun areContentsTheSame(other: FavoriteItemPresenter) =
        other is CompactStoryItemPresenter && story == other.story

    /**
     * The same click under the name that the list bindings call.
     */
    @JvmName("clickedOnContent\$1")
    fun clickedOnContentFromBinding() = clickedOnContent()

    fun clickedOnContent() {
        interactions?.openDetail(story)
    }

    /**
     * Toggles based on the mirrored flag. isFavorite itself changes only when the repository
     * LiveData emits.
     */
    fun favorite() {
        when {
            isFavorite.get() -> favoritesUseCase.localFavoritesRepository.deleteFavorite(story)
            !isFavorite.get() -> favoritesUseCase.insertOrUpdateFavorites(story)
        }
    }

    override fun onBind() {
        if (lifecycleOwner == null) {
            // LiveData ignores observeForever for an observer it already holds that way, so the
            // earlier call in init is not doubled.
            isFavoriteLD.observeForever(favoriteObserver)
        }
    }

    override fun onUnbind() {
        if (lifecycleOwner == null) {
            isFavoriteLD.removeObserver(favoriteObserver)
        }
    }

    interface Interactions {
        fun openDetail(story: Story)
        fun openRegionsSelector()
    }

    interface PersonalizedInfoInteraction {
        fun openPersonalizationInfoDialog()
        fun changeToPersonalFeed()
        fun hidePersonalizationInfo()
    }

    interface PersonalizedPushInteraction {
        fun openPersonalizationPushDialog()
        fun changeToPersonalPush()
        fun hidePersonalizationPush()
    }
}
