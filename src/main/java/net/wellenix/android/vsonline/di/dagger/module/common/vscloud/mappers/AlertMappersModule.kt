/*
 * Registers four alert-related mappers as DataMapper bindings, each keyed by its full generic
 * type, so consumers inject the interface rather than the concrete class. @Reusable lets Dagger
 * cache and share an instance, but it does not promise a single one the way a scope would.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.mappers

import dagger.Binds
import dagger.Module
import dagger.Reusable

import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.AlertListToNotification
import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.AlertToEntityMapperImpl
import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.MultiScanAlertToNotification
import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.WarningToNotification
import net.wellenix.android.vsonline.data.vscloud.model.Alert
import net.wellenix.android.vsonline.data.vscloud.model.AlertListNotification
import net.wellenix.android.vsonline.data.vscloud.model.MultiScanNotification
import net.wellenix.android.vsonline.data.vscloud.model.Warning
import net.wellenix.android.vsonline.domain.api.parser.dto.AlertNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.MultiScanAlertNotification
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.entity.AlertEntity

@Module
interface AlertMappersModule {
    @Binds
    @Reusable
    fun bindAlertListToNotificationMapper(mapper: AlertListToNotification):
            DataMapper<AlertListNotification, AlertNotification?>

    @Binds
    @Reusable
    fun bindAlertToEntityMapper(mapper: AlertToEntityMapperImpl): DataMapper<Alert, AlertEntity>

    @Binds
    @Reusable
    fun bindMultiScanAlertToNotificationMapper(mapper: MultiScanAlertToNotification):
            DataMapper<MultiScanNotification, MultiScanAlertNotification>

    /**
     * This binding shares the AlertNotification output type with the alert-list binding. The
     * differing input types keep the two Dagger keys distinct, so they do not conflict as
     * duplicate bindings.
     */
    @Binds
    @Reusable
    fun bindWarningToNotificationMapper(mapper: WarningToNotification):
            DataMapper<Warning, AlertNotification>
}
