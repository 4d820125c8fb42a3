/*
 * Keeps the fourth tab's views in step with a TabFourthViewModel. Six observable model fields are
 * registered under local ids 0 to 5. A change to one of them sets one bit of mDirtyFlags through
 * onFieldChange; setModel sets 0x40 and invalidateAll sets 0x80, and each of these paths asks for
 * a rebind. executeBindings then takes and clears the flags under the lock. It recomputes only the
 * values whose own bit, or the model or all bit, is set, moves each listener to the current field,
 * and writes the text and the face image to the views. The flag mapping at the end of the class
 * lists which bit stands for which property.
 */
package com.obvivik.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.load.Transformation;
import com.obvivik.account.R;
import com.obvivik.account.utils.UserInfo;
import com.obvivik.account.viewmodel.TabFourthViewModel;
import com.obvivik.core.extension.ImageExtensionKt;

public class FragmentTabFourthBindingImpl extends FragmentTabFourthBinding {

  /**
   * Null because this layout pulls in no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to their slots in the array returned by mapBindings. Slots 0 to 6 are not listed
   * here; they hold the root and the six views that show model values.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView2, 7);
    sViewsWithIds.put(R.id.tv_setting, 8);
    sViewsWithIds.put(R.id.cv_info, 9);
    sViewsWithIds.put(R.id.iv_withdraw_deposit, 10);
    sViewsWithIds.put(R.id.tv_desc_gold, 11);
    sViewsWithIds.put(R.id.tv_desc_money, 12);
    sViewsWithIds.put(R.id.cv_tab, 13);
    sViewsWithIds.put(R.id.ll_tab1, 14);
    sViewsWithIds.put(R.id.iv_tab1, 15);
    sViewsWithIds.put(R.id.ll_tab2, 16);
    sViewsWithIds.put(R.id.iv_tab2, 17);
    sViewsWithIds.put(R.id.ll_tab3, 18);
    sViewsWithIds.put(R.id.iv_tab3, 19);
    sViewsWithIds.put(R.id.ll_tab4, 20);
    sViewsWithIds.put(R.id.iv_tab4, 21);
    sViewsWithIds.put(R.id.ll_sign_day, 22);
    sViewsWithIds.put(R.id.tv_exchange, 23);
    sViewsWithIds.put(R.id.tv_tomorrow_reward_desc, 24);
    sViewsWithIds.put(R.id.tv_tomorrow_reward, 25);
    sViewsWithIds.put(R.id.cv_sign_in, 26);
    sViewsWithIds.put(R.id.hsv, 27);
    sViewsWithIds.put(R.id.ll_sign_reward, 28);
    sViewsWithIds.put(R.id.ll_exercise, 29);
    sViewsWithIds.put(R.id.rl_ad, 30);
  }
  /**
   * The layout root, taken from slot 0; it is not exposed by the base class.
   */
  @NonNull
  private final android.widget.ScrollView scrollView;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x80 before
   * any binding pass.
   */
  private long mDirtyFlags = -1L;

