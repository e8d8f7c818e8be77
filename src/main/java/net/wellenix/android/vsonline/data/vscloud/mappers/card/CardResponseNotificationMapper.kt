/*
 * Contract for pulling the full list of alert notifications out of a card response.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.card

import net.wellenix.android.vsonline.data.vscloud.messages.base.CardResponse
import net.wellenix.android.vsonline.domain.api.parser.dto.AlertNotification

interface CardResponseNotificationMapper {
    operator fun invoke(source: CardResponse): List<AlertNotification>
}
