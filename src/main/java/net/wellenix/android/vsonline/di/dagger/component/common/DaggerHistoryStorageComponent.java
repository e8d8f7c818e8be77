/*
 * Builds a RepositoryProvider of HistoryStorage from a HistoryStorageDependencies object and a
 * fresh HistoryStorageModule, in layers. First, a Room history source, a cloud history source and
 * the cloud watchdog feed HistoryDataSourceAdapter.Factory, which acts as the history flow
 * function. Next, that function and the shared loading callback feed
 * PagedHistoryDataSource.Factory, which the module turns into a DataSource.Factory function.
 * Finally, the module combines the account manager, the paged list function, the callback and that
 * factory function into the storage provider. Each DoubleCheck-wrapped value is built once per
 * component instance.
 */
package net.wellenix.android.vsonline.di.dagger.component.common;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagedList;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.Flow;

import net.wellenix.android.vsonline.data.history.CloudHistoryDataSource;
import net.wellenix.android.vsonline.data.history.CloudHistoryDataSource_Factory;
import net.wellenix.android.vsonline.data.history.HistoryDataSource;
import net.wellenix.android.vsonline.data.history.HistoryDataSourceAdapter;
import net.wellenix.android.vsonline.data.history.HistoryDataSourceAdapter_Factory_Factory;
import net.wellenix.android.vsonline.data.history.HistoryDataSourceCallback;
import net.wellenix.android.vsonline.data.history.PagedHistoryDataSource;
import net.wellenix.android.vsonline.data.history.PagedHistoryDataSource_Factory_Factory;
import net.wellenix.android.vsonline.data.history.RoomHistoryDataSource;
import net.wellenix.android.vsonline.data.history.RoomHistoryDataSource_Factory;
import net.wellenix.android.vsonline.di.api.common.HistoryStorageDependencies;
import net.wellenix.android.vsonline.di.dagger.module.common.HistoryStorageModule;
import net.wellenix.android.vsonline.di.dagger.module.common.HistoryStorageModule_ProvideHistoryDataSourceCallbackFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.HistoryStorageModule_ProvideHistoryDataSourceFactoryFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.HistoryStorageModule_ProvideHistoryPagedListFactoryFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.HistoryStorageModule_ProvideHistoryStorageProviderFactory;
import net.wellenix.android.vsonline.domain.accounts.AccountManager;
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;
import net.wellenix.android.vsonline.domain.api.vscloud.services.HistoryService;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;
import net.wellenix.android.vsonline.domain.history.HistoryEntry;
import net.wellenix.android.vsonline.domain.history.HistoryFilter;
import net.wellenix.android.vsonline.domain.history.HistoryStorage;
import net.wellenix.android.vsonline.domain.scan.entity.HistoryList;

public final class DaggerHistoryStorageComponent implements HistoryStorageComponent {
	private Provider<AccountManager> accountManagerProvider;

	/**
	 * This function maps a DataSource.Factory and an Integer to LiveData of paged history entries.
	 * It is not memoized, so each get() asks the module again.
	 */
	private Provider<Function2<DataSource.Factory<Integer, HistoryEntry>, Integer, LiveData<PagedList<HistoryEntry>>>>
			provideHistoryPagedListFactoryProvider;

	private Provider<HistoryDataSourceCallback> provideHistoryDataSourceCallbackProvider;

	private Provider<EventBus> eventBusProvider;

	private Provider<CloudWatchDog> cloudWatchDogProvider;

	private Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

	private Provider<RoomHistoryDataSource> roomHistoryDataSourceProvider;

	/**
	 * This is the same RoomHistoryDataSource seen through the HistoryDataSource type. The raw cast
	 * in initialize() makes this view and the memoization one object.
	 */
	private Provider<HistoryDataSource> provideRoomHistoryDataSourceProvider;

	private Provider<HistoryService> historyServiceProvider;

	private Provider<CloudHistoryDataSource> cloudHistoryDataSourceProvider;

	private Provider<HistoryDataSource> provideCloudHistoryDataSourceProvider;

	private Provider<HistoryDataSourceAdapter.Factory> factoryProvider;

