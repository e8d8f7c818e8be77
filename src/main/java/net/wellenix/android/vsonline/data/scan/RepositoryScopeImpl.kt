/*
 * Gives the app one place to reach ten data repositories that all share the same Room-backed
 * database component. Each repository is built lazily, so only the ones a caller reads are
 * created. Callers can run a block of repository work inside one Room transaction and call dispose
 * to release the shared component.
 */
package net.wellenix.android.vsonline.data.scan

import androidx.room.withTransaction
import net.wellenix.android.vsonline.data.base.DatabaseComponent
import net.wellenix.android.vsonline.data.base.RepositoryFactory
import net.wellenix.android.vsonline.data.room.RoomSession
import net.wellenix.android.vsonline.domain.common.RepositoryScope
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

internal class RepositoryScopeImpl(
  factory: RepositoryFactory<RoomSession>,
  private val component: DatabaseComponent<RoomSession>
) : RepositoryScope {

  /**
   * Each property is a lazy delegate from create, so its repository is built on first read and the
   * same instance is returned on every later read of this scope.
   */
  override val tagRepository by create<TagRepository>(factory, component)
  override val scanRepository by create<ScanRepository>(factory, component)
  override val groupRepository by create<GroupRepository>(factory, component)
  override val profileRepository by create<ProfileRepository>(factory, component)
  override val agreementRepository by create<AgreementRepository>(factory, component)
  override val photoRepository by create<PhotoRepository>(factory, component)
  override val historyRepository by create<HistoryRepository>(factory, component)
  override val stateRepository by create<StateRepository>(factory, component)
  override val zipCodesRepository by create<ZipCodesRepository>(factory, component)
  override val alertsRepository by create<AlertsRepository>(factory, component)

  // Runs the block against this scope inside a Room transaction on the component's session.
  override suspend fun <T> inTransaction(block: suspend RepositoryScope.() -> T): T {
    // The work runs through component.execute, which hands the RoomSession to the transaction call
    // below.
    return component.execute {
      // Room commits when block returns normally and rolls back if it throws, so the repository
      // calls inside it succeed or fail together.
      withTransaction {
        block()
      }
    }
  }

  /**
   * Disposal goes to the component that every repository was given, not to each repository.
   */
  override fun dispose() {
    component.dispose()
  }

  /**
   * The reified T passes the requested interface's KClass to the factory, which resolves the
   * concrete repository for it.
   */
  private inline fun <reified T : Any> create(
    factory: RepositoryFactory<RoomSession>,
    component: DatabaseComponent<RoomSession>
  ) = lazy { factory.create(T::class, component) }
}
