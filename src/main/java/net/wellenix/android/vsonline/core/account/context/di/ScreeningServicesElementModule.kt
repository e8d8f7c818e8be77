/*
 * Supplies the screening-service configuration and adds a factory to the element set. For each
 * account name, that factory creates a ScreeningServicesApi whose database name starts with the
 * name and wraps it in a ScreeningServicesElement.
 */
package net.wellenix.android.vsonline.core.account.context.di

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import net.wellenix.android.vsonline.core.account.context.AccountContextElement
import net.wellenix.android.vsonline.core.account.context.internal.element.ScreeningServicesElement
import net.wellenix.android.vsonline.core.screening.ScreeningServicesApi
import net.wellenix.android.vsonline.core.screening.ScreeningServicesConfig
import net.wellenix.android.vsonline.core.screening.factory
import net.wellenix.android.vsonline.di.dagger.findApiDependencies

@Module
internal object ScreeningServicesElementModule {

    /**
     * Base configuration; the database name is only a suffix that gets the login prepended for
     * each account. The system property "screening.service.url" points the service elsewhere
     * (e.g. a stand-in on this machine).
     */
    @Provides
    @JvmStatic
    fun provideScreeningServicesConfig(): ScreeningServicesConfig =
        ScreeningServicesConfig(
            serviceUrl = System.getProperty("screening.service.url") ?: "https://screening.vendor.example/",
            databaseName = "screening_services"
        )

    /**
     * Because this factory is a singleton, the configuration is read once, when the factory is
     * built, and every account shares it apart from the copied database name.
     */
    @Provides
    @IntoSet
    @Singleton
    @JvmStatic
    fun provideScreeningServicesElementFactory(
        application: Application,
        configuration: ScreeningServicesConfig
    ): AccountContextElement.Factory<String, AccountContextElement> {
        return object : AccountContextElement.Factory<String, AccountContextElement> {
            /**
             * For example, the name "u42" with base name "screening_services" gives the database
             * "u42_screening_services", and copy leaves serviceUrl unchanged. Each call creates a
             * new API instance and fetches dependencies from application.findApiDependencies().
             */
            override fun create(it: String): AccountContextElement =
                ScreeningServicesApi.factory().create(
                    config = configuration.copy(
                        databaseName = "${it}_${configuration.databaseName}"
                    ),
                    dependencies = application.findApiDependencies()
                ).let { ScreeningServicesElement(it) }
        }
    }

}
