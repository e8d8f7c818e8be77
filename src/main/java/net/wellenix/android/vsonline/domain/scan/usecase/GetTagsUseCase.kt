/*
 * Loads all tags on the Default dispatcher, away from the caller's thread, by asking the tag
 * repository inside a repository scope taken from the injected provider.
 */
package net.wellenix.android.vsonline.domain.scan.usecase

import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.scan.entity.TagEntity

@Reusable
class GetTagsUseCase @Inject constructor(
        private val repositoryScopeProvider: RepositoryProvider<RepositoryScope>
) {

    suspend operator fun invoke(): Collection<TagEntity> = withContext(Dispatchers.Default) {
        // The provider is invoked with a lambda, and tagRepository is resolved on that lambda's
        // receiver, not on this class.
        repositoryScopeProvider {
            tagRepository.getTags()
        }
    }
}
