/*
 * A view-less fragment that runs one permission request or one activity-for-result and hands the
 * outcome to a callback. A companion factory stores the request and result lambdas on a new
 * instance and adds it to the given FragmentManager. The request lambda runs in onCreate with this
 * fragment and REQUEST_CODE, and it should start the request through that fragment. The matching
 * result callback then receives granted and denied permissions, or the returned Intent. In every
 * handled case the fragment removes itself afterwards.
 */
package com.obvivik.core.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * 无界面的代理Fragment，添加后发起请求，收到权限或页面结果后回调并移除自己
 */
class ProxyFragment : Fragment() {

    /**
     * Receives this fragment and REQUEST_CODE, so that the result comes back to this fragment's
     * callbacks.
     */
    private var request: ((Fragment, Int) -> Unit)? = null
    private var permissionsResult: ((List<String>, List<String>) -> Unit)? = null
    private var activityResult: ((Intent) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambdas are plain fields and are not saved, so a fragment the system recreates has
        // none. It removes itself instead of waiting for a result.
        request?.invoke(this, REQUEST_CODE) ?: remove()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == REQUEST_CODE) {
            val granted = mutableListOf<String>()
            val denied = mutableListOf<String>()
            permissions.forEachIndexed { index, permission ->
                if (grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED)
                    granted.add(permission)
                else
                    denied.add(permission)
            }
            permissionsResult?.invoke(granted, denied)
            remove()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE) {
            // A cancelled result or a null Intent calls no callback, but the fragment is still
            // removed.
            if (resultCode == Activity.RESULT_OK && data != null)
                activityResult?.invoke(data)
            remove()
        }
    }

    private fun remove() {
        // Allows state loss so that removal also goes through after the host has saved its state.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        private const val REQUEST_CODE = 0x1F

        fun newPermissionsInstance(
            fragmentManager: FragmentManager,
            request: (Fragment, Int) -> Unit,
            result: (List<String>, List<String>) -> Unit
        ) {
            add(fragmentManager, ProxyFragment().apply {
                this.request = request
                permissionsResult = result
            })
        }

        fun newResultInstance(
            fragmentManager: FragmentManager,
            request: (Fragment, Int) -> Unit,
            result: (Intent) -> Unit
        ) {
            add(fragmentManager, ProxyFragment().apply {
                this.request = request
                activityResult = result
            })
        }

        private fun add(fragmentManager: FragmentManager, fragment: ProxyFragment) {
            // Added with no container and no tag. onCreate, and so the request, runs only when the
            // transaction executes, not during this call.
            fragmentManager.beginTransaction().add(fragment, null).commitAllowingStateLoss()
        }
    }
}
