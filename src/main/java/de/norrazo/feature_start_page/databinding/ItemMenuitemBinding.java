/*
 * Declares a menu-item binding that holds a MenuItem and a click listener as bindable variables,
 * has no view fields and registers 2 observed local fields; its constructor takes the root before
 * the binding component.
 */
package de.norrazo.feature_start_page.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.norrazo.presentation.startpage.MenuItem;

public abstract class ItemMenuitemBinding extends ViewDataBinding {
    @Bindable
    public MenuItem mItem;
    @Bindable
    public View.OnClickListener mOnClick;

    public ItemMenuitemBinding(View _root, Object _bindingComponent
        ) {
        super(_bindingComponent, _root, 2);
    }
}
