/*
 * Declares the legend-row binding with three view references, a plain View for the party colour
 * and TextViews for name and seat count, assigned once in the constructor.
 */
package de.norrazo.feature_start_page.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLegendBinding extends ViewDataBinding {
    @NonNull
    public final View partyColor;
    @NonNull
    public final TextView partyName;
    @NonNull
    public final TextView partySeats;

    public ItemLegendBinding(Object _bindingComponent, View _root,
                             View partyColor, TextView partyName, TextView partySeats) {
        // Registers 0 observed local fields, so no observable ever triggers a rebind of this row.
        super(_bindingComponent, _root, 0);
        this.partyColor = partyColor;
        this.partyName = partyName;
        this.partySeats = partySeats;
    }

}
