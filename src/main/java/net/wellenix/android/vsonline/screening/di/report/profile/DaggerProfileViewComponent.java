/*
 * Builds the object graph for one profile screen from a context, a report key string, an integer
 * id and a ProfileViewDependencies, all handed to the nested Factory. initialize wires the
 * providers once per component. The coroutine context, the delegate implementation, the
 * ViewModelProvider.Factory and the selection observable are each memoized through DoubleCheck, so
 * repeated calls on one component return the same objects. profileContentAdapter builds a fresh
 * adapter on every call, but its click listener is tied to that one selection observable, so
 * clicks from any of these adapters reach whoever observes selectionObservable().
 */
package net.wellenix.android.vsonline.screening.di.report.profile;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.AsyncDifferConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.screening.report.ReportsViewModelDelegate;
import net.wellenix.android.vsonline.screening.report.profile.ProfileContentAdapter;
import net.wellenix.android.vsonline.screening.report.profile.ProfileContentDifferator;
import net.wellenix.android.vsonline.screening.report.profile.ProfileContentEntryBooleanView;
import net.wellenix.android.vsonline.screening.report.profile.ProfileContentEntryTextView;
import net.wellenix.android.vsonline.screening.report.profile.ProfileContentGroupOffenseView;
import net.wellenix.android.vsonline.screening.report.profile.ProfileContentGroupProfileView;
import net.wellenix.android.vsonline.screening.report.profile.ProfileContentGroupView;
import net.wellenix.android.vsonline.screening.report.profile.ProfileContentItemView;
import net.wellenix.android.vsonline.screening.report.profile.ProfileContentModel;
import net.wellenix.android.vsonline.screening.report.profile.ProfileViewModelDelegateImpl;
import net.wellenix.android.vsonline.screening.report.profile.ProfileViewModelDelegateImpl_Factory;
import net.wellenix.android.vsonline.screening.util.DefaultSelectionObservable_Factory;
import net.wellenix.android.vsonline.screening.util.SelectionObservable;

public final class DaggerProfileViewComponent implements ProfileViewComponent {
  /**
   * After its first get this holds one selection observable per component, shared by every
   * adapter's click listener and by selectionObservable().
   */
  private Provider<SelectionObservable<ProfileContentModel<?>>> bindContentSelectionObservableProvider;

  private Provider<Integer> profileIdProvider;

  private Provider<ProfileViewModelDelegateImpl> profileViewModelDelegateImplProvider;

  private Provider<CoroutineContext> provideCoroutineContextProvider;

  private Provider<ViewModelProvider.Factory> provideProfileViewModelFactoryProvider;

  private Provider<String> reportKeyProvider;

  private Provider<ReportsViewModelDelegate> viewModelDelegateProvider;

  /**
   * Kept only to build the boolean entry view factory; the other constructor arguments live on
   * inside providers.
   */
  private final Context context;

  private DaggerProfileViewComponent(ProfileViewDependencies profileViewDependenciesParam, Context contextParam,
      String stringParam, Integer identifierParam) {
    this.context = contextParam;
    initialize(profileViewDependenciesParam, contextParam, stringParam, identifierParam);

  }

  public static ProfileViewComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Each call builds a new config around a new ProfileContentDifferator by calling the module's
   * static method directly, without a factory instance.
   */
  private AsyncDifferConfig<ProfileContentModel<?>> asyncDifferConfigOfProfileContentModelOf() {
    return ProfileViewModule_ProvideProfileContentAdapterDifferConfigFactory.provideProfileContentAdapterDifferConfig(new ProfileContentDifferator());
  }

  private ProfileContentEntryBooleanView.Factory profileContentEntryBooleanViewFactory() {
    return new ProfileContentEntryBooleanView.Factory(context);
  }

  /**
   * Maps integer keys to item view factories for the adapter, with five keys to match the capacity
   * given to newMapBuilder; each call makes new factory instances, and only the boolean entry
   * factory needs the context.
   */
  private Map<Integer, ProfileContentItemView.Factory> mapOfIntegerAndProfileContentItemViewFactory(
      ) {
    return MapBuilder.<Integer, ProfileContentItemView.Factory>newMapBuilder(5).put(1, new ProfileContentGroupView.Factory()).put(3, new ProfileContentGroupProfileView.Factory()).put(2, new ProfileContentGroupOffenseView.Factory()).put(9, new ProfileContentEntryTextView.Factory()).put(10, profileContentEntryBooleanViewFactory()).build();
  }

