/*
 * Wires the app's object graph for Hilt at singleton scope. The abstract members map concrete
 * classes onto the interfaces that feature code asks for, and the companion builds instances that
 * need constructor arguments or Android objects. Configuration flows from the stored environment
 * setting into NetworkUrlController, which then feeds NetworkHelper, FeatureFlagManager, the
 * AwsApi base URL and most API creators. Each ApiProvider pairs an API creator with a credential
 * source: UserManager for the User-keyed APIs, TsoAuthManager for the TsoAuth-keyed ones, and a
 * String built from the NetworkUrlController for the login API. Entries marked @Singleton are
 * shared once per process; the unmarked ones are not cached by this module.
 */
package com.talsatec.athlete.di

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.work.WorkManager
import com.google.gson.Gson
import com.talsatec.athlete.R
import com.talsatec.athlete.account.AuthenticatedKitmanFormsApiCreator
import com.talsatec.athlete.account.AuthenticatedKitmanSharingApiCreator
import com.talsatec.athlete.account.ChatApiCreator
import com.talsatec.athlete.account.DevelopmentReviewApiCreator
import com.talsatec.athlete.account.KalturaApiCreator
import com.talsatec.athlete.account.ProfileApiCreator
import com.talsatec.athlete.account.ReportsApiCreator
import com.talsatec.athlete.account.TsoAuthManager
import com.talsatec.athlete.account.TsoCalendarApiCreator
import com.talsatec.athlete.account.TsoDocumentsApiCreator
import com.talsatec.athlete.account.TsoUserApiCreator
import com.talsatec.athlete.account.TsoVideosApiCreator
import com.talsatec.athlete.chat.ChatFileProvider
import com.talsatec.athlete.common.account.AccountHelper
import com.talsatec.athlete.common.chat.IChatFileProvider
import com.talsatec.athlete.common.logouthelper.ILogoutHelper
import com.talsatec.athlete.common.privacypolicy.IPrivacyPolicyHelper
import com.talsatec.athlete.data.AthleteStore
import com.talsatec.athlete.data.IQuestionnaireStore
import com.talsatec.athlete.data.QuestionnaireStore
import com.talsatec.athlete.data.TempAthleteDataProvider
import com.talsatec.athlete.data.UserBoxSubjectProvider
import com.talsatec.athlete.data.network.AthleteFormsStore
import com.talsatec.athlete.data.network.integrations.IIntegrationsStore
import com.talsatec.athlete.data.network.integrations.IntegrationsApiCreator
import com.talsatec.athlete.data.network.integrations.IntegrationsStore
import com.talsatec.athlete.forms.data.network.IAthleteFormsStore
import com.talsatec.athlete.forms.interfaze.ILaunchFormHandler
import com.talsatec.athlete.formsupport.LaunchFormHandler
import com.talsatec.athlete.home.MoreNavigation
import com.talsatec.athlete.home.interfaze.AthleteDataProvider
import com.talsatec.athlete.home.interfaze.IMoreNavigation
import com.talsatec.athlete.home.interfaze.ISettingsNavigation
import com.talsatec.athlete.home.interfaze.model.IUserBoxSubjectProvider
import com.talsatec.athlete.login.LoginRequester
import com.talsatec.athlete.login.LoginStore
import com.talsatec.athlete.login.UserManager
import com.talsatec.athlete.networking.LogInKitmanApiCreator
import com.talsatec.athlete.networking.NetworkHelper
import com.talsatec.athlete.okta.AppAuthLauncher
import com.talsatec.athlete.okta.OauthConfigRequester
import com.talsatec.athlete.okta.OauthConfigRetrievalStore
import com.talsatec.athlete.okta.SsoTokenLoginRequester
import com.talsatec.athlete.okta.SsoTokenLoginStore
import com.talsatec.athlete.privacypolicy.PrivacyPolicyHelper
import com.talsatec.athlete.settings.SettingsNavigation
import com.talsatec.athlete.squad.SquadManager
import com.talsatec.athlete.store.SsoTokenStore
import com.talsatec.athlete.usecase.DeleteAllRemindersUseCase
import com.talsatec.athlete.utility.CommonLogoutHelperImpl
import com.talsatec.athlete.utility.DisplayGameOrTrainingUtil
import com.talsatec.athlete.utility.LogoutHelper
import com.talsatec.athlete.utility.ViewFirebaseAnalytics
import com.talsatec.chat.client.KMLChatClient
import com.talsatec.chat.data.IUserTypeManager
import com.talsatec.chat.data.db.FailedMessageDatabaseController
import com.talsatec.chat.data.manager.ChatParticipantManager
import com.talsatec.chat.data.manager.ChatTokenManager
import com.talsatec.chat.data.network.ChannelListStore
import com.talsatec.chat.data.network.ChatClientStore
import com.talsatec.chat.data.network.ChatCreationStore
import com.talsatec.chat.data.network.ChatParticipantStore
import com.talsatec.chat.data.network.ChatTokenStore
import com.talsatec.chat.data.network.ConversationStore
import com.talsatec.chat.data.network.IChannelListStore
import com.talsatec.chat.data.network.IChatClientStore
import com.talsatec.chat.data.network.IChatCreationStore
import com.talsatec.chat.data.network.IChatParticipantStore
import com.talsatec.chat.data.network.IChatTokenStore
import com.talsatec.chat.data.network.IConversationStore
import com.talsatec.chat.data.network.api.ChatApi
import com.talsatec.chat.utils.KMLMediaUtils
import com.talsatec.chat.utils.SenderDataManager
import com.talsatec.data.common.AppDatabaseController
import com.talsatec.data.common.login.UserSessionController
import com.talsatec.data.common.model.User
import com.talsatec.data.common.model.settings.EnvironmentType
import com.talsatec.data.common.settings.datastore.AppSettingsDataStore
import com.talsatec.data.common.settings.datastore.IAppSettingsDataStore
import com.talsatec.feature.calendar.data.graphql.CalendarGraphQLStore
import com.talsatec.feature.calendar.data.tso.TsoCalendarStore
import com.talsatec.feature.calendar.usecase.GetCalendarEventsUseCase
import com.talsatec.feature.developmentreview.data.network.api.DevelopmentReviewApi
import com.talsatec.feature.developmentreview.data.network.api.DevelopmentReviewStore
import com.talsatec.feature.developmentreview.data.network.api.IDevelopmentReviewStore
import com.talsatec.feature.documents.data.content.model.DocumentsFileProviderInfo
import com.talsatec.feature.documents.data.db.ReadStatusDatabaseController
import com.talsatec.feature.documents.data.network.DocumentsStore
import com.talsatec.feature.documents.data.network.IDocumentsStore
import com.talsatec.feature.documents.data.network.TsoDocumentsApi
import com.talsatec.feature.forms.data.db.FormDatabaseController
import com.talsatec.feature.forms.data.network.AwsApi
import com.talsatec.feature.forms.data.network.AwsApiBuilder
import com.talsatec.feature.forms.data.network.AwsStore
import com.talsatec.feature.forms.data.network.FormsStore
import com.talsatec.feature.forms.data.network.IAthleteStore
import com.talsatec.feature.forms.data.network.IFormsStore
import com.talsatec.feature.forms.data.network.IMedicalExaminerStore
import com.talsatec.feature.forms.data.network.KitmanFormsApi
import com.talsatec.feature.forms.data.network.MedicalExaminerStore
import com.talsatec.feature.forms.data.network.model.IAwsStore
import com.talsatec.feature.forms.usecase.GetDataSourceChoicesUseCase
import com.talsatec.feature.forms.usecase.GetFormNavigationRootsUseCase
import com.talsatec.feature.forms.viewmodel.mapping.OverviewMappingManager
import com.talsatec.feature.forms.viewmodel.mapping.SectionStateMappingManager
import com.talsatec.feature.forms.worker.WorkerHelper
import com.talsatec.feature.profile.data.db.ISquadManager
import com.talsatec.feature.profile.data.network.AthleteProfileApi
import com.talsatec.feature.profile.data.network.AthleteProfileStore
import com.talsatec.feature.profile.data.network.IAthleteProfileStore
import com.talsatec.feature.reports.data.network.IReportsStore
import com.talsatec.feature.reports.data.network.ReportsApi
import com.talsatec.feature.reports.data.network.ReportsStore
import com.talsatec.feature.search.data.db.SearchDatabaseController
import com.talsatec.feature.sharing.data.network.ISharingStore
import com.talsatec.feature.sharing.data.network.KitmanSharingApi
import com.talsatec.feature.sharing.data.network.SharingStore
import com.talsatec.feature.videos.data.db.VideosDatabaseController
import com.talsatec.feature.videos.data.network.IVideoStore
import com.talsatec.feature.videos.data.network.KalturaApi
import com.talsatec.feature.videos.data.network.TsoVideosApi
import com.talsatec.feature.videos.data.network.VideoStore
import com.talsatec.feature.videos.downloads.VideoDownloadController
import com.talsatec.feature.videos.usecase.DeleteAllDownloadedVideosUseCase
import com.talsatec.network.NetworkUrlController
import com.talsatec.network.analytics.api.IMixPanelAnalytics
import com.talsatec.network.analytics.api.MixPanelAnalytics
import com.talsatec.network.analytics.model.MixPanelConfig
import com.talsatec.network.analytics.usecase.LogOutUserAnalyticsUseCase
import com.talsatec.network.analytics.usecase.SignInUserAnalyticsUseCase
import com.talsatec.network.api.TalsaTecAPI
import com.talsatec.network.api.session.model.TsoAuth
import com.talsatec.network.calendar.data.graphql.ICalendarGraphQLStore
import com.talsatec.network.calendar.data.tso.network.ITsoCalendarStore
import com.talsatec.network.calendar.data.tso.network.TsoCalendarApi
import com.talsatec.network.common.INetworkHelper
import com.talsatec.network.common.api.ApiProvider
import com.talsatec.network.featureflag.FeatureFlagManager
import com.talsatec.network.featureflag.LaunchDarklyBuilder
import com.talsatec.network.model.Environment
import com.talsatec.network.tso.data.network.ITsoUserStore
import com.talsatec.network.tso.data.network.TsoUserApi
import com.talsatec.network.tso.data.network.TsoUserStore
import com.talsatec.network.utils.KitmanGson
import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.login.data.ILoginRequester
import com.talsatec.views.login.data.IOauthConfigRequester
import com.talsatec.views.login.data.IOauthConfigRetrievalStore
import com.talsatec.views.login.data.ISsoTokenLoginRequester
import com.talsatec.views.login.utility.IViewFirebaseAnalytics
import com.talsatec.views.templateui.CountryHelper
import com.talsatec.views.templateui.utils.StatesHelper
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext

