/*
 * Builds transaction configs that set reordering and custom animations. It also adds a replace
 * overload that applies such a config before replacing a container's content by its view id.
 */
package net.wellenix.android.vsonline.presentation.platform

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

fun newFragmentTranConfig(
    inAnimation: Int = 0,
    outAnimation: Int = 0,
    popInAnimation: Int = inAnimation,
    popOutAnimation: Int = outAnimation,
    isReorderingAllowed: Boolean = true
): FragmentTranConfig {
    return object : FragmentTranConfig {
        override fun invoke(transaction: FragmentTransaction) {
            with(transaction) {
                setReorderingAllowed(isReorderingAllowed)
                setCustomAnimations(inAnimation, outAnimation, popInAnimation, popOutAnimation)
            }
        }
    }
}

fun FragmentTransaction.replace(
    container: ViewGroup,
    fragment: Fragment,
    fragmentTag: String,
    tranConfig: FragmentTranConfig = FragmentTranConfig.DEFAULT
) {
    // The config runs first, because custom animations only apply to operations added after them.
    tranConfig(this)
    replace(container.id, fragment, fragmentTag)
}
