/*
 * Exposes the context Provider; the empty companion lets an extension in another file attach
 * factory().
 */
package net.wellenix.android.vsonline.core.account.context

interface AccountContextApi {
    fun accountContextProvider(): AccountContext.Provider

    companion object;

    interface Factory {
        fun create(dependencies: AccountContextDependencies): AccountContextApi
    }
}
