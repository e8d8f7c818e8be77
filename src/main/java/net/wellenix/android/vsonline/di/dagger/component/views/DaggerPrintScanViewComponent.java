/*
 * Wires FragmentPrintScan to a PrintScanModel that is backed by three use cases and an event bus.
 * The Builder demands a ViewModelStore and a PrintScanViewDependencies, and build() then
 * constructs the component with a new PrintScanViewModule. initialize links the providers in
 * dependency order. A repository-scope provider feeds GetScanUseCase and GetGroupUseCase, a
 * printers-manager provider feeds PrintScanUseCase, and these plus an EventBus provider feed a
 * single memoized model-factory provider. Each inject call obtains the model from the module with
 * the stored ViewModelStore and that cached factory.
 */
package net.wellenix.android.vsonline.di.dagger.component.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.views.PrintScanViewDependencies;
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.PrintScanViewModule;
import net.wellenix.android.vsonline.di.dagger.module.views.PrintScanViewModule_ProvidePrintScanModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.PrintScanViewModule_ProvidePrintScanModelFactoryFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;
import net.wellenix.android.vsonline.domain.scan.usecase.GetGroupUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.GetGroupUseCase_Factory;
import net.wellenix.android.vsonline.domain.scan.usecase.GetScanUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.GetScanUseCase_Factory;
import net.wellenix.android.vsonline.domain.zebra.PrintersManager;
import net.wellenix.android.vsonline.domain.zebra.usecase.PrintScanUseCase;
import net.wellenix.android.vsonline.domain.zebra.usecase.PrintScanUseCase_Factory;
import net.wellenix.android.vsonline.presentation.view.FragmentPrintScan;
import net.wellenix.android.vsonline.presentation.view.FragmentPrintScan_MembersInjector;
import net.wellenix.android.vsonline.presentation.viewmodel.PrintScanModel;

public final class DaggerPrintScanViewComponent implements PrintScanViewComponent {
  private Provider<EventBus> eventBusProvider;

  private final PrintScanViewModule printScanViewModule;

  private final ViewModelStore viewModelStore;

  /**
   * DoubleCheck memoizes with locking, so one factory serves every injection from this component.
   */
  private Provider<ViewModelFactory<PrintScanModel>> providePrintScanModelFactoryProvider;

  /**
   * Shared by both scan use-case factories; it is not cached, so each get() queries the
   * dependencies again.
   */
  private Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  /**
   * SingleCheck keeps the first instance it builds but uses no locking, so concurrent first calls
   * may each construct one; after that the kept instance is reused.
   */
  private Provider<GetScanUseCase> getScanUseCaseProvider;

  private Provider<GetGroupUseCase> getGroupUseCaseProvider;

  private Provider<PrintersManager> printersManagerProvider;

  private Provider<PrintScanUseCase> printScanUseCaseProvider;

  private DaggerPrintScanViewComponent(
      PrintScanViewModule printScanViewModuleParam,
      PrintScanViewDependencies printScanViewDependencies,
      ViewModelStore viewModelStoreParam) {
    this.printScanViewModule = printScanViewModuleParam;
    this.viewModelStore = viewModelStoreParam;
    initialize(printScanViewModuleParam, printScanViewDependencies, viewModelStoreParam);
  }

