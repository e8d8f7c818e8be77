/*
 * Builds the objects that fill an AppLauncher's injected fields from a LauncherDependencies
 * instance supplied through the builder. build() checks that the dependencies were set and hands
 * them to the constructor, whose initialize() wires the provider chains once. inject() then reads
 * an account manager straight from the dependencies and takes two settings use cases from cached
 * providers. Both use cases share one storage provider that asks the dependencies again on every
 * get().
 */
package net.wellenix.android.vsonline.di.dagger.component.common;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.common.LauncherDependencies;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage;
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase_Factory;
import net.wellenix.android.vsonline.domain.settings.usecase.UpdateUserSettingsUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.UpdateUserSettingsUseCase_Factory;
import net.wellenix.android.vsonline.presentation.platform.AppLauncher;
import net.wellenix.android.vsonline.presentation.platform.AppLauncher_MembersInjector;

@SuppressWarnings("all")
public final class DaggerLauncherComponent implements LauncherComponent {
  /**
   * Kept as a field because accountManager() is read from it directly on every injection, not
   * through a cached provider.
   */
  private final LauncherDependencies launcherDependencies;

  private Provider<RepositoryProvider<UserSettingsStorage>> userSettingsStorageProvider;

  private Provider<GetUserSettingsUseCase> getUserSettingsUseCaseProvider;

  private Provider<UpdateUserSettingsUseCase> updateUserSettingsUseCaseProvider;

  private DaggerLauncherComponent(LauncherDependencies launcherDependenciesParam) {
    this.launcherDependencies = launcherDependenciesParam;
    initialize(launcherDependenciesParam);

  }

  public static LauncherComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LauncherDependencies launcherDependenciesParam) {
    this.userSettingsStorageProvider = new UserSettingsStorageProvider(launcherDependenciesParam);
    // SingleCheck keeps the first use case it builds, so repeated inject() calls on one component
    // usually receive the same instance. It does not lock, so concurrent first calls may build
    // more than one.
    this.getUserSettingsUseCaseProvider = SingleCheck.provider(GetUserSettingsUseCase_Factory.create(userSettingsStorageProvider));
    this.updateUserSettingsUseCaseProvider = SingleCheck.provider(UpdateUserSettingsUseCase_Factory.create(userSettingsStorageProvider));
  }

  @Override
  public void inject(AppLauncher activity) {
    injectAppLauncher(activity);
  }

  private AppLauncher injectAppLauncher(AppLauncher instance) {
    // If accountManager() returns null, this fails with a NullPointerException instead of leaving
    // the field unset.
    AppLauncher_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNullFromComponent(launcherDependencies.accountManager()));
    AppLauncher_MembersInjector.injectGetUserSettings(instance, getUserSettingsUseCaseProvider.get());
    AppLauncher_MembersInjector.injectUpdateUserSettings(instance, updateUserSettingsUseCaseProvider.get());
    return instance;
  }

  private static final class Builder implements LauncherComponent.Builder {
    private LauncherDependencies launcherDependencies;

    @Override
    public Builder launcherDependencies(LauncherDependencies launcherDependencies) {
      // Null is rejected at this setter, so build() fails only when the setter was never called.
      this.launcherDependencies = Preconditions.checkNotNull(launcherDependencies);
      return this;
    }

    @Override
    public LauncherComponent build() {
      // Throws IllegalStateException naming LauncherDependencies when the setter was skipped.
      Preconditions.checkBuilderRequirement(launcherDependencies, LauncherDependencies.class);
      return new DaggerLauncherComponent(launcherDependencies);
    }
  }

  private static class UserSettingsStorageProvider implements Provider<RepositoryProvider<UserSettingsStorage>> {
    private final LauncherDependencies launcherDependencies;

    UserSettingsStorageProvider(LauncherDependencies launcherDependencies) {
      this.launcherDependencies = launcherDependencies;
    }

    @Override
    public RepositoryProvider<UserSettingsStorage> get() {
      // Asks the dependencies anew on each call; a null result throws here. Only the use-case
      // providers that wrap this one cache anything.
      return Preconditions.checkNotNullFromComponent(launcherDependencies.userSettingsStorageProvider());
    }
  }
}
