/*
 * Adds an execute method, which runs a suspending block on T and returns its result, to DAO access
 * and disposal.
 */
package net.wellenix.android.vsonline.data.base

import net.wellenix.android.vsonline.core.Disposable

interface DatabaseComponent<T> : DaoContract, Disposable {

    suspend fun <D> execute(block: suspend T.() -> D): D

}
