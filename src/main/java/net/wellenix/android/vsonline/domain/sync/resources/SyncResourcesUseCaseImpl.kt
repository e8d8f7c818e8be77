/*
 * Replaces an account's stored sounds with fresh downloads from the reference service. The
 * resource list is fetched first. Only on success is the account's repository scope opened, its
 * sounds cleared, and every listed resource downloaded in parallel. The call reports Success once
 * all downloads finish, even if some downloads produced no data.
 */
package net.wellenix.android.vsonline.domain.sync.resources

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Resource
import net.wellenix.android.vsonline.domain.api.vscloud.services.ReferenceService
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.resources.repository.ResourcesRepositoryScope
import net.wellenix.android.vsonline.domain.resources.repository.SoundRepository
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud

class SyncResourcesUseCaseImpl @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val referenceService: ReferenceService,
    private val resourcesRepositoryScopeProvider: RepositoryProvider<ResourcesRepositoryScope>,
) : SyncResourcesUseCase {

    override suspend fun invoke(params: SyncWithCloud.UseCase.Params): Result<Unit, Exception> =
        withContext(coroutineContext) {
            return@withContext syncResources(params.account)
        }

    private suspend fun syncResources(account: AccountEntity): Result<Unit, Exception> {
        // A failed listing returns its Error at once, so the existing sounds are left untouched.
        val resources = when (val result = referenceService.getResources(account)) {
            is Success -> result.value
            is Error -> return result
        }
        resourcesRepositoryScopeProvider(account) {
            // Clearing runs before any download is launched, so newly saved sounds are not wiped.
            soundRepository.clearSounds()
            // Download every resource concurrently and wait for all of them
            coroutineScope {
                // If one launched child throws, coroutineScope cancels the other children and
                // rethrows, so Success is not reached.
                resources.forEach { resource ->
                    launch { downloadResource(account, soundRepository, resource) }
                }
            }
        }
        return Success(Unit)
    }

    private suspend fun downloadResource(
        account: AccountEntity,
        repository: SoundRepository,
        resource: Resource,
    ) {
        // Only Resource.Sound is acted on. An unsuccessful download or a null payload saves
        // nothing for that id, and the caller is not told.
        when (resource) {
            is Resource.Sound -> {
                val result = referenceService.downloadResource(account, resource)
                if (result is Success) {
                    result.value?.let { repository.saveSound(resource.id, it) }
                }
            }
        }
    }
}
