/*
 * Exposes account login and settings lookup as suspending calls that return Result values. Each
 * method passes call a gateway request function, a new request message, the account and a success
 * handler; call comes from the delegated client.
 */
package net.wellenix.android.vsonline.data.vscloud.services

import javax.inject.Inject
import javax.inject.Singleton

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.data.vscloud.base.AccountGateway
import net.wellenix.android.vsonline.data.vscloud.base.CloudClient
import net.wellenix.android.vsonline.data.vscloud.messages.account.LoginRequest
import net.wellenix.android.vsonline.data.vscloud.messages.account.StateRequest
import net.wellenix.android.vsonline.data.vscloud.messages.account.StateResponse
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.vscloud.dto.SettingsCollection
import net.wellenix.android.vsonline.domain.api.vscloud.services.AccountService
import net.wellenix.android.vsonline.domain.common.DataMapper

/**
 * Kotlin interface delegation exposes both dependencies' members on this instance, which is how
 * logInAsync, getStateAsync and call are reached without a qualifier.
 */
@Singleton
class AccountServiceImpl @Inject internal constructor(
    private val gateway: AccountGateway,
    private val cloudClient: CloudClient,
    private val stateResponseMapper: DataMapper<StateResponse, SettingsCollection>
) : AccountService, AccountGateway by gateway, CloudClient by cloudClient {

    override suspend fun logIn(account: AccountEntity): Result<AccountEntity, Exception> {
        // The success handler ignores the response and returns the same account that was passed
        // in.
        return call(
            ::logInAsync,
            LoginRequest(),
            account,
            onSuccess = { account }
        )
    }

    override suspend fun getAccountSettings(account: AccountEntity): Result<SettingsCollection, Exception> {
        // The injected mapper serves as the success handler and turns the state response into a
        // SettingsCollection.
        return call(
            ::getStateAsync,
            StateRequest(),
            account,
            onSuccess = stateResponseMapper
        )
    }
}
