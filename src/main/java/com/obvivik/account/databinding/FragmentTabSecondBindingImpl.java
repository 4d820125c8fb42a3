/*
 * Binds two integer variables, count and gold, into the turntable tab layout and keeps an included
 * extra-prize layout in step with it. The constructor maps the inflated view tree into a 12-slot
 * array, keeps the views it writes to, and marks everything dirty. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears
 * those bits, rewrites only the text views whose inputs changed, then runs the included binding.
 * All reads and writes of mDirtyFlags inside methods happen under the instance lock.
 */
package com.obvivik.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvivik.account.R;

public class FragmentTabSecondBindingImpl extends FragmentTabSecondBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 12 must match the slot count passed to mapBindings; the view in slot 1 holds the
        // layout_turntable_extra include, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_turntable_extra"},
            new int[] {4},
            new int[] {R.layout.layout_turntable_extra});
        // Views found by resource id rather than by binding tag take slots 5 to 11; the
        // constructor casts each slot by index, so a slot number here must match the index used
        // there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_main_bg, 5);
        sViewsWithIds.put(R.id.tv_rule, 6);
        sViewsWithIds.put(R.id.rl_turntable_bg, 7);
        sViewsWithIds.put(R.id.turntable, 8);
        sViewsWithIds.put(R.id.ll_user_gold, 9);
        sViewsWithIds.put(R.id.iv_user_gold, 10);
        sViewsWithIds.put(R.id.rl_ad, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentTabSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array whose index is the slot number and whose
        // entry is that slot's view or included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTabSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.obvivik.account.databinding.LayoutTurntableExtraBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.obvivik.account.view.game.TurntableView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Ties the included binding to this one as a child; it must follow super, which assigns
        // includeExtraPrize.
        setContainedBinding(this.includeExtraPrize);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tag the layout used to mark this view for binding, leaving the view's tag
        // free for other code.
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.scroll.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Without this first invalidation the text views would stay unset until a setter ran; it
        // also overwrites the all-ones field initializer with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone means "rebind everything", and each mask
                // in executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
        }
        includeExtraPrize.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, so a caller waiting on this method also
        // waits for the child.
        if (includeExtraPrize.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast unboxes an Integer; a null or non-Integer value throws instead of returning
            // false.
            setCount((int) variable);
        }
        else if (5 == variableId) {
            setGold((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            // Only the count bit is set, so the next pass rewrites the count text and skips the
            // gold text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setGold(int Gold) {
        this.mGold = Gold;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeExtraPrize.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeExtraPrize((com.obvivik.account.databinding.LayoutTurntableExtraBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeExtraPrize(com.obvivik.account.databinding.LayoutTurntableExtraBinding IncludeExtraPrize, int fieldId) {
        // Only field id 0 marks this binding dirty; any other field change returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter running during the rest of
            // this method sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mCount = this.mCount;
        int mGold = this.mGold;
        java.lang.String GoldJavaLangObjectNullGoldParamString = null;
        java.lang.String countBlackMachine = null;

        // 0xa is count (0x2) plus everything (0x8). Example: count 3 with dirty bits 0x2 yields
        // "剩余3次机会", while the gold text is left alone because 0x2 & 0xc is 0.
        if ((dirtyFlags & 0xaL) != 0) {



                countBlackMachine = ("剩余" + mCount);


                countBlackMachine = (countBlackMachine + "次机会");
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // 0xc is gold (0x4) plus everything (0x8); gold 120 becomes "120".
                GoldJavaLangObjectNullGoldParamString = java.lang.String.valueOf(mGold);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, GoldJavaLangObjectNullGoldParamString);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, countBlackMachine);
        }
        // The included layout's pending bindings run after this layout's own views are written.
        executeBindingsOn(includeExtraPrize);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeExtraPrize
        flag 1 (0x2L): count
        flag 2 (0x4L): gold
        flag 3 (0x8L): null
    flag mapping end*/
}
