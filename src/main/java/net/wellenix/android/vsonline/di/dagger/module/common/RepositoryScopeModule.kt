/*
 * Builds the per-account data layer on Room. The singleton RepositoryProvider gets a function from
 * an account id string to a RepositoryScope. That function opens a Room database named after the
 * id, wraps it in a DatabaseComponent and pairs it with one shared RepositoryFactory. The
 * RepositoryFactory creates repositories from a map of constructor functions keyed by Java class,
 * which the graph injects.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.reflect.KClass
import kotlin.reflect.full.cast

import androidx.room.Room

import net.wellenix.android.vsonline.data.base.DatabaseComponent
import net.wellenix.android.vsonline.data.base.RepositoryFactory
import net.wellenix.android.vsonline.data.common.RepositoryProviderImpl
import net.wellenix.android.vsonline.data.room.DatabaseComponentImpl
import net.wellenix.android.vsonline.data.room.Migration2To3
import net.wellenix.android.vsonline.data.room.Migration3To4
import net.wellenix.android.vsonline.data.room.Migration4To5
import net.wellenix.android.vsonline.data.room.Migration5To6
import net.wellenix.android.vsonline.data.room.Migration6To7
import net.wellenix.android.vsonline.data.room.Migration7To8
import net.wellenix.android.vsonline.data.room.Migration8To9
import net.wellenix.android.vsonline.data.room.RoomSession
import net.wellenix.android.vsonline.data.scan.RepositoryScopeImpl
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope

@Module(includes = [RepositoryModule::class])
open class RepositoryScopeModule {

    @Provides
    @Singleton
    fun provideRepositoryScopeProvider(
        accountManager: AccountManager,
        scopeFactory: @JvmSuppressWildcards (String) -> RepositoryScope
    ): RepositoryProvider<RepositoryScope> {
        // The anonymous subclass only supplies the scope factory. Everything else comes from
        // RepositoryProviderImpl.
        return object : RepositoryProviderImpl<RepositoryScope>(accountManager) {
            override val factory: (String) -> RepositoryScope = scopeFactory
        }
    }

    /**
     * This is not scoped, so every call of the returned function makes a new RepositoryScopeImpl
     * with its own database component. Only the RepositoryFactory is shared.
     */
    @Provides
    fun provideAccountRepositoryScope(
        factory: RepositoryFactory<RoomSession>,
        component: @JvmSuppressWildcards (String) -> DatabaseComponent<RoomSession>
    ): (String) -> RepositoryScope = {
        RepositoryScopeImpl(factory, component(it))
    }

    /**
     * The account id is used as the database name, so each account gets its own database file.
     * Migrations are registered for versions 2 through 9. Each call builds a new Room database
     * instance.
     */
    @Provides
    fun provideDatabaseComponent(context: Context): (String) -> DatabaseComponent<RoomSession> = { accountId ->
        DatabaseComponentImpl(
            Room.databaseBuilder(context, RoomSession::class.java, accountId)
                .addMigrations(
                    Migration2To3, Migration3To4, Migration4To5, Migration5To6,
                    Migration6To7, Migration7To8, Migration8To9
                )
                .build()
        )
    }

    @Provides
    @Singleton
    fun provideRepositoryFactory(factories: Map<Class<out Any>, @JvmSuppressWildcards (DatabaseComponent<RoomSession>) -> Any>): RepositoryFactory<RoomSession> =
        object : RepositoryFactory<RoomSession> {
            // The lookup uses the exact Java class, so create(Foo::class, c) finds only the entry
            // keyed by Foo::class.java, not one keyed by a supertype. A missing key throws
            // IllegalArgumentException. If the function returns a different type, cast throws
            // ClassCastException.
            override fun <T : Any> create(clazz: KClass<T>, component: DatabaseComponent<RoomSession>): T =
                factories[clazz.java]?.invoke(component)?.let(clazz::cast)
                    ?: throw IllegalArgumentException("Unknown class")
        }
}
