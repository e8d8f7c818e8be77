/*
 * Supplies a Function1 from String to DatabaseComponent<RoomSession>, which RepositoryScopeModule
 * makes from an Android Context. get() reads the Context provider and forwards to the static
 * provide method, which rejects a null module result.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.data.base.DatabaseComponent;
import net.wellenix.android.vsonline.data.room.RoomSession;

public final class RepositoryScopeModule_ProvideDatabaseComponentFactory implements Factory<Function1<String, DatabaseComponent<RoomSession>>> {
  private final RepositoryScopeModule module;

  private final Provider<Context> contextProvider;

  public RepositoryScopeModule_ProvideDatabaseComponentFactory(RepositoryScopeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Function1<String, DatabaseComponent<RoomSession>> get() {
    // The Context is fetched at each get() and not held, so this factory keeps only the provider
    // reference.
    return provideDatabaseComponent(module, contextProvider.get());
  }

  public static RepositoryScopeModule_ProvideDatabaseComponentFactory create(
      RepositoryScopeModule module, Provider<Context> contextProvider) {
    return new RepositoryScopeModule_ProvideDatabaseComponentFactory(module, contextProvider);
  }

  public static Function1<String, DatabaseComponent<RoomSession>> provideDatabaseComponent(
      RepositoryScopeModule instance, Context context) {
    // A null from the module raises NullPointerException instead of reaching the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseComponent(context));
  }
}
