package net.wellenix.android.vsonline.domain.common

import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity

/**
 * Цель: получение экземпляра репозитория
 */
interface RepositoryProvider<out T> {
    /**
     * Цель: Получение и выполнение далее репозиторию
     * @param account концепт владельца аккаунта
     * @param block функция с полученным репозиторием и концептом аккаунта
     */
    suspend operator fun <D> invoke(
        account: AccountEntity? = null,
        block: suspend T.(AccountEntity) -> D
    ): D
}
