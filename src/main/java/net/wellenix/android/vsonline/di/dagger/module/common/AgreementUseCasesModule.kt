/*
 * Supplies the agreement use cases to the Dagger graph, each built by hand from the same injected
 * CoroutineContext and repository scope provider. The use cases depend on each other through the
 * graph: CreateAgreementUseCase feeds CreateSignedAgreementUseCase and GenerateAgreementUseCase,
 * and CreateSignedAgreementUseCase in turn feeds both the legacy attach use case and
 * LoadAgreementUseCase. Dagger resolves that order itself, so the order of the methods here does
 * not matter. Every provider is @Reusable, so Dagger may hand out a cached instance or a fresh
 * one, and none of these objects may rely on being single.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import dagger.Module
import dagger.Provides
import dagger.Reusable
import kotlin.coroutines.CoroutineContext
import net.wellenix.android.vsonline.domain.agreement.AttachAgreementToScanLegacyUseCase
import net.wellenix.android.vsonline.domain.agreement.AttachAgreementToScanOfflineUseCase
import net.wellenix.android.vsonline.domain.agreement.AttachAgreementToScanOnlineUseCase
import net.wellenix.android.vsonline.domain.agreement.AttachAgreementToScanUseCase
import net.wellenix.android.vsonline.domain.agreement.AttachAgreementToScanUseCaseImpl
import net.wellenix.android.vsonline.domain.agreement.CreateAgreementUseCase
import net.wellenix.android.vsonline.domain.agreement.CreateAgreementUseCaseImpl
import net.wellenix.android.vsonline.domain.agreement.CreateSignedAgreementUseCase
import net.wellenix.android.vsonline.domain.agreement.CreateSignedAgreementUseCaseImpl
import net.wellenix.android.vsonline.domain.agreement.GenerateAgreementUseCase
import net.wellenix.android.vsonline.domain.agreement.LoadAgreementUseCase
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.api.vscloud.services.AttachmentService
import net.wellenix.android.vsonline.domain.attachment.factory.AttachmentFactory
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.settings.AgreementSettingsStorage

@Module
object AgreementUseCasesModule {

    /**
     * Wraps the signed-agreement creator and the scan attach use case into the legacy entry point;
     * both arrive already built by the other providers in this module.
     */
    @Provides
    @Reusable
    @JvmStatic
    fun provideAttachAgreementToScanLegacyUseCase(
        coroutineContext: CoroutineContext,
        repositoryScopeProvider: RepositoryProvider<RepositoryScope>,
        createSignedAgreement: CreateSignedAgreementUseCase,
        attachAgreementToScan: AttachAgreementToScanUseCase
    ): AttachAgreementToScanLegacyUseCase {
        return AttachAgreementToScanLegacyUseCase(
            coroutineContext = coroutineContext,
            repositoryScopeProvider = repositoryScopeProvider,
            createSignedAgreement = createSignedAgreement,
            attachAgreementToScan = attachAgreementToScan
        )
    }

    /**
     * Binds the interface to its Impl; the CreateAgreementUseCase it receives comes from
     * provideCreateAgreementUseCase below, and the AttachmentFactory from elsewhere in the graph.
     */
    @Provides
    @Reusable
    @JvmStatic
    fun provideCreateSignedAgreementUseCase(
        coroutineContext: CoroutineContext,
        repositoryScopeProvider: RepositoryProvider<RepositoryScope>,
        createAgreement: CreateAgreementUseCase,
        attachmentFactory: AttachmentFactory
    ): CreateSignedAgreementUseCase {
        return CreateSignedAgreementUseCaseImpl(
            coroutineContext = coroutineContext,
            repositoryScopeProvider = repositoryScopeProvider,
            createAgreement = createAgreement,
            attachmentFactory = attachmentFactory
        )
    }

    /**
     * Base of the chain: it needs only the context and repository scope, so it has no dependency
     * on the other use cases here.
     */
    @Provides
    @Reusable
    @JvmStatic
    fun provideCreateAgreementUseCase(
        coroutineContext: CoroutineContext,
        repositoryScopeProvider: RepositoryProvider<RepositoryScope>
    ): CreateAgreementUseCase {
        return CreateAgreementUseCaseImpl(
            coroutineContext = coroutineContext,
            repositoryScopeProvider = repositoryScopeProvider
        )
    }

    /**
     * The online and offline variants are constructed inline rather than provided, so they cannot
     * be injected on their own and each AttachAgreementToScanUseCaseImpl gets its own pair. Online
     * uses the cloud watchdog and attachment service, offline only the repository scope; all three
     * share the same coroutine context.
     */
    @Provides
    @Reusable
    @JvmStatic
    fun provideAttachAgreementToScanUseCase(
        coroutineContext: CoroutineContext,
        cloudWatchDog: CloudWatchDog,
        attachmentService: AttachmentService,
        repositoryScopeProvider: RepositoryProvider<RepositoryScope>
    ): AttachAgreementToScanUseCase {
        return AttachAgreementToScanUseCaseImpl(
            coroutineContext = coroutineContext,
            attachAgreementToScanOnline = AttachAgreementToScanOnlineUseCase(
                coroutineContext = coroutineContext,
                cloudWatchDog = cloudWatchDog,
                attachmentService = attachmentService
            ),
            attachAgreementToScanOffline = AttachAgreementToScanOfflineUseCase(
                coroutineContext = coroutineContext,
                repositoryScopeProvider = repositoryScopeProvider
            )
        )
    }

    /**
     * The agreementSettingsStorage argument is a RepositoryProvider of AgreementSettingsStorage,
     * not the storage itself, and is passed through unchanged.
     */
    @Provides
    @Reusable
    @JvmStatic
    fun provideGenerateAgreementUseCase(
        coroutineContext: CoroutineContext,
        repositoryScopeProvider: RepositoryProvider<RepositoryScope>,
        agreementSettingsStorage: RepositoryProvider<AgreementSettingsStorage>,
        createAgreement: CreateAgreementUseCase
    ): GenerateAgreementUseCase {
        return GenerateAgreementUseCase(
            coroutineContext = coroutineContext,
            repositoryScopeProvider = repositoryScopeProvider,
            agreementSettingsStorage = agreementSettingsStorage,
            createAgreement = createAgreement
        )
    }

    /**
     * Takes both the cloud services and CreateSignedAgreementUseCase; the named arguments mean a
     * renamed constructor parameter breaks compilation here rather than silently swapping values.
     */
    @Provides
    @Reusable
    @JvmStatic
    fun provideLoadAgreementUseCase(
        coroutineContext: CoroutineContext,
        repositoryScopeProvider: RepositoryProvider<RepositoryScope>,
        cloudWatchDog: CloudWatchDog,
        attachmentService: AttachmentService,
        createSignedAgreement: CreateSignedAgreementUseCase
    ): LoadAgreementUseCase {
        return LoadAgreementUseCase(
            coroutineContext = coroutineContext,
            repositoryScopeProvider = repositoryScopeProvider,
            cloudWatchDog = cloudWatchDog,
            attachmentService = attachmentService,
            createSignedAgreement = createSignedAgreement
        )
    }
}
