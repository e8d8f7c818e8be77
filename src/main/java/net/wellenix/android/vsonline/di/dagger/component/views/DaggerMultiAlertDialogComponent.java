/*
 * Assembles what DialogMultiAlert needs: a MultiAlertDialogModel and an AlertPageAdapter. The
 * Builder requires a ViewModelStore and a MultiAlertDialogDependencies before build() creates the
 * component with a new MultiAlertDialogModule. During construction, initialize creates two
 * pass-through providers that fetch an EventBus and a PlayResourceSoundUseCase from the
 * dependencies, and feeds both into a memoized provider of the model factory. On each inject the
 * model comes from the module, using the stored ViewModelStore and that cached factory, while the
 * page adapter is built new with its own PageCacheImpl.
 */
package net.wellenix.android.vsonline.di.dagger.component.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.views.MultiAlertDialogDependencies;
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.MultiAlertDialogModule;
import net.wellenix.android.vsonline.di.dagger.module.views.MultiAlertDialogModule_ProvideMultiAlertDialogModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.MultiAlertDialogModule_ProvideMultiAlertDialogModelFactoryFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.resources.usecase.PlayResourceSoundUseCase;
import net.wellenix.android.vsonline.presentation.view.AlertPageAdapter;
import net.wellenix.android.vsonline.presentation.view.DialogMultiAlert;
import net.wellenix.android.vsonline.presentation.view.DialogMultiAlert_MembersInjector;
import net.wellenix.android.vsonline.presentation.view.widgets.PageCacheImpl;
import net.wellenix.android.vsonline.presentation.viewmodel.MultiAlertDialogModel;

public final class DaggerMultiAlertDialogComponent implements MultiAlertDialogComponent {
  /**
   * Memoized through DoubleCheck, so one factory exists per component even when first requested
   * from several threads.
   */
  private Provider<ViewModelFactory<MultiAlertDialogModel>>
      provideMultiAlertDialogModelFactoryProvider;

  private final MultiAlertDialogModule multiAlertDialogModule;

  private Provider<EventBus> eventBusProvider;

  private final ViewModelStore viewModelStore;

  /**
   * Like eventBusProvider, this is not cached; it delegates to the dependencies object on every
   * get().
   */
  private Provider<PlayResourceSoundUseCase> playResourceSoundUseCaseProvider;

  private DaggerMultiAlertDialogComponent(
      MultiAlertDialogModule multiAlertDialogModuleParam,
      MultiAlertDialogDependencies multiAlertDialogDependencies,
      ViewModelStore viewModelStoreParam) {
    this.multiAlertDialogModule = multiAlertDialogModuleParam;
    this.viewModelStore = viewModelStoreParam;
    initialize(multiAlertDialogModuleParam, multiAlertDialogDependencies, viewModelStoreParam);
  }

  public static MultiAlertDialogComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Called once per injection; the module gets the same ViewModelStore and the same cached factory
   * each time.
   */
  private MultiAlertDialogModel multiAlertDialogModel() {
    return MultiAlertDialogModule_ProvideMultiAlertDialogModelFactory.provideMultiAlertDialogModel(
        multiAlertDialogModule, viewModelStore, provideMultiAlertDialogModelFactoryProvider.get());
  }

  /**
   * Unscoped: every call yields a distinct adapter with its own page cache, so two injections
   * never share cached pages.
   */
  private AlertPageAdapter alertPageAdapter() {
    return new AlertPageAdapter(new PageCacheImpl());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final MultiAlertDialogModule multiAlertDialogModuleParam,
      final MultiAlertDialogDependencies multiAlertDialogDependencies,
      final ViewModelStore viewModelStoreParam) {
    // Both delegate providers are created first because the factory create call below takes them
    // as arguments and keeps them.
    this.eventBusProvider = new EventBusProvider(multiAlertDialogDependencies);
    this.playResourceSoundUseCaseProvider =
        new PlayResourceSoundUseCaseProvider(multiAlertDialogDependencies);
    this.provideMultiAlertDialogModelFactoryProvider =
        DoubleCheck.provider(
            MultiAlertDialogModule_ProvideMultiAlertDialogModelFactoryFactory.create(
                multiAlertDialogModuleParam, eventBusProvider, playResourceSoundUseCaseProvider));
  }

  @Override
  public void inject(DialogMultiAlert dialog) {
    injectDialogMultiAlert(dialog);
  }

  /**
   * Sets the model and the page adapter on the same instance and returns it; inject ignores the
   * returned value.
   */
  private DialogMultiAlert injectDialogMultiAlert(DialogMultiAlert instance) {
    DialogMultiAlert_MembersInjector.injectModel(instance, multiAlertDialogModel());
    DialogMultiAlert_MembersInjector.injectPageAdapter(instance, alertPageAdapter());
    return instance;
  }

  private static final class Builder implements MultiAlertDialogComponent.Builder {
    private ViewModelStore viewModelStore;

    private MultiAlertDialogDependencies multiAlertDialogDependencies;

    @Override
    public Builder viewModelStore(ViewModelStore viewModelStore) {
      // A null store fails immediately with NullPointerException rather than at build().
      this.viewModelStore = Preconditions.checkNotNull(viewModelStore);
      return this;
    }

    @Override
    public Builder multiAlertDialogDependencies(
        MultiAlertDialogDependencies multiAlertDialogDependencies) {
      // Same early null check for the dependencies object.
      this.multiAlertDialogDependencies = Preconditions.checkNotNull(multiAlertDialogDependencies);
      return this;
    }

    @Override
    public MultiAlertDialogComponent build() {
      // build() throws IllegalStateException when either required input was never supplied.
      Preconditions.checkBuilderRequirement(viewModelStore, ViewModelStore.class);
      Preconditions.checkBuilderRequirement(
          multiAlertDialogDependencies, MultiAlertDialogDependencies.class);
      return new DaggerMultiAlertDialogComponent(
          new MultiAlertDialogModule(), multiAlertDialogDependencies, viewModelStore);
    }
  }

  private static class PlayResourceSoundUseCaseProvider implements Provider<PlayResourceSoundUseCase> {
    private final MultiAlertDialogDependencies multiAlertDialogDependencies;

    PlayResourceSoundUseCaseProvider(MultiAlertDialogDependencies multiAlertDialogDependencies) {
      this.multiAlertDialogDependencies = multiAlertDialogDependencies;
    }

    @Override
    public PlayResourceSoundUseCase get() {
      // A null use case from the dependencies raises NullPointerException here, when this provider
      // is queried, not while the component is being built.
      return Preconditions.checkNotNullFromComponent(multiAlertDialogDependencies.playResourceSoundUseCase());
    }
  }

  private static class EventBusProvider implements Provider<EventBus> {
    private final MultiAlertDialogDependencies multiAlertDialogDependencies;

    EventBusProvider(MultiAlertDialogDependencies multiAlertDialogDependencies) {
      this.multiAlertDialogDependencies = multiAlertDialogDependencies;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNullFromComponent(multiAlertDialogDependencies.eventBus());
    }
  }
}
