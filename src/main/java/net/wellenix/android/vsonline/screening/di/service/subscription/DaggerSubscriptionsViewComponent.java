/*
 * Assembles the subscriptions list screen's objects from an Android Context and a
 * SubscriptionsViewDependencies instance. The coroutine context is derived from the account
 * context provider that the dependencies expose and is then memoized; the view model factory
 * combines it with the dependencies' delegate and is memoized too. The adapter is never cached:
 * each subscriptionsAdapter() call builds a new SubscriptionsAdapter with a fresh differ config
 * and a drawable made from the stored Context. Only the Context is kept as a field; the
 * dependencies stay reachable through the two provider objects.
 */
package net.wellenix.android.vsonline.screening.di.service.subscription;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.AsyncDifferConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.core.account.context.AccountContext;
import net.wellenix.android.vsonline.screening.service.subscription.SelectableSubscriptionModel;
import net.wellenix.android.vsonline.screening.service.subscription.SubscriptionsAdapter;
import net.wellenix.android.vsonline.screening.service.subscription.SubscriptionsViewModelDelegate;

public final class DaggerSubscriptionsViewComponent implements SubscriptionsViewComponent {
  /**
   * Kept because drawable() needs it on every adapter request.
   */
  private final Context context;

  private Provider<AccountContext.Provider> providerProvider;

  /**
   * Memoized, so the account context provider is read at most once per component; later calls
   * reuse the first result.
   */
  private Provider<CoroutineContext> provideCoroutineContextProvider;

  private Provider<SubscriptionsViewModelDelegate> delegateProvider;

  private Provider<ViewModelProvider.Factory> provideSubscriptionsViewModelFactoryProvider;

  private DaggerSubscriptionsViewComponent(
      SubscriptionsViewDependencies subscriptionsViewDependenciesParam, Context contextParam) {
    this.context = contextParam;
    initialize(subscriptionsViewDependenciesParam, contextParam);
  }

  public static SubscriptionsViewComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Calls the static module method directly with a new DiffCallback each time, bypassing any
   * provider.
   */
  private AsyncDifferConfig<SelectableSubscriptionModel> asyncDifferConfigOfSelectableSubscriptionModel(
      ) {
    return SubscriptionsViewModule_ProvideSubscriptionsAdapterDifferConfigFactory.provideSubscriptionsAdapterDifferConfig(new SubscriptionsAdapter.DiffCallback());
  }

  /**
   * Calls the module with the stored Context on every adapter creation.
   */
  private Drawable drawable() {
    return SubscriptionsViewModule_ProvideItemIconDrawableFactory.provideItemIconDrawable(context);
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final SubscriptionsViewDependencies subscriptionsViewDependenciesParam, 
      final Context contextParam) {
    this.providerProvider = new AccountContextProvider(subscriptionsViewDependenciesParam);
    this.provideCoroutineContextProvider = DoubleCheck.provider(SubscriptionsViewModule_ProvideCoroutineContextFactory.create(providerProvider));
    this.delegateProvider = new DelegateProvider(subscriptionsViewDependenciesParam);
    // Same raw-cast pattern as in the services component: a
    // Provider<SubscriptionsViewModelDelegate> is passed through the factory's parameter type.
    this.provideSubscriptionsViewModelFactoryProvider = DoubleCheck.provider(SubscriptionsViewModule_ProvideSubscriptionsViewModelFactoryFactory.create(provideCoroutineContextProvider, (Provider) delegateProvider));
  }

  @Override
  public ViewModelProvider.Factory viewModelFactory() {
    return provideSubscriptionsViewModelFactoryProvider.get();
  }

  @Override
  public SubscriptionsAdapter subscriptionsAdapter() {
    // Returns a new adapter on each call, so callers must keep the one they attach.
    return new SubscriptionsAdapter(asyncDifferConfigOfSelectableSubscriptionModel(), drawable());
  }

  private static final class Factory implements SubscriptionsViewComponent.Factory {
    @Override
    public SubscriptionsViewComponent create(Context contextParam,
        SubscriptionsViewDependencies subscriptionsViewDependenciesParam) {
      // Both arguments are null-checked; note that create takes context first while the
      // constructor takes dependencies first.
      Preconditions.checkNotNull(contextParam);
      Preconditions.checkNotNull(subscriptionsViewDependenciesParam);
      return new DaggerSubscriptionsViewComponent(subscriptionsViewDependenciesParam, contextParam);
    }
  }

  /**
   * Not memoized itself, but its only reader is the memoized coroutine context provider, so in
   * practice provider() is called once.
   */
  private static class AccountContextProvider implements Provider<AccountContext.Provider> {
    private final SubscriptionsViewDependencies subscriptionsViewDependencies;

    AccountContextProvider(SubscriptionsViewDependencies subscriptionsViewDependencies) {
      this.subscriptionsViewDependencies = subscriptionsViewDependencies;
    }

    @Override
    public AccountContext.Provider get() {
      return Preconditions.checkNotNullFromComponent(subscriptionsViewDependencies.provider());
    }
  }

  /**
   * Read only when the memoized view model factory is first built, and throws NullPointerException
   * on a null delegate.
   */
  private static class DelegateProvider implements Provider<SubscriptionsViewModelDelegate> {
    private final SubscriptionsViewDependencies subscriptionsViewDependencies;

    DelegateProvider(SubscriptionsViewDependencies subscriptionsViewDependencies) {
      this.subscriptionsViewDependencies = subscriptionsViewDependencies;
    }

    @Override
    public SubscriptionsViewModelDelegate get() {
      return Preconditions.checkNotNullFromComponent(subscriptionsViewDependencies.delegate());
    }
  }
}
