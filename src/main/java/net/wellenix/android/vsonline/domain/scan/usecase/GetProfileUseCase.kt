package net.wellenix.android.vsonline.domain.scan.usecase

import dagger.Reusable
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.scan.entity.ProfileEntity

/**
 * [GetProfileUseCase] gets profile from repository.
 */
@Reusable
class GetProfileUseCase @Inject constructor(
    private val repositoryScopeProvider: RepositoryProvider<RepositoryScope>
) {

    /**
     * Get profile by uuid from repository.
     *
     * @param account Account for which profile is requested.
     * @param uuid [UUID] of profile.
     */
    suspend operator fun invoke(
        uuid: UUID,
        account: AccountEntity? = null
    ): ProfileEntity? = withContext(Dispatchers.Default) {
        // Runs on Dispatchers.Default. There is no try/catch here, so any exception from the
        // lookup reaches the caller, unlike GetScanUseCase.
        repositoryScopeProvider.invoke(account) { _ -> val scope = this;
            scope.profileRepository.getProfileByUuid(uuid)
        }
    }
}
