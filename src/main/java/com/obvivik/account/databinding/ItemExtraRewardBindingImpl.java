/*
 * Binds the extra-reward item layout, a card with an image and two texts, and drives only the
 * count text from data. A ItemExtraRewardViewModel arrives through setModel or setVariable, which
 * marks a dirty bit and requests a rebind. executeBindings later reads the model's count, appends
 * a fixed suffix and writes the result into tvCount. mDirtyFlags is the state shared between the
 * setters and executeBindings. Every read and write of it happens under the instance lock, so a
 * bit set while a pass runs is kept for the next pass.
 */
package com.obvivik.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvivik.account.R;

public class ItemExtraRewardBindingImpl extends ItemExtraRewardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without an expression are looked up by id. The card root and tvCount, at
        // indices 0 and 1, are found by mapBindings through their binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.tv_text, 3);
    }

    public ItemExtraRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array for indices 0 to 3, which the private constructor
        // casts into the typed view fields in the base constructor's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExtraRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the lookup tags from the two stored views, and setRootTag records this binding
        // on the root before the first pass is scheduled.
        this.cvMain.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and executeBindings tests mask 0x3, so this bit
                // alone makes the count text be recomputed even if no model was ever set.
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
        // Variable id 7 is the only id accepted here. Its value is cast to
        // ItemExtraRewardViewModel, so a value of another type throws ClassCastException. Any
        // other id returns false and stores nothing.
        if (7 == variableId) {
            setModel((com.obvivik.account.viewmodel.ItemExtraRewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obvivik.account.viewmodel.ItemExtraRewardViewModel Model) {
        // The model is stored before the dirty bit is set, so the pass that the bit triggers reads
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // The flags are copied and cleared in one locked step. Bits that a setter sets after
            // this point stay in mDirtyFlags and trigger the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCount = null;
        com.obvivik.account.viewmodel.ItemExtraRewardViewModel model = mModel;
        int modelCountInt0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the count at 0, so the text becomes 0 followed by the suffix
                // literal. With a count of 5 it becomes 5 followed by the same suffix.
                if (model != null) {
                    // read model.count
                    modelCountInt0 = model.getCount();
                }


                // read model.count + "次"
                modelCount = (modelCountInt0) + ("次");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, modelCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
