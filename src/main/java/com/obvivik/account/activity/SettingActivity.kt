/*
 * Settings screen that binds the app version, avatar, nickname and social-login state into the
 * layout and routes row clicks by view id to treaty pages, avatar picking, an upgrade check and
 * account unbinding. Avatar changes run in two steps: showSelectImgDialog starts PictureSelector
 * with a request code, and onActivityResult later reads the compressed image path, stores it
 * through UserInfo.setFace and rebinds. Profile fields are re-read from UserInfo in onResume. Taps
 * on the title bar are counted in clickInfoCount, and the fifth tap reveals a panel of device and
 * channel details.
 */
package com.obvivik.account.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.obvivik.account.R
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.base.BaseBindActivity
import com.obvivik.account.bean.request.SaveRewardRequestBean
import com.obvivik.account.databinding.ActivitySettingBinding
import com.obvivik.account.utils.Constant
import com.obvivik.account.utils.DialogUtils
import com.obvivik.account.utils.ProjectUtils
import com.obvivik.account.utils.UserInfo
import com.obvivik.account.view.CustomDialogFragment
import com.obvivik.account.view.NoDoubleClickListener.Companion.setNoDoubleClickListener
import com.obvivik.core.extension.copyToClipboard
import com.obvivik.core.extension.md5
import com.tencent.bugly.beta.Beta
import com.umeng.analytics.AnalyticsConfig
import com.ut.device.UTDevice
import org.jetbrains.anko.startActivity
import java.io.File

class SettingActivity : BaseBindActivity<ActivitySettingBinding>(), View.OnClickListener {

