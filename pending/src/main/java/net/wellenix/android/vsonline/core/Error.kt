package net.wellenix.android.vsonline.core

/**
 * Failure branch of Result; T lets each caller pick its error type.
 */
data class Error<T>(val error: T) : Result()
