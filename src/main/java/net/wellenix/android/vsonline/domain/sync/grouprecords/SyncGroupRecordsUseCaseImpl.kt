/*
 * Synchronises an account's assigned groups by loading them and then saving what was loaded, both
 * through injected use cases and on the injected coroutine context. The save runs only after the
 * load returns and only for a Success, so after a failed load the save use case is never called.
 * Either way the final result is logged and returned.
 */
package net.wellenix.android.vsonline.domain.sync.grouprecords

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.scan.entity.AssignedGroupEntity
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud
import net.wellenix.android.vsonline.domain.util.Logger

/**
 * Depends on the generic IUseCase types rather than on concrete classes, so any load or save
 * implementation with matching parameter and result types can be injected.
 */
class SyncGroupRecordsUseCaseImpl @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val loadGroupRecords: IUseCase<LoadGroupRecordsParams, Result<Collection<AssignedGroupEntity>, *>>,
    private val saveGroupRecords: IUseCase<SaveGroupRecordsParams, Result<Unit, *>>
) : SyncGroupRecordsUseCase {

    override suspend fun invoke(
        params: SyncWithCloud.UseCase.Params
    ): Result<Unit, *> = withContext(coroutineContext) {
        // A failed load is passed through unchanged; otherwise the loaded groups are saved
        val result: Result<Unit, *> = when (val loaded = loadGroupRecords(LoadGroupRecordsParams(params.account))) {
            is Success -> saveGroupRecords(
                SaveGroupRecordsParams(params.account, loaded.value)
            )
            is Error -> loaded
        }
        result.also {
            Logger.debug("SyncGroupRecords => complete with result=$it")
        }
    }

}
