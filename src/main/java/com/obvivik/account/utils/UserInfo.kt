/*
 * Keeps the current user's profile and balances in a singleton, mirroring userId, face, nick and
 * the social-login flag to key-value storage through the Context extensions. init reloads those
 * four fields from storage, and the chainable setters update memory and storage together. logout
 * clears face, nick, balances and the social flag but keeps userId. Gold and ticket totals are
 * held only in memory by this object.
 */
package com.obvivik.account.utils

import android.content.Context
import com.obvivik.core.extension.getSpValue
import com.obvivik.core.extension.putSpValue
import com.obvivik.core.extension.removeSpKey
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object UserInfo {

    /**
     * Setters are private, so outside code changes these fields only through the set methods,
     * which also write storage.
     */
    var userId = "0"
        private set

    var isSocialLogin = false
        private set
    var face = ""
        private set
    var nick = ""
        private set

    var totalGold = 0
    var totalTicket = 0.0

    //是否是首次注册的新用户
    var firstUser = false
    var createTime = ""

    fun getGoldStr(gold: Double): String {
        // Above 100000, shows whole units of 10000 followed by 万, truncated: 123456.0 -> 12万.
        // Exactly 100000.0 still prints 100000.
        return if (gold > 100000) {
            "${(gold / 10000).toInt()}万"
        } else {
            gold.toInt().toString()
        }
    }

    //获取转换为元的余额
    fun getMoney(gold: Int = totalGold): Double {
        // 10000 gold per unit, rounded to two decimals: 12345 -> 1.2345 -> 1.23.
        // Fixed symbols, so a locale with a decimal comma still gives text that toDouble reads.
        val df = DecimalFormat(".00", DecimalFormatSymbols(Locale.US))
        return df.format(gold / 10000.toDouble()).toDouble()
    }

    fun init(context: Context?) {
        // A null context leaves every field at its default; otherwise the values stored under
        // these keys are used.
        userId = context?.getSpValue("userId", "0") ?: "0"
        face = context?.getSpValue("face", "") ?: ""
        nick = context?.getSpValue("nick", "") ?: ""
        isSocialLogin = context?.getSpValue("isSocialLogin", false) ?: false
    }

    /**
     * userId and its stored key are left untouched, so a later init still restores the same id.
     */
    fun logout(context: Context?) {
        face = ""
        nick = ""
        totalGold = 0
        totalTicket = 0.0
        isSocialLogin = false
        context?.removeSpKey("face")
        context?.removeSpKey("nick")
        context?.removeSpKey("isNewUser")
        context?.removeSpKey("isSocialLogin")
    }

    fun setUserId(context: Context?, userId: String): UserInfo {
        // Returns this so calls chain, e.g. setUserId(ctx, id).setNick(ctx, nick).
        this.userId = userId
        context?.putSpValue("userId" to userId)
        return this
    }

    fun setSocialLogin(context: Context?, isSocialLogin: Boolean): UserInfo {
        this.isSocialLogin = isSocialLogin
        context?.putSpValue("isSocialLogin" to isSocialLogin)
        return this
    }

    fun setFace(context: Context?, face: String): UserInfo {
        this.face = face
        context?.putSpValue("face" to face)
        return this
    }

    fun setNick(context: Context?, nick: String): UserInfo {
        this.nick = nick
        context?.putSpValue("nick" to nick)
        return this
    }
}
