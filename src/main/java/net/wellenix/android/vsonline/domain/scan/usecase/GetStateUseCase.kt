/*
 * Loads the list of states from the state repository on the Default dispatcher, with no error
 * wrapping, so repository exceptions reach the caller unchanged.
 */
package net.wellenix.android.vsonline.domain.scan.usecase

import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.scan.entity.StateEntity

/**
 * [GetStateUseCase] gets state from repository.
 */
@Reusable
class GetStateUseCase @Inject constructor(
    private val repositoryScopeProvider: RepositoryProvider<RepositoryScope>
) {

    /**
     * Get states from repository.
     */
    suspend operator fun invoke(): List<StateEntity> = withContext(Dispatchers.Default) {
        // No account is passed here, unlike the scan and profile lookups.
        repositoryScopeProvider.invoke { _ -> val scope = this; scope.stateRepository.getState() }
    }
}
