/*
 * Fetches the dependencies instance keyed by reified type; a missing key fails the cast.
 */
package net.wellenix.android.vsonline.di.api

inline fun <reified T : ApiDependencies> ApiDependenciesProvider.getApiDependencies(): T =
    dependenciesStore[T::class.java] as T
