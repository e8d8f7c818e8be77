/*
 * Supplies ReferenceServiceImpl instances to Dagger from ten providers: a ReferenceGateway, a
 * CloudClient and eight DataMapper converters, all resolved again on every get() call. Six mappers
 * turn reference responses (tags, groups, resources, group ids, zip codes, alerts) into domain
 * types. The other two form a round trip for cache hashes: one builds a CheckHashesRequest from a
 * CacheKey-to-CacheVersion map, and the other turns a CheckHashesResponse back into such a map.
 * create() wraps the providers without calling them, and newInstance() is the single place the
 * constructor is invoked, including from get().
 */
package net.wellenix.android.vsonline.data.vscloud.services;

import dagger.internal.Factory;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.base.CloudClient;
import net.wellenix.android.vsonline.data.vscloud.base.ReferenceGateway;
import net.wellenix.android.vsonline.data.vscloud.messages.reference.AlertsResponse;
import net.wellenix.android.vsonline.data.vscloud.messages.reference.CheckHashesRequest;
import net.wellenix.android.vsonline.data.vscloud.messages.reference.CheckHashesResponse;
import net.wellenix.android.vsonline.data.vscloud.messages.reference.GroupIdsResponse;
import net.wellenix.android.vsonline.data.vscloud.messages.reference.GroupResponse;
import net.wellenix.android.vsonline.data.vscloud.messages.reference.ResourcesResponse;
import net.wellenix.android.vsonline.data.vscloud.messages.reference.TagResponse;
import net.wellenix.android.vsonline.data.vscloud.messages.reference.ZipCodesResponse;
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheKey;
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheVersion;
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Resource;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.domain.scan.entity.AlertCollection;
import net.wellenix.android.vsonline.domain.scan.entity.AssignedGroupEntity;
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity;
import net.wellenix.android.vsonline.domain.scan.entity.TagEntity;
import net.wellenix.android.vsonline.domain.scan.entity.ZipCodeEntity;

public final class ReferenceServiceImpl_Factory implements Factory<ReferenceServiceImpl> {
  /**
   * The gateway and the cloud client are the two dependencies that are not mappers; get() reads
   * this provider first.
   */
  private final Provider<ReferenceGateway> gatewayProvider;

  private final Provider<CloudClient> cloudClientProvider;

  /**
   * Each mapper provider stays unresolved until get(); the factory caches no mapper, so an
   * unscoped binding yields a fresh mapper for every service built.
   */
  private final Provider<DataMapper<TagResponse, List<TagEntity>>> tagResponseMapperProvider;

  private final Provider<DataMapper<GroupResponse, List<GroupEntity>>> groupResponseMapperProvider;

  private final Provider<DataMapper<ResourcesResponse, List<Resource>>> resourceResponseMapperProvider;

  private final Provider<DataMapper<GroupIdsResponse, List<AssignedGroupEntity>>> groupIdsResponseMapperProvider;

  /**
   * Unlike the list-producing mappers above, this one yields a Collection of ZipCodeEntity.
   */
  private final Provider<DataMapper<ZipCodesResponse, Collection<ZipCodeEntity>>> zipCodesResponseMapperProvider;

  private final Provider<DataMapper<AlertsResponse, AlertCollection>> alertsResponseMapperProvider;

  /**
   * This is the only request-side mapper here: its input is the local map of cache keys to
   * versions, while every other mapper takes a server response as input.
   */
  private final Provider<DataMapper<Map<CacheKey, CacheVersion>, CheckHashesRequest>> checkHashesRequestMapperProvider;

  /**
   * Completes the hash round trip by producing the same Map<CacheKey, CacheVersion> type that the
   * request mapper consumes.
   */
  private final Provider<DataMapper<CheckHashesResponse, Map<CacheKey, CacheVersion>>> checkHashesResponseMapperProvider;

