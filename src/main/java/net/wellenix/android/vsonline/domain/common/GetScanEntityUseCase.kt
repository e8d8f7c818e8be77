package net.wellenix.android.vsonline.domain.common

import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity

/**
 * Implementations pick the storage; a missing scan comes back as null.
 */
interface GetScanEntityUseCase {
    /**
     * Цель: Получить сущность сканирования по ид
     * @param scanId идентификатор сущности сканирования
     * @return возвращает сущность сканирования или null если ошибка
     */
    suspend operator fun invoke(
        scanId: Long
    ): ScanEntity?
}
