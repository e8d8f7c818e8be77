/*
 * Supplies CardResponseNotificationMapperImpl objects to Dagger, wiring in three mappers: Warning
 * to AlertNotification, AlertListNotification to AlertNotification, and MultiScanNotification to
 * MultiScanAlertNotification. The constructor and create() only store the providers. get()
 * resolves all three and hands them to newInstance(), which calls the constructor, so each get()
 * produces a separate mapper object.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.card;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.model.AlertListNotification;
import net.wellenix.android.vsonline.data.vscloud.model.MultiScanNotification;
import net.wellenix.android.vsonline.data.vscloud.model.Warning;
import net.wellenix.android.vsonline.domain.api.parser.dto.AlertNotification;
import net.wellenix.android.vsonline.domain.api.parser.dto.MultiScanAlertNotification;
import net.wellenix.android.vsonline.domain.common.DataMapper;

public final class CardResponseNotificationMapperImpl_Factory implements Factory<CardResponseNotificationMapperImpl> {
  /**
   * This mapper and the alert-list one both produce AlertNotification, so two different server
   * payloads end up as one notification type.
   */
  private final Provider<DataMapper<Warning, AlertNotification>> warningToNotificationProvider;

  private final Provider<DataMapper<AlertListNotification, AlertNotification>> alertListToNotificationProvider;

  /**
   * This is the only one of the three dependencies whose output is MultiScanAlertNotification
   * rather than AlertNotification.
   */
  private final Provider<DataMapper<MultiScanNotification, MultiScanAlertNotification>> multiScanAlertToNotificationProvider;

  public CardResponseNotificationMapperImpl_Factory(
      Provider<DataMapper<Warning, AlertNotification>> warningToNotificationProvider,
      Provider<DataMapper<AlertListNotification, AlertNotification>> alertListToNotificationProvider,
      Provider<DataMapper<MultiScanNotification, MultiScanAlertNotification>> multiScanAlertToNotificationProvider) {
    this.warningToNotificationProvider = warningToNotificationProvider;
    this.alertListToNotificationProvider = alertListToNotificationProvider;
    this.multiScanAlertToNotificationProvider = multiScanAlertToNotificationProvider;
  }

  @Override
  public CardResponseNotificationMapperImpl get() {
    // Providers are resolved here rather than in the constructor, so each provider is asked once
    // per get() call; a null provider given at construction shows up only here, as a
    // NullPointerException.
    return newInstance(
        warningToNotificationProvider.get(),
        alertListToNotificationProvider.get(),
        multiScanAlertToNotificationProvider.get());
  }

  public static CardResponseNotificationMapperImpl_Factory create(
      Provider<DataMapper<Warning, AlertNotification>> warningToNotificationProvider,
      Provider<DataMapper<AlertListNotification, AlertNotification>> alertListToNotificationProvider,
      Provider<DataMapper<MultiScanNotification, MultiScanAlertNotification>> multiScanAlertToNotificationProvider) {
    return new CardResponseNotificationMapperImpl_Factory(
        warningToNotificationProvider,
        alertListToNotificationProvider,
        multiScanAlertToNotificationProvider);
  }

  /**
   * A static entry point that needs no providers; its parameters follow the same order as the
   * constructor fields.
   */
  public static CardResponseNotificationMapperImpl newInstance(
      DataMapper<Warning, AlertNotification> warningToNotification,
      DataMapper<AlertListNotification, AlertNotification> alertListToNotification,
      DataMapper<MultiScanNotification, MultiScanAlertNotification> multiScanAlertToNotification) {
    return new CardResponseNotificationMapperImpl(warningToNotification, alertListToNotification, multiScanAlertToNotification);
  }
}
