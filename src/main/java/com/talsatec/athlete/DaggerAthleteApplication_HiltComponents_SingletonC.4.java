package com.talsatec.athlete;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.work.WorkManager;
import com.google.gson.Gson;
import com.talsatec.athlete.account.DevelopmentReviewApiCreator;
import com.talsatec.athlete.account.TsoAuthManager;
import com.talsatec.athlete.chat.ChatFileProvider;
import com.talsatec.athlete.common.account.AccountHelper;
import com.talsatec.athlete.common.chat.IChatFileProvider;
import com.talsatec.athlete.common.firebase.FirebaseCrashlyticsManager;
import com.talsatec.athlete.data.AthleteStore;
import com.talsatec.athlete.data.network.session.SessionManager;
import com.talsatec.athlete.forms.interfaze.ILaunchFormHandler;
import com.talsatec.athlete.home.di.LocalFeatureFlagsModule;
import com.talsatec.athlete.login.LoginStore;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.networking.LogInKitmanApiCreator;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.athlete.okta.AppAuthLauncher;
import com.talsatec.athlete.okta.OauthConfigRetrievalStore;
import com.talsatec.athlete.okta.SsoTokenLoginStore;
import com.talsatec.athlete.utility.DisplayGameOrTrainingUtil;
import com.talsatec.chat.client.KMLChatClient;
import com.talsatec.chat.data.IUserTypeManager;
import com.talsatec.chat.data.manager.ChatParticipantManager;
import com.talsatec.chat.data.manager.ChatTokenManager;
import com.talsatec.chat.data.network.ChannelListStore;
import com.talsatec.chat.data.network.ChatClientStore;
import com.talsatec.chat.data.network.ChatTokenStore;
import com.talsatec.chat.data.network.IChatClientStore;
import com.talsatec.data.common.AppDatabaseController;
import com.talsatec.data.common.login.UserSessionController;
import com.talsatec.data.common.settings.datastore.IAppSettingsDataStore;
import com.talsatec.feature.developmentreview.data.network.api.DevelopmentReviewApi;
import com.talsatec.feature.developmentreview.data.network.api.DevelopmentReviewStore;
import com.talsatec.feature.developmentreview.data.network.api.IDevelopmentReviewStore;
import com.talsatec.feature.documents.data.network.DocumentsStore;
import com.talsatec.feature.forms.data.db.FormDatabaseController;
import com.talsatec.feature.forms.data.network.AwsApi;
import com.talsatec.feature.forms.data.network.AwsStore;
import com.talsatec.feature.forms.data.network.FormsStore;
import com.talsatec.feature.forms.data.network.IAthleteStore;
import com.talsatec.feature.forms.data.network.model.IAwsStore;
import com.talsatec.feature.forms.usecase.GetDataSourceChoicesUseCase;
import com.talsatec.feature.forms.viewmodel.mapping.FormPostHelper;
import com.talsatec.feature.forms.viewmodel.mapping.OverviewMappingManager;
import com.talsatec.feature.forms.viewmodel.mapping.SectionStateMappingManager;
import com.talsatec.feature.forms.worker.FormPostWorker_AssistedFactory;
import com.talsatec.feature.forms.worker.WorkerHelper;
import com.talsatec.feature.videos.data.db.VideosDatabaseController;
import com.talsatec.feature.videos.downloads.VideoDownloadController;
import com.talsatec.network.NetworkUrlController;
import com.talsatec.network.analytics.api.IMixPanelAnalytics;
import com.talsatec.network.api.TalsaTecAPI;
import com.talsatec.network.api.session.model.TsoAuth;
import com.talsatec.network.common.api.ApiProvider;
import com.talsatec.network.featureflag.FeatureFlagManager;
import com.talsatec.network.tso.data.network.ITsoUserStore;
import com.talsatec.views.common.resources.StringResourcesUtil;
import com.talsatec.views.login.data.ILoginRequester;
import com.talsatec.views.login.data.IOauthConfigRequester;
import com.talsatec.views.login.data.ISsoTokenLoginRequester;
import com.talsatec.views.login.utility.AnalyticsManager;
import com.talsatec.views.templateui.utils.StatesHelper;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the application-wide dependency graph. Each field is a lazy provider, and most are cached
 * so that one instance is shared per component.
 */
public final class DaggerAthleteApplication_HiltComponents_SingletonC {
  /**
   * Provider setup is spread over four methods that must run in order, because initialize4 depends
   * on a field set in initialize3. None of them may trigger a get() while setup is still in
   * progress.
   */
  private static final class SingletonCImpl extends AthleteApplication_HiltComponents.SingletonC {
    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<AthleteStore> athleteStoreProvider;

