/*
 * Binds the landscape chart card layout. Compared with the default layout it has extra views (a
 * pie chart container and a vertical guideline) and a different slot order. It reuses the same
 * base fields. The root's corner radius is the only bound value. It is set on the pass after
 * invalidateAll, which sets bit 1, and executeBindings clears the bits before applying it.
 */
package de.norrazo.feature_start_page.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.flexbox.FlexboxLayout;
import coil.network.EmptyNetworkObserver;

import de.norrazo.R;

public final class ViewChartBindingLandImpl extends ViewChartBinding {

    /**
     * Slot numbers differ from the default layout: seats is at 7 and the legend at 8 rather than 4
     * and 6. Any change here must keep the constructor's casts in step.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.chartDate, 1);
        sViewsWithIds.put(R.id.chartTitle, 2);
        sViewsWithIds.put(R.id.scaleType, 3);
        sViewsWithIds.put(R.id.chartHeaderBarrier, 4);
        sViewsWithIds.put(R.id.pieChartContainer, 5);
        sViewsWithIds.put(R.id.pieChart, 6);
        sViewsWithIds.put(R.id.seats, 7);
        sViewsWithIds.put(R.id.pieChartLegend, 8);
        sViewsWithIds.put(R.id.barChart, 9);
        sViewsWithIds.put(R.id.centerVertical, 10);
    }

    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    public ViewChartBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0 and ten ids at 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ViewChartBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: date 1, title 2, scale type 3, pie chart 6, seats 7, legend 8, bar chart 9.
        // Slots 4, 5 and 10 are the barrier, container and guideline, which are fetched below.
        super(bindingComponent, root, (BarChart) bindings[9], (TextView) bindings[1], (TextView) bindings[2], (PieChart) bindings[6], (FlexboxLayout) bindings[8], (TextView) bindings[3], (TextView) bindings[7]);
        Guideline guideline = (Guideline) bindings[10];
        Barrier barrier = (Barrier) bindings[4];
        ConstraintLayout pieChartContainer = (ConstraintLayout) bindings[5];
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
        // Set only on passes that follow invalidateAll, including the first pass after
        // construction.
        if ((dirtyFlags & 1) != 0) {
            EmptyNetworkObserver.setCornerRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.bubble_corner_radius));
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
