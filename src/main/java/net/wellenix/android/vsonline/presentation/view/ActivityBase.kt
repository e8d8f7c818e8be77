/*
 * Serves runtime permission requests and routes back presses and fragment navigation for its
 * subclasses. While started, an inner PermissionsManager is registered with
 * PermissionsManagerProvider; each request stores one callback and a fresh request code, and
 * onRequestPermissionsResult hands that callback only the granted permissions. Back presses go
 * first to every FragmentBase, then to processBackPress, up navigation and the default handler.
 * showView and showDialogView hide the keyboard, then restore or instantiate a fragment by tag,
 * using the tag as the class name, with prepare as the hook that builds the show transaction.
 */
package net.wellenix.android.vsonline.presentation.view

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.PermissionsManager
import net.wellenix.android.vsonline.presentation.platform.PermissionsManagerProvider
import net.wellenix.android.vsonline.presentation.platform.hideSoftInput

open class ActivityBase : AppCompatActivity(), FragmentOwner {

    private companion object {
        // Request code of the most recent permission request
        private var perRequestVersion = 1000
    }

    /**
     * Holds a single pending callback: a new request replaces it, and a result with an older code
     * leaves it waiting.
     */
    private var perRequest: ((Array<String>) -> Unit)? = null

    private val _pmImpl = object : PermissionsManager {

        override fun checkPermissions(permissions: Array<String>): Boolean {
            // Answers false before STARTED, matching the window in which onStart registers this
            // backend; an empty array passes the loop and yields true.
            if (!this@ActivityBase.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                return false
            }
            for (permission in permissions) {
                if (ActivityCompat.checkSelfPermission(
                        this@ActivityBase,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
            return true
        }

        override fun requestPermissions(permissions: Array<String>, callback: (Array<String>) -> Unit) {
            if (!this@ActivityBase.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                // Reports nothing granted, without asking the system, when the activity is not
                // started.
                return callback(emptyArray())
            }
            perRequest = callback
            ActivityCompat.requestPermissions(this@ActivityBase, permissions, ++perRequestVersion)
        }

        override fun requestPermission(permission: String, onSuccess: () -> Unit, onFailure: () -> Unit) {
            if (checkPermissions(arrayOf(permission))) {
                onSuccess()
            } else {
                requestPermissions(arrayOf(permission)) {
                    // The callback receives only granted names, so membership means this
                    // permission was allowed.
                    if (it.contains(permission)) {
                        onSuccess()
                    } else {
                        onFailure()
                    }
                }
            }
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == perRequestVersion) {
            val callback = perRequest
            // Cleared before the call, so a callback that starts a new request keeps its newly
            // stored callback. For permissions [A, B] with results [granted, denied], the callback
            // gets [A].
            perRequest = null
            if (callback != null) {
                // Pass on only the permissions that were granted
                callback(
                    permissions.zip(grantResults.asIterable())
                        .filter { it.second == PackageManager.PERMISSION_GRANTED }
                        .map { it.first }
                        .toTypedArray()
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so requests reach this activity only while
        // it is started.
        PermissionsManagerProvider.setPermissionsManagerBackend(_pmImpl)
    }

    override fun onStop() {
        super.onStop()
        PermissionsManagerProvider.clearPermissionsManagerBackend(_pmImpl)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        var processed = false
        supportFragmentManager.fragments.filterIsInstance<FragmentBase>().forEach {
            // Uses or instead of ||, so every FragmentBase is asked even after one has handled the
            // press.
            processed = processed or it.onBackPressed()
        }
        if (!processed) {
            backPressed()
        }
    }

    fun showDialogView(tag: String, args: (Bundle.() -> Unit)? = null) {
        findViewById<View>(android.R.id.content)?.apply { hideSoftInput() }
        supportFragmentManager.apply {
            var dialog = findFragmentByTag(tag)
            if (dialog == null) {
                // The tag doubles as the class name given to the fragment factory; args apply only
                // to a newly created dialog, and the cast below needs that class to be a
                // DialogFragment.
                dialog = fragmentFactory.instantiate(classLoader, tag)
                dialog.arguments = Bundle().also {
                    args?.invoke(it)
                }
            }
            // A dialog that is already added is not shown a second time.
            if (dialog.isAdded) {
                dialog = null
            }
            (dialog as DialogFragment?)?.show(this, tag)
        }
    }

    /**
     * Empty hook: subclasses add the operations that put the fragment on screen.
     */
    open fun FragmentTransaction.prepare(fragment: Fragment, tag: String) {
    }

    override fun FragmentManager.show(
        transaction: FragmentTransaction,
        fragment: Fragment,
        tag: String
    ): FragmentTransaction {
        transaction.prepare(fragment, tag)
        // When prepare added nothing, the transaction stays empty and no primary navigation
        // fragment is set.
        if (!transaction.isEmpty) {
            transaction.setPrimaryNavigationFragment(fragment)
        }
        return transaction
    }

    override fun FragmentManager.restore(
        fragment: Fragment,
        tag: String
    ): Fragment {
        // A fragment that is already added and visible is returned without opening a transaction.
        if (fragment.isHidden || !fragment.isAdded) {
            supportFragmentManager.openTransaction { fm, tran ->
                fm.show(tran, fragment, tag)
            }
        }
        return fragment
    }

    fun showView(tag: String, args: (Bundle.() -> Unit)? = null) {
        findViewById<View>(android.R.id.content)?.apply { hideSoftInput() }
        showFragment(supportFragmentManager, this, tag, args)
    }

    open fun processBackPress() = false

    /**
     * Falls back in order to the subclass hook, up navigation, and finally the default back
     * behaviour with the backward transition animation.
     */
    private fun backPressed() {
        if (!processBackPress()) {
            if (!onNavigateUp()) {
                super.onBackPressed()
                overridePendingTransition(R.anim.activity_backward_in, R.anim.activity_forward_out)
            }
        }
    }
}
