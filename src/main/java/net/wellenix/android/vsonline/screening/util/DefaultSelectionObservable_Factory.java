/*
 * Dagger factory for DefaultSelectionObservable, which has no dependencies, so each get()
 * constructs a new observable.
 */
package net.wellenix.android.vsonline.screening.util;

import dagger.internal.Factory;

public final class DefaultSelectionObservable_Factory<T> implements Factory<DefaultSelectionObservable<T>> {

  @Override
  public DefaultSelectionObservable<T> get() {
    return newInstance();
  }

  public static <T> DefaultSelectionObservable_Factory<T> create() {
    // One shared factory serves every type argument T; the cast works because the factory stores
    // nothing of type T.
    return (DefaultSelectionObservable_Factory<T>) InstanceHolder.INSTANCE;
  }

  public static <T> DefaultSelectionObservable<T> newInstance() {
    return new DefaultSelectionObservable<T>();
  }

  /**
   * Holder idiom: INSTANCE is created when this class is initialised, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final DefaultSelectionObservable_Factory<?> INSTANCE = new DefaultSelectionObservable_Factory<Object>();
  }
}
