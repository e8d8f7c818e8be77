/*
 * Builds the objects behind the printer settings screen and injects a PrinterSettingsModel into
 * FragmentPrinterSettings. A Builder collects a ViewModelStore and a
 * PrinterSettingsViewDependencies. The constructor then runs initialize, which chains providers: a
 * printer manager read from the dependencies, four printer use cases on top of it, and a view
 * model factory made from the module and those use cases. Each inject call gets a model from the
 * module using the store and the cached factory, and sets it on the fragment. All providers are
 * built once per component, so repeated injections reuse the same use cases and factory.
 */
package net.wellenix.android.vsonline.di.dagger.component.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.views.PrinterSettingsViewDependencies;
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.PrinterSettingsViewModule;
import net.wellenix.android.vsonline.di.dagger.module.views.PrinterSettingsViewModule_ProvidePrinterSettingsModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.PrinterSettingsViewModule_ProvidePrinterSettingsModelFactoryFactory;
import net.wellenix.android.vsonline.domain.zebra.PrintersManager;
import net.wellenix.android.vsonline.domain.zebra.usecase.GetDefaultPrinterUseCase;
import net.wellenix.android.vsonline.domain.zebra.usecase.GetDefaultPrinterUseCase_Factory;
import net.wellenix.android.vsonline.domain.zebra.usecase.GetPrintersUseCase;
import net.wellenix.android.vsonline.domain.zebra.usecase.GetPrintersUseCase_Factory;
import net.wellenix.android.vsonline.domain.zebra.usecase.ReloadPrintersUseCase;
import net.wellenix.android.vsonline.domain.zebra.usecase.ReloadPrintersUseCase_Factory;
import net.wellenix.android.vsonline.domain.zebra.usecase.SetDefaultPrinterUseCase;
import net.wellenix.android.vsonline.domain.zebra.usecase.SetDefaultPrinterUseCase_Factory;
import net.wellenix.android.vsonline.presentation.view.FragmentPrinterSettings;
import net.wellenix.android.vsonline.presentation.view.FragmentPrinterSettings_MembersInjector;
import net.wellenix.android.vsonline.presentation.viewmodel.PrinterSettingsModel;

public final class DaggerPrinterSettingsViewComponent implements PrinterSettingsViewComponent {
    /**
     * Kept after construction because printerSettingsModel passes it to the module's provide
     * method on every injection, not only during initialize.
     */
    private final PrinterSettingsViewModule printerSettingsViewModule;

    /**
     * Not cached itself, so each get asks the dependencies again; caching happens in the use-case
     * providers that wrap it.
     */
    private Provider<PrintersManager> printerManagerProvider;

    private Provider<GetPrintersUseCase> getPrintersUseCaseProvider;

    private Provider<GetDefaultPrinterUseCase> getDefaultPrinterUseCaseProvider;

    private Provider<SetDefaultPrinterUseCase> setDefaultPrinterUseCaseProvider;

    private Provider<ReloadPrintersUseCase> reloadPrintersUseCaseProvider;

    /**
     * Wrapped in DoubleCheck, so at most one factory exists per component no matter how many
     * injections run.
     */
    private Provider<ViewModelFactory<PrinterSettingsModel>> providePrinterSettingsModelFactoryProvider;

    /**
     * Needed by printerSettingsModel on each injection; initialize receives it too but builds
     * nothing from it.
     */
    private final ViewModelStore viewModelStore;

    private DaggerPrinterSettingsViewComponent(
        PrinterSettingsViewModule printerSettingsViewModuleParam,
        PrinterSettingsViewDependencies printerSettingsViewDependenciesParam,
        ViewModelStore viewModelStoreParam) {
        this.printerSettingsViewModule = printerSettingsViewModuleParam;
        this.viewModelStore = viewModelStoreParam;
        initialize(printerSettingsViewModuleParam, printerSettingsViewDependenciesParam,
            viewModelStoreParam);
    }

    public static PrinterSettingsViewComponent.Builder builder() {
        return new Builder();
    }

    /**
     * A new call for each injection: the module, the stored ViewModelStore and the single cached
     * factory go to the module's static provide method. It relies on initialize having run, since
     * before that the factory provider field is null.
     */
    private PrinterSettingsModel printerSettingsModel() {
        return PrinterSettingsViewModule_ProvidePrinterSettingsModelFactory.providePrinterSettingsModel(printerSettingsViewModule, viewModelStore,
            providePrinterSettingsModelFactoryProvider.get());
    }