    private Provider<AwsStore> awsStoreProvider;

    /**
     * Interface-typed binding backed by athleteStoreProvider. Requests for IAthleteStore share one
     * cached instance; requests through the concrete provider do not.
     */
    private Provider<IAthleteStore> bindAthleteStoreProvider;

    /**
     * Cached interface binding over the bare awsStoreProvider set in initialize2.
     */
    private Provider<IAwsStore> bindAwsStoreProvider;

    /**
     * Cached interface binding over the bare chatClientStoreProvider set in initialize2.
     */
    private Provider<IChatClientStore> bindChatClientStoreProvider;

    private Provider<IChatFileProvider> bindChatFileProvider;

    /**
     * Cached interface binding over the bare developmentReviewStoreProvider set in initialize3.
     */
    private Provider<IDevelopmentReviewStore> bindDevelopmentReviewStoreProvider;

    private Provider<GetDataSourceChoicesUseCase> bindGetDataSourceChoicesUseCaseProvider;

    private Provider<ILaunchFormHandler> bindLaunchFormHandlerProvider;

    private Provider<ITsoUserStore> bindTsoUserStoreProvider;

    private Provider<ChannelListStore> channelListStoreProvider;

    private Provider<ChatClientStore> chatClientStoreProvider;

    private Provider<ChatFileProvider> chatFileProvider;

    private Provider<ChatTokenStore> chatTokenStoreProvider;

    private Provider<DevelopmentReviewStore> developmentReviewStoreProvider;

    private Provider<DocumentsStore> documentsStoreProvider;

    private Provider<FirebaseCrashlyticsManager> firebaseCrashlyticsManagerProvider;

    private Provider<FormPostHelper> formPostHelperProvider;

    private Provider<FormPostWorker_AssistedFactory> formPostWorker_AssistedFactoryProvider;

    private Provider<FormsStore> formsStoreProvider;

    private Provider<AccountHelper> getAccountHelperProvider;

    private Provider<AppAuthLauncher> getAppAuthLauncherProvider;

    private Provider<AppDatabaseController> getAppDatabaseControllerProvider;

    private Provider<IAppSettingsDataStore> getAppSettingsDataStoreProvider;

    private Provider<DataStore<Preferences>> getAppSettingsPrefsDataStoreProvider;

    private Provider<AwsApi> getAwsApiProvider;

    private Provider<ChatParticipantManager> getChatParticipantManagerProvider;

    private Provider<ChatTokenManager> getChatTokenManagerProvider;

    private Provider<CoroutineContext> getCoroutineContextProvider;

    private Provider<CoroutineScope> getDataStoreCoroutineScopeProvider;

    private Provider<DevelopmentReviewApiCreator> getDevelopmentReviewApiCreatorProvider;

    private Provider<ApiProvider<DevelopmentReviewApi, TsoAuth>> getDevelopmentReviewApiProvider;

    private Provider<DisplayGameOrTrainingUtil> getDisplayGameOrTrainingUtilProvider;

    private Provider<FeatureFlagManager> getFeatureFlagManagerProvider;

    private Provider<FormDatabaseController> getFormDatabaseControllerProvider;

    private Provider<Gson> getGsonProvider;

    private Provider<KMLChatClient> getKmlChatClientProvider;

    private Provider<LogInKitmanApiCreator> getLogInKitmanApiCreatorProvider;

    private Provider<ApiProvider<TalsaTecAPI, String>> getLogInKitmanApiProvider;

    private Provider<ILoginRequester> getLoginRequesterProvider;

    private Provider<IMixPanelAnalytics> getMixPanelAnalyticsProvider;

    private Provider<NetworkHelper> getNetworkHelperProvider;

    private Provider<NetworkUrlController> getNetworkUrlControllerProvider;

    private Provider<IOauthConfigRequester> getOauthConfigRequesterProvider;

    private Provider<OverviewMappingManager> getOverviewMappingManagerProvider;

    private Provider<SectionStateMappingManager> getSectionStateMappingManagerProvider;

    private Provider<StringResourcesUtil> getStringResourcesUtilProvider;

    private Provider<ISsoTokenLoginRequester> getTokenLoginRequesterProvider;

    private Provider<UserManager> getUserManagerProvider;

    private Provider<UserSessionController> getUserSessionControllerProvider;

    private Provider<VideoDownloadController> getVideoDownloadControllerProvider;

    private Provider<VideosDatabaseController> getVideosDatabaseControllerProvider;

    private Provider<WorkManager> getWorkManagerProvider;

    private Provider<WorkerHelper> getWorkerHelperProvider;

    private Provider<LoginStore> loginStoreProvider;

