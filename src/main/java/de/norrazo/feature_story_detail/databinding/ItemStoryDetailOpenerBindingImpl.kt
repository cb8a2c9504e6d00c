/*
 * Binds a StoryDetailOpenerItemViewModel to the opener header of a story: title, topline, date,
 * alert label, main image with placeholder, and a branding image. It observes no LiveData, so
 * onFieldChange always returns false. Only two bits drive executeBindings: 0x1 when setVariable
 * receives a new item and 0x2 on full invalidation. Item fields are read once per pass and pushed
 * into the views through shared binding helpers. A click on mboundView6 reaches
 * _internalCallbackOnClick through mCallback12 and moves the font size setting forward, reading
 * mItem at click time rather than at bind time.
 */
package de.norrazo.feature_story_detail.databinding

import android.text.method.LinkMovementMethod
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import coil.network.EmptyNetworkObserver as Platform
import de.norrazo.R
import de.norrazo.entities.assets.StringResource
import de.norrazo.entities.settings.FontSize
import de.norrazo.feature_common.bindings.*
import de.norrazo.feature_common.providers.ResourceProvider
import de.norrazo.feature_common.ui.views.TextViewWithResize
import de.norrazo.feature_story_detail.generated.callback.OnClickListener
import de.norrazo.presentation.detail.items.StoryDetailOpenerItemViewModel

class ItemStoryDetailOpenerBindingImpl private constructor(bindingComponent: DataBindingComponent?, view: View?, bindings: Array<Any?>) : ItemStoryDetailOpenerBinding(bindingComponent, view, bindings[3] as ImageView, bindings[8] as TextViewWithResize, bindings[2] as ImageView, bindings[1] as ImageView, bindings[7] as TextViewWithResize), OnClickListener.Listener {
    val mboundView4: TextViewWithResize
    val mboundView5: TextViewWithResize
    val mboundView6: ImageView
    var mDirtyFlags: Long
    /**
     * Routes the click on mboundView6 back to this class with source id 1.
     */
    val mCallback12: OnClickListener

