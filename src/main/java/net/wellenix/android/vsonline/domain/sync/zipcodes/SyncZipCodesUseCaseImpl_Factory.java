/*
 * Assembles SyncZipCodesUseCaseImpl from a coroutine context and two injected use cases. One takes
 * LoadZipCodesParams and gives a Result with a Collection of ZipCodeEntity, and the other takes
 * SaveZipCodesParams and gives a Result of Unit. Both are typed through IUseCase, so the bindings
 * decide which implementations are passed in. get asks the three providers for values in field
 * order (context, load, save) and hands them to newInstance, which calls the constructor.
 */
package net.wellenix.android.vsonline.domain.sync.zipcodes;

import dagger.internal.Factory;

import java.util.Collection;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.core.Result;
import net.wellenix.android.vsonline.domain.common.IUseCase;
import net.wellenix.android.vsonline.domain.scan.entity.ZipCodeEntity;

public final class SyncZipCodesUseCaseImpl_Factory implements Factory<SyncZipCodesUseCaseImpl> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<IUseCase<LoadZipCodesParams, Result<Collection<ZipCodeEntity>, ?>>> loadZipCodesProvider;

  /**
   * This Result has Unit as its first type argument, so the save step hands back no data of its
   * own, and the wildcard second argument admits any error type.
   */
  private final Provider<IUseCase<SaveZipCodesParams, Result<Unit, ?>>> saveZipCodesProvider;

  public SyncZipCodesUseCaseImpl_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<IUseCase<LoadZipCodesParams, Result<Collection<ZipCodeEntity>, ?>>> loadZipCodesProvider,
      Provider<IUseCase<SaveZipCodesParams, Result<Unit, ?>>> saveZipCodesProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.loadZipCodesProvider = loadZipCodesProvider;
    this.saveZipCodesProvider = saveZipCodesProvider;
  }

  @Override
  public SyncZipCodesUseCaseImpl get() {
    return newInstance(coroutineContextProvider.get(), loadZipCodesProvider.get(), saveZipCodesProvider.get());
  }

  public static SyncZipCodesUseCaseImpl_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<IUseCase<LoadZipCodesParams, Result<Collection<ZipCodeEntity>, ?>>> loadZipCodesProvider,
      Provider<IUseCase<SaveZipCodesParams, Result<Unit, ?>>> saveZipCodesProvider) {
    return new SyncZipCodesUseCaseImpl_Factory(coroutineContextProvider, loadZipCodesProvider, saveZipCodesProvider);
  }

  public static SyncZipCodesUseCaseImpl newInstance(CoroutineContext coroutineContext,
      IUseCase<LoadZipCodesParams, Result<Collection<ZipCodeEntity>, ?>> loadZipCodes,
      IUseCase<SaveZipCodesParams, Result<Unit, ?>> saveZipCodes) {
    return new SyncZipCodesUseCaseImpl(coroutineContext, loadZipCodes, saveZipCodes);
  }
}
