/*
 * Plugs location handling into the shared edit-dialog view model: the data source yields either a
 * RegError or a collection of LocationEntity, and asEvent wraps the picked entity in a
 * LocationSelected event.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import kotlinx.coroutines.flow.Flow

import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.vscloud.entity.LocationEntity
import net.wellenix.android.vsonline.domain.common.Either
import net.wellenix.android.vsonline.domain.registration.RegError
import net.wellenix.android.vsonline.presentation.viewmodel.events.RegEditEvent

class RegEditLocationViewModel(
    eventBus: EventBus,
    dataFlow: () -> Flow<Either<RegError, Collection<LocationEntity>>>
) : RegEditDialogViewModel<LocationEntity>(eventBus, dataFlow) {

    override suspend fun asEvent(item: LocationEntity): RegEditEvent<LocationEntity> {
        return RegEditEvent.LocationSelected(item)
    }
}
