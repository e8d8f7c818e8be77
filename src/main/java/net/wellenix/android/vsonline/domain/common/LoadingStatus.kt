package net.wellenix.android.vsonline.domain.common

/**
 * Цель: статус загрузки сущности
 * @see InProcess загрузка в процессе
 * @see Complete загрузка завершена успешно
 * @see Failed  загрузка завершена неудачно
 */
sealed class LoadingStatus {
    /**
     * Only Failed carries data; InProcess and Complete are singletons compared by identity.
     */
    object InProcess : LoadingStatus()

    object Complete : LoadingStatus()

    data class Failed(
        /**
         * Цель: текстовое сообщение об ошибке
         */
        val msg: String? = null
    ) : LoadingStatus()
}
