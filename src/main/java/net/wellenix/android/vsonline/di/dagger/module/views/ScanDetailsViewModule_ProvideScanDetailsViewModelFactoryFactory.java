/*
 * Assembles the ViewModelProvider.Factory for the scan details screen from an EventBus, thirteen
 * use cases and a source of CoroutineContext. Each get call resolves the EventBus and the use case
 * providers once. It forwards them, with the CoroutineContext provider still unresolved, to the
 * static ScanDetailsViewModule.provideScanDetailsViewModelFactory, and a null result from that
 * method raises NullPointerException. The constructor and create take the same fifteen providers
 * in the same order. The static provide method mirrors the module signature, so it can be called
 * directly.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.agreement.AttachAgreementToScanLegacyUseCase;
import net.wellenix.android.vsonline.domain.agreement.GenerateAgreementUseCase;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.attachment.usecase.AttachPersonPhotoToScanLegacyUseCase;
import net.wellenix.android.vsonline.domain.attachment.usecase.DeletePersonPhotoUseCase;
import net.wellenix.android.vsonline.domain.attachment.usecase.FindPersonPhotoLegacyUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.CheckZipCodeUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.GetAgeLevelUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.GetGroupUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.GetProfileUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.GetScanUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.UpdateScanUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.GetAccountSettingsUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase;

public final class ScanDetailsViewModule_ProvideScanDetailsViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<GetAgeLevelUseCase> getAgeLevelProvider;
    private final Provider<GetAccountSettingsUseCase> getAccountSettingsProvider;
    private final Provider<UpdateScanUseCase> updateScanProvider;
    private final Provider<AttachPersonPhotoToScanLegacyUseCase> attachPersonPhotoToScanProvider;
    private final Provider<DeletePersonPhotoUseCase> deletePersonPhotoProvider;
    private final Provider<AttachAgreementToScanLegacyUseCase> attachAgreementToScanProvider;
    private final Provider<GetScanUseCase> getScanProvider;
    private final Provider<FindPersonPhotoLegacyUseCase> findPersonPhotoProvider;
    /**
     * Holds the provider of GetGroupUseCase, which fills the getScanGroup parameter of the module
     * method.
     */
    private final Provider<GetGroupUseCase> getScanGroupProvider;
    private final Provider<GenerateAgreementUseCase> generateAgreementProvider;
    /**
     * Despite its field name, this holds a GetProfileUseCase provider. It is resolved twelfth
     * among the fourteen eager lookups and fills the GetProfileUseCase parameter.
     */
    private final Provider<GetProfileUseCase> getStatisticProvider;
    private final Provider<GetUserSettingsUseCase> getUserSettingsProvider;
    private final Provider<CheckZipCodeUseCase> checkZipCodeProvider;
    /**
     * This is the only provider that this class never resolves. It is passed through whole, so the
     * module method decides when, and how many times, a CoroutineContext is obtained.
     */
    private final Provider<CoroutineContext> coroutineContextProvider;

    /**
     * Every dependency has a distinct type, so a misplaced argument fails to compile instead of
     * silently swapping two use cases. The order must still match create and the module method.
     */
    public ScanDetailsViewModule_ProvideScanDetailsViewModelFactoryFactory(Provider<EventBus> eventBusProvider, Provider<GetAgeLevelUseCase> getAgeLevelProvider, Provider<GetAccountSettingsUseCase> getAccountSettingsProvider, Provider<UpdateScanUseCase> updateScanProvider, Provider<AttachPersonPhotoToScanLegacyUseCase> attachPersonPhotoToScanProvider, Provider<DeletePersonPhotoUseCase> deletePersonPhotoProvider, Provider<AttachAgreementToScanLegacyUseCase> attachAgreementToScanProvider, Provider<GetScanUseCase> getScanProvider, Provider<FindPersonPhotoLegacyUseCase> findPersonPhotoProvider, Provider<GetGroupUseCase> getScanGroupProvider, Provider<GenerateAgreementUseCase> generateAgreementProvider, Provider<GetProfileUseCase> getStatisticProvider, Provider<GetUserSettingsUseCase> getUserSettingsProvider, Provider<CheckZipCodeUseCase> checkZipCodeProvider, Provider<CoroutineContext> coroutineContextProvider) {
        this.eventBusProvider = eventBusProvider;
        this.getAgeLevelProvider = getAgeLevelProvider;
        this.getAccountSettingsProvider = getAccountSettingsProvider;
        this.updateScanProvider = updateScanProvider;
        this.attachPersonPhotoToScanProvider = attachPersonPhotoToScanProvider;
        this.deletePersonPhotoProvider = deletePersonPhotoProvider;
        this.attachAgreementToScanProvider = attachAgreementToScanProvider;
        this.getScanProvider = getScanProvider;
        this.findPersonPhotoProvider = findPersonPhotoProvider;
        this.getScanGroupProvider = getScanGroupProvider;
        this.generateAgreementProvider = generateAgreementProvider;
        this.getStatisticProvider = getStatisticProvider;
        this.getUserSettingsProvider = getUserSettingsProvider;
        this.checkZipCodeProvider = checkZipCodeProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // The fourteen get calls run left to right in parameter order before the module method
        // starts, so a provider that throws stops construction before the module is entered. The
        // last argument is passed as a Provider, not as a resolved value.
        return provideScanDetailsViewModelFactory(eventBusProvider.get(), getAgeLevelProvider.get(), getAccountSettingsProvider.get(), updateScanProvider.get(), attachPersonPhotoToScanProvider.get(), deletePersonPhotoProvider.get(), attachAgreementToScanProvider.get(), getScanProvider.get(), findPersonPhotoProvider.get(), getScanGroupProvider.get(), generateAgreementProvider.get(), getStatisticProvider.get(), getUserSettingsProvider.get(), checkZipCodeProvider.get(), coroutineContextProvider);
    }

    /**
     * create only stores the providers. No use case is built until get is called, and each get
     * call builds the set again.
     */
    public static ScanDetailsViewModule_ProvideScanDetailsViewModelFactoryFactory create(Provider<EventBus> eventBusProvider, Provider<GetAgeLevelUseCase> getAgeLevelProvider, Provider<GetAccountSettingsUseCase> getAccountSettingsProvider, Provider<UpdateScanUseCase> updateScanProvider, Provider<AttachPersonPhotoToScanLegacyUseCase> attachPersonPhotoToScanProvider, Provider<DeletePersonPhotoUseCase> deletePersonPhotoProvider, Provider<AttachAgreementToScanLegacyUseCase> attachAgreementToScanProvider, Provider<GetScanUseCase> getScanProvider, Provider<FindPersonPhotoLegacyUseCase> findPersonPhotoProvider, Provider<GetGroupUseCase> getScanGroupProvider, Provider<GenerateAgreementUseCase> generateAgreementProvider, Provider<GetProfileUseCase> getStatisticProvider, Provider<GetUserSettingsUseCase> getUserSettingsProvider, Provider<CheckZipCodeUseCase> checkZipCodeProvider, Provider<CoroutineContext> coroutineContextProvider) {
        return new ScanDetailsViewModule_ProvideScanDetailsViewModelFactoryFactory(eventBusProvider, getAgeLevelProvider, getAccountSettingsProvider, updateScanProvider, attachPersonPhotoToScanProvider, deletePersonPhotoProvider, attachAgreementToScanProvider, getScanProvider, findPersonPhotoProvider, getScanGroupProvider, generateAgreementProvider, getStatisticProvider, getUserSettingsProvider, checkZipCodeProvider, coroutineContextProvider);
    }

    /**
     * The parameters match the module method one to one, including Provider<CoroutineContext>, so
     * a caller that already holds resolved use cases can build the factory without creating this
     * class.
     */
    public static ViewModelProvider.Factory provideScanDetailsViewModelFactory(EventBus bus, GetAgeLevelUseCase getAgeLevel, GetAccountSettingsUseCase getAccountSettings, UpdateScanUseCase updateScan, AttachPersonPhotoToScanLegacyUseCase attachPersonPhotoToScan, DeletePersonPhotoUseCase deletePersonPhoto, AttachAgreementToScanLegacyUseCase attachAgreementToScan, GetScanUseCase getScan, FindPersonPhotoLegacyUseCase findPersonPhoto, GetGroupUseCase getScanGroup, GenerateAgreementUseCase generateAgreement, GetProfileUseCase getStatistic, GetUserSettingsUseCase getUserSettings, CheckZipCodeUseCase checkZipCode, Provider<CoroutineContext> coroutineContextProvider) {
        // If the module method returns null, checkNotNullFromProvides throws NullPointerException
        // here.
        return Preconditions.checkNotNullFromProvides(ScanDetailsViewModule.provideScanDetailsViewModelFactory(bus, getAgeLevel, getAccountSettings, updateScan, attachPersonPhotoToScan, deletePersonPhoto, attachAgreementToScan, getScan, findPersonPhoto, getScanGroup, generateAgreement, getStatistic, getUserSettings, checkZipCode, coroutineContextProvider));
    }
}