	/**
	 * This is a memoized view of factoryProvider, typed as a function of account and filter. The
	 * raw cast relies on HistoryDataSourceAdapter.Factory being that function type, and that is
	 * checked only when the value is used.
	 */
	private Provider<Function2<AccountEntity, HistoryFilter, Function2<Integer, Integer, Flow<HistoryList>>>>
			provideHistoryFlowFactoryProvider;

	private Provider<PagedHistoryDataSource.Factory> factoryProvider2;

	/**
	 * This is a memoized view of factoryProvider2, typed as a four-argument function. It depends
	 * on PagedHistoryDataSource.Factory being that function, like the cast above.
	 */
	private Provider<Function4<CoroutineContext, AccountEntity, HistoryFilter, HistoryDataSource.LoadingCallback, DataSource<Integer, HistoryEntry>>>
			providePagedHistoryDataSourceFactoryProvider;

	/**
	 * This is not memoized. Each get() calls the module again with the memoized paged data source
	 * function.
	 */
	private Provider<Function4<CoroutineContext, AccountEntity, HistoryFilter, HistoryDataSource.LoadingCallback, DataSource.Factory<Integer, HistoryEntry>>>
			provideHistoryDataSourceFactoryProvider;

	private Provider<RepositoryProvider<HistoryStorage>> provideHistoryStorageProvider;

	private DaggerHistoryStorageComponent(
			HistoryStorageModule historyStorageModule,
			HistoryStorageDependencies historyStorageDependencies) {

		initialize(historyStorageModule, historyStorageDependencies);
	}

	public static HistoryStorageComponent.Builder builder() {
		return new Builder();
	}

	@SuppressWarnings("unchecked")
	private void initialize(
			final HistoryStorageModule historyStorageModule,
			final HistoryStorageDependencies historyStorageDependencies) {
		this.accountManagerProvider = new AccountManagerProvider(historyStorageDependencies);
		this.provideHistoryPagedListFactoryProvider =
				HistoryStorageModule_ProvideHistoryPagedListFactoryFactory.create(historyStorageModule);
		this.eventBusProvider = new EventBusProvider(historyStorageDependencies);
		// The callback is memoized, so PagedHistoryDataSource.Factory and the storage provider
		// below receive the same HistoryDataSourceCallback instance. Without DoubleCheck, each
		// consumer would get its own callback.
		this.provideHistoryDataSourceCallbackProvider =
				DoubleCheck.provider(
						HistoryStorageModule_ProvideHistoryDataSourceCallbackFactory.create(
								historyStorageModule, eventBusProvider));
		this.cloudWatchDogProvider = new CloudWatchDogProvider(historyStorageDependencies);
		this.repositoryScopeProvider = new RepositoryScopeProvider(historyStorageDependencies);
		// The Room source gets the RepositoryProvider of RepositoryScope, not a scope itself. It
		// is built once through the DoubleCheck on the next line.
		this.roomHistoryDataSourceProvider =
				RoomHistoryDataSource_Factory.create(repositoryScopeProvider);
		this.provideRoomHistoryDataSourceProvider =
				DoubleCheck.provider((Provider) roomHistoryDataSourceProvider);
		this.historyServiceProvider = new HistoryServiceProvider(historyStorageDependencies);
		this.cloudHistoryDataSourceProvider =
				CloudHistoryDataSource_Factory.create(historyServiceProvider);
		this.provideCloudHistoryDataSourceProvider =
				DoubleCheck.provider((Provider) cloudHistoryDataSourceProvider);
		// This factory takes the watchdog and both memoized data sources. It is not cached itself,
		// so the next line adds the caching.
		this.factoryProvider =
				HistoryDataSourceAdapter_Factory_Factory.create(
						cloudWatchDogProvider, provideRoomHistoryDataSourceProvider, provideCloudHistoryDataSourceProvider);
		this.provideHistoryFlowFactoryProvider = DoubleCheck.provider((Provider) factoryProvider);
		// The raw cast lets the memoized callback provider be passed where the factory's parameter
		// type differs from its declared type. The same cached callback also reaches the storage
		// provider.
		this.factoryProvider2 =
				PagedHistoryDataSource_Factory_Factory.create(
						provideHistoryFlowFactoryProvider, (Provider) provideHistoryDataSourceCallbackProvider);
		this.providePagedHistoryDataSourceFactoryProvider = DoubleCheck.provider((Provider) factoryProvider2);
		this.provideHistoryDataSourceFactoryProvider =
				HistoryStorageModule_ProvideHistoryDataSourceFactoryFactory.create(
						historyStorageModule, providePagedHistoryDataSourceFactoryProvider);
		// Only this final value is exposed. The account manager and the paged list function reach
		// it without caching, while the callback and the data source function arrive as described
		// above.
		this.provideHistoryStorageProvider =
				DoubleCheck.provider(
						HistoryStorageModule_ProvideHistoryStorageProviderFactory.create(
								historyStorageModule,
								accountManagerProvider,
								provideHistoryPagedListFactoryProvider,
								(Provider) provideHistoryDataSourceCallbackProvider,
								provideHistoryDataSourceFactoryProvider));
	}

