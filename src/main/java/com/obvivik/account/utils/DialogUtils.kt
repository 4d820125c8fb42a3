/*
 * Shows a family of popup dialogs, each made by passing a layout resource and a view-setup
 * callback to showDefaultDialog. That method takes an Activity or a Fragment as the host and finds
 * the activity and fragment manager from it. It then shows a CustomDialogFragment, sizes its
 * window to a fraction of the screen width, and hands the activity, dialog and root view to the
 * setup callback. A lazily created SoundPool holds the reward sample for the two sound methods.
 * setDialogCloseListener gives content code a shared way to wire a close button.
 */
package com.obvivik.account.utils

import android.content.Context
import android.media.SoundPool
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.obvivik.account.R
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.bean.request.SaveRewardRequestBean
import com.obvivik.account.view.CustomDialogFragment
import com.obvivik.account.view.NoDoubleClickListener.Companion.setNoDoubleClickListener
import com.obvivik.core.extension.runDelayed

object DialogUtils {

    /**
     * One pool shared by both play methods. It stays null until the first init, and each play
     * method's null check decides whether to create it and play on load, or to play straight away.
     */
    private var soundPool: SoundPool? = null

    /**
     * Sample id returned by load. It stays 0 until initGetGoldSound has run, and every later play
     * reuses it.
     */
    private var playGetGoldSoundId: Int = 0

    fun initGetGoldSound(context: Context) {
        // Creating the pool only when it is null stops repeat calls from building a second pool or
        // loading the sample again.
        if (soundPool == null) {
            soundPool = SoundPool.Builder().build()
            // SoundPool loads asynchronously, so playing this id before loading finishes gives no
            // sound. That is why the play methods attach a load-complete listener the first time.
            playGetGoldSoundId = soundPool!!.load(context, R.raw.sound_get_gold, 1)
        }
    }

    /**
     * 播放获取金钱音效
     */
    internal fun playGetGoldSound(context: Context) {
        // Creates the pool on first play, so callers need not call initGetGoldSound beforehand.
        // The sample loads asynchronously, so that first sound plays once it has loaded.
        if (soundPool == null) {
            initGetGoldSound(context)
            // The listener plays whichever sample finished loading, with full left and right
            // volume, priority 0, no looping and normal rate 1.
            soundPool!!.setOnLoadCompleteListener { pool, id, _ -> pool.play(id, 1F, 1F, 0, 0, 1F) }
        } else {
            soundPool!!.play(playGetGoldSoundId, 1F, 1F, 0, 0, 1F)
        }
    }

    /**
     * 播放获取奖励音效
     */
    internal fun playGetPrizeSound(context: Context) {
        // Same lazy-creation path as playGetGoldSound; the else branch replays the sample that
        // initGetGoldSound loaded.
        if (soundPool == null) {
            initGetGoldSound(context)
            soundPool!!.setOnLoadCompleteListener { pool, id, _ -> pool.play(id, 1F, 1F, 0, 0, 1F) }
        } else {
            soundPool!!.play(playGetGoldSoundId, 1F, 1F, 0, 0, 1F)
        }
    }

    /**
     * 获取金币弹窗
     */
    fun showGetGoldDialog(context: Any, gold: Int, bean: DialogEventBean, hasDouble: Boolean = true) {
        showDefaultDialog(context, R.layout.dialog_get_gold, GetGoldDialogAction(context, bean, gold, hasDouble))
    }

    /**
     * 签到弹窗
     */
    fun showSignInDialog(context: Any, gold: Double, bean: DialogEventBean) {
        // The ad setting picks both the layout and the content class, so each layout must stay
        // paired with the class that expects its views.
        if (ProjectConfig.isShowAd) {
            showDefaultDialog(context, R.layout.dialog_sign_in, SignInDialogContent(context, bean, gold))
        } else {
            showDefaultDialog(context, R.layout.dialog_sign_in_noad, SignInNoAdDialogContent(context, bean, gold))
        }
    }

    /**
     * 获取奖励弹窗
     */
    fun showGetPrizeDialog(context: Any, img: Any, text: String, bean: DialogEventBean) {
        showDefaultDialog(context, R.layout.dialog_get_prize, GetPrizeDialogContent(context, img, text, bean))
    }

