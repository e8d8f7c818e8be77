/*
 * The three load states a value can be in: present, loading, or absent.
 */
package net.wellenix.android.vsonline.presentation.platform

sealed class Loadable<out T> {
    data class Some<T>(val value: T) : Loadable<T>()
    object Loading : Loadable<kotlin.Nothing>()
    object Nothing : Loadable<kotlin.Nothing>()
}
