package com.obvivik.account

import android.content.Intent
import android.content.ServiceConnection
import android.os.UserHandle
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl
import java.util.concurrent.Executor

/**
 * As on a phone, binding a service the manifest does not declare fails (Robolectric would connect
 * it anyway, with no component name). The SDKs' own services are not declared here, since the
 * manifest is not merged with theirs; the push SDK binds them. Registered in robolectric.properties.
 */
@Implements(className = "android.app.ContextImpl")
class PhoneContextImpl : ShadowContextImpl() {

    private fun declared(intent: Intent) =
        RuntimeEnvironment.getApplication().packageManager.resolveService(intent, 0) != null

    @Implementation
    override fun bindService(intent: Intent, conn: ServiceConnection, flags: Int): Boolean =
        declared(intent) && super.bindService(intent, conn, flags)

    @Implementation
    override fun bindService(intent: Intent, flags: Int, executor: Executor, conn: ServiceConnection): Boolean =
        declared(intent) && super.bindService(intent, flags, executor, conn)

    @Implementation
    override fun bindServiceAsUser(intent: Intent, conn: ServiceConnection, flags: Int, user: UserHandle): Boolean =
        declared(intent) && super.bindServiceAsUser(intent, conn, flags, user)
}
