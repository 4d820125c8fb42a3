/*
 * Robolectric tests of the withdraw page. Each drives a Phone from the Me tab while setting and
 * reading the balance and withdrawal records of Backend.server. withdrawPage seeds the balance,
 * opens WithdrawDepositActivity and picks the 1-yuan tier, and exchangeAfterLogin presses exchange
 * and answers the WeChat login this triggers. The first test follows an affordable withdrawal
 * through a refused apply, a recorded one, the records list and a failed review. The second meets
 * the gold and ticket shortage dialogs and checks that nothing is charged.
 */
package com.obvivik.account.withdraw

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obvivik.account.Backend
import com.obvivik.account.Phone
import com.obvivik.account.R
import com.obvivik.account.activity.ExchangeListActivity
import com.obvivik.account.activity.MainActivity
import com.obvivik.account.activity.SlotMachineActivity
import com.obvivik.account.activity.WithdrawDepositActivity
import com.obvivik.account.login.installWechat
import com.obvivik.account.login.loginAsksWechat
import com.obvivik.account.login.meTab
import com.obvivik.account.login.tap
import com.obvivik.account.login.wechatAnswers
import com.obvivik.account.utils.UserInfo
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WithdrawTest {
    private val backend = Backend.server

    @After
    fun closePhones() = Phone.closeAll()

    /** From the Me tab to the withdraw page with this balance, the 1 yuan amount picked. */
    private fun withdrawPage(gold: Long, tickets: Double): Pair<Phone, String> {
        val phone = meTab()
        val user = UserInfo.userId
        // The balance is seeded before the page opens, so the page shows these amounts.
        backend.setBalance(user, gold, tickets)
        phone.click(R.id.tv_exchange).run(2000)
        assertTrue(phone.top is WithdrawDepositActivity)
        // For gold 15000 and tickets 1.0 this expects "15000", "约1.50元" and "提现券 1 张".
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("$gold", "约%.2f元".format(gold / 10000.0), "提现券 ${tickets.toInt()} 张")))
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("￥0.30元", "新人专享", "￥1.00元", "￥50.00元")))
        phone.tap("￥1.00元")
        return phone to user
    }

    /** Exchange passes the login gate: WeChat answers and the pending exchange goes on. */
    private fun Phone.exchangeAfterLogin() {
        installWechat()
        click(R.id.bt_exchange)
        // A random code keeps one login's WeChat account apart from another's, since the backend
        // keys accounts by the code.
        wechatAnswers(loginAsksWechat(), BaseResp.ErrCode.ERR_OK, "code-${(1000..9999).random()}")
        assertTrue(top is WithdrawDepositActivity)
        assertTrue(UserInfo.isSocialLogin)
    }

    @Test
    fun anAffordableWithdrawalIsRecordedAndListedWithItsStatus() {
        // The 1-yuan tier takes 10000 gold and the one ticket here, so 5000 gold and 0 tickets
        // should remain, as checked further down.
        val (phone, user) = withdrawPage(15000, 1.0)
        val before = backend.withdrawals(user).size
        phone.exchangeAfterLogin()
        assertTrue(phone.texts().toString(), "￥1.0" in phone.texts())
        val submit = phone.dialogs().last().findViewById<View>(R.id.bt_exchange)
        // The submit button stays disabled until the checkbox is ticked.
        assertFalse(submit.isEnabled)
        phone.click(R.id.cb)
        assertTrue(submit.isEnabled)

        // an application the backend refuses shows its answer and records nothing
        backend.failNext("api/v1/user/withdraw/apply", 400)
        phone.click(R.id.bt_exchange).run(3000)
        assertTrue(phone.texts().toString(), "服务器繁忙" in phone.texts())
        assertEquals(before, backend.withdrawals(user).size)
        phone.run(3000).click(R.id.iv_close)

        // back from the video the page has reloaded its amounts, the first one picked again
        phone.tap("￥1.00元")
        phone.click(R.id.bt_exchange)
        phone.click(R.id.cb).click(R.id.bt_exchange).run(5000) { backend.withdrawals(user).size > before }
        phone.run(1000)
        assertTrue(phone.texts().toString(), "提现申请处理中" in phone.texts())
        assertEquals(5000L, backend.gold(user))
        assertEquals(0.0, backend.tickets(user), 0.0)
        // Withdrawals come newest first, so index 0 is the one just made.
        assertEquals(1.0, backend.withdrawals(user)[0]["amount"])

        phone.run(3000).click(R.id.iv_close)
        phone.click(R.id.tv_exchange_list).run(2000)
        assertTrue(phone.top is ExchangeListActivity)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("兑换现金", "1.0", "审核中")))
        assertFalse(phone.top!!.findViewById<View>(R.id.ll_empty).isShown)

        // Status 0 lists as 审核中; status 4 with a reason must list as 提现失败 and show that reason in
        // its detail.
        backend.setWithdrawalStatus(user, 0, 4, "收款账户未实名")
        phone.back()
        phone.click(R.id.tv_exchange_list).run(2000)
        phone.tap("提现失败")
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("失败原因", "收款账户未实名")))
        phone.click(R.id.tv_submit).back()

        assertTrue(phone.texts().toString(), "5000" in phone.texts())
        phone.click(R.id.iv_my_ticket_help)
        assertTrue(phone.texts().toString(), "如何获取提现券" in phone.texts())
        phone.click(R.id.tv_submit).run(3000)
        assertTrue(phone.top is SlotMachineActivity)
    }

    @Test
    fun aWithdrawalTheUserCannotAffordIsRefusedWithItsDialog() {
        // 5000 gold is short of the 10000 that the 1-yuan tier takes, so the gold dialog is the
        // one that appears.
        val (phone, user) = withdrawPage(5000, 1.0)
        val before = backend.withdrawals(user).size
        phone.exchangeAfterLogin()
        assertTrue(phone.texts().toString(), "金币不足" in phone.texts())
        phone.click(R.id.iv_close)

        // Gold is now enough but there is no ticket, so the next try meets the ticket dialog,
        // whose button leads to MainActivity's navigation4 tab.
        backend.setBalance(user, 15000, 0.0)
        phone.click(R.id.tv_exchange_list).run(2000)
        // The empty-list text shows exactly when the backend has no withdrawal for this user.
        assertEquals(backend.withdrawals(user).isEmpty(), "暂无提现记录" in phone.texts())
        phone.back().run(2000)
        phone.tap("￥1.00元")
        phone.click(R.id.bt_exchange)
        assertTrue(phone.texts().toString(), "提现券不足" in phone.texts())
        phone.click(R.id.tv_submit).run(2000)
        assertTrue(phone.top is MainActivity)
        assertEquals(R.id.navigation4, phone.top!!.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId)
        // Neither refusal records a withdrawal or takes gold.
        assertEquals(before, backend.withdrawals(user).size)
        assertEquals(15000L, backend.gold(user))
    }
}
