/*
 * Receives WeChat SDK callbacks and turns a successful authorization into a login against the
 * app's own server. Each incoming intent, from onCreate or onNewIntent, is handed to the lazily
 * built IWXAPI, which then calls back onResp. There the response code decides between closing at
 * once and starting the login. The login waits for ProjectAdUtils.getOaid to call back, sends the
 * auth code with the value it supplies, and passes any returned data to LoginActivity.loginResult
 * before finishing.
 */
package com.obvivik.account.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import com.obvivik.account.activity.LoginActivity
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.bean.request.WechatLoginRequestBean
import com.obvivik.account.service.ApiService
import com.obvivik.account.service.result
import com.obvivik.account.utils.Constant
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {


    /**
     * Created on first use, so it has a valid context once onCreate runs. The false argument turns
     * off the SDK's signature check.
     */
    private val api: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, Constant.WX_APPID, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused instance gets later SDK responses here, so they are dispatched the same way as
        // the first intent.
        api.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
    }

    override fun onResp(baseResp: BaseResp) {
        when (baseResp.errCode) {
            // Denial, cancel and any unlisted code all close the activity silently, with no
            // message and no call to LoginActivity.
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                finish()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                finish()
            }
            BaseResp.ErrCode.ERR_OK -> {
                // The code is only read on ERR_OK, where the response is treated as an
                // authorization result.
                val code = (baseResp as SendAuth.Resp).code
                ProjectAdUtils.getOaid(this) {
                    ApiService.api.wechatLogin(WechatLoginRequestBean(this, code, it)).result(
                        {
                            val data = it.data
                            if (null != data) {
                                LoginActivity.loginResult(data as MutableMap<String, Any>)
                            }
                            // Finishes even when data is null (a 400/401 answer), in which case no
                            // login result is passed on.
                            finish()
                        }, {
                            // A failed login request shows a short toast and also closes the
                            // activity.
                            Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show()
                            finish()
                        }, serviceErrorResult = true
                    )
                }
            }
            else ->{
                finish()
            }
        }
    }

}
