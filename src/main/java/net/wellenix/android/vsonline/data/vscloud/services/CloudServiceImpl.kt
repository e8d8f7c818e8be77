/*
 * Reports whether the cloud is reachable by pinging the gateway through the shared CloudClient,
 * and it is scoped as a singleton.
 */
package net.wellenix.android.vsonline.data.vscloud.services

import javax.inject.Inject
import javax.inject.Singleton

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.data.vscloud.base.CloudClient
import net.wellenix.android.vsonline.data.vscloud.base.CloudGateway
import net.wellenix.android.vsonline.domain.api.vscloud.services.CloudService

@Singleton
class CloudServiceImpl @Inject internal constructor(
    private val gateway: CloudGateway,
    private val cloudClient: CloudClient,
) : CloudService {

    override suspend fun isConnected(): Result<Boolean, Exception> {
        // The ping's payload is discarded; this code never builds Success(false) itself, so any
        // result other than Success(true) comes from call.
        return cloudClient.call(block = gateway::pingAsync, onSuccess = { Success(true) })
    }
}
