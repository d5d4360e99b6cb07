package com.talsatec.athlete;
import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import com.google.gson.Gson;
import com.talsatec.athlete.account.DevelopmentReviewApiCreator;
import com.talsatec.athlete.account.TsoAuthManager;
import com.talsatec.athlete.account.TsoCalendarApiCreator;
import com.talsatec.athlete.account.TsoDocumentsApiCreator;
import com.talsatec.athlete.account.TsoUserApiCreator;
import com.talsatec.athlete.account.TsoVideosApiCreator;
import com.talsatec.athlete.chat.ChatFileProvider;
import com.talsatec.athlete.common.account.AccountHelper;
import com.talsatec.athlete.common.firebase.FirebaseCrashlyticsManager;
import com.talsatec.athlete.data.AthleteStore;
import com.talsatec.athlete.data.network.integrations.IntegrationsStore;
import com.talsatec.athlete.data.network.session.SessionManager;
import com.talsatec.athlete.di.AppModule_Companion_BindGetCalendarEventsUseCaseFactory;
import com.talsatec.athlete.di.AppModule_Companion_BindGetDataSourceChoicesUseCaseFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetAccountHelperFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetAppAuthLauncherFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetAppDatabaseControllerFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetAppSettingsDataStoreFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetAwsApiFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetChatParticipantManagerFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetChatTokenManagerFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetCommonLogoutHelperImplFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetCoroutineContextFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetCoroutineDispatcherFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetCountryHelperFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetDataStoreCoroutineScopeFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetDevelopmentReviewApiCreatorFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetDevelopmentReviewApiProviderFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetDisplayGameOrTrainingUtilFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetDownloadManagerFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetFailedMessageDatabaseControllerFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetFeatureFlagManagerFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetFileProviderInfoFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetFormDatabaseControllerFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetGetFormNavigationRootUseCaseFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetGsonFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetIntegrationsApiProviderFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetKMLMediaUtilsFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetKmlChatClientFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetLogInKitmanApiCreatorFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetLogInKitmanApiProviderFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetLoginRequesterFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetMixPanelAnalyticsFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetNetworkHelperFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetNetworkUrlControllerFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetOauthConfigRequesterFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetOverviewMappingManagerFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetPrivacyPolicyHelperFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetReadDatabaseControllerFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetSSOTokenStoreFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetSearchDatabaseControllerFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetSectionStateMappingManagerFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetSenderDataManagerFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetStringResourcesUtilFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetTokenLoginRequesterFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetTsoCalendarApiCreatorFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetTsoCalendarApiProviderFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetTsoDocumentsApiCreatorFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetTsoDocumentsApiProviderFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetTsoUserApiCreatorFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetTsoUserApiProviderFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetTsoVideosApiCreatorFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetTsoVideosApiProviderFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetUserManagerFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetUserSessionControllerFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetVideoDownloadControllerFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetVideosDatabaseControllerFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetViewFirebaseAnalyticsFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetWorkManagerFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetWorkerHelperFactory;
import com.talsatec.athlete.di.AppModule_Companion_ProvideAthleteDataProviderFactory;
import com.talsatec.athlete.di.AppModule_Companion_ProvideUserBoxProviderFactory;
import com.talsatec.athlete.di.CoreModule_ProvidesMainDispatcherFactory;
import com.talsatec.athlete.formsupport.LaunchFormHandler;
import com.talsatec.athlete.home.MoreNavigation;
import com.talsatec.athlete.home.interfaze.AthleteDataProvider;
import com.talsatec.athlete.home.interfaze.model.IUserBoxSubjectProvider;
import com.talsatec.athlete.login.LoginStore;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.networking.LogInKitmanApiCreator;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.athlete.okta.OauthConfigRetrievalStore;
import com.talsatec.athlete.okta.SsoTokenLoginStore;
import com.talsatec.athlete.settings.SettingsNavigation;
import com.talsatec.athlete.squad.SquadManager;
import com.talsatec.chat.data.IUserTypeManager;
import com.talsatec.chat.data.UserTypeManager;
import com.talsatec.chat.data.local.cache.MediaCache;
import com.talsatec.chat.data.manager.ChatParticipantManager;
import com.talsatec.chat.data.manager.ChatTokenManager;
import com.talsatec.chat.data.manager.SelectedMessageManager;
import com.talsatec.chat.data.network.ChannelListStore;
import com.talsatec.chat.data.network.ChatClientStore;
import com.talsatec.chat.data.network.ChatCreationStore;
import com.talsatec.chat.data.network.ChatParticipantStore;
import com.talsatec.chat.data.network.ChatTokenStore;
import com.talsatec.chat.data.network.ConversationStore;
import com.talsatec.chat.data.network.IChatClientStore;
import com.talsatec.chat.di.ChatModule_ProvidesDefaultDispatcherFactory;
import com.talsatec.chat.di.ChatModule_ProvidesUserTypeManagerFactory;
import com.talsatec.chat.models.message.MessageTimestampHelper;
import com.talsatec.data.common.AppDatabaseController;
import com.talsatec.data.common.di.DataModule_GetAppSettingsPrefsDataStoreFactory;
import com.talsatec.data.common.login.UserSessionController;
import com.talsatec.data.common.model.User;
import com.talsatec.data.common.settings.datastore.IAppSettingsDataStore;
import com.talsatec.feature.calendar.data.graphql.CalendarGraphQLStore;
import com.talsatec.feature.calendar.data.tso.TsoCalendarStore;
import com.talsatec.feature.common.di.CommonModule_ProvidesDefaultDispatcherFactory;
import com.talsatec.feature.common.utils.CurrentTimeProvider;
import com.talsatec.feature.developmentreview.data.network.api.DevelopmentReviewApi;
import com.talsatec.feature.developmentreview.data.network.api.DevelopmentReviewStore;
import com.talsatec.feature.documents.data.network.DocumentsStore;
import com.talsatec.feature.documents.data.network.TsoDocumentsApi;
import com.talsatec.feature.forms.data.db.FormDatabaseController;
import com.talsatec.feature.forms.data.network.AwsApi;
import com.talsatec.feature.forms.data.network.AwsStore;
import com.talsatec.feature.forms.data.network.FormsStore;
import com.talsatec.feature.forms.data.network.IAthleteStore;
import com.talsatec.feature.forms.usecase.GetDataSourceChoicesUseCase;
import com.talsatec.feature.forms.viewmodel.mapping.FormPostHelper;
import com.talsatec.feature.forms.viewmodel.mapping.OverviewMappingManager;
import com.talsatec.feature.forms.worker.FormPostWorker;
import com.talsatec.feature.forms.worker.FormPostWorker_AssistedFactory;
import com.talsatec.feature.videos.data.network.TsoVideosApi;
import com.talsatec.feature.videos.data.network.VideoStore;
import com.talsatec.network.NetworkUrlController;
import com.talsatec.network.api.TalsaTecAPI;
import com.talsatec.network.api.session.model.TsoAuth;
import com.talsatec.network.calendar.data.graphql.ICalendarGraphQLStore;
import com.talsatec.network.calendar.data.tso.network.ITsoCalendarStore;
import com.talsatec.network.calendar.data.tso.network.TsoCalendarApi;
import com.talsatec.network.common.api.ApiProvider;
import com.talsatec.network.common.di.CoreModule_ProvidesIoDispatcherFactory;
import com.talsatec.network.featureflag.FeatureFlagManager;
import com.talsatec.network.featureflag.LaunchDarklyBuilder;
import com.talsatec.network.tso.data.network.TsoUserApi;
import com.talsatec.network.tso.data.network.TsoUserStore;
import com.talsatec.views.common.resources.StringResourcesUtil;
import com.talsatec.views.login.utility.AnalyticsManager;
import com.talsatec.views.login.utility.IViewFirebaseAnalytics;
import com.talsatec.views.templateui.utils.StatesHelper;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Singleton-scope object graph for the application. Each binding is reached through a Provider
 * field, and dependencies are read from those fields only when a value is requested.
 */
