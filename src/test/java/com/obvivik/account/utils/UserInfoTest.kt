/*
 * Robolectric tests of UserInfo. The first checks that gold converts to yuan and to a 万 string,
 * and that the yuan value stays the same under a locale that writes a decimal comma. The second
 * checks that profile fields written through a Context come back on init(context), and that logout
 * clears the face but keeps the user id.
 */
package com.obvivik.account.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class UserInfoTest {

    @Test
    fun goldReadsAsMoneyAndInTenThousands() {
        assertEquals(1.23, UserInfo.getMoney(12345), 0.0)
        assertEquals(0.0, UserInfo.getMoney(49), 0.0)
        // a phone set to a language that writes a decimal comma
        val locale = Locale.getDefault()
        // The default Locale is global to the JVM, so finally restores it or later tests would run
        // in German.
        Locale.setDefault(Locale.GERMANY)
        try {
            assertEquals(1.23, UserInfo.getMoney(12345), 0.0)
        } finally {
            Locale.setDefault(locale)
        }
        assertEquals("12万", UserInfo.getGoldStr(123456.0))
        assertEquals("100000", UserInfo.getGoldStr(100000.0))
    }

    @Test
    fun userIsStoredAndLogoutKeepsTheId() {
        val context = RuntimeEnvironment.getApplication()
        UserInfo.setUserId(context, "42").setFace(context, "face.png").setNick(context, "nick")
        UserInfo.init(null)
        assertEquals("0", UserInfo.userId)

        UserInfo.init(context)
        assertEquals("42", UserInfo.userId)
        assertEquals("nick", UserInfo.nick)

        UserInfo.logout(context)
        UserInfo.init(context)
        assertEquals("42", UserInfo.userId)
        assertEquals("", UserInfo.face)
    }
}
