/*
 * Supplies CheckCredentialsUseCase objects to Dagger through its Factory interface. The use case
 * takes no dependencies, so create() always returns the same factory, while every get() or
 * newInstance() call builds a new use case.
 */
package net.wellenix.android.vsonline.domain.registration.usecase;

import dagger.internal.Factory;

public final class CheckCredentialsUseCase_Factory implements Factory<CheckCredentialsUseCase> {
  @Override
  public CheckCredentialsUseCase get() {
    return newInstance();
  }

  public static CheckCredentialsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckCredentialsUseCase newInstance() {
    return new CheckCredentialsUseCase();
  }

  private static final class InstanceHolder {
    private static final CheckCredentialsUseCase_Factory INSTANCE = new CheckCredentialsUseCase_Factory();
  }
}
