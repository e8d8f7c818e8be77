/*
 * Adapts the shared selection dialog to countries and supplies only how a picked country becomes a
 * bus event. List loading and sending are inherited from RegEditDialogViewModel.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Country
import net.wellenix.android.vsonline.domain.common.Either
import net.wellenix.android.vsonline.domain.registration.RegError
import net.wellenix.android.vsonline.presentation.viewmodel.events.RegEditEvent

class RegEditCountryViewModel(
    eventBus: EventBus,
    dataFlow: () -> Flow<Either<out RegError, Collection<Country>>>
) : RegEditDialogViewModel<Country>(eventBus, dataFlow) {

    override suspend fun asEvent(item: Country): RegEditEvent<Country> {
        return RegEditEvent.CountrySelected(item)
    }

}
