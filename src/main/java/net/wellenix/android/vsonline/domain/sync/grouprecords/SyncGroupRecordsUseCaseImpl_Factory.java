/*
 * Wires SyncGroupRecordsUseCaseImpl to its coroutine context and to two use cases typed only by
 * the IUseCase interface. One maps LoadGroupRecordsParams to a Result holding a collection of
 * AssignedGroupEntity, and the other maps SaveGroupRecordsParams to a Result of Unit. Because
 * these dependencies are declared through the interface, any binding with the matching generic
 * signature can be supplied here. Each get() resolves all three providers and builds a new
 * instance through newInstance.
 */
package net.wellenix.android.vsonline.domain.sync.grouprecords;

import dagger.internal.Factory;

import java.util.Collection;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.core.Result;
import net.wellenix.android.vsonline.domain.common.IUseCase;
import net.wellenix.android.vsonline.domain.scan.entity.AssignedGroupEntity;

@SuppressWarnings("unchecked")
public final class SyncGroupRecordsUseCaseImpl_Factory implements Factory<SyncGroupRecordsUseCaseImpl> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * The error side of Result is a wildcard, so this factory places no constraint on the failure
   * type the load use case reports.
   */
  private final Provider<IUseCase<LoadGroupRecordsParams, Result<Collection<AssignedGroupEntity>, ?>>> loadGroupRecordsProvider;

  private final Provider<IUseCase<SaveGroupRecordsParams, Result<Unit, ?>>> saveGroupRecordsProvider;

  public SyncGroupRecordsUseCaseImpl_Factory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<IUseCase<LoadGroupRecordsParams, Result<Collection<AssignedGroupEntity>, ?>>> loadGroupRecordsProvider,
      Provider<IUseCase<SaveGroupRecordsParams, Result<Unit, ?>>> saveGroupRecordsProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.loadGroupRecordsProvider = loadGroupRecordsProvider;
    this.saveGroupRecordsProvider = saveGroupRecordsProvider;
  }

  @Override
  public SyncGroupRecordsUseCaseImpl get() {
    return newInstance(coroutineContextProvider.get(), loadGroupRecordsProvider.get(), saveGroupRecordsProvider.get());
  }

  public static SyncGroupRecordsUseCaseImpl_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<IUseCase<LoadGroupRecordsParams, Result<Collection<AssignedGroupEntity>, ?>>> loadGroupRecordsProvider,
      Provider<IUseCase<SaveGroupRecordsParams, Result<Unit, ?>>> saveGroupRecordsProvider) {
    return new SyncGroupRecordsUseCaseImpl_Factory(coroutineContextProvider, loadGroupRecordsProvider, saveGroupRecordsProvider);
  }

  public static SyncGroupRecordsUseCaseImpl newInstance(CoroutineContext coroutineContext,
      IUseCase<LoadGroupRecordsParams, Result<Collection<AssignedGroupEntity>, ?>> loadGroupRecords,
      IUseCase<SaveGroupRecordsParams, Result<Unit, ?>> saveGroupRecords) {
    return new SyncGroupRecordsUseCaseImpl(coroutineContext, loadGroupRecords, saveGroupRecords);
  }
}
