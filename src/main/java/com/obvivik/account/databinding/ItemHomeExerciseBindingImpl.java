/*
 * Fills one exercise row from its model with a title, an icon loaded through
 * ImageExtensionKt.load, and whatever model.bindExercise returns for the RecyclerView, which is
 * stored as that view's tag. setModel sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags.
 * executeBindings takes and clears the bits under synchronized(this) and reapplies all three
 * values when either bit is set.
 */
package com.obvivik.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvivik.account.viewmodel.ItemHomeExerciseViewModel;

import com.obvivik.core.extension.ImageExtensionKt;

public class ItemHomeExerciseBindingImpl extends ItemHomeExerciseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout is found by its binding tag, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;

    public ItemHomeExerciseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, the title at 1, the icon at 2 and the
        // RecyclerView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemHomeExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing in this row is observed. Only setModel or
        // invalidateAll trigger updates.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvExercise.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2. If no model has been set yet, the row gets a null
        // title, a null icon and a null tag.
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
        // Id 6 is the model variable and matches notifyPropertyChanged(6) below. Any other id
        // returns false.
        if (6 == variableId) {
            setModel((com.obvivik.account.viewmodel.ItemHomeExerciseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ItemHomeExerciseViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never arrive.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one lock lets a setModel arriving mid-pass schedule a new
            // pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvivik.account.viewmodel.ItemHomeExerciseViewModel model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelIcon = null;
        java.lang.Object modelBindExercise = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three values null, and they are still pushed to the
                // views below.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.icon
                    modelIcon = model.getIcon();
                    // read model.bindExercise(rvExercise)
                    modelBindExercise = model.bindExercise(rvExercise);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
            // Only the view and the icon vary; the remaining arguments are fixed values passed as
            // they stand.
            ImageExtensionKt.load(this.mboundView2, modelIcon, null, null, false, null, false, 0.0f);
            rvExercise.setTag(modelBindExercise);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