    /**
     * 规则弹窗
     */
    fun showRuleDialog(
        context: Any,
        content: String,
        title: String = "活动规则",
        bean: DialogEventBean = DialogEventBean(null as SaveRewardRequestBean?)
    ) {
        // The default bean is built from a null SaveRewardRequestBean; the cast picks that
        // constructor overload.
        showDefaultDialog(context, R.layout.dialog_rule, RuleDialogContent(title, content, bean))
    }

    /**
     * 碎片不足弹窗
     */
    fun showNotEnoughDialog(
        context: Any,
        bean: DialogEventBean,
        desc: String = "碎片不足，请继续加油",
        btText: String = "获取更多碎片"
    ) {
        showDefaultDialog(context, R.layout.dialog_not_enough, NotEnoughDialogContent(desc, btText, bean))
    }

    /**
     * 提示弹窗
     */
    fun showTextDialog(context: Any, text: String, bean: DialogEventBean): DialogFragment {
        // Returns the shown DialogFragment so the caller keeps a handle to it; most other show
        // methods discard it.
        return showDefaultDialog(context, R.layout.dialog_text, TextDialogContent(text, bean))
    }

    /**
     * 提示弹窗（提现页面用）
     */
    fun showWithdrawTextDialog(context: Any, text: String, bean: DialogEventBean): DialogFragment {
        return showDefaultDialog(context, R.layout.dialog_withdraw_text, WithdrawTextDialogContent(text, bean))
    }

    /**
     * 红包弹窗
     */
    fun showRedPocketDialog(context: Any, bean: DialogEventBean) {
        showDefaultDialog(context, R.layout.dialog_red_pocket, RedPocketDialogAction(context, bean))
    }

    /**
     * 下载弹窗
     */
    fun showDownloadDialog(context: Any, bean: DialogEventBean) {
        showDefaultDialog(context, R.layout.dialog_download, DownloadDialogAction(bean))
    }

    /**
     * 用户协议弹窗
     */
    fun showUserTreatyDialog(context: Any, bean: DialogEventBean = DialogEventBean(null as SaveRewardRequestBean?)) {
        showDefaultDialog(context, R.layout.dialog_user_treaty, UserTreatyDialogContent(bean))
    }

    fun showToastDialog(
        context: Any,
        title: String,
        content: String,
        submitText: String,
        showClose: Boolean,
        image: Any?,
        bean: DialogEventBean = DialogEventBean(null as SaveRewardRequestBean?)
    ) {
        showDefaultDialog(
            context, R.layout.dialog_toast,
            ToastDialogContent(title, content, submitText, image, context, bean, showClose)
        )
    }

    /**
     * 转盘 签到弹窗
     */
    fun showPrizeTurntableSignIn(context: Any, image: Any, count: Int, bean: DialogEventBean) {
        showDefaultDialog(
            context, R.layout.dialog_prize_turntable_sign_in,
            PrizeTurntableSignInAction(context, image, count, bean)
        )
    }

    /**
     * 转盘 获取奖励弹窗
     * @param current 当前进度
     * @param total   总进度
     */
    fun showPrizeTurntableGetPrize(
        context: Any, image: Any, title: String, count: Int, current: Double,
        total: Double, bean: DialogEventBean, showDouble: Boolean = true
    ) {
        showDefaultDialog(
            context, R.layout.dialog_prize_turntable_get_prize,
            PrizeTurntableGetPrizeAction(context, image, title, count, current, total, bean, showDouble)
        )
    }

    /**
     * 转盘次数不足弹窗
     */
    fun showPrizeTurntableCountNotEnough(context: Any, count: Int, bean: DialogEventBean) {
        showDefaultDialog(
            context, R.layout.dialog_prize_turntable_count_not_enough,
            PrizeTurntableCountNotEnoughAction(count, bean)
        )
    }

    /**
     * 新人弹窗
     */
    fun showNewUserDialog(context: Any, bean: DialogEventBean) {
        // 0.95 makes this dialog wider than the 0.9 default: on a 1080 px wide screen it is 1026
        // px instead of 972.
        showDefaultDialog(context, R.layout.dialog_new_user, NewUserDialogContent(bean),0.95)
    }

