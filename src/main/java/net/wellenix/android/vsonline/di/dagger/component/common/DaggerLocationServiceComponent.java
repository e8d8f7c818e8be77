/*
 * Assembles a LocationService from a LocationServiceDependencies instance given to the factory.
 * initialize() chains three providers: a verifier built from a fixed config, a storage built on
 * that verifier, and the service built from the context, a second fixed config and the storage.
 * Each of the three is wrapped in DoubleCheck, so one component yields one instance of each, and
 * locationService() returns the same object on every call.
 */
package net.wellenix.android.vsonline.di.dagger.component.common;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.location.LocationServiceImpl;
import net.wellenix.android.vsonline.data.location.LocationServiceImpl_Factory;
import net.wellenix.android.vsonline.data.location.LocationStorageImpl;
import net.wellenix.android.vsonline.data.location.LocationStorageImpl_Factory;
import net.wellenix.android.vsonline.data.location.LocationVerifierImpl;
import net.wellenix.android.vsonline.data.location.LocationVerifierImpl_Factory;
import net.wellenix.android.vsonline.di.api.common.LocationServiceDependencies;
import net.wellenix.android.vsonline.di.dagger.module.common.LocationServiceConfigModule_ProvideLocationServiceConfigFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.LocationServiceConfigModule_ProvideLocationVerifierConfigFactory;
import net.wellenix.android.vsonline.domain.location.LocationService;

@SuppressWarnings("all")
public final class DaggerLocationServiceComponent implements LocationServiceComponent {
  private Provider<Context> contextProvider;

  private Provider<LocationVerifierImpl> locationVerifierImplProvider;

  private Provider<LocationStorageImpl> locationStorageImplProvider;

  private Provider<LocationServiceImpl> locationServiceImplProvider;

  /**
   * The dependencies are not kept as a field; only the ContextProvider built in initialize() holds
   * a reference to them.
   */
  private DaggerLocationServiceComponent(LocationServiceDependencies locationServiceDependenciesParam) {

    initialize(locationServiceDependenciesParam);

  }

  public static LocationServiceComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LocationServiceDependencies locationServiceDependenciesParam) {
    this.contextProvider = new ContextProvider(locationServiceDependenciesParam);
    // Providers are assigned in dependency order because each create() captures the provider
    // reference it is given. Creating the storage before the verifier would capture a null field.
    this.locationVerifierImplProvider = DoubleCheck.provider(LocationVerifierImpl_Factory.create(LocationServiceConfigModule_ProvideLocationVerifierConfigFactory.create()));
    this.locationStorageImplProvider = DoubleCheck.provider(LocationStorageImpl_Factory.create((Provider) locationVerifierImplProvider));
    this.locationServiceImplProvider = DoubleCheck.provider(LocationServiceImpl_Factory.create(contextProvider, LocationServiceConfigModule_ProvideLocationServiceConfigFactory.create(), (Provider) locationStorageImplProvider));
  }

  @Override
  public LocationService locationService() {
    // The first call builds the verifier, storage and service in turn; later calls return the
    // cached service.
    return locationServiceImplProvider.get();
  }

  private static final class Factory implements LocationServiceComponent.Factory {
    @Override
    public LocationServiceComponent create(LocationServiceDependencies locationServiceDependencies) {
      // A null dependencies object fails here with a NullPointerException, before any provider is
      // wired.
      Preconditions.checkNotNull(locationServiceDependencies);
      return new DaggerLocationServiceComponent(locationServiceDependencies);
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final LocationServiceDependencies locationServiceDependencies;

    ContextProvider(LocationServiceDependencies locationServiceDependencies) {
      this.locationServiceDependencies = locationServiceDependencies;
    }

    @Override
    public Context get() {
      // Reads the context from the dependencies on each get(); a null context throws a
      // NullPointerException here.
      return Preconditions.checkNotNullFromComponent(locationServiceDependencies.context());
    }
  }
}
