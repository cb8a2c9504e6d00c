/*
 * Shows a static page as a vertical list. The StaticPage from the navigation arguments is passed
 * to Koin to build the view model, whose staticPageData is then observed. Each emission is turned
 * into text item view models and handed to StaticPageAdapter. Links in that text use a lazily
 * built movement method, which shares the view model's navigation event and can scroll the list.
 * doBindings attaches the adapter and layout manager before it starts observing.
 */
package de.norrazo.feature.staticpages

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import de.norrazo.R
import de.norrazo.entities.story.StoryContentHeadline
import de.norrazo.entities.story.StoryContentText
import de.norrazo.feature.staticpages.databinding.FragmentStaticPageBinding
import de.norrazo.feature_common.ui.general.BaseToolbarFragment
import de.norrazo.feature_common.ui.general.IScrollCommand
import de.norrazo.feature_common.utils.html.InternalLinkMovementMethod
import de.norrazo.interactor.general.HtmlConverter
import de.norrazo.presentation.detail.items.StoryDetailTextItemViewModel
import de.norrazo.presentation.general.BaseViewModel
import de.norrazo.presentation.staticpages.StaticPageViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class StaticPageFragment : BaseToolbarFragment<StaticPageViewModel, ViewDataBinding>() {

    override val viewModelResId: Int = 15

    private val args by navArgs<StaticPageFragmentArgs>()

    /**
     * The navigation arguments are read only when the view model is first requested.
     */
    private val staticPageViewModel by viewModel<StaticPageViewModel> { parametersOf(args.staticPage) }

    override val viewModel: StaticPageViewModel get() = staticPageViewModel

    override val layoutId: Int = R.layout.fragment_static_page

    private val adapter = StaticPageAdapter()
    override fun doBindings(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // Throws ClassCastException if the layout inflates a different binding type.
        binding as FragmentStaticPageBinding
        super.doBindings(binding, savedInstanceState)

        binding.recyclerViewContent.adapter = adapter
        binding.recyclerViewContent.layoutManager = LinearLayoutManager(context)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        staticPageViewModel.staticPageData.observe(viewLifecycleOwner, Observer {
            // Read once per emission, so every item shares one instance, and the first read
            // creates it.
            val movementMethod = linkMovementMethod
            // Text and headline elements both become text items, and other element types are
            // dropped: three elements with one of another type give two rows.
            val items = it.content.mapNotNull { contentElement ->
                when (contentElement) {
                    is StoryContentText -> StoryDetailTextItemViewModel(
                        contentElement.content,
                        movementMethod
                    )
                    is StoryContentHeadline -> StoryDetailTextItemViewModel(
                        contentElement.headline,
                        movementMethod
                    )
                    else -> {
                        // ignore
                        null
                    }
                }
            }

            // The whole list is replaced, so every row is redrawn.
            adapter.items = items
            adapter.notifyDataSetChanged()
        })
    }

    private val linkMovementMethod by lazy {
        InternalLinkMovementMethod(staticPageViewModel.navigationEvent, getKoinScope().get<HtmlConverter>(), object : IScrollCommand {
            override fun smoothScrollTo(position: Int) {
                // With 4 items only positions 0 to 3 scroll, and -1 or 4 are ignored. The nullable
                // cast skips scrolling when no binding is present.
                if (position >= 0 && position < adapter.itemCount) (binding as FragmentStaticPageBinding?)?.recyclerViewContent?.smoothScrollToPosition(position)
            }
        }, null)
    }
}