    private void initialize(
        final PrinterSettingsViewModule printerSettingsViewModuleParam,
        final PrinterSettingsViewDependencies printerSettingsViewDependenciesParam,
        final ViewModelStore viewModelStoreParam) {
        // Every later provider depends on this one, so it must be assigned first; it holds the
        // dependencies and reads the printer manager lazily.
        printerManagerProvider = new PrinterManagerProvider(printerSettingsViewDependenciesParam);
        // SingleCheck keeps the first use case it creates, so later gets return that same
        // instance; the four use cases each get their own cache but share one printer manager
        // provider.
        getPrintersUseCaseProvider = SingleCheck.provider(GetPrintersUseCase_Factory.create(printerManagerProvider));
        getDefaultPrinterUseCaseProvider = SingleCheck.provider(GetDefaultPrinterUseCase_Factory.create(printerManagerProvider));
        setDefaultPrinterUseCaseProvider = SingleCheck.provider(SetDefaultPrinterUseCase_Factory.create(printerManagerProvider));
        reloadPrintersUseCaseProvider = SingleCheck.provider(ReloadPrintersUseCase_Factory.create(printerManagerProvider));
        // DoubleCheck creates the factory lazily and at most once, even with concurrent callers.
        // The use cases go in as providers, not instances, so nothing in this chain is built until
        // the first injection asks for the factory.
        providePrinterSettingsModelFactoryProvider =
            DoubleCheck.provider(
                PrinterSettingsViewModule_ProvidePrinterSettingsModelFactoryFactory.create(printerSettingsViewModuleParam, getPrintersUseCaseProvider, getDefaultPrinterUseCaseProvider, setDefaultPrinterUseCaseProvider, reloadPrintersUseCaseProvider));
    }

    @Override
    public void inject(FragmentPrinterSettings view) {
        // The public entry point only delegates; the returned instance is dropped.
        injectFragmentPrinterSettings(view);
    }

    private FragmentPrinterSettings injectFragmentPrinterSettings(FragmentPrinterSettings instance) {
        // Sets the fragment's model field through the members injector, using a model produced at
        // this moment rather than one held by the component.
        FragmentPrinterSettings_MembersInjector.injectModel(instance, printerSettingsModel());
        return instance;
    }

    /**
     * Both inputs are required and may be set in any order; setters reject null at once, while
     * build reports an input that was never set.
     */
    private static final class Builder implements PrinterSettingsViewComponent.Builder {
        private ViewModelStore viewModelStore;

        private PrinterSettingsViewDependencies printerSettingsViewDependencies;

        @Override
        public Builder viewModelStore(ViewModelStore viewModelStore) {
            // A null store fails here with NullPointerException rather than later inside build.
            this.viewModelStore = Preconditions.checkNotNull(viewModelStore);
            return this;
        }

        @Override
        public Builder printerSettingsViewDependencies(
            PrinterSettingsViewDependencies printerSettingsViewDependencies) {
            this.printerSettingsViewDependencies = Preconditions.checkNotNull(printerSettingsViewDependencies);
            return this;
        }

        @Override
        public PrinterSettingsViewComponent build() {
            // Throws IllegalStateException naming ViewModelStore if the setter was never called;
            // the next line does the same for the dependencies.
            Preconditions.checkBuilderRequirement(viewModelStore, ViewModelStore.class);
            Preconditions.checkBuilderRequirement(printerSettingsViewDependencies, PrinterSettingsViewDependencies.class);
            // A new module is created for each build, so separate components never share module
            // state.
            return new DaggerPrinterSettingsViewComponent(new PrinterSettingsViewModule(), printerSettingsViewDependencies, viewModelStore);
        }
    }

    /**
     * Bridges the dependencies interface to the Provider type the use-case factories expect.
     */
    private static class PrinterManagerProvider implements Provider<PrintersManager> {
        private final PrinterSettingsViewDependencies printerSettingsViewDependencies;

        PrinterManagerProvider(PrinterSettingsViewDependencies printerSettingsViewDependencies) {
            this.printerSettingsViewDependencies = printerSettingsViewDependencies;
        }

        @Override
        public PrintersManager get() {
            // Each get calls the dependencies again; a null result fails here with
            // NullPointerException instead of reaching a use case.
            return Preconditions.checkNotNullFromComponent(printerSettingsViewDependencies.printerManager());
        }
    }
}
