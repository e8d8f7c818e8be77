/*
 * Routes each photo lookup to one of two FindPersonPhotoUseCase implementations. The cloud
 * connection state, read fresh on every call, and the scan's sync flag decide the route.
 */
package net.wellenix.android.vsonline.domain.attachment.usecase

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.attachment.factory.Attachment

class FindPersonPhotoUseCaseImpl(
    private val coroutineContext: CoroutineContext,
    private val cloudWatchDog: CloudWatchDog,
    private val findPersonPhotoOnline: FindPersonPhotoUseCase,
    private val findPersonPhotoOffline: FindPersonPhotoUseCase,
) : FindPersonPhotoUseCase {

    override suspend operator fun invoke(
        params: FindPersonPhotoUseCase.Params
    ): Result<Attachment.Content, *> = withContext(coroutineContext) {
        val state = cloudWatchDog.getCloudState()
        // The offline lookup is used when the cloud is disconnected or the scan is unsynced. For
        // example, connected with sync=false still goes offline. Only connected plus synced
        // reaches the online lookup.
        if (!state.isConnected || !params.scan.sync) {
            findPersonPhotoOffline(params)
        } else {
            findPersonPhotoOnline(params)
        }
    }
}
