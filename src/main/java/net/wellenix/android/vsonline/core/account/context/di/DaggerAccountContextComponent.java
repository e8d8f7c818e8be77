/*
 * Builds the account context graph from one AccountContextDependencies object and exposes one
 * AccountContext.Provider per component. initialize creates the providers in dependency order. The
 * subcomponent factory feeds the account context factory, which together with the AccountManager
 * feeds the cached AccountScopedContext.Provider. Three element factories, each held once by
 * DoubleCheck, form the set that every per-login subcomponent reads to build its elements.
 * Subcomponents keep a reference to this component and read that set field directly, so initialize
 * has to finish before any subcomponent is created.
 */
package net.wellenix.android.vsonline.core.account.context.di;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Collection;
import java.util.Set;

import javax.inject.Provider;

import net.wellenix.android.vsonline.core.account.context.AccountContext;
import net.wellenix.android.vsonline.core.account.context.AccountContextDependencies;
import net.wellenix.android.vsonline.core.account.context.AccountContextElement;
import net.wellenix.android.vsonline.core.account.context.internal.AccountScopedContext;
import net.wellenix.android.vsonline.core.account.context.internal.AccountScopedContext_Factory;
import net.wellenix.android.vsonline.core.account.context.internal.AccountScopedContext_Provider_Factory;
import net.wellenix.android.vsonline.core.screening.ScreeningServicesConfig;
import net.wellenix.android.vsonline.domain.accounts.AccountManager;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage;

/**
 * Wires the account context. The application, account manager and user settings storage provider
 * come from AccountContextDependencies; every login gets its own AccountScopedContextComponent.
 */
public final class DaggerAccountContextComponent implements AccountContextComponent {
  private final AccountContextDependencies accountContextDependencies;

  /**
   * Self reference given to AccountScopedContextComponentFactory, so every subcomponent reaches
   * this component's providers.
   */
  private final DaggerAccountContextComponent accountContextComponent = this;

  /**
   * Unscoped: every get() returns a new AccountScopedContextComponentFactory bound to this
   * component.
   */
  private Provider<AccountScopedContextComponent.Factory> accountScopedContextComponentFactoryProvider;

  private Provider<AccountContextElement.Factory<String, AccountContext>> provideAccountContextFactoryProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<AccountScopedContext.Provider> providerProvider;

  private Provider<AccountContextElement.Factory<String, AccountContextElement>> provideAccountElementFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<ScreeningServicesConfig> provideScreeningServicesConfigProvider;

  private Provider<AccountContextElement.Factory<String, AccountContextElement>> provideScreeningServicesElementFactoryProvider;

  private Provider<RepositoryProvider<UserSettingsStorage>> userSettingsStorageProviderProvider;

  private Provider<AccountContextElement.Factory<String, AccountContextElement>> provideUserSettingsStorageElementFactoryProvider;

  /**
   * Each get() assembles a new Set from the three cached element factories. Because those are
   * cached, the Set's contents are the same objects every time.
   */
  private Provider<Set<AccountContextElement.Factory<String, AccountContextElement>>> setOfFactoryOfStringAndAccountContextElementProvider;

  /**
   * Private, so instances come only through factory().create, which rejects a null dependencies
   * object.
   */
  private DaggerAccountContextComponent(AccountContextDependencies accountContextDependenciesParam) {
    this.accountContextDependencies = accountContextDependenciesParam;
    initialize(accountContextDependenciesParam);
  }

