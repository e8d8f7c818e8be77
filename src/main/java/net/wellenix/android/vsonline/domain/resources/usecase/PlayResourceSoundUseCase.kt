/*
 * Plays stored sounds by id. Each overload switches to Dispatchers.Default and looks files up
 * through soundRepository, inside a block that the RepositoryProvider runs with the
 * ResourcesRepositoryScope as receiver. It hands the files it found to
 * MediaService.playSequentially, and plays nothing when none are found.
 */
package net.wellenix.android.vsonline.domain.resources.usecase

import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.domain.api.MediaService
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.resources.repository.ResourcesRepositoryScope

@Reusable
class PlayResourceSoundUseCase @Inject constructor(
    private val resourcesRepositoryScopeProvider: RepositoryProvider<ResourcesRepositoryScope>,
    private val mediaService: MediaService
) {
    suspend operator fun invoke(soundId: String): Unit = withContext(Dispatchers.Default) {
        resourcesRepositoryScopeProvider { soundRepository.getSoundFile(soundId) }
            ?.let { mediaService.playSequentially(listOf(it)) }
    }

    suspend operator fun invoke(soundIds: List<String>): Unit = withContext(Dispatchers.Default) {
        resourcesRepositoryScopeProvider {
            // Ids without a file are dropped: for ids a, b and c where only b lacks one, a and c
            // play in that order.
            soundIds.mapNotNull { soundRepository.getSoundFile(it) }
        }
            .takeIf { it.isNotEmpty() }
            ?.let { mediaService.playSequentially(it) }
    }
}
