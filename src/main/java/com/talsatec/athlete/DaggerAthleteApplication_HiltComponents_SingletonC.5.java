package com.talsatec.athlete;

import android.app.DownloadManager;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.talsatec.athlete.account.TsoAuthManager;
import com.talsatec.athlete.account.TsoVideosApiCreator;
import com.talsatec.athlete.common.account.AccountHelper;
import com.talsatec.athlete.common.firebase.FirebaseCrashlyticsManager;
import com.talsatec.athlete.common.logouthelper.ILogoutHelper;
import com.talsatec.athlete.data.IQuestionnaireStore;
import com.talsatec.athlete.data.QuestionnaireStore;
import com.talsatec.athlete.data.network.integrations.IIntegrationsStore;
import com.talsatec.athlete.data.network.integrations.IntegrationsStore;
import com.talsatec.athlete.data.network.session.SessionManager;
import com.talsatec.athlete.home.di.LocalFeatureFlagsModule;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.athlete.privacypolicy.PrivacyPolicyHelper;
import com.talsatec.athlete.store.SsoTokenStore;
import com.talsatec.chat.models.LocalChatFeatureFlags;
import com.talsatec.data.common.model.User;
import com.talsatec.feature.calendar.data.tso.TsoCalendarStore;
import com.talsatec.feature.calendar.usecase.GetCalendarEventsUseCase;
import com.talsatec.feature.forms.worker.WorkerHelper;
import com.talsatec.feature.search.data.db.SearchDatabaseController;
import com.talsatec.feature.sharing.data.network.SharingStore;
import com.talsatec.feature.videos.data.network.IVideoStore;
import com.talsatec.feature.videos.data.network.TsoVideosApi;
import com.talsatec.feature.videos.data.network.VideoStore;
import com.talsatec.network.NetworkUrlController;
import com.talsatec.network.api.TalsaTecAPI;
import com.talsatec.network.api.session.model.TsoAuth;
import com.talsatec.network.calendar.data.tso.network.ITsoCalendarStore;
import com.talsatec.network.calendar.data.tso.network.TsoCalendarApi;
import com.talsatec.network.common.api.ApiProvider;
import com.talsatec.network.featureflag.FeatureFlagManager;
import com.talsatec.views.templateui.CountryHelper;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DaggerAthleteApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends AthleteApplication_HiltComponents.SingletonC {
    /**
     * Passed to every provider and child builder so they all read dependencies from this one
     * component's fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<TsoAuthManager> tsoAuthManagerProvider;

    private Provider<ILogoutHelper> getCommonLogoutHelperImplProvider;

    private Provider<NetworkHelper> getNetworkHelperProvider;

    private Provider<IVideoStore> bindVideoStoreProvider;

    private Provider<GetCalendarEventsUseCase> bindGetCalendarEventsUseCaseProvider;

    private Provider<UserManager> getUserManagerProvider;

    private Provider<IIntegrationsStore> bindIntegrationsStoreProvider;

    private Provider<IQuestionnaireStore> bindQuestionnaireStoreProvider;

    private Provider<FeatureFlagManager> getFeatureFlagManagerProvider;

    private Provider<TsoVideosApiCreator> getTsoVideosApiCreatorProvider;

    private Provider<AccountHelper> getAccountHelperProvider;

    private Provider<ApiProvider<TalsaTecAPI, User>> getIntegrationsApiProvider;

    private Provider<FirebaseCrashlyticsManager> firebaseCrashlyticsManagerProvider;

    private Provider<PrivacyPolicyHelper> getPrivacyPolicyHelperProvider;

    private Provider<SharingStore> sharingStoreProvider;

    private Provider<CountryHelper> getCountryHelperProvider;

    private Provider<QuestionnaireStore> questionnaireStoreProvider;

    private Provider<ApiProvider<TsoCalendarApi, TsoAuth>> getTsoCalendarApiProvider;

    private Provider<SessionManager> sessionManagerProvider;

    private Provider<LocalChatFeatureFlags> provideLocalChatFeatureFlagsProvider;

    private Provider<IntegrationsStore> integrationsStoreProvider;

    private Provider<Gson> getGsonProvider;

    private Provider<WorkerHelper> getWorkerHelperProvider;

    private Provider<TsoCalendarStore> tsoCalendarStoreProvider;

    private Provider<DownloadManager> getDownloadManagerProvider;

    private Provider<VideoStore> videoStoreProvider;

    private Provider<SearchDatabaseController> getSearchDatabaseControllerProvider;

    private Provider<SsoTokenStore> getSSOTokenStoreProvider;

    private Provider<NetworkUrlController> getNetworkUrlControllerProvider;

    private Provider<CoroutineDispatcher> providesDefaultDispatcherProvider2;

    private Provider<ApiProvider<TsoVideosApi, TsoAuth>> getTsoVideosApiProvider;

    // Each id selects the binding a SwitchingProvider creates; DoubleCheck caches it as a singleton.
    @SuppressWarnings("unchecked")
    private void initialize5(final ApplicationContextModule applicationContextModuleParam,
        final LocalFeatureFlagsModule localFeatureFlagsModuleParam) {
      // Each SwitchingProvider only stores its id here and DoubleCheck.provider does not call
      // get(), so these lines can be reordered freely. No provider may be asked for a value until
      // every initialize step has assigned its fields, because the fields are null before that.
      this.getTsoCalendarApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 86));
      // The concrete-type field keeps the bare SwitchingProvider, so a get() through
      // tsoCalendarStoreProvider is not cached; only the interface field, wrapped in DoubleCheck,
      // hands out one shared instance. The raw cast lets one provider object serve both declared
      // types.
      this.bindTsoCalendarStoreProvider = DoubleCheck.provider((Provider) (this.tsoCalendarStoreProvider = new SwitchingProvider(singletonCImpl, 85)));
      this.bindGetCalendarEventsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 83));
      this.getCountryHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 88));
      this.providesDefaultDispatcherProvider2 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 89));
      this.getTsoVideosApiCreatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 92));
      this.getTsoVideosApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 91));
      // Same split as the calendar store: videoStoreProvider is unwrapped, bindVideoStoreProvider
      // is the cached one.
      this.bindVideoStoreProvider = DoubleCheck.provider((Provider) (this.videoStoreProvider = new SwitchingProvider(singletonCImpl, 90)));
      this.getDownloadManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 93));
      this.getSearchDatabaseControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 94));
      this.getSSOTokenStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 95));
      this.getPrivacyPolicyHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 96));
      this.getCommonLogoutHelperImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 97));
      this.getIntegrationsApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 99));
      // As with the other bind fields, only the interface provider caches;
      // integrationsStoreProvider alone yields a new instance on each get().
      this.bindIntegrationsStoreProvider = DoubleCheck.provider((Provider) (this.integrationsStoreProvider = new SwitchingProvider(singletonCImpl, 98)));
      this.sharingStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 100));
      this.provideLocalChatFeatureFlagsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 101));
      // questionnaireStoreProvider stays uncached; the interface binding holds the single
      // instance.
      this.bindQuestionnaireStoreProvider = DoubleCheck.provider((Provider) (this.questionnaireStoreProvider = new SwitchingProvider(singletonCImpl, 102)));
    }

    @Override
    public void injectAthleteApplication(AthleteApplication athleteApplication) {
      injectAthleteApplication2(athleteApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set means no module contributes a value, so the library falls back to its default
      // behaviour.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder on each call, so every retained component gets its own scope while
      // singletons stay shared through singletonCImpl.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    private AthleteApplication injectAthleteApplication2(AthleteApplication instance) {
      // Each get() here is the first request for most of these singletons, so their constructors
      // and dependency chains run now, in this order.
      AthleteApplication_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
      // Unlike the other members, this value does not come from a cached provider field.
      AthleteApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      AthleteApplication_MembersInjector.injectWorkerHelper(instance, getWorkerHelperProvider.get());
      AthleteApplication_MembersInjector.injectTsoAuthManager(instance, tsoAuthManagerProvider.get());
      AthleteApplication_MembersInjector.injectNetworkUrlController(instance, getNetworkUrlControllerProvider.get());
      AthleteApplication_MembersInjector.injectNetworkHelper(instance, getNetworkHelperProvider.get());
      AthleteApplication_MembersInjector.injectFeatureFlagManager(instance, getFeatureFlagManagerProvider.get());
      AthleteApplication_MembersInjector.injectAccountHelper(instance, getAccountHelperProvider.get());
      AthleteApplication_MembersInjector.injectGson(instance, getGsonProvider.get());
      AthleteApplication_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      AthleteApplication_MembersInjector.injectFirebaseCrashlyticsManager(instance, firebaseCrashlyticsManagerProvider.get());
      // Returned for chaining; injectAthleteApplication ignores it.
      return instance;
    }

    /**
     * One class returns many unrelated types selected by id, so results are cast to T unchecked.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The back-reference is read at get() time, letting a provider reach bindings assigned after
       * it was constructed.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction; it must stay paired with the binding its field names.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

    }
  }
}
