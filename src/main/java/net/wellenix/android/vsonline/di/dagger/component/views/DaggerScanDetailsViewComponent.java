/*
 * Builds the objects for the scan details screen from one scan id and one
 * ScanDetailsViewDependencies instance. The Factory checks its inputs and calls the private
 * constructor, which stores both values and wires a chain of Providers in initialize; the accessor
 * methods then hand out the results. Objects taken from the dependencies are fetched through small
 * Provider classes that call the matching dependencies method on every get() and throw if it
 * returns null. Several use cases built on them are cached once per component, and the view model
 * factory is held behind DoubleCheck; the screening payload use case is built anew on each
 * request, tied to this component's scan id.
 */
package net.wellenix.android.vsonline.di.dagger.component.views;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.core.account.context.AccountContext;
import net.wellenix.android.vsonline.di.api.ApiDependencies;
import net.wellenix.android.vsonline.di.api.views.ScanDetailsViewDependencies;
import net.wellenix.android.vsonline.di.dagger.module.views.ScanDetailsViewModule_ProvideCoroutineContextFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.ScanDetailsViewModule_ProvideScanDetailsViewModelFactoryFactory;
import net.wellenix.android.vsonline.domain.agreement.AttachAgreementToScanLegacyUseCase;
import net.wellenix.android.vsonline.domain.agreement.GenerateAgreementUseCase;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;
import net.wellenix.android.vsonline.domain.api.vscloud.services.ScanService;
import net.wellenix.android.vsonline.domain.attachment.usecase.AttachPersonPhotoToScanLegacyUseCase;
import net.wellenix.android.vsonline.domain.attachment.usecase.DeletePersonPhotoUseCase;
import net.wellenix.android.vsonline.domain.attachment.usecase.FindPersonPhotoLegacyUseCase;
import net.wellenix.android.vsonline.domain.common.CreateScreeningRequestPayloadUseCase;
import net.wellenix.android.vsonline.domain.common.GetCurrentScanEntityUseCase;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;
import net.wellenix.android.vsonline.domain.common.ScanToScreeningRequestPayloadMapperImpl;
import net.wellenix.android.vsonline.domain.scan.usecase.CheckZipCodeUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.CheckZipCodeUseCase_Factory;
import net.wellenix.android.vsonline.domain.scan.usecase.GetAgeLevelUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.GetAgeLevelUseCase_Factory;
import net.wellenix.android.vsonline.domain.scan.usecase.GetGroupUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.GetGroupUseCase_Factory;
import net.wellenix.android.vsonline.domain.scan.usecase.GetProfileUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.GetProfileUseCase_Factory;
import net.wellenix.android.vsonline.domain.scan.usecase.GetScanUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.GetScanUseCase_Factory;
import net.wellenix.android.vsonline.domain.scan.usecase.UpdateScanUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.UpdateScanUseCase_Factory;
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage;
import net.wellenix.android.vsonline.domain.settings.ScanSettingsStorage;
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage;
import net.wellenix.android.vsonline.domain.settings.usecase.GetAccountSettingsUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.GetAccountSettingsUseCase_Factory;
import net.wellenix.android.vsonline.domain.settings.usecase.GetScanSettingsUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.GetScanSettingsUseCase_Factory;
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase_Factory;
import net.wellenix.android.vsonline.screening.di.ScreeningViewDependencies;
import net.wellenix.android.vsonline.screening.usecase.GetScreeningRequestPayloadUseCase;
import net.wellenix.android.vsonline.screening.usecase.SyncScreeningSubscriptionsUseCase;

public final class DaggerScanDetailsViewComponent implements ScanDetailsViewComponent {

    /**
     * Returns a new Factory on each call; this is the only way in, since the constructor is
     * private.
     */
    public static ScanDetailsViewComponent.Factory factory() {
        return new Factory();
    }

