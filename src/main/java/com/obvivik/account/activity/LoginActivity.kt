/*
 * Starts a WeChat login. The companion stores a callback and the application context, and the
 * screen sends an auth request through the WeChat API and closes. loginResult later copies the
 * returned user fields into UserInfo and then fires the callback. The terms links open
 * TreatyActivity with true from the user-terms text and false from the privacy text.
 */
package com.obvivik.account.activity

import android.content.Context
import android.view.View
import android.widget.Toast
import com.gyf.immersionbar.ImmersionBar
import com.obvivik.account.base.BaseBindNoBarStateActivity
import com.obvivik.account.databinding.ActivityLoginBinding
import com.obvivik.account.utils.Constant
import com.obvivik.account.utils.ProjectConfig
import com.obvivik.account.utils.UserInfo
import com.obvivik.account.view.NoDoubleClickListener.Companion.setNoDoubleClickListener
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.jetbrains.anko.startActivity

class LoginActivity : BaseBindNoBarStateActivity<ActivityLoginBinding>() {

    /**
     * Created on first use, which is the first login click, and registered with the app id at that
     * moment.
     */
    private val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, Constant.WX_APPID, true).apply {
            registerApp(Constant.WX_APPID)
        }
    }

    companion object {
        /**
         * Kept statically so loginResult can still write UserInfo after this screen has finished.
         * It holds the caller's application context, so no finished screen stays reachable.
         */
        private var context: Context? = null
        // Callback invoked once the WeChat login result has been stored
        var run: (() -> Unit)? = null

        /**
         * The screen is launched before run and context are stored. With a null context nothing
         * opens, but run is still replaced and context is set to null.
         */
        fun startActivity(context: Context?, run: () -> Unit) {
            context?.apply {
                startActivity<LoginActivity>()
            }
            LoginActivity.run = run
            LoginActivity.context = context?.applicationContext
        }

        /**
         * Each cast throws if its key is missing or holds another type. Fields written before that
         * point stay saved, and run is not called.
         */
        fun loginResult(map: Map<String, Any>) {
            UserInfo.setUserId(context, map["userId"] as String)
            UserInfo.setFace(context, map["avatar"] as String)
            UserInfo.setNick(context, map["nickname"] as String)
            UserInfo.setSocialLogin(context, map["bind"] as Boolean)
            UserInfo.firstUser = map["first"] as Boolean
            // run is not reset here, so a later result calls the same callback again.
            run?.invoke()
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()

        if (ProjectConfig.isShowAd) {
            binding.tvDesc.visibility = View.GONE
        }
    }

    override fun initListener() {
        binding.btLogin.setNoDoubleClickListener {
            if (!api.isWXAppInstalled) {
                Toast.makeText(this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show()
            } else {
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = packageName
                api.sendReq(req)
                // The screen closes without waiting for the reply, so nothing in this class
                // handles the login outcome.
                finish()
            }
        }
        binding.tvUserTreaty.setNoDoubleClickListener {
            TreatyActivity.startActivity(this, true)
        }
        binding.tvPrivateTreaty.setNoDoubleClickListener {
            TreatyActivity.startActivity(this, false)
        }
    }

}
