/*
 * Fills the settings screen from four bound values, the current user id and a fixed title bar.
 * Each setter ORs in its own dirty bit (version 0x2, nick 0x4, face 0x8, weichat 0x10) and
 * requests a rebind. invalidateAll sets 0x20 instead. executeBindings takes and clears the flags,
 * then updates only the views whose mask meets them. Every mask contains 0x20, so a full
 * invalidation refreshes every bound view. The included title bar gets its title and back flag on
 * full invalidation and has its own bindings run at the end of each pass.
 */
package com.obvivik.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.load.Transformation;
import com.obvivik.account.R;
import com.obvivik.account.utils.UserInfo;
import com.obvivik.core.extension.ImageExtensionKt;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root, 1 to 7 are views written by executeBindings, 8 is the
        // included title bar, and 9 to 17 are the views with ids mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {8},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_face, 9);
        sViewsWithIds.put(R.id.ll_nick, 10);
        sViewsWithIds.put(R.id.ll_weichat, 11);
        sViewsWithIds.put(R.id.ll_user_treaty, 12);
        sViewsWithIds.put(R.id.ll_private_treaty, 13);
        sViewsWithIds.put(R.id.ll_version, 14);
        sViewsWithIds.put(R.id.ll_service, 15);
        sViewsWithIds.put(R.id.ll_login_out, 16);
        sViewsWithIds.put(R.id.tv_god_info, 17);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * All ones at construction; the constructor's invalidateAll replaces this with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, handled in onFieldChange, is the included title bar binding.
        super(bindingComponent, root, 1
            , (LayoutTitleBarBinding) bindings[8]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[17]
            );
        // Registers the title bar binding as a child, so it is invalidated, checked for pending
        // work and rebound together with this binding.
        setContainedBinding(this.includeTitleBar);
        this.ivFace.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, and every mask in executeBindings (0x30, 0x20, 0x28, 0x24,
                // 0x22) includes it, so the next pass rewrites every bound view.
                mDirtyFlags = 0x20L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits left or the title bar has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same one the matching setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing, and a value of the wrong type fails at the
        // cast.
        if (14 == variableId) {
            setVersion((String) variable);
        }
        else if (8 == variableId) {
            setNick((String) variable);
        }
        else if (4 == variableId) {
            setFace((String) variable);
        }
        else if (15 == variableId) {
            setWeichat((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVersion(@Nullable String Version) {
        // The value is stored before the bit is marked, so the pass that requestRebind schedules
        // reads the new value.
        this.mVersion = Version;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers of this binding about the change, then schedules the rebind
        // that applies it.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setNick(@Nullable String Nick) {
        this.mNick = Nick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setFace(@Nullable String Face) {
        this.mFace = Face;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setWeichat(@Nullable Boolean Weichat) {
        this.mWeichat = Weichat;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(LayoutTitleBarBinding IncludeTitle, int fieldId) {
        // field id 0 stands for a change of the whole included binding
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
        // Taking the flags and clearing them in one locked step means a setter that runs during
        // the pass marks its bit for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so one pass works from one value of each.
        String version = mVersion;
        String nick = mNick;
        String face = mFace;
        Boolean weichat = mWeichat;
        String weichatText = null;
        String userId = null;
        int weichatVisibility = 0;

        // Mask 0x30 means the weichat bit or a full invalidation. For example, after
        // setWeichat(true) the flags are 0x10, so the visibility becomes 8 (View.GONE) and the
        // first text is chosen. With null or false, the visibility is 0 (View.VISIBLE) and the
        // second text is chosen.
        if ((dirtyFlags & 0x30L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset value reads as not bound.
            boolean weichatBound = ViewDataBinding.safeUnbox(weichat);
            if (weichatBound) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
            }
            // the arrow icons are gone once WeChat is bound
            weichatVisibility = weichatBound ? 8 : 0;
            weichatText = weichatBound ? "已绑定" : "未绑定";
        }
        // Only a full invalidation reaches here. The user id is read from UserInfo at bind time,
        // so a changed id shows only after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            includeTitleBar.setShowBack(true);
            includeTitleBar.setTitle("设置中心");
            userId = UserInfo.INSTANCE.getUserId();
            TextViewBindingAdapter.setText(this.mboundView1, userId);
        }
        // Mask 0x28 means the face bit or a full invalidation. The same default face drawable
        // fills both drawable arguments of the loader.
        if ((dirtyFlags & 0x28L) != 0) {
            ImageExtensionKt.load(this.ivFace, face
                        , AppCompatResources.getDrawable(ivFace.getContext(), R.drawable.img_default_face)
                    , AppCompatResources.getDrawable(ivFace.getContext(), R.drawable.img_default_face)
                    , false, (Transformation) null, true, 0.0F);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both image views share one visibility value, so they hide and show together.
            this.mboundView2.setVisibility(weichatVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, weichatText);
            this.mboundView6.setVisibility(weichatVisibility);
        }
        // Mask 0x24: after setNick alone the flags are 0x4, so only this block runs, followed by
        // the title bar pass.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, nick);
        }
        // Mask 0x22 means the version bit or a full invalidation.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, version);
        }
        // Runs the title bar's pending bindings in the same pass, including the title set above.
        executeBindingsOn(includeTitleBar);
    }
}
