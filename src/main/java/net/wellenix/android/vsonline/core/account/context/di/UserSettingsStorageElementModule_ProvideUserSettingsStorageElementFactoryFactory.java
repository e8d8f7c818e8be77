/*
 * Adapts a static provision method into a Dagger Factory for an account context element factory.
 * get() pulls a RepositoryProvider of UserSettingsStorage from the injected provider and hands it
 * to UserSettingsStorageElementModule.provideUserSettingsStorageElementFactory. create() builds
 * the adapter around a provider, while the static method lets callers run the provision with a
 * value they already hold.
 */
package net.wellenix.android.vsonline.core.account.context.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.core.account.context.AccountContextElement;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage;

public final class UserSettingsStorageElementModule_ProvideUserSettingsStorageElementFactoryFactory implements Factory<AccountContextElement.Factory<String, AccountContextElement>> {
  /**
   * Read only inside get(), so the storage lookup waits until an element factory is actually
   * requested.
   */
  private final Provider<RepositoryProvider<UserSettingsStorage>> storageProvider;

  public UserSettingsStorageElementModule_ProvideUserSettingsStorageElementFactoryFactory(
      Provider<RepositoryProvider<UserSettingsStorage>> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public AccountContextElement.Factory<String, AccountContextElement> get() {
    // Nothing is cached here, so each get() asks storageProvider again and reruns the module
    // method.
    return provideUserSettingsStorageElementFactory(storageProvider.get());
  }

  public static UserSettingsStorageElementModule_ProvideUserSettingsStorageElementFactoryFactory create(
      Provider<RepositoryProvider<UserSettingsStorage>> storageProvider) {
    return new UserSettingsStorageElementModule_ProvideUserSettingsStorageElementFactoryFactory(storageProvider);
  }

  public static AccountContextElement.Factory<String, AccountContextElement> provideUserSettingsStorageElementFactory(
      RepositoryProvider<UserSettingsStorage> storage) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on to the account context.
    return Preconditions.checkNotNullFromProvides(UserSettingsStorageElementModule.provideUserSettingsStorageElementFactory(storage));
  }
}
