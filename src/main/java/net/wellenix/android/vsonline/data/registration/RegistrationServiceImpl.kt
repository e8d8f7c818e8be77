/*
 * Implements registration on top of CustomerService. The country, administrative division and
 * industry lookups share one Dictionaries value, fetched lazily under a mutex and then cached.
 * signUp forwards the form after first emitting an in-process marker, and the other three
 * operations each emit a single failure. Every method returns a cold Flow, so no work starts until
 * it is collected, and each collection of a dictionary flow checks the cache before calling the
 * service.
 */
package net.wellenix.android.vsonline.data.registration

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.accounts.entity.Credentials
import net.wellenix.android.vsonline.domain.api.vscloud.dto.AdministrativeDivision
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Country
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CustomerWithDevice
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Dictionaries
import net.wellenix.android.vsonline.domain.api.vscloud.dto.RegFormCustomer
import net.wellenix.android.vsonline.domain.api.vscloud.dto.RegFormDevice
import net.wellenix.android.vsonline.domain.api.vscloud.entity.CustomerEntity
import net.wellenix.android.vsonline.domain.api.vscloud.entity.LocationEntity
import net.wellenix.android.vsonline.domain.api.vscloud.services.CustomerService
import net.wellenix.android.vsonline.domain.common.Either
import net.wellenix.android.vsonline.domain.common.failure
import net.wellenix.android.vsonline.domain.common.inProcess
import net.wellenix.android.vsonline.domain.common.success
import net.wellenix.android.vsonline.domain.registration.RegError
import net.wellenix.android.vsonline.domain.registration.RegistrationService

internal class RegistrationServiceImpl @Inject constructor(
    private val customerService: CustomerService,
) : RegistrationService {
    /**
     * Stays null until the first successful getDictionaries result. Failures are not stored, so a
     * later collection retries the fetch.
     */
    private var dictionaries: Dictionaries? = null
    private val mutex = Mutex()

    override fun getCountries(): Flow<Either<RegError, Collection<Country>>> =
        dictionariesFlow { it.countries }

    /**
     * Matches by exact country code. An unknown code, or a country without administrative
     * divisions, maps to null, and dictionariesFlow turns that null into a "Nothing Found."
     * failure.
     */
    override fun getAdministrativeDivisionsByCountry(country: String): Flow<Either<RegError, Collection<AdministrativeDivision>>> =
        dictionariesFlow { dictionaries ->
            val item = dictionaries.countries
                .firstOrNull { it.code == country }
            item?.administrativeDivisions?.collection
        }

    override fun getIndustries(): Flow<Either<RegError, Collection<String>>> =
        dictionariesFlow { it.industry }

    override fun signUp(form: RegFormCustomer): Flow<Either<RegError, CustomerWithDevice>> =
        flow {
            // Collectors see the in-process state before the service result, so signUp emits two
            // values per collection.
            emit(inProcess())
            emit(customerService.signUp(form))
        }

    override fun getDevicesLocation(): Flow<Either<RegError, Collection<LocationEntity>>> =
        flow {
            emit(failure(RegError.Other("Operation is not permitted.")))
        }

    override fun signIn(credentials: Credentials): Flow<Either<RegError, CustomerEntity>> =
        flow {
            emit(failure(RegError.Other("Operation is not permitted.")))
        }

    override fun createDevice(form: RegFormDevice): Flow<Either<RegError, AccountEntity>> =
        flow {
            emit(failure(RegError.Other("Operation is not permitted.")))
        }

    private fun <T : Any> dictionariesFlow(map: (Dictionaries) -> T?): Flow<Either<RegError, T>> =
        flow {
            // Dictionaries are fetched once and cached; the mutex keeps concurrent collectors from fetching twice.
            val dicts = dictionaries?.let {
                success(it)
            } ?: mutex.withLock {
                dictionaries?.let { success(it) }
                    ?: customerService.getDictionaries().also {
                        if (it is Either.Success) dictionaries = it.value
                    }
            }
            // Any Either that is neither Success nor Failure, such as an in-process value returned
            // by the service, is emitted as inProcess instead of being mapped.
            val result = when (dicts) {
                is Either.Success ->
                    map(dicts.value)
                        ?.let<_, Either<RegError, T>> { success(it) }
                        ?: failure(RegError.Other("Nothing Found."))
                is Either.Failure -> dicts
                else -> inProcess()
            }
            // Emits exactly one value per collection, unlike signUp.
            emit(result)
        }
}