    private Provider<OauthConfigRetrievalStore> oauthConfigRetrievalStoreProvider;

    private Provider<CoroutineDispatcher> providesIoDispatcherProvider;

    private Provider<CoroutineDispatcher> providesMainDispatcherProvider;

    private Provider<IUserTypeManager> providesUserTypeManagerProvider;

    private Provider<SessionManager> sessionManagerProvider;

    private Provider<SsoTokenLoginStore> ssoTokenLoginStoreProvider;

    private Provider<StatesHelper> statesHelperProvider;

    private Provider<TsoAuthManager> tsoAuthManagerProvider;

    /**
     * Every SwitchingProvider receives this component so that, at get() time, it can reach the
     * other providers held in these fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * The suppression covers the raw SwitchingProvider being stored into typed Provider fields.
     * The id, not the compiler, ties each field to its type, so a mismatched id surfaces only as a
     * ClassCastException at the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final LocalFeatureFlagsModule localFeatureFlagsModuleParam) {
      // Nothing is built here. Each DoubleCheck creates its instance on the first get() and
      // returns that same instance for the life of this component.
      this.providesIoDispatcherProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1));
      this.getAppDatabaseControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 2));
      this.tsoAuthManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 3));
      this.getUserSessionControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 4));
      this.getDataStoreCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 9));
      // Caching keeps a single DataStore<Preferences> for this component. DataStore does not allow
      // two active instances over the same file in one process, so this provider must stay
      // wrapped.
      this.getAppSettingsPrefsDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 8));
      this.getAppSettingsDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 7));
      this.getNetworkUrlControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 6));
      this.getFeatureFlagManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 5));
      this.getStringResourcesUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 11));
      this.getAccountHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 10));
      this.getVideoDownloadControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 12));
      this.getVideosDatabaseControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 13));
      this.getWorkManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 14));
      this.getMixPanelAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 15));
      this.providesUserTypeManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 16));
      // The id is a key, not a position. Id 0 is set after ids 1 to 16, and every other argument
      // is the same, so the id alone decides which binding a provider builds. DoubleCheck.provider
      // does not call get() when it wraps, so reordering these lines changes nothing, as long as
      // no get() runs before all four initialize methods finish.
      this.getUserManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 0));
      this.getFormDatabaseControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 18));
      this.getNetworkHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 22));
      this.getCoroutineContextProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 23));
      this.formsStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 21));
      this.getOverviewMappingManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 20));
      this.getGsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 26));
      this.statesHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 25));
      this.bindGetDataSourceChoicesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 27));
    }

    /**
     * Continues the setup from initialize and relies on the same rule: only providers are assigned
     * here, and no instances are created.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam,
        final LocalFeatureFlagsModule localFeatureFlagsModuleParam) {
      this.getSectionStateMappingManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 24));
      this.providesMainDispatcherProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 29));
      // The assignment inside the call keeps two providers for one type. athleteStoreProvider
      // holds the bare SwitchingProvider, while bindAthleteStoreProvider holds its cached wrapper.
      // Two get() calls on bindAthleteStoreProvider return the same AthleteStore. Two calls on
      // athleteStoreProvider go to the SwitchingProvider each time.
      this.bindAthleteStoreProvider = DoubleCheck.provider(this.athleteStoreProvider = new SwitchingProvider(singletonCImpl, 28));
      this.formPostHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 19));
      this.getAwsApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 31));
      // Same split as the athlete store: awsStoreProvider stays bare, and only the IAwsStore
      // binding is cached.
      this.bindAwsStoreProvider = DoubleCheck.provider(this.awsStoreProvider = new SwitchingProvider(singletonCImpl, 30));
      // SingleCheck caches the factory without a lock. If two threads ask for it first at the same
      // moment, each may build one. Once one is stored, later calls reuse it. Every other binding
      // here uses DoubleCheck, which locks and builds at most once.
      this.formPostWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 17));
      this.getWorkerHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 32));
      this.getKmlChatClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 34));
      this.getChatTokenManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 36));
      this.getChatParticipantManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 37));
      // chatClientStoreProvider stays bare, and only the IChatClientStore binding is cached.
      this.bindChatClientStoreProvider = DoubleCheck.provider(this.chatClientStoreProvider = new SwitchingProvider(singletonCImpl, 35));
      this.firebaseCrashlyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 38));
      this.sessionManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 33));
      this.getLogInKitmanApiCreatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 42));
      this.getLogInKitmanApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 41));
      this.loginStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 40));
      this.getLoginRequesterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 39));
      this.ssoTokenLoginStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 44));
      this.getTokenLoginRequesterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 43));
      this.oauthConfigRetrievalStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 46));
      this.getOauthConfigRequesterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 45));
    }

    /**
     * Must run after initialize2 and before initialize4. The last line here supplies the provider
     * that initialize4 wraps.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final ApplicationContextModule applicationContextModuleParam,
        final LocalFeatureFlagsModule localFeatureFlagsModuleParam) {
      this.getViewFirebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 48));
      this.analyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 47));
      this.getAppAuthLauncherProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 49));
      // The bare handler provider is kept alongside the cached ILaunchFormHandler binding,
      // following the same split as the store bindings.
      this.bindLaunchFormHandlerProvider = DoubleCheck.provider(this.launchFormHandlerProvider = new SwitchingProvider(singletonCImpl, 50));
      // Only bindChatFileProvider is cached. chatFileProvider is the bare SwitchingProvider.
      this.bindChatFileProvider = DoubleCheck.provider(this.chatFileProvider = new SwitchingProvider(singletonCImpl, 51));
      this.chatTokenStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 52));
      this.channelListStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 53));
      this.getFailedMessageDatabaseControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 54));
      this.provideUserBoxProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 55));
      this.getDisplayGameOrTrainingUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 56));
      this.mediaCacheProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 57));
      this.getDevelopmentReviewApiCreatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 60));
      this.getDevelopmentReviewApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 59));
      // Only the IDevelopmentReviewStore binding is cached. developmentReviewStoreProvider is the
      // bare SwitchingProvider.
      this.bindDevelopmentReviewStoreProvider = DoubleCheck.provider(this.developmentReviewStoreProvider = new SwitchingProvider(singletonCImpl, 58));
      this.getTsoUserApiCreatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 63));
      this.getTsoUserApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 62));
      this.bindTsoUserStoreProvider = DoubleCheck.provider(this.tsoUserStoreProvider = new SwitchingProvider(singletonCImpl, 61));
      this.getTsoDocumentsApiCreatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 66));
      this.getTsoDocumentsApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 65));
      this.getFileProviderInfoProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 67));
      // This one is kept unscoped and is only wrapped in initialize4. Until then,
      // documentsStoreProvider hands out a new DocumentsStore on every get(), unless the
      // SwitchingProvider caches it itself.
      this.documentsStoreProvider = new SwitchingProvider<>(singletonCImpl, 64);
    }

    /**
     * Must run last, because its first line reads documentsStoreProvider, which initialize3 sets.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final ApplicationContextModule applicationContextModuleParam,
        final LocalFeatureFlagsModule localFeatureFlagsModuleParam) {
      // This wraps the provider assigned at the end of initialize3, so initialize3 must run before
      // this method. If it does not, the field is still null and DoubleCheck.provider rejects it
      // with a NullPointerException before any binding is built.
      this.bindDocumentsStoreProvider = DoubleCheck.provider(documentsStoreProvider);
      this.getReadDatabaseControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 68));
      this.getGetFormNavigationRootUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 69));
      // The assignment inside the call keeps a bare provider next to its cached wrapper. Only
      // requests through the wrapper share an instance.
      this.bindSquadManagerProvider = DoubleCheck.provider(this.squadManagerProvider = new SwitchingProvider(singletonCImpl, 70));
      this.bindMoreNavigationProvider = DoubleCheck.provider(this.moreNavigationProvider = new SwitchingProvider(singletonCImpl, 71));
      this.bindSettingsNavigationProvider = DoubleCheck.provider(this.settingsNavigationProvider = new SwitchingProvider(singletonCImpl, 72));
      this.provideAthleteDataProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 73));
      this.bindChatCreationStoreProvider = DoubleCheck.provider(this.chatCreationStoreProvider = new SwitchingProvider(singletonCImpl, 74));
      this.providesDefaultDispatcherProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 75));
      this.getKMLMediaUtilsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 76));
      this.bindConversationStoreProvider = DoubleCheck.provider(this.conversationStoreProvider = new SwitchingProvider(singletonCImpl, 77));
      this.bindChatParticipantStoreProvider = DoubleCheck.provider(this.chatParticipantStoreProvider = new SwitchingProvider(singletonCImpl, 78));
      this.getSenderDataManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 79));
      this.messageTimestampHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 80));
      this.selectedMessageManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 81));
      this.getCoroutineDispatcherProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 82));
      // Ids need not be consecutive: 84 here and 87 below skip 83, 85 and 86, which are not
      // assigned in these methods.
      this.bindCalendarGraphQLStoreProvider = DoubleCheck.provider(this.calendarGraphQLStoreProvider = new SwitchingProvider(singletonCImpl, 84));
      this.getTsoCalendarApiCreatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 87));
    }
  }
}
