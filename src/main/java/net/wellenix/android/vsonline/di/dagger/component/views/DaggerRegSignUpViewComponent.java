/*
 * Gives the sign-up fragment its view model. The caller gets a Factory from factory(), creates the
 * component with a ViewModelStore and the sign-up dependencies, then calls inject to set the
 * fragment's model. The event bus is the single dependency taken, read through a provider that
 * feeds a view model factory kept once per component.
 */
package net.wellenix.android.vsonline.di.dagger.component.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.views.RegSignUpViewDependencies;
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.RegSignUpViewModelModule_ProvideRegSignUpViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.RegSignUpViewModelModule_ProvideRegSignUpViewModelFactoryFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.presentation.view.FragmentRegSignUp;
import net.wellenix.android.vsonline.presentation.view.FragmentRegSignUp_MembersInjector;
import net.wellenix.android.vsonline.presentation.viewmodel.RegSignUpViewModel;

public final class DaggerRegSignUpViewComponent implements RegSignUpViewComponent {
  private Provider<EventBus> eventBusProvider;

  /**
   * DoubleCheck makes the first get build this factory and hands back the same one afterwards.
   */
  private Provider<ViewModelFactory<RegSignUpViewModel>> provideRegSignUpViewModelFactoryProvider;

  private final ViewModelStore store;

  private DaggerRegSignUpViewComponent(RegSignUpViewDependencies regSignUpViewDependenciesParam, ViewModelStore storeParam) {

    this.store = storeParam;
    initialize(regSignUpViewDependenciesParam, storeParam);

  }

  public static RegSignUpViewComponent.Factory factory() {
    return new Factory();
  }

  private RegSignUpViewModel regSignUpViewModel() {
    // Called on every injection; reuse of the view model across calls depends on the module method
    // and the store, not on this class.
    return RegSignUpViewModelModule_ProvideRegSignUpViewModelFactory.provideRegSignUpViewModel(store, provideRegSignUpViewModelFactoryProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RegSignUpViewDependencies regSignUpViewDependenciesParam, final ViewModelStore storeParam) {
    this.eventBusProvider = new EventBusProvider(regSignUpViewDependenciesParam);
    // Depends on the event bus provider set on the previous line, so these two assignments keep
    // this order.
    this.provideRegSignUpViewModelFactoryProvider = DoubleCheck.provider(RegSignUpViewModelModule_ProvideRegSignUpViewModelFactoryFactory.create(eventBusProvider));

  }

  @Override
  public void inject(FragmentRegSignUp fragment) {
    injectFragmentRegSignUp(fragment);
  }

  private FragmentRegSignUp injectFragmentRegSignUp(FragmentRegSignUp instance) {
    // Only the model is injected here.
    FragmentRegSignUp_MembersInjector.injectModel(instance, regSignUpViewModel());return instance;
  }

  private static final class Factory implements RegSignUpViewComponent.Factory {
    @Override
    public RegSignUpViewComponent create(ViewModelStore store,
        RegSignUpViewDependencies regSignUpViewDependencies) {
      Preconditions.checkNotNull(store);
      // A null store or dependencies object stops creation with a NullPointerException.
      Preconditions.checkNotNull(regSignUpViewDependencies);
      return new DaggerRegSignUpViewComponent(regSignUpViewDependencies, store);
    }
  }

  private static class EventBusProvider implements Provider<EventBus> {
    private final RegSignUpViewDependencies regSignUpViewDependencies;

    EventBusProvider(RegSignUpViewDependencies regSignUpViewDependencies) {
      this.regSignUpViewDependencies = regSignUpViewDependencies;
    }

    @Override
    public EventBus get() {
      // Queries the dependencies on each get, uncached here; a null event bus is rejected with a
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(regSignUpViewDependencies.eventBus());
    }
  }
}
