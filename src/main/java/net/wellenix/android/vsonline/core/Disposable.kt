/*
 * Declares a one-method contract for releasing whatever an implementation holds.
 */
package net.wellenix.android.vsonline.core

interface Disposable {
    fun dispose()
}
