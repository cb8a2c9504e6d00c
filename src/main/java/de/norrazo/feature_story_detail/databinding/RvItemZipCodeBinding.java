/*
 * Abstract data-binding base for a layout whose root view is a single TextView, exposed to callers
 * as title.
 */
package de.norrazo.feature_story_detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RvItemZipCodeBinding extends ViewDataBinding {
    public RvItemZipCodeBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.title = textView;
    }

    public final TextView title;
}
