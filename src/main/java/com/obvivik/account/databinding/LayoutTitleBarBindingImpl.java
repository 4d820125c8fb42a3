/*
 * Binds the title bar: the title text, a back icon whose visibility follows showBack, and a side
 * text shown only when non-empty. Each setter stores its value, sets its dirty bit, notifies its
 * property id and requests a rebind. executeBindings then takes and clears the bits and touches
 * only views whose own bit, or the full-invalidation bit 0x8, is set. Bits 0x1, 0x2 and 0x4 stand
 * for title, showBack and other. The back icon's click listener is attached on a full invalidation
 * and routes to _internalCallbackOnClick, which finishes the hosting Activity.
 */
package com.obvivik.account.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding implements com.obvivik.account.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are registered, so all four slots come from the views the layout tags for its
        // expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public LayoutTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to tvOther and slot 2 to tvTitle, matching the constructor order ivBack,
        // tvOther, tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOther.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.obvivik.account.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback4 is built, because the first pass attaches that listener to the
        // back icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes every mask in executeBindings, so the first pass sets all views and
                // the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11, 10 and 9 are the ids of title, showBack and other, and any other id returns false.
        if (11 == variableId) {
            setTitle((String) variable);
        }
        else if (10 == variableId) {
            setShowBack((Boolean) variable);
        }
        else if (9 == variableId) {
            setOther((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
            this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setShowBack(@Nullable Boolean ShowBack) {
            this.mShowBack = ShowBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setOther(@Nullable String Other) {
            this.mOther = Other;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String title = mTitle;
        java.lang.Boolean showBack = mShowBack;
        java.lang.String other = mOther;
        int androidxDatabindingViewDataBindingSafeUnboxShowBackVISIBLEGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowBack1 = false;
        boolean textUtilsIsEmptyOther = false;
        int textUtilsIsEmptyOtherVISIBLEGONE = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xa is showBack or a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showBack)
                androidxDatabindingViewDataBindingSafeUnboxShowBack1 = androidx.databinding.ViewDataBinding.safeUnbox(showBack);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowBack1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showBack) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowBackVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowBack1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc is other or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
                // read !TextUtils.isEmpty(other)
                textUtilsIsEmptyOther = !android.text.TextUtils.isEmpty(other);
            if((dirtyFlags & 0xcL) != 0) {
                if(textUtilsIsEmptyOther) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !TextUtils.isEmpty(other) ? View.VISIBLE : View.GONE
                textUtilsIsEmptyOtherVISIBLEGONE = ((textUtilsIsEmptyOther) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only 0x8 sets the listener, so it is attached once per full invalidation and not on
        // every setter call.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivBack.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // GONE rather than INVISIBLE, so a hidden back icon takes no space.
            this.ivBack.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowBackVISIBLEGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOther, other);
            this.tvOther.setVisibility(textUtilsIsEmptyOtherVISIBLEGONE);
        }
        // 0x9 is title or a full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null view is ignored; otherwise the view's context is cast to Activity and finished.
        if(callbackArg_0 != null) {
            // the back button closes the hosting activity
            Activity activity = (Activity) callbackArg_0.getContext();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there are no field changes to handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
