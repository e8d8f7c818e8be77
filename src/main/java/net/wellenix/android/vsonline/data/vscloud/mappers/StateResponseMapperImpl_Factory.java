/*
 * Supplies StateResponseMapperImpl objects to Dagger, wiring in five DataMappers: one from Group
 * to GroupEntity, three from the same Settings type to ScanSettings, AgreementSettings and
 * CounterSettings, and one from Statistics to CounterMutation. The constructor and create() only
 * keep the providers. get() resolves all five and passes them to newInstance(), which calls the
 * StateResponseMapperImpl constructor.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.model.Group;
import net.wellenix.android.vsonline.data.vscloud.model.Settings;
import net.wellenix.android.vsonline.data.vscloud.model.Statistics;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.domain.globalcounter.CounterMutation;
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity;
import net.wellenix.android.vsonline.domain.settings.AgreementSettings;
import net.wellenix.android.vsonline.domain.settings.CounterSettings;
import net.wellenix.android.vsonline.domain.settings.ScanSettings;

public final class StateResponseMapperImpl_Factory implements Factory<StateResponseMapperImpl> {
  private final Provider<DataMapper<Group, GroupEntity>> groupToEntityProvider;

  /**
   * The three Settings providers share their input type and are told apart only by their output
   * type parameter, so each must stay bound to the mapper for its own settings class.
   */
  private final Provider<DataMapper<Settings, ScanSettings>> settingsToScanSettingsProvider;

  private final Provider<DataMapper<Settings, AgreementSettings>> settingsToAgreementSettingsProvider;

  private final Provider<DataMapper<Settings, CounterSettings>> settingsToCounterSettingsProvider;

  /**
   * This has the same Statistics to CounterMutation mapper type that
   * CounterResponseMapperImpl_Factory takes, so Dagger resolves both from one binding key.
   */
  private final Provider<DataMapper<Statistics, CounterMutation>> statisticsToCounterProvider;

  public StateResponseMapperImpl_Factory(
      Provider<DataMapper<Group, GroupEntity>> groupToEntityProvider,
      Provider<DataMapper<Settings, ScanSettings>> settingsToScanSettingsProvider,
      Provider<DataMapper<Settings, AgreementSettings>> settingsToAgreementSettingsProvider,
      Provider<DataMapper<Settings, CounterSettings>> settingsToCounterSettingsProvider,
      Provider<DataMapper<Statistics, CounterMutation>> statisticsToCounterProvider) {
    this.groupToEntityProvider = groupToEntityProvider;
    this.settingsToScanSettingsProvider = settingsToScanSettingsProvider;
    this.settingsToAgreementSettingsProvider = settingsToAgreementSettingsProvider;
    this.settingsToCounterSettingsProvider = settingsToCounterSettingsProvider;
    this.statisticsToCounterProvider = statisticsToCounterProvider;
  }

  @Override
  public StateResponseMapperImpl get() {
    // Providers are resolved left to right in parameter order on every call, and a new mapper is
    // built each time; a null provider throws NullPointerException here.
    return newInstance(groupToEntityProvider.get(), settingsToScanSettingsProvider.get(), settingsToAgreementSettingsProvider.get(), settingsToCounterSettingsProvider.get(), statisticsToCounterProvider.get());
  }

  public static StateResponseMapperImpl_Factory create(
      Provider<DataMapper<Group, GroupEntity>> groupToEntityProvider,
      Provider<DataMapper<Settings, ScanSettings>> settingsToScanSettingsProvider,
      Provider<DataMapper<Settings, AgreementSettings>> settingsToAgreementSettingsProvider,
      Provider<DataMapper<Settings, CounterSettings>> settingsToCounterSettingsProvider,
      Provider<DataMapper<Statistics, CounterMutation>> statisticsToCounterProvider) {
    return new StateResponseMapperImpl_Factory(groupToEntityProvider, settingsToScanSettingsProvider, settingsToAgreementSettingsProvider, settingsToCounterSettingsProvider, statisticsToCounterProvider);
  }

  /**
   * Parameters are positional, so reordering them here or in the StateResponseMapperImpl
   * constructor must be done together with get() and create().
   */
  public static StateResponseMapperImpl newInstance(DataMapper<Group, GroupEntity> groupToEntity,
      DataMapper<Settings, ScanSettings> settingsToScanSettings,
      DataMapper<Settings, AgreementSettings> settingsToAgreementSettings,
      DataMapper<Settings, CounterSettings> settingsToCounterSettings,
      DataMapper<Statistics, CounterMutation> statisticsToCounter) {
    return new StateResponseMapperImpl(groupToEntity, settingsToScanSettings, settingsToAgreementSettings, settingsToCounterSettings, statisticsToCounter);
  }
}
