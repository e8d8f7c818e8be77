/*
 * Declares a sealed result type that is covariant in its success and error type parameters.
 */
package net.wellenix.android.vsonline.core

sealed class Result<out Success, out Error>
