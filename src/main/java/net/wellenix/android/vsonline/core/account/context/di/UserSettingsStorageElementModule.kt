/*
 * Adds a factory to the element set that produces a UserSettingsStorageElement for each account
 * name.
 */
package net.wellenix.android.vsonline.core.account.context.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import net.wellenix.android.vsonline.core.account.context.AccountContextElement
import net.wellenix.android.vsonline.core.account.context.internal.element.UserSettingsStorageElement
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage

@Module
internal object UserSettingsStorageElementModule {

    @Provides
    @IntoSet
    @Singleton
    @JvmStatic
    fun provideUserSettingsStorageElementFactory(
        storageProvider: RepositoryProvider<UserSettingsStorage>
    ): AccountContextElement.Factory<String, AccountContextElement> {
        return object : AccountContextElement.Factory<String, AccountContextElement> {
            /**
             * The name argument is not used. Every element wraps the same RepositoryProvider,
             * which this singleton factory captured.
             */
            override fun create(it: String): AccountContextElement =
                UserSettingsStorageElement(storageProvider)
        }
    }

}
