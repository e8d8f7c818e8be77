/*
 * Failure branch of Result, carrying an error value and no success value.
 */
package net.wellenix.android.vsonline.core

data class Error<out T>(val error: T) : Result<Nothing, T>()
