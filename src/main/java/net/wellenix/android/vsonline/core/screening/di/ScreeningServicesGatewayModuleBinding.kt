/*
 * Wires the gateway side of the screening module. It binds implementations to the interfaces that
 * the gateway and the mappers inject, and it adds two interceptors and a converter factory to the
 * sets the Retrofit provider consumes. Report mappers are bound per field type, so one generic
 * mapper interface yields many separate bindings. The module holds only abstract bindings, so
 * Dagger never creates an instance of it.
 */
package net.wellenix.android.vsonline.core.screening.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

import net.wellenix.android.vsonline.core.screening.internal.remote.ScreeningServicesGateway
import net.wellenix.android.vsonline.core.screening.internal.remote.ScreeningServicesGatewayImpl
import net.wellenix.android.vsonline.core.screening.internal.remote.api.HeadersInterceptor
import net.wellenix.android.vsonline.core.screening.internal.remote.api.TokenInterceptor
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.Alias
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.Answer
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.BlacklistReport
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.BlacklistRequest
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.BlacklistService
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.BlacklistServiceSubscription
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.DateParts
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.DriverLicenseVerificationResult
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.Message
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.Offense
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.Profile
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.Question
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.SsnDetail
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.TransactionDetail
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.VerificationResult
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.VerificationResultPayload
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportAliasAsEntityMapperImpl
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportAnswerMapperImpl
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportAsEntityMapperImpl
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportAsServiceEntityMapperImpl
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportDatePartsMapperImpl
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportFieldAsStringMapper
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportLicVerificationAsEntityMapperImpl
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportMessageMapperImpl
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportOffenseAsEntityMapperImpl
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportProfileAsEntityMapperImpl
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportQuestionMapperImpl
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportSsnDetailMapperImpl
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportTransactionDetailMapperImpl
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportVerificationAsEntityMapperImpl
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportVerificationResultAsEntityMapperImpl
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistRequestMapperImpl
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistServiceAsEntityMapperImpl
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistServiceMapper
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistServiceSubscriptionAsEntityMapperImpl
import net.wellenix.android.vsonline.core.screening.model.AliasEntity
import net.wellenix.android.vsonline.core.screening.model.LicenseVerificationEntity
import net.wellenix.android.vsonline.core.screening.model.OffenseEntity
import net.wellenix.android.vsonline.core.screening.model.ProfileEntity
import net.wellenix.android.vsonline.core.screening.model.ScreeningReportEntity
import net.wellenix.android.vsonline.core.screening.model.ScreeningRequest
import net.wellenix.android.vsonline.core.screening.model.ScreeningServiceEntity
import net.wellenix.android.vsonline.core.screening.model.ScreeningServiceSubscriptionEntity
import net.wellenix.android.vsonline.core.screening.model.VerificationEntity
import net.wellenix.android.vsonline.core.screening.model.VerificationResultEntity
import net.wellenix.android.vsonline.data.vscloud.util.NullOnEmptyConverterFactory
import net.wellenix.android.vsonline.domain.common.DataMapper

import okhttp3.Interceptor

import retrofit2.Converter

@Module
internal interface ScreeningServicesGatewayModuleBinding {

    /**
     * Consumers depend on ScreeningServicesGateway; the implementation class must be constructible
     * by Dagger, through an injectable constructor or another binding, for this alias to resolve.
     */
    @Binds
    fun bindScreeningServicesGateway(
        screeningService: ScreeningServicesGatewayImpl
    ): ScreeningServicesGateway

    /**
     * This binding and the next one use the same mapper interface and differ only in their input
     * type argument. Dagger keys on the exact generic type, so a consumer must request exactly
     * these arguments, with the same wildcard handling, or the build reports a missing binding.
     */
    @Binds
    fun bindBlacklistServiceAsEntityMapper(
        mapper: BlacklistServiceAsEntityMapperImpl
    ): BlacklistServiceMapper<BlacklistService, @JvmSuppressWildcards ScreeningServiceEntity>

    @Binds
    fun bindBlacklistServiceSubscriptionAsEntityMapper(
        mapper: BlacklistServiceSubscriptionAsEntityMapperImpl
    ): BlacklistServiceMapper<BlacklistServiceSubscription, @JvmSuppressWildcards ScreeningServiceSubscriptionEntity>

    /**
     * Unlike the other mappers here, it maps a domain ScreeningRequest into a wire DTO rather than
     * a DTO into an entity.
     */
    @Binds
    fun bindBlacklistRequestMapper(
        mapper: BlacklistRequestMapperImpl
    ): DataMapper<ScreeningRequest, BlacklistRequest>

