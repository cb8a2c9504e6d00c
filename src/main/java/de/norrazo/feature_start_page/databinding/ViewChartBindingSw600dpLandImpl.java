/*
 * Binds the sw600dp landscape chart layout with the same slot table, constructor steps and single
 * dirty bit as the sw600dp variant. The views are resolved once into typed slots, and the chart,
 * legend and text views are handed to ViewChartBinding. The only value written is the root
 * ConstraintLayout's corner radius from R.dimen.bubble_corner_radius, applied whenever bit 0x1 is
 * set.
 */
package de.norrazo.feature_start_page.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import coil.network.EmptyNetworkObserver;

import de.norrazo.R;

@SuppressWarnings({"unchecked","deprecation"})
public final class ViewChartBindingSw600dpLandImpl extends ViewChartBinding  {

    // Slot numbers start at 1 because slot 0 holds the root ConstraintLayout. Ten ids plus that
    // slot explain the array size of 11 passed to mapBindings.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chartDate, 1);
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
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewChartBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ViewChartBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 1, 2, 3, 6, 7, 8 and 9 reach the superclass. Slots 4, 5 and 10 are mapped but
        // dropped, and slot 0 is kept below as mboundView0.
        super(bindingComponent, root
            , (com.github.mikephil.charting.charts.BarChart) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.github.mikephil.charting.charts.PieChart) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root under R.id.dataBinding for later lookup from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks bit 0x1 and schedules the first pass, which applies the corner radius.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending means bit 0x1 is still set: from invalidateAll until executeBindings takes its
        // snapshot.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted and ignored, since this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no slot is ever registered, so no change can mark anything dirty.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the same lock as invalidateAll, so a request made
        // mid-pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, which includes the constructor's call. The resource is
        // looked up through the root's own Resources.
        if ((dirtyFlags & 0x1L) != 0) {
            EmptyNetworkObserver.setCornerRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.bubble_corner_radius));
        }
    }
}
