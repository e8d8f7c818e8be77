/*
 * Base class for chainable use cases. step() links one follower, next() runs that follower with a
 * parameter and hasNext() reports whether one is linked.
 */
package net.wellenix.android.vsonline.domain.common

abstract class UseCase<D> {

    private var step: UseCase<D>? = null

    abstract suspend operator fun invoke(
        param: D? = null
    ): UseCaseResult<Any?>

    suspend fun next(
        param: D? = null
    ): UseCaseResult<Any?> {
        // With no linked step, next() returns a Failure instead of throwing.
        return step?.invoke(param) ?: Failure(text = "")
    }

    /**
     * Returns the argument, not this, so a.step(b).step(c) links a to b and then b to c.
     */
    fun <U : UseCase<D>> step(step: U): UseCase<D> {
        this.step = step
        return step
    }

    fun hasNext(): Boolean {
        return step != null
    }

}