    private final ScanDetailsViewDependencies scanDetailsViewDependencies;
    /**
     * Boxed from the primitive long that Factory.create receives, so it is never null here; read
     * only by createScreeningRequestPayloadUseCase.
     */
    private final Long scanId;
    /**
     * This field and the Provider fields after it are assigned once in initialize. Only
     * provideScanDetailsViewModelFactoryProvider is read after that, by viewModelFactory(); the
     * rest serve only as inputs wired together inside initialize.
     */
    private Provider<EventBus> eventBusProvider;
    private Provider<RepositoryProvider<ScanSettingsStorage>> scanSettingsStorageProvider;
    private Provider<GetScanSettingsUseCase> getScanSettingsUseCaseProvider;
    private Provider<GetAgeLevelUseCase> getAgeLevelUseCaseProvider;
    private Provider<RepositoryProvider<AccountSettingsStorage>> accountSettingsStorageProvider;
    private Provider<GetAccountSettingsUseCase> getAccountSettingsUseCaseProvider;
    private Provider<ScanService> scanServiceProvider;
    private Provider<CloudWatchDog> cloudWatchDogProvider;
    private Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;
    private Provider<UpdateScanUseCase> updateScanUseCaseProvider;
    private Provider<AttachPersonPhotoToScanLegacyUseCase> attachPersonPhotoToScanProvider;
    private Provider<DeletePersonPhotoUseCase> deletePersonPhotoProvider;
    private Provider<AttachAgreementToScanLegacyUseCase> attachAgreementToScanProvider;
    private Provider<GetScanUseCase> getScanUseCaseProvider;
    private Provider<FindPersonPhotoLegacyUseCase> findPersonPhotoLegacyProvider;
    private Provider<GetGroupUseCase> getGroupUseCaseProvider;
    private Provider<GenerateAgreementUseCase> generateAgreementProvider;
    private Provider<GetProfileUseCase> getProfileUseCaseProvider;
    private Provider<RepositoryProvider<UserSettingsStorage>> userSettingsStorageProvider;
    private Provider<GetUserSettingsUseCase> getUserSettingsUseCaseProvider;
    private Provider<CheckZipCodeUseCase> checkZipCodeUseCaseProvider;
    private Provider<CoroutineContext> provideCoroutineContextProvider;
    private Provider<AccountContext.Provider> accountContextProvider;
    private Provider<ViewModelProvider.Factory> provideScanDetailsViewModelFactoryProvider;

    private DaggerScanDetailsViewComponent(ScanDetailsViewDependencies scanDetailsViewDependencies,
                                           Long scanId) {

        // Both values are stored before initialize runs, so the helper methods that read these
        // fields later see them set.
        this.scanDetailsViewDependencies = scanDetailsViewDependencies;
        this.scanId = scanId;
        initialize(scanDetailsViewDependencies, scanId);
    }

    /**
     * Builds a new instance on every call and fetches the repository scope provider from the
     * dependencies at once, not through repositoryScopeProvider. checkNotNullFromComponent throws
     * a NullPointerException if the dependencies return null.
     */
    private GetCurrentScanEntityUseCase getCurrentScanEntityUseCase() {
        return new GetCurrentScanEntityUseCase(
                Preconditions.checkNotNullFromComponent(scanDetailsViewDependencies.repositoryScopeProvider())
        );

    }

    /**
     * Nothing is cached: each call creates a new use case, a new GetCurrentScanEntityUseCase and a
     * new mapper. Two calls therefore return two separate objects, both bound to the same scanId.
     */
    private CreateScreeningRequestPayloadUseCase createScreeningRequestPayloadUseCase() {
        return new CreateScreeningRequestPayloadUseCase(
                scanId,
                getCurrentScanEntityUseCase(),
                new ScanToScreeningRequestPayloadMapperImpl()
        );
    }

