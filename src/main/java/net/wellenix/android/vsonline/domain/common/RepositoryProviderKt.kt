package net.wellenix.android.vsonline.domain.common

import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity

/**
 * Цель: Выоплнение блока с заданием где результат можно не учитывать
 */
suspend inline fun <reified T, D : Any, reified P : RepositoryProvider<out T>> P.execute(
    data: D?,
    account: AccountEntity,
    crossinline block: suspend T.(D) -> Unit
) = data?.run {
    // If data is null, the provider is never invoked and the result is null. The block's account
    // argument is ignored.
    invoke(account) { block(this, this@run) }
}
