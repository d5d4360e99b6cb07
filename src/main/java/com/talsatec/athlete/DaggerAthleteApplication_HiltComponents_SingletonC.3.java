package com.talsatec.athlete;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.talsatec.athlete.account.AuthenticatedKitmanFormsApiCreator;
import com.talsatec.athlete.account.AuthenticatedKitmanSharingApiCreator;
import com.talsatec.athlete.account.ChatApiCreator;
import com.talsatec.athlete.account.KalturaApiCreator;
import com.talsatec.athlete.account.ProfileApiCreator;
import com.talsatec.athlete.account.ReportsApiCreator;
import com.talsatec.athlete.account.TsoAuthManager;
import com.talsatec.athlete.api.TalsaTecAPIClient;
import com.talsatec.athlete.api.TalsaTecAPIClient_Factory;
import com.talsatec.athlete.data.QuestionnaireStore;
import com.talsatec.athlete.data.network.AthleteFormsStore;
import com.talsatec.athlete.data.network.integrations.IntegrationsApiCreator;
import com.talsatec.athlete.data.network.session.SessionManager;
import com.talsatec.athlete.di.AppModule_Companion_GetAthleteProfileApiProviderFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetAuthenticatedKitmanNFLApiCreatorFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetAuthenticatedKitmanNFLApiProviderFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetAuthenticatedKitmanSharingApiCreatorFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetAuthenticatedKitmanSharingApiProviderFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetChatApiCreatorFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetChatApiProviderFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetKalturaApiProviderFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetProfileApiCreatorFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetReportsApiCreatorFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetReportsApiProviderFactory;
import com.talsatec.athlete.home.MoreNavigation;
import com.talsatec.athlete.home.di.LocalFeatureFlagsModule;
import com.talsatec.athlete.home.interfaze.AthleteDataProvider;
import com.talsatec.athlete.home.interfaze.model.IUserBoxSubjectProvider;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.athlete.okta.OauthConfigRetrievalStore;
import com.talsatec.athlete.okta.SsoTokenLoginStore;
import com.talsatec.athlete.settings.SettingsNavigation;
import com.talsatec.athlete.squad.SquadManager;
import com.talsatec.athlete.usecase.DeleteAllRemindersUseCase;
import com.talsatec.athlete.utility.LogoutHelper;
import com.talsatec.chat.client.KMLChatClient;
import com.talsatec.chat.data.IUserTypeManager;
import com.talsatec.chat.data.manager.SelectedMessageManager;
import com.talsatec.chat.data.network.IChatClientStore;
import com.talsatec.chat.data.network.api.ChatApi;
import com.talsatec.chat.models.LocalChatFeatureFlags;
import com.talsatec.chat.utils.CurrentCalendarProvider;
import com.talsatec.data.common.AppDatabaseController;
import com.talsatec.data.common.login.UserSessionController;
import com.talsatec.data.common.model.User;
import com.talsatec.feature.calendar.data.graphql.ApolloClientProvider;
import com.talsatec.feature.calendar.data.tso.TsoCalendarStore;
import com.talsatec.feature.common.utils.CurrentTimeProvider;
import com.talsatec.feature.documents.data.content.model.DocumentsFileProviderInfo;
import com.talsatec.feature.documents.usecase.CreateInternalBinFileUseCase;
import com.talsatec.feature.documents.usecase.DeleteAllInternalBinFilesUseCase;
import com.talsatec.feature.documents.usecase.GetAllInternalBinFilesUseCase;
import com.talsatec.feature.documents.usecase.GetInternalBinFileUseCase;
import com.talsatec.feature.forms.data.db.FormDatabaseController;
import com.talsatec.feature.forms.data.network.FormsStore;
import com.talsatec.feature.forms.data.network.KitmanFormsApi;
import com.talsatec.feature.forms.data.network.model.IAwsStore;
import com.talsatec.feature.forms.ui.FormLauncher;
import com.talsatec.feature.forms.usecase.ApplyConditionalsUseCase;
import com.talsatec.feature.forms.usecase.GetAttachmentMetadataUseCase;
import com.talsatec.feature.forms.usecase.GetCachedAnswersUseCase;
import com.talsatec.feature.forms.usecase.GetCachedStatesUseCase;
import com.talsatec.feature.forms.usecase.GetInjuryExtraAssociationUseCase;
import com.talsatec.feature.forms.usecase.PostFormAndAttachmentsUseCase;
import com.talsatec.feature.forms.usecase.UploadAttachmentUseCase;
import com.talsatec.feature.forms.usecase.UploadPresignedAttachmentUseCase;
import com.talsatec.feature.forms.viewmodel.mapping.FormPostHelper;
import com.talsatec.feature.forms.viewmodel.mapping.OverviewMappingManager;
import com.talsatec.feature.forms.viewmodel.mapping.SectionStateMappingManager;
import com.talsatec.feature.forms.worker.FormPostWorker_AssistedFactory;
import com.talsatec.feature.profile.data.network.AthleteProfileApi;
import com.talsatec.feature.profile.data.network.AthleteProfileStore;
import com.talsatec.feature.reports.data.network.ReportsApi;
import com.talsatec.feature.reports.data.network.ReportsStore;
import com.talsatec.feature.sharing.data.network.KitmanSharingApi;
import com.talsatec.feature.sharing.data.network.SharingStore;
import com.talsatec.feature.videos.data.db.VideosDatabaseController;
import com.talsatec.feature.videos.data.network.KalturaApi;
import com.talsatec.feature.videos.data.network.VideoStore;
import com.talsatec.feature.videos.downloads.VideoDownloadController;
import com.talsatec.feature.videos.usecase.DeleteAllDownloadedVideosUseCase;
import com.talsatec.network.NetworkUrlController;
import com.talsatec.network.analytics.api.IMixPanelAnalytics;
import com.talsatec.network.analytics.usecase.LogOutUserAnalyticsUseCase;
import com.talsatec.network.analytics.usecase.SignInUserAnalyticsUseCase;
import com.talsatec.network.api.session.model.TsoAuth;
import com.talsatec.network.common.api.ApiProvider;
import com.talsatec.network.featureflag.FeatureFlagManager;
import com.talsatec.network.tso.data.network.TsoUserStore;
import com.talsatec.views.templateui.usecase.GetMimeTypeFromFileUseCase;
import com.talsatec.views.templateui.utils.StatesHelper;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DaggerAthleteApplication_HiltComponents_SingletonC {
  /**
   * Application-wide component. Each Provider field below supplies one dependency. Each private
   * helper method builds a new object on every call. Only what comes back from a Provider field's
   * get() can be shared between callers.
   */
  private static final class SingletonCImpl extends AthleteApplication_HiltComponents.SingletonC {
    private Provider<IAwsStore> bindAwsStoreProvider;
    private Provider<IChatClientStore> bindChatClientStoreProvider;
    private Provider<FormPostHelper> formPostHelperProvider;
    private Provider<FormPostWorker_AssistedFactory> formPostWorker_AssistedFactoryProvider;
    private Provider<FormsStore> formsStoreProvider;
    private Provider<AppDatabaseController> getAppDatabaseControllerProvider;
    private Provider<FeatureFlagManager> getFeatureFlagManagerProvider;
    private Provider<DocumentsFileProviderInfo> getFileProviderInfoProvider;
    private Provider<FormDatabaseController> getFormDatabaseControllerProvider;
    private Provider<Gson> getGsonProvider;
    private Provider<KMLChatClient> getKmlChatClientProvider;
    private Provider<IMixPanelAnalytics> getMixPanelAnalyticsProvider;
    private Provider<NetworkHelper> getNetworkHelperProvider;
    private Provider<NetworkUrlController> getNetworkUrlControllerProvider;
    private Provider<OverviewMappingManager> getOverviewMappingManagerProvider;
    private Provider<SectionStateMappingManager> getSectionStateMappingManagerProvider;
    private Provider<UserManager> getUserManagerProvider;
    private Provider<UserSessionController> getUserSessionControllerProvider;
    private Provider<VideoDownloadController> getVideoDownloadControllerProvider;
    private Provider<VideosDatabaseController> getVideosDatabaseControllerProvider;
    private Provider<WorkManager> getWorkManagerProvider;
    private Provider<MoreNavigation> moreNavigationProvider;
    private Provider<OauthConfigRetrievalStore> oauthConfigRetrievalStoreProvider;
    private Provider<AthleteDataProvider> provideAthleteDataProvider;
    private Provider<LocalChatFeatureFlags> provideLocalChatFeatureFlagsProvider;
    private Provider<IUserBoxSubjectProvider> provideUserBoxProvider;
    private Provider<CoroutineDispatcher> providesDefaultDispatcherProvider;
    /**
     * Declared with the same type as providesDefaultDispatcherProvider. The two are separate
     * fields, so a change to one does not affect the other.
     */
    private Provider<CoroutineDispatcher> providesDefaultDispatcherProvider2;
    private Provider<CoroutineDispatcher> providesIoDispatcherProvider;
    private Provider<CoroutineDispatcher> providesMainDispatcherProvider;
    private Provider<IUserTypeManager> providesUserTypeManagerProvider;
    private Provider<QuestionnaireStore> questionnaireStoreProvider;
    private Provider<SelectedMessageManager> selectedMessageManagerProvider;
    private Provider<SessionManager> sessionManagerProvider;
    private Provider<SettingsNavigation> settingsNavigationProvider;
    private Provider<SharingStore> sharingStoreProvider;
    private Provider<SquadManager> squadManagerProvider;
    private Provider<SsoTokenLoginStore> ssoTokenLoginStoreProvider;
    private Provider<StatesHelper> statesHelperProvider;
    private Provider<TsoAuthManager> tsoAuthManagerProvider;
    private Provider<TsoCalendarStore> tsoCalendarStoreProvider;
    private Provider<TsoUserStore> tsoUserStoreProvider;
    private Provider<VideoStore> videoStoreProvider;
    /**
     * Self-reference kept as a field so code inside this class can pass the component around
     * without using "this".
     */
    private final SingletonCImpl singletonCImpl = this;
    private final ApplicationContextModule applicationContextModule;
    private final LocalFeatureFlagsModule localFeatureFlagsModule;

    /**
     * The two module fields are set before any initialize call. Helper methods such as
     * talsaTecAPIClient() read applicationContextModule through the field, not the constructor
     * parameter. None of the Provider fields is assigned in this body, and the helpers call get()
     * on them. So no helper may run until all five initialize calls have returned.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam, LocalFeatureFlagsModule localFeatureFlagsModuleParam) {
      applicationContextModule = applicationContextModuleParam;
      localFeatureFlagsModule = localFeatureFlagsModuleParam;
      initialize(applicationContextModuleParam, localFeatureFlagsModuleParam);
      initialize2(applicationContextModuleParam, localFeatureFlagsModuleParam);
      initialize3(applicationContextModuleParam, localFeatureFlagsModuleParam);
      initialize4(applicationContextModuleParam, localFeatureFlagsModuleParam);
      initialize5(applicationContextModuleParam, localFeatureFlagsModuleParam);
    }

    /**
     * Each call builds a fresh use case. The dispatcher, download controller and video database
     * come from the Provider fields.
     */
    private DeleteAllDownloadedVideosUseCase deleteAllDownloadedVideosUseCase() {
      return new DeleteAllDownloadedVideosUseCase(providesIoDispatcherProvider.get(), getVideoDownloadControllerProvider.get(), getVideosDatabaseControllerProvider.get());
    }

    /**
     * Clearing reminders touches both the app database and WorkManager, so both are passed
     * alongside the IO dispatcher.
     */
    private DeleteAllRemindersUseCase deleteAllRemindersUseCase() {
      return new DeleteAllRemindersUseCase(providesIoDispatcherProvider.get(), getAppDatabaseControllerProvider.get(), getWorkManagerProvider.get());
    }

    private SignInUserAnalyticsUseCase signInUserAnalyticsUseCase() {
      return new SignInUserAnalyticsUseCase(getMixPanelAnalyticsProvider.get());
    }

    private LogOutUserAnalyticsUseCase logOutUserAnalyticsUseCase() {
      return new LogOutUserAnalyticsUseCase(getMixPanelAnalyticsProvider.get());
    }

    /**
     * The Forms API creator comes from the factory method named
     * GetAuthenticatedKitmanNFLApiCreator. Renaming either side means updating this call.
     */
    private AuthenticatedKitmanFormsApiCreator authenticatedKitmanFormsApiCreator() {
      return AppModule_Companion_GetAuthenticatedKitmanNFLApiCreatorFactory.getAuthenticatedKitmanNFLApiCreator(getNetworkUrlControllerProvider.get(), getNetworkHelperProvider.get(), getUserManagerProvider.get());
    }

    /**
     * Authenticated API providers are built in two steps: a creator with URL, network and user
     * dependencies, then a wrapper keyed by User. A new creator is made on every call. The same
     * pattern repeats for the chat, profile, reports and sharing APIs below.
     */
    private ApiProvider<KitmanFormsApi, User> apiProviderOfKitmanFormsApiAndUser() {
      return AppModule_Companion_GetAuthenticatedKitmanNFLApiProviderFactory.getAuthenticatedKitmanNFLApiProvider(authenticatedKitmanFormsApiCreator(), getUserManagerProvider.get());
    }

    private ApplyConditionalsUseCase applyConditionalsUseCase() {
      return new ApplyConditionalsUseCase(providesIoDispatcherProvider.get(), getSectionStateMappingManagerProvider.get());
    }

    /**
     * getCachedAnswersUseCase() and getInjuryExtraAssociationUseCase() each call this. Each gets
     * its own GetCachedStatesUseCase and, through it, its own ApplyConditionalsUseCase. No state
     * is shared between them through these objects.
     */
    private GetCachedStatesUseCase getCachedStatesUseCase() {
      return new GetCachedStatesUseCase(providesIoDispatcherProvider.get(), getFormDatabaseControllerProvider.get(), getOverviewMappingManagerProvider.get(), getSectionStateMappingManagerProvider.get(), applyConditionalsUseCase());
    }

    private GetCachedAnswersUseCase getCachedAnswersUseCase() {
      return new GetCachedAnswersUseCase(providesIoDispatcherProvider.get(), getFormDatabaseControllerProvider.get(), getCachedStatesUseCase());
    }

    private GetInjuryExtraAssociationUseCase getInjuryExtraAssociationUseCase() {
      return new GetInjuryExtraAssociationUseCase(providesIoDispatcherProvider.get(), getCachedStatesUseCase());
    }

    private GetAttachmentMetadataUseCase getAttachmentMetadataUseCase() {
      return new GetAttachmentMetadataUseCase(providesIoDispatcherProvider.get());
    }

    /**
     * This passes the Context from provideContext. The other helpers in this class pass the
     * Application from provideApplication.
     */
    private GetMimeTypeFromFileUseCase getMimeTypeFromFileUseCase() {
      return new GetMimeTypeFromFileUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Only the presigned upload path takes the AWS store. uploadAttachmentUseCase() below needs
     * just the forms store.
     */
    private UploadPresignedAttachmentUseCase uploadPresignedAttachmentUseCase() {
      return new UploadPresignedAttachmentUseCase(providesIoDispatcherProvider.get(), getMimeTypeFromFileUseCase(), formsStoreProvider.get(), bindAwsStoreProvider.get());
    }

    private UploadAttachmentUseCase uploadAttachmentUseCase() {
      return new UploadAttachmentUseCase(providesIoDispatcherProvider.get(), formsStoreProvider.get());
    }

    /**
     * Both the presigned and the plain upload use cases are built on every call, whichever path is
     * later taken. Building this one object creates a MIME-type use case, two upload use cases and
     * their store lookups.
     */
    private PostFormAndAttachmentsUseCase postFormAndAttachmentsUseCase() {
      return new PostFormAndAttachmentsUseCase(providesIoDispatcherProvider.get(), formPostHelperProvider.get(), formsStoreProvider.get(), uploadPresignedAttachmentUseCase(), uploadAttachmentUseCase(), getFeatureFlagManagerProvider.get());
    }

    /**
     * WorkManager worker classes that Hilt can construct, keyed by name. HiltWorkerFactory looks
     * workers up by their fully qualified class name. This key must stay exactly equal to that
     * worker's class name, or the worker will not be built through this factory. The map is
     * immutable and has one entry, so any other worker class finds no factory here.
     */
    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      // The raw (Provider) cast is needed because generics are invariant. A provider of the
      // concrete FormPostWorker_AssistedFactory does not count as a provider of
      // WorkerAssistedFactory<? extends ListenableWorker>. The cast skips the compile-time check,
      // so the value must really produce a WorkerAssistedFactory.
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.talsatec.feature.forms.worker.FormPostWorker", (Provider) formPostWorker_AssistedFactoryProvider);
    }

    /**
     * A new factory is made on each call. The map holds the provider rather than a built assisted
     * factory, so each worker creation goes through formPostWorker_AssistedFactoryProvider.get().
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    private TalsaTecAPIClient talsaTecAPIClient() {
      return TalsaTecAPIClient_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getNetworkUrlControllerProvider.get(), getGsonProvider.get());
    }

    private ApolloClientProvider apolloClientProvider() {
      return new ApolloClientProvider(getNetworkUrlControllerProvider.get(), getNetworkHelperProvider.get(), getUserSessionControllerProvider.get());
    }

    /**
     * The TalsaTecAPIClient and ApolloClientProvider passed in are new instances made for this
     * LogoutHelper. They are not the objects used elsewhere, so logging out through them cannot
     * act on another caller's client object. The chat client, user manager and auth manager do
     * come from the Provider fields.
     */
    private LogoutHelper logoutHelper() {
      return new LogoutHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), tsoAuthManagerProvider.get(), talsaTecAPIClient(), getNetworkHelperProvider.get(), getFeatureFlagManagerProvider.get(), getKmlChatClientProvider.get(), getUserManagerProvider.get(), apolloClientProvider(), bindChatClientStoreProvider.get());
    }

    private FormLauncher formLauncher() {
      return new FormLauncher(providesIoDispatcherProvider.get(), getFormDatabaseControllerProvider.get(), getSectionStateMappingManagerProvider.get());
    }

    private ChatApiCreator chatApiCreator() {
      return AppModule_Companion_GetChatApiCreatorFactory.getChatApiCreator(getNetworkUrlControllerProvider.get(), getNetworkHelperProvider.get(), getUserManagerProvider.get());
    }

    private ApiProvider<ChatApi, User> apiProviderOfChatApiAndUser() {
      return AppModule_Companion_GetChatApiProviderFactory.getChatApiProvider(chatApiCreator(), getUserManagerProvider.get());
    }

    private CreateInternalBinFileUseCase createInternalBinFileUseCase() {
      return new CreateInternalBinFileUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getFileProviderInfoProvider.get());
    }

    private GetInternalBinFileUseCase getInternalBinFileUseCase() {
      return new GetInternalBinFileUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getFileProviderInfoProvider.get());
    }

    private GetAllInternalBinFilesUseCase getAllInternalBinFilesUseCase() {
      return new GetAllInternalBinFilesUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getFileProviderInfoProvider.get());
    }

    /**
     * Deleting all internal bin files relies on the listing use case. Any change to how
     * getAllInternalBinFilesUseCase finds files also changes what gets deleted.
     */
    private DeleteAllInternalBinFilesUseCase deleteAllInternalBinFilesUseCase() {
      return new DeleteAllInternalBinFilesUseCase(getAllInternalBinFilesUseCase());
    }

    private ProfileApiCreator profileApiCreator() {
      return AppModule_Companion_GetProfileApiCreatorFactory.getProfileApiCreator(getNetworkUrlControllerProvider.get(), getNetworkHelperProvider.get(), getUserManagerProvider.get());
    }

    private ApiProvider<AthleteProfileApi, User> apiProviderOfAthleteProfileApiAndUser() {
      return AppModule_Companion_GetAthleteProfileApiProviderFactory.getAthleteProfileApiProvider(profileApiCreator(), getUserManagerProvider.get());
    }

    private AthleteProfileStore athleteProfileStore() {
      return new AthleteProfileStore(providesIoDispatcherProvider.get(), apiProviderOfAthleteProfileApiAndUser());
    }

    private CurrentCalendarProvider currentCalendarProvider() {
      return new CurrentCalendarProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private ReportsApiCreator reportsApiCreator() {
      return AppModule_Companion_GetReportsApiCreatorFactory.getReportsApiCreator(getNetworkUrlControllerProvider.get(), getNetworkHelperProvider.get(), getUserManagerProvider.get());
    }

    private ApiProvider<ReportsApi, User> apiProviderOfReportsApiAndUser() {
      return AppModule_Companion_GetReportsApiProviderFactory.getReportsApiProvider(reportsApiCreator(), getUserManagerProvider.get());
    }

    /**
     * A new CurrentTimeProvider is created for every ReportsStore. The reports store and its API
     * provider are not cached here.
     */
    private ReportsStore reportsStore() {
      return new ReportsStore(new CurrentTimeProvider(), providesIoDispatcherProvider.get(), apiProviderOfReportsApiAndUser());
    }

    /**
     * Unlike the other API providers, this one is keyed by TsoAuth, supplied by the TSO auth
     * manager. Its creator is constructed with no arguments, so it gets no URL controller or
     * network helper from this component.
     */
    private ApiProvider<KalturaApi, TsoAuth> apiProviderOfKalturaApiAndTsoAuth() {
      return AppModule_Companion_GetKalturaApiProviderFactory.getKalturaApiProvider(new KalturaApiCreator(), tsoAuthManagerProvider.get());
    }

    /**
     * This store is the only helper here that takes both the IO and the main dispatcher. Swapping
     * their order would compile, because both are CoroutineDispatcher, but would hand the wrong
     * dispatcher to each parameter.
     */
    private AthleteFormsStore athleteFormsStore() {
      return new AthleteFormsStore(providesIoDispatcherProvider.get(), providesMainDispatcherProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getUserManagerProvider.get(), getNetworkHelperProvider.get(), getGsonProvider.get());
    }

    /**
     * This creator is built directly with its constructor, not through an AppModule factory
     * method. No ApiProvider wrapper is built for it here.
     */
    private IntegrationsApiCreator integrationsApiCreator() {
      return new IntegrationsApiCreator(getNetworkUrlControllerProvider.get(), getNetworkHelperProvider.get(), getUserManagerProvider.get());
    }

    private AuthenticatedKitmanSharingApiCreator authenticatedKitmanSharingApiCreator() {
      return AppModule_Companion_GetAuthenticatedKitmanSharingApiCreatorFactory.getAuthenticatedKitmanSharingApiCreator(getNetworkUrlControllerProvider.get(), getNetworkHelperProvider.get(), getUserManagerProvider.get());
    }

    private ApiProvider<KitmanSharingApi, User> apiProviderOfKitmanSharingApiAndUser() {
      return AppModule_Companion_GetAuthenticatedKitmanSharingApiProviderFactory.getAuthenticatedKitmanSharingApiProvider(authenticatedKitmanSharingApiCreator(), getUserManagerProvider.get());
    }
  }
}
