package net.wellenix.android.vsonline.domain.common

/**
 * Open so specific storage errors can subclass it; both constructors require the underlying cause.
 */
open class RepositoryException : Exception {
    /**
     * Цель: Инициализировтать класс RepositoryException
     * @param inner коренная ошибка
     */
    constructor(inner: Throwable) : super(inner)

    /**
     * Цель: Инициализировтать класс RepositoryException
     * @param message сообщение об ошибке
     * @param inner коренная ошибка
     */
    constructor(message: String, inner: Throwable) : super(message, inner)
}
