/*
 * Supplies CheckRegFormUseCase objects for Dagger. The use case has no dependencies, so create()
 * returns one factory kept in a lazily initialized holder class, while each get() still constructs
 * a fresh use case.
 */
package net.wellenix.android.vsonline.domain.registration.usecase;

import dagger.internal.Factory;

public final class CheckRegFormUseCase_Factory implements Factory<CheckRegFormUseCase> {
  @Override
  public CheckRegFormUseCase get() {
    return newInstance();
  }

  public static CheckRegFormUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckRegFormUseCase newInstance() {
    return new CheckRegFormUseCase();
  }

  private static final class InstanceHolder {
    private static final CheckRegFormUseCase_Factory INSTANCE = new CheckRegFormUseCase_Factory();
  }
}
