/*
 * Builds an instance of the requested class on top of a given database component.
 */
package net.wellenix.android.vsonline.data.base

import kotlin.reflect.KClass

interface RepositoryFactory<Session> {
    fun <T : Any> create(clazz: KClass<T>, component: DatabaseComponent<Session>): T
}
