/*
 * Defines the shared types for syncing an account with the cloud: progress counters, sync steps,
 * sync states, a callback for state changes, and the use-case contract. Each use case takes the
 * account through Params and returns a Result. The companion's chain joins two use cases into one
 * that stops at the first Error.
 */
package net.wellenix.android.vsonline.domain.sync

import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.common.IUseCase

object SyncWithCloud {

    /**
     * value defaults to 0, so a fresh progress needs only maxValue.
     */
    data class Progress constructor(
        val value: Int = 0,
        val maxValue: Int
    )

    sealed class Step {
        object CheckForUpdates : Step()
        data class UpdateCaches(val progress: Progress) : Step()
        data class SyncOfflineScans(val progress: Progress) : Step()
    }

    sealed class State {
        object Idle : State()
        object Started : State()
        /**
         * The payload type is generic, so a handler must check its type before using it.
         */
        data class Syncing<T> constructor(val payload: T) : State()
        data class Stopped<T> constructor(val payload: T) : State()

        interface ChangeHandler {

            suspend fun handle(state: State)

        }

    }

    interface UseCase : IUseCase<UseCase.Params, Result<Unit, *>> {

        class Params constructor(val account: AccountEntity)

        companion object {

            // Runs the second use case only when the first one succeeds.
            fun chain(first: UseCase, second: UseCase): UseCase {
                return object : UseCase {
                    override suspend fun invoke(params: Params): Result<Unit, *> {
                        // If the first use case fails, its Error is returned unchanged and the
                        // second is never invoked.
                        return when (val firstResult = first.invoke(params)) {
                            is Success -> {
                                firstResult.value
                                second.invoke(params)
                            }
                            is Error -> {
                                firstResult.error
                                firstResult
                            }
                        }
                    }

                }
            }

        }

    }

}
