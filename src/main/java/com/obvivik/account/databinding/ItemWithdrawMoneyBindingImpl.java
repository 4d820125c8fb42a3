/*
 * Binds one withdraw-option item to an ItemWithdrawMoneyViewModel: a money text, a ticket text, a
 * type label and a selected look driven by the model's ObservableBoolean select. setModel and
 * changes to select set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. The select observable is
 * registered as local field 0, so onFieldChange routes its changes here. Bit 0x1 means select
 * changed, 0x2 means a new model and 0x4 means a full invalidation.
 */
package com.obvivik.account.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obvivik.account.R;
import com.obvivik.account.viewmodel.ItemWithdrawMoneyViewModel;

public class ItemWithdrawMoneyBindingImpl extends ItemWithdrawMoneyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are registered, so the five slots come only from the views the layout tags for
        // its expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemWithdrawMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, for model.select.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 and 0x6 masks in executeBindings, so every view is
                // rebound.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the model variable's id, and any other id returns false.
        if (7 == variableId) {
            setModel((com.obvivik.account.viewmodel.ItemWithdrawMoneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obvivik.account.viewmodel.ItemWithdrawMoneyViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 rebinds the texts as well as the selected look.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelect(androidx.databinding.ObservableBoolean ModelSelect, int fieldId) {
        // ObservableBoolean.set reports its change with field id 0, so only that id marks select
        // dirty.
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
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemWithdrawMoneyViewModel model = mModel;
        java.lang.String modelTypeStr = null;
        int modelShowTypeVisibility = 0;
        java.lang.String ticketText = null;
        java.lang.String moneyText = null;
        Drawable backgroundDrawable = null;
        int moneyTextColor = 0;
        int ticketTextColor = 0;
        int selectedMarkVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // The texts depend only on the model, so a select change alone (0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {
                boolean modelIsShowType = false;
                double modelTicket = 0.0;
                double modelMoney = 0.0;
                // With a null model the defaults stay false, 0.0 and null, so the texts show zero
                // amounts and the type label is hidden.
                if (model != null) {
                    // read model.showType
                    modelIsShowType = model.isShowType();
                    // read model.ticket
                    modelTicket = model.getTicket();
                    // read model.money
                    modelMoney = model.getMoney();
                    // read model.typeStr
                    modelTypeStr = model.getTypeStr();
                }
                if(modelIsShowType) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                modelShowTypeVisibility = modelIsShowType ? View.VISIBLE : View.GONE;
                // Concatenating a double uses Double.toString, e.g. a ticket of 3.0 ends the text
                // in 3.0, not 3.
                ticketText = ("提现券x") + (modelTicket);
                // %.2f rounds to two decimals in the default locale, e.g. 12.5 becomes 12.50
                // between the currency sign and the unit.
                moneyText = ("￥") + (java.lang.String.format("%.2f", modelMoney)) + ("元");
            }

            ObservableBoolean modelSelect = null;
            if (model != null) {
                // read model.select
                modelSelect = model.getSelect();
            }
            // Registering on each pass moves the listener to a new model's select, and a null
            // select drops the old registration.
            updateRegistration(0, modelSelect);
            boolean modelSelectGet = false;
            // A missing select counts as unselected.
            if (modelSelect != null) {
                // read model.select.get()
                modelSelectGet = modelSelect.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(modelSelectGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            // Selected items get bg_item_select and themeColor texts with the mark image shown,
            // while unselected ones get bg_item_unselect, textBlack and a hidden mark.
            backgroundDrawable = AppCompatResources.getDrawable(mboundView0.getContext(), modelSelectGet ? R.drawable.bg_item_select : R.drawable.bg_item_unselect);
            ticketTextColor = modelSelectGet ? getColorFromResource(mboundView2, R.color.themeColor) : getColorFromResource(mboundView2, R.color.textBlack);
            moneyTextColor = modelSelectGet ? getColorFromResource(mboundView1, R.color.themeColor) : getColorFromResource(mboundView1, R.color.textBlack);
            selectedMarkVisibility = modelSelectGet ? View.VISIBLE : View.GONE;
        }
        // The selected look is applied on any dirty bit, since it depends on both the model and
        // select.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, backgroundDrawable);
            this.mboundView1.setTextColor(moneyTextColor);
            this.mboundView2.setTextColor(ticketTextColor);
            this.mboundView3.setVisibility(selectedMarkVisibility);
        }
        // The texts and the type label update only for a new model or a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, moneyText);
            TextViewBindingAdapter.setText(this.mboundView2, ticketText);
            TextViewBindingAdapter.setText(this.mboundView4, modelTypeStr);
            this.mboundView4.setVisibility(modelShowTypeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