  public static AccountContextComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AccountContextDependencies accountContextDependenciesParam) {
    // An anonymous provider, because the factory it returns needs this component, and the self
    // reference supplies it.
    this.accountScopedContextComponentFactoryProvider = new Provider<AccountScopedContextComponent.Factory>() {
      @Override
      public AccountScopedContextComponent.Factory get() {
        return new AccountScopedContextComponentFactory(accountContextComponent);
      }
    };
    this.provideAccountContextFactoryProvider = AccountContextModule_ProvideAccountContextFactoryFactory.create(accountScopedContextComponentFactoryProvider);
    // Adapter provider: each get() calls accountManager() on the dependencies and throws
    // NullPointerException if it returns null.
    this.accountManagerProvider = new AccountManagerProvider(accountContextDependenciesParam);
    // One Provider per component: its login to context cache lives as long as the component.
    this.providerProvider = DoubleCheck.provider(AccountScopedContext_Provider_Factory.create(accountManagerProvider, provideAccountContextFactoryProvider));
    // DoubleCheck keeps the first factory built, so every login shares one account element
    // factory, and the AccountManager is read from the dependencies only once for it.
    this.provideAccountElementFactoryProvider = DoubleCheck.provider(AccountElementModule_ProvideAccountElementFactoryFactory.create(accountManagerProvider));
    this.applicationProvider = new ApplicationProvider(accountContextDependenciesParam);
    // Not cached itself. The DoubleCheck below reads it only when it builds its factory, so in
    // practice the config is provided once.
    this.provideScreeningServicesConfigProvider = ScreeningServicesElementModule_ProvideScreeningServicesConfigFactory.create();
    this.provideScreeningServicesElementFactoryProvider = DoubleCheck.provider(ScreeningServicesElementModule_ProvideScreeningServicesElementFactoryFactory.create(applicationProvider, provideScreeningServicesConfigProvider));
    this.userSettingsStorageProviderProvider = new UserSettingsStorageProviderProvider(accountContextDependenciesParam);
    this.provideUserSettingsStorageElementFactoryProvider = DoubleCheck.provider(UserSettingsStorageElementModule_ProvideUserSettingsStorageElementFactoryFactory.create(userSettingsStorageProviderProvider));
    // The sizes 3 and 0 count the single providers and the collection providers added afterwards.
    // Adding a fourth element factory means changing the first number as well.
    this.setOfFactoryOfStringAndAccountContextElementProvider = SetFactory.<AccountContextElement.Factory<String, AccountContextElement>>builder(3, 0).addProvider(provideAccountElementFactoryProvider).addProvider(provideScreeningServicesElementFactoryProvider).addProvider(provideUserSettingsStorageElementFactoryProvider).build();
  }

  @Override
  public AccountContext.Provider accountContextProvider() {
    // The first call builds the Provider under DoubleCheck. Later calls, from any thread, return
    // the same object.
    return providerProvider.get();
  }

  private static final class Factory implements AccountContextComponent.Factory {
    @Override
    public AccountContextComponent create(AccountContextDependencies dependencies) {
      // A null dependencies object fails here, before any provider is wired.
      Preconditions.checkNotNull(dependencies);
      return new DaggerAccountContextComponent(dependencies);
    }
  }

  private static final class AccountScopedContextComponentFactory implements AccountScopedContextComponent.Factory {
    private final DaggerAccountContextComponent accountContextComponent;

    private AccountScopedContextComponentFactory(
        DaggerAccountContextComponent accountContextComponent) {
      this.accountContextComponent = accountContextComponent;
    }

    @Override
    public AccountScopedContextComponent create(String name) {
      // A null login name fails before a subcomponent exists. Every non-null name, repeated names
      // included, gets a new subcomponent with its own AccountScopedContext.
      Preconditions.checkNotNull(name);
      return new AccountScopedContextComponentImpl(accountContextComponent, name);
    }
  }

  /**
   * One per login. The elements are built from the component's element factories and the
   * AccountScopedContext is kept once per subcomponent (@AccountScope).
   */
  private static final class AccountScopedContextComponentImpl implements AccountScopedContextComponent {
    private final DaggerAccountContextComponent accountContextComponent;

    private final AccountScopedContextComponentImpl accountScopedContextComponentImpl = this;

    private Provider<String> nameProvider;

    private Provider<Collection<AccountContextElement>> provideAccountScopedContextElementsProvider;

    private Provider<AccountScopedContext> accountScopedContextProvider;

    private AccountScopedContextComponentImpl(DaggerAccountContextComponent accountContextComponent,
        String nameParam) {
      this.accountContextComponent = accountContextComponent;
      initialize(nameParam);
    }

    private void initialize(final String nameParam) {
      // InstanceFactory returns the same name on every get(), which makes the name available to
      // the element factories.
      this.nameProvider = InstanceFactory.create(nameParam);
      // Unscoped, but only the DoubleCheck below reads it, so the element collection is built once
      // per subcomponent.
      this.provideAccountScopedContextElementsProvider = AccountScopedContextModule_ProvideAccountScopedContextElementsFactory.create(nameProvider, accountContextComponent.setOfFactoryOfStringAndAccountContextElementProvider);
      // Example: two calls to accountScopedContext() on one subcomponent return the same context,
      // while a second subcomponent created for the same name builds its own.
      this.accountScopedContextProvider = DoubleCheck.provider(AccountScopedContext_Factory.create(provideAccountScopedContextElementsProvider));
    }

    @Override
    public AccountContext accountScopedContext() {
      return accountScopedContextProvider.get();
    }
  }

  /**
   * Each of the three adapters calls its dependencies method on every get() and throws
   * NullPointerException on null. The DoubleCheck wrappers that consume them do the caching.
   */
  private static final class AccountManagerProvider implements Provider<AccountManager> {
    private final AccountContextDependencies accountContextDependencies;

    AccountManagerProvider(AccountContextDependencies accountContextDependencies) {
      this.accountContextDependencies = accountContextDependencies;
    }

    @Override
    public AccountManager get() {
      return Preconditions.checkNotNullFromComponent(accountContextDependencies.accountManager());
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AccountContextDependencies accountContextDependencies;

    ApplicationProvider(AccountContextDependencies accountContextDependencies) {
      this.accountContextDependencies = accountContextDependencies;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(accountContextDependencies.application());
    }
  }

  private static final class UserSettingsStorageProviderProvider implements Provider<RepositoryProvider<UserSettingsStorage>> {
    private final AccountContextDependencies accountContextDependencies;

    UserSettingsStorageProviderProvider(AccountContextDependencies accountContextDependencies) {
      this.accountContextDependencies = accountContextDependencies;
    }

    @Override
    public RepositoryProvider<UserSettingsStorage> get() {
      return Preconditions.checkNotNullFromComponent(accountContextDependencies.userSettingsStorageProvider());
    }
  }
}