  /**
   * Forces the shared selection observable into being on first use, so the listener reports to the
   * same object that selectionObservable() returns.
   */
  private Function1<ProfileContentModel<?>, Unit> function1OfProfileContentModelOfAndUnit() {
    return ProfileViewModule_ProvideOnContentClickListenerFactory.provideOnContentClickListener(bindContentSelectionObservableProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final ProfileViewDependencies profileViewDependenciesParam,
      final Context contextParam, String stringParam, Integer identifierParam) {
    // Order matters here: each create call captures the provider fields as they are at that
    // moment, so a provider must be assigned before any provider built from it, or a null would be
    // captured.
    this.provideCoroutineContextProvider = DoubleCheck.provider(ProfileViewModule_ProvideCoroutineContextFactory.create());
    // Key and id become constant providers; the Factory has already rejected nulls before this
    // point.
    this.reportKeyProvider = InstanceFactory.create(stringParam);
    this.profileIdProvider = InstanceFactory.create(identifierParam);
    this.viewModelDelegateProvider = new ViewModelDelegateProvider(profileViewDependenciesParam);
    // The delegate implementation is built on the first request and then reused, reading the key,
    // id, context and outer delegate only at that time.
    this.profileViewModelDelegateImplProvider = DoubleCheck.provider(ProfileViewModelDelegateImpl_Factory.create(reportKeyProvider, profileIdProvider, provideCoroutineContextProvider, viewModelDelegateProvider));
    // The raw cast passes the implementation's provider where a provider of
    // ProfileViewModelDelegate is expected, because Java generics are invariant; this factory and
    // the delegate share one coroutine context.
    this.provideProfileViewModelFactoryProvider = DoubleCheck.provider(ProfileViewModule_ProvideProfileViewModelFactoryFactory.create(provideCoroutineContextProvider, (Provider) profileViewModelDelegateImplProvider));
    this.bindContentSelectionObservableProvider = DoubleCheck.provider((Provider) DefaultSelectionObservable_Factory.create());
  }

  @Override
  public ViewModelProvider.Factory viewModelFactory() {
    return provideProfileViewModelFactoryProvider.get();
  }

  @Override
  public ProfileContentAdapter profileContentAdapter() {
    return new ProfileContentAdapter(asyncDifferConfigOfProfileContentModelOf(), mapOfIntegerAndProfileContentItemViewFactory(), function1OfProfileContentModelOfAndUnit());
  }

  @Override
  public SelectionObservable<ProfileContentModel<?>> selectionObservable() {
    return bindContentSelectionObservableProvider.get();
  }

  /**
   * Reads the delegate from the outer dependencies on every get, without caching, and throws
   * NullPointerException if they return null.
   */
  private static class ViewModelDelegateProvider implements Provider<ReportsViewModelDelegate> {
    private final ProfileViewDependencies profileViewDependencies;

    ViewModelDelegateProvider(ProfileViewDependencies profileViewDependencies) {
      this.profileViewDependencies = profileViewDependencies;
    }

    @Override
    public ReportsViewModelDelegate get() {
      return Preconditions.checkNotNullFromComponent(profileViewDependencies.viewModelDelegate());
    }
  }

  /**
   * Reached through factory(); every argument is null-checked before the component is constructed,
   * so the component never holds a null context, key or dependencies.
   */
  private static final class Factory implements ProfileViewComponent.Factory {
    @Override
    public ProfileViewComponent create(Context contextParam, String stringParam,
        int identifierParam, ProfileViewDependencies profileViewDependenciesParam) {
      Preconditions.checkNotNull(contextParam);
      Preconditions.checkNotNull(stringParam);
      Preconditions.checkNotNull(identifierParam);
      Preconditions.checkNotNull(profileViewDependenciesParam);
      return new DaggerProfileViewComponent(profileViewDependenciesParam, contextParam, stringParam, identifierParam);
    }
  }
}