    /**
     * Assignment order matters: each Factory.create call captures the Provider fields passed to
     * it, so every provider must be assigned before the line that uses it. Moving a line above its
     * inputs would hand null into a factory.
     */
    private void initialize(
            ScanDetailsViewDependencies scanDetailsViewDependencies,
            Long scanId
    ) {

        // Not cached: each get() calls eventBus() on the dependencies again and returns whatever
        // instance they supply.
        eventBusProvider = new EventBusDependencyProvider(scanDetailsViewDependencies);
        scanSettingsStorageProvider = new ScanSettingsStorageDependencyProvider(scanDetailsViewDependencies);
        // SingleCheck keeps the first instance the factory builds for the rest of this component's
        // life, without the locking DoubleCheck uses. Because GetAgeLevelUseCase below takes this
        // cached provider, both see the same GetScanSettingsUseCase.
        getScanSettingsUseCaseProvider = SingleCheck.provider(GetScanSettingsUseCase_Factory.create(scanSettingsStorageProvider));
        getAgeLevelUseCaseProvider = SingleCheck.provider(GetAgeLevelUseCase_Factory.create(getScanSettingsUseCaseProvider));
        accountSettingsStorageProvider = new AccountSettingsStorageDependencyProvider(scanDetailsViewDependencies);
        // Also cached with SingleCheck. The storage provider it wraps is read lazily from the
        // dependencies, not at wiring time.
        getAccountSettingsUseCaseProvider = SingleCheck.provider(GetAccountSettingsUseCase_Factory.create(accountSettingsStorageProvider));
        scanServiceProvider = new ScanServiceDependencyProvider(scanDetailsViewDependencies);
        cloudWatchDogProvider = new CloudWatchDogDependencyProvider(scanDetailsViewDependencies);
        // Shared input for the update, get-scan, group, profile and zip-code use cases below, so
        // it must be assigned before the first of them. getCurrentScanEntityUseCase does not go
        // through it.
        repositoryScopeProvider = new RepositoryScopeDependencyProvider(scanDetailsViewDependencies);
        // Needs the three providers assigned just above. The cached instance is shared by every
        // later consumer in this component.
        updateScanUseCaseProvider = SingleCheck.provider(UpdateScanUseCase_Factory.create(scanServiceProvider, cloudWatchDogProvider, repositoryScopeProvider));
        // These use cases are passed through as they are, not cached: each get() asks the
        // dependencies again.
        attachPersonPhotoToScanProvider = new AttachPersonPhotoToScanDependencyProvider(scanDetailsViewDependencies);
        deletePersonPhotoProvider = new DeletePersonPhotoDependencyProvider(scanDetailsViewDependencies);
        attachAgreementToScanProvider = new AttachAgreementToScanDependencyProvider(scanDetailsViewDependencies);
        // Each of these repository-scope use cases is cached separately, so each gets its own
        // SingleCheck instance per component.
        getScanUseCaseProvider = SingleCheck.provider(GetScanUseCase_Factory.create(repositoryScopeProvider));
        findPersonPhotoLegacyProvider = new FindPersonPhotoLegacyDependencyProvider(scanDetailsViewDependencies);
        getGroupUseCaseProvider = SingleCheck.provider(GetGroupUseCase_Factory.create(repositoryScopeProvider));
        generateAgreementProvider = new GenerateAgreementDependencyProvider(scanDetailsViewDependencies);
        getProfileUseCaseProvider = SingleCheck.provider(GetProfileUseCase_Factory.create(repositoryScopeProvider));
        userSettingsStorageProvider = new UserSettingsStorageDependencyProvider(scanDetailsViewDependencies);
        // The user settings use case is cached the same way as the scan and account settings ones.
        getUserSettingsUseCaseProvider = SingleCheck.provider(
                GetUserSettingsUseCase_Factory.create(
                        userSettingsStorageProvider
                )
        );
        checkZipCodeUseCaseProvider = SingleCheck.provider(CheckZipCodeUseCase_Factory.create(repositoryScopeProvider));
        // Must be assigned before the next line, which captures it for the coroutine context
        // factory.
        accountContextProvider = new AccountContextDependencyProvider(scanDetailsViewDependencies);
        // Not wrapped in SingleCheck or DoubleCheck, so each get() builds a context again. Its one
        // consumer below is held by DoubleCheck, though, so in practice it is asked for only when
        // that factory is first created.
        provideCoroutineContextProvider = ScanDetailsViewModule_ProvideCoroutineContextFactory.create(accountContextProvider);
        // DoubleCheck builds the view model factory lazily and locks, so even with concurrent
        // first calls to viewModelFactory() there is one instance per component; later calls get
        // that same instance. It is built from the fifteen providers listed, in the order the
        // module factory expects.
        provideScanDetailsViewModelFactoryProvider = DoubleCheck.provider(
                ScanDetailsViewModule_ProvideScanDetailsViewModelFactoryFactory.create(
                        eventBusProvider,
                        getAgeLevelUseCaseProvider,
                        getAccountSettingsUseCaseProvider,
                        updateScanUseCaseProvider,
                        attachPersonPhotoToScanProvider,
                        deletePersonPhotoProvider,
                        attachAgreementToScanProvider,
                        getScanUseCaseProvider,
                        findPersonPhotoLegacyProvider,
                        getGroupUseCaseProvider,
                        generateAgreementProvider,
                        getProfileUseCaseProvider,
                        getUserSettingsUseCaseProvider,
                        checkZipCodeUseCaseProvider,
                        provideCoroutineContextProvider
                )
        );
    }

