/*
 * Registers six customer mappers that convert in both directions. Two turn registration form data
 * into outgoing request messages, and four turn response messages into domain objects. All six are
 * unscoped @Binds, so Dagger resolves each by its full DataMapper type and may create a new mapper
 * per injection. Dagger must be able to construct each implementation class itself.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services

import dagger.Binds
import dagger.Module

import net.wellenix.android.vsonline.data.vscloud.mappers.customer.CreateDeviceRequestMapperImpl
import net.wellenix.android.vsonline.data.vscloud.mappers.customer.CreateDeviceResponseMapperImpl
import net.wellenix.android.vsonline.data.vscloud.mappers.customer.DictionariesResponseMapperImpl
import net.wellenix.android.vsonline.data.vscloud.mappers.customer.SignInResponseMapperImpl
import net.wellenix.android.vsonline.data.vscloud.mappers.customer.SignUpRequestMapperImpl
import net.wellenix.android.vsonline.data.vscloud.mappers.customer.SignUpResponseMapperImpl
import net.wellenix.android.vsonline.data.vscloud.messages.customer.CreateDeviceRequest
import net.wellenix.android.vsonline.data.vscloud.messages.customer.CreateDeviceResponse
import net.wellenix.android.vsonline.data.vscloud.messages.customer.DictionariesResponse
import net.wellenix.android.vsonline.data.vscloud.messages.customer.SignInResponse
import net.wellenix.android.vsonline.data.vscloud.messages.customer.SignUpRequest
import net.wellenix.android.vsonline.data.vscloud.messages.customer.SignUpResponse
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CustomerWithDevice
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Dictionaries
import net.wellenix.android.vsonline.domain.api.vscloud.dto.RegFormCustomer
import net.wellenix.android.vsonline.domain.api.vscloud.dto.RegFormDevice
import net.wellenix.android.vsonline.domain.api.vscloud.entity.CustomerEntity
import net.wellenix.android.vsonline.domain.common.DataMapper

@Module
interface CustomerServiceMappersModule {

    /**
     * Outgoing direction: this mapper turns a device registration form into a CreateDeviceRequest,
     * the reverse of the response mappers below.
     */
    @Binds
    fun provideCreateDeviceRequestMapper(mapper: CreateDeviceRequestMapperImpl):
            DataMapper<RegFormDevice, CreateDeviceRequest>

    /**
     * Device creation maps to an AccountEntity rather than to a device object.
     */
    @Binds
    fun provideCreateDeviceResponseMapper(mapper: CreateDeviceResponseMapperImpl):
            DataMapper<CreateDeviceResponse, AccountEntity>

    /**
     * Maps the dictionaries response message into the Dictionaries domain object.
     */
    @Binds
    fun provideDictionariesResponseMapper(mapper: DictionariesResponseMapperImpl):
            DataMapper<DictionariesResponse, Dictionaries>

    @Binds
    fun provideSignInResponseMapper(mapper: SignInResponseMapperImpl):
            DataMapper<SignInResponse, CustomerEntity>

    /**
     * Outgoing direction again: this mapper turns a customer registration form into a
     * SignUpRequest.
     */
    @Binds
    fun provideSignUpRequestMapper(mapper: SignUpRequestMapperImpl):
            DataMapper<RegFormCustomer, SignUpRequest>

    /**
     * Sign-up maps to a CustomerWithDevice, whereas sign-in, two bindings above, maps only to a
     * CustomerEntity.
     */
    @Binds
    fun provideSignUpResponseMapper(mapper: SignUpResponseMapperImpl):
            DataMapper<SignUpResponse, CustomerWithDevice>
}