	@Override
	public RepositoryProvider<HistoryStorage> historyStorageProvider() {
		// This returns the same RepositoryProvider on every call for this component instance.
		return provideHistoryStorageProvider.get();
	}

	private static final class Builder implements HistoryStorageComponent.Builder {
		private HistoryStorageDependencies historyStorageDependencies;

		@Override
		public Builder historyStorageDependencies(
				HistoryStorageDependencies historyStorageDependencies) {
			this.historyStorageDependencies = Preconditions.checkNotNull(historyStorageDependencies);
			return this;
		}

		@Override
		public HistoryStorageComponent build() {
			// If historyStorageDependencies() was never called, this throws an
			// IllegalStateException. Each build() creates its own HistoryStorageModule, so
			// separate components share no memoized values.
			Preconditions.checkBuilderRequirement(historyStorageDependencies, HistoryStorageDependencies.class);
			return new DaggerHistoryStorageComponent(
					new HistoryStorageModule(), historyStorageDependencies);
		}
	}

	/**
	 * This wrapper, like the four below, reads its accessor on every get() and throws a
	 * NullPointerException on a null result. Caching comes only from the DoubleCheck wrappers that
	 * consume it.
	 */
	private static class HistoryServiceProvider implements Provider<HistoryService> {
		private final HistoryStorageDependencies historyStorageDependencies;

		HistoryServiceProvider(HistoryStorageDependencies historyStorageDependencies) {
			this.historyStorageDependencies = historyStorageDependencies;
		}

		@Override
		public HistoryService get() {
			return Preconditions.checkNotNullFromComponent(historyStorageDependencies.historyService());
		}
	}

	private static class RepositoryScopeProvider
			implements Provider<RepositoryProvider<RepositoryScope>> {
		private final HistoryStorageDependencies historyStorageDependencies;

		RepositoryScopeProvider(HistoryStorageDependencies historyStorageDependencies) {
			this.historyStorageDependencies = historyStorageDependencies;
		}

		@Override
		public RepositoryProvider<RepositoryScope> get() {
			return Preconditions.checkNotNullFromComponent(
					historyStorageDependencies.repositoryScopeProvider());
		}
	}

	private static class CloudWatchDogProvider implements Provider<CloudWatchDog> {
		private final HistoryStorageDependencies historyStorageDependencies;

		CloudWatchDogProvider(HistoryStorageDependencies historyStorageDependencies) {
			this.historyStorageDependencies = historyStorageDependencies;
		}

		@Override
		public CloudWatchDog get() {
			return Preconditions.checkNotNullFromComponent(historyStorageDependencies.cloudWatchDog());
		}
	}

	private static class EventBusProvider implements Provider<EventBus> {
		private final HistoryStorageDependencies historyStorageDependencies;

		EventBusProvider(HistoryStorageDependencies historyStorageDependencies) {
			this.historyStorageDependencies = historyStorageDependencies;
		}

		@Override
		public EventBus get() {
			return Preconditions.checkNotNullFromComponent(historyStorageDependencies.eventBus());
		}
	}

	private static class AccountManagerProvider implements Provider<AccountManager> {
		private final HistoryStorageDependencies historyStorageDependencies;

		AccountManagerProvider(HistoryStorageDependencies historyStorageDependencies) {
			this.historyStorageDependencies = historyStorageDependencies;
		}

		@Override
		public AccountManager get() {
			// This wrapper is not memoized and is passed straight to the storage provider, so each
			// get() reads accountManager() from the dependencies again.
			return Preconditions.checkNotNullFromComponent(
					historyStorageDependencies.accountManager());
		}
	}
}
