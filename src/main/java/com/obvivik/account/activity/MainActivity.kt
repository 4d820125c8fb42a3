/*
 * Runs the app's main screen: a ViewPager2 of five pages switched only through a bottom navigation
 * menu, a large centre button or "event_open_tab" events, since swiping is turned off. On start it
 * requires the user agreement dialog to be accepted, then may chain the new-user reward dialogs, a
 * reward ad and a server save. Home and "me" open directly, while the other tabs go through a
 * login check. Pressing back on any page but home returns to home, and only on home offers to
 * exit.
 */
package com.obvivik.account.activity

import android.content.Context
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obvivik.account.R
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.base.BaseBindNoBarStateActivity
import com.obvivik.account.bean.request.SaveRewardRequestBean
import com.obvivik.account.databinding.ActivityMainBinding
import com.obvivik.account.fragment.EmptyFragment
import com.obvivik.account.fragment.TabFirstFragment
import com.obvivik.account.fragment.TabFourthFragment
import com.obvivik.account.fragment.TabSecondFragment
import com.obvivik.account.fragment.TabThirdFragment
import com.obvivik.account.service.ApiService
import com.obvivik.account.service.result
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.utils.Constant
import com.obvivik.account.utils.DialogUtils
import com.obvivik.account.utils.ProjectConfig
import com.obvivik.account.utils.ProjectUtils
import com.obvivik.account.utils.UserInfo
import com.obvivik.account.view.NoDoubleClickListener.Companion.setNoDoubleClickListener
import com.obvivik.ad.AdManager
import com.obvivik.core.extension.getSpValue
import com.obvivik.core.extension.putSpValue
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import org.jetbrains.anko.startActivity

class MainActivity : BaseBindNoBarStateActivity<ActivityMainBinding>() {
    companion object {
        /**
         * The safe call means a null context starts nothing.
         */
        fun startActivity(context: Context?) {
            context?.startActivity<MainActivity>()
        }
    }

    override fun initView() {
        //状态栏黑色前景
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        // The flag defaults to true, so the agreement dialog shows until it is accepted once.
        // Accepting stores false and moves on to the new-user check, while closing the dialog
        // finishes the activity.
        if (getSpValue("showUserTreaty", true)) {
            DialogUtils.showUserTreatyDialog(this, DialogEventBean(null).setDialogClickResult {
                //显示新用户
                showNewUserDialog()
                //保存隐私协议
                putSpValue("showUserTreaty" to false)
            }.setDialogCloseResult {
                this.finish()
            })
        } else {
            //显示新用户
            showNewUserDialog()
        }

        //初始化金币提示音
        DialogUtils.initGetGoldSound(this)
    }

