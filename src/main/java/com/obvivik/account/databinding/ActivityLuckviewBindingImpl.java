/*
 * Maps the lucky-draw layout's views into fields, makes the back image close the activity, and
 * turns the count into the text of one TextView. State lives in mDirtyFlags, a bit set guarded by
 * synchronized(this). setCount sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings takes
 * and clears the bits, then updates only what they cover. Clicks reach _internalCallbackOnClick
 * through the OnClickListener created with source id 1.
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

public class ActivityLuckviewBindingImpl extends ActivityLuckviewBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only have ids are looked up by id and stored at array slots 3 to 9. Slots 0
        // to 2 hold the root ScrollView, the back ImageView and the count TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rule, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.ll_start, 5);
        sViewsWithIds.put(R.id.tv_not_count, 6);
        sViewsWithIds.put(R.id.gl_prize, 7);
        sViewsWithIds.put(R.id.cv_get_count, 8);
        sViewsWithIds.put(R.id.ll_get_count, 9);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ActivityLuckviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, one for each index from 0 to 9 that the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityLuckviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Tags on the bound views are reset once they are stored in fields, and setRootTag then
        // marks the root with this binding.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x2. The first pass then attaches
        // the click listener, and because the 0x3 mask includes 0x2, it also computes the count
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the count variable and matches notifyPropertyChanged(1) in setCount. Any other
        // id returns false so the caller knows it was not handled.
        if (1 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute the text without reattaching the click
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here (local field count 0), so there is never
        // anything to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one synchronized block means a setCount arriving
            // mid-pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        java.lang.String countAsIntMBoundViewAndroidStringCurrentRemainingLuckParam = null;
        boolean countAsIntMoreThanZero = false;
        java.lang.String countAsIntLessEqualsZeroBoundViewAndroidStringGetAnDrawVideoParamCount = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // read count > 0
                countAsIntMoreThanZero = (androidx.databinding.ViewDataBinding.safeUnbox(count))  > (0);
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 live only in this local copy and choose which text branch to
                // build. For example, count 3 adds 0x8 and count 0 adds 0x4.
                if(countAsIntMoreThanZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read "当前剩余抽奖" + count
                countAsIntMBoundViewAndroidStringCurrentRemainingLuckParam = "当前剩余抽奖" + count;
                // read ("当前剩余抽奖" + count).concat("次")
                countAsIntMBoundViewAndroidStringCurrentRemainingLuckParam = countAsIntMBoundViewAndroidStringCurrentRemainingLuckParam.concat("次");
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read count > 0 ? remaining-count text : "观看视频获得1次抽奖"
                countAsIntLessEqualsZeroBoundViewAndroidStringGetAnDrawVideoParamCount = ((countAsIntMoreThanZero) ? (countAsIntMBoundViewAndroidStringCurrentRemainingLuckParam) : ("观看视频获得1次抽奖"));
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached only on a full invalidation; later count changes leave it
            // in place.
            this.ivBack.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever count changed or the full-invalidate bit is set, which covers the
            // first pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, countAsIntLessEqualsZeroBoundViewAndroidStringGetAnDrawVideoParamCount);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // closes the hosting activity
        if (callbackArg_0 != null) {
            // The view's context is cast to Activity and finished, so pressing the back image
            // closes the screen. sourceId is not checked because only one callback is created
            // here.
            if (callbackArg_0.getContext() != null) {
                ((Activity) callbackArg_0.getContext()).finish();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): null
        flag 2 (0x4L): count > 0 false
        flag 3 (0x8L): count > 0 true
    flag mapping end*/
}