public final class DaggerAthleteApplication_HiltComponents_SingletonC {

  /**
   * Holds one Provider per binding and the application context module. Providers read these fields
   * lazily, so every field a binding touches must be assigned before that binding's get() runs.
   * The order the fields are assigned in does not matter.
   */
  private static final class SingletonCImpl extends AthleteApplication_HiltComponents.SingletonC {
    /**
     * Several fields are typed by interface (IAthleteStore, ICalendarGraphQLStore,
     * IChatClientStore, ITsoCalendarStore, IUserTypeManager). Consumers depend on the interface,
     * so the concrete class can change without touching them.
     */
    private Provider<IAthleteStore> bindAthleteStoreProvider;

    private Provider<ICalendarGraphQLStore> bindCalendarGraphQLStoreProvider;

    private Provider<IChatClientStore> bindChatClientStoreProvider;

    private Provider<GetDataSourceChoicesUseCase> bindGetDataSourceChoicesUseCaseProvider;

    private Provider<ITsoCalendarStore> bindTsoCalendarStoreProvider;

    private Provider<FirebaseCrashlyticsManager> firebaseCrashlyticsManagerProvider;

    private Provider<FormsStore> formsStoreProvider;

    private Provider<AccountHelper> getAccountHelperProvider;

    private Provider<AppDatabaseController> getAppDatabaseControllerProvider;

    private Provider<IAppSettingsDataStore> getAppSettingsDataStoreProvider;

    /**
     * Underlying Preferences DataStore. getAppSettingsDataStoreProvider wraps it, and callers
     * should go through that wrapper rather than this raw store.
     */
    private Provider<DataStore<Preferences>> getAppSettingsPrefsDataStoreProvider;

    private Provider<AwsApi> getAwsApiProvider;

    private Provider<ChatParticipantManager> getChatParticipantManagerProvider;

    private Provider<ChatTokenManager> getChatTokenManagerProvider;

    /**
     * Used by FormsStore (id 21). Its value comes from a factory with no arguments, so it is
     * separate from the dispatcher providers below.
     */
    private Provider<CoroutineContext> getCoroutineContextProvider;

    /**
     * Scope handed to the preferences DataStore (id 8). It is built on the IO dispatcher (id 1),
     * so DataStore work runs there.
     */
    private Provider<CoroutineScope> getDataStoreCoroutineScopeProvider;

    private Provider<DevelopmentReviewApiCreator> getDevelopmentReviewApiCreatorProvider;

    private Provider<ApiProvider<DevelopmentReviewApi, TsoAuth>> getDevelopmentReviewApiProvider;

    private Provider<FeatureFlagManager> getFeatureFlagManagerProvider;

    private Provider<FormDatabaseController> getFormDatabaseControllerProvider;

    private Provider<Gson> getGsonProvider;

