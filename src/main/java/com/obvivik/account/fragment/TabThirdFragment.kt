/*
 * Runs an idiom crossword quiz tab. getData fetches a puzzle and the user's progress from
 * ApiService and stores them in fields; setTopicView then builds a four-column cross grid, and
 * setOptionView builds the answer buttons. Tapping an option goes through onOptionClick, and
 * postAnswer fills the blank cell and shows a reward or error dialog; a wrong answer is also saved
 * and the puzzle reloaded. bindExtraPrize places streak prizes along a progress bar once layout is
 * done, reading rightCount, additionalIndex and total, which getData sets before calling it.
 * onResume hides the gold banner and reloads a native banner ad at most once per
 * ProjectConfig.adRefreshTime.
 */
package com.obvivik.account.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.obvivik.account.R
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.base.BaseBindFragment
import com.obvivik.account.base.MainApplication
import com.obvivik.account.bean.request.SaveRewardRequestBean
import com.obvivik.account.bean.result.IdiomBean
import com.obvivik.account.databinding.FragmentTabThirdBinding
import com.obvivik.account.service.ApiService
import com.obvivik.account.service.enqueue
import com.obvivik.account.service.result
import com.obvivik.account.utils.DialogUtils
import com.obvivik.account.utils.ProjectConfig
import com.obvivik.account.utils.ProjectUtils
import com.obvivik.account.utils.UserInfo
import com.obvivik.account.view.NoDoubleClickListener.Companion.setNoDoubleClickListener
import com.obvivik.core.extension.getDpUnit
import com.obvivik.core.extension.load
import com.obvivik.core.extension.tintDark

import kotlin.random.Random

import org.jetbrains.anko.margin

class TabThirdFragment : BaseBindFragment<FragmentTabThirdBinding>() {
    /**
     * Starts at zero, so the first onResume always loads an ad.
     */
    private var lastRefreshAdTime = 0L
    /**
     * These defaults only stand until getData replaces them with the server's idioms and the
     * shared character.
     */
    var topic1: String = "白头偕老"
    var topic2: String = "粉白黛绿"
    var answer: String = "白"
    /**
     * Each character becomes one option button; the answer is inserted among them at a random
     * spot.
     */
    private var option: String = "大小人字歪斜足"
    var answerView: TextView? = null
    private var rightGold: Int = 0
    private var errorGold: Int = 0
    /**
     * total and current give the remaining-question count (total minus current, floored at 0) and
     * total is also the prize bar's full scale.
     */
    private var total: Int = 0
    private var current: Int = 0
    private var rightCount: Int = 0
    private var additionalIndex: Int = 0
    /**
     * Holds the observer returned by the last banner ad so it can be sent ON_DESTROY before a new
     * ad replaces it.
     */
    private var lifecycleEventObserver : LifecycleEventObserver? = null

    override fun initView() {
        binding.count=0
        binding.ivUserGold.load(R.drawable.img_float_tip_gold)
    }

    override fun initListener() {
        binding.ivUserGold.setNoDoubleClickListener {
            val bean=SaveRewardRequestBean(
                context!!,
                type = ProjectConfig.normalReward,
                taskType = ProjectConfig.idiomTaskId
            )
            // The tip text quotes total, so it reads 0 until getData has succeeded.
            DialogUtils.showFloatTipDialog(this,UserInfo.totalGold,
                DialogEventBean(bean),"每日成语奖励","连续答对${total}题即可获得5元现金红包","继续答题")
        }
    }

    /**
     * true shows the gold amount in llUserGold with a 5000 ms translate animation whose end
     * callback calls back with false, swapping the small gold icon back in.
     */
    fun showUserGold(show:Boolean){
        if (show){
            binding.gold=UserInfo.totalGold
            binding.ivUserGold.visibility=View.GONE
            binding.llUserGold.visibility= View.VISIBLE
            ProjectUtils.addTranslateAnimation(binding.llUserGold,lifecycle,5000L,object :
                Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    showUserGold(false)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            }, 0F,1F,0F,0F,0,1)
        }else{
            // Clearing the animation first keeps a pending end callback from firing on an already
            // hidden view.
            binding.llUserGold.clearAnimation()
            binding.llUserGold.visibility=View.GONE
            binding.ivUserGold.visibility=View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        showUserGold(false)
        // Throttle: with adRefreshTime 30000, a resume 10 s after the last load skips this block
        // and keeps the current ad.
        if (System.currentTimeMillis()-lastRefreshAdTime>ProjectConfig.adRefreshTime){
            lastRefreshAdTime=System.currentTimeMillis()
            // Tears down the previous ad by hand before the next showNativeBannerAd call
            // overwrites the reference.
            lifecycleEventObserver?.onStateChanged(this, Lifecycle.Event.ON_DESTROY)
            val bean=SaveRewardRequestBean(
                context!!,
                type = -1,
                taskType = -1,
                description = "答题TAB"
            )

            lifecycleEventObserver=ProjectAdUtils.showNativeBannerAd(activity!!,binding.rlAd,DialogEventBean(bean))
        }
    }