    /**
     * The profile, alias and offense mappers each get their own key because their input and output
     * types differ, even though they share the DataMapper interface.
     */
    @Binds
    fun bindBlacklistReportProfileAsEntityMapper(
        mapper: BlacklistReportProfileAsEntityMapperImpl
    ): DataMapper<Profile, @JvmSuppressWildcards ProfileEntity>

    @Binds
    fun bindBlacklistReportAliasAsEntityMapper(
        mapper: BlacklistReportAliasAsEntityMapperImpl
    ): DataMapper<Alias, @JvmSuppressWildcards AliasEntity>

    @Binds
    fun bindBlacklistReportOffenseAsEntityMapper(
        mapper: BlacklistReportOffenseAsEntityMapperImpl
    ): DataMapper<Offense, @JvmSuppressWildcards OffenseEntity>

    /**
     * Kotlin nullability does not reach the Java generic type that Dagger keys on, so this key is
     * the same as the one without question marks; a second binding for these two types written as
     * non-null would be a duplicate.
     */
    @Binds
    fun bindBlacklistReportLicVerificationAsEntityMapper(
        mapper: BlacklistReportLicVerificationAsEntityMapperImpl
    ): DataMapper<DriverLicenseVerificationResult?, @JvmSuppressWildcards LicenseVerificationEntity?>

    @Binds
    fun bindBlacklistReportVerificationResultAsEntityMapper(
        mapper: BlacklistReportVerificationResultAsEntityMapperImpl
    ): DataMapper<VerificationResult?, @JvmSuppressWildcards VerificationResultEntity?>

    @Binds
    fun bindBlacklistReportVerificationAsEntityMapper(
        mapper: BlacklistReportVerificationAsEntityMapperImpl
    ): DataMapper<VerificationResultPayload?, @JvmSuppressWildcards VerificationEntity?>

    /**
     * Has the same input type as the next binding, and the two stay distinct only because their
     * output types differ, so a consumer selects a mapper by the output type it names.
     */
    @Binds
    fun bindBlacklistReportAsEntityMapper(
        mapper: BlacklistReportAsEntityMapperImpl
    ): DataMapper<BlacklistReport, @JvmSuppressWildcards ScreeningReportEntity>

    @Binds
    fun bindBlacklistReportAsServiceEntityMapper(
        mapper: BlacklistReportAsServiceEntityMapperImpl
    ): DataMapper<BlacklistReport, @JvmSuppressWildcards ScreeningServiceEntity>

    /**
     * Each field-to-string mapper below is keyed by its field type alone, so there can be at most
     * one string mapper per field type. Whether that type argument is nullable, as with the others
     * versus Question, has no effect on the key.
     */
    @Binds
    fun bindBlacklistReportTransactionDetailMapper(
        mapper: BlacklistReportTransactionDetailMapperImpl
    ): BlacklistReportFieldAsStringMapper<TransactionDetail?>

    @Binds
    fun bindBlacklistReportSsnDetailMapper(
        mapper: BlacklistReportSsnDetailMapperImpl
    ): BlacklistReportFieldAsStringMapper<SsnDetail?>

    @Binds
    fun bindBlacklistReportQuestionMapper(
        mapper: BlacklistReportQuestionMapperImpl
    ): BlacklistReportFieldAsStringMapper<Question>

    @Binds
    fun bindBlacklistReportMessageMapper(
        mapper: BlacklistReportMessageMapperImpl
    ): BlacklistReportFieldAsStringMapper<Message?>

    @Binds
    fun bindBlacklistReportDatePartsMapper(
        mapper: BlacklistReportDatePartsMapperImpl
    ): BlacklistReportFieldAsStringMapper<DateParts?>

    @Binds
    fun bindBlacklistReportAnswerMapper(
        mapper: BlacklistReportAnswerMapperImpl
    ): BlacklistReportFieldAsStringMapper<Answer?>

    /**
     * Goes into the Set<Interceptor> that provideRetrofit adds to the copied OkHttpClient, so it
     * applies to every ApiGateway call.
     */
    @Binds
    @IntoSet
    fun bindHeadersInterceptor(
        interceptor: HeadersInterceptor
    ): Interceptor

    @Binds
    @IntoSet
    fun bindTokenInterceptor(
        interceptor: TokenInterceptor
    ): Interceptor

    /**
     * Joins Moshi's factory in Set<Converter.Factory>; because provideRetrofit sorts Moshi to the
     * end, this factory is asked about each body type before Moshi.
     */
    @Binds
    @IntoSet
    fun bindNullOnEmptyConverterFactory(
        factory: NullOnEmptyConverterFactory
    ): Converter.Factory
}
