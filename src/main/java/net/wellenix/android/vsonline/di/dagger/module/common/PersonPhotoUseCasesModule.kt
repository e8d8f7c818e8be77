/*
 * Builds the person photo use cases by hand, mostly pairing an online variant that works through
 * AttachmentService with an offline variant backed by the repository scope provider. Every use
 * case receives the same injected CoroutineContext. The combined attach and find use cases are
 * graph bindings, and the legacy attach and find use cases build on them together with
 * CreatePersonPhotoUseCase. Several online and offline variants are constructed inline rather than
 * injected, so each provider creates its own copies. All providers are @Reusable, which lets
 * Dagger cache instances without promising exactly one.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import dagger.Module
import dagger.Provides
import dagger.Reusable
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.api.vscloud.services.AttachmentService
import net.wellenix.android.vsonline.domain.attachment.factory.AttachmentFactory
import net.wellenix.android.vsonline.domain.attachment.usecase.AttachPersonPhotoToScanLegacyUseCase
import net.wellenix.android.vsonline.domain.attachment.usecase.AttachPersonPhotoToScanOfflineUseCase
import net.wellenix.android.vsonline.domain.attachment.usecase.AttachPersonPhotoToScanOnlineUseCase
import net.wellenix.android.vsonline.domain.attachment.usecase.AttachPersonPhotoToScanUseCase
import net.wellenix.android.vsonline.domain.attachment.usecase.AttachPersonPhotoToScanUseCaseImpl
import net.wellenix.android.vsonline.domain.attachment.usecase.CreatePersonPhotoUseCase
import net.wellenix.android.vsonline.domain.attachment.usecase.CreatePersonPhotoUseCaseImpl
import net.wellenix.android.vsonline.domain.attachment.usecase.DeletePersonPhotoUseCase
import net.wellenix.android.vsonline.domain.attachment.usecase.FindPersonPhotoLegacyUseCase
import net.wellenix.android.vsonline.domain.attachment.usecase.FindPersonPhotoOfflineUseCase
import net.wellenix.android.vsonline.domain.attachment.usecase.FindPersonPhotoOnlineUseCase
import net.wellenix.android.vsonline.domain.attachment.usecase.FindPersonPhotoUseCase
import net.wellenix.android.vsonline.domain.attachment.usecase.FindPersonPhotoUseCaseImpl
import net.wellenix.android.vsonline.domain.attachment.usecase.LoadPersonPhotoUseCase
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope

@Module
internal object PersonPhotoUseCasesModule {

    /**
     * Depends on the CreatePersonPhotoUseCase and AttachPersonPhotoToScanUseCase bindings below,
     * so those are built first and passed in.
     */
    @JvmStatic
    @Provides
    @Reusable
    fun provideAttachPersonPhotoToScanLegacyUseCase(
        coroutineContext: CoroutineContext,
        repositoryScopeProvider: RepositoryProvider<RepositoryScope>,
        createPersonPhoto: CreatePersonPhotoUseCase,
        attachPersonPhotoToScan: AttachPersonPhotoToScanUseCase,
    ): AttachPersonPhotoToScanLegacyUseCase = AttachPersonPhotoToScanLegacyUseCase(
        coroutineContext,
        repositoryScopeProvider,
        createPersonPhoto,
        attachPersonPhotoToScan,
    )

    @JvmStatic
    @Provides
    @Reusable
    fun provideCreatePersonPhotoUseCase(
        coroutineContext: CoroutineContext,
        repositoryScopeProvider: RepositoryProvider<RepositoryScope>,
        attachmentFactory: AttachmentFactory,
    ): CreatePersonPhotoUseCase = CreatePersonPhotoUseCaseImpl(
        coroutineContext,
        repositoryScopeProvider,
        attachmentFactory,
    )

    /**
     * Builds the online and offline variants inline and passes them, online first, to
     * AttachPersonPhotoToScanUseCaseImpl; the online one gets the CloudWatchDog and
     * AttachmentService, the offline one only the repository scope provider.
     */
    @JvmStatic
    @Provides
    @Reusable
    fun provideAttachPersonPhotoToScanUseCase(
        coroutineContext: CoroutineContext,
        cloudWatchDog: CloudWatchDog,
        attachmentService: AttachmentService,
        repositoryScopeProvider: RepositoryProvider<RepositoryScope>,
    ): AttachPersonPhotoToScanUseCase = AttachPersonPhotoToScanUseCaseImpl(
        coroutineContext,
        AttachPersonPhotoToScanOnlineUseCase(
            coroutineContext,
            cloudWatchDog,
            attachmentService
        ),
        AttachPersonPhotoToScanOfflineUseCase(
            coroutineContext,
            repositoryScopeProvider,
        )
    )

    /**
     * Unlike the attach and find providers, this passes both the repository scope and the online
     * dependencies to one class instead of splitting them into variants.
     */
    @JvmStatic
    @Provides
    @Reusable
    fun provideDeletePersonPhotoUseCase(
        coroutineContext: CoroutineContext,
        repositoryScopeProvider: RepositoryProvider<RepositoryScope>,
        cloudWatchDog: CloudWatchDog,
        attachmentService: AttachmentService
    ): DeletePersonPhotoUseCase = DeletePersonPhotoUseCase(
        coroutineContext,
        repositoryScopeProvider,
        cloudWatchDog,
        attachmentService,
    )

    /**
     * Builds its own AttachPersonPhotoToScanOfflineUseCase instead of taking the combined attach
     * binding, so only the offline attach path is passed in.
     */
    @JvmStatic
    @Provides
    @Reusable
    fun provideFindPersonPhotoLegacyUseCase(
        coroutineContext: CoroutineContext,
        repositoryScopeProvider: RepositoryProvider<RepositoryScope>,
        findPersonPhoto: FindPersonPhotoUseCase,
        createPersonPhoto: CreatePersonPhotoUseCase
    ): FindPersonPhotoLegacyUseCase = FindPersonPhotoLegacyUseCase(
        coroutineContext,
        repositoryScopeProvider,
        findPersonPhoto,
        createPersonPhoto,
        AttachPersonPhotoToScanOfflineUseCase(
            coroutineContext,
            repositoryScopeProvider,
        )
    )

    /**
     * CloudWatchDog goes to FindPersonPhotoUseCaseImpl itself rather than to either variant, while
     * AttachmentService reaches only the online variant.
     */
    @JvmStatic
    @Provides
    @Reusable
    fun provideFindPersonPhotoUseCase(
        coroutineContext: CoroutineContext,
        cloudWatchDog: CloudWatchDog,
        attachmentService: AttachmentService,
        repositoryScopeProvider: RepositoryProvider<RepositoryScope>,
    ): FindPersonPhotoUseCase = FindPersonPhotoUseCaseImpl(
        coroutineContext,
        cloudWatchDog,
        FindPersonPhotoOnlineUseCase(coroutineContext, attachmentService),
        FindPersonPhotoOfflineUseCase(coroutineContext, repositoryScopeProvider),
    )

    /**
     * Takes FindPersonPhotoOnlineUseCase directly, not the combined FindPersonPhotoUseCase, so no
     * offline find variant is passed in; the CloudWatchDog goes to LoadPersonPhotoUseCase itself.
     */
    @JvmStatic
    @Provides
    @Reusable
    fun provideLoadPersonPhotoUseCase(
        coroutineContext: CoroutineContext,
        repositoryScopeProvider: RepositoryProvider<RepositoryScope>,
        cloudWatchDog: CloudWatchDog,
        attachmentService: AttachmentService,
        createPersonPhoto: CreatePersonPhotoUseCase
    ): LoadPersonPhotoUseCase = LoadPersonPhotoUseCase(
        coroutineContext,
        repositoryScopeProvider,
        cloudWatchDog,
        FindPersonPhotoOnlineUseCase(coroutineContext, attachmentService),
        createPersonPhoto
    )
}
