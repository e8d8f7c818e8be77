/*
 * Pairs state codes with state names from two string-array resources and returns that list through
 * the delegated component's execute; the list is built once, on first access, and reused
 * afterwards.
 */
package net.wellenix.android.vsonline.data.scan

import android.content.Context

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.data.base.DatabaseComponent
import net.wellenix.android.vsonline.data.room.RoomSession
import net.wellenix.android.vsonline.domain.scan.entity.StateEntity
import net.wellenix.android.vsonline.domain.scan.repository.StateRepository

class StateRepositoryImpl(context: Context, component: DatabaseComponent<RoomSession>) : StateRepository,
	DatabaseComponent<RoomSession> by component {

	private val state: List<StateEntity> by lazy {
		context.resources.run {
			val codes = getStringArray(R.array.jc)
			val states = getStringArray(R.array.states)
			// Pairs match by index, and extra entries in the longer array are dropped: 5 codes and
			// 4 names give 4 entities.
			val size = Math.min(codes.size, states.size)
			if (size > 0) {
				List(size) { index ->
					StateEntity(codes[index], states[index])
				}
			} else emptyList()
		}
	}

	override suspend fun getState(): List<StateEntity> = execute { state }

}
