/*
 * Dialog fragment base that inflates its layout with data binding and binds the view model. While
 * the view exists, it turns the view model's navigation events into NavigationHandler calls.
 */
package de.norrazo.feature_common.ui.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import de.norrazo.entities.navigation.NavigationHandler
import de.norrazo.entities.navigation.Screen
import de.norrazo.presentation.general.BaseViewModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

abstract class BaseDialogFragment<VM : BaseViewModel, Binding : ViewDataBinding> :
    DialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView. It is cleared before
     * super.onDestroyView so the old view hierarchy is not held.
     */
    protected var binding: Binding? = null

    /**
     * Resolved lazily from Koin on first use, with the current context and nav controller as
     * parameters. The fragment must therefore sit in a navigation host by the time a navigation
     * event arrives.
     */
    private val navigationHandler by inject<NavigationHandler> {
        parametersOf(context, findNavController())
    }

    private val navigationObserver = Observer<Screen> { navigationHandler.navigateTo(it, viewModel.referrer) }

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
            lifecycleOwner = this@BaseDialogFragment
            setVariable(viewModelResId, viewModel)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (binding == null) return
        val viewModel = this.viewModel

        // Observing with viewLifecycleOwner ends the subscription with the view. Each Screen is
        // passed on together with the view model's referrer.
        viewModel.navigationEvent.observe(viewLifecycleOwner, navigationObserver)
    }

    abstract val layoutId: Int
    abstract val viewModel: VM
    abstract val viewModelResId: Int
}
