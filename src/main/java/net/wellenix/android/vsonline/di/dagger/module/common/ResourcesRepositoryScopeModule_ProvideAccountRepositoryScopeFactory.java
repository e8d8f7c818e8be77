/*
 * Supplies a Function1 from String to ResourcesRepositoryScope, which
 * ResourcesRepositoryScopeModule builds from an Android Context. get() fetches the Context and
 * forwards to the static provide method.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.domain.resources.repository.ResourcesRepositoryScope;

public final class ResourcesRepositoryScopeModule_ProvideAccountRepositoryScopeFactory implements Factory<Function1<String, ResourcesRepositoryScope>> {
  private final ResourcesRepositoryScopeModule module;

  private final Provider<Context> contextProvider;

  public ResourcesRepositoryScopeModule_ProvideAccountRepositoryScopeFactory(
      ResourcesRepositoryScopeModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Function1<String, ResourcesRepositoryScope> get() {
    // Reads the Context provider on every call. The factory holds no state beyond the module and
    // that provider.
    return provideAccountRepositoryScope(module, contextProvider.get());
  }

  public static ResourcesRepositoryScopeModule_ProvideAccountRepositoryScopeFactory create(
      ResourcesRepositoryScopeModule module, Provider<Context> contextProvider) {
    return new ResourcesRepositoryScopeModule_ProvideAccountRepositoryScopeFactory(module, contextProvider);
  }

  public static Function1<String, ResourcesRepositoryScope> provideAccountRepositoryScope(
      ResourcesRepositoryScopeModule instance, Context context) {
    // Unlike the RepositoryScopeModule variant, this one needs only a Context, with no repository
    // factory or database component function. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountRepositoryScope(context));
  }
}
