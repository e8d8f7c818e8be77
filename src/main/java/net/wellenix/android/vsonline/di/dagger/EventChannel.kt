/*
 * Runtime-retained Dagger qualifier, usable only on functions and value parameters.
 */
package net.wellenix.android.vsonline.di.dagger

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class EventChannel
