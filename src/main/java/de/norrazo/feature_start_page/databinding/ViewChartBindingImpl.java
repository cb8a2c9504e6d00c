/*
 * Binds the default chart card layout. mapBindings resolves the listed child views by id into
 * fixed slots, and the constructor hands those slots to the base fields. The only bound value is
 * the root's corner radius. invalidateAll sets bit 1, and executeBindings applies the radius from
 * a dimension resource when that bit is set, then clears all bits.
 */
package de.norrazo.feature_start_page.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.flexbox.FlexboxLayout;
import coil.network.EmptyNetworkObserver;

import de.norrazo.R;

public final class ViewChartBindingImpl extends ViewChartBinding {

    /**
     * Maps each child view's id to its slot in the bindings array. Slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.chartDate, 1);
        sViewsWithIds.put(R.id.chartTitle, 2);
        sViewsWithIds.put(R.id.scaleType, 3);
        sViewsWithIds.put(R.id.seats, 4);
        sViewsWithIds.put(R.id.chartHeaderBarrier, 5);
        sViewsWithIds.put(R.id.pieChartLegend, 6);
        sViewsWithIds.put(R.id.pieChart, 7);
        sViewsWithIds.put(R.id.barChart, 8);
    }

    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    public ViewChartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 and the eight ids above at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ViewChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here: date 1, title 2, scale type 3, seats 4, barrier 5, legend 6, pie chart
        // 7, bar chart 8.
        super(bindingComponent, root, (BarChart) bindings[8], (TextView) bindings[1], (TextView) bindings[2], (PieChart) bindings[7], (FlexboxLayout) bindings[6], (TextView) bindings[3], (TextView) bindings[4]);
        Barrier barrier = (Barrier) bindings[5];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and it means reapply the corner radius.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, which the constructor calls once, so the radius is set on
        // the first pass.
        if ((dirtyFlags & 1) != 0) {
            // getDimension returns pixels for the current display, so the radius follows screen
            // density.
            EmptyNetworkObserver.setCornerRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.bubble_corner_radius));
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
