/*
 * Builds TagResponseMapperImpl objects for Dagger from one dependency, a mapper from Tag to
 * TagEntity. get() resolves the stored provider and passes the mapper to newInstance, so each call
 * creates a new response mapper.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.reference;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.model.Tag;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.domain.scan.entity.TagEntity;

public final class TagResponseMapperImpl_Factory implements Factory<TagResponseMapperImpl> {
  /**
   * Resolved once per get() call rather than at construction, so a missing binding fails only when
   * an instance is requested.
   */
  private final Provider<DataMapper<Tag, TagEntity>> tagToEntityProvider;

  public TagResponseMapperImpl_Factory(
      Provider<DataMapper<Tag, TagEntity>> tagToEntityProvider) {
    this.tagToEntityProvider = tagToEntityProvider;
  }

  @Override
  public TagResponseMapperImpl get() {
    return newInstance(tagToEntityProvider.get());
  }

  public static TagResponseMapperImpl_Factory create(
      Provider<DataMapper<Tag, TagEntity>> tagToEntityProvider) {
    return new TagResponseMapperImpl_Factory(tagToEntityProvider);
  }

  public static TagResponseMapperImpl newInstance(
      DataMapper<Tag, TagEntity> tagToEntity) {
    return new TagResponseMapperImpl(tagToEntity);
  }
}
