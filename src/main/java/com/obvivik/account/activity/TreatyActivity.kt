/*
 * Shows either the user service agreement or the privacy policy, chosen by the "userTreaty" extra,
 * by reading a bundled HTML asset, converting it with HtmlCompat and placing it in a scrollable
 * TextView.
 */
package com.obvivik.account.activity

import android.content.Context
import android.text.method.ScrollingMovementMethod
import androidx.core.text.HtmlCompat
import com.obvivik.account.base.BaseBindActivity
import com.obvivik.account.databinding.ActivityTreatyBinding
import org.jetbrains.anko.startActivity
import java.nio.charset.Charset

class TreatyActivity : BaseBindActivity<ActivityTreatyBinding>() {

    companion object {
        fun startActivity(context: Context?, userTreaty: Boolean) {
            context?.startActivity<TreatyActivity>(
                "userTreaty" to userTreaty
            )
        }
    }

    override fun initView() {
        // A missing extra selects the user service agreement.
        val userTreaty = intent.getBooleanExtra("userTreaty", true)
        binding.title = if (userTreaty) "用户服务协议" else "隐私协议"
        assets.open(if (userTreaty) "html/serve_treaty.html" else "html/private_treaty.html")
            .use { it.readBytes() }
            .toString(Charset.defaultCharset()).also {
                binding.tvPrivate.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        // Lets the TextView scroll long text by itself.
        binding.tvPrivate.movementMethod = ScrollingMovementMethod.getInstance()
    }
}
