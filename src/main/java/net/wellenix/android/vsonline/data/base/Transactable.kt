/*
 * Runs a suspending block with D as receiver inside a transaction and returns its result.
 */
package net.wellenix.android.vsonline.data.base

interface Transactable<D> {
    suspend fun <T> inTransaction(block: suspend D.() -> T): T
}