    /**
     * mapBindings fills 11 slots; sViewsWithIds supplies slots 9 and 10 for views found by id that
     * have no binding expressions.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds))

    init {
        this.mDirtyFlags = -1

        // The barrier and topline layout are looked up only to fill their slots; no binding uses
        // them.
        val barrier = bindings[9] as Barrier
        val newsDetailItemTopline = bindings[10] as LinearLayout
        this.mboundView4 = bindings[4] as TextViewWithResize
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as TextViewWithResize
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as ImageView
        this.mboundView6.setTag(null)
        this.newsDetailItemDate.setTag(null)
        this.newsDetailItemImage.setTag(null)
        this.newsDetailItemImagePlaceholder.setTag(null)
        this.newsDetailItemTitle.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.brandingImage.setTag(null)
        view!!.setTag(R.id.dataBinding, this)
        // Created before invalidateAll so the first executeBindings can attach it.
        this.mCallback12 = OnClickListener(this, 1)
        this.invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 5 is the id of the item variable
        if (5 == variableId) {
            this.mItem = variable as StoryDetailOpenerItemViewModel?

            synchronized(this) {
                // A new item sets 0x1, which passes mask 0x3 but not 0x2, so the data is rebound
                // while the click listener stays as it is.
                mDirtyFlags = mDirtyFlags or 0x1
            }

            this.notifyPropertyChanged(5)
            this.requestRebind()
        } else {
            variableSet = false
        }

        return variableSet
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x2 passes both masks 0x3 and 0x2, so the first pass binds the data and the click
            // listener.
            mDirtyFlags = 0x2
        }

        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No LiveData is registered here, so no field change can mark this binding dirty.
        return false
    }

    /**
     * sourceId is not checked because mCallback12 is the only callback created in this class.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        val item = mItem
        // With no item bound, the click does nothing.
        if (item != null) {
            val SettingsUseCase = item.settingsUseCase

            // Cycle to the next font size, wrapping around after the last one
            val sizes = FontSize.values()
            val fontSize = SettingsUseCase.fontSize
            // Example: with three sizes and the current one at index 2, (2 + 1) % 3 gives index 0.
            // A value that is not in the array gives indexOf -1, which also leads to index 0, the
            // first size.
            fontSize.postValue(sizes[(sizes.indexOf(fontSize.getValue()) + 1) % sizes.size])
        }
    }

    override fun executeBindings() {
        val ItemDate: StringResource.ArticleUpdatedDateTimeLabel?
        val ItemTitle_: String?
        val BrandingImageUrl: StringResource?
        val ItemAltText: String?
        val ItemImageUrl: StringResource?
        val ItemContentDescription: String?
        val ItemAspectRatio: String?
        val ItemTopline: String?
        val ItemIsAlert: Boolean?
        val property_: LinkMovementMethod?
        val isItemAlert_: Boolean
        var mDirtyFlags = 0L

        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }

        val item = mItem

        var BrandingImageVisible = false
        var NewsDetailItemImagePlaceholderVisible = false
        var NewsDetailItemImageVisible = false


        // Either bit re-reads every item field; there is no finer split, because nothing here is
        // observed.
        if (mDirtyFlags and 0x3 != 0L) {
            //region Get item data
            if (item != null) {
                ItemImageUrl = item.imageUrl
            } else ItemImageUrl = null

            if (item != null) {
                ItemContentDescription = item.contentDescription
            } else ItemContentDescription = null

            if (item != null) {
                BrandingImageUrl = item.brandingImageUrl
            } else BrandingImageUrl = null

            if (item != null) {
                ItemIsAlert = item.isAlert
            } else ItemIsAlert = null

            if (item != null) {
                ItemAspectRatio = item.aspectRatio
            } else ItemAspectRatio = null

            if (item != null) {
                ItemTitle_ = item.title
            } else ItemTitle_ = null

            if (item != null) {
                property_ = item.linkMovementMethod
            } else property_ = null

            if (item != null) {
                ItemAltText = item.altText
            } else {
                ItemAltText = null
            }

            if (item != null) {
                ItemDate = item.date
            } else ItemDate = null

            if (item != null) {
                ItemTopline = item.topLine
            } else ItemTopline = null
            //endregion Get item data

            NewsDetailItemImagePlaceholderVisible = !safeUnbox(ItemIsAlert)
            NewsDetailItemImageVisible = ItemImageUrl != null
            BrandingImageVisible = BrandingImageUrl != null
            // safeUnbox treats a null isAlert as false, so the topline and the image placeholder
            // show unless the item is an alert, while mboundView5 gets the raw isAlert further
            // down.
            isItemAlert_ = !safeUnbox(ItemIsAlert)

            // The branding image and the main image share altText, while the date uses
            // contentDescription.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                brandingImage.setContentDescription(ItemAltText)
                newsDetailItemDate.setContentDescription(ItemContentDescription)
                newsDetailItemImage.setContentDescription(ItemAltText)
            }

            // All three images share the item's aspectRatio.
            bindAspectRatio(this.brandingImage, ItemAspectRatio)

            Platform.setVisiblity(this.brandingImage, BrandingImageVisible)

            val brandingImage = this.brandingImage
            val BrandingImageUrl_: CharSequence?
            if (BrandingImageUrl != null) {
                val context = brandingImage.getContext()

                // brandingImageUrl is a StringResource, so it is turned into text through a
                // ResourceProvider built on the view's context before loading.
                val ItemBrandingImageUrl = ResourceProvider(context).getString(BrandingImageUrl)

                BrandingImageUrl_ = ItemBrandingImageUrl
            } else {
                BrandingImageUrl_ = null
            }
            // A null URL is passed on as well; the view's visibility was already set from the same
            // null check.
            brandingImage.bindImageUrlNoPlaceholder(BrandingImageUrl_, false)

            Platform.setVisiblity(this.mboundView4, isItemAlert_)

            // Topline and title are rendered as HTML with the item's link movement method, so
            // links inside them respond to taps.
            bindHtmlText(this.mboundView4, ItemTopline, property_)

            Platform.setVisiblity(this.mboundView5, ItemIsAlert)

            val newsDetailItemDate = this.newsDetailItemDate
            val context = newsDetailItemDate.getContext()

            // The date label is also a StringResource resolved through ResourceProvider, and it is
            // bound without a movement method.
            bindHtmlText(newsDetailItemDate, ResourceProvider(context).getString(ItemDate))

            bindAspectRatio(this.newsDetailItemImage, ItemAspectRatio)

            newsDetailItemImage.bindImageUrl(ItemImageUrl)

            // The main image shows only when imageUrl is non-null, while the placeholder's
            // visibility depends on isAlert, so both can be visible at the same time.
            Platform.setVisiblity(this.newsDetailItemImage, NewsDetailItemImageVisible)

            bindAspectRatio(this.newsDetailItemImagePlaceholder, ItemAspectRatio)

            Platform.setVisiblity(this.newsDetailItemImagePlaceholder, NewsDetailItemImagePlaceholderVisible)

            bindHtmlText(this.newsDetailItemTitle, ItemTitle_, property_)
        }

        if (mDirtyFlags and 0x2L != 0L) {
            // Bound only on full invalidation, because the listener itself does not depend on the
            // item.
            mboundView6.setOnClickListener(this.mCallback12)
        }
    }

    companion object {
        /**
         * Maps view ids to binding slots for views that carry no binding expressions.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.barrier, 9)
            sViewsWithIds.put(R.id.news_detail_item_topline, 10)
        }
    }
}