    override fun getData(isInit: Boolean) {
        ApiService.api.getIdiomInfo().enqueue({
            it.body()?.let { body ->
                UserInfo.totalGold = body.data.totalReward?.toInt() ?: 0
                topic1 = body.data.idiom.idiomOne.trim()
                topic2 = body.data.idiom.idiomTwo.trim()
                answer = body.data.idiom.answer.trim()
                option = body.data.idiom.choice.trim()
                rightGold = body.data.userAnswerInfo.right
                errorGold = body.data.userAnswerInfo.error
                total = body.data.userAnswerInfo.total
                current = body.data.userAnswerInfo.current
                // Clamped so a server reporting current above total shows 0 rather than a negative
                // count.
                binding.count = if (total - current > 0) {
                    total - current
                } else {
                    0
                }
                // Runs before rightCount and additionalIndex are updated; only bindExtraPrize
                // below reads those, so it sees the new values.
                setTopicView()
                rightCount = body.data.userAnswerInfo.rightCount
                additionalIndex = body.data.userAnswerInfo.additionalIndex
                bindExtraPrize(body.data.additionalRewards)
                // A pending textDialog is closed only after a successful load; on failure it stays
                // up.
                textDialog?.dismiss()
                textDialog = null
            }
        }, {
            binding.count=0
        })
    }

    /**
     * Counts reloads caused by grid-building errors; setOptionView resets it to 0 after a
     * successful build.
     */
    var reGetDataCount = 0
    private fun setTopicView() {
        MainApplication.tryCatchLog({
            if (answer.isNotEmpty()) {
                binding.glMain.removeAllViews()
                val ans1Index = topic1.indexOf(answer)
                val ans2Index = topic2.indexOf(answer)
                // Cells are numbered row by row with four columns: topic1 runs across row
                // ans2Index and topic2 runs down column ans1Index. With the defaults, the answer
                // is at index 0 of topic1 and index 1 of topic2, so cell 4 is the blank crossing,
                // cells 5 to 7 hold topic1[1..3], and cells 0, 8 and 12 hold topic2[0], topic2[2]
                // and topic2[3].
                for (cell in 0 until (topic1.length * topic2.length)) {
                    when (cell) {
                        // The crossing is matched first, so the row branch below never fills it
                        // with a letter.
                        ans1Index + 4 * ans2Index -> {
                            binding.glMain.addView(
                                getItemView("")
                            )
                        }

                        in (4 * ans2Index) until (4 * (ans2Index + 1)) -> {
                            binding.glMain.addView(
                                getItemView(
                                    topic1[cell % 4].toString()
                                )
                            )
                        }

                        else -> {
                            if (cell % 4 == ans1Index) {
                                binding.glMain.addView(
                                    getItemView(
                                        topic2[cell / 4].toString()
                                    )
                                )
                            } else {
                                // Cells off both idioms get a plain view with no text or
                                // background, just to keep the grid spacing.
                                binding.glMain.addView(
                                    getItemView(null)
                                )
                            }
                        }
                    }
                }
                setOptionView()
            }
        }, {
            // Any exception while building retries the whole fetch up to three times, then gives
            // up with a toast.
            if (reGetDataCount < 3) {
                getData(false)
                reGetDataCount++
            } else {
                Toast.makeText(requireActivity(), "未知错误", Toast.LENGTH_SHORT).show()
            }
        })
    }

    var clickPrizeIndex = -1
    private fun setOptionView() {
        if (option.isNotEmpty()) {
            binding.glOption.removeAllViews()
            // The answer is added just before the character at this index, so with seven option
            // characters there are eight buttons and the answer can land anywhere from first to
            // seventh.
            val ranNumber = (Random.nextInt(option.length))
            var index = 0

            option.forEach {
                if (index == ranNumber) {
                    binding.glOption.addView(
                        getOptionView(answer)
                    )
                }
                binding.glOption.addView(
                    getOptionView(it.toString())
                )
                index++
            }

            reGetDataCount = 0
        }
    }