    @Override
    public AccountContext.Provider contextProvider() {
        // Reads straight from the dependencies on each call, not through accountContextProvider.
        // It throws a NullPointerException if they return null.
        return Preconditions.checkNotNullFromComponent(scanDetailsViewDependencies.accountContextProvider());
    }

    @Override
    public RepositoryProvider<AccountSettingsStorage> settingsStorage() {
        // The same instance source as accountSettingsStorageProvider, but fetched directly each
        // time.
        return Preconditions.checkNotNullFromComponent(scanDetailsViewDependencies.accountSettingsStorageProvider());
    }

    @Override
    public GetScreeningRequestPayloadUseCase getScreeningRequestPayload() {
        // Returns a new CreateScreeningRequestPayloadUseCase per call, bound to this component's
        // scanId.
        return createScreeningRequestPayloadUseCase();
    }

    @Override
    public SyncScreeningSubscriptionsUseCase syncScreeningSubscriptions() {
        // Passed through from the dependencies with the same null check; nothing is cached.
        return Preconditions.checkNotNullFromComponent(scanDetailsViewDependencies.syncScreeningSubscriptions());
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
        // The first call triggers creation through the DoubleCheck set up in initialize.
        return provideScanDetailsViewModelFactoryProvider.get();
    }

    @Override
    public Map<Class<? extends ApiDependencies>, ApiDependencies> dependenciesStore() {
        // Each call returns a new immutable single-entry map keyed by
        // ScreeningViewDependencies.class, with this component as the value. Attempts to put or
        // remove throw UnsupportedOperationException.
        return Collections.singletonMap(ScreeningViewDependencies.class, this);
    }

    /**
     * Stateless, so the new instance returned by each factory() call behaves the same.
     */
    private static final class Factory implements ScanDetailsViewComponent.Factory {

        @Override
        public ScanDetailsViewComponent create(
                long scanId,
                ScanDetailsViewDependencies scanDetailsViewDependencies
        ) {

            Preconditions.checkNotNull(scanId);
            // Fails fast with a NullPointerException before any wiring happens. Without this
            // check, the Provider classes would hold null and fail only on first use.
            Preconditions.checkNotNull(scanDetailsViewDependencies);
            // The constructor takes the dependencies first and the scan id second, the reverse of
            // this method's parameters.
            return new DaggerScanDetailsViewComponent(scanDetailsViewDependencies, scanId);
        }
    }

    /**
     * Holds the dependencies and postpones the eventBus() call until get(), so initialize can wire
     * factories before anything is fetched. Every get() repeats the call and the null check. The
     * Provider classes below follow the same pattern, each for one dependencies method.
     */
    private static class EventBusDependencyProvider implements Provider<EventBus> {
        private final ScanDetailsViewDependencies scanDetailsViewDependencies;

        EventBusDependencyProvider(ScanDetailsViewDependencies scanDetailsViewDependencies) {
            this.scanDetailsViewDependencies = scanDetailsViewDependencies;
        }

        @Override
        public EventBus get() {
            return Preconditions.checkNotNullFromComponent(
                    scanDetailsViewDependencies.eventBus()
            );
        }
    }