/**
 * Hilt module providing app-wide bindings and dependencies.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AppModule {

    /**
     * getNetworkHelper below also provides NetworkHelper as a singleton, so INetworkHelper and
     * NetworkHelper resolve to the same instance. Whichever is requested first builds it from
     * NetworkUrlController, StringResourcesUtil, UserSessionController and UserManager.
     */
    @Binds
    @Singleton
    abstract fun bindNetworkHelper(networkHelper: NetworkHelper) : INetworkHelper
    /**
     * Exposes UserManager as the source of the current User. Every User-keyed ApiProvider factory
     * in the companion takes this binding, so they all draw from the one UserManager singleton
     * built by getUserManager rather than each holding its own user.
     */
    @Binds
    @Singleton
    abstract fun bindUserProvider(userManager: UserManager) : ApiProvider.NullableBoxSubjectProvider<User>
    @Binds
    @Singleton
    abstract fun bindSquadManager(squadManager: SquadManager) : ISquadManager
    @Binds
    @Singleton
    abstract fun bindLaunchFormHandler(launchFormHandler: LaunchFormHandler) : ILaunchFormHandler

    @Binds
    @Singleton
    abstract fun bindTsoAuthProvider(tsoAuthManager: TsoAuthManager) : ApiProvider.NullableBoxSubjectProvider<TsoAuth>

    /**
     * ICalendarGraphQLStore and ITsoCalendarStore, bound next, are the two sources that
     * bindGetCalendarEventsUseCase hands to GetCalendarEventsUseCase. Swapping either
     * implementation changes where that use case reads events from.
     */
    @Binds
    @Singleton
    abstract fun bindCalendarGraphQLStore(calendarGraphQLStore: CalendarGraphQLStore) : ICalendarGraphQLStore

    @Binds
    @Singleton
    abstract fun bindTsoCalendarStore(tsoCalendarStore: TsoCalendarStore) : ITsoCalendarStore

    @Binds
    abstract fun bindAthleteFormsStore(athleteFormsStore: AthleteFormsStore) : IAthleteFormsStore

    @Binds
    @Singleton
    abstract fun bindMedicalExaminerStore(medicalExaminerStore: MedicalExaminerStore) : IMedicalExaminerStore

    /**
     * IFormsStore is passed to OverviewMappingManager, GetDataSourceChoicesUseCase and
     * SectionStateMappingManager. Because this binding is unscoped, those three singletons may
     * each hold a different FormsStore object unless FormsStore is scoped itself.
     */
    @Binds
    abstract fun bindFormsStore(formsStore: FormsStore) : IFormsStore

    @Binds
    @Singleton
    abstract fun bindAwsStore(awsStore: AwsStore) : IAwsStore

    @Binds
    @Singleton
    abstract fun bindDevelopmentReviewStore(developmentReviewStore: DevelopmentReviewStore) : IDevelopmentReviewStore

    @Binds
    abstract fun bindReportsStore(reportsStore: ReportsStore) : IReportsStore

    @Binds
    abstract fun bindAthleteProfileStore(athleteProfileStore: AthleteProfileStore) : IAthleteProfileStore

    @Binds
    @Singleton
    abstract fun bindDocumentsStore(documentsStore: DocumentsStore) : IDocumentsStore

    @Binds
    @Singleton
    abstract fun bindIntegrationsStore(integrationsStore: IntegrationsStore): IIntegrationsStore

    @Binds
    @Singleton
    abstract fun bindAthleteStore(athleteStore: AthleteStore) : IAthleteStore

    /**
     * Declared internal, so Kotlin code outside this compilation module cannot call the method.
     * Dagger still reads the binding when it generates the component.
     */
    @Binds
    @Singleton
    internal abstract fun bindMoreNavigation(moreNavigation: MoreNavigation) : IMoreNavigation

    @Binds
    @Singleton
    abstract fun bindChatFileProvider(chatFileProvider: ChatFileProvider) : IChatFileProvider

    @Binds
    abstract fun bindSharingStore(sharingStore: SharingStore) : ISharingStore

    /**
     * Points IPrivacyPolicyHelper at the PrivacyPolicyHelper that getPrivacyPolicyHelper builds.
     * Both the interface and the concrete class therefore resolve to that one singleton instead of
     * two separate objects.
     */
    @Binds
    @Singleton
    abstract fun bindPrivacyPolicyHelper(privacyPolicyHelper: PrivacyPolicyHelper): IPrivacyPolicyHelper

    @Binds
    @Singleton
    abstract fun bindQuestionnaireStore(questionnaireStore: QuestionnaireStore): IQuestionnaireStore

    @Binds
    @Singleton
    abstract fun bindChatClientStore(chatClientStore: ChatClientStore): IChatClientStore

    @Binds
    @Singleton
    abstract fun bindVideoStore(videoStore: VideoStore) : IVideoStore

    @Binds
    @Singleton
    abstract fun bindConversationStore(conversationStore: ConversationStore): IConversationStore

    @Binds
    @Singleton
    abstract fun bindChannelListStore(channelListStore: ChannelListStore): IChannelListStore

    @Binds
    @Singleton
    abstract fun bindChatParticipantStore(chatParticipantStore: ChatParticipantStore): IChatParticipantStore

    @Binds
    @Singleton
    abstract fun bindChatTokenStore(chatTokenStore: ChatTokenStore): IChatTokenStore

    @Binds
    @Singleton
    abstract fun bindTsoUserStore(tsoUserStore: TsoUserStore): ITsoUserStore

    @Binds
    @Singleton
    abstract fun bindSettingsNavigation(settingsNavigation: SettingsNavigation) : ISettingsNavigation

    @Binds
    @Singleton
    abstract fun bindChatCreationStore(chatCreationStore: ChatCreationStore): IChatCreationStore


    companion object {

        /**
         * Built once per process, with payload logging off. The app name is read from resources so
         * events can be told apart by app.
         */
        @Provides
        @Singleton
        fun getMixPanelAnalytics(
            @ApplicationContext context: Context,
        ): IMixPanelAnalytics {
            // The third argument to getInstance turns on Mixpanel's automatic event tracking for
            // this client.
            val mixpanel = MixpanelAPI.getInstance(
                context,
                "YOUR_MIXPANEL_PROJECT_TOKEN",
                true
            )
            // Wraps the raw Mixpanel client in MixPanelAnalytics, so callers depend only on
            // IMixPanelAnalytics and never touch MixpanelAPI directly.
            return MixPanelAnalytics(
                mixpanel,
                MixPanelConfig(
                    appName = context.getString(R.string.app_name),
                    enableLogging = false
                ),
            )
        }

        @Provides
        @Singleton
        fun getNetworkUrlController(application: Application, appSettingsDataStore: IAppSettingsDataStore): NetworkUrlController {
            // runBlocking does not suspend: it blocks whichever thread first requests
            // NetworkUrlController until getEnvironmentType returns, because Hilt builds providers
            // synchronously. Once the controller exists, later requests reuse the singleton
            // without reading the setting again.
            val environment = runBlocking {
                // The when is used as an expression with no else branch, so it must cover every
                // EnvironmentType. Adding a constant to that type stops compilation here until it
                // is mapped to an Environment. For example, a stored SANDBOX setting yields
                // Environment.SANDBOX.
                when (appSettingsDataStore.getEnvironmentType()) {
                    EnvironmentType.STAGING -> {
                        Environment.STAGING
                    }
                    EnvironmentType.PRODUCTION -> {
                        Environment.PRODUCTION
                    }
                    EnvironmentType.SANDBOX -> {
                        Environment.SANDBOX
                    }
                }
            }
            // This single controller is passed to FeatureFlagManager, NetworkHelper, getAwsApi,
            // the login API creator and the User-keyed API creators. They all therefore see the
            // environment chosen above.
            return NetworkUrlController(
                application,
                environment
            )
        }

        /**
         * Takes the concrete NetworkHelper and LogoutHelper. The resulting instance is also what
         * IPrivacyPolicyHelper resolves to through bindPrivacyPolicyHelper.
         */
        @Provides
        @Singleton
        fun getPrivacyPolicyHelper(
            userManager: UserManager,
            networkHelper: NetworkHelper,
            logoutHelper: LogoutHelper): PrivacyPolicyHelper {
            return PrivacyPolicyHelper(userManager, networkHelper, logoutHelper)
        }

        /**
         * Requires NetworkUrlController, so the first request for FeatureFlagManager also triggers
         * the blocking environment read in getNetworkUrlController. UserManager depends on this
         * manager, so signing in reaches that read as well.
         */
        @Provides
        @Singleton
        fun getFeatureFlagManager(
            application: Application,
            networkUrlController: NetworkUrlController,
            launchDarklyBuilder: LaunchDarklyBuilder
        ): FeatureFlagManager {
            return FeatureFlagManager(application, networkUrlController, launchDarklyBuilder)
        }

        /**
         * NetworkHelper depends on UserManager, so UserManager must not need NetworkHelper through
         * any path. Otherwise Dagger reports a dependency cycle at compile time. Keep that in mind
         * when adding parameters to getUserManager.
         */
        @Provides
        @Singleton
        fun getNetworkHelper(
            networkUrlController: NetworkUrlController,
            stringResourcesUtil: StringResourcesUtil,
            userSessionController: UserSessionController,
            userManager: UserManager,
        ): NetworkHelper {
            return NetworkHelper(networkUrlController, stringResourcesUtil, userSessionController, userManager)
        }

        @Provides
        @Singleton
        fun getDisplayGameOrTrainingUtil(application: Application, userManager: UserManager): DisplayGameOrTrainingUtil =
            DisplayGameOrTrainingUtil(application, userManager)

        @Provides
        @Singleton
        fun getAccountHelper(
            application: Application,
            stringResourcesUtil: StringResourcesUtil
        ) : AccountHelper = AccountHelper(application, stringResourcesUtil)

        /**
         * Every Gson injection shares this one instance, created from the KitmanGson builder
         * configured with the Application. Any configuration in that builder applies to every
         * consumer, CountryHelper included.
         */
        @Provides
        @Singleton
        fun getGson(application: Application): Gson {
            return KitmanGson.getGsonBuilder(application).create()
        }

        @Provides
        @Singleton
        fun getCountryHelper(application: Application, gson: Gson): CountryHelper {
            return CountryHelper(application, gson)
        }

        /**
         * The dispatcher received here is Dispatchers.IO from getCoroutineDispatcher. This
         * OverviewMappingManager singleton is reused by both GetFormNavigationRootsUseCase and
         * SectionStateMappingManager, so they share whatever state it holds.
         */
        @Provides
        @Singleton
        fun getOverviewMappingManager(formsStore: IFormsStore, dispatcher: CoroutineDispatcher): OverviewMappingManager {
            return OverviewMappingManager(formsStore, dispatcher)
        }

        @Provides
        @Singleton
        fun getGetFormNavigationRootUseCase(
            dispatcher: CoroutineDispatcher,
            overviewMappingManager: OverviewMappingManager
        ): GetFormNavigationRootsUseCase {
            return GetFormNavigationRootsUseCase(dispatcher, overviewMappingManager)
        }

        /**
         * Builds the GetDataSourceChoicesUseCase singleton, which SectionStateMappingManager then
         * receives as its last constructor argument.
         */
        @Provides
        @Singleton
        fun bindGetDataSourceChoicesUseCase(
            dispatcher: CoroutineDispatcher,
            formsStore: IFormsStore
        ): GetDataSourceChoicesUseCase {
            return GetDataSourceChoicesUseCase(dispatcher, formsStore)
        }

        /**
         * Receives IFormsStore directly and also through OverviewMappingManager. With the unscoped
         * IFormsStore binding, these two references can be different objects.
         */
        @Provides
        @Singleton
        fun getSectionStateMappingManager(
            formsStore: IFormsStore,
            overviewMappingManager: OverviewMappingManager,
            stringResourcesUtil: StringResourcesUtil,
            statesHelper: StatesHelper,
            getDataSourceChoicesUseCase: GetDataSourceChoicesUseCase,
        ): SectionStateMappingManager {
            // Arguments are positional, so their order must match the SectionStateMappingManager
            // constructor.
            return SectionStateMappingManager(formsStore, overviewMappingManager, stringResourcesUtil, statesHelper, getDataSourceChoicesUseCase)
        }

        /**
         * The five database-style controllers in this module each get a different fixed name
         * string: form, document read status, video, search and session. As singletons, each name
         * is paired with exactly one controller per process.
         */
        @Provides
        @Singleton
        fun getFormDatabaseController(application: Application): FormDatabaseController {
            return FormDatabaseController(application, "database-kitman-labs-com.talsatec.athlete-form")
        }

        @Provides
        @Singleton
        fun getReadDatabaseController(application: Application): ReadStatusDatabaseController {
            return ReadStatusDatabaseController(application, "database-kitman-labs-com.talsatec.athlete-document")
        }
        @Provides
        @Singleton
        fun getStringResourcesUtil(application: Application): StringResourcesUtil = StringResourcesUtil(application)

        /**
         * Unscoped, so every injection builds a new creator. Unlike the TsoAuth-keyed creators,
         * which take only NetworkHelper, it needs NetworkUrlController, NetworkHelper and
         * UserManager.
         */
        @Provides
        fun getAuthenticatedKitmanNFLApiCreator(networkUrlController: NetworkUrlController, networkHelper: NetworkHelper, userManager: UserManager): AuthenticatedKitmanFormsApiCreator  =
            AuthenticatedKitmanFormsApiCreator(networkUrlController, networkHelper, userManager)

        @Provides
        fun getAuthenticatedKitmanNFLApiProvider(authenticatedKitmanFormsApiCreator: AuthenticatedKitmanFormsApiCreator, userProvider: ApiProvider.NullableBoxSubjectProvider<User>): ApiProvider<KitmanFormsApi, User> =
            ApiProvider(authenticatedKitmanFormsApiCreator, userProvider)

        @Provides
        fun getAuthenticatedKitmanSharingApiCreator(networkUrlController: NetworkUrlController, networkHelper: NetworkHelper, userManager: UserManager): AuthenticatedKitmanSharingApiCreator  =
            AuthenticatedKitmanSharingApiCreator(networkUrlController, networkHelper, userManager)

        /**
         * Follows the same unscoped creator-plus-user pattern as the forms pair above, keyed as
         * ApiProvider<KitmanSharingApi, User>.
         */
        @Provides
        fun getAuthenticatedKitmanSharingApiProvider(authenticatedKitmanSharingApiCreator: AuthenticatedKitmanSharingApiCreator, userProvider: ApiProvider.NullableBoxSubjectProvider<User>): ApiProvider<KitmanSharingApi, User> =
        ApiProvider(authenticatedKitmanSharingApiCreator, userProvider)

        /**
         * The base URL is read from networkUrlController.networkURL once, when this singleton is
         * created. The AwsApi keeps whatever apiURL the controller reported at that moment.
         */
        @Provides
        @Singleton
        fun getAwsApi(networkUrlController: NetworkUrlController) : AwsApi =
            AwsApiBuilder(baseUrl = networkUrlController.networkURL.apiURL).createApi()

        /**
         * The CoroutineContext key and the CoroutineDispatcher key from getCoroutineDispatcher are
         * separate bindings. Both return Dispatchers.IO, so work launched with either runs on the
         * same IO pool.
         */
        @Provides
        @Singleton
        fun getCoroutineContext(): CoroutineContext {
            return Dispatchers.IO
        }

        /**
         * Returns the process-wide WorkManager. WorkerHelper below is built on it, so work
         * scheduled through WorkerHelper goes to this same instance.
         */
        @Provides
        @Singleton
        fun getWorkManager(application: Application): WorkManager {
            return WorkManager.getInstance(application)
        }

        @Provides
        @Singleton
        fun getWorkerHelper(workManager: WorkManager): WorkerHelper {
            return WorkerHelper(workManager)
        }

        @Provides
        @Singleton
        fun getVideosDatabaseController(application: Application): VideosDatabaseController {
            return VideosDatabaseController(application, "database-kitman-labs-com.talsatec.athlete-video")
        }

        @Provides
        @Singleton
        fun getSearchDatabaseController(application: Application): SearchDatabaseController {
            return SearchDatabaseController(application, "database-kitman-labs-com.talsatec.athlete-search")
        }

        /**
         * The TsoAuth-side creators take only NetworkHelper. The credential they use comes from
         * the TsoAuthManager that the matching ApiProvider is paired with.
         */
        @Provides
        @Singleton
        fun getTsoVideosApiCreator(networkHelper: NetworkHelper): TsoVideosApiCreator =
            TsoVideosApiCreator(networkHelper)

        /**
         * A singleton ApiProvider<TsoVideosApi, TsoAuth>. It receives TsoAuthManager by class,
         * which is accepted because TsoAuthManager is a NullableBoxSubjectProvider<TsoAuth>, as
         * bindTsoAuthProvider shows.
         */
        @Provides
        @Singleton
        fun getTsoVideosApiProvider(tsoVideosApiCreator: TsoVideosApiCreator, tsoAuthManager: TsoAuthManager): ApiProvider<TsoVideosApi, TsoAuth> =
            ApiProvider(tsoVideosApiCreator, tsoAuthManager)

        @Provides
        @Singleton
        fun getTsoUserApiCreator(networkHelper: NetworkHelper): TsoUserApiCreator =
            TsoUserApiCreator(networkHelper)

        @Provides
        @Singleton
        fun getTsoUserApiProvider(tsoUserApiCreator: TsoUserApiCreator, tsoAuthManager: TsoAuthManager): ApiProvider<TsoUserApi, TsoAuth> =
            ApiProvider(tsoUserApiCreator, tsoAuthManager)

        @Provides
        fun getKalturaApiProvider(kalturaApiCreator: KalturaApiCreator, tsoAuthManager: TsoAuthManager): ApiProvider<KalturaApi, TsoAuth> =
            ApiProvider(kalturaApiCreator, tsoAuthManager)

        @Provides
        @Singleton
        fun getTsoDocumentsApiCreator(networkHelper: NetworkHelper): TsoDocumentsApiCreator =
            TsoDocumentsApiCreator(networkHelper)

        @Provides
        fun getReportsApiCreator(networkUrlController: NetworkUrlController, networkHelper: NetworkHelper, userManager: UserManager): ReportsApiCreator  =
            ReportsApiCreator(networkUrlController, networkHelper, userManager)

        /**
         * Unscoped User-keyed provider for ReportsApi. Its creator from getReportsApiCreator is
         * also unscoped, so each injection builds both anew.
         */
        @Provides
        fun getReportsApiProvider(reportsApiCreator: ReportsApiCreator, userProvider: ApiProvider.NullableBoxSubjectProvider<User>): ApiProvider<ReportsApi, User> =
            ApiProvider(reportsApiCreator, userProvider)

        @Provides
        @Singleton
        fun getTsoDocumentsApiProvider(tsoDocumentsApiCreator: TsoDocumentsApiCreator, tsoAuthManager: TsoAuthManager): ApiProvider<TsoDocumentsApi, TsoAuth> =
            ApiProvider(tsoDocumentsApiCreator, tsoAuthManager)

        @Provides
        @Singleton
        fun getDevelopmentReviewApiCreator(networkHelper: NetworkHelper): DevelopmentReviewApiCreator =
            DevelopmentReviewApiCreator(networkHelper)

        @Provides
        @Singleton
        fun getDevelopmentReviewApiProvider(developmentReviewApi: DevelopmentReviewApiCreator, tsoAuthManager: TsoAuthManager): ApiProvider<DevelopmentReviewApi, TsoAuth> =
            ApiProvider(developmentReviewApi, tsoAuthManager)

        @Provides
        fun getProfileApiCreator(networkUrlController: NetworkUrlController, networkHelper: NetworkHelper, userManager: UserManager): ProfileApiCreator =
            ProfileApiCreator(networkUrlController, networkHelper, userManager)

        /**
         * Unscoped like the other User-keyed providers. The ApiProvider<AthleteProfileApi, User>
         * type is the binding key, and it does not clash with the other ApiProvider factories
         * because its type arguments differ.
         */
        @Provides
        fun getAthleteProfileApiProvider(
            profileApiCreator: ProfileApiCreator,
            userProvider: ApiProvider.NullableBoxSubjectProvider<User>
        ): ApiProvider<AthleteProfileApi, User> =
            ApiProvider(profileApiCreator, userProvider)

        /**
         * The authority and file path must agree with the content provider the app registers, or
         * URIs built from this info will not resolve. The same two values appear in the
         * file-private constants at the end of this file.
         */
        @Provides
        @Singleton
        fun getFileProviderInfo(): DocumentsFileProviderInfo {
            return DocumentsFileProviderInfo(authority = "com.talsatec.athlete.fileprovider", filePath = "documents")
        }

        /**
         * Returns TempAthleteDataProvider typed as AthleteDataProvider, so consumers depend only
         * on the interface. The instance is built from the shared UserManager.
         */
        @Provides
        @Singleton
        fun provideAthleteDataProvider(userManager: UserManager): AthleteDataProvider {
            return TempAthleteDataProvider(userManager)
        }

        /**
         * Like provideAthleteDataProvider, this hides UserBoxSubjectProvider behind
         * IUserBoxSubjectProvider and builds it from the same UserManager singleton.
         */
        @Provides
        @Singleton
        fun provideUserBoxProvider(userManager: UserManager): IUserBoxSubjectProvider {
            return UserBoxSubjectProvider(userManager)
        }

        @Provides
        @Singleton
        fun getTsoCalendarApiCreator(networkHelper: NetworkHelper): TsoCalendarApiCreator =
            TsoCalendarApiCreator(networkHelper)

        @Provides
        @Singleton
        fun getTsoCalendarApiProvider(tsoCalendarApiCreator: TsoCalendarApiCreator, tsoAuthManager: TsoAuthManager): ApiProvider<TsoCalendarApi, TsoAuth> =
            ApiProvider(tsoCalendarApiCreator, tsoAuthManager)

        /**
         * Passed into getUserManager, so UserManager uses this one session database controller.
         */
        @Provides
        @Singleton
        fun getAppDatabaseController(application: Application): AppDatabaseController {
            return AppDatabaseController(application, "database-kitman-labs-com.talsatec.athlete-session")
        }

        /**
         * The one UserSessionController is shared by NetworkHelper and UserManager.
         */
        @Provides
        @Singleton
        fun getUserSessionController(application: Application): UserSessionController {
            return UserSessionController(context = application)
        }

        /**
         * UserManager backs the NullableBoxSubjectProvider<User> binding. It is also passed
         * directly to NetworkHelper, the User-keyed API creators, both login requesters,
         * PrivacyPolicyHelper, DisplayGameOrTrainingUtil and the athlete data providers. Arguments
         * are positional, so their order must match the UserManager constructor.
         */
        @Provides
        @Singleton
        fun getUserManager(
            dispatcher: CoroutineDispatcher,
            application: Application,
            appDatabaseController: AppDatabaseController,
            tsoAuthManager: TsoAuthManager,
            userSessionController: UserSessionController,
            featureFlagManager: FeatureFlagManager,
            accountHelper: AccountHelper,
            deleteAllDownloadedVideosUseCase: DeleteAllDownloadedVideosUseCase,
            deleteAllRemindersUseCase: DeleteAllRemindersUseCase,
            signInUserAnalyticsUseCase: SignInUserAnalyticsUseCase,
            logOutUserAnalyticsUseCase: LogOutUserAnalyticsUseCase,
            userTypeManager: IUserTypeManager
        ): UserManager {
            return UserManager(
                dispatcher,
                application,
                appDatabaseController,
                tsoAuthManager,
                userSessionController,
                featureFlagManager,
                accountHelper,
                deleteAllDownloadedVideosUseCase,
                deleteAllRemindersUseCase,
                signInUserAnalyticsUseCase,
                logOutUserAnalyticsUseCase,
                userTypeManager
            )
        }

        @Provides
        @Singleton
        fun getLogInKitmanApiCreator(networkUrlController: NetworkUrlController, networkHelper: NetworkHelper): LogInKitmanApiCreator =
            LogInKitmanApiCreator(networkUrlController, networkHelper)


        /**
         * The login API is keyed by String, not by User or TsoAuth. Its value source is the boxed
         * provider that LogInKitmanApiCreator builds from the NetworkUrlController. This is the
         * ApiProvider that getOauthConfigRetrievalStore receives.
         */
        @Provides
        @Singleton
        fun getLogInKitmanApiProvider(logInKitmanApiCreator: LogInKitmanApiCreator, networkUrlController: NetworkUrlController): ApiProvider<TalsaTecAPI, String> {
            return ApiProvider(logInKitmanApiCreator, LogInKitmanApiCreator.networkUrlControllerBoxedProvider(networkUrlController))
        }

        /**
         * The requester combines LoginStore with the shared UserManager, so a login made through
         * it acts on the same UserManager every other component reads.
         */
        @Provides
        @Singleton
        fun getLoginRequester(
            loginStore: LoginStore,
            userManager: UserManager
        ): ILoginRequester = LoginRequester(loginStore, userManager)

        @Provides
        @Singleton
        fun getViewFirebaseAnalytics(): IViewFirebaseAnalytics = ViewFirebaseAnalytics()

        /**
         * This is the dispatcher injected into OverviewMappingManager, the form and calendar use
         * cases, UserManager and getDataStoreCoroutineScope.
         */
        @Provides
        @Singleton
        fun getCoroutineDispatcher(): CoroutineDispatcher = Dispatchers.IO

        /**
         * CommonLogoutHelperImpl adapts the app's LogoutHelper to the ILogoutHelper interface, so
         * shared modules can trigger logout without depending on LogoutHelper.
         */
        @Provides
        @Singleton
        fun getCommonLogoutHelperImpl(logoutHelper: LogoutHelper): ILogoutHelper = CommonLogoutHelperImpl(logoutHelper)

        @Provides
        fun getChatApiCreator(networkUrlController: NetworkUrlController, networkHelper: NetworkHelper, userManager: UserManager): ChatApiCreator  =
            ChatApiCreator(networkUrlController, networkHelper, userManager)

        /**
         * Unscoped, like the other User-keyed providers, so each injection gets a new
         * ApiProvider<ChatApi, User> around a new ChatApiCreator.
         */
        @Provides
        fun getChatApiProvider(chatApiCreator: ChatApiCreator, userProvider: ApiProvider.NullableBoxSubjectProvider<User>): ApiProvider<ChatApi, User> =
            ApiProvider(chatApiCreator, userProvider)

        /**
         * Built with the Application context, so the singleton client does not hold on to any
         * Activity.
         */
        @Provides
        @Singleton
        fun getKmlChatClient(application: Application): KMLChatClient {
            return KMLChatClient(context = application)
        }

        @Provides
        @Singleton
        fun getKMLMediaUtils(application: Application): KMLMediaUtils {
            return KMLMediaUtils(context = application)
        }

        /**
         * ChatTokenManager is a Kotlin object, so this returns that single object and lets it be
         * injected like any other dependency. The same applies to ChatParticipantManager and
         * SenderDataManager below.
         */
        @Provides
        @Singleton
        fun getChatTokenManager(): ChatTokenManager {
            return ChatTokenManager
        }

        @Provides
        @Singleton
        fun getChatParticipantManager(): ChatParticipantManager {
            return ChatParticipantManager
        }

        /**
         * Wraps the DataStore<Preferences> from the graph. getNetworkUrlController reads the
         * environment type through this store.
         */
        @Provides
        @Singleton
        fun getAppSettingsDataStore(dataStore: DataStore<Preferences>): IAppSettingsDataStore {
            return AppSettingsDataStore(dataStore, false)
        }

        /**
         * SupervisorJob keeps one failing child coroutine from cancelling the scope or its
         * siblings. Work launched here runs on the IO dispatcher from getCoroutineDispatcher and
         * lives as long as the process, since nothing cancels this singleton scope.
         */
        @Provides
        @Singleton
        fun getDataStoreCoroutineScope(ioDispatcher: CoroutineDispatcher): CoroutineScope {
            return CoroutineScope(ioDispatcher + SupervisorJob())
        }

        @Provides
        @Singleton
        fun getOauthConfigRequester(
            oauthConfigRetrievalStore: OauthConfigRetrievalStore,
            stringResourcesUtil: StringResourcesUtil
        ): IOauthConfigRequester = OauthConfigRequester(oauthConfigRetrievalStore, stringResourcesUtil)

        /**
         * Uses the String-keyed ApiProvider<TalsaTecAPI, String> from getLogInKitmanApiProvider,
         * so retrieving the OAuth configuration does not need a logged-in User.
         */
        @Provides
        @Singleton
        fun getOauthConfigRetrievalStore(
            apiProvider: ApiProvider<TalsaTecAPI, String>
        ): IOauthConfigRetrievalStore = OauthConfigRetrievalStore(apiProvider)

        @Provides
        @Singleton
        fun getSenderDataManager(): SenderDataManager {
            return SenderDataManager
        }

        /**
         * Built with the Application context and the shared StringResourcesUtil.
         */
        @Provides
        @Singleton
        fun getSSOTokenStore(application: Application, stringResourcesUtil: StringResourcesUtil): SsoTokenStore {
            return SsoTokenStore(context = application, stringResourcesUtil = stringResourcesUtil)
        }

        /**
         * The type argument User keeps this a separate binding key from the String-keyed
         * TalsaTecAPI provider above, so both can coexist.
         */
        @Provides
        @Singleton
        fun getIntegrationsApiProvider(
            integrationsApiCreator: IntegrationsApiCreator,
            userProvider: ApiProvider.NullableBoxSubjectProvider<User>
        ): ApiProvider<TalsaTecAPI, User> = ApiProvider(integrationsApiCreator, userProvider)

        /**
         * Mirrors getLoginRequester for token-based login: it pairs SsoTokenLoginStore with the
         * same UserManager singleton.
         */
        @Provides
        @Singleton
        fun getTokenLoginRequester(
            ssoTokenLoginStore: SsoTokenLoginStore,
            userManager: UserManager
        ): ISsoTokenLoginRequester = SsoTokenLoginRequester(ssoTokenLoginStore, userManager)

        @Provides
        @Singleton
        fun getAppAuthLauncher(application: Application): AppAuthLauncher {
            return AppAuthLauncher(context = application)
        }

        /**
         * Combines the two calendar stores bound at the top of the module, and runs on the IO
         * dispatcher.
         */
        @Provides
        @Singleton
        fun bindGetCalendarEventsUseCase(
            dispatcher: CoroutineDispatcher,
            calendarGraphQLStore: ICalendarGraphQLStore,
            tsoCalendarStore: ITsoCalendarStore,
        ): GetCalendarEventsUseCase {
            return GetCalendarEventsUseCase(dispatcher, calendarGraphQLStore, tsoCalendarStore)
        }

        /**
         * Looks up the platform DownloadManager through the application context, and caches it as
         * a singleton for the process.
         */
        @Provides
        @Singleton
        fun getDownloadManager(application: Application): DownloadManager {
            return application.applicationContext.getSystemService(DownloadManager::class.java)
        }

        @Provides
        @Singleton
        fun getVideoDownloadController(application: Application): VideoDownloadController {
            return VideoDownloadController(application = application)
        }

        /**
         * A singleton built from the Application and a fixed name string.
         */
        @Provides
        @Singleton
        fun getFailedMessageDatabaseController(application: Application): FailedMessageDatabaseController {
            return FailedMessageDatabaseController(application, "com.talsatec.athlete")
        }
    }
}

/**
 * File-private, so it is visible only inside this file. Its value equals the authority passed in
 * getFileProviderInfo, so the two must change together.
 */
private const val FILE_PROVIDER_AUTHORITY = "com.talsatec.athlete.fileprovider"

/**
 * Holds the same path value that getFileProviderInfo passes as filePath.
 */
private const val DOCUMENTS_FILE_PROVIDER_FILE_PATH = "documents"