    /**
     * null gives an empty spacer, an empty string gives the answer slot, and any other text gives
     * a lettered tile with background; all are 40 dp squares with 2 dp margins.
     */
    private fun getItemView(text: String?): View {
        val tv = TextView(context)
        tv.textSize = 20f
        tv.gravity = Gravity.CENTER
        tv.setTextColor(Color.parseColor("#430A0A"))
        val wh = 40
        val params = ViewGroup.MarginLayoutParams(getDpUnit(wh).toInt(), getDpUnit(wh).toInt())
        params.margin = getDpUnit(2).toInt()

        if (text != null) {
            tv.text = text
            if (text.isEmpty()) {
                // The answer slot wraps the TextView in a frame behind a looping Lottie animation;
                // only the inner TextView is kept as answerView, so postAnswer can write the
                // chosen character into it.
                val frame = FrameLayout(context!!)
                frame.layoutParams = params
                val lav = LottieAnimationView(context)
                lav.setAnimation("lottie/item_answer_frame.zip")
                lav.repeatCount = LottieDrawable.INFINITE
                lav.playAnimation()
                frame.addView(lav)
                frame.addView(tv)
                answerView = tv
                return frame
            }
            tv.setBackgroundResource(R.drawable.item_bg_page3)

        }
        tv.layoutParams = params
        return tv
    }

    private fun getOptionView(text: String): TextView {
        val tv = TextView(context)
        tv.text = text
        tv.textSize = 20f
        tv.gravity = Gravity.CENTER
        tv.setNoDoubleClickListener {
            // Every option shares the one listener built lazily on first click, not at creation.
            onOptionClick.onClick(it)
        }
        tv.setBackgroundResource(R.drawable.option_bg_page3)
        tv.setTextColor(Color.parseColor("#430A0A"))
        return tv
    }

    fun postAnswer(selectText: String,notify: (() -> Unit)?=null) {
        // The chosen character is shown in the blank cell before the check, whether right or
        // wrong.
        answerView?.text=selectText
        if (selectText == answer) {
            //回答正确
            val bean=SaveRewardRequestBean(context!!,
                type = ProjectConfig.normalReward,
                taskType = ProjectConfig.idiomTaskId,
                surefire = true)
            // The correct path shows rightGold in a dialog; what happens after an ad reward or a
            // dialog close is left to the two callback objects.
            DialogUtils.showGetGoldDialog(this,rightGold, DialogEventBean(bean).
            setAdRewardResult(PostAnswerDoubleCallback(bean)).setDialogCloseResult(PostAnswerDialogHandler(this, bean, notify)))

        } else {
            //回答错误
            val bean=SaveRewardRequestBean(
                context!!,
                type = ProjectConfig.normalReward,
                taskType = ProjectConfig.idiomTaskId,
                surefire = false
            )
            DialogUtils.showToastDialog(
                this, "回答错误", "加油，答对有金币奖励～", "确定", false,R.drawable.img_answer_error,DialogEventBean(bean)
            )
            // The wrong answer is saved with surefire false; success runs notify before reloading,
            // failure only reloads.
            ApiService.api.saveReward(bean)
                .result({
                    notify?.invoke()
                    getData(false)
                }, {
                    getData(false)
                })
        }
    }

    private val onOptionClick: View.OnClickListener by lazy {
        OptionClickListenerProvider(this).invoke()
    }

    private fun bindExtraPrize(additionalRewards: List<IdiomBean.Data.AdditionalReward>?) {
        // Skipped while the fragment isn't resumed or the list is empty, leaving the previous
        // prize row as it was.
        if (!isResumed || additionalRewards.isNullOrEmpty()) {
            return
        }
        // Reset so the first eligible reward in this pass can claim the highlighted, uncropped
        // icon.
        clickPrizeIndex = -1
        binding.includeExtraPrize.rlIcon.removeAllViews()
        binding.includeExtraPrize.rlText.removeAllViews()
        binding.includeExtraPrize.rlCount.removeAllViews()
        binding.includeExtraPrize.llExtraPrize.visibility = View.VISIBLE
        binding.includeExtraPrize.tvDesc.text = "已答对题目数(${rightCount}次)"
        binding.includeExtraPrize.llExtraPrize.setBackgroundResource(R.drawable.bg_page3_extra)
        // Positions depend on tvBg's measured width, so lay the prizes out after the next layout pass
        binding.includeExtraPrize.tvBg.post {
            // Integer division spreads prizes evenly: total 10 with 3 rewards gives average 3 and
            // positions 3, 6 and 9, so the last prize sits short of the end.
            val average = total / additionalRewards.size
            additionalRewards.forEachIndexed { index, reward ->
                addExtraPrize((index + 1) * average, total, reward)
            }
        }
    }

