/*
 * Extension functions that run permission requests and activity-for-result calls through a
 * ProxyFragment and pass its results to a Kotlin lambda. Each request goes through the
 * supportFragmentManager of an activity or the childFragmentManager of a fragment. The request
 * runs in a lambda that gets the proxy fragment and a request code, so the request is made by that
 * fragment and its result comes back to it.
 */
package com.obvivik.core.extension

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.obvivik.core.fragment.ProxyFragment

import org.jetbrains.anko.internals.AnkoInternals

/**
 * The two lists that ProxyFragment produces are passed straight to permissionResult.
 */
fun FragmentActivity.requestPermissions(
    permissions: Array<String>,
    permissionResult: (List<String>, List<String>) -> Unit
) {
    // The permissions are requested by the proxy fragment, with the request code it supplies.
    ProxyFragment.newPermissionsInstance(supportFragmentManager, { fragment, requestCode ->
        fragment.requestPermissions(permissions, requestCode)
    }, permissionResult)
}

fun Fragment.requestPermissions(
    permissions: Array<String>,
    permissionResult: (List<String>, List<String>) -> Unit
) {
    // Uses childFragmentManager, so the proxy is nested in this fragment rather than added to the
    // host activity.
    ProxyFragment.newPermissionsInstance(childFragmentManager, { fragment, requestCode ->
        fragment.requestPermissions(permissions, requestCode)
    }, permissionResult)
}

fun FragmentActivity.finishResult(vararg params: Pair<String, Any?>) {
    // The result intent is built for this activity's own class (javaClass), with each pair in
    // params added as an extra.
    setResult(Activity.RESULT_OK, AnkoInternals.createIntent(this, javaClass, params))
    finish()
}

fun FragmentActivity.startActivityForResult(intent: Intent, result: (Intent) -> Unit) {
    // The proxy fragment starts the activity itself, so the result comes back to it and reaches
    // the callback.
    ProxyFragment.newResultInstance(
        supportFragmentManager, { fragment, requestCode ->
            fragment.startActivityForResult(intent, requestCode)
        }, { result(it) }
    )
}

/**
 * Builds an explicit intent for T from params and hands it to the intent-based overload.
 */
inline fun <reified T : Activity> FragmentActivity.startActivityForResult(
    vararg params: Pair<String, Any?>,
    noinline result: (Intent) -> Unit
) =
    startActivityForResult(AnkoInternals.createIntent(this, T::class.java, params), result)

/**
 * Same as the activity version, but the proxy is added through childFragmentManager.
 */
fun Fragment.startActivityForResult(intent: Intent, result: (Intent) -> Unit) {
    ProxyFragment.newResultInstance(
        childFragmentManager, { fragment, requestCode ->
            fragment.startActivityForResult(intent, requestCode)
        }, { result(it) }
    )
}

/**
 * activity!! throws if this fragment is not attached to an activity when the intent is built.
 */
inline fun <reified T : Activity> Fragment.startActivityForResult(
    vararg params: Pair<String, Any?>,
    noinline result: (Intent) -> Unit
) =
    startActivityForResult(AnkoInternals.createIntent(activity!!, T::class.java, params), result)
