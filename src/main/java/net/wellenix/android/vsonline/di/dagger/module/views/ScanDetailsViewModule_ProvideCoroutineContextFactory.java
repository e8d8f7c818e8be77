/*
 * Builds the CoroutineContext for the scan details screen from an AccountContext.Provider by
 * calling the static ScanDetailsViewModule.provideCoroutineContext, and throws
 * NullPointerException if that call returns null.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.core.account.context.AccountContext;

public final class ScanDetailsViewModule_ProvideCoroutineContextFactory implements Factory<CoroutineContext> {
    /**
     * AccountContext.Provider is a type nested in AccountContext and is separate from the
     * javax.inject.Provider that wraps it here. Only the outer provider is resolved in get.
     */
    private final Provider<AccountContext.Provider> accountContextProvider;

    public ScanDetailsViewModule_ProvideCoroutineContextFactory(Provider<AccountContext.Provider> accountContextProvider) {
        this.accountContextProvider = accountContextProvider;
    }

    @Override
    public CoroutineContext get() {
        return provideCoroutineContext(accountContextProvider.get());
    }

    public static ScanDetailsViewModule_ProvideCoroutineContextFactory create(Provider<AccountContext.Provider> accountContextProvider) {
        return new ScanDetailsViewModule_ProvideCoroutineContextFactory(accountContextProvider);
    }

    public static CoroutineContext provideCoroutineContext(AccountContext.Provider provider) {
        return Preconditions.checkNotNullFromProvides(ScanDetailsViewModule.provideCoroutineContext(provider));
    }
}
