/*
 * Holds one of three outcomes: a failure value, an in-progress marker, or a success value, with
 * top-level and extension helpers to build each one.
 */
package net.wellenix.android.vsonline.domain.common

sealed class Either<out L, out R> {
    data class Failure<out L>(val value: L) : Either<L, Nothing>()
    /**
     * Nothing on both sides lets this single object fit any Either<L, R>.
     */
    object InProcess : Either<Nothing, Nothing>()
    data class Success<out R>(val value: R) : Either<Nothing, R>()
}

fun <L> failure(value: L) = Either.Failure(value)
fun inProcess() = Either.InProcess
fun <R> success(value: R) = Either.Success(value)

fun <L> L.failure(): Either<L, Nothing> = Either.Failure(this)
fun <R> R.success(): Either<Nothing, R> = Either.Success(this)
