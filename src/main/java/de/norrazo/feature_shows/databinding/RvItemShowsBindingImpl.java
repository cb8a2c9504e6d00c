/*
 * Binds one ShowItem to a list row: executeBindings copies the item's date, image link, title,
 * headline count and showText flag onto the row's views, and three click callbacks route taps back
 * through _internalCallbackOnClick to the item's interactions. The checkbox is two-way: its
 * inverse listener writes the checked state into showText, and the resulting change arrives in
 * onFieldChange. setVariable, onFieldChange and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind, and executeBindings reads and clears those bits to decide which views to
 * refresh.
 */
package de.norrazo.feature_shows.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import coil.network.EmptyNetworkObserver;

import de.norrazo.R;
import de.norrazo.entities.assets.StringResource;
import de.norrazo.feature_common.bindings.ImageViewBindings;
import de.norrazo.feature_common.bindings.TextViewBindings;
import de.norrazo.feature_common.ui.views.TextViewWithResize;
import de.norrazo.feature_shows.generated.callback.OnClickListener;
import de.norrazo.presentation.shows.ShowItem;

import java.util.List;

import kotlin.Unit;

public final class RvItemShowsBindingImpl extends RvItemShowsBinding implements OnClickListener.Listener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Inverse half of the checkbox binding: a change of the box's checked state is copied into the
     * current item's showText, and it is dropped while there is no item or no showText.
     */
    public InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean isChecked = RvItemShowsBindingImpl.this.mboundView5.isChecked();
            ShowItem showItem = RvItemShowsBindingImpl.this.mItem;
            if ((showItem != null ? 1 : 0) != 0) {
                ObservableBoolean observableBoolean = showItem.showText;
                if ((observableBoolean == null ? 0 : 1) != 0) {
                    observableBoolean.set(isChecked);
                }
            }
        }
    };
    /**
     * Bit 1 marks a showText change, bit 2 a new item and bit 4 a full rebind; the starting -1 is
     * replaced by 4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;
    public final ImageView mboundView1;
    public final ImageView mboundView2;
    public final CheckBox mboundView5;
    public final LinearLayout mboundView6;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;

    static {
        // news_list has no binding expression, so mapBindings finds it by id and stores it in slot
        // 7.
        RvItemShowsBindingImpl.sViewsWithIds.put(R.id.news_list, 7);
    }

    private static Object[] mapBindings(DataBindingComponent dataBindingComponent, View root) {
        // Fills an 8-slot array: slots 0 to 6 by the views' binding tags and slot 7 through
        // sViewsWithIds.
        return ViewDataBinding.mapBindings(dataBindingComponent, root, 8, null, sViewsWithIds);
    }

    public RvItemShowsBindingImpl(DataBindingComponent bindingComponent0, View root0) {
        this(bindingComponent0, root0, mapBindings(bindingComponent0, root0));
    }

    private RvItemShowsBindingImpl(DataBindingComponent bindingComponent0, View root0, Object[] bindings) {
        // Slots 3, 4 and 7 go to the superclass; the remaining views are kept in the fields below.
        super(bindingComponent0, root0, (TextViewWithResize) bindings[3], (RecyclerView) bindings[7], (TextViewWithResize) bindings[4]);
        date.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (ImageView) bindings[2];
        mboundView2.setTag(null);
        mboundView5 = (CheckBox) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (LinearLayout) bindings[6];
        mboundView6.setTag(null);
        title.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, after the binding tags on the
        // captured views have been cleared.
        root0.setTag(R.id.dataBinding, this);
        // Each callback carries its own source id for _internalCallbackOnClick: 1 for mboundView1,
        // 2 for mboundView2 and 3 for the checkbox.
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first bind; the click and checked listeners are attached only on a pass
        // where bit 4 is set.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Id 1 passes the item's show to openShow and id 2 passes it to openShowPIP; both are
        // skipped while there is no item or no interactions.
        if (sourceId != 1) {
            if (sourceId != 2) {
                // CompoundButton toggles its state before it calls click listeners, so the inverse
                // listener has already stored the new state in showText; onExpandClick is
                // therefore forwarded only when the box has just become checked.
                if (sourceId == 3) {
                    ShowItem showItem = this.mItem;
                    if ((showItem == null ? 0 : 1) != 0 && showItem.showText.get()) {
                        ShowItem.Interactions interactions = showItem.interactions;
                        if (interactions != null) {
                            interactions.onExpandClick();
                        }
                    }
                }
            } else {
                ShowItem showItem2 = this.mItem;
                if ((showItem2 == null ? 0 : 1) != 0) {
                    ShowItem.Interactions interactions2 = showItem2.interactions;
                    if (interactions2 != null) {
                        interactions2.openShowPIP(showItem2.show);
                        Unit unit = Unit.INSTANCE;
                    }
                }
            }
        } else {
            ShowItem showItem3 = this.mItem;
            if ((showItem3 == null ? 0 : 1) != 0) {
                ShowItem.Interactions interactions3 = showItem3.interactions;
                if (interactions3 != null) {
                    interactions3.openShow(showItem3.show);
                    Unit unit2 = Unit.INSTANCE;
                }
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String str;
        StringResource.Clock clock;
        String str3;
        boolean z;
        boolean z2;
        long j;
        // Takes and clears the dirty bits under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ShowItem showItem = this.mItem;
        // Mask 7 means any change, 6 a new item or full rebind, and 4 a full rebind only. Example:
        // after setVariable the flags are 2, so text, image and checkbox state refresh but
        // listeners are not reattached; after a showText change they are 1, and only the checked
        // state and mboundView6 update.
        long j2 = 7 & j;
        if (j2 != 0) {
            if ((j & 6) != 0) {
                List<String> list;
                if (showItem != null) {
                    clock = showItem.date;
                    list = showItem.newsHeadlines;
                    str = showItem.title;
                    str3 = showItem.imageLink;
                } else {
                    clock = null;
                    list = null;
                    str = null;
                    str3 = null;
                }
                // z is true only when the item has at least one news headline; a null list counts
                // as empty.
                if ((list != null ? list.size() : 0) > 0) {
                    z = true;
                } else {
                    z = false;
                }
            } else {
                clock = null;
                str = null;
                str3 = null;
                z = false;
            }
            ObservableBoolean observableBoolean = showItem != null ? showItem.showText : null;
            // Registers showText as observed field 0, replacing any earlier registration, so that
            // its changes reach onFieldChange.
            updateRegistration(0, observableBoolean);
            if (observableBoolean != null) {
                z2 = observableBoolean.get();
            } else {
                z2 = false;
            }
        } else {
            z2 = false;
            z = false;
            clock = null;
            str3 = null;
            str = null;
        }
        if ((j & 6) != 0) {
            TextViewBindings.bindStringAsset(date, clock);
            ImageViewBindings.bindImageUrl(mboundView1, str3, false);
            EmptyNetworkObserver.setVisiblity(mboundView5, z);
            TextViewBindingAdapter.setText(title, str);
        }
        if ((j & 4) != 0) {
            mboundView1.setOnClickListener(mCallback1);
            mboundView2.setOnClickListener(mCallback2);
            mboundView5.setOnClickListener(mCallback3);
            CompoundButtonBindingAdapter.setListeners(mboundView5, null, mboundView5androidCheckedAttrChanged);
        }
        if (j2 != 0) {
            // The checked state and mboundView6 both follow the current value of showText.
            CompoundButtonBindingAdapter.setChecked(mboundView5, z2);
            EmptyNetworkObserver.setVisiblity(mboundView6, z2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only field 0, the showText registered in executeBindings, is observed;
        // ObservableBoolean.set reports fieldId 0, which marks bit 1.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Id 5 is the item; any other id returns false, so the caller knows this binding does not
        // take that variable.
        if (5 == variableId) {
            this.mItem = (ShowItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(5);
            requestRebind();
        } else {
            z = false;
        }
        return z;
    }
}
