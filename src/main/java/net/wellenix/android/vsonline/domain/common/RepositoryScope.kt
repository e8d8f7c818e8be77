package net.wellenix.android.vsonline.domain.common

import net.wellenix.android.vsonline.core.Disposable
import net.wellenix.android.vsonline.data.base.Transactable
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

/**
 * Цель: Хранилище данных с доступом ко всем репозиториям из которых впоследствии можно отличить коннект.
 *
 * Описание:
 * Предоставляет доступ ко всем репозиториям к которым в дальнейшем можно отключаться
 * @see alertsRepository Репозиторий списка Алерта
 * @see groupRepository Репзиторий группировки
 * @see historyRepository Репзиторий истории сканирования
 * @see photoRepository Репозиторий хранения фото
 * @see profileRepository Репозиторий для профиля аккаунта
 * @see scanRepository Репозиторий для хранения сканированых данных
 * @see stateRepository Репозиторий Для списка штатов
 * @see tagRepository Репозиторий для тегов
 * @see zipCodesRepository Репозиторий для списка почтовых индексов
 */
interface RepositoryScope : Transactable<RepositoryScope>, Disposable {
    /**
     * Transactable is parameterised with RepositoryScope itself, so transactional work is typed
     * against this same set of repositories. As a Disposable, the scope's holder is responsible
     * for its lifetime and releases it once all repository work is finished. Every repository here
     * is exposed as a non-null property, so callers reach any of them without null checks.
     */
    val agreementRepository: AgreementRepository
    val alertsRepository: AlertsRepository
    val groupRepository: GroupRepository
    val historyRepository: HistoryRepository
    val photoRepository: PhotoRepository
    val profileRepository: ProfileRepository
    val scanRepository: ScanRepository
    val stateRepository: StateRepository
    val tagRepository: TagRepository
    val zipCodesRepository: ZipCodesRepository
}
