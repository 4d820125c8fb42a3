/*
 * Binds activity_treaty by passing the title variable into the included title bar binding.
 * setTitle marks bit 0x1 and asks for a rebind. executeBindings reads and clears the flags under
 * the lock. It pushes the title when the title bit or the full-invalidation bit is set, turns on
 * the back button only on full invalidation, and then runs the title bar's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also reach into the included
 * binding, so the two stay in step.
 */
package com.obvivik.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvivik.account.R;

/**
 * Dirty bits: 0x1 is the title and 0x2 is full invalidation.
 */
public class ActivityTreatyBindingImpl extends ActivityTreatyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 is the title bar included directly under it
        // and 2 is the text view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_private, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LayoutTitleBarBinding mboundView1;
    private long mDirtyFlags = -1L;

    public ActivityTreatyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTreatyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included layout arrives in the array as its own binding object, not as a view.
        this.mboundView1 = (LayoutTitleBarBinding) bindings[1];
        // Registering it as contained routes the child's rebind requests through this binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit. A later setTitle ORs in 0x1, which gives
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        // The child has its own flags, which this class's bits don't cover, so it must be
        // invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work also counts, even when this class's flags are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the title. Unknown ids return false.
        if (11 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The bit is raised under the lock so that it isn't lost while executeBindings is
            // clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included title bar observes the same lifecycle.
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step. Any change made after this
            // point sets new bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // 0x3 means the title changed or a full invalidation happened.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setTitle(title);
        }
        // Nothing here depends on a variable. Flags of 0x1 from setTitle alone push the title but
        // skip this step, while 0x2 or 0x3 do both.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setShowBack(true);
        }
        // Runs the child's bindings in this same pass, so the title it was just given reaches its
        // views.
        executeBindingsOn(mboundView1);
    }
}
