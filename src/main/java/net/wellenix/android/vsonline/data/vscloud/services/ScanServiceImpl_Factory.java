/*
 * Supplies ScanServiceImpl instances to Dagger from eleven providers: a ScanGateway, a CloudClient
 * and nine DataMapper converters for card messages. Three mapper pairs convert in both directions:
 * creating a card from a BinaryScanEntry, creating an empty card from an EmptyScanEntry, and
 * uploading a ManualScanEntry, with all three responses mapped to ParsedScanEntry. Updating from a
 * ScanEntity has only a request mapper, and syncing maps SyncCardParams to a request and its
 * response to a Long. get() resolves every provider and hands the values to newInstance, the one
 * place the constructor is called.
 */
package net.wellenix.android.vsonline.data.vscloud.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.base.CloudClient;
import net.wellenix.android.vsonline.data.vscloud.base.ScanGateway;
import net.wellenix.android.vsonline.data.vscloud.messages.card.CreateCardRequest;
import net.wellenix.android.vsonline.data.vscloud.messages.card.CreateCardResponse;
import net.wellenix.android.vsonline.data.vscloud.messages.card.CreateEmptyCardRequest;
import net.wellenix.android.vsonline.data.vscloud.messages.card.CreateEmptyCardResponse;
import net.wellenix.android.vsonline.data.vscloud.messages.card.SyncCardRequest;
import net.wellenix.android.vsonline.data.vscloud.messages.card.SyncCardResponse;
import net.wellenix.android.vsonline.data.vscloud.messages.card.UpdateCardRequest;
import net.wellenix.android.vsonline.data.vscloud.messages.card.UploadCardRequest;
import net.wellenix.android.vsonline.data.vscloud.messages.card.UploadCardResponse;
import net.wellenix.android.vsonline.domain.api.parser.dto.BinaryScanEntry;
import net.wellenix.android.vsonline.domain.api.parser.dto.EmptyScanEntry;
import net.wellenix.android.vsonline.domain.api.parser.dto.ManualScanEntry;
import net.wellenix.android.vsonline.domain.api.parser.dto.ParsedScanEntry;
import net.wellenix.android.vsonline.domain.api.vscloud.services.SyncCardParams;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity;

public final class ScanServiceImpl_Factory implements Factory<ScanServiceImpl> {
  /**
   * This provider is read first on every get(); like every field here, it is final and set once by
   * the constructor.
   */
  private final Provider<ScanGateway> gatewayProvider;

  private final Provider<CloudClient> cloudClientProvider;

  /**
   * This field pairs with the next one: the request side starts from a BinaryScanEntry, and the
   * response side ends in ParsedScanEntry.
   */
  private final Provider<DataMapper<BinaryScanEntry, CreateCardRequest>> createCardRequestMapperProvider;

  private final Provider<DataMapper<CreateCardResponse, ParsedScanEntry>> createCardResponseMapperProvider;

  /**
   * In the empty-card pair, the response mapper takes CreateEmptyCardResponse rather than
   * CreateCardResponse, so the two response mappers cannot be swapped even though both produce
   * ParsedScanEntry.
   */
  private final Provider<DataMapper<EmptyScanEntry, CreateEmptyCardRequest>> createEmptyCardRequestMapperProvider;

  private final Provider<DataMapper<CreateEmptyCardResponse, ParsedScanEntry>> createEmptyCardResponseMapperProvider;

  /**
   * The upload pair starts from a ManualScanEntry, the third kind of scan input, and its response
   * again lands in ParsedScanEntry.
   */
  private final Provider<DataMapper<ManualScanEntry, UploadCardRequest>> uploadCardRequestMapperProvider;

  private final Provider<DataMapper<UploadCardResponse, ParsedScanEntry>> uploadCardResponseMapperProvider;

  /**
   * Unlike the other card operations, update has a request mapper but no matching response mapper
   * among these dependencies.
   */
  private final Provider<DataMapper<ScanEntity, UpdateCardRequest>> updateCardRequestMapperProvider;

  /**
   * The sync request is built from SyncCardParams, a service-level parameter type, rather than
   * from a scan entry.
   */
  private final Provider<DataMapper<SyncCardParams, SyncCardRequest>> syncCardRequestMapperProvider;

  /**
   * Reduces a SyncCardResponse to a single Long; it is the only mapper here whose output is
   * neither a message nor a scan entry type.
   */
  private final Provider<DataMapper<SyncCardResponse, Long>> syncCardResponseMapperProvider;

