/*
 * Reads the current Counter from storage on the Default dispatcher. It is not a UseCase subclass,
 * so it cannot be linked into a step() chain.
 */
package net.wellenix.android.vsonline.domain.globalcounter.usecase

import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.globalcounter.Counter
import net.wellenix.android.vsonline.domain.globalcounter.CounterStorage

@Reusable
class GetCounterUseCase @Inject constructor(
    private val storageProvider: RepositoryProvider<CounterStorage>
) {

    suspend operator fun invoke(): Counter {
        return withContext(Dispatchers.Default) {
            // getCounter() is called without a qualifier, so the block runs with the provided
            // CounterStorage as its receiver and returns that storage's Counter.
            storageProvider {
                getCounter()
            }
        }
    }

}
