/*
 * Dagger factory for MediaServiceImpl that takes no inputs. One shared factory object comes from
 * InstanceHolder, and each get calls AppModule.provideMediaService again.
 */
package net.wellenix.android.vsonline.di.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.wellenix.android.vsonline.core.MediaServiceImpl;

public final class AppModule_ProvideMediaServiceFactory implements Factory<MediaServiceImpl> {
  @Override
  public MediaServiceImpl get() {
    return provideMediaService();
  }

  public static AppModule_ProvideMediaServiceFactory create() {
    // Every caller gets the same factory, created when the holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static MediaServiceImpl provideMediaService() {
    // Throws a NullPointerException if the module gives null.
    return Preconditions.checkNotNullFromProvides(AppModule.provideMediaService());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideMediaServiceFactory INSTANCE = new AppModule_ProvideMediaServiceFactory();
  }
}
