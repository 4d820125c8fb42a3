/*
 * Fills one exchange list row from an ItemExchangeListViewModel: four text views and an image
 * whose visibility depends on the model, with clicks handled on the fourth text view and on the
 * image. setModel sets the model bit and requests a rebind. executeBindings copies the model's
 * getters into locals and writes them to the views, and attaches the click listeners only on a
 * full invalidation. Clicks return through _internalCallbackOnClick, which reads the current model
 * at click time and forwards the clicked view to it.
 */
package com.obvivik.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ItemExchangeListBindingImpl extends ItemExchangeListBinding implements com.obvivik.account.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no includes and no id-only views, every bound view is found through its binding tag, so
    // mapBindings needs only the slot count of 6.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.ImageView mboundView5;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;

  public ItemExchangeListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemExchangeListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing observable is tracked, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new com.obvivik.account.generated.callback.OnClickListener(this, 1);
    mCallback6 = new com.obvivik.account.generated.callback.OnClickListener(this, 2);
    // The first invalidation both writes the texts and attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the rebind-all bit; it is the only bit that reattaches the click listeners, and it
      // also satisfies the 0x3 mask for the texts.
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
    if (7 == variableId) {
      // Id 7 is the only variable accepted; null passes the cast and clears the row, while another
      // type throws ClassCastException.
      setModel((com.obvivik.account.viewmodel.ItemExchangeListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.obvivik.account.viewmodel.ItemExchangeListViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Sets only 0x1, so a new model rewrites the texts and visibility but keeps the existing
      // listeners; those read mModel at click time, so they act on the new model.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obvivik.account.viewmodel.ItemExchangeListViewModel model = mModel;
    java.lang.String modelGetDate = null;
    java.lang.String modelGetTitle = null;
    java.lang.String modelGetStateStr = null;
    java.lang.String modelGetResult = null;
    int modelShowFailReasonImgViewGONEViewVISIBLE = 0;
    boolean modelShowFailReasonImg = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model every string stays null, which clears the text views, and
        // showFailReasonImg stays false, which hides the image.
        if (model != null) {
          // read model.result
          modelGetResult = model.getResult();
          // read model.date
          modelGetDate = model.getDate();
          // read model.title
          modelGetTitle = model.getTitle();
          // read model.showFailReasonImg()
          modelShowFailReasonImg = model.showFailReasonImg();
          // read model.stateStr
          modelGetStateStr = model.getStateStr();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(modelShowFailReasonImg) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }
            // read model.showFailReasonImg() ? View.VISIBLE : View.GONE
        modelShowFailReasonImgViewGONEViewVISIBLE = ((modelShowFailReasonImg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelGetTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelGetResult);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelGetDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelGetStateStr);
        this.mboundView5.setVisibility(modelShowFailReasonImgViewGONEViewVISIBLE);
    }
    // Only the rebind-all bit reaches this block, so ordinary model changes never reset the
    // listeners.
    if ((dirtyFlags & 0x2L) != 0) {

        this.mboundView4.setOnClickListener(mCallback5);
        this.mboundView5.setOnClickListener(mCallback6);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // only the state text (1) and the fail reason image (2) have callbacks
    if (sourceId != 1 && sourceId != 2) {
      return;
    }
    // localize variables for thread safety
    // model != null
    boolean modelJavaLangObjectNull = false;
    // model
    com.obvivik.account.viewmodel.ItemExchangeListViewModel model = mModel;


    // A null model turns the click into a no-op.
    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {




        // Both click sources, the state text and the image, call this same model method with the
        // clicked view.
        model.clickFailReasonImg(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
      flag 2 (0x4L): model.showFailReasonImg() ? View.VISIBLE : View.GONE
      flag 3 (0x8L): model.showFailReasonImg() ? View.VISIBLE : View.GONE
  flag mapping end*/
}