    /**
     * Feeds GetScanSettingsUseCase_Factory; storage is looked up only when that use case is first
     * built.
     */
    private static class ScanSettingsStorageDependencyProvider implements Provider<RepositoryProvider<ScanSettingsStorage>> {
        private final ScanDetailsViewDependencies scanDetailsViewDependencies;

        ScanSettingsStorageDependencyProvider(ScanDetailsViewDependencies scanDetailsViewDependencies) {
            this.scanDetailsViewDependencies = scanDetailsViewDependencies;
        }

        @Override
        public RepositoryProvider<ScanSettingsStorage> get() {
            return Preconditions.checkNotNullFromComponent(
                    scanDetailsViewDependencies.scanSettingsStorageProvider()
            );
        }
    }

    /**
     * Used in initialize by GetAccountSettingsUseCase_Factory. settingsStorage() reads the same
     * dependencies method directly.
     */
    private static class AccountSettingsStorageDependencyProvider implements Provider<RepositoryProvider<AccountSettingsStorage>> {
        private final ScanDetailsViewDependencies scanDetailsViewDependencies;

        AccountSettingsStorageDependencyProvider(ScanDetailsViewDependencies scanDetailsViewDependencies) {
            this.scanDetailsViewDependencies = scanDetailsViewDependencies;
        }

        @Override
        public RepositoryProvider<AccountSettingsStorage> get() {
            return Preconditions.checkNotNullFromComponent(
                    scanDetailsViewDependencies.accountSettingsStorageProvider()
            );
        }
    }

    /**
     * One of three inputs to UpdateScanUseCase_Factory, along with the watch dog and repository
     * scope providers.
     */
    private static class ScanServiceDependencyProvider implements Provider<ScanService> {
        private final ScanDetailsViewDependencies scanDetailsViewDependencies;

        ScanServiceDependencyProvider(ScanDetailsViewDependencies scanDetailsViewDependencies) {
            this.scanDetailsViewDependencies = scanDetailsViewDependencies;
        }

        @Override
        public ScanService get() {
            return Preconditions.checkNotNullFromComponent(
                    scanDetailsViewDependencies.scanService()
            );
        }
    }

    /**
     * Second input to UpdateScanUseCase_Factory.
     */
    private static class CloudWatchDogDependencyProvider implements Provider<CloudWatchDog> {
        private final ScanDetailsViewDependencies scanDetailsViewDependencies;

        CloudWatchDogDependencyProvider(ScanDetailsViewDependencies scanDetailsViewDependencies) {
            this.scanDetailsViewDependencies = scanDetailsViewDependencies;
        }

        @Override
        public CloudWatchDog get() {
            return Preconditions.checkNotNullFromComponent(
                    scanDetailsViewDependencies.cloudWatchDog()
            );
        }
    }

    /**
     * Shared by five cached use cases, each calling get() through this wrapper when it is built.
     */
    private static class RepositoryScopeDependencyProvider implements Provider<RepositoryProvider<RepositoryScope>> {
        private final ScanDetailsViewDependencies scanDetailsViewDependencies;

        RepositoryScopeDependencyProvider(ScanDetailsViewDependencies scanDetailsViewDependencies) {
            this.scanDetailsViewDependencies = scanDetailsViewDependencies;
        }

        @Override
        public RepositoryProvider<RepositoryScope> get() {
            return Preconditions.checkNotNullFromComponent(
                    scanDetailsViewDependencies.repositoryScopeProvider()
            );
        }
    }

    /**
     * Passed uncached into the view model factory; its result is whatever
     * attachPersonPhotoToScan() returns at that moment.
     */
    private static class AttachPersonPhotoToScanDependencyProvider implements Provider<AttachPersonPhotoToScanLegacyUseCase> {
        private final ScanDetailsViewDependencies scanDetailsViewDependencies;

        AttachPersonPhotoToScanDependencyProvider(ScanDetailsViewDependencies scanDetailsViewDependencies) {
            this.scanDetailsViewDependencies = scanDetailsViewDependencies;
        }

        @Override
        public AttachPersonPhotoToScanLegacyUseCase get() {
            return Preconditions.checkNotNullFromComponent(
                    scanDetailsViewDependencies.attachPersonPhotoToScan()
            );
        }
    }

