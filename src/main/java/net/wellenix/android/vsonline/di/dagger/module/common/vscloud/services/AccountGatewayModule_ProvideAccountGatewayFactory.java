/*
 * Builds an AccountGateway from a Retrofit instance by calling
 * AccountGatewayModule.provideAccountGateway. get() pulls Retrofit from the stored provider, and
 * the static method applies the same null check for callers that already hold a Retrofit.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.base.AccountGateway;

import retrofit2.Retrofit;

public final class AccountGatewayModule_ProvideAccountGatewayFactory implements Factory<AccountGateway> {
  private final Provider<Retrofit> retrofitProvider;

  public AccountGatewayModule_ProvideAccountGatewayFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountGateway get() {
    return provideAccountGateway(retrofitProvider.get());
  }

  public static AccountGatewayModule_ProvideAccountGatewayFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AccountGatewayModule_ProvideAccountGatewayFactory(retrofitProvider);
  }

  public static AccountGateway provideAccountGateway(Retrofit retrofit) {
    // A null return from the module method throws NullPointerException here, so it is never
    // injected.
    return Preconditions.checkNotNullFromProvides(AccountGatewayModule.provideAccountGateway(retrofit));
  }
}
