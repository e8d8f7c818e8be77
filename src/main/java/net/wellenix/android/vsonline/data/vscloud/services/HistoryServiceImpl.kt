/*
 * Fetches one page of history for an account. It builds a request from the page arguments and the
 * filter, sends it through the cloud client to the history gateway, and maps the response into a
 * HistoryList. Unlike the counter service, this class calls the gateway and the client explicitly
 * instead of through delegation.
 */
package net.wellenix.android.vsonline.data.vscloud.services

import javax.inject.Inject

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.data.vscloud.base.CloudClient
import net.wellenix.android.vsonline.data.vscloud.base.HistoryGateway
import net.wellenix.android.vsonline.data.vscloud.messages.HistoryRequest
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.vscloud.services.HistoryService
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.history.HistoryFilter
import net.wellenix.android.vsonline.domain.scan.entity.HistoryList
import net.wellenix.android.vsonline.data.vscloud.messages.HistoryResponse

class HistoryServiceImpl @Inject internal constructor(
    private val gateway: HistoryGateway,
    private val cloudClient: CloudClient,
    private val historyResponseMapper: DataMapper<HistoryResponse, HistoryList>
) : HistoryService {

    /**
     * The page, count and filter go into HistoryRequest unchanged, with no range check on them
     * here.
     */
    override suspend fun getHistory(
        account: AccountEntity,
        filter: HistoryFilter,
        page: Int,
        count: Int
    ): Result<HistoryList, Exception> = cloudClient.call(
        endpoint = gateway::getHistoryAsync,
        request = HistoryRequest(page, count, filter),
        account = account,
        onSuccess = historyResponseMapper
    )
}
