/*
 * Adapts the shared selection dialog to administrative divisions. Loading the list and sending the
 * pick are inherited from RegEditDialogViewModel, and the only added behaviour is wrapping the
 * chosen division in an AdministrativeDivisionSelected event.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.vscloud.dto.AdministrativeDivision
import net.wellenix.android.vsonline.domain.common.Either
import net.wellenix.android.vsonline.domain.registration.RegError
import net.wellenix.android.vsonline.presentation.viewmodel.events.RegEditEvent

class RegEditAdmDivisionViewModel(
    eventBus: EventBus,
    dataFlow: () -> Flow<Either<out RegError, Collection<AdministrativeDivision>>>
) : RegEditDialogViewModel<AdministrativeDivision>(eventBus, dataFlow) {

    /**
     * The base class calls this from itemSelected, and the returned event is then sent on the bus.
     */
    override suspend fun asEvent(item: AdministrativeDivision): RegEditEvent<AdministrativeDivision> {
        return RegEditEvent.AdministrativeDivisionSelected(item)
    }

}
