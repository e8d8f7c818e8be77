/*
 * Supplies EndMigration instances to Dagger. get() takes a Context from the stored Provider and
 * builds a new EndMigration with it on each call.
 */
package net.wellenix.android.vsonline.domain.migration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndMigration_Factory implements Factory<EndMigration> {
  private final Provider<Context> contextProvider;

  public EndMigration_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EndMigration get() {
    // A null provider fails here with a NullPointerException rather than in the constructor.
    return newInstance(contextProvider.get());
  }

  public static EndMigration_Factory create(Provider<Context> contextProvider) {
    return new EndMigration_Factory(contextProvider);
  }

  public static EndMigration newInstance(Context context) {
    return new EndMigration(context);
  }
}
