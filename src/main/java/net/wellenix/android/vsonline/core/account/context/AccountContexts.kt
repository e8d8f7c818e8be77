/*
 * Runs suspend blocks inside an account-scoped coroutine context and gives them per-account
 * services. accountScope installs an AccountContext and runs the block with it as the receiver. It
 * reuses a context already present in the coroutine context, or else gets one from the
 * AccountContext.Provider element. The owner, screeningServices and userSettingsStorage extensions
 * each resolve one child element, first from the current coroutine context and then from the
 * account context. Each then installs that child with withContext and passes it to its block, so
 * they need a receiver that is an AccountContextElement, such as the one accountScope supplies.
 */
package net.wellenix.android.vsonline.core.account.context

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

import net.wellenix.android.vsonline.core.account.context.internal.element.AccountElement
import net.wellenix.android.vsonline.core.account.context.internal.element.ScreeningServicesElement
import net.wellenix.android.vsonline.core.account.context.internal.element.UserSettingsStorageElement
import net.wellenix.android.vsonline.core.screening.ScreeningServicesStore
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage

/**
 * When an AccountContext is already present, account is ignored and nested calls share the outer
 * context; with neither a context nor a Provider element, requireNotNull throws
 * IllegalArgumentException.
 */
suspend fun <T> accountScope(
    account: AccountEntity? = null,
    block: suspend AccountContext.() -> T,
): T = coroutineScope {
    // Reuse the current account context, otherwise ask the provider for one
    val contextElement = coroutineContext[AccountContext.Key]
        ?: requireNotNull(coroutineContext[AccountContext.Provider.Key]) {
            "Coroutine context doesn't contain an element with key=${AccountContext.Provider.Key}"
        }.provide(account)

    // The receiver is read back from the new context, so the block sees whatever withContext
    // installed under AccountContext.Key.
    withContext(contextElement, block = { checkNotNull(coroutineContext[AccountContext.Key]).block() })
}

suspend fun <T> AccountContext.owner(
    block: suspend (AccountEntity) -> T,
): T = coroutineScope {
    // Any other AccountContext implementation makes this cast throw ClassCastException.
    val contextElement = this@owner as AccountContextElement
    // Prefer the child already in the coroutine context, otherwise look it up in the account context
    val child = coroutineContext[AccountElement.Key]
        ?: contextElement.find(AccountElement.Key) as? AccountElement
        ?: throw IllegalArgumentException(
            "Account context element doesn't contain a child with key=${AccountElement.Key}"
        )

    withContext(child) {
        val element = checkNotNull(coroutineContext[AccountElement.Key])
        // The AccountEntity handed to block comes from the element's invoke operator.
        element.invoke(block)
    }
}

suspend fun <T> AccountContext.screeningServices(
    block: suspend (ScreeningServicesStore) -> T,
): T = coroutineScope {
    val contextElement = this@screeningServices as AccountContextElement
    // Prefer the child already in the coroutine context, otherwise look it up in the account context
    val child = coroutineContext[ScreeningServicesElement.Key]
        ?: contextElement.find(ScreeningServicesElement.Key) as? ScreeningServicesElement
        ?: throw IllegalArgumentException(
            "Account context element doesn't contain a child with key=${ScreeningServicesElement.Key}"
        )

    withContext(child) {
        val element = checkNotNull(coroutineContext[ScreeningServicesElement.Key])
        // The installed element itself is passed as the ScreeningServicesStore.
        block(element)
    }
}

suspend fun <T> AccountContext.userSettingsStorage(
    block: suspend (UserSettingsStorage) -> T,
): T = coroutineScope {
    val contextElement = this@userSettingsStorage as AccountContextElement
    // Prefer the child already in the coroutine context, otherwise look it up in the account context
    val child = coroutineContext[UserSettingsStorageElement.Key]
        ?: contextElement.find(UserSettingsStorageElement.Key) as? UserSettingsStorageElement
        ?: throw IllegalArgumentException(
            "Account context element doesn't contain a child with key=${UserSettingsStorageElement.Key}"
        )

    withContext(child) {
        val element = checkNotNull(coroutineContext[UserSettingsStorageElement.Key])
        // The installed element itself is passed as the UserSettingsStorage.
        block(element)
    }
}
