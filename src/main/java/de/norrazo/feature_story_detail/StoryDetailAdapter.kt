/*
 * Supplies the rows of a story detail screen. Each StoryDetailItemViewModel is mapped to a view
 * type from its Layout, and that view type is turned back into a layout resource when a holder is
 * created. Binding then wires up the extra parts that plain data binding leaves out. Nested lists,
 * comments, related stories and web views get their own inner adapters or listeners on each bind,
 * so a recycled holder must undo or reuse what its last bind added. getLayoutId and
 * onCreateViewHolder must agree on the low eight bits of the view type.
 */
package de.norrazo.feature_story_detail

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.renvivex.logger.Logger
import de.norrazo.R
import de.norrazo.entities.audioplayer.AudioPlayerInfo
import de.norrazo.entities.enums.DeviceType
import de.norrazo.entities.navigation.Screen
import de.norrazo.entities.story.Story
import de.norrazo.feature_common.ui.favorites.FavoritesAdapter
import de.norrazo.feature_common.ui.general.adapters.DividerItemDecorator
import de.norrazo.feature_common.ui.general.adapters.GenericDiffUtil
import de.norrazo.feature_common.ui.general.adapters.VisibilityAwareAdapter
import de.norrazo.feature_common.utils.html.InternalLinkMovementMethod
import de.norrazo.feature_story_detail.databinding.ItemStoryDetailCommentsBinding
import de.norrazo.feature_story_detail.databinding.ItemStoryDetailDegree23Binding
import de.norrazo.feature_story_detail.databinding.ItemStoryDetailListBinding
import de.norrazo.feature_story_detail.databinding.ItemStoryDetailRelatedBinding
import de.norrazo.feature_story_detail.databinding.ItemStoryDetailWebviewBinding
import de.norrazo.feature_story_detail.views.WebViewCorrectSize
import de.norrazo.interactor.Degree23UseCase
import de.norrazo.interactor.FavoritesUseCase
import de.norrazo.interactor.FeatureUseCase
import de.norrazo.presentation.audio_player.AudioPlayerViewModel
import de.norrazo.presentation.detail.SharedStoryDetailsViewModel
import de.norrazo.presentation.detail.items.StoryDetailCommentsItemViewModel
import de.norrazo.presentation.detail.items.StoryDetailDegree23ItemViewModel
import de.norrazo.presentation.detail.items.StoryDetailItemViewModel
import de.norrazo.presentation.detail.items.StoryDetailItemViewModel.Layout
import de.norrazo.presentation.detail.items.StoryDetailListItemViewModel
import de.norrazo.presentation.detail.items.StoryDetailRelatedItemViewModel
import de.norrazo.presentation.favorites.FavoriteItemPresenter
import de.norrazo.presentation.general.SingleLiveEvent
import de.norrazo.presentation.topics.CompactStoryItemPresenter
import de.norrazo.presentation.webview.CustomWebViewClient

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * screenWidth feeds the degree23 height lookup, and the three use cases are handed to the
 * related-story presenters built during binding.
 */
