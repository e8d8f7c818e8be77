/*
 * Gives the sign-in fragment its view model. A Factory from factory() creates the component from a
 * ViewModelStore and the sign-in dependencies, after which inject fills in the fragment's model.
 * Only the event bus is drawn from the dependencies, through a provider that feeds a view model
 * factory built once per component.
 */
package net.wellenix.android.vsonline.di.dagger.component.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.views.RegSignInViewDependencies;
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.RegSignInViewModelModule_ProvideRegSignInViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.RegSignInViewModelModule_ProvideRegSignInViewModelFactoryFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.presentation.view.FragmentRegSignIn;
import net.wellenix.android.vsonline.presentation.view.FragmentRegSignIn_MembersInjector;
import net.wellenix.android.vsonline.presentation.viewmodel.RegSignInViewModel;

public final class DaggerRegSignInViewComponent implements RegSignInViewComponent {
  private Provider<EventBus> eventBusProvider;

  /**
   * Wrapped by DoubleCheck, so the first get builds the factory and every later get returns that
   * instance.
   */
  private Provider<ViewModelFactory<RegSignInViewModel>> provideRegSignInViewModelFactoryProvider;

  private final ViewModelStore store;

  private DaggerRegSignInViewComponent(RegSignInViewDependencies regSignInViewDependenciesParam, ViewModelStore storeParam) {

    this.store = storeParam;
    initialize(regSignInViewDependenciesParam, storeParam);

  }

  public static RegSignInViewComponent.Factory factory() {
    return new Factory();
  }

  private RegSignInViewModel regSignInViewModel() {
    // Runs on each injection with the stored store and the cached factory; whether the view model
    // itself is reused is decided by the module method.
    return RegSignInViewModelModule_ProvideRegSignInViewModelFactory.provideRegSignInViewModel(store, provideRegSignInViewModelFactoryProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RegSignInViewDependencies regSignInViewDependenciesParam, final ViewModelStore storeParam) {
    this.eventBusProvider = new EventBusProvider(regSignInViewDependenciesParam);
    // The event bus provider must already be set, since it is passed into the factory's create
    // here.
    this.provideRegSignInViewModelFactoryProvider = DoubleCheck.provider(RegSignInViewModelModule_ProvideRegSignInViewModelFactoryFactory.create(eventBusProvider));

  }

  @Override
  public void inject(FragmentRegSignIn fragment) {
    injectFragmentRegSignIn(fragment);
  }

  private FragmentRegSignIn injectFragmentRegSignIn(FragmentRegSignIn instance) {
    // Only the model is injected; this fragment receives no adapter.
    FragmentRegSignIn_MembersInjector.injectModel(instance, regSignInViewModel());return instance;
  }

  private static final class Factory implements RegSignInViewComponent.Factory {
    @Override
    public RegSignInViewComponent create(ViewModelStore store,
        RegSignInViewDependencies regSignInViewDependencies) {
      Preconditions.checkNotNull(store);
      // Null arguments throw a NullPointerException here instead of surfacing during injection.
      Preconditions.checkNotNull(regSignInViewDependencies);
      return new DaggerRegSignInViewComponent(regSignInViewDependencies, store);
    }
  }

  private static class EventBusProvider implements Provider<EventBus> {
    private final RegSignInViewDependencies regSignInViewDependencies;

    EventBusProvider(RegSignInViewDependencies regSignInViewDependencies) {
      this.regSignInViewDependencies = regSignInViewDependencies;
    }

    @Override
    public EventBus get() {
      // Asks the dependencies on each get, with no caching here; a null event bus throws rather
      // than reaching the factory.
      return Preconditions.checkNotNullFromComponent(regSignInViewDependencies.eventBus());
    }
  }
}
