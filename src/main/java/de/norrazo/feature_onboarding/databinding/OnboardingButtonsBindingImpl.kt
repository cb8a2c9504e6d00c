/*
 * Binds a layout's two buttons to an OnboardingViewModel. Construction looks up the root and both
 * buttons, gives each button a click callback carrying id 1 or 2, and schedules a first rebind.
 * Dirty-flag bits record what changed, and executeBindings consumes them. Clicks return through
 * _internalCallbackOnClick, which reads the current view model and either closes the flow or posts
 * the next step.
 */
package de.norrazo.feature_onboarding.databinding

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import de.norrazo.R
import de.norrazo.feature_common.generated.callback.OnClickListener
import de.norrazo.presentation.onboarding.OnboardingViewModel
import de.norrazo.presentation.onboarding.OnboardingViewModel.Step

class OnboardingButtonsBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    OnboardingButtonsBinding(root, bindingComponent),
    OnClickListener.Listener {
    // view holders
    val mboundView1: Button
    val mboundView2: Button
    // click callbacks
    val mCallback3: OnClickListener
    val mCallback4: OnClickListener
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true until invalidateAll in
     * init sets it to 0x2. Bit 0x2 means the listeners must be attached, and bit 0x1 means the
     * view model changed.
     */
    var mDirtyFlags: Long = -1

    init {
        // Expects three tagged views: index 0 is the root layout, and 1 and 2 are the buttons. The
        // non-null asserts throw if any of them is missing.
        val bindings: Array<Any?> =
            mapBindings(bindingComponent, root, 3, null, null)
        val mboundView0 = (bindings[0] as LinearLayout?)!!
        mboundView0.tag = null
        this.mboundView1 = (bindings[1] as Button?)!!.apply { tag = null }
        this.mboundView2 = (bindings[2] as Button?)!!.apply { tag = null }
        root.setTag(R.id.dataBinding, this)
        // listeners
        mCallback3 = OnClickListener(this, 1)
        mCallback4 = OnClickListener(this, 2)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings only tests
            // 0x2.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (15 == variableId) {
            setViewModel(variable as OnboardingViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(ViewModel: OnboardingViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            // executeBindings never tests 0x1, so a new view model changes no views; the click
            // handlers read mViewModel on every click instead.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return when (localFieldId) {
            else -> false
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Reading and clearing under one lock means flags set after this point lead to a later
            // rebind rather than being lost. Example: invalidateAll followed by setViewModel
            // leaves 0x3; this reads 3 and clears to 0, and 3 and 0x2 is nonzero, so both
            // listeners are attached.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        // click listeners are only bound after invalidateAll
        if (dirtyFlags and 0x2L != 0L) {
            mboundView1.setOnClickListener(mCallback3)
            mboundView2.setOnClickListener(mCallback4)
        }
    }

    // id 1 closes the onboarding, id 2 advances to the next step
    override fun _internalCallbackOnClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                // localize variables for thread safety
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.close()
                }
            }
            2 -> {
                // localize variables for thread safety
                val viewModel = mViewModel
                if (viewModel != null) {
                    val currentStep: Step? = viewModel.currentStep.getValue()
                    // no step yet starts at the first one; past the last step there is none
                    val next: Step? = if (currentStep == null) Step.STEP_1
                        else Step.values().getOrNull(Step.values().indexOf(currentStep) + 1)
                    if (next == null) {
                        viewModel.close()
                    } else {
                        val isTablet: Boolean = viewModel.isTablet
                        // tablets skip the third step
                        val tabletStep: Step? = if (isTablet && next == Step.STEP_3)
                            Step.STEP_4 else next
                        // Example: on a tablet at STEP_2, next is STEP_3, so STEP_4 is posted; on
                        // a phone, STEP_3 is posted.
                        viewModel.currentStep.postValue(tabletStep)
                    }
                }
            }
        }
    }
}
