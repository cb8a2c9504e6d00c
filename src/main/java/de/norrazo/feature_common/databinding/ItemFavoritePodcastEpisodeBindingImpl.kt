/*
 * Binds a FavoritePodcastEpisodeItemPresenter to a list item showing the episode's date text,
 * teaser image and a "top line : title" label. The whole row forwards the episode's external id to
 * the presenter's onEpisodeClicked function, and a second view passes the episode to the local
 * favorites repository. setVariable and invalidateAll only set dirty bits (0x1 for a new item, 0x2
 * for full invalidation) and request a rebind. executeBindings reads and clears them under the
 * lock, refreshes content on either bit and attaches listeners only on 0x2.
 */
package de.norrazo.feature_common.databinding

import android.view.View
import android.widget.ImageView
import de.norrazo.feature_common.bindings.bindImageUrl

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.google.android.material.textview.MaterialTextView

import de.norrazo.R
import de.norrazo.entities.podcast.PodcastInfo
import de.norrazo.feature_common.generated.callback.OnClickListener
import de.norrazo.presentation.favorites.FavoritePodcastEpisodeItemPresenter

/**
 * The superclass receives the views at binding indices 2, 4, 1 and 3; index 0, the root
 * ConstraintLayout, is kept here as mboundView0.
 */
class ItemFavoritePodcastEpisodeBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : ItemBreakingNewsBinding(component, view , 0
        ,  bindings[2] as MaterialTextView,  bindings[4] as ImageView,  bindings[1] as ImageView,  bindings[3] as MaterialTextView),
        OnClickListener.Listener {
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return mDirtyFlags != 0L 
    }
  }
  /**
   * Delegates with five mapped views; the primary constructor then runs the property initializers
   * and the init block in declaration order.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null)) {
  }
  override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L 
    }
    requestRebind()
  }
  override fun onFieldChange( localFieldId: Int,  localFieldObj: Any?,  fieldId: Int): Boolean {
    return false
  }

  override fun setVariable( variableId: Int,  variable: Any?): Boolean  {
    var variableSet = true
    // variable id of the item
    if (5 == variableId) {
      // A null item is accepted; the date text and image URL then bind as null.
      mItem = variable as FavoritePodcastEpisodeItemPresenter?
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1L
      }
      notifyPropertyChanged(5)
      requestRebind()
    }
    else {
      variableSet = false
    }
    return variableSet
  }

  override fun executeBindings() {
      var dirtyFlagsLocal = 0L
      synchronized(this) {
          dirtyFlagsLocal = mDirtyFlags
          mDirtyFlags = 0
      }
      // variable for item != null ? item.getPodcastReadableDateText()
      var itemPodcastReadableDateText1: String? = null
      // variable for podcastReadableDateText
      var podcastReadableDateText: String? = null
      // variable for item.getPodcastInfo()
      var itemPodcastInfo: PodcastInfo? = null
      // variable for podcastinfoTeaserImageUrl
      var podcastinfoTeaserImageUrl: String? = null
      // variable for item.podcastInfo.topLine
      var itemPodcastInfoTopLine1: String? = null
      // variable for item.podcastInfo.topLine + " : " + item.podcastInfo.title
      var itemPodcastInfo1: String? = null
      // variable for item
      var item: FavoritePodcastEpisodeItemPresenter? = mItem as FavoritePodcastEpisodeItemPresenter?

      if ((dirtyFlagsLocal and 0x3L) != 0L) {


            // read item.podcastInfo
            itemPodcastInfo = if (item != null) item.podcastInfo else null
            // read item.podcastInfo.topLine
            itemPodcastInfoTopLine1 = if (itemPodcastInfo != null) itemPodcastInfo.topLine else null
            // read item.podcastReadableDateText
            itemPodcastReadableDateText1 = if (item != null) item.podcastReadableDateText else null
            // read item.podcastInfo.topLine + " : " + item.podcastInfo.title
            itemPodcastInfo1 = itemPodcastInfoTopLine1 + " : " + (if (itemPodcastInfo != null) itemPodcastInfo.title else null)



            // Without podcast info the image URL stays null, and that null is what bindImageUrl
            // receives.
            if (itemPodcastInfo != null) {
                // read item.podcastInfo.teaserImageUrl
                podcastinfoTeaserImageUrl = itemPodcastInfo.teaserImageUrl
            }
            podcastReadableDateText = (itemPodcastReadableDateText1)
      }

      // Example: a new item alone leaves 0x1, so 0x1 and 0x3 is nonzero and all three views
      // refresh, but the 0x2 block below is skipped and the listeners set earlier stay attached.
      if ((dirtyFlagsLocal and 0x3L) != 0L) {

          // batch finished
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox as MaterialTextView, podcastReadableDateText);
          (this.mainHeaderText as ImageView).bindImageUrl(podcastinfoTeaserImageUrl, false);
          // The label is plain concatenation, e.g. top line "News" and title "Daily" give "News :
          // Daily".
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView as MaterialTextView, itemPodcastInfo1);
      }
      // Callback 17 (id 1) goes on the root and callback 18 (id 2) on the view cast from
      // headerLayout; these ids select the branches in _internalCallbackOnClick.
      if ((dirtyFlagsLocal and 0x2L) != 0L) {
          // batch finished
          this.mboundView0.setOnClickListener(mCallback17);
          (this.headerLayout as ImageView).setOnClickListener(mCallback18);
      }
  }
  // callback impls
  override fun _internalCallbackOnClick(sourceId: Int) {
      // localize variables for thread safety
      // item
      val item = mItem as FavoritePodcastEpisodeItemPresenter?

      if(sourceId == 1) {


            // The item was read into a local once, so the null check and the call use the same
            // instance even if setVariable runs meanwhile.
            if (item != null) {


                // invoke item.onEpisodeClicked with the episode's external id
                val androidDatabindingAdaptersBaseFunction = item.onEpisodeClicked
                androidDatabindingAdaptersBaseFunction(item.podcastInfo.externalId)
            }
      }
      else if(sourceId == 2) {


            if (item != null) {

                // The repository is reached through the presenter's favoritesUseCase, so this
                // click needs no reference beyond the bound item.
                item.favoritesUseCase.localFavoritesRepository.addRemoveFavorite(item.podcastInfo)
            }
      }
  }
  // dirty flag
  var mDirtyFlags: Long = -1L

  val mboundView0: ConstraintLayout
  // listeners
  val mCallback17: de.norrazo.feature_common.generated.callback.OnClickListener
  val mCallback18: de.norrazo.feature_common.generated.callback.OnClickListener

  init {
      (checkBox as MaterialTextView).setTag(null)
      mboundView0 = bindings[0] as ConstraintLayout
      mboundView0.setTag(null)
      (headerLayout as ImageView).setTag(null)
      (mainHeaderText as ImageView).setTag(null)
      (textView as MaterialTextView).setTag(null)
      // Registers this binding on the root view so DataBindingUtil can find it.
      view.setTag(R.id.dataBinding, this)
      // listeners
      mCallback17 = OnClickListener(this, 1)
      mCallback18 = OnClickListener(this, 2)
      invalidateAll()
  }

}
