/*
 * Shows a remaining-count line and a gold amount on a tab layout that also includes an extra-prize
 * layout. The constructor resolves a 12-slot view array, keeps the scroll root, container and two
 * text views, and marks everything dirty. setCount and setGold each store a value, set their own
 * bit and request a rebind. executeBindings then builds the count text and the gold text only for
 * the bits that are set and forwards to the included binding.
 */
package com.obvivik.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvivik.account.R;

@SuppressWarnings("unchecked")
public class FragmentTabThirdBindingImpl extends FragmentTabThirdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 12 slots in all: slots 0 to 3 are tagged views, slot 4 is the included layout inside slot 1,
    // and slots 5 to 11 come from the id map below.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
        new String[] {"layout_turntable_extra"},
        new int[] {4},
        new int[] {R.layout.layout_turntable_extra});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_bg, 5);
    sViewsWithIds.put(R.id.cv_main, 6);
    sViewsWithIds.put(R.id.gl_main, 7);
    sViewsWithIds.put(R.id.gl_option, 8);
    sViewsWithIds.put(R.id.ll_user_gold, 9);
    sViewsWithIds.put(R.id.iv_user_gold, 10);
    sViewsWithIds.put(R.id.rl_ad, 11);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public FragmentTabThirdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The same sIncludes and sViewsWithIds tables drive mapBindings, so the indexes cast in the
    // private constructor follow them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentTabThirdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[6]
        , (androidx.gridlayout.widget.GridLayout) bindings[7]
        , (androidx.gridlayout.widget.GridLayout) bindings[8]
        , (com.obvivik.account.databinding.LayoutTurntableExtraBinding) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[11]
        );
    // Must come after super so includeExtraPrize is already assigned when it is registered as a
    // child.
    setContainedBinding(this.includeExtraPrize);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Sets the rebind-all bit so the first pass fills both text views; it replaces the all-ones
    // field initializer with 0x8.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // A clean parent still reports pending work when the included layout has unbound changes.
    if (includeExtraPrize.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      // Variable ids 1 and 5 are the only ones accepted; the int casts throw on null or on a
      // non-Integer value.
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

  @Override
  public void setCount(int Count) {
    this.mCount = Count;
    synchronized(this) {
      // Marks only the count bit (0x2), leaving the gold text untouched on the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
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
        // Local field 0 is the included layout; no other local field is registered, so other ids
        // fall through to false.
        return onChangeIncludeExtraPrize((com.obvivik.account.databinding.LayoutTurntableExtraBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludeExtraPrize(
      com.obvivik.account.databinding.LayoutTurntableExtraBinding IncludeExtraPrize,
      int fieldId) {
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
      // Reads and clears the flags together under the lock so no bit set by a concurrent setter is
      // lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int count = mCount;
    int gold = mGold;
    java.lang.String goldJavaLangObjectNullGoldParamString = null;
    java.lang.String countBlackMachine = null;

    // Runs when count (0x2) or rebind-all (0x8) is set. Example: count 5 yields "今日剩余答题次数：5次" for
    // the text in slot 2.
    if ((dirtyFlags & 0xaL) != 0) {





        countBlackMachine = ("今日剩余答题次数：" + count);
        countBlackMachine = (countBlackMachine + "次");
    }
    if ((dirtyFlags & 0xcL) != 0) {





        // Runs for gold (0x4) or rebind-all (0x8); gold 0 becomes "0".
        goldJavaLangObjectNullGoldParamString = java.lang.String.valueOf(gold);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, countBlackMachine);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goldJavaLangObjectNullGoldParamString);
    }
    // Forwards to the included binding after this layout's views are written.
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
