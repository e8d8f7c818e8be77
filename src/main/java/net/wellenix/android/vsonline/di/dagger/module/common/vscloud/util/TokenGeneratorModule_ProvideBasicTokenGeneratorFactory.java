/*
 * Supplies a TokenGenerator with no dependencies by calling provideBasicTokenGenerator on
 * TokenGeneratorModule.INSTANCE.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.util;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.wellenix.android.vsonline.data.vscloud.util.TokenGenerator;

public final class TokenGeneratorModule_ProvideBasicTokenGeneratorFactory implements Factory<TokenGenerator> {
  @Override
  public TokenGenerator get() {
    return provideBasicTokenGenerator();
  }

  public static TokenGeneratorModule_ProvideBasicTokenGeneratorFactory create() {
    // Returns the one shared factory held by InstanceHolder, which the JVM creates lazily and
    // thread-safely the first time the holder class is accessed.
    return InstanceHolder.INSTANCE;
  }

  public static TokenGenerator provideBasicTokenGenerator() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(TokenGeneratorModule.INSTANCE.provideBasicTokenGenerator());
  }

  private static final class InstanceHolder {
    private static final TokenGeneratorModule_ProvideBasicTokenGeneratorFactory INSTANCE = new TokenGeneratorModule_ProvideBasicTokenGeneratorFactory();
  }
}
