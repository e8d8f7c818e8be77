/*
 * Supplies the shared edit-dialog view model with the rule that turns a picked industry string
 * into an IndustrySelected event; the constructor hands the event bus and data source straight to
 * the base class.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import kotlinx.coroutines.flow.Flow

import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.common.Either
import net.wellenix.android.vsonline.domain.registration.RegError
import net.wellenix.android.vsonline.presentation.viewmodel.events.RegEditEvent

class RegEditIndustryViewModel(
    eventBus: EventBus,
    dataFlow: () -> Flow<Either<RegError, Collection<String>>>
) : RegEditDialogViewModel<String>(eventBus, dataFlow) {
    override suspend fun asEvent(item: String): RegEditEvent<String> {
       return RegEditEvent.IndustrySelected(item)
    }
}
