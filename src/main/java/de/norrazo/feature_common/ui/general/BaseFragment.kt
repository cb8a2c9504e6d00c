/*
 * Fragment base that inflates the layout with data binding and binds the view model under
 * viewModelResId, with the view lifecycle as owner. From onViewCreated, through doBindings, it
 * sends the view model's navigation events to an injected NavigationHandler and its page
 * impression data to PageImpressionObserver. Subclasses extend doBindings to add their own
 * observers.
 */
package de.norrazo.feature_common.ui.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import de.norrazo.entities.navigation.NavigationHandler
import de.norrazo.entities.navigation.Screen
import de.norrazo.feature_common.providers.AppConfiguration
import de.norrazo.interactor.tracking.PageImpressionTrackingUseCase
import de.norrazo.entities.tracking.PageImpression
import de.norrazo.interactor.video.PageImpressionObserver
import de.norrazo.presentation.general.BaseViewModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

abstract class BaseFragment<Model : BaseViewModel, Binding : ViewDataBinding> :
    Fragment() {

    var binding: Binding? = null

    /**
     * Koin resolves this on the first navigation event, passing the current context and nav
     * controller.
     */
    private val navigationHandler by inject<NavigationHandler> {
        parametersOf(context, findNavController())
    }

    val pageImpressionTrackingUseCase by inject<PageImpressionTrackingUseCase>()

    private val navigationObserver = Observer<Screen> {
        navigationHandler.navigateTo(
            it,
            viewModel.referrer
        )
    }

    /**
     * Lazy and built from requireContext, so it must first be read while the fragment is attached.
     */
    val appConfiguration by lazy { AppConfiguration(requireContext()) }

    /**
     * Null values are ignored. Any other value is cast to PageImpression and handed to a new
     * PageImpressionObserver, and then the view model's impression data is reset.
     */
    private val pageImpressionObserver = Observer<Any?> { pageData ->
        pageData?.let {
            PageImpressionObserver(this).onChanged(it as PageImpression)
            viewModel.resetPageImpressionEventData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            layoutId,
            container,
            false
        )
        binding?.apply {
            lifecycleOwner = viewLifecycleOwner
            setVariable(viewModelResId, viewModel)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Overrides should call super, or navigation and page impressions stop being observed. Both
     * observers are tied to viewLifecycleOwner and end with the view.
     */
    open fun doBindings(binding: Binding, savedInstanceState: Bundle?) {
        viewModel.navigationEvent.observe(viewLifecycleOwner, navigationObserver)
        viewModel.pageImpression.observe(viewLifecycleOwner, pageImpressionObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return

        doBindings(binding, savedInstanceState)
    }

    abstract val layoutId: Int
    abstract val viewModel: Model
    abstract val viewModelResId: Int

    /**
     * Leaves this screen for the one below it on the back stack.
     */
    fun goBack() {
        findNavController().navigateUp()
    }
}
