/*
 * Dagger map key for provider functions, keying multibound entries by any class.
 */
package net.wellenix.android.vsonline.di.dagger

import dagger.MapKey
import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@MapKey
annotation class RepositoryFactoryKey(val value: KClass<out Any>)
