/*
 * Extension helpers that branch on Success or Error. onError and onSuccess run a side effect and
 * return the receiver so calls can be chained, while map, flatMap and fold act only on the success
 * value and pass an error through unchanged.
 */
package net.wellenix.android.vsonline.core

inline fun <S, E> Result<S, E>.isSuccess(): Boolean = this is Success

inline fun <S, E> Result<S, E>.onError(block: (E) -> Unit): Result<S, E> = also {
    if (this is Error) {
        block(error)
    }
}

inline fun <S, E> Result<S, E>.onSuccess(block: (S) -> Unit): Result<S, E> = also {
    if (this is Success) {
        block(value)
    }
}

inline fun <S, E, T> Result<S, E>.map(block: (S) -> T): Result<T, E> =
    when (this) {
        is Success -> Success(block(value))
        is Error -> this
    }

/**
 * Unlike map, the block may itself fail, so the Result it returns is used as it is.
 */
inline fun <S, E, T> Result<S, E>.flatMap(block: (S) -> Result<T, E>): Result<T, E> =
    when (this) {
        is Success -> block(value)
        is Error -> this
    }

inline fun <S, E, T> Result<S, E>.fold(onError: (E) -> T, onSuccess: (S) -> T): T =
    when (this) {
        is Success -> onSuccess(value)
        is Error -> onError(error)
    }
