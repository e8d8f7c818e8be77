/*
 * Runs the counter operations by sending each one to a counter gateway endpoint through the shared
 * cloud client call. The class delegates CounterGateway and CloudClient to its injected instances.
 * Because of that, the bare call and the endpoint references such as ::incrementCounterAsync
 * resolve to those objects. The injected mapper turns a CounterResponse into a CounterMutation.
 */
package net.wellenix.android.vsonline.data.vscloud.services

import javax.inject.Inject

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.data.vscloud.base.CloudClient
import net.wellenix.android.vsonline.data.vscloud.base.CounterGateway
import net.wellenix.android.vsonline.data.vscloud.messages.CounterRequest
import net.wellenix.android.vsonline.data.vscloud.messages.CounterResponse
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.vscloud.services.CounterService
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.globalcounter.CounterMutation

class CounterServiceImpl @Inject internal constructor(
    private val gateway: CounterGateway,
    private val cloudClient: CloudClient,
    private val counterResponseMapper: DataMapper<CounterResponse, CounterMutation>
) :
    CounterService,
    CounterGateway by gateway,
    CloudClient by cloudClient {

    /**
     * Sends a CounterRequest built with 1 to the gateway's increment endpoint for the given
     * account. On success the response passes through counterResponseMapper, so the Result holds
     * either the mapped mutation or an Exception.
     */
    override suspend fun incrementGlobalCounter(account: AccountEntity):
        Result<CounterMutation, Exception> =
        call(
            endpoint = ::incrementCounterAsync,
            request = CounterRequest(1),
            account = account,
            onSuccess = counterResponseMapper
        )

    /**
     * Follows the same flow as increment, but calls the decrement endpoint with a CounterRequest
     * built from 0.
     */
    override suspend fun decrementGlobalCounter(account: AccountEntity): Result<CounterMutation, Exception> =
        call(
            endpoint = ::decrementCounterAsync,
            request = CounterRequest(0),
            account = account,
            onSuccess = counterResponseMapper
        )

    /**
     * The lambda throws the reset response away, so a successful call yields only Unit and no
     * mutation.
     */
    override suspend fun resetGlobalCounter(account: AccountEntity): Result<Unit, Exception> =
        call(
            endpoint = ::resetCounterAsync,
            request = CounterRequest(),
            account = account,
            onSuccess = { /* Do nothing */ }
        )

}