    override fun initView() {
        // Set once per creation; a version name such as 1.2.0 is shown as v1.2.0.
        binding.version = "v" + ProjectUtils.getVersionName(this)
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume rather than in initView, so values changed while another screen was
        // on top are shown when this one returns.
        binding.face = UserInfo.face
        binding.nick = UserInfo.nick
        binding.weichat = UserInfo.isSocialLogin
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_user_treaty -> TreatyActivity.startActivity(this, true)
            R.id.ll_private_treaty -> TreatyActivity.startActivity(this, false)
            R.id.ll_face -> {
                // The avatar dialog opens only from inside the checkOldLogin callback, so whether
                // it appears depends on that check.
                ProjectUtils.checkOldLogin(this) { showSelectImgDialog() }
            }
            R.id.ll_nick -> {
                ProjectUtils.checkOldLogin(this) {}
            }
            R.id.ll_version -> showUpdateDialog()
            R.id.ll_login_out -> showLogoutDialog()
            R.id.ll_weichat -> {
                // The login screen is started only when there is no social login; otherwise
                // tapping this row does nothing.
                if (!UserInfo.isSocialLogin) {
                    LoginActivity.startActivity(this) {
                    }
                }
            }
        }
    }

    override fun initListener() {
        // The title bar tap drives the hidden counter instead of any visible row.
        this.binding.includeTitleBar.tvTitle.setOnClickListener {
            setGodInfo()
        }
    }

    override fun initData() {
    }

    private fun showSelectImgDialog() {
        CustomDialogFragment.newInstance(R.layout.dialog_select_img)
            .showBottomDialogFragment(
                supportFragmentManager, true,
                object : CustomDialogFragment.OnDialogFragmentCreateListener {
                    override fun onViewCreate(fragment: DialogFragment, view: View) {
                        view.findViewById<View>(R.id.tv_camera).setNoDoubleClickListener {
                            // Camera and gallery both crop to a 1:1 square under a circular dim
                            // layer and compress, so onActivityResult reads compressPath for
                            // either source and tells them apart only by request code.
                            PictureSelector.create(this@SettingActivity)
                                .openCamera(PictureMimeType.ofImage())
                                .isEnableCrop(true)
                                .isCompress(true)
                                .withAspectRatio(1, 1)
                                .freeStyleCropEnabled(false)
                                .circleDimmedLayer(true)
                                .showCropFrame(false) // 是否显示裁剪邊框 true or false
                                .showCropGrid(false) // 是否显示剪切网格 true or false
                                .forResult(PictureConfig.REQUEST_CAMERA)
                            // The sheet closes right after the picker starts; the picked image
                            // arrives in onActivityResult, not here.
                            fragment.dismiss()
                        }
                        view.findViewById<View>(R.id.tv_photo).setNoDoubleClickListener {
                            PictureSelector.create(this@SettingActivity)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .selectionMode(PictureConfig.SINGLE)
                                .isEnableCrop(true)
                                .isCompress(true)
                                .withAspectRatio(1, 1)
                                .freeStyleCropEnabled(false)
                                .circleDimmedLayer(true)
                                .showCropFrame(false) // 是否显示裁剪邊框 true or false
                                .showCropGrid(false) // 是否显示剪切网格 true or false
                                .forResult(PictureConfig.CHOOSE_REQUEST)
                            fragment.dismiss()
                        }
                        view.findViewById<View>(R.id.tv_cancel).setNoDoubleClickListener {
                            fragment.dismiss()
                        }
                    }

                }
            )
    }

    private fun showLogoutDialog() {
        // Only a social login gets the unbind dialog; in any other state the tap has no effect.
        if (UserInfo.isSocialLogin) {
            DialogUtils.showExitDialog(this, "真的要解除绑定吗？", "解除绑定后不会删除任何数据\n下次绑定仍可以使用本账号",
                "解除绑定", "不解除了", DialogEventBean(
                    SaveRewardRequestBean(
                        this, -1, -1, description = "解除绑定"
                    )
                ).setDialogCloseResult {
                    // Runs in the callback given to setDialogCloseResult: clears the user, rebinds
                    // the now-empty profile, posts OPEN_PAGE_ME on the event_open_tab channel for
                    // its listeners, then closes this screen.
                    UserInfo.logout(this)
                    binding.face = UserInfo.face
                    binding.nick = UserInfo.nick
                    binding.weichat = UserInfo.isSocialLogin
                    LiveEventBus.get<Int>("event_open_tab")
                        .post(Constant.OPEN_PAGE_ME)
                    finish()
                }
            )
        }
    }


    private fun showUpdateDialog() {
        //更新接口
        Beta.checkUpgrade();
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick returns a result other than RESULT_OK and leaves the avatar
        // unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    //相册/
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // An empty result list returns early instead of failing on index 0.
                    if (selectList.isEmpty()) return
                    val sendFile = File(selectList[0].compressPath)
                    // The path is saved and the binding updated only when the compressed file
                    // exists; otherwise the old avatar stays.
                    if (sendFile.exists()) {
                        sendImgRequest(sendFile)
                        UserInfo.setFace(this, selectList[0].compressPath)
                        binding.face = UserInfo.face
                    }
                }
                // Handled the same way as the gallery branch; only the request code differs.
                PictureConfig.REQUEST_CAMERA -> {
                    //相机
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectList.isEmpty()) return
                    val sendFile = File(selectList[0].compressPath)
                    if (sendFile.exists()) {
                        sendImgRequest(sendFile)
                        UserInfo.setFace(this, selectList[0].compressPath)
                        binding.face = UserInfo.face
                    }
                }
            }
        }
    }

    private fun sendImgRequest(file: File) {
    }

    /**
     * Never reset, so only the fifth tap matches in setGodInfo; taps six, seven and so on fall
     * past 5 and do nothing.
     */
    private var clickInfoCount = 0

    // Shows device and channel info after the title has been tapped five times
    private fun setGodInfo() {
        if (++clickInfoCount == 5) {
            // The panel is built and shown inside the getOaid callback, so it appears only once
            // that callback runs with the OAID value.
            ProjectAdUtils.getOaid(this) { oaid ->
                var info = ""
                info += "\n"
                info += "编译时间:10231203"
                info += "\n"
                info += "初始渠道:${ProjectAdUtils.getChannel(this)}"
                info += "\n"
                info += "当前包渠道:${AnalyticsConfig.getChannel(this)}"
                info += "\n"
                info += "userId:${UserInfo.userId}"
                info += "\n"
                info += "OAID:$oaid"
                info += "\n"
                info += "IMEI:${ProjectAdUtils.getImei(this)}"
                info += "\n"
                info += "AndroidId:${ProjectAdUtils.getAndroidId(this)}"
                info += "\n"
                // The UTDID is shown as its md5 hash, not in raw form.
                info += "UTDID:${UTDevice.getUtdid(this).md5()}"
                info += "\n"
                binding.tvGodInfo.text = info
                binding.tvGodInfo.visibility = View.VISIBLE
                // A long press copies the whole panel text, and the toast shows only when
                // copyToClipboard returns true; returning false leaves the long click unconsumed.
                binding.tvGodInfo.setOnLongClickListener {
                    if (info.copyToClipboard(this)) {
                        val toast = Toast.makeText(this, "信息已复制到剪切板", Toast.LENGTH_SHORT)
                        toast.show()
                    }
                    return@setOnLongClickListener false
                }
            }
        }
    }


    companion object {
        fun startActivity(context: Context?) {
            // A null context is ignored silently, and no screen is opened.
            if (context != null) {
                context.startActivity<SettingActivity>()
            }
        }
    }

}
