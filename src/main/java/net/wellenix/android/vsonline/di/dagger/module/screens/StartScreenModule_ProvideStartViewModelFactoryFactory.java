/*
 * Supplies a ViewModelFactory<StartViewModel> by resolving five dependencies and passing them to
 * the static StartScreenModule.provideStartViewModelFactory. The constructor and create only store
 * the five providers, and nothing is resolved until get() runs. get() pulls one value from each
 * provider and hands them to the static provideStartViewModelFactory helper. That helper calls the
 * module and rejects a null result, so code that already holds the five values can call it without
 * this Factory.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.accounts.usecase.ActivateAccountUseCase;
import net.wellenix.android.vsonline.domain.accounts.usecase.SignInUseCase;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.settings.usecase.GetGlobalSettingsUseCase;
import net.wellenix.android.vsonline.domain.sync.settings.SyncSettingsUseCase;
import net.wellenix.android.vsonline.presentation.viewmodel.StartViewModel;

public final class StartScreenModule_ProvideStartViewModelFactoryFactory implements Factory<ViewModelFactory<StartViewModel>> {
  /**
   * The five providers are kept as given and never replaced; get() reads them in
   * constructor-parameter order.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SignInUseCase> signInProvider;

  private final Provider<SyncSettingsUseCase> syncSettingsProvider;

  private final Provider<ActivateAccountUseCase> activateAccountProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider;

  public StartScreenModule_ProvideStartViewModelFactoryFactory(
      Provider<EventBus> eventBusProvider, Provider<SignInUseCase> signInProvider,
      Provider<SyncSettingsUseCase> syncSettingsProvider,
      Provider<ActivateAccountUseCase> activateAccountProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.signInProvider = signInProvider;
    this.syncSettingsProvider = syncSettingsProvider;
    this.activateAccountProvider = activateAccountProvider;
    this.getGlobalSettingsProvider = getGlobalSettingsProvider;
  }

  @Override
  public ViewModelFactory<StartViewModel> get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, and one
    // that throws stops the later ones from being called. Nothing is cached, so every get() asks
    // all five again.
    return provideStartViewModelFactory(eventBusProvider.get(), signInProvider.get(), syncSettingsProvider.get(), activateAccountProvider.get(), getGlobalSettingsProvider.get());
  }

  public static StartScreenModule_ProvideStartViewModelFactoryFactory create(
      Provider<EventBus> eventBusProvider, Provider<SignInUseCase> signInProvider,
      Provider<SyncSettingsUseCase> syncSettingsProvider,
      Provider<ActivateAccountUseCase> activateAccountProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider) {
    return new StartScreenModule_ProvideStartViewModelFactoryFactory(eventBusProvider, signInProvider, syncSettingsProvider, activateAccountProvider, getGlobalSettingsProvider);
  }

  public static ViewModelFactory<StartViewModel> provideStartViewModelFactory(EventBus eventBus,
      SignInUseCase signIn, SyncSettingsUseCase syncSettings,
      ActivateAccountUseCase activateAccount, GetGlobalSettingsUseCase getGlobalSettings) {
    // The module method is static, so no module instance is needed; checkNotNullFromProvides
    // throws a NullPointerException on a null result, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(StartScreenModule.provideStartViewModelFactory(eventBus, signIn, syncSettings, activateAccount, getGlobalSettings));
  }
}