    /**
     * Keyed by User, unlike getLogInKitmanApiProvider, which is keyed by String. Both wrap
     * TalsaTecAPI, and the second type argument is the only thing that tells the two bindings
     * apart.
     */
    private Provider<ApiProvider<TalsaTecAPI, User>> getIntegrationsApiProvider;

    private Provider<LogInKitmanApiCreator> getLogInKitmanApiCreatorProvider;

    /**
     * Shared by LoginStore (40), SsoTokenLoginStore (44) and OauthConfigRetrievalStore (46). A
     * change here affects password login, SSO token login and OAuth config retrieval together.
     */
    private Provider<ApiProvider<TalsaTecAPI, String>> getLogInKitmanApiProvider;

    private Provider<NetworkHelper> getNetworkHelperProvider;

    private Provider<NetworkUrlController> getNetworkUrlControllerProvider;

    private Provider<OverviewMappingManager> getOverviewMappingManagerProvider;

    private Provider<StringResourcesUtil> getStringResourcesUtilProvider;

    private Provider<TsoCalendarApiCreator> getTsoCalendarApiCreatorProvider;

    private Provider<ApiProvider<TsoCalendarApi, TsoAuth>> getTsoCalendarApiProvider;

    private Provider<TsoDocumentsApiCreator> getTsoDocumentsApiCreatorProvider;

    private Provider<ApiProvider<TsoDocumentsApi, TsoAuth>> getTsoDocumentsApiProvider;

    private Provider<TsoUserApiCreator> getTsoUserApiCreatorProvider;

    private Provider<ApiProvider<TsoUserApi, TsoAuth>> getTsoUserApiProvider;

    private Provider<TsoVideosApiCreator> getTsoVideosApiCreatorProvider;

    private Provider<ApiProvider<TsoVideosApi, TsoAuth>> getTsoVideosApiProvider;

    private Provider<UserManager> getUserManagerProvider;

    private Provider<UserSessionController> getUserSessionControllerProvider;

    private Provider<IViewFirebaseAnalytics> getViewFirebaseAnalyticsProvider;

    private Provider<WorkManager> getWorkManagerProvider;

    private Provider<LoginStore> loginStoreProvider;

    private Provider<OauthConfigRetrievalStore> oauthConfigRetrievalStoreProvider;

    private Provider<AthleteDataProvider> provideAthleteDataProvider;

    private Provider<IUserBoxSubjectProvider> provideUserBoxProvider;

    /**
     * The IO, main and default dispatchers all share the type CoroutineDispatcher. Only the field
     * name tells them apart, so swapping one field for another still compiles but runs work on the
     * wrong thread pool.
     */
    private Provider<CoroutineDispatcher> providesIoDispatcherProvider;

    /**
     * Main dispatcher used by AthleteStore (28), LaunchFormHandler (50) and SquadManager (70). All
     * other stores in this graph take the IO dispatcher.
     */
    private Provider<CoroutineDispatcher> providesMainDispatcherProvider;

    private Provider<IUserTypeManager> providesUserTypeManagerProvider;

    private Provider<SsoTokenLoginStore> ssoTokenLoginStoreProvider;

    private Provider<StatesHelper> statesHelperProvider;

    private Provider<TsoAuthManager> tsoAuthManagerProvider;

    /**
     * Self-reference, so nested provider code reaches the graph through a single field name.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Source of both the Application and the Context passed to bindings. Ids 8, 15 and 57 take the
     * Context form, and the rest take the Application form.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * One provider class serves every binding. The id picks which construction branch runs, so
     * there are no separate classes per type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Final, so it is fixed at construction. It must be one of the case labels in get0, or get0
       * throws AssertionError.
       */
      private final int id;