  /**
   * The constructor keeps the providers exactly as given; a null one fails with a
   * NullPointerException only when get() first calls it.
   */
  public ScanServiceImpl_Factory(Provider<ScanGateway> gatewayProvider,
      Provider<CloudClient> cloudClientProvider,
      Provider<DataMapper<BinaryScanEntry, CreateCardRequest>> createCardRequestMapperProvider,
      Provider<DataMapper<CreateCardResponse, ParsedScanEntry>> createCardResponseMapperProvider,
      Provider<DataMapper<EmptyScanEntry, CreateEmptyCardRequest>> createEmptyCardRequestMapperProvider,
      Provider<DataMapper<CreateEmptyCardResponse, ParsedScanEntry>> createEmptyCardResponseMapperProvider,
      Provider<DataMapper<ManualScanEntry, UploadCardRequest>> uploadCardRequestMapperProvider,
      Provider<DataMapper<UploadCardResponse, ParsedScanEntry>> uploadCardResponseMapperProvider,
      Provider<DataMapper<ScanEntity, UpdateCardRequest>> updateCardRequestMapperProvider,
      Provider<DataMapper<SyncCardParams, SyncCardRequest>> syncCardRequestMapperProvider,
      Provider<DataMapper<SyncCardResponse, Long>> syncCardResponseMapperProvider) {
    this.gatewayProvider = gatewayProvider;
    this.cloudClientProvider = cloudClientProvider;
    this.createCardRequestMapperProvider = createCardRequestMapperProvider;
    this.createCardResponseMapperProvider = createCardResponseMapperProvider;
    this.createEmptyCardRequestMapperProvider = createEmptyCardRequestMapperProvider;
    this.createEmptyCardResponseMapperProvider = createEmptyCardResponseMapperProvider;
    this.uploadCardRequestMapperProvider = uploadCardRequestMapperProvider;
    this.uploadCardResponseMapperProvider = uploadCardResponseMapperProvider;
    this.updateCardRequestMapperProvider = updateCardRequestMapperProvider;
    this.syncCardRequestMapperProvider = syncCardRequestMapperProvider;
    this.syncCardResponseMapperProvider = syncCardResponseMapperProvider;
  }

  @Override
  public ScanServiceImpl get() {
    // Each call reads all eleven providers in constructor order and builds a new service. Because
    // newInstance's parameters all have distinct types, reading the providers in the wrong order
    // is a compile error rather than a silent mix-up.
    return newInstance(gatewayProvider.get(), cloudClientProvider.get(), createCardRequestMapperProvider.get(), createCardResponseMapperProvider.get(), createEmptyCardRequestMapperProvider.get(), createEmptyCardResponseMapperProvider.get(), uploadCardRequestMapperProvider.get(), uploadCardResponseMapperProvider.get(), updateCardRequestMapperProvider.get(), syncCardRequestMapperProvider.get(), syncCardResponseMapperProvider.get());
  }

  /**
   * Only forwards to the constructor; no provider is touched until get() runs.
   */
  public static ScanServiceImpl_Factory create(
      Provider<ScanGateway> gatewayProvider, Provider<CloudClient> cloudClientProvider,
      Provider<DataMapper<BinaryScanEntry, CreateCardRequest>> createCardRequestMapperProvider,
      Provider<DataMapper<CreateCardResponse, ParsedScanEntry>> createCardResponseMapperProvider,
      Provider<DataMapper<EmptyScanEntry, CreateEmptyCardRequest>> createEmptyCardRequestMapperProvider,
      Provider<DataMapper<CreateEmptyCardResponse, ParsedScanEntry>> createEmptyCardResponseMapperProvider,
      Provider<DataMapper<ManualScanEntry, UploadCardRequest>> uploadCardRequestMapperProvider,
      Provider<DataMapper<UploadCardResponse, ParsedScanEntry>> uploadCardResponseMapperProvider,
      Provider<DataMapper<ScanEntity, UpdateCardRequest>> updateCardRequestMapperProvider,
      Provider<DataMapper<SyncCardParams, SyncCardRequest>> syncCardRequestMapperProvider,
      Provider<DataMapper<SyncCardResponse, Long>> syncCardResponseMapperProvider) {
    return new ScanServiceImpl_Factory(gatewayProvider, cloudClientProvider, createCardRequestMapperProvider, createCardResponseMapperProvider, createEmptyCardRequestMapperProvider, createEmptyCardResponseMapperProvider, uploadCardRequestMapperProvider, uploadCardResponseMapperProvider, updateCardRequestMapperProvider, syncCardRequestMapperProvider, syncCardResponseMapperProvider);
  }

  /**
   * A direct path for callers that already hold the eleven objects; get() also funnels through
   * here. A change to the service constructor's arguments must be mirrored here, in the fields, in
   * the factory constructor, in create() and in get().
   */
  public static ScanServiceImpl newInstance(ScanGateway gateway, CloudClient cloudClient,
      DataMapper<BinaryScanEntry, CreateCardRequest> createCardRequestMapper,
      DataMapper<CreateCardResponse, ParsedScanEntry> createCardResponseMapper,
      DataMapper<EmptyScanEntry, CreateEmptyCardRequest> createEmptyCardRequestMapper,
      DataMapper<CreateEmptyCardResponse, ParsedScanEntry> createEmptyCardResponseMapper,
      DataMapper<ManualScanEntry, UploadCardRequest> uploadCardRequestMapper,
      DataMapper<UploadCardResponse, ParsedScanEntry> uploadCardResponseMapper,
      DataMapper<ScanEntity, UpdateCardRequest> updateCardRequestMapper,
      DataMapper<SyncCardParams, SyncCardRequest> syncCardRequestMapper,
      DataMapper<SyncCardResponse, Long> syncCardResponseMapper) {
    // The arguments go through unchanged and in parameter order.
    return new ScanServiceImpl(gateway, cloudClient, createCardRequestMapper, createCardResponseMapper, createEmptyCardRequestMapper, createEmptyCardResponseMapper, uploadCardRequestMapper, uploadCardResponseMapper, updateCardRequestMapper, syncCardRequestMapper, syncCardResponseMapper);
  }
}
