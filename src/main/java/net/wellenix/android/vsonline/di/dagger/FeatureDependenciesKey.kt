/*
 * Dagger map key for provider functions, keying multibound entries by an ApiDependencies subclass.
 */
package net.wellenix.android.vsonline.di.dagger

import dagger.MapKey
import kotlin.reflect.KClass
import net.wellenix.android.vsonline.di.api.ApiDependencies

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@MapKey
annotation class FeatureDependenciesKey(val value: KClass<out ApiDependencies>)
