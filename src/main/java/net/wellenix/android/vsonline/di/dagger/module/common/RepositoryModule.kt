/*
 * Registers, in a Dagger map multibinding, one factory per scan repository interface, keyed by
 * that interface's class through RepositoryFactoryKey. Each factory is a lambda that takes a
 * DatabaseComponent<RoomSession> and builds the matching implementation around it, so a repository
 * can be created once a database component exists rather than when the graph is built. Every
 * lambda returns Any, so the compiler does not check that a key's interface matches the object its
 * factory builds. Whoever reads the map must cast the result to the keyed interface.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import net.wellenix.android.vsonline.data.base.DatabaseComponent
import net.wellenix.android.vsonline.data.room.RoomSession
import net.wellenix.android.vsonline.di.dagger.RepositoryFactoryKey
import net.wellenix.android.vsonline.domain.scan.repository.AgreementRepository
import net.wellenix.android.vsonline.domain.scan.repository.AlertsRepository
import net.wellenix.android.vsonline.domain.scan.repository.GroupRepository
import net.wellenix.android.vsonline.domain.scan.repository.HistoryRepository
import net.wellenix.android.vsonline.domain.scan.repository.PhotoRepository
import net.wellenix.android.vsonline.domain.scan.repository.ProfileRepository
import net.wellenix.android.vsonline.domain.scan.repository.ScanRepository
import net.wellenix.android.vsonline.domain.scan.repository.StateRepository
import net.wellenix.android.vsonline.domain.scan.repository.TagRepository
import net.wellenix.android.vsonline.domain.scan.repository.ZipCodesRepository
import net.wellenix.android.vsonline.data.scan.AgreementRepositoryImpl
import net.wellenix.android.vsonline.data.scan.AlertsRepositoryImpl
import net.wellenix.android.vsonline.data.scan.GroupRepositoryImpl
import net.wellenix.android.vsonline.data.scan.HistoryRepositoryImpl
import net.wellenix.android.vsonline.data.scan.PhotoRepositoryImpl
import net.wellenix.android.vsonline.data.scan.ProfileRepositoryImpl
import net.wellenix.android.vsonline.data.scan.ScanRepositoryImpl
import net.wellenix.android.vsonline.data.scan.StateRepositoryImpl
import net.wellenix.android.vsonline.data.scan.TagRepositoryImpl
import net.wellenix.android.vsonline.data.scan.ZipCodesRepositoryImpl

@Module
open class RepositoryModule {
    /**
     * The provider only returns the lambda; each call of that lambda builds a new
     * TagRepositoryImpl around the component it is given, and nothing is cached here. The other
     * providers in this module without extra parameters follow the same pattern.
     */
    @Provides
    @IntoMap
    @RepositoryFactoryKey(TagRepository::class)
    fun provideTagRepositoryFactory(): (DatabaseComponent<RoomSession>) -> Any = { TagRepositoryImpl(it) }

    @Provides
    @IntoMap
    @RepositoryFactoryKey(ScanRepository::class)
    fun provideScanRepositoryFactory(): (DatabaseComponent<RoomSession>) -> Any = { ScanRepositoryImpl(it) }

    @Provides
    @IntoMap
    @RepositoryFactoryKey(GroupRepository::class)
    fun provideGroupRepositoryFactory(): (DatabaseComponent<RoomSession>) -> Any = { GroupRepositoryImpl(it) }

    @Provides
    @IntoMap
    @RepositoryFactoryKey(ProfileRepository::class)
    fun provideProfileRepositoryFactory(): (DatabaseComponent<RoomSession>) -> Any = { ProfileRepositoryImpl(it) }

    @Provides
    @IntoMap
    @RepositoryFactoryKey(AgreementRepository::class)
    fun provideAgreementRepositoryFactory(): (DatabaseComponent<RoomSession>) -> Any = { AgreementRepositoryImpl(it) }

    @Provides
    @IntoMap
    @RepositoryFactoryKey(PhotoRepository::class)
    fun providePhotoRepositoryFactory(): (DatabaseComponent<RoomSession>) -> Any = { PhotoRepositoryImpl(it) }

    @Provides
    @IntoMap
    @RepositoryFactoryKey(HistoryRepository::class)
    fun provideHistoryRepositoryFactory(): (DatabaseComponent<RoomSession>) -> Any = { HistoryRepositoryImpl(it) }

    /**
     * This is the only provider here with a dependency: Dagger supplies Context when it builds the
     * map, and the lambda captures it. Every StateRepositoryImpl made by this factory therefore
     * gets that same Context, plus the component passed at call time.
     */
    @Provides
    @IntoMap
    @RepositoryFactoryKey(StateRepository::class)
    fun provideStateRepositoryFactory(context: Context): (DatabaseComponent<RoomSession>) -> Any = {
        StateRepositoryImpl(
            context,
            it
        )
    }

    @Provides
    @IntoMap
    @RepositoryFactoryKey(ZipCodesRepository::class)
    fun provideZipCodesRepositoryFactory(): (DatabaseComponent<RoomSession>) -> Any = { ZipCodesRepositoryImpl(it) }

    /**
     * Dagger fails at compile time on duplicate keys in a map multibinding, so each new repository
     * needs its own interface class as key.
     */
    @Provides
    @IntoMap
    @RepositoryFactoryKey(AlertsRepository::class)
    fun provideAlertsRepositoryFactory(): (DatabaseComponent<RoomSession>) -> Any = { AlertsRepositoryImpl(it) }
}
