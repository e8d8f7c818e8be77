/*
 * Dagger factory for the CoroutineExceptionHandler that needs no inputs. Every caller of create
 * shares one factory object held in InstanceHolder, while each get still calls
 * AppModule.provideCoroutineExceptionHandler again.
 */
package net.wellenix.android.vsonline.di.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class AppModule_ProvideCoroutineExceptionHandlerFactory implements Factory<CoroutineExceptionHandler> {
  @Override
  public CoroutineExceptionHandler get() {
    return provideCoroutineExceptionHandler();
  }

  public static AppModule_ProvideCoroutineExceptionHandlerFactory create() {
    // Returns the shared instance. The holder class is only initialized on first access, so the
    // object is made then.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineExceptionHandler provideCoroutineExceptionHandler() {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.provideCoroutineExceptionHandler());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideCoroutineExceptionHandlerFactory INSTANCE = new AppModule_ProvideCoroutineExceptionHandlerFactory();
  }
}
