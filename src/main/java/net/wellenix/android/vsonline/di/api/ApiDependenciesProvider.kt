package net.wellenix.android.vsonline.di.api

/**
 * Provider of API modules dependencies implementations.
 */
interface ApiDependenciesProvider {

    val dependenciesStore: Map<Class<out ApiDependencies>, @JvmSuppressWildcards ApiDependencies>
}
