/*
 * Builds SaveSettingsBatchUseCase objects from a coroutine context and a Set of use cases, each
 * taking SaveSettingsParams and returning a Result with a Unit value. Each get() resolves the
 * context and then the whole set in one provider call, and passes both to newInstance.
 */
package net.wellenix.android.vsonline.domain.sync.settings;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.core.Result;
import net.wellenix.android.vsonline.domain.common.IUseCase;

public final class SaveSettingsBatchUseCase_Factory implements Factory<SaveSettingsBatchUseCase> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * The wildcard second type argument of Result lets use cases with different error types share
   * one set. The Set type fixes no iteration order, and nothing here rejects an empty set.
   */
  private final Provider<Set<IUseCase<SaveSettingsParams, Result<Unit, ?>>>> useCasesProvider;

  public SaveSettingsBatchUseCase_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<Set<IUseCase<SaveSettingsParams, Result<Unit, ?>>>> useCasesProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public SaveSettingsBatchUseCase get() {
    return newInstance(coroutineContextProvider.get(), useCasesProvider.get());
  }

  public static SaveSettingsBatchUseCase_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<Set<IUseCase<SaveSettingsParams, Result<Unit, ?>>>> useCasesProvider) {
    return new SaveSettingsBatchUseCase_Factory(coroutineContextProvider, useCasesProvider);
  }

  public static SaveSettingsBatchUseCase newInstance(CoroutineContext coroutineContext,
      Set<IUseCase<SaveSettingsParams, Result<Unit, ?>>> useCases) {
    return new SaveSettingsBatchUseCase(coroutineContext, useCases);
  }
}
