/*
 * Assembles SyncTagsUseCaseImpl from a coroutine context and two other use cases. One takes
 * LoadTagsParams and gives a Result holding a Collection of TagEntity, and the other takes
 * SaveTagsParams and gives a Result of Unit. Both are injected through the IUseCase interface, so
 * any implementation with matching parameter and result types can be bound, not only the load and
 * save classes in this package. get resolves all three providers and passes them to newInstance,
 * which calls the constructor.
 */
package net.wellenix.android.vsonline.domain.sync.tags;

import dagger.internal.Factory;

import java.util.Collection;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.core.Result;
import net.wellenix.android.vsonline.domain.common.IUseCase;
import net.wellenix.android.vsonline.domain.scan.entity.TagEntity;

public final class SyncTagsUseCaseImpl_Factory implements Factory<SyncTagsUseCaseImpl> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * The wildcard second type argument of Result lets this field accept a load use case whatever
   * error type it reports.
   */
  private final Provider<IUseCase<LoadTagsParams, Result<Collection<TagEntity>, ?>>> loadTagsProvider;

  private final Provider<IUseCase<SaveTagsParams, Result<Unit, ?>>> saveTagsProvider;

  public SyncTagsUseCaseImpl_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<IUseCase<LoadTagsParams, Result<Collection<TagEntity>, ?>>> loadTagsProvider,
      Provider<IUseCase<SaveTagsParams, Result<Unit, ?>>> saveTagsProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.loadTagsProvider = loadTagsProvider;
    this.saveTagsProvider = saveTagsProvider;
  }

  @Override
  public SyncTagsUseCaseImpl get() {
    return newInstance(coroutineContextProvider.get(), loadTagsProvider.get(), saveTagsProvider.get());
  }

  public static SyncTagsUseCaseImpl_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<IUseCase<LoadTagsParams, Result<Collection<TagEntity>, ?>>> loadTagsProvider,
      Provider<IUseCase<SaveTagsParams, Result<Unit, ?>>> saveTagsProvider) {
    return new SyncTagsUseCaseImpl_Factory(coroutineContextProvider, loadTagsProvider, saveTagsProvider);
  }

  public static SyncTagsUseCaseImpl newInstance(CoroutineContext coroutineContext,
      IUseCase<LoadTagsParams, Result<Collection<TagEntity>, ?>> loadTags,
      IUseCase<SaveTagsParams, Result<Unit, ?>> saveTags) {
    return new SyncTagsUseCaseImpl(coroutineContext, loadTags, saveTags);
  }
}
