/*
 * Binds the prize turntable screen. It shows a text built from count, finishes the activity when
 * the back image is tapped, and drives the included extra-prize binding alongside its own views.
 * The constructor maps ten slots, casts them into the base fields, registers the included binding
 * and creates the click callback before marking everything dirty. setCount and a change in the
 * included binding set bits in mDirtyFlags. executeBindings snapshots and clears those bits under
 * the lock, updates only the views whose bits are set, then runs the included binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the included binding.
 */
package com.obvivik.account.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvivik.account.R;

import com.obvivik.account.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the single click callback routes back into
 * _internalCallbackOnClick.
 */
public class ActivityPrizeTurntableBindingImpl extends ActivityPrizeTurntableBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 4 holds the included layout, which sits inside the view at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The three arrays run in parallel, giving the layout name, binding slot and layout id of
        // each include. The 10 above must equal the count passed to mapBindings.
        sIncludes.setIncludes(1,
            new String[] {"layout_prize_turntable_extra"},
            new int[] {4},
            new int[] {R.layout.layout_prize_turntable_extra});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rule, 5);
        sViewsWithIds.put(R.id.tv_my_prize_date, 6);
        sViewsWithIds.put(R.id.turntable, 7);
        sViewsWithIds.put(R.id.iv_finger, 8);
        sViewsWithIds.put(R.id.gl_my_prize, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityPrizeTurntableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 the root, 1 the LinearLayout, 2 the back image, 3 the count text, 4 the
        // include and 5 to 9 the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPrizeTurntableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included binding, at local field id 0.
        super(bindingComponent, root, 1
            , (androidx.gridlayout.widget.GridLayout) bindings[9]
            , (com.obvivik.account.databinding.LayoutPrizeTurntableExtraBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.obvivik.account.view.game.TurntableView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Links the included binding to this one, so that a rebind it requests is carried out
        // through this binding.
        setContainedBinding(this.includeExtraPrize);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. Both masks in executeBindings cover it, so the next
                // pass sets the back listener and the count text.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the include as well means its views are rebound in the same pass through
        // executeBindingsOn.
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
        // A pending include makes this binding report pending even when its own flags are zero.
        if (includeExtraPrize.hasPendingBindings()) {
            return true;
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
            // OR-ed so that a pending 0x4 or 0x1 from elsewhere is kept.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the id setVariable maps to count. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that both bindings use the same lifecycle owner.
        includeExtraPrize.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeExtraPrize((com.obvivik.account.databinding.LayoutPrizeTurntableExtraBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeExtraPrize(com.obvivik.account.databinding.LayoutPrizeTurntableExtraBinding IncludeExtraPrize, int fieldId) {
        // Only field id 0 is acted on. Any other id returns false, and no dirty bit is set.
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
            // Copies and clears the flags in one locked step. A setCount that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = mCount;
        java.lang.String countText = null;

        // 0x6 covers a count change (0x2) and a full invalidation (0x4). For example, count 3
        // gives the first literal, then 3, then the second literal.
        if ((dirtyFlags & 0x6L) != 0) {

                // read ("今日剩余" + count).concat("次抽奖机会")
                countText = ("今日剩余" + count).concat("次抽奖机会");
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener needs setting only once, so only the full-invalidation bit triggers it.
            this.ivBack.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, countText);
        }
        // Runs on every pass, after this layout's own views, whatever bits were set.
        executeBindingsOn(includeExtraPrize);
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
        flag 0 (0x1L): includeExtraPrize
        flag 1 (0x2L): count
        flag 2 (0x4L): null
    flag mapping end*/
}
