/*
 * Binds the slot machine screen. A text built from count shows either a remaining-count text or a
 * fixed string when count is not above zero, and tapping the back image finishes the hosting
 * activity. The constructor maps ten slots, casts eight of them into the base fields, clears the
 * tags of the three views found by tag and creates the click callback before invalidateAll sets
 * bit 0x2. setCount sets bit 0x1. executeBindings snapshots and clears the flags, derives two
 * further local bits from count > 0 to choose the text, and updates only the views whose bits are
 * set.
 */
package com.obvivik.account.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvivik.account.R;

import com.obvivik.account.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the single click callback routes back into
 * _internalCallbackOnClick.
 */
public class ActivitySlotMachineBindingImpl extends ActivitySlotMachineBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 (root, ivBack and the count text) are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rule, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.ll_start, 5);
        sViewsWithIds.put(R.id.tv_not_count, 6);
        sViewsWithIds.put(R.id.gl_my_prize, 7);
        sViewsWithIds.put(R.id.cv_get_count, 8);
        sViewsWithIds.put(R.id.ll_get_count, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivitySlotMachineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 the root, 1 the back image, 2 the count text and 3 to 9 the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySlotMachineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because count is a plain int and nothing is observed. The casts
        // must follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.gridlayout.widget.GridLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It sets the back listener and, through the 0x3
                // mask, the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast unboxes the value. A null argument throws NullPointerException and a
            // non-Integer throws ClassCastException, instead of returning false.
            setCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            // OR-ed so that a pending 0x2 is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = mCount;
        java.lang.String countMoreThanZeroText = null;
        boolean countMoreThanZero = false;
        java.lang.String countText = null;

        // 0x3 covers a count change (0x1) and a full invalidation (0x2), and either one recomputes
        // count > 0.
        if ((dirtyFlags & 0x3L) != 0) {

                // read count > 0
                countMoreThanZero = (count) > (0);
            // Bits 0x4 and 0x8 exist only in the local copy and record which branch applies. They
            // are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(countMoreThanZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Built only when count > 0. For 0 or a negative count, countMoreThanZeroText stays null
        // and is not used.
        if ((dirtyFlags & 0x8L) != 0) {

                // read ("当前剩余抽奖" + count).concat("次")
                countMoreThanZeroText = ("当前剩余抽奖" + count).concat("次");
        }
        // Count 2 sets 0x8 and gives the first literal, then 2, then the second literal. Count 0
        // or -1 sets 0x4 and gives the fixed string.
        if ((dirtyFlags & 0x3L) != 0) {

                // read count > 0 ? remaining-count text : "观看视频获得1次抽奖"
                countText = ((countMoreThanZero) ? (countMoreThanZeroText) : ("观看视频获得1次抽奖"));
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Set once per full invalidation. A plain count change leaves the listener as it is.
            this.ivBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for both a count change and a full invalidation, so the text always matches the
            // latest snapshot of mCount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, countText);
        }
    }

    /**
     * When the tapped view's context is not itself an Activity, for example a wrapper around one,
     * the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // closes the hosting activity
        if (callbackArg_0 != null && callbackArg_0.getContext() instanceof Activity) {
            ((Activity) callbackArg_0.getContext()).finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): null
        flag 2 (0x4L): count > 0 false
        flag 3 (0x8L): count > 0 true
    flag mapping end*/
}