  public FragmentTabFourthBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 31 is the size of the bindings array, slots 0 to 30, which covers the highest slot (30) in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private FragmentTabFourthBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 is the local field count for registrations 0 to 5. The casts pick slots in the base
    // constructor's parameter order: for example, ivFace is slot 1, tvNick slot 2, tvUserId slot
    // 3, tvGold slot 4, tvMoney slot 5 and tvSignDay slot 6.
    super(bindingComponent, root, 6
        , (androidx.cardview.widget.CardView) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[26]
        , (androidx.cardview.widget.CardView) bindings[13]
        , (android.widget.HorizontalScrollView) bindings[27]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[30]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags on the root and the views that show model values once mapBindings has
    // located them, so the tags are free again.
    this.ivFace.setTag(null);
    this.scrollView = (android.widget.ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.tvGold.setTag(null);
    this.tvMoney.setTag(null);
    this.tvNick.setTag(null);
    this.tvSignDay.setTag(null);
    this.tvUserId.setTag(null);
    // Stores this binding on the root view so it can be found again from that view.
    setRootTag(root);
    // Makes the first binding pass fill every view, even while the model is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is the all bit; every mask tested in executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0,
        // 0xe0) contains it, so all six sections run.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit means at least one view still has to be refreshed.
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
    // 7 is the id of the model variable, the same id setModel passes to notifyPropertyChanged. Any
    // other id returns false, which tells the caller that this layout has no such variable.
    if (7 == variableId) {
      setModel((com.obvivik.account.viewmodel.TabFourthViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets 0x40, which every section mask contains. A new model, or null, therefore recomputes all
   * six values and moves each registration to the new model's fields.
   */
  @Override
  public void setModel(@Nullable com.obvivik.account.viewmodel.TabFourthViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    // Tells listeners on this binding that the model property has changed, before the views are
    // refreshed.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings. Each case must
    // match that slot and its flag bit: slot 0 is 0x1, and so on up to slot 5, which is 0x20.
    // Unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeModelGold((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeModelUserId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeModelSignInDay((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeModelNick((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeModelMoney((androidx.databinding.ObservableDouble) object, fieldId);
      case 5 :
        return onChangeModelFace((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 is what an observable primitive or ObservableField reports when its whole value
   * changes. Only that marks the gold bit and returns true; any other id leaves the flags alone.
   * The five handlers below follow the same pattern, each with its own bit.
   */
  private boolean onChangeModelGold(androidx.databinding.ObservableInt ModelGold, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelUserId(androidx.databinding.ObservableField<java.lang.String> ModelUserId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelSignInDay(androidx.databinding.ObservableInt ModelSignInDay, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelNick(androidx.databinding.ObservableField<java.lang.String> ModelNick, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelMoney(androidx.databinding.ObservableDouble ModelMoney, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelFace(androidx.databinding.ObservableField<java.lang.String> ModelFace, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock. A change that arrives during this pass sets
    // fresh bits and leads to another pass, so it is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once. When it is null, every value below falls back to its default (0, 0.0
    // or null), and the views show those defaults.
    TabFourthViewModel model = mModel;
    String modelGoldStr = null;
    String modelUserIdText = null;
    String modelSignInDayText = null;
    String modelNickGet = null;
    String modelMoneyText = null;
    String modelFaceGet = null;
    if ((dirtyFlags & 0xffL) != 0) {

        // Example: gold.set(...) sets only 0x1. That matches 0xc1 but none of the other masks, so
        // only tvGold is recomputed and rewritten.
        if ((dirtyFlags & 0xc1L) != 0) {
                ObservableInt modelGold = null;
                if (model != null) {
                    modelGold = model.getGold();
                }
                // Moves the slot 0 listener to the current gold field, or drops it when the field
                // is null, so later set calls on it reach onChangeModelGold.
                updateRegistration(0, modelGold);
                // A missing field counts as 0 before it is formatted by UserInfo.getGoldStr.
                int modelGoldGet = modelGold != null ? modelGold.get() : 0;
                modelGoldStr = UserInfo.INSTANCE.getGoldStr(modelGoldGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> modelUserId = null;
                if (model != null) {
                    modelUserId = model.getUserId();
                }
                updateRegistration(1, modelUserId);
                // Uses string concatenation, so a missing field or value gives "ID: null"; a user
                // id of "123" gives "ID: 123".
                modelUserIdText = "ID: " + (modelUserId != null ? modelUserId.get() : null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                ObservableInt modelSignInDay = null;
                if (model != null) {
                    modelSignInDay = model.getSignInDay();
                }
                updateRegistration(2, modelSignInDay);
                // Appends the unit to the day count: 5 gives "5天", and a missing field gives "0天".
                modelSignInDayText = (modelSignInDay != null ? modelSignInDay.get() : 0) + "天";
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> modelNick = null;
                if (model != null) {
                    modelNick = model.getNick();
                }
                updateRegistration(3, modelNick);
                // A null nick stays null and is then set as the text of tvNick.
                if (modelNick != null) {
                    modelNickGet = modelNick.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                ObservableDouble modelMoney = null;
                if (model != null) {
                    modelMoney = model.getMoney();
                }
                updateRegistration(4, modelMoney);
                // String.valueOf on a double always prints a decimal part: 12.5 gives "12.5元", 3
                // gives "3.0元", and a missing field gives "0.0元".
                modelMoneyText = String.valueOf(modelMoney != null ? modelMoney.get() : 0.0) + "元";
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> modelFace = null;
                if (model != null) {
                    modelFace = model.getFace();
                }
                updateRegistration(5, modelFace);
                if (modelFace != null) {
                    modelFaceGet = modelFace.get();
                }
        }
    }
    // The view writes use the same masks as the computations above, so a view is only touched when
    // its value was just recomputed, and never with a value left at its initial null.
    if ((dirtyFlags & 0xe0L) != 0) {
        // Hands the face string, which may be null, to the load extension, with the
        // img_default_face drawable in both drawable positions.
        ImageExtensionKt.load(this.ivFace, modelFaceGet,
            AppCompatResources.getDrawable(this.ivFace.getContext(), R.drawable.img_default_face),
            AppCompatResources.getDrawable(this.ivFace.getContext(), R.drawable.img_default_face),
            false, (Transformation) null, true, 0f);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        // TextViewBindingAdapter.setText leaves the TextView as it is when the new text equals the
        // current text.
        TextViewBindingAdapter.setText(this.tvGold, modelGoldStr);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        TextViewBindingAdapter.setText(this.tvMoney, modelMoneyText);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        TextViewBindingAdapter.setText(this.tvNick, modelNickGet);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        TextViewBindingAdapter.setText(this.tvSignDay, modelSignInDayText);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        TextViewBindingAdapter.setText(this.tvUserId, modelUserIdText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): model.gold
      flag 1 (0x2L): model.userId
      flag 2 (0x4L): model.signInDay
      flag 3 (0x8L): model.nick
      flag 4 (0x10L): model.money
      flag 5 (0x20L): model.face
      flag 6 (0x40L): model
      flag 7 (0x80L): null
    flag mapping end*/
}
