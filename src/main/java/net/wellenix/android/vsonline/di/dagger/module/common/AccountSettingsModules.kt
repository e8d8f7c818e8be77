package net.wellenix.android.vsonline.di.dagger.module.common

import net.wellenix.android.vsonline.data.base.SettingsStorage
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage

// Wildcards are suppressed so that Dagger binding keys match between providers and consumers.
typealias AccountSettingsStorageFactory = @JvmSuppressWildcards (String) -> AccountSettingsStorage

/**
 * Generic over settings type T and mutation type M. The agreement storages pass AgreementSettings
 * as both.
 */
typealias SettingsStorageFactory<T, M> = @JvmSuppressWildcards (String) -> SettingsStorage<T, M>
