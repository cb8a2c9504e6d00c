/*
 * Shows a story's images in a swipeable pager. The images come from a view model shared across the
 * activity, are wrapped as ImageItem and diffed into the adapter. Each page selection writes a
 * position label and a tracking impression to this screen's own view model. The page callback is
 * registered in doBindings and unregistered in onDestroyView, so it only fires while a view
 * exists.
 */
package de.norrazo.feature_image_gallery

import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2

import de.norrazo.R
import de.norrazo.entities.tracking.ImageInGalleryViewedPI
import de.norrazo.feature_common.ui.general.BaseToolbarFragment
import de.norrazo.feature_common.ui.general.adapters.GenericDiffUtil
import de.norrazo.feature_image_gallery.adapter.GalleryAdapter
import de.norrazo.feature_image_gallery.databinding.FragmentImageGalleryBinding
import de.norrazo.presentation.detail.SharedStoryDetailsViewModel
import de.norrazo.presentation.imagegallery.ImageGalleryViewModel

import org.koin.androidx.viewmodel.ext.android.activityViewModel as sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ImageGalleryFragment : BaseToolbarFragment<ImageGalleryViewModel, ViewDataBinding>() {

    override val viewModel: ImageGalleryViewModel by viewModel()
    private val sharedViewModel: SharedStoryDetailsViewModel by sharedViewModel()

    /**
     * The adapter is created anew in each doBindings call and is tied to that view's lifecycle
     * owner.
     */
    private var adapter: GalleryAdapter? = null

    override val layoutId = R.layout.fragment_image_gallery
    override val screenOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
    // data binding variable id of the view model
    override val viewModelResId = 15

    override fun doBindings(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        binding as FragmentImageGalleryBinding

        viewModel.goBack.observe(viewLifecycleOwner, { goBack() })

        // Because this runs through adapter?, an emission that arrives while adapter is still null
        // does not reach the pager.
        sharedViewModel.images.observe(viewLifecycleOwner, { images ->
            adapter?.replaceItems(images.map { image -> ImageItem(image) }, GenericDiffUtil.ItemCallback())
        })

        adapter = GalleryAdapter().apply {
            lifecycleOwner = viewLifecycleOwner
            binding.viewPager.adapter = this
        }
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Position is zero-based, so page 0 of 5 items reads "1 <von> 5". postValue hands the
            // value to the main thread instead of setting it directly.
            viewModel.positionText.postValue("${position + 1} ${getString(R.string.von)} ${adapter?.itemCount}")
            // If no item is found at the position, the impression carries a null image.
            val pageImpression = ImageInGalleryViewedPI(image = (adapter?.getItem(position) as ImageItem?)?.item)
            // only publish the impression when it changed
            if (viewModel.pageImpression.value != pageImpression) {
                viewModel.pageImpression.value = pageImpression
            }
        }
    }

    /**
     * The callback is removed before super.onDestroyView while the binding can still be read. The
     * nullable cast lets this step do nothing if there is no binding.
     */
    override fun onDestroyView() {
        (binding as FragmentImageGalleryBinding?)
                ?.viewPager
                ?.unregisterOnPageChangeCallback(pageChangeCallback)

        super.onDestroyView()
    }
}
