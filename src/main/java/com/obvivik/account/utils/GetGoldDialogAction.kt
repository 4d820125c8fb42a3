/*
 * Shows the coin-reward dialog and, when ads are on and hasDouble is true, offers to double the
 * reward through a rewarded video. On that path, a finished video dismisses this dialog and opens
 * another through DialogUtils.showGetGoldDialog with twice the gold and hasDouble false. The
 * second dialog therefore gets no double offer, and the original bean is notified from its close
 * result.
 */
package com.obvivik.account.utils

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.databinding.DialogGetGoldBinding
import com.obvivik.account.utils.DialogUtils.getActivity
import com.obvivik.account.utils.DialogUtils.setDialogCloseListener
import com.obvivik.account.view.NoDoubleClickListener.Companion.setNoDoubleClickListener
import com.obvivik.core.extension.getDpUnit
import com.obvivik.core.extension.setMargins

/**
 * 通用获得金币弹窗
 */
internal class GetGoldDialogAction(
    private val context: Any,
    private val bean: DialogEventBean,
    private val gold: Int,
    private val hasDouble: Boolean
) : Function3<FragmentActivity, DialogFragment, View, Unit> {
    override fun invoke(
        activity: FragmentActivity,
        dialog: DialogFragment,
        rootView: View,
    ) {

        //调整view位置
        rootView.setMargins(bottom = getDpUnit(30))
        val binding = DialogGetGoldBinding.bind(rootView)
        //播放金币音效
        DialogUtils.playGetGoldSound(getActivity(context))
        // saveBean may be null, in which case the reward is not recorded.
        bean.saveBean?.reward = gold
        binding.tvGetGold.text = "恭喜你获得${gold}金币"
        binding.tvGetMoney.text = "(${gold}金币≈${UserInfo.getMoney(gold)}元现金红包)"
        //旋转动画
        ProjectUtils.addRotateAnimation(binding.ivBgLight)

        ProjectAdUtils.showDialogBannerAd(activity, binding.rlAd, bean)
        // With ads off or no double offer, the button becomes a plain confirm and the cancel view
        // is hidden but keeps its space. The return skips the video wiring below.
        if (!ProjectConfig.isShowAd || !hasDouble) {
            binding.btGetDouble.text = "确定"
            binding.tvCancel.visibility = View.INVISIBLE
            binding.btGetDouble.setNoDoubleClickListener {
                bean.notifyDialogCloseEvent()
                dialog.dismiss()
            }
            return
        }
        binding.btGetDouble.setNoDoubleClickListener {
            val tempBean = DialogEventBean(bean)
                .setAdCloseResult {
                    // A video not watched to the end doubles nothing; the dialog stays open.
                    if (!it.isAdRewardSucceed) return@setAdCloseResult
                    dialog.dismiss()
                    val newGoldBean = DialogEventBean(bean)
                        .setDialogCloseResult { doubleBean ->
                            bean.isAdRewardSucceed = doubleBean.isAdRewardSucceed
                            bean.notifyDialogCloseEvent()
                            dialog.dismiss()
                        }.apply {
                            isAdRewardSucceed = it.isAdRewardSucceed
                        }
                    // The saved record is marked as doubled before the second dialog opens; for
                    // example, gold = 100 reopens with 200.
                    bean.saveBean?.doubleType = true
                    DialogUtils.showGetGoldDialog(context, gold * 2, newGoldBean, false)
                }
            //加载激励视频
            ProjectAdUtils.showRewardAd(activity, tempBean)
        }
        // Cancel goes to setDialogCloseListener with the original bean rather than the video flow,
        // so it never doubles the reward.
        setDialogCloseListener(binding.tvCancel, bean, dialog)
        //播放播放按钮（领取2倍）抖动动画
        ProjectUtils.addScaleAnimation(binding.btGetDouble, dialog.lifecycle)

    }
}
