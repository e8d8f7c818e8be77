/*
 * Finds, creates and shows fragments by tag. showFragment first asks restoreFragment for a
 * fragment already known under the tag and lets the FragmentOwner restore it; only when none
 * exists does createFragment build one through the fragment factory, with the tag as class name,
 * and openTransaction commit it through the owner's show.
 */
@file:JvmName("ActivityBaseKt")

package net.wellenix.android.vsonline.presentation.view

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

fun FragmentOwner.showFragment(
    manager: FragmentManager,
    context: Context,
    tag: String,
    args: ((Bundle) -> Unit)? = null
) {
    // A new fragment is added only when no existing one could be restored
    manager.restoreFragment(tag) { fm, f ->
        fm.restore(f, tag)
    } ?: createFragment(manager, context, tag, args).let {
        manager.openTransaction { fm, tran ->
            fm.show(tran, it, tag)
        }
    }
}

fun createFragment(
    manager: FragmentManager,
    context: Context,
    tag: String,
    args: ((Bundle) -> Unit)? = null
): Fragment {
    val newFragment = manager.fragmentFactory.instantiate(context.classLoader, tag)
    newFragment.arguments = Bundle().apply {
        args?.invoke(this)
    }
    return newFragment
}

fun FragmentManager.restoreFragment(tag: String, action: ((FragmentManager, Fragment) -> Fragment)? = null): Fragment? {
    // Without an action, a found fragment that is not added triggers a pop toward the back stack
    // entry named by the tag.
    return findFragmentByTag(tag)?.let { fragment ->
        action?.invoke(this, fragment)
            ?: fragment.apply {
                if (!isAdded) {
                    popBackStack(tag)
                }
            }
    }
}

fun FragmentManager.popBackStack(tag: String) {
    getBackStackEntry(tag)?.let {
        popBackStack(it, 0)
    }
}

fun FragmentManager.getBackStackEntry(tag: String): Int? {
    if (tag.isNotBlank()) {
        (0 until backStackEntryCount).map {
            it to getBackStackEntryAt(it)
        }.firstOrNull {
            tag == it.second.name
        }?.apply {
            return first
        }
    }
    return null
}


/**
 * Reordering is allowed, and commit schedules the transaction instead of running it at once.
 */
fun FragmentManager.openTransaction(
    action: (FragmentManager, FragmentTransaction) -> FragmentTransaction
) = action(this, beginTransaction())
    .setReorderingAllowed(true)
    .commit()
