package net.wellenix.android.vsonline.domain.common

/**
 * Интерфейс юз-кейса для важных сущностей/классов, хранящих операционные методы, общие бизнес-логики
 */
interface IUseCase<T, R> {
    /**
     * Marked operator, so a use case is called directly: useCase(params).
     */
    suspend operator fun invoke(params: T): R
}
