/*
 * Exposes the CoroutineExceptionHandler of a stored MainScreenModule instance and calls that
 * instance's provideCoroutineExceptionHandler, with no other inputs, on every get() call.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineExceptionHandler;

@SuppressWarnings("ALL")
public final class MainScreenModule_ProvideCoroutineExceptionHandlerFactory implements Factory<CoroutineExceptionHandler> {
  private final MainScreenModule module;

  public MainScreenModule_ProvideCoroutineExceptionHandlerFactory(MainScreenModule module) {
    this.module = module;
  }

  @Override
  public CoroutineExceptionHandler get() {
    return provideCoroutineExceptionHandler(module);
  }

  public static MainScreenModule_ProvideCoroutineExceptionHandlerFactory create(
      MainScreenModule module) {
    return new MainScreenModule_ProvideCoroutineExceptionHandlerFactory(module);
  }

  public static CoroutineExceptionHandler provideCoroutineExceptionHandler(
      MainScreenModule instance) {
    // Throws a NullPointerException instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineExceptionHandler());
  }
}
