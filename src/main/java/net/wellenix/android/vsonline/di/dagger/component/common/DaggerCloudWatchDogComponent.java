/*
 * Builds a CloudWatchDog from a CloudWatchDogDependencies object that callers pass to the factory.
 * initialize() wraps four dependency accessors in small providers: the event bus, the cloud
 * service, the network manager and the account settings storage. It passes these, together with a
 * watchdog config from CloudWatchDogModule, to CloudWatchDogImpl_Factory. DoubleCheck wraps the
 * result, so cloudWatchDog() returns one CloudWatchDogImpl per component instance. The wrappers
 * read their accessors only from get(), so a null dependency fails when it is requested, not while
 * the component is built.
 */
package net.wellenix.android.vsonline.di.dagger.component.common;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.CloudWatchDogImpl;
import net.wellenix.android.vsonline.data.vscloud.CloudWatchDogImpl_Factory;
import net.wellenix.android.vsonline.di.api.common.CloudWatchDogDependencies;
import net.wellenix.android.vsonline.di.dagger.module.common.CloudWatchDogModule_ProvideCloudWatchDogConfigFactory;
import net.wellenix.android.vsonline.domain.api.NetworkManager;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;
import net.wellenix.android.vsonline.domain.api.vscloud.services.CloudService;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage;

public final class DaggerCloudWatchDogComponent implements CloudWatchDogComponent {
	private Provider<EventBus> eventBusProvider;

	private Provider<CloudService> cloudServiceProvider;

	private Provider<NetworkManager> networkManagerProvider;

	private Provider<RepositoryProvider<AccountSettingsStorage>> accountSettingsStorageProvider;

	private Provider<CloudWatchDogImpl> cloudWatchDogImplProvider;

	private DaggerCloudWatchDogComponent(CloudWatchDogDependencies cloudWatchDogDependencies) {

		initialize(cloudWatchDogDependencies);
	}

	/**
	 * Each call returns a new Factory with no state of its own. Every create() on it builds an
	 * independent component with its own cached watchdog.
	 */
	public static CloudWatchDogComponent.Factory factory() {
		return new Factory();
	}

	@SuppressWarnings("unchecked")
	private void initialize(final CloudWatchDogDependencies cloudWatchDogDependencies) {
		// These four wrappers only keep the dependencies reference. None of them caches, so each
		// get() calls the dependency accessor again.
		this.eventBusProvider = new EventBusProvider(cloudWatchDogDependencies);
		this.cloudServiceProvider = new CloudServiceProvider(cloudWatchDogDependencies);
		this.networkManagerProvider = new NetworkManagerProvider(cloudWatchDogDependencies);
		this.accountSettingsStorageProvider =
				new AccountSettingsStorageProvider(cloudWatchDogDependencies);
		// The wrapped factory is not memoized, but DoubleCheck is. The first get() builds the
		// CloudWatchDogImpl under a lock, and later calls reuse it.
		this.cloudWatchDogImplProvider =
				DoubleCheck.provider(
						CloudWatchDogImpl_Factory.create(
								CloudWatchDogModule_ProvideCloudWatchDogConfigFactory.create(),
								eventBusProvider,
								cloudServiceProvider,
								networkManagerProvider,
								accountSettingsStorageProvider));
	}

	@Override
	public CloudWatchDog cloudWatchDog() {
		// Every call on the same component returns the same instance, because it goes through the
		// DoubleCheck provider.
		return cloudWatchDogImplProvider.get();
	}

	private static final class Factory implements CloudWatchDogComponent.Factory {
		@Override
		public CloudWatchDogComponent create(CloudWatchDogDependencies cloudWatchDogDependencies) {
			// A null argument throws a NullPointerException. Unlike a builder, this factory needs
			// no further checks because its only input arrives in this call.
			Preconditions.checkNotNull(cloudWatchDogDependencies);
			return new DaggerCloudWatchDogComponent(cloudWatchDogDependencies);
		}
	}

	private static class EventBusProvider implements Provider<EventBus> {
		private final CloudWatchDogDependencies cloudWatchDogDependencies;

		EventBusProvider(CloudWatchDogDependencies cloudWatchDogDependencies) {
			this.cloudWatchDogDependencies = cloudWatchDogDependencies;
		}

		@Override
		public EventBus get() {
			// This throws a NullPointerException if the dependencies return a null EventBus. The
			// same pattern holds for the three wrappers below.
			return Preconditions.checkNotNullFromComponent(cloudWatchDogDependencies.eventBus());
		}
	}

	private static class CloudServiceProvider implements Provider<CloudService> {
		private final CloudWatchDogDependencies cloudWatchDogDependencies;

		CloudServiceProvider(CloudWatchDogDependencies cloudWatchDogDependencies) {
			this.cloudWatchDogDependencies = cloudWatchDogDependencies;
		}

		@Override
		public CloudService get() {
			return Preconditions.checkNotNullFromComponent(cloudWatchDogDependencies.cloudService());
		}
	}

	private static class NetworkManagerProvider implements Provider<NetworkManager> {
		private final CloudWatchDogDependencies cloudWatchDogDependencies;

		NetworkManagerProvider(CloudWatchDogDependencies cloudWatchDogDependencies) {
			this.cloudWatchDogDependencies = cloudWatchDogDependencies;
		}

		@Override
		public NetworkManager get() {
			return Preconditions.checkNotNullFromComponent(cloudWatchDogDependencies.networkManager());
		}
	}

	/**
	 * The accessor yields a RepositoryProvider of AccountSettingsStorage rather than the storage
	 * itself, and the watchdog receives it in that form.
	 */
	private static class AccountSettingsStorageProvider
			implements Provider<RepositoryProvider<AccountSettingsStorage>> {
		private final CloudWatchDogDependencies cloudWatchDogDependencies;

		AccountSettingsStorageProvider(CloudWatchDogDependencies cloudWatchDogDependencies) {
			this.cloudWatchDogDependencies = cloudWatchDogDependencies;
		}

		@Override
		public RepositoryProvider<AccountSettingsStorage> get() {
			return Preconditions.checkNotNullFromComponent(
					cloudWatchDogDependencies.accountSettingsStorage());
		}
	}
}
