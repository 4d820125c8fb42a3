/*
 * Connects the red-packet rain layout to ActivityRedPocketRainBinding by locating the root and six
 * views by id and passing the children to the base constructor. The public constructor builds a
 * seven-slot array with mapBindings. The private one casts each slot and clears the root's tag,
 * then invalidateAll sets the single dirty bit and requests a rebind. executeBindings only zeroes
 * mDirtyFlags, so the views keep whatever callers set on them.
 */
package com.obvivik.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvivik.account.R;

/**
 * This layout declares no variables: the views are found by id and binding only clears the flag.
 */
public class ActivityRedPocketRainBindingImpl extends ActivityRedPocketRainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the game view, the score, the timer ring and text and the countdown
        // panel follow in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.red_pocket_rain, 1);
        sViewsWithIds.put(R.id.tv_gold, 2);
        sViewsWithIds.put(R.id.cp_time, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.ll_soon_start, 5);
        sViewsWithIds.put(R.id.tv_count_down, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityRedPocketRainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above. Every slot number in the map must stay
        // below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRedPocketRainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the base constructor, not slot order, so slot 3, the progress
        // view, goes first.
        super(bindingComponent, root, 0
            , (com.obvivik.account.view.CircleProgressView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.obvivik.account.view.game.RedPacketRain) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough because 0x1 is the only flag here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
