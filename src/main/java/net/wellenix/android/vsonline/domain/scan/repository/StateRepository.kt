/*
 * Declares one suspending call that returns state entities as a list.
 */
package net.wellenix.android.vsonline.domain.scan.repository

import net.wellenix.android.vsonline.domain.scan.entity.StateEntity

interface StateRepository {
    suspend fun getState(): List<StateEntity>
}
