/*
 * Abstract binding for activity_withdraw_deposit. It exposes five views with ids and four bindable
 * values: gold total, ticket total, exchange amount and selection state. Each value has a getter
 * that reads its protected field. The static inflate and bind factories all use the same layout id
 * and differ only in parent, attachment and component; the short forms fill in the default
 * component from DataBindingUtil. ActivityWithdrawDepositBindingImpl implements the setters, which
 * store the value and schedule a rebind that formats it into the page.
 */
package com.obvivik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivik.account.R;

/**
 * Binding for the withdraw page. The four variables fill the balance card and the state of the
 * exchange button.
 */
public abstract class ActivityWithdrawDepositBinding extends ViewDataBinding {
    /**
     * Its enabled state and background both follow hasSelect.
     */
    @NonNull
    public final android.widget.TextView btExchange;
    @NonNull
    public final android.widget.ImageView ivMyTicket;
    @NonNull
    public final android.widget.ImageView ivMyTicketHelp;
    /**
     * Only exposed. Nothing in the bindings sets its adapter or content.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMoney;
    @NonNull
    public final android.widget.TextView tvExchangeList;

    protected ActivityWithdrawDepositBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btExchange
        , android.widget.ImageView ivMyTicket
        , android.widget.ImageView ivMyTicketHelp
        , androidx.recyclerview.widget.RecyclerView rvMoney
        , android.widget.TextView tvExchangeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btExchange = btExchange;
        this.ivMyTicket = ivMyTicket;
        this.ivMyTicketHelp = ivMyTicketHelp;
        this.rvMoney = rvMoney;
        this.tvExchangeList = tvExchangeList;
    }

    /**
     * Shown as a plain integer. A null total unboxes to 0 and shows as 0.
     */
    public abstract void setTotalGold(@Nullable Integer TotalGold);
    @Nullable
    public Integer getTotalGold() {
        return mTotalGold;
    }

    /**
     * Shown without its fraction, so 3.9 tickets shows as 3.
     */
    public abstract void setTotalTicket(@Nullable Double TotalTicket);
    @Nullable
    public Double getTotalTicket() {
        return mTotalTicket;
    }

    /**
     * Shown to two decimal places inside fixed text, so 12.5 shows as 12.50 and null as 0.00.
     */
    public abstract void setExchangeMoney(@Nullable Double ExchangeMoney);
    @Nullable
    public Double getExchangeMoney() {
        return mExchangeMoney;
    }

    /**
     * False or null greys out the exchange button.
     */
    public abstract void setHasSelect(@Nullable Boolean HasSelect);
    @Nullable
    public Boolean getHasSelect() {
        return mHasSelect;
    }

    @NonNull
    public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters, and attachToRoot decides whether the view is also
        // added to it.
        return ViewDataBinding.<ActivityWithdrawDepositBinding>inflateInternal(inflater, R.layout.activity_withdraw_deposit, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityWithdrawDepositBinding>inflateInternal(inflater, R.layout.activity_withdraw_deposit, null, false, component);
    }
    @NonNull
    public static ActivityWithdrawDepositBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawDepositBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_withdraw_deposit.
        return (ActivityWithdrawDepositBinding)bind(component, view, R.layout.activity_withdraw_deposit);
    }

    /**
     * Writing these fields directly marks nothing dirty. Only the setters schedule the rebind that
     * shows a new value.
     */
    @Bindable
    protected Integer mTotalGold;
    @Bindable
    protected Double mTotalTicket;
    @Bindable
    protected Double mExchangeMoney;
    @Bindable
    protected Boolean mHasSelect;
}