    private fun addExtraPrize(progress: Int, max: Int, reward: IdiomBean.Data.AdditionalReward) {
        // Scales the position across the bar minus 18 dp, then shifts left 18 dp to centre the 35
        // dp icon. At density 1 with a 300 px bar and progress 3 of 10: 282 × 3 / 10 = 84.6, which
        // truncates to 84, minus 18 gives a marginStart of 66.
        val marginStart = (((binding.includeExtraPrize.tvBg.width.toFloat() -
                getDpUnit(18)) * progress / max).toInt() - getDpUnit(18).toInt())
        binding.includeExtraPrize.rlIcon.addView(getExtraPrizeImage(progress, marginStart, reward))
        binding.includeExtraPrize.rlCount.addView(
            getExtraPrizeText(
                progress,
                marginStart,
                "${reward.continuity}",
                12f
            )
        )

    }

    private fun setExtraProgress(progress: Int, max: Int) {
        // Scales the bar width to progress of max, never narrower than 14 dp. Later qualifying
        // rewards call this again, so the furthest one wins.
        val width = (binding.includeExtraPrize.tvBg.width.toFloat() * progress / max).toInt()
        val layoutParams = binding.includeExtraPrize.tvProgress.layoutParams
        layoutParams.width = if (width < getDpUnit(14).toInt()) getDpUnit(14).toInt() else width
        binding.includeExtraPrize.tvProgress.layoutParams = layoutParams
    }

    private fun getExtraPrizeImage(
        prizeIndex: Int,
        marginStart: Int,
        reward: IdiomBean.Data.AdditionalReward
    ): View {
        val view = RelativeLayout(context)
        val layoutParams = ViewGroup.MarginLayoutParams(getDpUnit(35).toInt(), getDpUnit(35).toInt())
        layoutParams.marginStart = marginStart
        view.layoutParams = layoutParams
        view.gravity = Gravity.CENTER
        val imageView = ImageView(context)
        // Not yet reached: plain icon. Reached and rightCount at least additionalIndex: the first
        // reward beyond additionalIndex gets the uncropped icon and becomes clickPrizeIndex, and
        // rewards at or below additionalIndex are darkened. Otherwise every reward is darkened.
        if (reward.continuity > rightCount) {
            imageView.load(reward.icon, objectFit = true)
        } else if (rightCount >= additionalIndex) {
            if (reward.continuity > additionalIndex) {
                if (clickPrizeIndex == -1) {
                    imageView.load(reward.icon)
                    clickPrizeIndex = reward.continuity
                } else {
                    imageView.load(reward.icon, objectFit = true)
                }
            } else {
                imageView.load(reward.icon, objectFit = true)
                imageView.tintDark()
            }
            // The bar is only advanced for rewards whose streak rightCount has reached, and only
            // when rightCount is at least additionalIndex.
            setExtraProgress(prizeIndex, total)
        } else {
            imageView.load(reward.icon, objectFit = true)
            imageView.tintDark()
        }
        imageView.setNoDoubleClickListener(ExtraPrizeClickHandler(this, reward))
        view.addView(imageView)
        if (reward.showReward) {
            val tv = TextView(context)
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            tv.textSize = 12f
            // Rounded up for display, so a rewardCount of 2.3 shows as 3.
            tv.text = Math.ceil(reward.rewardCount).toInt().toString()
            tv.setTextColor(Color.parseColor("#FFE78B"))
            view.addView(tv, params)
        }
        return view
    }

    private fun getExtraPrizeText(
        prizeIndex: Int,
        marginStart: Int,
        text: String,
        size: Float
    ): View {
        val tv = TextView(context)
        // Uses the same 35 dp width and marginStart as the icon, so each streak number sits
        // directly under its prize.
        val layoutParams = ViewGroup.MarginLayoutParams(getDpUnit(35).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.marginStart = marginStart
        tv.layoutParams = layoutParams
        tv.gravity = Gravity.CENTER_HORIZONTAL
        tv.text = text
        tv.textSize = size
        tv.setTextColor(resources.getColor(R.color.textBlack))
        return tv
    }

    var textDialog: DialogFragment? = null
    companion object {
        fun newInstance(): TabThirdFragment {
            val args = Bundle()
            val fragment = TabThirdFragment()
            // The arguments bundle is empty; nothing in this class reads it.
            fragment.arguments = args
            return fragment
        }
    }
}
