/*
 * Builds AlertsResponseMapperImpl objects for Dagger from a single dependency, a mapper from Alert
 * to AlertEntity. get() asks the stored provider for that mapper and passes it to newInstance,
 * which runs the constructor. Every call therefore yields a fresh mapper object.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.reference;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.model.Alert;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.domain.scan.entity.AlertEntity;

public final class AlertsResponseMapperImpl_Factory implements Factory<AlertsResponseMapperImpl> {
  /**
   * Held unresolved until get() runs, so whether instances share one Alert mapper depends on how
   * that mapper is bound.
   */
  private final Provider<DataMapper<Alert, AlertEntity>> alertToEntityProvider;

  public AlertsResponseMapperImpl_Factory(
      Provider<DataMapper<Alert, AlertEntity>> alertToEntityProvider) {
    this.alertToEntityProvider = alertToEntityProvider;
  }

  @Override
  public AlertsResponseMapperImpl get() {
    return newInstance(alertToEntityProvider.get());
  }

  public static AlertsResponseMapperImpl_Factory create(
      Provider<DataMapper<Alert, AlertEntity>> alertToEntityProvider) {
    return new AlertsResponseMapperImpl_Factory(alertToEntityProvider);
  }

  public static AlertsResponseMapperImpl newInstance(
      DataMapper<Alert, AlertEntity> alertToEntity) {
    return new AlertsResponseMapperImpl(alertToEntity);
  }
}