class StoryDetailAdapter(
    val navigationCommand: SingleLiveEvent<Screen>,
    val storyDetailItemFactory: StoryDetailItemViewModel.Factory,
    val linkMovementMethod: InternalLinkMovementMethod,
    val sharedStoryDetailsViewModel: SharedStoryDetailsViewModel,
    val customWebViewClient: CustomWebViewClient,
    private val favoritesUseCase: FavoritesUseCase,
    private val featureUseCase: FeatureUseCase,
    private val degree23UseCase: Degree23UseCase,
    val screenWidth: Int,
    private val trackRecommendationClick: () -> Unit,
    val onRecommendationsViewed: () -> Unit,
    val deviceType: DeviceType,
    val audioPlayerViewModel: AudioPlayerViewModel,
    val playAudioAction: (audioPlayerInfo: AudioPlayerInfo) -> Unit,
) : VisibilityAwareAdapter<StoryDetailItemViewModel>() {

    /**
     * This class only ever resets it to false, in openDetail.
     */
    var recommendedItemsViewed: Boolean = false

    /**
     * One instance is shared by every CompactStoryItemPresenter built in the related-story bind,
     * so all related rows navigate the same way.
     */
    private val interactions = object : CompactStoryItemPresenter.Interactions {

        // Resets the viewed flag before navigating, then posts the story's screen and reports the
        // click. postValue lets this run from any thread.
        override fun openDetail(story: Story) {
            recommendedItemsViewed = false
            navigationCommand.postValue(Screen.getScreenForStory(story))
            trackRecommendationClick()
        }

        override fun openRegionsSelector() {
            // not needed here
        }
    }

    public override fun getLayoutId(position: Int): Int { // degree23 and general items get a view type of their own
        // Anything that is not a StoryDetailItemViewModel gets -1. Masked in onCreateViewHolder,
        // that becomes 255, which lies past the last Layout and so falls back to the text layout
        // with an error log.
        val item = getItem(position) as? StoryDetailItemViewModel ?: return -1

        return when (item.layout) {
            Layout.DEGREE23, Layout.GENERAL_EMBED,
            -> {
                // The item's hash fills the upper bits and the ordinal fills the low eight. For
                // example, a hash of 0x1234 with an ordinal of 3 gives 0x123403, and masking with
                // 255 later yields 3 again. Because the view type differs per item, RecyclerView
                // never hands one of these holders to another item. The top eight bits of the hash
                // are shifted out.
                item.hashCode() shl 8 or item.layout.ordinal
            }
            else -> {
                // Every other layout shares one view type per Layout, so holders are recycled
                // across items of the same kind.
                item.layout.ordinal
            }
        }
    }

    override fun getItemResId() = 5

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The base class binds first, and the branches below only add what it does not do.
        super.onBindViewHolder(holder, position)
        val binding = holder.binding
        when {
            binding is ItemStoryDetailListBinding -> {
                binding.let {
                    val context = it.root.context
                    // A fresh layout manager and adapter are set on every bind, so a recycled
                    // holder never shows the previous list's rows. If the item is not a list view
                    // model, the inner list is empty.
                    it.storyDetailListRecyclerView.layoutManager = LinearLayoutManager(context)
                    val items: List<StoryDetailListItemViewModel.StoryDetailListItemItemViewModel> = (this.items[position] as? StoryDetailListItemViewModel)?.items ?: listOf()
                    val adapter = StoryDetailListAdapter(items)
                    it.storyDetailListRecyclerView.adapter = adapter
                    it.storyDetailListRecyclerView.isNestedScrollingEnabled = false
                    val drawable = ContextCompat.getDrawable(context, R.drawable.divider)
                    // Decorations persist across binds, so a divider is added only when none
                    // exists yet. Without the count check, each rebind would stack another
                    // divider.
                    if (drawable != null && it.storyDetailListRecyclerView.itemDecorationCount == 0) {
                        it.storyDetailListRecyclerView.addItemDecoration(DividerItemDecorator(drawable))
                    }
                }
            }
            binding is ItemStoryDetailCommentsBinding -> {
                binding.let {
                    // With no lifecycle owner nothing can be observed, so the comments row is left
                    // as it was.
                    val lifecycleOwner = lifecycleOwner ?: return
                    // Only the observer this view added on its previous bind is removed; the data
                    // binding's own observer on the same LiveData and owner stays.
                    (it.storyDetailCommentsRecyclerView.tag as? Pair<*, *>)?.let { (liveData, observer) ->
                        @Suppress("UNCHECKED_CAST")
                        (liveData as LiveData<Any?>).removeObserver(observer as Observer<Any?>)
                    }
                    val commentItems = (this.items[position] as? StoryDetailCommentsItemViewModel)?.items
                    // Every emission builds a new inner adapter rather than diffing into the old
                    // one. The inner adapter also gets the owner so its rows can observe.
                    val commentsObserver = Observer<List<StoryDetailCommentsItemViewModel.StoryDetailCommentsItemItemViewModel>> { comments ->
                        val recyclerView = it.storyDetailCommentsRecyclerView
                        val adapter = StoryDetailCommentsAdapter()
                        adapter.replaceItems(comments, GenericDiffUtil.ItemCallback<StoryDetailCommentsItemViewModel.StoryDetailCommentsItemItemViewModel>())
                        adapter.lifecycleOwner = lifecycleOwner
                        recyclerView.adapter = adapter
                        recyclerView.isNestedScrollingEnabled = false
                    }
                    commentItems?.observe(lifecycleOwner, commentsObserver)
                    // Storing the LiveData with its observer lets the next bind of this view
                    // remove exactly this observer. A null LiveData clears the tag, so nothing
                    // stale is removed later.
                    it.storyDetailCommentsRecyclerView.tag = commentItems?.let { liveData -> liveData to commentsObserver }
                }
            }
            binding is ItemStoryDetailWebviewBinding -> {
                binding.let {
                    it.storyDetailItemWebview.onHeightChangeListener = (object : WebViewCorrectSize.IOnHeightChangeListener {
                        override fun onHeightChange(height: Int) {
                            // Heights of -1 or below are ignored, leaving the current layout
                            // height. Any other value is written back through layoutParams so the
                            // view is laid out again at its content height.
                            if (height > -1) {
                                val layoutParams = it.storyDetailItemWebview.layoutParams
                                layoutParams.height = height
                                it.storyDetailItemWebview.layoutParams = layoutParams
                            }
                        }
                    })
                }
            }
            binding is ItemStoryDetailRelatedBinding -> {
                binding.let {
                    // This is a hard cast: a related binding at a position holding another item
                    // type throws ClassCastException.
                    val item = this.items[position] as StoryDetailRelatedItemViewModel
                    val adapter = FavoritesAdapter()
                    adapter.lifecycleOwner = lifecycleOwner
                    val context = it.root.context
                    if (context != null) {
                        it.storyDetailRelatedRecyclerView.adapter = adapter
                        // Each related story is wrapped in a presenter that shares the adapter's
                        // use cases and the interactions object above.
                        val story = item.items.map {
                            CompactStoryItemPresenter(
                                story = it,
                                favoritesUseCase = favoritesUseCase,
                                interactions = interactions,
                                featureUseCase = featureUseCase
                            )
                        }

                        adapter.replaceItems(story, GenericDiffUtil.ItemCallback<FavoriteItemPresenter>())
                        it.storyDetailRelatedRecyclerView.isNestedScrollingEnabled = false
                        val drawable = ContextCompat.getDrawable(context, R.drawable.divider)
                        if (drawable != null && it.storyDetailRelatedRecyclerView.itemDecorationCount == 0) {
                            it.storyDetailRelatedRecyclerView.addItemDecoration(DividerItemDecorator(drawable))
                        }
                        // Replaced on each bind; onDetachedFromRecyclerView removes these listeners
                        // again.
                        it.storyDetailRelatedRecyclerView.clearOnScrollListeners()
                        // The listener reports item visibility through this outer adapter rather
                        // than the inner one.
                        it.storyDetailRelatedRecyclerView.addOnScrollListener(object : RecyclerViewItemVisibilityListener() { override val adapter = this@StoryDetailAdapter })
                    }
                }
            }
            binding is ItemStoryDetailDegree23Binding -> {
                (getItem(position) as StoryDetailDegree23ItemViewModel).apply {
                    // A coroutine is launched on every bind, with no cancellation tied to the
                    // view. When no height is cached yet, latestValue is null and the height
                    // becomes 0.
                    GlobalScope.launch {
                        val height = degree23UseCase.degree23Repository.getHeight(slug, screenWidth).latestValue?.payload ?: 0
                        // postValue is used instead of setValue because the coroutine runs on
                        // Dispatchers.Default rather than the main thread.
                        this@apply.height.postValue(height)
                    }
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // findViewById returns only the first matching descendant, so the scroll listeners of just
        // one related list are cleared here.
        recyclerView.findViewById<RecyclerView>(R.id.story_detail_related_recycler_view)?.clearOnScrollListeners()
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutId: Int): ViewHolder {
        val viewType = layoutId and 255 // cancel id
        // getOrNull returns null for values past the last enum entry, including 255 from the -1
        // fallback, which leads to the run branch below.
        val layout = Layout.values().getOrNull(viewType)
        return super.onCreateViewHolder(parent, layout?.let {
            when (it) {
                Layout.TEXT -> R.layout.item_story_detail_text
                Layout.HEADLINES -> R.layout.item_story_detail_headline
                Layout.VIDEO -> R.layout.item_story_detail_video
                Layout.QUOTE -> R.layout.item_story_detail_quote
                Layout.IMAGE_GALLERY -> R.layout.item_story_detail_image_gallery
                Layout.BOX -> {
                    return@let R.layout.item_story_detail_box
                }
                Layout.LIST -> R.layout.item_story_detail_list
                Layout.NEXT -> R.layout.item_story_detail_next
                Layout.OPENER -> R.layout.item_story_detail_opener
                Layout.AUDIO -> R.layout.item_story_detail_audio
                Layout.COMMENTS -> R.layout.item_story_detail_comments
                Layout.WEBVIEW -> R.layout.item_story_detail_webview
                Layout.RELATED -> R.layout.item_story_detail_related
                Layout.DEGREE23 -> R.layout.item_story_detail_degree23
                Layout.CORONA_BOX -> R.layout.item_story_detail_corona_box
                Layout.GENERAL_EMBED -> R.layout.item_story_detail_general
                Layout.SOCIAL -> R.layout.item_story_detail_social_media
                Layout.SOCIAL_EMBED -> R.layout.item_story_detail_social_media_embed
                // Reuses the plain text layout instead of a resource of its own.
                Layout.OPEN_SETTINGS_SCREEN_LINK -> R.layout.item_story_detail_text
            }
        } ?: run {
            // Only reached when the masked value matches no Layout, since the when covers every
            // enum entry.
            Logger.e("Not handling $layout yet!", null, null)
            R.layout.item_story_detail_text
        })
    }
}
