/*
 * Concrete binding for that TextView layout: it maps the root view, tags it for lookup and keeps a
 * dirty-flag word that invalidateAll sets and executeBindings clears.
 */
package de.norrazo.feature_story_detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.norrazo.R;
import de.norrazo.presentation.detail.LocationItem;

public final class RvItemZipCodeBindingImpl extends RvItemZipCodeBinding {
    public long mDirtyFlags;

    public RvItemZipCodeBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings is asked for one slot, and slot 0 is the root view itself, cast to TextView.
        super(dataBindingComponent, view, (TextView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1;
        this.title.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Only variable id 5 is accepted, and its value must be a LocationItem or the cast throws;
        // any other id returns false.
        if (5 == i) {
            LocationItem locationItem = (LocationItem) obj;
        } else {
            z = false;
        }
        return z;
    }

    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes hasPendingBindings report true until the next executeBindings resets the
            // word to 0.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