    override fun initData() {

        // A null tint list keeps the menu icons in their own colours instead of tinting them.
        binding.navigation.itemIconTintList = null
        // With swiping off, pages change only through changeFragment, so the login check there
        // can't be skipped.
        binding.viewPager.isUserInputEnabled = false

        AdManager.requestPermissionIfNecessary(this)
        AndPermission.with(this).runtime().permission(Permission.Group.STORAGE)
            .permission(Permission.READ_PHONE_STATE).start()

        // Position 2 gets an EmptyFragment because that tab opens SlotMachineActivity instead of
        // showing a page, so positions 3 and 4 hold the third and fourth tab fragments.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> TabFirstFragment.newInstance()
                    1 -> TabSecondFragment.newInstance()
                    3 -> TabThirdFragment.newInstance()
                    4 -> TabFourthFragment.newInstance()
                    else -> EmptyFragment.newInstance()
                }
            }

            override fun getItemCount(): Int {
                // The count stays 5 even when navigation3 is removed below, so the positions
                // passed to changeFragment still line up with the pages.
                return 5
            }
        }

        // When the phone tab is off, both entry points to the slot machine page are removed: the
        // centre button and the third menu item.
        if (!ProjectConfig.isShowTabPhone) {
            binding.ivTabBig.visibility = View.GONE
            binding.navigation.menu.removeItem(R.id.navigation3)
        }

        //插屏广告
        if (ProjectConfig.isShowAd) {
            AdManager.showInterBySplashAd(
                MainActivity::class.java.name,
                SplashActivity::class.java.name
            ) {
                SplashActivity.startActivity(this, true)
            }
        }
    }

    override fun initListener() {

        // The listener returns false so the menu doesn't mark the item itself; changeFragment
        // checks it only when the page really changes, so a tab behind a failed login stays
        // unselected.
        binding.navigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation1 -> changeFragment(item, 0)
                R.id.navigation2 -> changeFragment(item, 1)
                R.id.navigation3 -> changeFragment(item, 2)
                R.id.navigation4 -> changeFragment(item, 3)
                R.id.navigation5 -> changeFragment(item, 4)
                else -> {
                }
            }
            false
        }

        binding.ivTabBig.setNoDoubleClickListener {
            SlotMachineActivity.startActivity(this)
        }

        //按事件值切换底部标签或打开对应页面
        LiveEventBus.get("event_open_tab", Int::class.java).observe(this) {
            when (it) {
                Constant.OPEN_PAGE_HOME -> binding.navigation.selectedItemId =
                    R.id.navigation1
                Constant.OPEN_PAGE_TURNTABLE -> binding.navigation.selectedItemId =
                    R.id.navigation2
                Constant.OPEN_PAGE_SLOT_MACHINE -> SlotMachineActivity.startActivity(this)
                Constant.OPEN_PAGE_IDIOM -> binding.navigation.selectedItemId =
                    R.id.navigation4
                Constant.OPEN_PAGE_ME -> binding.navigation.selectedItemId =
                    R.id.navigation5
                Constant.OPEN_PAGE_PRIZE_TURNTABLE -> PrizeTurntableActivity.startActivity(
                    this
                )
            }
        }
    }

    /**
     * Each step opens the next from its click or close callback: new-user dialog, reward dialog,
     * reward ad, then the save. All share one bean carrying the newUserReward amount.
     */
    private fun showNewUserDialog() {
        //如果是否显示广告，并且是首次启动
        if (ProjectConfig.isShowAd && UserInfo.firstUser) {
            val gold = ProjectConfig.newUserReward.toInt()
            val bean = SaveRewardRequestBean(this, ProjectConfig.normalReward, 0, gold, description = "新用户红包_普通奖励")
            DialogUtils.showNewUserDialog(
                this,
                DialogEventBean(bean).setDialogClickResult {
                    DialogUtils.showNewUserRewardDialog(
                        this,
                        UserInfo.getMoney(gold),
                        DialogEventBean(bean).setDialogClickResult {
                            ProjectAdUtils.showRewardAd(
                                this, DialogEventBean(bean).setAdCloseResult {
                                    //自动保存普通数据
                                    ApiService.api.saveNewUserReward(bean)
                                        .result {
                                            //取消首次启动标记
                                            UserInfo.firstUser = false

                                            //打开我的页面
                                            LiveEventBus.get<Int>("event_open_tab")
                                                .post(Constant.OPEN_PAGE_ME)
                                        }
                                })
                        })
                })
        }
    }

    /**
     * It always returns true; the menu's checked state is set here per branch, not from this
     * return value.
     */
    private fun changeFragment(menuItem: MenuItem, position: Int): Boolean {
        when (position) {
            0 -> {
                //首页不需要登录
                menuItem.isChecked = true
                binding.viewPager.setCurrentItem(position, false)
            }
            4 -> {
                //我的不需要登录
                menuItem.isChecked = true
                binding.viewPager.setCurrentItem(position, false)
            }
            2 -> {
                // Tab 2 acts as a second entry to the centre button and leaves the current page
                // unchanged.
                binding.ivTabBig.callOnClick()
            }
            else -> {
                //其他页面都需要登录
                ProjectUtils.checkOldLogin(this) {
                    menuItem.isChecked = true
                    binding.viewPager.setCurrentItem(position, false)
                }
            }
        }

        return true
    }

    override fun onBackPressed() {
        // The exit dialog appears only on the home page; from any other page back selects home,
        // which goes through the navigation listener.
        if (binding.viewPager.currentItem == 0) {
            DialogUtils.showExitDialog(this,
                "真的要退出吗?",
                content = null,
                submitText = "确定退出",
                cancelText = "不退出了",
                bean = DialogEventBean(SaveRewardRequestBean(this, -1, -1, description = "退出应用")).setDialogCloseResult {
                    this.finish()
                })
        } else {
            binding.navigation.selectedItemId =
                R.id.navigation1
        }
    }
}
