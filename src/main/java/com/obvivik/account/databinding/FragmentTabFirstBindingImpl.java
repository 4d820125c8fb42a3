/*
 * Pushes seven observable values of a TabFirstViewModel into seven text views of the
 * fragment_tab_first layout. setModel, onFieldChange and invalidateAll only set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits, re-reads just the values whose bits are set, re-registers a listener on each of
 * those observables, and writes the text, so one changed value refreshes only its own view.
 */
package com.obvivik.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvivik.account.R;
import com.obvivik.account.viewmodel.TabFirstViewModel;

/**
 * Keeps the seven observable fields of TabFirstViewModel in step with their views. Each change sets
 * one bit in mDirtyFlags, and executeBindings refreshes only the views whose bits are set.
 */
public class FragmentTabFirstBindingImpl extends FragmentTabFirstBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 0 to 7 hold the root and the bound views, found through their tags.
    sViewsWithIds = new SparseIntArray();
    // Views that are only looked up by id take slots 8 to 17, which gives the array size of 18
    // passed to mapBindings below.
    sViewsWithIds.put(R.id.tv_to_sign_in, 8);
    sViewsWithIds.put(R.id.ll_withdraw, 9);
    sViewsWithIds.put(R.id.cp_step, 10);
    sViewsWithIds.put(R.id.ll_step_gold, 11);
    sViewsWithIds.put(R.id.ll_luck_gold, 12);
    sViewsWithIds.put(R.id.ll_prize_turntable, 13);
    sViewsWithIds.put(R.id.iv_exercise1, 14);
    sViewsWithIds.put(R.id.iv_exercise2, 15);
    sViewsWithIds.put(R.id.tv_exercise3, 16);
    sViewsWithIds.put(R.id.rl_ad, 17);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x100.
   */
  private long mDirtyFlags = -1L;

  public FragmentTabFirstBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  /**
   * Slots 7, 5, 6 and 8 feed btGetGold, tvOffline, tvRedPacket and tvToSignIn. The cast list
   * follows the base constructor's parameter order, not the slot numbers.
   */
  private FragmentTabFirstBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 7 observed fields, registration ids 0 to 6 as in onFieldChange.
    super(bindingComponent, root, 7
        , (android.widget.TextView) bindings[7]
        , (com.obvivik.account.view.CircleProgressView) bindings[10]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        );
    // Bound views carry a layout tag that mapBindings used to find them, and each tag is cleared
    // once its reference is held.
    this.btGetGold.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvOffline.setTag(null);
    this.tvRedPacket.setTag(null);
    // Stores this binding as the root's tag, which is what a later bind or getBinding call on the
    // root finds.
    setRootTag(root);
    // Schedules the first pass. With no model set yet, the views get defaults such as "0" and
    // "目标0步".
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is part of every mask in executeBindings, so all views refresh.
        mDirtyFlags = 0x100L;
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
    // 7 is the id this layout uses for the model variable, the same id setModel passes to
    // notifyPropertyChanged. Any other id is refused with false.
    if (7 == variableId) {
      setModel((com.obvivik.account.viewmodel.TabFirstViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.obvivik.account.viewmodel.TabFirstViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x80 is in every field mask below, so a new model makes all seven values re-read and moves
      // their listeners to the new model's observables.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Observable primitives and fields report a value change with field id 0.
    if (fieldId != 0) {
      return false;
    }
    // localFieldId is the index given to updateRegistration, so it maps straight to a dirty bit.
    // For example, field 3, the luck gold value, sets 0x8, and the next pass refreshes only
    // mboundView4 because 0x8 appears only in mask 0x188.
    switch (localFieldId) {
      case 0 :
      case 1 :
      case 2 :
      case 3 :
      case 4 :
      case 5 :
      case 6 :
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }
    // Any id outside 0 to 6 reports no change and schedules nothing.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step means a change that arrives while this pass
    // runs sets new bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once into a local, so a setModel during this pass takes effect in the next
    // one.
    TabFirstViewModel model = mModel;
    String modelCurrentStepText = null;
    String modelTotalStepText = null;
    String modelLuckStepGoldText = null;
    String modelLuckGoldText = null;
    String modelOfflineIncomeText = null;
    String modelSportStepGoldText = null;
    String modelRedPocketRainTextGet = null;
    // 0x1ff covers all nine bits, and every mask below lies inside it, so with no bit set nothing
    // is read or written.
    if ((dirtyFlags & 0x1ffL) != 0) {

        if ((dirtyFlags & 0x181L) != 0) {
                ObservableInt modelCurrentStep = null;
                if (model != null) {
                    modelCurrentStep = model.getCurrentStep();
                }
                // Registering the current observable, or null when there is no model, replaces the
                // listener held for id 0, so an old model's value stops triggering this binding.
                updateRegistration(0, modelCurrentStep);
                // A missing model or observable shows "0".
                modelCurrentStepText = String.valueOf(modelCurrentStep != null ? modelCurrentStep.get() : 0);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                ObservableInt modelTotalStep = null;
                if (model != null) {
                    modelTotalStep = model.getTotalStep();
                }
                updateRegistration(1, modelTotalStep);
                // For example, 7000 gives "目标7000步".
                modelTotalStepText = "目标" + (modelTotalStep != null ? modelTotalStep.get() : 0) + "步";
        }
        if ((dirtyFlags & 0x184L) != 0) {
                ObservableInt modelLuckStepGold = null;
                if (model != null) {
                    modelLuckStepGold = model.getLuckStepGold();
                }
                updateRegistration(2, modelLuckStepGold);
                // For example, 25 gives "+25".
                int value = modelLuckStepGold != null ? modelLuckStepGold.get() : 0;
                // 0 (no data) and -1 (cooling down) both show the wait text.
                modelLuckStepGoldText = value > 0 ? "+" + value : "稍后";
        }
        if ((dirtyFlags & 0x188L) != 0) {
                ObservableInt modelLuckGold = null;
                if (model != null) {
                    modelLuckGold = model.getLuckGold();
                }
                updateRegistration(3, modelLuckGold);
                // Same rule as the luck step value: 40 gives "+40", and anything not above 0 shows
                // the wait text.
                int value = modelLuckGold != null ? modelLuckGold.get() : 0;
                modelLuckGoldText = value > 0 ? "+" + value : "稍后";
        }
        if ((dirtyFlags & 0x190L) != 0) {
                ObservableInt modelOfflineIncome = null;
                if (model != null) {
                    modelOfflineIncome = model.getOfflineIncome();
                }
                updateRegistration(4, modelOfflineIncome);
                // For example, 120 gives "离线收益", a line break and "+120", while 0 or less shows
                // the label alone.
                int value = modelOfflineIncome != null ? modelOfflineIncome.get() : 0;
                modelOfflineIncomeText = value > 0 ? "离线收益\n+" + value : "离线收益";
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableInt modelSportStepGold = null;
                if (model != null) {
                    modelSportStepGold = model.getSportStepGold();
                }
                updateRegistration(5, modelSportStepGold);
                // There is no positive check here, so 0 gives "步数换金币 +0".
                modelSportStepGoldText = "步数换金币 +" + (modelSportStepGold != null ? modelSportStepGold.get() : 0);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> modelRedPocketRainText = null;
                if (model != null) {
                    modelRedPocketRainText = model.getRedPocketRainText();
                }
                updateRegistration(6, modelRedPocketRainText);
                // When the field or the model is missing, the text stays null. Otherwise the
                // field's value is passed through as is, null included.
                if (modelRedPocketRainText != null) {
                    modelRedPocketRainTextGet = modelRedPocketRainText.get();
                }
        }
    }
    // Each write uses the same mask as its read above, so a view is written only when its value
    // was recomputed in this pass.
    if ((dirtyFlags & 0x181L) != 0) {
        // TextViewBindingAdapter.setText skips the write when the new text equals what the view
        // already shows.
        TextViewBindingAdapter.setText(this.mboundView1, modelCurrentStepText);
    }
    if ((dirtyFlags & 0x182L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, modelTotalStepText);
    }
    if ((dirtyFlags & 0x184L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView3, modelLuckStepGoldText);
    }
    if ((dirtyFlags & 0x188L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView4, modelLuckGoldText);
    }
    if ((dirtyFlags & 0x190L) != 0) {
        TextViewBindingAdapter.setText(this.tvOffline, modelOfflineIncomeText);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
        TextViewBindingAdapter.setText(this.tvRedPacket, modelRedPocketRainTextGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
        TextViewBindingAdapter.setText(this.btGetGold, modelSportStepGoldText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): model.currentStep
      flag 1 (0x2L): model.totalStep
      flag 2 (0x4L): model.luckStepGold
      flag 3 (0x8L): model.luckGold
      flag 4 (0x10L): model.offlineIncome
      flag 5 (0x20L): model.sportStepGold
      flag 6 (0x40L): model.redPocketRainText
      flag 7 (0x80L): model
      flag 8 (0x100L): null
    flag mapping end*/
}
