/*
 * Supplies SyncSettingsUseCaseImpl objects wired to a coroutine context, a use case mapping
 * LoadSettingsParams to a Result holding a SettingsCollection, and one mapping SaveSettingsParams
 * to a Result with a Unit value. Each get() resolves the three providers in that order and passes
 * the values to newInstance, which calls the constructor in the same order.
 */
package net.wellenix.android.vsonline.domain.sync.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.core.Result;
import net.wellenix.android.vsonline.domain.api.vscloud.dto.SettingsCollection;
import net.wellenix.android.vsonline.domain.common.IUseCase;

public final class SyncSettingsUseCaseImpl_Factory implements Factory<SyncSettingsUseCaseImpl> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * Typed by the IUseCase interface rather than a concrete class, so the load implementation
   * injected is decided by whatever binding exists for this exact generic type.
   */
  private final Provider<IUseCase<LoadSettingsParams, Result<SettingsCollection, ?>>> loadSettingsProvider;

  private final Provider<IUseCase<SaveSettingsParams, Result<Unit, ?>>> saveSettingsProvider;

  public SyncSettingsUseCaseImpl_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<IUseCase<LoadSettingsParams, Result<SettingsCollection, ?>>> loadSettingsProvider,
      Provider<IUseCase<SaveSettingsParams, Result<Unit, ?>>> saveSettingsProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.loadSettingsProvider = loadSettingsProvider;
    this.saveSettingsProvider = saveSettingsProvider;
  }

  @Override
  public SyncSettingsUseCaseImpl get() {
    // Each dependency comes from its own provider, so an exception while resolving the load
    // provider stops the call before the save provider is ever asked.
    return newInstance(coroutineContextProvider.get(), loadSettingsProvider.get(), saveSettingsProvider.get());
  }

  public static SyncSettingsUseCaseImpl_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<IUseCase<LoadSettingsParams, Result<SettingsCollection, ?>>> loadSettingsProvider,
      Provider<IUseCase<SaveSettingsParams, Result<Unit, ?>>> saveSettingsProvider) {
    return new SyncSettingsUseCaseImpl_Factory(coroutineContextProvider, loadSettingsProvider, saveSettingsProvider);
  }

  public static SyncSettingsUseCaseImpl newInstance(CoroutineContext coroutineContext,
      IUseCase<LoadSettingsParams, Result<SettingsCollection, ?>> loadSettingsUseCase,
      IUseCase<SaveSettingsParams, Result<Unit, ?>> saveSettingsUseCase) {
    return new SyncSettingsUseCaseImpl(coroutineContext, loadSettingsUseCase, saveSettingsUseCase);
  }
}
