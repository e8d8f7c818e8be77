/*
 * Creates CreateScreeningRequestPayloadUseCase objects for Dagger from three providers: a scan id,
 * a scan lookup use case and a mapper from ScanEntity to ScreeningRequestPayload. get() resolves
 * them in that order and forwards them to newInstance. The scan id is a boxed Long at the provider
 * and a primitive long in the constructor, so the id in the graph fixes which scan each built use
 * case is tied to.
 */
package net.wellenix.android.vsonline.domain.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.core.screening.model.ScreeningRequestPayload;
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity;

public final class CreateScreeningRequestPayloadUseCase_Factory implements Factory<CreateScreeningRequestPayloadUseCase> {
  /**
   * The Long from this provider is unboxed when passed to newInstance, so a null value throws
   * NullPointerException there. For example, a provider returning 42L builds a use case with
   * scanId 42.
   */
  private final Provider<Long> scanIdProvider;

  private final Provider<GetScanEntityUseCase> getScanEntityProvider;

  private final Provider<DataMapper<ScanEntity, ScreeningRequestPayload>> payloadMapperProvider;

  public CreateScreeningRequestPayloadUseCase_Factory(Provider<Long> scanIdProvider,
      Provider<GetScanEntityUseCase> getScanEntityProvider,
      Provider<DataMapper<ScanEntity, ScreeningRequestPayload>> payloadMapperProvider) {
    this.scanIdProvider = scanIdProvider;
    this.getScanEntityProvider = getScanEntityProvider;
    this.payloadMapperProvider = payloadMapperProvider;
  }

  @Override
  public CreateScreeningRequestPayloadUseCase get() {
    // The id is read anew on each call, so a provider whose value changes yields use cases bound
    // to different scans.
    return newInstance(scanIdProvider.get(), getScanEntityProvider.get(), payloadMapperProvider.get());
  }

  public static CreateScreeningRequestPayloadUseCase_Factory create(
      Provider<Long> scanIdProvider, Provider<GetScanEntityUseCase> getScanEntityProvider,
      Provider<DataMapper<ScanEntity, ScreeningRequestPayload>> payloadMapperProvider) {
    return new CreateScreeningRequestPayloadUseCase_Factory(scanIdProvider, getScanEntityProvider, payloadMapperProvider);
  }

  /**
   * The primitive long parameter is where the unboxing of the provided Long happens.
   */
  public static CreateScreeningRequestPayloadUseCase newInstance(long scanId,
      GetScanEntityUseCase getScanEntity,
      DataMapper<ScanEntity, ScreeningRequestPayload> payloadMapper) {
    return new CreateScreeningRequestPayloadUseCase(scanId, getScanEntity, payloadMapper);
  }
}
