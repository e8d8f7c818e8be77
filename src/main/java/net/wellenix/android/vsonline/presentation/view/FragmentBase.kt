/*
 * Base fragment that forwards back presses to child fragments, routes clicks to one handler that
 * subclasses can override, and creates child fragments and dialogs by class name. In the add and
 * show helpers, each tag serves both as the class name given to the fragment factory and as the
 * lookup tag. So an existing fragment with that tag is reused, and one that is already added is
 * left alone.
 */
package net.wellenix.android.vsonline.presentation.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.annotation.ContentView
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import net.wellenix.android.vsonline.presentation.platform.hideSoftInput

@Suppress("MemberVisibilityCanBePrivate", "unused")
open class FragmentBase : Fragment {

    @ContentView
    constructor() : super()

    @ContentView
    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    open fun onBackPressed(): Boolean {
        if (!isVisible) return false

        // Uses a non-short-circuit or, so every added FragmentBase child is asked even after one
        // has handled the press. The result is true if any child handled it, and false when there
        // are no such children.
        return getChildFragmentManager()
            .fragments
            .filter { it.isAdded && it is FragmentBase }
            .fold(initial = false) { result, child ->
                result or (child as FragmentBase).onBackPressed()
            }
    }

    /**
     * Receives clicks from every view passed to setOnClickListener; subclasses override it and
     * dispatch on the clicked view.
     */
    open fun onViewClickListener(v: View) {}

    fun setOnClickListener(vararg views: View) {
        for (v in views)
            v.setOnClickListener(::onViewClickListener)
    }

    fun addChildView(
        tag: String,
        container: ViewGroup,
        replace: Boolean = false,
        reorder: Boolean = false,
        @AnimatorRes @AnimRes enter: Int = 0,
        @AnimatorRes @AnimRes exit: Int = 0
    ) {
        addChildViewWithArgsInternal(tag, container, args = null, replace, reorder, enter, exit)
    }

    fun addChildViewWithArgs(
        tag: String,
        container: ViewGroup,
        args: Bundle? = null
    ) {
        addChildViewWithArgsInternal(tag, container, args, replace = false, reorder = false, enter = 0, exit = 0)
    }

    fun removeChildView(tag: String, container: ViewGroup) {
        childFragmentManager.findFragmentByTag(tag)?.let { child ->
            with(childFragmentManager.beginTransaction()) {
                remove(child)
                commit()
                // The container is hidden only when a fragment with the tag was found; otherwise
                // nothing changes.
                container.visibility = View.GONE
            }
        }
    }

    fun showDialogView(tag: String, requestCode: Int = 0, args: (Bundle.() -> Unit)? = null) {
        view?.hideSoftInput()
        with(parentFragmentManager) {
            (findFragmentByTag(tag) ?: fragmentFactory.instantiate(requireContext().classLoader, tag).apply {
                arguments = Bundle().apply { args?.invoke(this) }
            })
                .takeIf { !it.isAdded }
                ?.let { it ->
                    it.setTargetFragment(this@FragmentBase, requestCode)
                    (it as DialogFragment).show(this, tag)
                }
        }
    }

    private fun addChildViewWithArgsInternal(
        tag: String,
        container: ViewGroup,
        args: Bundle?,
        replace: Boolean,
        reorder: Boolean,
        @AnimatorRes @AnimRes enter: Int,
        @AnimatorRes @AnimRes exit: Int
    ) {
        if (container.visibility != View.VISIBLE) container.visibility = View.VISIBLE

        with(childFragmentManager) {
            (findFragmentByTag(tag) ?: fragmentFactory.instantiate(requireContext().classLoader, tag).apply {
                // A fragment that already exists under the tag keeps its own arguments; args reach
                // only a new instance.
                arguments = args
            })
                .takeIf { !it.isAdded }
                ?.let { child ->
                    with(beginTransaction()) {
                        setReorderingAllowed(reorder)
                        setCustomAnimations(enter, exit)
                        // Replace mode swaps out whatever sits in the container and records the
                        // change on the back stack under the tag, so back navigation can undo it.
                        // Add mode places the child in the container without a back stack entry.
                        if (replace) {
                            replace(container.id, child, tag)
                            addToBackStack(tag)
                        } else
                            add(container.id, child, tag)
                        commit()
                    }
                }
        }

    }
}
