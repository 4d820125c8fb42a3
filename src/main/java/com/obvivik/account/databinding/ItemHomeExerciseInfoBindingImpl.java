/*
 * Fills one exercise info row with an icon loaded into ivImage and the value of model.time shown
 * in tvText. It observes model.time, an ObservableField, so a change to that field refreshes the
 * text alone. mDirtyFlags carries 0x1 for a time change, 0x2 for a new model and 0x4 for full
 * invalidation. onChangeModelTime and setModel set bits, and executeBindings clears them under
 * synchronized(this).
 */
package com.obvivik.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvivik.account.viewmodel.ItemHomeExerciseInfoViewModel;

import com.obvivik.core.extension.ImageExtensionKt;

public class ItemHomeExerciseInfoBindingImpl extends ItemHomeExerciseInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views are found by their binding tags, so no id table is built.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemHomeExerciseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root RelativeLayout at 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemHomeExerciseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observer slot 0, which executeBindings fills
        // with model.time.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass both loads the icon and reads the time text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 6 matches notifyPropertyChanged(6) in setModel. Other ids return false.
        if (6 == variableId) {
            setModel((com.obvivik.account.viewmodel.ItemHomeExerciseInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ItemHomeExerciseInfoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 reloads the icon and re-reads the time field, since a new model may hold a
            // different field object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one passed to updateRegistration, so its changes arrive here, cast
                // to an ObservableField of String.
                return onChangeModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTime(androidx.databinding.ObservableField<java.lang.String> ModelTime, int fieldId) {
        // Field id 0 signals a change of the whole value, as when set is called on the field. Any
        // other id is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is taken and the flags are cleared in one lock, so a time change arriving
            // mid-pass sets a fresh bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTimeGet = null;
        com.obvivik.account.viewmodel.ItemHomeExerciseInfoViewModel model = mModel;
        java.lang.String modelIcon = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The icon reloads only for a new model or a full invalidation. A time-only change
            // (0x1) skips this block, so modelIcon stays null but is never applied.
            if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model.icon
                    modelIcon = model.getIcon();
                }
            }


                // read model.time
                androidx.databinding.ObservableField<java.lang.String> modelTime = null;
                if (model != null) {
                    modelTime = model.getTime();
                }
                // Slot 0 is re-registered on each pass, so the listener follows whatever time
                // field the current model holds.
                updateRegistration(0, modelTime);


                // A null model or a null field gives null text.
                if (modelTime != null) {
                    // read model.time.get()
                    modelTimeGet = modelTime.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            ImageExtensionKt.load(this.ivImage, modelIcon, null, null, false, null, false, 0.0f);
        }
        // For example, after a set on model.time only 0x1 is present. The 0x6 check fails, and
        // only this text update runs.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, modelTimeGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.time
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
