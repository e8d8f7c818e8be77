/*
 * Extension helpers let a parent Fragment find or create child fragments by tag, show them through
 * its child fragment manager, show or remove dialog fragments, and pass child results to one
 * listener. provideChildFragment reuses a tagged child unless that child is being removed with no
 * back stack entry; in that case it is removed at once and a new instance is built by the fragment
 * factory. showChildFragmentPostponed waits for the parent to reach a state before calling it,
 * then starts the postponed enter transition once the child reaches that same state.
 */
package net.wellenix.android.vsonline.presentation.platform

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.reflect.jvm.jvmName

inline fun <reified T : Fragment> Fragment.provideChildFragment(
    tag: String,
): T {

    val fragmentManager: FragmentManager = childFragmentManager
    val context = requireContext()
    val expectedClassName = T::class.jvmName
    val fragment: Fragment = fragmentManager.findFragmentByTag(tag)
        ?.let { found: Fragment ->
            // Удаляемый фрагмент без записи в back stack убираем сразу и создаём заново.
            if (found.isRemoving && fragmentManager.findBackStackEntry(found.tag) == null) {
                // Committing now rather than later takes the old instance out before a new one is
                // created under the same tag.
                fragmentManager.beginTransaction()
                    .hide(found)
                    .remove(found)
                    .setMaxLifecycle(found, Lifecycle.State.CREATED)
                    .commitNowAllowingStateLoss()
                null
            } else {
                found
            }
        }
        ?: fragmentManager.fragmentFactory.instantiate(context.classLoader, T::class.jvmName) as T
    // A fragment of another class found under this tag reaches this point and throws, naming both
    // classes.
    return fragment as? T
        ?: throw IllegalArgumentException("Expected class=$expectedClassName, but got=${fragment::class.jvmName}")
}

inline fun <reified T : Fragment> Fragment.showChildFragmentPostponed(
    tag: String,
    awaitState: Lifecycle.State = Lifecycle.State.STARTED,
    noinline transaction: FragmentTransaction.(Fragment, String) -> Unit,
): Job {
    // The returned Job lets callers cancel a show that is still waiting; lifecycleScope also
    // cancels it when the parent is destroyed.
    return lifecycleScope.launch {
        // Suspends until the parent is at least awaitState, STARTED by default, so no transaction
        // runs on an earlier state.
        lifecycle.whenStateAtLeast(awaitState) {
            val fragment: T = provideChildFragment(tag = tag)

            showChildFragment(fragment, tag) {
                transaction(it, tag)
            }

            // Ждём, пока дочерний фрагмент достигнет 'awaitState',
            // перед стартом 'postponedEnterTransition'.
            fragment.lifecycle.whenStateAtLeast(awaitState) {
                startPostponedEnterTransition()
            }
        }
    }
}

fun Fragment.showChildFragment(
    child: Fragment,
    childTag: String,
    transaction: FragmentTransaction.(Fragment) -> Unit,
) {
    childFragmentManager.showFragment(child, childTag, transaction)
}

inline fun <reified T : DialogFragment> Fragment.showDialogFragment(
    tag: String,
    arguments: Bundle? = null,
): T {
    val fragmentManager = childFragmentManager
    val context = requireContext()
    // A fragment of another type under this tag casts to null, so a new dialog is created and
    // shown with the same tag.
    val fragment = fragmentManager.findFragmentByTag(tag) as? T
    return fragment
        ?: (fragmentManager.fragmentFactory.instantiate(context.classLoader, T::class.jvmName) as T)
            .also { dialog: T ->
                dialog.arguments = arguments
                // Arguments are set only on a newly created dialog; a dialog that is found keeps
                // the arguments it already has.
                dialog.show(fragmentManager.beginTransaction(), tag)
            }
}

fun Fragment.removeDialogFragment(
    tag: String,
    allowStateLoss: Boolean = true,
): Unit? {
    return childFragmentManager.removeDialogFragment(tag, allowStateLoss)
}

/**
 * Подписаться на получение результатов из дочерних фрагментов.
 */
fun Fragment.registerChildFragmentsResultListener(
    listener: FragmentResultListener,
) {

    val lifecycleCallbacks: FragmentManager.FragmentLifecycleCallbacks =
        object : FragmentManager.FragmentLifecycleCallbacks() {

            override fun onFragmentResumed(fragmentManager: FragmentManager, fragment: Fragment) {

                // The child's tag is the request key, so a child must post results under its own
                // tag; untagged children are ignored.
                fragment.tag?.let { tag: String ->
                    fragmentManager.setFragmentResultListener(
                        tag,
                        viewLifecycleOwner,
                        listener,
                    )
                }
            }

            override fun onFragmentPaused(fragmentManager: FragmentManager, fragment: Fragment) {

                fragment.tag?.let { tag: String ->
                    fragmentManager.clearFragmentResultListener(tag)
                }
            }
        }

    // Passing false watches direct children only, not fragments nested deeper.
    childFragmentManager.registerFragmentLifecycleCallbacks(lifecycleCallbacks, false)
}

/**
 * True only while the lifecycle is still INITIALIZED, before the fragment is created.
 */
val Fragment.justInitialized: Boolean get() = lifecycle.currentState == Lifecycle.State.INITIALIZED
