/*
 * Base binding for the personalization info dialog; it exposes the OK button view and passes zero
 * observable local fields to ViewDataBinding.
 */
package de.norrazo.feature_common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPersonalizationInfoDialogBinding extends ViewDataBinding {
    public final TextView okBtn;

    public FragmentPersonalizationInfoDialogBinding(Object bindingComponent, View root, TextView okBtn) {
        super(bindingComponent, root, 0);
        this.okBtn = okBtn;
    }
}
