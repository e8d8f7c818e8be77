/*
 * Defines the string-keyed agreement storage factory type that Dagger injects.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import net.wellenix.android.vsonline.domain.settings.AgreementSettingsStorage

typealias AgreementSettingsStorageFactory = @JvmSuppressWildcards (String) -> AgreementSettingsStorage
