/*
 * Success wraps a value, and its Nothing error type fits any Result.
 */
package net.wellenix.android.vsonline.core

data class Success<out T>(val value: T) : Result<T, Nothing>()
