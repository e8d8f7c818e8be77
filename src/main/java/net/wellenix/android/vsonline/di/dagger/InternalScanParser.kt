/*
 * Runtime-retained Dagger qualifier for telling apart same-typed bindings.
 */
package net.wellenix.android.vsonline.di.dagger

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class InternalScanParser
