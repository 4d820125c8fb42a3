/*
 * Turns the four withdraw-page values into text and button state. Each setter stores its value,
 * ORs in one dirty bit and requests a rebind. executeBindings takes a snapshot of the flags and
 * clears them. For each bit that is set, or on full invalidation (0x10), it formats the matching
 * value and writes it to its view. Nulls are unboxed to zero or false before formatting. The
 * included title bar is invalidated, queried and given the lifecycle owner along with this
 * binding, and its bindings run at the end of every pass.
 */
package com.obvivik.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.obvivik.account.R;

/**
 * Dirty bits: 0x1 totalGold, 0x2 totalTicket, 0x4 exchangeMoney, 0x8 hasSelect and 0x10 full
 * invalidation.
 */
public class ActivityWithdrawDepositBindingImpl extends ActivityWithdrawDepositBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 to 4 are views set from expressions (4 is btExchange), 5 is
        // the title bar include, and 6 to 9 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {5},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_exchange_list, 6);
        sViewsWithIds.put(R.id.iv_my_ticket, 7);
        sViewsWithIds.put(R.id.iv_my_ticket_help, 8);
        sViewsWithIds.put(R.id.rv_money, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LayoutTitleBarBinding mboundView5;
    private long mDirtyFlags = -1L;

    public ActivityWithdrawDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (TextView) bindings[6]
            );
        this.btExchange.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The title bar include arrives in slot 5 as its own binding object.
        this.mboundView5 = (LayoutTitleBarBinding) bindings[5];
        // The child's rebind requests then go through this binding.
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit. The next pass then refreshes every view and
                // sets the title bar's fixed back button and title.
                mDirtyFlags = 0x10L;
        }
        // The child keeps its own flags, so it is reset separately.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts even when this class's flags are clear.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 totalGold, 13 totalTicket, 3 exchangeMoney and 6 hasSelect. Unknown ids return false.
        if (12 == variableId) {
            setTotalGold((Integer) variable);
        }
        else if (13 == variableId) {
            setTotalTicket((Double) variable);
        }
        else if (3 == variableId) {
            setExchangeMoney((Double) variable);
        }
        else if (6 == variableId) {
            setHasSelect((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTotalGold(@Nullable Integer TotalGold) {
        this.mTotalGold = TotalGold;
        synchronized(this) {
            // Setting only the gold total leaves flags at 0x1, so the next pass updates only
            // mboundView1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setTotalTicket(@Nullable Double TotalTicket) {
        this.mTotalTicket = TotalTicket;
        synchronized(this) {
            // Bit 0x2 selects only the ticket line, mboundView3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setExchangeMoney(@Nullable Double ExchangeMoney) {
        this.mExchangeMoney = ExchangeMoney;
        synchronized(this) {
            // Bit 0x4 selects only the amount line, mboundView2.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setHasSelect(@Nullable Boolean HasSelect) {
        this.mHasSelect = HasSelect;
        synchronized(this) {
            // Bit 0x8 selects only the button's enabled state and background.
            mDirtyFlags |= 0x8L;
        }
        // Property id 6 matches the id that setVariable accepts for hasSelect.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the title bar observes the same lifecycle.
        mboundView5.setLifecycleOwner(lifecycleOwner);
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
            // The flags are copied and cleared in one locked step. Setters called after this point
            // set bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer totalGold = mTotalGold;
        java.lang.Double totalTicket = mTotalTicket;
        java.lang.Double exchangeMoney = mExchangeMoney;
        java.lang.Boolean hasSelect = mHasSelect;
        java.lang.String goldText = null;
        java.lang.String ticketText = null;
        java.lang.String moneyText = null;
        // A default stays unused while its bit is clear, because the matching view write below
        // uses the same mask and is skipped as well.
        boolean hasSelectUnbox = false;

        // Mask 0x11 means the gold bit or full invalidation.
        if ((dirtyFlags & 0x11L) != 0) {
            goldText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(totalGold));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Tickets are whole, so the fraction is dropped.
            ticketText = "提现券 " + ((int) androidx.databinding.ViewDataBinding.safeUnbox(totalTicket)) + " 张";
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // String.format uses the default locale, so the decimal separator follows the device
            // settings.
            moneyText = "约" + java.lang.String.format("%.2f", androidx.databinding.ViewDataBinding.safeUnbox(exchangeMoney)) + "元";
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null selection unboxes to false, so the button stays disabled until hasSelect is
            // set to true.
            hasSelectUnbox = androidx.databinding.ViewDataBinding.safeUnbox(hasSelect);
        }
        // The title bar's back button and title are fixed, so they are set only on full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView5.setShowBack(true);
            this.mboundView5.setTitle("提现");
        }
        // Each view write uses the same mask as the value it shows, so a view is never written
        // from a value that wasn't computed.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, goldText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, moneyText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, ticketText);
        }
        // With no amount selected the button greys out and takes no taps.
        if ((dirtyFlags & 0x18L) != 0) {
            this.btExchange.setEnabled(hasSelectUnbox);
            // The drawable is chosen by the same flag that sets the enabled state, so appearance
            // and state always match. It is loaded through the button's own context.
            ViewBindingAdapter.setBackground(this.btExchange, AppCompatResources.getDrawable(btExchange.getContext(), hasSelectUnbox ? R.drawable.button_submit : R.drawable.button_unclicked));
        }
        // Runs the title bar's pending bindings in this pass, after it was given its title above.
        executeBindingsOn(mboundView5);
    }
}
