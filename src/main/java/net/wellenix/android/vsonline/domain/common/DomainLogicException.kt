/*
 * Open base exception that carries a message, a wrapped cause, or both.
 */
package net.wellenix.android.vsonline.domain.common

open class DomainLogicException : Exception {
    constructor(message: String) : super(message)
    constructor(inner: Throwable) : super(inner)
    constructor(message: String, inner: Throwable) : super(message, inner)
}