  /**
   * The constructor only stores the ten references; a null provider is not rejected and only fails
   * with a NullPointerException when get() first calls it.
   */
  public ReferenceServiceImpl_Factory(Provider<ReferenceGateway> gatewayProvider,
      Provider<CloudClient> cloudClientProvider,
      Provider<DataMapper<TagResponse, List<TagEntity>>> tagResponseMapperProvider,
      Provider<DataMapper<GroupResponse, List<GroupEntity>>> groupResponseMapperProvider,
      Provider<DataMapper<ResourcesResponse, List<Resource>>> resourceResponseMapperProvider,
      Provider<DataMapper<GroupIdsResponse, List<AssignedGroupEntity>>> groupIdsResponseMapperProvider,
      Provider<DataMapper<ZipCodesResponse, Collection<ZipCodeEntity>>> zipCodesResponseMapperProvider,
      Provider<DataMapper<AlertsResponse, AlertCollection>> alertsResponseMapperProvider,
      Provider<DataMapper<Map<CacheKey, CacheVersion>, CheckHashesRequest>> checkHashesRequestMapperProvider,
      Provider<DataMapper<CheckHashesResponse, Map<CacheKey, CacheVersion>>> checkHashesResponseMapperProvider) {
    // Every field is final and assigned once here, so one factory always draws from the same set
    // of providers.
    this.gatewayProvider = gatewayProvider;
    this.cloudClientProvider = cloudClientProvider;
    this.tagResponseMapperProvider = tagResponseMapperProvider;
    this.groupResponseMapperProvider = groupResponseMapperProvider;
    this.resourceResponseMapperProvider = resourceResponseMapperProvider;
    this.groupIdsResponseMapperProvider = groupIdsResponseMapperProvider;
    this.zipCodesResponseMapperProvider = zipCodesResponseMapperProvider;
    this.alertsResponseMapperProvider = alertsResponseMapperProvider;
    this.checkHashesRequestMapperProvider = checkHashesRequestMapperProvider;
    this.checkHashesResponseMapperProvider = checkHashesResponseMapperProvider;
  }

  @Override
  public ReferenceServiceImpl get() {
    // Resolves all ten providers in constructor order on each call and builds a separate service
    // each time. Because newInstance's parameters all carry distinct types, reading these
    // providers in the wrong order would not compile.
    return newInstance(gatewayProvider.get(), cloudClientProvider.get(), tagResponseMapperProvider.get(), groupResponseMapperProvider.get(), resourceResponseMapperProvider.get(), groupIdsResponseMapperProvider.get(), zipCodesResponseMapperProvider.get(), alertsResponseMapperProvider.get(), checkHashesRequestMapperProvider.get(), checkHashesResponseMapperProvider.get());
  }

  /**
   * A static entry point that only forwards to the constructor; no provider is called, so creating
   * the factory builds no dependency.
   */
  public static ReferenceServiceImpl_Factory create(
      Provider<ReferenceGateway> gatewayProvider, Provider<CloudClient> cloudClientProvider,
      Provider<DataMapper<TagResponse, List<TagEntity>>> tagResponseMapperProvider,
      Provider<DataMapper<GroupResponse, List<GroupEntity>>> groupResponseMapperProvider,
      Provider<DataMapper<ResourcesResponse, List<Resource>>> resourceResponseMapperProvider,
      Provider<DataMapper<GroupIdsResponse, List<AssignedGroupEntity>>> groupIdsResponseMapperProvider,
      Provider<DataMapper<ZipCodesResponse, Collection<ZipCodeEntity>>> zipCodesResponseMapperProvider,
      Provider<DataMapper<AlertsResponse, AlertCollection>> alertsResponseMapperProvider,
      Provider<DataMapper<Map<CacheKey, CacheVersion>, CheckHashesRequest>> checkHashesRequestMapperProvider,
      Provider<DataMapper<CheckHashesResponse, Map<CacheKey, CacheVersion>>> checkHashesResponseMapperProvider) {
    return new ReferenceServiceImpl_Factory(gatewayProvider, cloudClientProvider, tagResponseMapperProvider, groupResponseMapperProvider, resourceResponseMapperProvider, groupIdsResponseMapperProvider, zipCodesResponseMapperProvider, alertsResponseMapperProvider, checkHashesRequestMapperProvider, checkHashesResponseMapperProvider);
  }

  /**
   * Takes already built objects instead of providers, so code that holds them can create the
   * service without Provider wrappers; get() ends up here as well.
   */
  public static ReferenceServiceImpl newInstance(ReferenceGateway gateway, CloudClient cloudClient,
      DataMapper<TagResponse, List<TagEntity>> tagResponseMapper,
      DataMapper<GroupResponse, List<GroupEntity>> groupResponseMapper,
      DataMapper<ResourcesResponse, List<Resource>> resourceResponseMapper,
      DataMapper<GroupIdsResponse, List<AssignedGroupEntity>> groupIdsResponseMapper,
      DataMapper<ZipCodesResponse, Collection<ZipCodeEntity>> zipCodesResponseMapper,
      DataMapper<AlertsResponse, AlertCollection> alertsResponseMapper,
      DataMapper<Map<CacheKey, CacheVersion>, CheckHashesRequest> checkHashesRequestMapper,
      DataMapper<CheckHashesResponse, Map<CacheKey, CacheVersion>> checkHashesResponseMapper) {
    // The arguments pass through unchanged, in the same order as the parameters. A change to the
    // service constructor must be mirrored here, in the fields, in the factory constructor, in
    // create() and in get().
    return new ReferenceServiceImpl(gateway, cloudClient, tagResponseMapper, groupResponseMapper, resourceResponseMapper, groupIdsResponseMapper, zipCodesResponseMapper, alertsResponseMapper, checkHashesRequestMapper, checkHashesResponseMapper);
  }
}