  public static PrintScanViewComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Runs on every injection; only the factory passed in is shared between calls.
   */
  private PrintScanModel printScanModel() {
    return PrintScanViewModule_ProvidePrintScanModelFactory.providePrintScanModel(
        printScanViewModule, viewModelStore, providePrintScanModelFactoryProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final PrintScanViewModule printScanViewModuleParam,
      final PrintScanViewDependencies printScanViewDependencies,
      final ViewModelStore viewModelStoreParam) {
    // Each provider is created before any factory that captures it; moving a line below its
    // consumer would pass null into create.
    this.repositoryScopeProvider = new RepositoryScopeProvider(printScanViewDependencies);
    this.getScanUseCaseProvider =
        SingleCheck.provider(GetScanUseCase_Factory.create(repositoryScopeProvider));
    this.getGroupUseCaseProvider =
        SingleCheck.provider(GetGroupUseCase_Factory.create(repositoryScopeProvider));
    this.printersManagerProvider = new PrintersManagerProvider(printScanViewDependencies);
    // The use case is kept once built, while the PrintersManager behind it is fetched from the
    // dependencies each time the delegate provider is queried.
    this.printScanUseCaseProvider =
        SingleCheck.provider(PrintScanUseCase_Factory.create(printersManagerProvider));
    this.eventBusProvider = new EventBusProvider(printScanViewDependencies);
    // Only providers are passed, and initialize itself calls no get(), so a dependency that
    // returns null surfaces only when the first model is requested.
    this.providePrintScanModelFactoryProvider =
        DoubleCheck.provider(
            PrintScanViewModule_ProvidePrintScanModelFactoryFactory.create(
                printScanViewModuleParam,
                getScanUseCaseProvider,
                getGroupUseCaseProvider,
                printScanUseCaseProvider,
                eventBusProvider));
  }

  @Override
  public void inject(FragmentPrintScan fragment) {
    injectFragmentPrintScan(fragment);
  }

  /**
   * The model is obtained here per injection, so a second inject call on the same fragment sets a
   * newly requested model.
   */
  private FragmentPrintScan injectFragmentPrintScan(FragmentPrintScan instance) {
    FragmentPrintScan_MembersInjector.injectModel(instance, printScanModel());
    return instance;
  }

  private static final class Builder implements PrintScanViewComponent.Builder {
    private ViewModelStore viewModelStore;

    private PrintScanViewDependencies printScanViewDependencies;

    @Override
    public Builder viewModelStore(ViewModelStore viewModelStore) {
      // A null store is rejected at once with NullPointerException.
      this.viewModelStore = Preconditions.checkNotNull(viewModelStore);
      return this;
    }

    @Override
    public Builder printScanViewDependencies(
        PrintScanViewDependencies printScanViewDependencies) {
      // Same early null check for the dependencies object.
      this.printScanViewDependencies = Preconditions.checkNotNull(printScanViewDependencies);
      return this;
    }

    @Override
    public PrintScanViewComponent build() {
      // Throws IllegalStateException if either setter was skipped, before any component state is
      // created.
      Preconditions.checkBuilderRequirement(viewModelStore, ViewModelStore.class);
      Preconditions.checkBuilderRequirement(
          printScanViewDependencies, PrintScanViewDependencies.class);
      return new DaggerPrintScanViewComponent(
          new PrintScanViewModule(), printScanViewDependencies, viewModelStore);
    }
  }

  private static class EventBusProvider implements Provider<EventBus> {
    private final PrintScanViewDependencies printScanViewDependencies;

    EventBusProvider(PrintScanViewDependencies printScanViewDependencies) {
      this.printScanViewDependencies = printScanViewDependencies;
    }

    @Override
    public EventBus get() {
      // Delegates each time; a null event bus throws NullPointerException here.
      return Preconditions.checkNotNullFromComponent(printScanViewDependencies.eventBus());
    }
  }

  private static class PrintersManagerProvider implements Provider<PrintersManager> {
    private final PrintScanViewDependencies printScanViewDependencies;

    PrintersManagerProvider(PrintScanViewDependencies printScanViewDependencies) {
      this.printScanViewDependencies = printScanViewDependencies;
    }

    @Override
    public PrintersManager get() {
      // A null printers manager from the dependencies throws NullPointerException at this point
      // rather than inside PrintScanUseCase.
      return Preconditions.checkNotNullFromComponent(printScanViewDependencies.printersManager());
    }
  }

  private static class RepositoryScopeProvider implements Provider<RepositoryProvider<RepositoryScope>> {
    private final PrintScanViewDependencies printScanViewDependencies;

    RepositoryScopeProvider(PrintScanViewDependencies printScanViewDependencies) {
      this.printScanViewDependencies = printScanViewDependencies;
    }

    @Override
    public RepositoryProvider<RepositoryScope> get() {
      // Both GetScanUseCase and GetGroupUseCase reach the repositories through this call, so a
      // null result breaks both with NullPointerException.
      return Preconditions.checkNotNullFromComponent(printScanViewDependencies.repositoryScopeProvider());
    }
  }
}
