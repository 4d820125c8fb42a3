/*
 * Builds the activity_run_into_bird binding by collecting its tagged views and one included title
 * bar into an index array, then handing them to the base fields. A single dirty bit, 0x1, drives
 * the cycle. The constructor calls invalidateAll, which sets the bit and requests a rebind.
 * executeBindings then clears it, pushes a back flag and a fixed title into the included binding,
 * and runs that child's bindings.
 */
package com.obvivik.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvivik.account.R;
import com.obvivik.account.view.game.RunIntoBirdView;

public class ActivityRunIntoBirdBindingImpl extends ActivityRunIntoBirdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: index 0 is the root, 1 the included title bar binding, and 2 to 4 the views
        // with ids mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root at slot 0 includes layout_title_bar, whose binding is stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.run_into_bird, 2);
        sViewsWithIds.put(R.id.bt_jump, 3);
        sViewsWithIds.put(R.id.bt_reset, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LayoutTitleBarBinding mboundView1;
    /**
     * Starts as all ones so the binding counts as pending until the constructor's invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityRunIntoBirdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRunIntoBirdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable is watched and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (RunIntoBirdView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LayoutTitleBarBinding) bindings[1];
        // Registers the included title bar as a child of this binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so both bind on the next pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits left or the included title bar has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a bit set by a concurrent call lands in
            // the next pass instead of being wiped after this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is only set by invalidateAll, so the title values are written on the first pass
        // and after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView1.setShowBack(true);
            this.mboundView1.setTitle("大鸟碰小鸟");
        }
        // Runs the child's pending bindings now, so the title bar is current in the same pass.
        executeBindingsOn(mboundView1);
    }
}
