/*
 * Builds AccountScopedContext objects for Dagger: get() takes the current collection of
 * AccountContextElement from the provider and passes it to the constructor. newInstance does the
 * same construction for callers that already hold the collection.
 */
package net.wellenix.android.vsonline.core.account.context.internal;

import dagger.internal.Factory;

import java.util.Collection;

import javax.inject.Provider;

import net.wellenix.android.vsonline.core.account.context.AccountContextElement;

public final class AccountScopedContext_Factory implements Factory<AccountScopedContext> {
  private final Provider<Collection<AccountContextElement>> contextElementsProvider;

  public AccountScopedContext_Factory(Provider<Collection<AccountContextElement>> contextElementsProvider) {
    this.contextElementsProvider = contextElementsProvider;
  }

  @Override
  public AccountScopedContext get() {
    // No instance is kept, so each get() fetches the collection again and returns a new
    // AccountScopedContext.
    return newInstance(contextElementsProvider.get());
  }

  public static AccountScopedContext_Factory create(
      Provider<Collection<AccountContextElement>> contextElementsProvider) {
    return new AccountScopedContext_Factory(contextElementsProvider);
  }

  public static AccountScopedContext newInstance(Collection<AccountContextElement> contextElements) {
    return new AccountScopedContext(contextElements);
  }
}