    /**
     * Passed uncached into the view model factory.
     */
    private static class DeletePersonPhotoDependencyProvider implements Provider<DeletePersonPhotoUseCase> {
        private final ScanDetailsViewDependencies scanDetailsViewDependencies;

        DeletePersonPhotoDependencyProvider(ScanDetailsViewDependencies scanDetailsViewDependencies) {
            this.scanDetailsViewDependencies = scanDetailsViewDependencies;
        }

        @Override
        public DeletePersonPhotoUseCase get() {
            return Preconditions.checkNotNullFromComponent(
                    scanDetailsViewDependencies.deletePersonPhoto()
            );
        }
    }

    /**
     * Passed uncached into the view model factory, alongside the agreement generator below.
     */
    private static class AttachAgreementToScanDependencyProvider implements Provider<AttachAgreementToScanLegacyUseCase> {
        private final ScanDetailsViewDependencies scanDetailsViewDependencies;

        AttachAgreementToScanDependencyProvider(ScanDetailsViewDependencies scanDetailsViewDependencies) {
            this.scanDetailsViewDependencies = scanDetailsViewDependencies;
        }

        @Override
        public AttachAgreementToScanLegacyUseCase get() {
            return Preconditions.checkNotNullFromComponent(
                    scanDetailsViewDependencies.attachAgreementToScan()
            );
        }
    }

    /**
     * Passed uncached into the view model factory.
     */
    private static class FindPersonPhotoLegacyDependencyProvider implements Provider<FindPersonPhotoLegacyUseCase> {
        private final ScanDetailsViewDependencies scanDetailsViewDependencies;

        FindPersonPhotoLegacyDependencyProvider(ScanDetailsViewDependencies scanDetailsViewDependencies) {
            this.scanDetailsViewDependencies = scanDetailsViewDependencies;
        }

        @Override
        public FindPersonPhotoLegacyUseCase get() {
            return Preconditions.checkNotNullFromComponent(
                    scanDetailsViewDependencies.findPersonPhotoLegacy()
            );
        }
    }

    /**
     * Passed uncached into the view model factory.
     */
    private static class GenerateAgreementDependencyProvider implements Provider<GenerateAgreementUseCase> {
        private final ScanDetailsViewDependencies scanDetailsViewDependencies;

        GenerateAgreementDependencyProvider(ScanDetailsViewDependencies scanDetailsViewDependencies) {
            this.scanDetailsViewDependencies = scanDetailsViewDependencies;
        }

        @Override
        public GenerateAgreementUseCase get() {
            return Preconditions.checkNotNullFromComponent(
                    scanDetailsViewDependencies.generateAgreement()
            );
        }
    }

    /**
     * Feeds GetUserSettingsUseCase_Factory, whose result is cached with SingleCheck.
     */
    private static class UserSettingsStorageDependencyProvider implements Provider<RepositoryProvider<UserSettingsStorage>> {
        private final ScanDetailsViewDependencies scanDetailsViewDependencies;

        UserSettingsStorageDependencyProvider(ScanDetailsViewDependencies scanDetailsViewDependencies) {
            this.scanDetailsViewDependencies = scanDetailsViewDependencies;
        }

        @Override
        public RepositoryProvider<UserSettingsStorage> get() {
            return Preconditions.checkNotNullFromComponent(
                    scanDetailsViewDependencies.userSettingsStorageProvider()
            );
        }
    }

    /**
     * Feeds the coroutine context factory; contextProvider() reads the same dependencies method
     * without this wrapper.
     */
    private static class AccountContextDependencyProvider implements Provider<AccountContext.Provider> {
        private final ScanDetailsViewDependencies scanDetailsViewDependencies;

        AccountContextDependencyProvider(ScanDetailsViewDependencies scanDetailsViewDependencies) {
            this.scanDetailsViewDependencies = scanDetailsViewDependencies;
        }

        @Override
        public AccountContext.Provider get() {
            return Preconditions.checkNotNullFromComponent(
                    scanDetailsViewDependencies.accountContextProvider()
            );
        }
    }
}