    /**
     * 新人红包弹窗
     */
    fun showNewUserRewardDialog(context: Any, money: Double, bean: DialogEventBean = DialogEventBean(null as SaveRewardRequestBean?)) {
        showDefaultDialog(context, R.layout.dialog_new_user_reward, NewUserRewardDialogContent(money, bean),0.95)
    }

    /**
     * 退出弹窗
     */
    fun showExitDialog(
        context: Any,
        title: String,
        content: String?,
        submitText: String,
        cancelText: String,
        bean: DialogEventBean
    ) {
        showDefaultDialog(
            context,
            R.layout.dialog_exit,
            ExitDialogAction(title, submitText, cancelText, content, bean)
        )
    }

    /**
     * 悬浮提示弹窗
     */
    fun showFloatTipDialog(
        context: Any,
        gold: Int,
        bean: DialogEventBean,
        title: String,
        desc: String,
        submitText: String
    ) {
        showDefaultDialog(
            context, R.layout.dialog_float_tip,
            FloatTipDialogAction(title, gold, desc, submitText, bean)
        )
    }

    /**
     * 根据传入的是Activity还是Fragment获取对应的Activity对象
     */
    internal fun getActivity(context: Any): FragmentActivity {
        var activity: FragmentActivity
        // An Activity is used as is. A Fragment gives its host activity, and activity!! throws if
        // the fragment is not attached. Any other type throws.
        if (context is FragmentActivity) {
            activity = context
        } else if (context is Fragment) {
            activity = context.activity!!
        } else throw Throwable("context必须传入FragmentActivity或Fragment")
        return activity
    }

    /**
     * 显示默认布局的单层CustomDialogFragment
     */
    private fun showDefaultDialog(
        context: Any,
        layoutRes: Int,
        onViewCreate: (FragmentActivity, DialogFragment, View) -> Unit,
        widthScale: Double = 0.9
    ): DialogFragment {
        val activity = getActivity(context)
        // Fragment hosts use childFragmentManager, so the dialog belongs to that fragment instead
        // of the activity.
        val fragmentManager = if (context is FragmentActivity) {
            context.supportFragmentManager
        } else if (context is Fragment) {
            context.childFragmentManager
        } else throw Throwable("context必须传入FragmentActivity或Fragment")
        return CustomDialogFragment.newInstance(layoutRes).showDialogFragment(
            fragmentManager, false,
            object : CustomDialogFragment.OnDialogFragmentCreateListener {
                override fun onLayoutParams(dialogFragment: DialogFragment?, layoutParams: WindowManager.LayoutParams) {
                    // Width comes from the display's pixel width times widthScale, cut down by
                    // toInt. For example, 720 × 0.9 = 648.0 gives 648. Only the width is changed
                    // here.
                    val dm = DisplayMetrics()
                    activity.windowManager.defaultDisplay.getMetrics(dm)
                    layoutParams.width = (dm.widthPixels * widthScale).toInt()
                }

                override fun onViewCreate(dialogFragment: DialogFragment, rootView: View) {
                    // Runs the caller's setup with the resolved activity, so content code gets a
                    // FragmentActivity even when a Fragment was passed in.
                    onViewCreate.invoke(activity, dialogFragment, rootView)
                }
            })
    }

    /**
     * 设置弹窗关闭监听。
     * 显示广告时先隐藏关闭按钮，2.5秒后显示关闭按钮
     */
    internal fun setDialogCloseListener(closeView: View, bean: DialogEventBean, dialogFragment: DialogFragment) {
        if (ProjectConfig.isShowAd) {
            // INVISIBLE keeps the button's layout space, so the dialog does not reflow when it
            // reappears 2500 ms later.
            closeView.visibility = View.INVISIBLE
            runDelayed(2500) {
                closeView.visibility = View.VISIBLE
            }
        }
        // The no-double-click listener wraps the close action. The close event goes to the bean
        // before dismiss is requested.
        closeView.setNoDoubleClickListener {
            bean.notifyDialogCloseEvent()
            dialogFragment.dismiss()
        }
    }

}
