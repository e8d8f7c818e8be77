package net.wellenix.android.vsonline.domain.common

internal abstract class UseCase<T : Any, D : Any?> {

    private var step: UseCase<T, D>? = null

    abstract suspend operator fun invoke(
        param: D? = null
    ): UseCaseResult<T>

    suspend fun next(
        param: D? = null
    ): UseCaseResult<T> {
        // With no step attached, this returns a Failure with an empty reason instead of throwing.
        return step?.invoke(param) ?: Failure(reason = "")
    }

    /**
     * Returns the added step, not this, so chained step() calls extend the chain.
     */
    fun <U : UseCase<T, D>> step(step: U): UseCase<T, D> {
        this.step = step
        return step
    }

    fun hasNext(): Boolean {
        return step != null
    }

}
