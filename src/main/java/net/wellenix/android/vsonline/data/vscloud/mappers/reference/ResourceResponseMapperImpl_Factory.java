/*
 * Builds ResourceResponseMapperImpl objects for Dagger from one dependency, a mapper from Sound to
 * Resource. get() resolves the stored provider and forwards the mapper to newInstance, so each
 * call creates a new instance.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.reference;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.model.Sound;
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Resource;
import net.wellenix.android.vsonline.domain.common.DataMapper;

public final class ResourceResponseMapperImpl_Factory implements Factory<ResourceResponseMapperImpl> {
  /**
   * Despite its name, this provider supplies a Sound-to-Resource mapper; it is resolved only
   * inside get().
   */
  private final Provider<DataMapper<Sound, Resource>> resourceToEntityProvider;

  public ResourceResponseMapperImpl_Factory(
      Provider<DataMapper<Sound, Resource>> resourceToEntityProvider) {
    this.resourceToEntityProvider = resourceToEntityProvider;
  }

  @Override
  public ResourceResponseMapperImpl get() {
    return newInstance(resourceToEntityProvider.get());
  }

  public static ResourceResponseMapperImpl_Factory create(
      Provider<DataMapper<Sound, Resource>> resourceToEntityProvider) {
    return new ResourceResponseMapperImpl_Factory(resourceToEntityProvider);
  }

  public static ResourceResponseMapperImpl newInstance(
      DataMapper<Sound, Resource> resourceToEntity) {
    return new ResourceResponseMapperImpl(resourceToEntity);
  }
}
