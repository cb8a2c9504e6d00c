/*
 * Loads a story's comments on construction and exposes a count title, a web link and rows for the
 * two most recent comments as LiveData. The work runs in a coroutine on this item's own scope,
 * which reads the repository's latest value and posts the results, so observers get values only
 * after loading ends. Each comment row is a small data-class item whose content diff relies on
 * equality.
 */
package de.norrazo.presentation.detail.items

import android.text.method.LinkMovementMethod

import androidx.lifecycle.MutableLiveData

import de.norrazo.entities.assets.StringResource
import de.norrazo.entities.general.Diffable
import de.norrazo.entities.navigation.Screen
import de.norrazo.entities.story.CommentsWrapper
import de.norrazo.interactor.StoryCommentsUseCase
import de.norrazo.presentation.general.LifeCycleItem
import de.norrazo.presentation.general.SingleLiveEvent

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StoryDetailCommentsItemViewModel constructor(
    commentsUrl: String?,
    val navigationCommand: SingleLiveEvent<Screen>,
    linkMovementMethod: LinkMovementMethod,
    private val storyCommentsUseCase: StoryCommentsUseCase
) : StoryDetailItemViewModel(Layout.COMMENTS, linkMovementMethod), CoroutineScope {

    /**
     * Default dispatcher, so the LiveData fields below are set with postValue rather than
     * setValue.
     */
    override val coroutineContext: CoroutineContext by lazy { Dispatchers.Default }

    val items: MutableLiveData<List<StoryDetailCommentsItemItemViewModel>> = MutableLiveData()
    val title: MutableLiveData<StringResource> = MutableLiveData()
    val url: MutableLiveData<String> = MutableLiveData()

    init {
        launch {
            // With no URL nothing is posted and all three LiveData stay unset.
            if (commentsUrl == null) return@launch
            // A null latest value gives a title count of 0, a null url and an empty list.
            val commentsWrapper =
                storyCommentsUseCase.storyRepository.getCommentsForStory(commentsUrl)
                    .latestValue as CommentsWrapper?
            title.postValue(
                StringResource.CommentsTitleCountLabel(
                    if (commentsWrapper != null && commentsWrapper.count != null)
                        commentsWrapper.count!!.toInt()
                    else 0
                )
            )
            url.postValue(commentsWrapper?.detailsWeb)
            // Only the two most recent comments are shown
            items.postValue(commentsWrapper?.items?.let { comments ->
                comments.reversed()
                    .take(2)
                    .map {
                        // For comments [a, b, c] this yields rows for c then b.
                        StoryDetailCommentsItemItemViewModel(
                            title = StringResource.CommentTitleLabel(
                                user = it.name,
                                date = it.date
                            ),
                            text = it.comment,
                            linkMovementMethod = linkMovementMethod
                        )
                    }
            } ?: mutableListOf())
        }
    }

    data class StoryDetailCommentsItemItemViewModel(
        @JvmField val title: StringResource.CommentTitleLabel,
        @JvmField val text: String,
        @JvmField val linkMovementMethod: LinkMovementMethod
    ) : LifeCycleItem(), Diffable<StoryDetailCommentsItemItemViewModel> {
        /**
         * Never reports two rows as the same item.
         */
        override fun areItemsTheSame(other: StoryDetailCommentsItemItemViewModel): Boolean {
            other as StoryDetailCommentsItemItemViewModel
            return false
        }
        override fun areContentsTheSame(other: StoryDetailCommentsItemItemViewModel): Boolean {
            // Data-class equality compares title, text and linkMovementMethod.
            return equals(other as StoryDetailCommentsItemItemViewModel)
        }
    }
}
