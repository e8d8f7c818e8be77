/*
 * Supplies a SyncDialogModel for one DialogSync. Factory.create null-checks the dialog and
 * SyncDialogDependencies, and the constructor wires a chain of providers in initialize. The
 * exception handler from the dependencies feeds a coroutine context. That context and the event
 * bus feed a ViewModelProvider.Factory, and that factory and the dialog yield the model. The last
 * three providers are memoized in DoubleCheck, so nothing in the chain is built until the first
 * viewModel call, and every later call on the same component returns the same SyncDialogModel.
 */
package net.wellenix.android.vsonline.di.dagger.component.views;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import net.wellenix.android.vsonline.di.api.views.SyncDialogDependencies;
import net.wellenix.android.vsonline.di.dagger.module.views.SyncDialogModule_ProvideCoroutineContextFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.SyncDialogModule_ProvideSyncDialogModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.SyncDialogModule_ProvideSyncDialogModelFactoryFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.presentation.view.DialogSync;
import net.wellenix.android.vsonline.presentation.viewmodel.SyncDialogModel;

public final class DaggerSyncDialogComponent implements SyncDialogComponent {
  /**
   * InstanceFactory over the dialog given to create. Its get returns that same object every time.
   */
  private Provider<DialogSync> dialogProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<CoroutineExceptionHandler> exceptionHandlerProvider;

  private Provider<CoroutineContext> provideCoroutineContextProvider;

  private Provider<ViewModelProvider.Factory> provideSyncDialogModelFactoryProvider;

  private Provider<SyncDialogModel> provideSyncDialogModelProvider;

  private DaggerSyncDialogComponent(SyncDialogDependencies syncDialogDependenciesParam,
      DialogSync dialogProviderParam) {

    // initialize has to run here: viewModel reads provideSyncDialogModelProvider, which is null
    // until this call.
    initialize(syncDialogDependenciesParam, dialogProviderParam);
  }

  public static SyncDialogComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SyncDialogDependencies syncDialogDependenciesParam,
      final DialogSync dialogProviderParam) {
    this.dialogProvider = InstanceFactory.create(dialogProviderParam);
    this.eventBusProvider = new SyncDialogDependenciesEventBusProvider(syncDialogDependenciesParam);
    this.exceptionHandlerProvider = new SyncDialogDependenciesExceptionHandlerProvider(syncDialogDependenciesParam);
    // Order matters. Each provider is built from providers assigned on earlier lines, so moving a
    // line above its inputs would hand null to create.
    this.provideCoroutineContextProvider = DoubleCheck.provider(SyncDialogModule_ProvideCoroutineContextFactory.create(exceptionHandlerProvider));
    // One factory per component. The event bus and the coroutine context are read when this
    // factory is first built.
    this.provideSyncDialogModelFactoryProvider = DoubleCheck.provider(SyncDialogModule_ProvideSyncDialogModelFactoryFactory.create(eventBusProvider, provideCoroutineContextProvider));
    // Memoizing here is what makes viewModel return one model per component, not a new one per
    // call.
    this.provideSyncDialogModelProvider = DoubleCheck.provider(SyncDialogModule_ProvideSyncDialogModelFactory.create(dialogProvider, provideSyncDialogModelFactoryProvider));
  }

  @Override
  public SyncDialogModel viewModel() {
    // The first call builds the coroutine context, the view-model factory and the model in turn.
    // Later calls return the cached model.
    return provideSyncDialogModelProvider.get();
  }

  private static final class Factory implements SyncDialogComponent.Factory {
    @Override
    public SyncDialogComponent create(DialogSync dialogProvider,
        SyncDialogDependencies syncDialogDependencies) {
      // Both checks throw a NullPointerException for a null argument before any provider is wired.
      // Their return values are not needed.
      Preconditions.checkNotNull(dialogProvider);
      Preconditions.checkNotNull(syncDialogDependencies);
      return new DaggerSyncDialogComponent(syncDialogDependencies, dialogProvider);
    }
  }

  private static class SyncDialogDependenciesEventBusProvider implements Provider<EventBus> {
    private final SyncDialogDependencies syncDialogDependencies;

    SyncDialogDependenciesEventBusProvider(SyncDialogDependencies syncDialogDependencies) {
      this.syncDialogDependencies = syncDialogDependencies;
    }

    @Override
    public EventBus get() {
      // Reads the event bus from the dependencies at get time. A null result throws a
      // NullPointerException here instead of being passed on.
      return Preconditions.checkNotNullFromComponent(syncDialogDependencies.eventBus());
    }
  }

  private static class SyncDialogDependenciesExceptionHandlerProvider implements Provider<CoroutineExceptionHandler> {
    private final SyncDialogDependencies syncDialogDependencies;

    SyncDialogDependenciesExceptionHandlerProvider(
        SyncDialogDependencies syncDialogDependencies) {
      this.syncDialogDependencies = syncDialogDependencies;
    }

    @Override
    public CoroutineExceptionHandler get() {
      // Same pattern for the exception handler: fetched on each get, and rejected with a
      // NullPointerException if the dependencies return null.
      return Preconditions.checkNotNullFromComponent(syncDialogDependencies.exceptionHandler());
    }
  }
}