      /**
       * The cast to T is unchecked. If an id is paired with a Provider of the wrong type, this
       * method succeeds and the ClassCastException appears later at the caller.
       */
      @SuppressWarnings("unchecked")
      private T get0() {
        // Each branch builds a value and reads its dependencies through the graph's provider
        // fields at the moment it runs. Ids are lookup keys, not a construction order, so
        // renumbering must keep each id matched to its field.
        switch (id) {
          case 0: // com.talsatec.athlete.di.AppModule_Companion_GetUserManagerFactory
          // UserManager is the widest node in the graph. It pulls in the IO dispatcher, database,
          // TSO auth, session, feature flags, account helper, analytics, user type manager and
          // several use cases. Many later bindings (21, 22, 28, 33, 39, 43, 50, 55, 56, 70, 73,
          // 96, 99) depend on it, so adding a dependency from UserManager back onto any of those
          // creates a cycle of get() calls.
          return (T) AppModule_Companion_GetUserManagerFactory.getUserManager(singletonCImpl.providesIoDispatcherProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getAppDatabaseControllerProvider.get(), singletonCImpl.tsoAuthManagerProvider.get(), singletonCImpl.getUserSessionControllerProvider.get(), singletonCImpl.getFeatureFlagManagerProvider.get(), singletonCImpl.getAccountHelperProvider.get(), singletonCImpl.deleteAllDownloadedVideosUseCase(), singletonCImpl.deleteAllRemindersUseCase(), singletonCImpl.signInUserAnalyticsUseCase(), singletonCImpl.logOutUserAnalyticsUseCase(), singletonCImpl.providesUserTypeManagerProvider.get());

          case 1: // com.talsatec.network.common.di.CoreModule_ProvidesIoDispatcherFactory
          return (T) CoreModule_ProvidesIoDispatcherFactory.providesIoDispatcher();

          case 2: // com.talsatec.athlete.di.AppModule_Companion_GetAppDatabaseControllerFactory
          return (T) AppModule_Companion_GetAppDatabaseControllerFactory.getAppDatabaseController(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 3: // com.talsatec.athlete.account.TsoAuthManager
          return (T) new TsoAuthManager();

          case 4: // com.talsatec.athlete.di.AppModule_Companion_GetUserSessionControllerFactory
          return (T) AppModule_Companion_GetUserSessionControllerFactory.getUserSessionController(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 5: // com.talsatec.athlete.di.AppModule_Companion_GetFeatureFlagManagerFactory
          // A new LaunchDarklyBuilder is created each time this branch runs, rather than one taken
          // from the graph.
          return (T) AppModule_Companion_GetFeatureFlagManagerFactory.getFeatureFlagManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getNetworkUrlControllerProvider.get(), new LaunchDarklyBuilder());

          case 6: // com.talsatec.athlete.di.AppModule_Companion_GetNetworkUrlControllerFactory
          // This starts the chain NetworkUrlController → app settings store (7) → prefs DataStore
          // (8) → scope (9) → IO dispatcher (1). The first request for id 6 resolves all four
          // before returning.
          return (T) AppModule_Companion_GetNetworkUrlControllerFactory.getNetworkUrlController(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getAppSettingsDataStoreProvider.get());

          case 7: // com.talsatec.athlete.di.AppModule_Companion_GetAppSettingsDataStoreFactory
          return (T) AppModule_Companion_GetAppSettingsDataStoreFactory.getAppSettingsDataStore(singletonCImpl.getAppSettingsPrefsDataStoreProvider.get());

          case 8: // com.talsatec.data.common.di.DataModule_GetAppSettingsPrefsDataStoreFactory
          // Takes the Context form of the application context and the scope from id 9. That scope
          // determines where the DataStore runs its work.
          return (T) DataModule_GetAppSettingsPrefsDataStoreFactory.getAppSettingsPrefsDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getDataStoreCoroutineScopeProvider.get());

          case 9: // com.talsatec.athlete.di.AppModule_Companion_GetDataStoreCoroutineScopeFactory
          // The DataStore scope is derived from the IO dispatcher. Changing id 1 changes where
          // preference reads and writes run.
          return (T) AppModule_Companion_GetDataStoreCoroutineScopeFactory.getDataStoreCoroutineScope(singletonCImpl.providesIoDispatcherProvider.get());

          case 10: // com.talsatec.athlete.di.AppModule_Companion_GetAccountHelperFactory
          return (T) AppModule_Companion_GetAccountHelperFactory.getAccountHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getStringResourcesUtilProvider.get());

          case 11: // com.talsatec.athlete.di.AppModule_Companion_GetStringResourcesUtilFactory
          return (T) AppModule_Companion_GetStringResourcesUtilFactory.getStringResourcesUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 12: // com.talsatec.athlete.di.AppModule_Companion_GetVideoDownloadControllerFactory
          return (T) AppModule_Companion_GetVideoDownloadControllerFactory.getVideoDownloadController(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 13: // com.talsatec.athlete.di.AppModule_Companion_GetVideosDatabaseControllerFactory
          return (T) AppModule_Companion_GetVideosDatabaseControllerFactory.getVideosDatabaseController(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 14: // com.talsatec.athlete.di.AppModule_Companion_GetWorkManagerFactory
          return (T) AppModule_Companion_GetWorkManagerFactory.getWorkManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 15: // com.talsatec.athlete.di.AppModule_Companion_GetMixPanelAnalyticsFactory
          return (T) AppModule_Companion_GetMixPanelAnalyticsFactory.getMixPanelAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16: // com.talsatec.chat.di.ChatModule_ProvidesUserTypeManagerFactory
          return (T) ChatModule_ProvidesUserTypeManagerFactory.providesUserTypeManager(new UserTypeManager());

          case 17: // com.talsatec.feature.forms.worker.FormPostWorker_AssistedFactory
          // The factory object itself holds no dependencies. The form database controller, the
          // post use case and the IO dispatcher are fetched anew on every create call.
          return (T) new FormPostWorker_AssistedFactory() {
            @Override
            public FormPostWorker create(Context appContext, WorkerParameters workerParams) {
              // appContext and workerParams come from the caller of create for each worker. Only
              // the remaining three arguments come from this graph.
              return new FormPostWorker(appContext, workerParams, singletonCImpl.getFormDatabaseControllerProvider.get(), singletonCImpl.postFormAndAttachmentsUseCase(), singletonCImpl.providesIoDispatcherProvider.get());
            }
          };

          case 18: // com.talsatec.athlete.di.AppModule_Companion_GetFormDatabaseControllerFactory
          return (T) AppModule_Companion_GetFormDatabaseControllerFactory.getFormDatabaseController(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 19: // com.talsatec.feature.forms.viewmodel.mapping.FormPostHelper
          // A fresh CurrentTimeProvider is constructed here, so FormPostHelper does not share a
          // time source with FormsStore or DocumentsStore. The use-case arguments are method calls
          // that are evaluated each time this branch runs.
          return (T) new FormPostHelper(singletonCImpl.getCachedAnswersUseCase(), singletonCImpl.getInjuryExtraAssociationUseCase(), singletonCImpl.getAttachmentMetadataUseCase(), new CurrentTimeProvider(), singletonCImpl.bindAthleteStoreProvider.get());

          case 20: // com.talsatec.athlete.di.AppModule_Companion_GetOverviewMappingManagerFactory
          return (T) AppModule_Companion_GetOverviewMappingManagerFactory.getOverviewMappingManager(singletonCImpl.formsStoreProvider.get(), singletonCImpl.providesIoDispatcherProvider.get());

          case 21: // com.talsatec.feature.forms.data.network.FormsStore
          // FormsStore depends on UserManager (0) and on the coroutine context (23). It must not
          // be made a dependency of either of them, or resolution recurses.
          return (T) new FormsStore(new CurrentTimeProvider(), singletonCImpl.apiProviderOfKitmanFormsApiAndUser(), singletonCImpl.getFormDatabaseControllerProvider.get(), singletonCImpl.getUserManagerProvider.get(), singletonCImpl.getCoroutineContextProvider.get());

          case 22: // com.talsatec.athlete.di.AppModule_Companion_GetNetworkHelperFactory
          // NetworkHelper depends on UserManager. It is in turn a dependency of SessionManager
          // (33), the login API creator (42), every TSO API creator (60, 63, 66, 87, 92) and the
          // privacy policy helper (96), so UserManager must not depend on any of these.
          return (T) AppModule_Companion_GetNetworkHelperFactory.getNetworkHelper(singletonCImpl.getNetworkUrlControllerProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get(), singletonCImpl.getUserSessionControllerProvider.get(), singletonCImpl.getUserManagerProvider.get());

          case 23: // com.talsatec.athlete.di.AppModule_Companion_GetCoroutineContextFactory
          return (T) AppModule_Companion_GetCoroutineContextFactory.getCoroutineContext();

          case 24: // com.talsatec.athlete.di.AppModule_Companion_GetSectionStateMappingManagerFactory
          // Resolving this binding also resolves FormsStore (21), OverviewMappingManager (20),
          // StatesHelper (25) and the data source choices use case (27). The last of these needs
          // FormsStore too, and both routes read the same formsStoreProvider field.
          return (T) AppModule_Companion_GetSectionStateMappingManagerFactory.getSectionStateMappingManager(singletonCImpl.formsStoreProvider.get(), singletonCImpl.getOverviewMappingManagerProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get(), singletonCImpl.statesHelperProvider.get(), singletonCImpl.bindGetDataSourceChoicesUseCaseProvider.get());

          case 25: // com.talsatec.views.templateui.utils.StatesHelper
          return (T) new StatesHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getGsonProvider.get());

          case 26: // com.talsatec.athlete.di.AppModule_Companion_GetGsonFactory
          return (T) AppModule_Companion_GetGsonFactory.getGson(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 27: // com.talsatec.athlete.di.AppModule_Companion_BindGetDataSourceChoicesUseCaseFactory
          return (T) AppModule_Companion_BindGetDataSourceChoicesUseCaseFactory.bindGetDataSourceChoicesUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.formsStoreProvider.get());

          case 28: // com.talsatec.athlete.data.AthleteStore
          // Runs on the main dispatcher (29), unlike the IO-bound stores. It is reached through
          // bindAthleteStoreProvider as IAthleteStore, for example by FormPostHelper (19).
          return (T) new AthleteStore(singletonCImpl.providesMainDispatcherProvider.get(), singletonCImpl.getUserManagerProvider.get());

          case 29: // com.talsatec.athlete.di.CoreModule_ProvidesMainDispatcherFactory
          return (T) CoreModule_ProvidesMainDispatcherFactory.providesMainDispatcher();

          case 30: // com.talsatec.feature.forms.data.network.AwsStore
          return (T) new AwsStore(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getAwsApiProvider.get());

          case 31: // com.talsatec.athlete.di.AppModule_Companion_GetAwsApiFactory
          return (T) AppModule_Companion_GetAwsApiFactory.getAwsApi(singletonCImpl.getNetworkUrlControllerProvider.get());

          case 32: // com.talsatec.athlete.di.AppModule_Companion_GetWorkerHelperFactory
          return (T) AppModule_Companion_GetWorkerHelperFactory.getWorkerHelper(singletonCImpl.getWorkManagerProvider.get());

          case 33: // com.talsatec.athlete.data.network.session.SessionManager
          // logoutHelper() is a method call, not a provider field, so it is evaluated each time
          // SessionManager is constructed. The same applies at ids 72, 96 and 97.
          return (T) new SessionManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getNetworkHelperProvider.get(), singletonCImpl.getUserManagerProvider.get(), singletonCImpl.tsoAuthManagerProvider.get(), singletonCImpl.logoutHelper(), singletonCImpl.getGsonProvider.get(), singletonCImpl.firebaseCrashlyticsManagerProvider.get());

          case 34: // com.talsatec.athlete.di.AppModule_Companion_GetKmlChatClientFactory
          return (T) AppModule_Companion_GetKmlChatClientFactory.getKmlChatClient(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 35: // com.talsatec.chat.data.network.ChatClientStore
          return (T) new ChatClientStore(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getChatTokenManagerProvider.get(), singletonCImpl.getChatParticipantManagerProvider.get());

          case 36: // com.talsatec.athlete.di.AppModule_Companion_GetChatTokenManagerFactory
          return (T) AppModule_Companion_GetChatTokenManagerFactory.getChatTokenManager();

          case 37: // com.talsatec.athlete.di.AppModule_Companion_GetChatParticipantManagerFactory
          return (T) AppModule_Companion_GetChatParticipantManagerFactory.getChatParticipantManager();

          case 38: // com.talsatec.athlete.common.firebase.FirebaseCrashlyticsManager
          return (T) new FirebaseCrashlyticsManager(singletonCImpl.getNetworkUrlControllerProvider.get(), singletonCImpl.getFeatureFlagManagerProvider.get());

          case 39: // com.talsatec.athlete.di.AppModule_Companion_GetLoginRequesterFactory
          return (T) AppModule_Companion_GetLoginRequesterFactory.getLoginRequester(singletonCImpl.loginStoreProvider.get(), singletonCImpl.getUserManagerProvider.get());

          case 40: // com.talsatec.athlete.login.LoginStore
          return (T) new LoginStore(singletonCImpl.getLogInKitmanApiProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get());

          case 41: // com.talsatec.athlete.di.AppModule_Companion_GetLogInKitmanApiProviderFactory
          return (T) AppModule_Companion_GetLogInKitmanApiProviderFactory.getLogInKitmanApiProvider(singletonCImpl.getLogInKitmanApiCreatorProvider.get(), singletonCImpl.getNetworkUrlControllerProvider.get());

          case 42: // com.talsatec.athlete.di.AppModule_Companion_GetLogInKitmanApiCreatorFactory
          return (T) AppModule_Companion_GetLogInKitmanApiCreatorFactory.getLogInKitmanApiCreator(singletonCImpl.getNetworkUrlControllerProvider.get(), singletonCImpl.getNetworkHelperProvider.get());

          case 43: // com.talsatec.athlete.di.AppModule_Companion_GetTokenLoginRequesterFactory
          return (T) AppModule_Companion_GetTokenLoginRequesterFactory.getTokenLoginRequester(singletonCImpl.ssoTokenLoginStoreProvider.get(), singletonCImpl.getUserManagerProvider.get());

          case 44: // com.talsatec.athlete.okta.SsoTokenLoginStore
          return (T) new SsoTokenLoginStore(singletonCImpl.getLogInKitmanApiProvider.get(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get());

          case 45: // com.talsatec.athlete.di.AppModule_Companion_GetOauthConfigRequesterFactory
          return (T) AppModule_Companion_GetOauthConfigRequesterFactory.getOauthConfigRequester(singletonCImpl.oauthConfigRetrievalStoreProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get());

          case 46: // com.talsatec.athlete.okta.OauthConfigRetrievalStore
          return (T) new OauthConfigRetrievalStore(singletonCImpl.getLogInKitmanApiProvider.get());

          case 47: // com.talsatec.views.login.utility.AnalyticsManager
          return (T) new AnalyticsManager(singletonCImpl.getViewFirebaseAnalyticsProvider.get());

          case 48: // com.talsatec.athlete.di.AppModule_Companion_GetViewFirebaseAnalyticsFactory
          return (T) AppModule_Companion_GetViewFirebaseAnalyticsFactory.getViewFirebaseAnalytics();

          case 49: // com.talsatec.athlete.di.AppModule_Companion_GetAppAuthLauncherFactory
          return (T) AppModule_Companion_GetAppAuthLauncherFactory.getAppAuthLauncher(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 50: // com.talsatec.athlete.formsupport.LaunchFormHandler
          // formLauncher() is evaluated each time LaunchFormHandler is built. Its dispatcher is
          // main, not IO.
          return (T) new LaunchFormHandler(singletonCImpl.providesMainDispatcherProvider.get(), singletonCImpl.getUserManagerProvider.get(), singletonCImpl.formLauncher());

          case 51: // com.talsatec.athlete.chat.ChatFileProvider
          return (T) new ChatFileProvider();

          case 52: // com.talsatec.chat.data.network.ChatTokenStore
          return (T) new ChatTokenStore(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.apiProviderOfChatApiAndUser());

          case 53: // com.talsatec.chat.data.network.ChannelListStore
          // Receives the chat client through the IChatClientStore binding rather than
          // ChatClientStore (35) directly. ConversationStore (77) does the same.
          return (T) new ChannelListStore(singletonCImpl.bindChatClientStoreProvider.get());

          case 54: // com.talsatec.athlete.di.AppModule_Companion_GetFailedMessageDatabaseControllerFactory
          return (T) AppModule_Companion_GetFailedMessageDatabaseControllerFactory.getFailedMessageDatabaseController(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 55: // com.talsatec.athlete.di.AppModule_Companion_ProvideUserBoxProviderFactory
          return (T) AppModule_Companion_ProvideUserBoxProviderFactory.provideUserBoxProvider(singletonCImpl.getUserManagerProvider.get());

          case 56: // com.talsatec.athlete.di.AppModule_Companion_GetDisplayGameOrTrainingUtilFactory
          return (T) AppModule_Companion_GetDisplayGameOrTrainingUtilFactory.getDisplayGameOrTrainingUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getUserManagerProvider.get());

          case 57: // com.talsatec.chat.data.local.cache.MediaCache
          return (T) new MediaCache(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 58: // com.talsatec.feature.developmentreview.data.network.api.DevelopmentReviewStore
          return (T) new DevelopmentReviewStore(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getDevelopmentReviewApiProvider.get());

          case 59: // com.talsatec.athlete.di.AppModule_Companion_GetDevelopmentReviewApiProviderFactory
          // All TSO-authenticated API providers follow one pattern: an API creator built from
          // NetworkHelper plus the shared TsoAuthManager (3). The same pattern appears at ids 62,
          // 65, 86 and 91. A change to TsoAuthManager therefore reaches development review, user,
          // documents, calendar and videos together.
          return (T) AppModule_Companion_GetDevelopmentReviewApiProviderFactory.getDevelopmentReviewApiProvider(singletonCImpl.getDevelopmentReviewApiCreatorProvider.get(), singletonCImpl.tsoAuthManagerProvider.get());

          case 60: // com.talsatec.athlete.di.AppModule_Companion_GetDevelopmentReviewApiCreatorFactory
          return (T) AppModule_Companion_GetDevelopmentReviewApiCreatorFactory.getDevelopmentReviewApiCreator(singletonCImpl.getNetworkHelperProvider.get());

          case 61: // com.talsatec.network.tso.data.network.TsoUserStore
          return (T) new TsoUserStore(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getTsoUserApiProvider.get());

          case 62: // com.talsatec.athlete.di.AppModule_Companion_GetTsoUserApiProviderFactory
          return (T) AppModule_Companion_GetTsoUserApiProviderFactory.getTsoUserApiProvider(singletonCImpl.getTsoUserApiCreatorProvider.get(), singletonCImpl.tsoAuthManagerProvider.get());

          case 63: // com.talsatec.athlete.di.AppModule_Companion_GetTsoUserApiCreatorFactory
          return (T) AppModule_Companion_GetTsoUserApiCreatorFactory.getTsoUserApiCreator(singletonCImpl.getNetworkHelperProvider.get());

          case 64: // com.talsatec.feature.documents.data.network.DocumentsStore
          // DocumentsStore gets its own CurrentTimeProvider and three internal bin file use cases.
          // Each use case is built by a method call whenever this branch runs.
          return (T) new DocumentsStore(new CurrentTimeProvider(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getTsoDocumentsApiProvider.get(), singletonCImpl.createInternalBinFileUseCase(), singletonCImpl.getInternalBinFileUseCase(), singletonCImpl.deleteAllInternalBinFilesUseCase());

          case 65: // com.talsatec.athlete.di.AppModule_Companion_GetTsoDocumentsApiProviderFactory
          return (T) AppModule_Companion_GetTsoDocumentsApiProviderFactory.getTsoDocumentsApiProvider(singletonCImpl.getTsoDocumentsApiCreatorProvider.get(), singletonCImpl.tsoAuthManagerProvider.get());

          case 66: // com.talsatec.athlete.di.AppModule_Companion_GetTsoDocumentsApiCreatorFactory
          return (T) AppModule_Companion_GetTsoDocumentsApiCreatorFactory.getTsoDocumentsApiCreator(singletonCImpl.getNetworkHelperProvider.get());

          case 67: // com.talsatec.athlete.di.AppModule_Companion_GetFileProviderInfoFactory
          return (T) AppModule_Companion_GetFileProviderInfoFactory.getFileProviderInfo();

          case 68: // com.talsatec.athlete.di.AppModule_Companion_GetReadDatabaseControllerFactory
          return (T) AppModule_Companion_GetReadDatabaseControllerFactory.getReadDatabaseController(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 69: // com.talsatec.athlete.di.AppModule_Companion_GetGetFormNavigationRootUseCaseFactory
          return (T) AppModule_Companion_GetGetFormNavigationRootUseCaseFactory.getGetFormNavigationRootUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getOverviewMappingManagerProvider.get());

          case 70: // com.talsatec.athlete.squad.SquadManager
          return (T) new SquadManager(singletonCImpl.providesMainDispatcherProvider.get(), singletonCImpl.getUserManagerProvider.get());

          case 71: // com.talsatec.athlete.home.MoreNavigation
          return (T) new MoreNavigation();

          case 72: // com.talsatec.athlete.settings.SettingsNavigation
          return (T) new SettingsNavigation(singletonCImpl.logoutHelper());

          case 73: // com.talsatec.athlete.di.AppModule_Companion_ProvideAthleteDataProviderFactory
          return (T) AppModule_Companion_ProvideAthleteDataProviderFactory.provideAthleteDataProvider(singletonCImpl.getUserManagerProvider.get());

          case 74: // com.talsatec.chat.data.network.ChatCreationStore
          return (T) new ChatCreationStore(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.apiProviderOfChatApiAndUser());

          case 75: // com.talsatec.chat.di.ChatModule_ProvidesDefaultDispatcherFactory
          return (T) ChatModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher();

          case 76: // com.talsatec.athlete.di.AppModule_Companion_GetKMLMediaUtilsFactory
          return (T) AppModule_Companion_GetKMLMediaUtilsFactory.getKMLMediaUtils(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 77: // com.talsatec.chat.data.network.ConversationStore
          return (T) new ConversationStore(singletonCImpl.bindChatClientStoreProvider.get(), singletonCImpl.getGsonProvider.get());

          case 78: // com.talsatec.chat.data.network.ChatParticipantStore
          return (T) new ChatParticipantStore(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.apiProviderOfChatApiAndUser(), singletonCImpl.getChatParticipantManagerProvider.get());

          case 79: // com.talsatec.athlete.di.AppModule_Companion_GetSenderDataManagerFactory
          return (T) AppModule_Companion_GetSenderDataManagerFactory.getSenderDataManager();

          case 80: // com.talsatec.chat.models.message.MessageTimestampHelper
          return (T) new MessageTimestampHelper(singletonCImpl.currentCalendarProvider(), singletonCImpl.getStringResourcesUtilProvider.get());

          case 81: // com.talsatec.chat.data.manager.SelectedMessageManager
          return (T) new SelectedMessageManager();

          case 82: // com.talsatec.athlete.di.AppModule_Companion_GetCoroutineDispatcherFactory
          return (T) AppModule_Companion_GetCoroutineDispatcherFactory.getCoroutineDispatcher();

          case 83: // com.talsatec.athlete.di.AppModule_Companion_BindGetCalendarEventsUseCaseFactory
          return (T) AppModule_Companion_BindGetCalendarEventsUseCaseFactory.bindGetCalendarEventsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindCalendarGraphQLStoreProvider.get(), singletonCImpl.bindTsoCalendarStoreProvider.get());

          case 84: // com.talsatec.feature.calendar.data.graphql.CalendarGraphQLStore
          return (T) new CalendarGraphQLStore(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.apolloClientProvider());

          case 85: // com.talsatec.feature.calendar.data.tso.TsoCalendarStore
          return (T) new TsoCalendarStore(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getTsoCalendarApiProvider.get());

          case 86: // com.talsatec.athlete.di.AppModule_Companion_GetTsoCalendarApiProviderFactory
          return (T) AppModule_Companion_GetTsoCalendarApiProviderFactory.getTsoCalendarApiProvider(singletonCImpl.getTsoCalendarApiCreatorProvider.get(), singletonCImpl.tsoAuthManagerProvider.get());

          case 87: // com.talsatec.athlete.di.AppModule_Companion_GetTsoCalendarApiCreatorFactory
          return (T) AppModule_Companion_GetTsoCalendarApiCreatorFactory.getTsoCalendarApiCreator(singletonCImpl.getNetworkHelperProvider.get());

          case 88: // com.talsatec.athlete.di.AppModule_Companion_GetCountryHelperFactory
          return (T) AppModule_Companion_GetCountryHelperFactory.getCountryHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getGsonProvider.get());

          case 89: // com.talsatec.feature.common.di.CommonModule_ProvidesDefaultDispatcherFactory
          return (T) CommonModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher();

          case 90: // com.talsatec.feature.videos.data.network.VideoStore
          // VideoStore takes two API providers. The TSO videos provider comes from a field, while
          // the Kaltura one comes from a method call evaluated per construction.
          return (T) new VideoStore(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getTsoVideosApiProvider.get(), singletonCImpl.apiProviderOfKalturaApiAndTsoAuth());

          case 91: // com.talsatec.athlete.di.AppModule_Companion_GetTsoVideosApiProviderFactory
          return (T) AppModule_Companion_GetTsoVideosApiProviderFactory.getTsoVideosApiProvider(singletonCImpl.getTsoVideosApiCreatorProvider.get(), singletonCImpl.tsoAuthManagerProvider.get());

          case 92: // com.talsatec.athlete.di.AppModule_Companion_GetTsoVideosApiCreatorFactory
          return (T) AppModule_Companion_GetTsoVideosApiCreatorFactory.getTsoVideosApiCreator(singletonCImpl.getNetworkHelperProvider.get());

          case 93: // com.talsatec.athlete.di.AppModule_Companion_GetDownloadManagerFactory
          return (T) AppModule_Companion_GetDownloadManagerFactory.getDownloadManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 94: // com.talsatec.athlete.di.AppModule_Companion_GetSearchDatabaseControllerFactory
          return (T) AppModule_Companion_GetSearchDatabaseControllerFactory.getSearchDatabaseController(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 95: // com.talsatec.athlete.di.AppModule_Companion_GetSSOTokenStoreFactory
          return (T) AppModule_Companion_GetSSOTokenStoreFactory.getSSOTokenStore(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getStringResourcesUtilProvider.get());

          case 96: // com.talsatec.athlete.di.AppModule_Companion_GetPrivacyPolicyHelperFactory
          return (T) AppModule_Companion_GetPrivacyPolicyHelperFactory.getPrivacyPolicyHelper(singletonCImpl.getUserManagerProvider.get(), singletonCImpl.getNetworkHelperProvider.get(), singletonCImpl.logoutHelper());

          case 97: // com.talsatec.athlete.di.AppModule_Companion_GetCommonLogoutHelperImplFactory
          return (T) AppModule_Companion_GetCommonLogoutHelperImplFactory.getCommonLogoutHelperImpl(singletonCImpl.logoutHelper());

          case 98: // com.talsatec.athlete.data.network.integrations.IntegrationsStore
          return (T) new IntegrationsStore(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getIntegrationsApiProvider.get());

          case 99: // com.talsatec.athlete.di.AppModule_Companion_GetIntegrationsApiProviderFactory
          // Unlike the TSO providers, this one is keyed by User and takes UserManager, not
          // TsoAuthManager. Its creator also comes from a method call instead of a field.
          return (T) AppModule_Companion_GetIntegrationsApiProviderFactory.getIntegrationsApiProvider(singletonCImpl.integrationsApiCreator(), singletonCImpl.getUserManagerProvider.get());

          // Reached only when id is outside 0..99. The id is included in the error, so the
          // mismatched provider can be traced.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
