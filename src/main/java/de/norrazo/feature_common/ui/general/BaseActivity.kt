/*
 * Inflates the subclass's layout with data binding as the activity's content and binds its view
 * model to it, so subclasses only supply the layout, the view model and the binding variable id.
 */
package de.norrazo.feature_common.ui.general

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.norrazo.feature_common.ui.DisplayViewHandler
import de.norrazo.presentation.general.BaseViewModel

abstract class BaseActivity<Model : BaseViewModel, Binding : ViewDataBinding> :
    AppCompatActivity(),
    DisplayViewHandler {

    lateinit var binding: Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All three abstract properties are read during onCreate, so subclasses must be able to
        // supply them by then. binding stays uninitialized and throws if it is read earlier.
        val layoutId = this.layoutId

        binding = DataBindingUtil.setContentView(this, layoutId)

        binding.apply {
            lifecycleOwner = this@BaseActivity
            setVariable(viewModelResId, viewModel)
        }
    }

    abstract val layoutId: Int
    abstract val viewModel: Model
    abstract val viewModelResId: Int
}
