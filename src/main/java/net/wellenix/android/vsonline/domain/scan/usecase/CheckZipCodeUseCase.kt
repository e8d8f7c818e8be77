/*
 * Answers whether a zip code is gold by asking the zip codes repository through a repository
 * scope, running on the default dispatcher instead of the caller's thread. Both paths wrap the
 * answer as Successful, with false for a null input.
 */
package net.wellenix.android.vsonline.domain.scan.usecase

import dagger.Reusable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCase
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.scan.entity.ZipCodeEntity

/**
 * Reusable lets Dagger cache and share an instance instead of building one per injection, without
 * tying it to any scope.
 */
@Reusable
class CheckZipCodeUseCase @Inject constructor(
    private val repositoryScope: RepositoryProvider<RepositoryScope>
) : UseCase<ZipCodeEntity>() {

    // A missing zip code, or no repository result, counts as not gold.
    override suspend fun invoke(param: ZipCodeEntity?): UseCaseResult<Boolean> = withContext(Dispatchers.Default) {
        param?.let { code ->
            repositoryScope {
                Successful(zipCodesRepository.isGoldZipCode(code))
            }
        } ?: Successful(false)
    }
}
