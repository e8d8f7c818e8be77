/*
 * Extension helpers that find fragments by tag, create them through the manager's fragment factory
 * from the reified class name, and show or dismiss them. provideFragment reuses the tagged
 * fragment unless it is being removed with no back stack entry under its tag. showFragment then
 * either pops back to that entry or runs the caller's transaction. Dialog helpers create a dialog
 * only when none of that type holds the tag.
 */
package net.wellenix.android.vsonline.presentation.platform

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle

import kotlin.reflect.jvm.jvmName

inline fun <reified T : Fragment> FragmentManager.provideFragment(
    tag: String,
    context: Context
): T {
    val expectedName = T::class.jvmName
    var fragment: Fragment? = findFragmentByTag(tag)
    // When no fragment has the tag, this counts as not removing, and a new instance is built
    // below.
    val removing = fragment?.isRemoving ?: false
    if (removing) {
        // A fragment being removed without a back stack entry can't be reused, so drop it now
        if (findBackStackEntry(fragment!!.tag) == null) {
            // The synchronous commit removes the stale fragment before a new instance is created
            // below.
            beginTransaction()
                .hide(fragment)
                .remove(fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.CREATED)
                .commitNowAllowingStateLoss()
            fragment = null
        }
    }
    val result: Fragment = fragment ?: fragmentFactory.instantiate(
        context.classLoader,
        T::class.jvmName
    ) as T
    // A fragment of another class found under this tag ends here, with an IllegalArgumentException
    // that names both classes.
    return result as? T
        ?: throw IllegalArgumentException("Expected class=$expectedName, but got=${result::class.jvmName}")
}

fun FragmentManager.findBackStackEntry(tag: String?): FragmentManager.BackStackEntry? {
    val count = backStackEntryCount
    // Scans from the bottom of the stack and returns the first match, so a null tag matches an
    // unnamed entry.
    for (i in 0 until count) {
        val backStackEntry = getBackStackEntryAt(i)
        if (backStackEntry.name == tag) return backStackEntry
    }
    return null
}

fun FragmentManager.showFragment(
    fragment: Fragment,
    fragmentTag: String,
    transaction: FragmentTransaction.(Fragment) -> Unit
) {
    val backStackEntry = findBackStackEntry(fragmentTag)
    if (backStackEntry != null) {
        // Flag 0 pops everything above the entry but keeps the entry itself, which puts it back on
        // top.
        popBackStack(backStackEntry.id, 0)
    } else if (fragment.justInitialized || !fragment.isAdded) {
        beginTransaction().run {
            transaction(fragment)
            commit()
        }
    }
}

inline fun <reified T : Fragment> FragmentManager.createFragment(
    context: Context
): T {
    return fragmentFactory.instantiate(
        context.classLoader,
        T::class.jvmName
    ) as T
}

inline fun <reified T : DialogFragment> FragmentManager.showDialogFragment(
    tag: String,
    context: Context,
    arguments: Bundle? = null
): T {
    // A fragment of another type under this tag counts as absent, so a second dialog gets the same
    // tag.
    var dialogFragment = findFragmentByTag(tag) as? T
    if (dialogFragment == null) {
        dialogFragment = fragmentFactory.instantiate(
            context.classLoader,
            T::class.jvmName
        ) as T
        dialogFragment.arguments = arguments
        // show adds the dialog under the tag and commits the given transaction.
        dialogFragment.show(beginTransaction(), tag)
    }
    return dialogFragment
}

/**
 * Returns null when no DialogFragment holds the tag, so callers can tell whether anything was
 * dismissed.
 */
fun FragmentManager.removeDialogFragment(tag: String, allowStateLoss: Boolean = true): Unit? {
    val dialog = findFragmentByTag(tag) as? DialogFragment
    return dialog?.run {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }
}
