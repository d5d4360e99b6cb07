/*
 * Wires the application's object graph with Dagger and Hilt. A static Builder creates the
 * singleton component, and each nested builder creates a child component for a retained activity,
 * activity, fragment, view, view model or service, handing it references to its parents. Each
 * component keeps Provider fields, filled by its initialize methods, plus a SwitchingProvider
 * whose integer id picks the object that get() constructs. DoubleCheck and SingleCheck wrappers
 * cache a binding per component, while private helper methods and unwrapped providers build a new
 * object on every call. Inject methods then copy these objects into the application, activities,
 * fragments and a notification receiver through the MembersInjector classes.
 */
package com.talsatec.athlete;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.Service;
import android.content.Context;
import android.view.View;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.talsatec.athlete.account.AuthenticatedKitmanFormsApiCreator;
import com.talsatec.athlete.account.AuthenticatedKitmanSharingApiCreator;
import com.talsatec.athlete.account.ChatApiCreator;
import com.talsatec.athlete.account.DevelopmentReviewApiCreator;
import com.talsatec.athlete.account.KalturaApiCreator;
import com.talsatec.athlete.account.ProfileApiCreator;
import com.talsatec.athlete.account.ReportsApiCreator;
import com.talsatec.athlete.account.TsoAuthManager;
import com.talsatec.athlete.account.TsoCalendarApiCreator;
import com.talsatec.athlete.account.TsoDocumentsApiCreator;
import com.talsatec.athlete.account.TsoUserApiCreator;
import com.talsatec.athlete.account.TsoVideosApiCreator;
import com.talsatec.athlete.api.TalsaTecAPIClient;
import com.talsatec.athlete.api.TalsaTecAPIClient_Factory;
import com.talsatec.athlete.chat.ChatFileProvider;
import com.talsatec.athlete.common.account.AccountHelper;
import com.talsatec.athlete.common.chat.IChatFileProvider;
import com.talsatec.athlete.common.firebase.FirebaseCrashlyticsManager;
import com.talsatec.athlete.common.logouthelper.ILogoutHelper;
import com.talsatec.athlete.common.privacypolicy.PrivacyPolicyActivity;
import com.talsatec.athlete.common.privacypolicy.PrivacyPolicyFragment;
import com.talsatec.athlete.common.privacypolicy.PrivacyPolicyViewModel;
import com.talsatec.athlete.common.privacypolicy.PrivacyPolicyViewModel_HiltModules;
import com.talsatec.athlete.data.AthleteStore;
import com.talsatec.athlete.data.IQuestionnaireStore;
import com.talsatec.athlete.data.QuestionnaireStore;
import com.talsatec.athlete.data.network.AthleteFormsStore;
import com.talsatec.athlete.data.network.integrations.IIntegrationsStore;
import com.talsatec.athlete.data.network.integrations.IntegrationsApiCreator;
import com.talsatec.athlete.data.network.integrations.IntegrationsStore;
import com.talsatec.athlete.data.network.session.SessionManager;
import com.talsatec.athlete.di.AppModule_Companion_BindGetCalendarEventsUseCaseFactory;
import com.talsatec.athlete.di.AppModule_Companion_BindGetDataSourceChoicesUseCaseFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetAccountHelperFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetAppAuthLauncherFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetAppDatabaseControllerFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetAppSettingsDataStoreFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetAthleteProfileApiProviderFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetAuthenticatedKitmanNFLApiCreatorFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetAuthenticatedKitmanNFLApiProviderFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetAuthenticatedKitmanSharingApiCreatorFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetAuthenticatedKitmanSharingApiProviderFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetAwsApiFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetChatApiCreatorFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetChatApiProviderFactory;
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
import com.talsatec.athlete.di.AppModule_Companion_GetKalturaApiProviderFactory;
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
import com.talsatec.athlete.di.AppModule_Companion_GetProfileApiCreatorFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetReadDatabaseControllerFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetReportsApiCreatorFactory;
import com.talsatec.athlete.di.AppModule_Companion_GetReportsApiProviderFactory;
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
import com.talsatec.athlete.entry.EntryActivity;
import com.talsatec.athlete.entry.EntryActivity_MembersInjector;
import com.talsatec.athlete.entry.EntryViewModel;
import com.talsatec.athlete.entry.EntryViewModel_HiltModules;
import com.talsatec.athlete.forms.interfaze.ILaunchFormHandler;
import com.talsatec.athlete.forms.ui.fragment.FormsListFragment;
import com.talsatec.athlete.forms.usecase.GetFormsListUseCase;
import com.talsatec.athlete.forms.viewmodel.FormsListViewModel;
import com.talsatec.athlete.forms.viewmodel.FormsListViewModelFactory;
import com.talsatec.athlete.forms.viewmodel.FormsListViewModel_HiltModules;
import com.talsatec.athlete.formsupport.LaunchFormHandler;
import com.talsatec.athlete.home.MoreNavigation;
import com.talsatec.athlete.home.di.LocalFeatureFlagsModule;
import com.talsatec.athlete.home.di.LocalFeatureFlagsModule_ProvideLocalChatFeatureFlagsFactory;
import com.talsatec.athlete.home.interfaze.AthleteDataProvider;
import com.talsatec.athlete.home.interfaze.IMoreNavigation;
import com.talsatec.athlete.home.interfaze.ISettingsNavigation;
import com.talsatec.athlete.home.interfaze.model.IUserBoxSubjectProvider;
import com.talsatec.athlete.home.ui.activity.MainNavBarHostActivity;
import com.talsatec.athlete.home.ui.activity.MainNavBarHostActivity_MembersInjector;
import com.talsatec.athlete.home.ui.activity.MoreChildHostActivity;
import com.talsatec.athlete.home.ui.activity.MoreChildHostActivity_MembersInjector;
import com.talsatec.athlete.home.ui.fragment.HomeFragment;
import com.talsatec.athlete.home.ui.fragment.HomeFragment_MembersInjector;
import com.talsatec.athlete.home.ui.fragment.MoreFragment;
import com.talsatec.athlete.home.ui.fragment.MoreFragment_MembersInjector;
import com.talsatec.athlete.home.ui.fragment.SettingsFragment;
import com.talsatec.athlete.home.ui.fragment.SettingsFragment_MembersInjector;
import com.talsatec.athlete.home.usecase.ChatLoginUseCase;
import com.talsatec.athlete.home.usecase.GetAthleteDetailsUseCase;
import com.talsatec.athlete.home.usecase.GetPendingFormsSizeUseCase;
import com.talsatec.athlete.home.usecase.GetUserLatestMessageUseCase;
import com.talsatec.athlete.home.usecase.LogoutUseCase;
import com.talsatec.athlete.home.viewmodel.HomeViewModel;
import com.talsatec.athlete.home.viewmodel.HomeViewModel_HiltModules;
import com.talsatec.athlete.home.viewmodel.MoreViewModel;
import com.talsatec.athlete.home.viewmodel.MoreViewModel_HiltModules;
import com.talsatec.athlete.login.LoginStore;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.networking.LogInKitmanApiCreator;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.athlete.okta.AppAuthLauncher;
import com.talsatec.athlete.okta.OauthConfigRetrievalStore;
import com.talsatec.athlete.okta.SsoTokenLoginStore;
import com.talsatec.athlete.privacypolicy.PrivacyPolicyHelper;
import com.talsatec.athlete.push.activities.GameTrainingPushActivity;
import com.talsatec.athlete.push.activities.GameTrainingPushActivity_MembersInjector;
import com.talsatec.athlete.push.notifications.NotificationHelper;
import com.talsatec.athlete.receiver.AthleteNotificationReceiver;
import com.talsatec.athlete.receiver.AthleteNotificationReceiver_MembersInjector;
import com.talsatec.athlete.report.forms.questionnairecommon.LegacyQuestionnaireFragment;
import com.talsatec.athlete.report.forms.questionnairecommon.LegacyQuestionnaireFragment_MembersInjector;
import com.talsatec.athlete.report.musculoskeletal.MusculoskeletalQuestionnaireFragment;
import com.talsatec.athlete.report.musculoskeletal.MusculoskeletalQuestionnaireFragment_MembersInjector;
import com.talsatec.athlete.report.trainingsession.TrainingSessionFragment;
import com.talsatec.athlete.report.trainingsession.TrainingSessionFragment_MembersInjector;
import com.talsatec.athlete.settings.SettingsNavigation;
import com.talsatec.athlete.squad.SquadManager;
import com.talsatec.athlete.store.SsoTokenStore;
import com.talsatec.athlete.ui.activity.BaseActivity;
import com.talsatec.athlete.ui.activity.BaseActivity_MembersInjector;
import com.talsatec.athlete.ui.activity.BodyMapActivity;
import com.talsatec.athlete.ui.activity.IntegrationsActivity;
import com.talsatec.athlete.ui.activity.PassActivity;
import com.talsatec.athlete.ui.activity.ReminderDetailActivity;
import com.talsatec.athlete.ui.activity.RemindersListActivity;
import com.talsatec.athlete.ui.activity.ReportsActivity;
import com.talsatec.athlete.ui.activity.ReportsActivity_MembersInjector;
import com.talsatec.athlete.ui.fragment.BaseFragment;
import com.talsatec.athlete.ui.fragment.BaseFragment_MembersInjector;
import com.talsatec.athlete.ui.fragment.IntegrationsFragment;
import com.talsatec.athlete.ui.fragment.MainBaseFragment;
import com.talsatec.athlete.ui.fragment.PassFragment;
import com.talsatec.athlete.ui.fragment.PassFragment_MembersInjector;
import com.talsatec.athlete.ui.fragment.ReminderDetailFragment;
import com.talsatec.athlete.ui.fragment.ReminderDetailFragment_MembersInjector;
import com.talsatec.athlete.ui.fragment.RemindersListFragment;
import com.talsatec.athlete.ui.fragment.ReportTypesFragment;
import com.talsatec.athlete.ui.fragment.ReportTypesFragment_MembersInjector;
import com.talsatec.athlete.ui.fragment.SessionTypesFragment;
import com.talsatec.athlete.ui.fragment.SessionTypesFragment_MembersInjector;
import com.talsatec.athlete.ui.fragment.WellBeingQuestionnaireFragment;
import com.talsatec.athlete.ui.fragment.WellBeingQuestionnaireFragment_MembersInjector;
import com.talsatec.athlete.usecase.DeleteAllRemindersUseCase;
import com.talsatec.athlete.usecase.DeleteReminderUseCase;
import com.talsatec.athlete.usecase.GetIntegrationRedirectUrlUseCase;
import com.talsatec.athlete.usecase.GetIntegrationsUseCase;
import com.talsatec.athlete.usecase.GetReminderUseCase;
import com.talsatec.athlete.usecase.GetRemindersListUseCase;
import com.talsatec.athlete.usecase.GetSSOTokenUseCase;
import com.talsatec.athlete.usecase.GetUserUseCase;
import com.talsatec.athlete.usecase.GetWellBeingQuestionnaireUseCase;
import com.talsatec.athlete.usecase.RefreshSessionUseCase;
import com.talsatec.athlete.usecase.RemoveIntegrationUseCase;
import com.talsatec.athlete.usecase.ScheduleReminderUseCase;
import com.talsatec.athlete.usecase.SubmitQuestionnaireAnswersUseCase;
import com.talsatec.athlete.usecase.UpsertReminderUseCase;
import com.talsatec.athlete.utility.DisplayGameOrTrainingUtil;
import com.talsatec.athlete.utility.LogoutHelper;
import com.talsatec.athlete.viewmodel.IntegrationsViewModel;
import com.talsatec.athlete.viewmodel.IntegrationsViewModel_HiltModules;
import com.talsatec.athlete.viewmodel.ReminderViewModel;
import com.talsatec.athlete.viewmodel.ReminderViewModelFactory;
import com.talsatec.athlete.viewmodel.RemindersListViewModel;
import com.talsatec.athlete.viewmodel.RemindersListViewModel_HiltModules;
import com.talsatec.athlete.viewmodel.WellBeingQuestionnaireViewModel;
import com.talsatec.athlete.viewmodel.WellBeingQuestionnaireViewModel_HiltModules;
import com.talsatec.chat.client.KMLChatClient;
import com.talsatec.chat.data.IUserTypeManager;
import com.talsatec.chat.data.UserTypeManager;
import com.talsatec.chat.data.db.FailedMessageDatabaseController;
import com.talsatec.chat.data.local.ChannelAction;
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
import com.talsatec.chat.data.network.IChatCreationStore;
import com.talsatec.chat.data.network.IChatParticipantStore;
import com.talsatec.chat.data.network.IConversationStore;
import com.talsatec.chat.data.network.api.ChatApi;
import com.talsatec.chat.di.ChatModule_ProvidesDefaultDispatcherFactory;
import com.talsatec.chat.di.ChatModule_ProvidesUserTypeManagerFactory;
import com.talsatec.chat.models.KMLChannel;
import com.talsatec.chat.models.KMLChatMessagePreview;
import com.talsatec.chat.models.KMLChatSquadMember;
import com.talsatec.chat.models.KMLMediaAttachment;
import com.talsatec.chat.models.LocalChatFeatureFlags;
import com.talsatec.chat.models.message.FailedMessageTypeMapper;
import com.talsatec.chat.models.message.MessageTimestampHelper;
import com.talsatec.chat.models.message.MessageTypeMapper;
import com.talsatec.chat.token.KMLChatPushClient;
import com.talsatec.chat.ui.activity.AddNewParticipantsActivity;
import com.talsatec.chat.ui.activity.ChatChannelDetailsActivity;
import com.talsatec.chat.ui.activity.ChatNewMessageActivity;
import com.talsatec.chat.ui.activity.ChatSquadMemberActivity;
import com.talsatec.chat.ui.activity.ConversationActivity;
import com.talsatec.chat.ui.activity.ConversationSettingsActivity;
import com.talsatec.chat.ui.activity.LegacyChatConversationActivity;
import com.talsatec.chat.ui.activity.LegacyKMLMessageInformationActivity;
import com.talsatec.chat.ui.activity.MediaFullScreenActivity;
import com.talsatec.chat.ui.activity.MediaPlayerActivity;
import com.talsatec.chat.ui.activity.MediaPlayerActivity_MembersInjector;
import com.talsatec.chat.ui.activity.MessageInformationActivity;
import com.talsatec.chat.ui.fragments.AddParticipantsFragment;
import com.talsatec.chat.ui.fragments.ChannelListFragment;
import com.talsatec.chat.ui.fragments.ChatChannelDetailsFragment;
import com.talsatec.chat.ui.fragments.ChatChannelDetailsFragment_MembersInjector;
import com.talsatec.chat.ui.fragments.ChatImageFragment;
import com.talsatec.chat.ui.fragments.ChatImageFragment_MembersInjector;
import com.talsatec.chat.ui.fragments.ChatNewMessageFragment;
import com.talsatec.chat.ui.fragments.ChatNewMessageFragment_MembersInjector;
import com.talsatec.chat.ui.fragments.ChatSquadMemberFragment;
import com.talsatec.chat.ui.fragments.ChatSquadMemberFragment_MembersInjector;
import com.talsatec.chat.ui.fragments.ConversationFragment;
import com.talsatec.chat.ui.fragments.ConversationFragment_MembersInjector;
import com.talsatec.chat.ui.fragments.ConversationSettingsFragment;
import com.talsatec.chat.ui.fragments.LegacyChatConversationFragment;
import com.talsatec.chat.ui.fragments.LegacyChatConversationFragment_MembersInjector;
import com.talsatec.chat.ui.fragments.LegacyKMLMessageInformationFragment;
import com.talsatec.chat.ui.fragments.LegacyKMLMessageInformationFragment_MembersInjector;
import com.talsatec.chat.ui.fragments.MediaFullScreenFragment;
import com.talsatec.chat.ui.fragments.MediaFullScreenFragment_MembersInjector;
import com.talsatec.chat.ui.fragments.MessageInformationFragment;
import com.talsatec.chat.usecase.AddConversationListenerUseCase;
import com.talsatec.chat.usecase.AddParticipantsUseCase;
import com.talsatec.chat.usecase.AssignAdminsUseCase;
import com.talsatec.chat.usecase.CanUserLeaveConversationUseCase;
import com.talsatec.chat.usecase.CanUserSendMessagesUseCase;
import com.talsatec.chat.usecase.CanUserViewMessageInfoUseCase;
import com.talsatec.chat.usecase.CreateNewChannelUseCase;
import com.talsatec.chat.usecase.CreateNewDirectMessageUseCase;
import com.talsatec.chat.usecase.DeleteConversationUseCase;
import com.talsatec.chat.usecase.DeleteFailedMessageUseCase;
import com.talsatec.chat.usecase.ExitConversationUseCase;
import com.talsatec.chat.usecase.GetAllConversationsLastFailedMessageUseCase;
import com.talsatec.chat.usecase.GetChannelCreationHeaderUseCase;
import com.talsatec.chat.usecase.GetChannelListUseCase;
import com.talsatec.chat.usecase.GetChannelUsersUseCase;
import com.talsatec.chat.usecase.GetChatTokenUseCase;
import com.talsatec.chat.usecase.GetConversationParticipantsUseCase;
import com.talsatec.chat.usecase.GetConversationTypeUseCase;
import com.talsatec.chat.usecase.GetConversationUseCase;
import com.talsatec.chat.usecase.GetDirectMessageChannelUseCase;
import com.talsatec.chat.usecase.GetFailedMessagesUseCase;
import com.talsatec.chat.usecase.GetGroupSelectedMemberListUseCase;
import com.talsatec.chat.usecase.GetGroupedChannelSettingsParticipantsUseCase;
import com.talsatec.chat.usecase.GetMessageByIndexUseCase;
import com.talsatec.chat.usecase.GetMessageTypeListUseCase;
import com.talsatec.chat.usecase.GetMessagesUseCase;
import com.talsatec.chat.usecase.GetNewParticipantsUseCase;
import com.talsatec.chat.usecase.GetSelectedSquadMemberListUseCase;
import com.talsatec.chat.usecase.GetSquadGroupListUseCase;
import com.talsatec.chat.usecase.GetSquadMemberListUseCase;
import com.talsatec.chat.usecase.GetTemporaryMediaUrlUseCase;
import com.talsatec.chat.usecase.IsAddMembersAllowedUseCase;
import com.talsatec.chat.usecase.IsConversationAdminUserUseCase;
import com.talsatec.chat.usecase.IsConversationNotificationsEnabledUseCase;
import com.talsatec.chat.usecase.IsJoinConversationUseCase;
import com.talsatec.chat.usecase.IsUserChannelAdminUseCase;
import com.talsatec.chat.usecase.LegacyGetMessageInfoListUseCase;
import com.talsatec.chat.usecase.MakeUserAsAdminUseCase;
import com.talsatec.chat.usecase.MapKMLUserToConversationUserUseCase;
import com.talsatec.chat.usecase.ParseMessageInfoListUseCase;
import com.talsatec.chat.usecase.PersistFailedMessageUseCase;
import com.talsatec.chat.usecase.RemoveParticipantUseCase;
import com.talsatec.chat.usecase.SaveSelectedFilteredUserUseCase;
import com.talsatec.chat.usecase.SearchMemberInAllGroupsUseCase;
import com.talsatec.chat.usecase.SearchMemberInGroupUseCase;
import com.talsatec.chat.usecase.SendTextMessageUseCase;
import com.talsatec.chat.usecase.SetAllMessagesReadUseCase;
import com.talsatec.chat.usecase.SetLastReadMessageIndexUseCase;
import com.talsatec.chat.usecase.UpdateConversationNotificationsEnabledUseCase;
import com.talsatec.chat.usecase.UpdateSelectorUserIdUseCase;
import com.talsatec.chat.utils.CurrentCalendarProvider;
import com.talsatec.chat.utils.KMLMediaUtils;
import com.talsatec.chat.utils.MessageDateFormatter;
import com.talsatec.chat.utils.SenderDataManager;
import com.talsatec.chat.viewmodel.AddParticipantsViewModel;
import com.talsatec.chat.viewmodel.AddParticipantsViewModelFactory;
import com.talsatec.chat.viewmodel.AddParticipantsViewModel_HiltModules;
import com.talsatec.chat.viewmodel.ChannelListViewModel;
import com.talsatec.chat.viewmodel.ChannelListViewModelFactory;
import com.talsatec.chat.viewmodel.ChatChannelDetailsViewModel;
import com.talsatec.chat.viewmodel.ChatChannelDetailsViewModelFactory;
import com.talsatec.chat.viewmodel.ChatImageViewModel;
import com.talsatec.chat.viewmodel.ChatImageViewModelFactory;
import com.talsatec.chat.viewmodel.ChatNewMessageViewModel;
import com.talsatec.chat.viewmodel.ChatNewMessageViewModelFactory;
import com.talsatec.chat.viewmodel.ChatSquadMemberViewModel;
import com.talsatec.chat.viewmodel.ChatSquadMemberViewModelFactory;
import com.talsatec.chat.viewmodel.ConversationSettingsViewModel;
import com.talsatec.chat.viewmodel.ConversationSettingsViewModelFactory;
import com.talsatec.chat.viewmodel.ConversationSettingsViewModel_HiltModules;
import com.talsatec.chat.viewmodel.ConversationViewModel;
import com.talsatec.chat.viewmodel.ConversationViewModelFactory;
import com.talsatec.chat.viewmodel.LegacyChatConversationViewModel;
import com.talsatec.chat.viewmodel.LegacyChatConversationViewModelFactory;
import com.talsatec.chat.viewmodel.LegacyKMLMessageInformationViewModel;
import com.talsatec.chat.viewmodel.LegacyKMLMessageInformationViewModelFactory;
import com.talsatec.chat.viewmodel.MediaFullScreenViewModel;
import com.talsatec.chat.viewmodel.MediaFullScreenViewModelFactory;
import com.talsatec.chat.viewmodel.MessageInformationViewModel;
import com.talsatec.chat.viewmodel.MessageInformationViewModel_HiltModules;
import com.talsatec.data.common.AppDatabaseController;
import com.talsatec.data.common.di.DataModule_GetAppSettingsPrefsDataStoreFactory;
import com.talsatec.data.common.login.UserSessionController;
import com.talsatec.data.common.model.User;
import com.talsatec.data.common.settings.datastore.IAppSettingsDataStore;
import com.talsatec.feature.calendar.data.graphql.ApolloClientProvider;
import com.talsatec.feature.calendar.data.graphql.CalendarGraphQLStore;
import com.talsatec.feature.calendar.data.tso.TsoCalendarStore;
import com.talsatec.feature.calendar.ui.CalendarFragment;
import com.talsatec.feature.calendar.ui.CalendarFragment_MembersInjector;
import com.talsatec.feature.calendar.usecase.GetCalendarEventsUseCase;
import com.talsatec.feature.calendar.usecase.GetTodayCalendarEventsUseCase;
import com.talsatec.feature.calendar.viewmodel.CalendarViewModel;
import com.talsatec.feature.calendar.viewmodel.CalendarViewModelFactory;
import com.talsatec.feature.common.di.CommonModule_ProvidesDefaultDispatcherFactory;
import com.talsatec.feature.common.utils.CurrentTimeProvider;
import com.talsatec.feature.developmentreview.data.network.api.DevelopmentReviewApi;
import com.talsatec.feature.developmentreview.data.network.api.DevelopmentReviewStore;
import com.talsatec.feature.developmentreview.data.network.api.IDevelopmentReviewStore;
import com.talsatec.feature.developmentreview.mapping.DevelopmentReviewStateMappingManager;
import com.talsatec.feature.developmentreview.ui.activity.DevelopmentReviewCreateActivity;
import com.talsatec.feature.developmentreview.ui.activity.DevelopmentReviewEditActivity;
import com.talsatec.feature.developmentreview.ui.activity.DevelopmentReviewEditActivity_MembersInjector;
import com.talsatec.feature.developmentreview.ui.activity.DevelopmentReviewTypesActivity;
import com.talsatec.feature.developmentreview.ui.fragment.DevelopmentReviewCreateFragment;
import com.talsatec.feature.developmentreview.ui.fragment.DevelopmentReviewCreateFragment_MembersInjector;
import com.talsatec.feature.developmentreview.ui.fragment.DevelopmentReviewListFragment;
import com.talsatec.feature.developmentreview.ui.fragment.DevelopmentReviewListFragment_MembersInjector;
import com.talsatec.feature.developmentreview.usecase.CreateDevelopmentReviewUseCase;
import com.talsatec.feature.developmentreview.usecase.CreateSectionTypeGroupsUseCase;
import com.talsatec.feature.developmentreview.usecase.GetAttachmentsUseCase;
import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewCategoriesUseCase;
import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewCreateTemplateUseCase;
import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewFieldStateUseCase;
import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewFiltersUseCase;
import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewFixturesUseCase;
import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewGroupFieldsUseCase;
import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewTypesUseCase;
import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewUseCase;
import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewsUseCase;
import com.talsatec.feature.developmentreview.usecase.GetKalturaTokenUseCase;
import com.talsatec.feature.developmentreview.usecase.UpdateDevelopmentReviewUseCase;
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewCreateViewModel;
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewCreateViewModelFactory;
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewEditViewModel;
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewEditViewModelFactory;
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewListViewModel;
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewListViewModelFactory;
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewTypeViewModel;
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewTypeViewModel_HiltModules;
import com.talsatec.feature.documents.data.content.model.DocumentsFileProviderInfo;
import com.talsatec.feature.documents.data.db.ReadStatusDatabaseController;
import com.talsatec.feature.documents.data.network.DocumentsStore;
import com.talsatec.feature.documents.data.network.IDocumentsStore;
import com.talsatec.feature.documents.data.network.TsoDocumentsApi;
import com.talsatec.feature.documents.ui.activity.DocumentDetailsActivity;
import com.talsatec.feature.documents.ui.activity.DocumentDetailsActivity_MembersInjector;
import com.talsatec.feature.documents.ui.activity.DocumentSearchActivity;
import com.talsatec.feature.documents.ui.fragment.DocumentListFragment;
import com.talsatec.feature.documents.ui.fragment.DocumentListFragment_MembersInjector;
import com.talsatec.feature.documents.ui.fragment.DocumentSearchFragment;
import com.talsatec.feature.documents.usecase.CreateInternalBinFileUseCase;
import com.talsatec.feature.documents.usecase.DeleteAllInternalBinFilesUseCase;
import com.talsatec.feature.documents.usecase.GetAllInternalBinFilesUseCase;
import com.talsatec.feature.documents.usecase.GetDocumentCategoriesUseCase;
import com.talsatec.feature.documents.usecase.GetDocumentDetailsUseCase;
import com.talsatec.feature.documents.usecase.GetDocumentFileUseCase;
import com.talsatec.feature.documents.usecase.GetDocumentListUseCase;
import com.talsatec.feature.documents.usecase.GetDocumentSearchSuggestionsUseCase;
import com.talsatec.feature.documents.usecase.GetFileContentUriFromFileUseCase;
import com.talsatec.feature.documents.usecase.GetInternalBinFileUseCase;
import com.talsatec.feature.documents.usecase.GetReadsFlowUseCase;
import com.talsatec.feature.documents.usecase.IsDocumentReadUseCase;
import com.talsatec.feature.documents.usecase.PerformDocumentSearchUseCase;
import com.talsatec.feature.documents.usecase.ShareFileToExternalAppUseCase;
import com.talsatec.feature.documents.usecase.UpdateReadUseCase;
import com.talsatec.feature.documents.viewmodel.DocumentDetailsViewModel;
import com.talsatec.feature.documents.viewmodel.DocumentDetailsViewModelFactory;
import com.talsatec.feature.documents.viewmodel.DocumentListViewModel;
import com.talsatec.feature.documents.viewmodel.DocumentListViewModelFactory;
import com.talsatec.feature.documents.viewmodel.DocumentSearchViewModel;
import com.talsatec.feature.documents.viewmodel.DocumentSearchViewModel_HiltModules;
import com.talsatec.feature.forms.data.db.FormDatabaseController;
import com.talsatec.feature.forms.data.db.model.FormKey;
import com.talsatec.feature.forms.data.db.model.PrePopulateData;
import com.talsatec.feature.forms.data.network.AwsApi;
import com.talsatec.feature.forms.data.network.AwsStore;
import com.talsatec.feature.forms.data.network.FormsStore;
import com.talsatec.feature.forms.data.network.IAthleteStore;
import com.talsatec.feature.forms.data.network.KitmanFormsApi;
import com.talsatec.feature.forms.data.network.model.IAwsStore;
import com.talsatec.feature.forms.playground.ExampleComponentFragment;
import com.talsatec.feature.forms.playground.ExampleComponentFragment_MembersInjector;
import com.talsatec.feature.forms.playground.db.TestFormDbFragment;
import com.talsatec.feature.forms.playground.db.TestFormDbViewModel;
import com.talsatec.feature.forms.playground.db.TestFormDbViewModel_HiltModules;
import com.talsatec.feature.forms.ui.FormLauncher;
import com.talsatec.feature.forms.ui.ReentryDialogTimeTextHelper;
import com.talsatec.feature.forms.ui.activity.FormHostActivity;
import com.talsatec.feature.forms.ui.activity.FormHostActivity_MembersInjector;
import com.talsatec.feature.forms.ui.fragment.MenuFragment;
import com.talsatec.feature.forms.ui.fragment.MenuFragment_MembersInjector;
import com.talsatec.feature.forms.ui.fragment.ReentryDialogFragment;
import com.talsatec.feature.forms.ui.fragment.ReentryDialogFragment_MembersInjector;
import com.talsatec.feature.forms.ui.fragment.SectionFragment;
import com.talsatec.feature.forms.ui.fragment.SectionFragment_MembersInjector;
import com.talsatec.feature.forms.ui.model.FormHostArgs;
import com.talsatec.feature.forms.usecase.ApplyConditionalsUseCase;
import com.talsatec.feature.forms.usecase.FormPostWorkerUseCase;
import com.talsatec.feature.forms.usecase.GetAttachmentMetadataUseCase;
import com.talsatec.feature.forms.usecase.GetCachedAnswersUseCase;
import com.talsatec.feature.forms.usecase.GetCachedStatesUseCase;
import com.talsatec.feature.forms.usecase.GetDataSourceChoicesUseCase;
import com.talsatec.feature.forms.usecase.GetFormNavigationRootsUseCase;
import com.talsatec.feature.forms.usecase.GetInjuryExtraAssociationUseCase;
import com.talsatec.feature.forms.usecase.GetNextSingleChoiceListUseCase;
import com.talsatec.feature.forms.usecase.GetNextSingleChoiceMappedUseCase;
import com.talsatec.feature.forms.usecase.GetSectionUseCase;
import com.talsatec.feature.forms.usecase.GetUpdatedNextSingleChoiceListUseCase;
import com.talsatec.feature.forms.usecase.GetUpdatedStateMenuCountUseCase;
import com.talsatec.feature.forms.usecase.PostFormAndAttachmentsUseCase;
import com.talsatec.feature.forms.usecase.SaveFormAnswersUseCase;
import com.talsatec.feature.forms.usecase.UpdateFormAnswersUseCase;
import com.talsatec.feature.forms.usecase.UpdateSingleChoiceListRecursivelyUseCase;
import com.talsatec.feature.forms.usecase.UploadAttachmentUseCase;
import com.talsatec.feature.forms.usecase.UploadPresignedAttachmentUseCase;
import com.talsatec.feature.forms.usecase.ValidateFormsUseCase;
import com.talsatec.feature.forms.viewmodel.FormHostViewModel;
import com.talsatec.feature.forms.viewmodel.FormHostViewModelFactory;
import com.talsatec.feature.forms.viewmodel.MenuViewModel;
import com.talsatec.feature.forms.viewmodel.MenuViewModelFactory;
import com.talsatec.feature.forms.viewmodel.ReentryViewModel;
import com.talsatec.feature.forms.viewmodel.ReentryViewModelFactory;
import com.talsatec.feature.forms.viewmodel.SectionViewModel;
import com.talsatec.feature.forms.viewmodel.SectionViewModelFactory;
import com.talsatec.feature.forms.viewmodel.mapping.FormPostHelper;
import com.talsatec.feature.forms.viewmodel.mapping.OverviewMappingManager;
import com.talsatec.feature.forms.viewmodel.mapping.SectionStateMappingManager;
import com.talsatec.feature.forms.worker.FormPostWorker;
import com.talsatec.feature.forms.worker.FormPostWorker_AssistedFactory;
import com.talsatec.feature.forms.worker.WorkerHelper;
import com.talsatec.feature.profile.data.db.ISquadManager;
import com.talsatec.feature.profile.data.network.AthleteProfileApi;
import com.talsatec.feature.profile.data.network.AthleteProfileStore;
import com.talsatec.feature.profile.ui.activity.ProfileActivity;
import com.talsatec.feature.profile.ui.activity.ProfileActivity_MembersInjector;
import com.talsatec.feature.profile.ui.fragment.ProfileFragment;
import com.talsatec.feature.profile.usecase.GetProfileDetailsUseCase;
import com.talsatec.feature.profile.usecase.GetSquadsUseCase;
import com.talsatec.feature.profile.usecase.SetActiveSquadUseCase;
import com.talsatec.feature.profile.usecase.SetAvatarURLUseCase;
import com.talsatec.feature.profile.viewmodel.ProfileViewModel;
import com.talsatec.feature.profile.viewmodel.ProfileViewModelFactory;
import com.talsatec.feature.reports.data.network.ReportsApi;
import com.talsatec.feature.reports.data.network.ReportsStore;
import com.talsatec.feature.reports.ui.activity.ReportActivity;
import com.talsatec.feature.reports.ui.fragment.ReportFragment;
import com.talsatec.feature.reports.ui.fragment.ReportFragment_MembersInjector;
import com.talsatec.feature.reports.ui.fragment.ReportListFragment;
import com.talsatec.feature.reports.usecase.GetReportListUseCase;
import com.talsatec.feature.reports.usecase.GetReportWidgetDataUseCase;
import com.talsatec.feature.reports.usecase.GetReportWidgetsUseCase;
import com.talsatec.feature.reports.viewmodel.ReportListViewModel;
import com.talsatec.feature.reports.viewmodel.ReportListViewModel_HiltModules;
import com.talsatec.feature.reports.viewmodel.ReportViewModel;
import com.talsatec.feature.reports.viewmodel.ReportViewModelFactory;
import com.talsatec.feature.search.data.db.SearchDatabaseController;
import com.talsatec.feature.search.usecase.GetSearchHistoryUseCase;
import com.talsatec.feature.sharing.data.network.KitmanSharingApi;
import com.talsatec.feature.sharing.data.network.SharingStore;
import com.talsatec.feature.sharing.ui.activity.SharingActivity;
import com.talsatec.feature.sharing.ui.fragment.SharingFragment;
import com.talsatec.feature.sharing.viewmodel.SharingViewModel;
import com.talsatec.feature.sharing.viewmodel.SharingViewModel_HiltModules;
import com.talsatec.feature.videos.data.db.VideosDatabaseController;
import com.talsatec.feature.videos.data.network.IVideoStore;
import com.talsatec.feature.videos.data.network.KalturaApi;
import com.talsatec.feature.videos.data.network.TsoVideosApi;
import com.talsatec.feature.videos.data.network.VideoStore;
import com.talsatec.feature.videos.downloads.VideoDownloadController;
import com.talsatec.feature.videos.downloads.VideoDownloader;
import com.talsatec.feature.videos.ui.activity.VideoDetailActivity;
import com.talsatec.feature.videos.ui.activity.VideoSearchActivity;
import com.talsatec.feature.videos.ui.fragment.VideoDetailsFragment;
import com.talsatec.feature.videos.ui.fragment.VideoDetailsFragment_MembersInjector;
import com.talsatec.feature.videos.ui.fragment.VideoListFragment;
import com.talsatec.feature.videos.ui.fragment.VideoListFragment_MembersInjector;
import com.talsatec.feature.videos.ui.fragment.VideoSearchFragment;
import com.talsatec.feature.videos.ui.fragment.VideoSearchFragment_MembersInjector;
import com.talsatec.feature.videos.usecase.CancelDownloadUseCase;
import com.talsatec.feature.videos.usecase.DeleteAllDownloadedVideosUseCase;
import com.talsatec.feature.videos.usecase.DeleteDownloadedVideoUseCase;
import com.talsatec.feature.videos.usecase.DownloadVideoUseCase;
import com.talsatec.feature.videos.usecase.GetDownloadItemUseCase;
import com.talsatec.feature.videos.usecase.GetDownloadStatusFlowUseCase;
import com.talsatec.feature.videos.usecase.GetDownloadedMetadataUseCase;
import com.talsatec.feature.videos.usecase.GetDownloadedVideosUseCase;
import com.talsatec.feature.videos.usecase.GetFavouritesFlowUseCase;
import com.talsatec.feature.videos.usecase.GetFavouritesUseCase;
import com.talsatec.feature.videos.usecase.GetLocalVideoDetailsUseCase;
import com.talsatec.feature.videos.usecase.GetLocalVideoMediaConfigUseCase;
import com.talsatec.feature.videos.usecase.GetMetadataByDownloadIdUseCase;
import com.talsatec.feature.videos.usecase.GetMetadataByVideoIdUseCase;
import com.talsatec.feature.videos.usecase.GetVideoCategoriesUseCase;
import com.talsatec.feature.videos.usecase.GetVideoCommentsUseCase;
import com.talsatec.feature.videos.usecase.GetVideoDetailsUseCase;
import com.talsatec.feature.videos.usecase.GetVideoMediaConfigUseCase;
import com.talsatec.feature.videos.usecase.GetVideoSearchSuggestionsUseCase;
import com.talsatec.feature.videos.usecase.GetVideosUseCase;
import com.talsatec.feature.videos.usecase.HasSufficientDiskSpaceUseCase;
import com.talsatec.feature.videos.usecase.IsDownloadSuccessfulUseCase;
import com.talsatec.feature.videos.usecase.IsFavouriteUseCase;
import com.talsatec.feature.videos.usecase.IsInternetAvailableUseCase;
import com.talsatec.feature.videos.usecase.IsUsingMobileDataUseCase;
import com.talsatec.feature.videos.usecase.PerformVideoSearchUseCase;
import com.talsatec.feature.videos.usecase.PostVideoCommentUseCase;
import com.talsatec.feature.videos.usecase.UpdateDownloadMetadataUseCase;
import com.talsatec.feature.videos.usecase.UpdateFavouriteUseCase;
import com.talsatec.feature.videos.usecase.UpdateInProgressDownloadMetadataUseCase;
import com.talsatec.feature.videos.viewmodel.VideoDetailsViewModel;
import com.talsatec.feature.videos.viewmodel.VideoDetailsViewModelFactory;
import com.talsatec.feature.videos.viewmodel.VideoListViewModel;
import com.talsatec.feature.videos.viewmodel.VideoListViewModelFactory;
import com.talsatec.feature.videos.viewmodel.VideoSearchViewModel;
import com.talsatec.feature.videos.viewmodel.VideoSearchViewModelFactory;
import com.talsatec.network.NetworkUrlController;
import com.talsatec.network.analytics.api.IMixPanelAnalytics;
import com.talsatec.network.analytics.usecase.LogOutUserAnalyticsUseCase;
import com.talsatec.network.analytics.usecase.SignInUserAnalyticsUseCase;
import com.talsatec.network.api.TalsaTecAPI;
import com.talsatec.network.api.session.model.TsoAuth;
import com.talsatec.network.calendar.data.graphql.ICalendarGraphQLStore;
import com.talsatec.network.calendar.data.tso.network.ITsoCalendarStore;
import com.talsatec.network.calendar.data.tso.network.TsoCalendarApi;
import com.talsatec.network.common.api.ApiProvider;
import com.talsatec.network.common.di.CoreModule_ProvidesIoDispatcherFactory;
import com.talsatec.network.featureflag.FeatureFlagManager;
import com.talsatec.network.featureflag.LaunchDarklyBuilder;
import com.talsatec.network.tso.data.network.ITsoUserStore;
import com.talsatec.network.tso.data.network.TsoUserApi;
import com.talsatec.network.tso.data.network.TsoUserStore;
import com.talsatec.network.tso.usecase.GetLoggedInUserUseCase;
import com.talsatec.network.tso.usecase.GetPlayerIdUseCase;
import com.talsatec.network.tso.usecase.GetPlayerTeamIdUseCase;
import com.talsatec.network.tso.usecase.GetTeamsUseCase;
import com.talsatec.views.common.resources.StringResourcesUtil;
import com.talsatec.views.common.serverselection.ui.ServerSelectionActivity;
import com.talsatec.views.common.serverselection.ui.ServerSelectionFragment;
import com.talsatec.views.common.serverselection.ui.ServerSelectionFragment_MembersInjector;
import com.talsatec.views.common.serverselection.usecase.GetSelectedEnvironmentTypeUseCase;
import com.talsatec.views.common.serverselection.usecase.SaveSelectedEnvironmentTypeUseCase;
import com.talsatec.views.common.serverselection.viewmodel.ServerSelectionViewModel;
import com.talsatec.views.common.serverselection.viewmodel.ServerSelectionViewModelFactory;
import com.talsatec.views.login.data.ILoginRequester;
import com.talsatec.views.login.data.IOauthConfigRequester;
import com.talsatec.views.login.data.ISsoTokenLoginRequester;
import com.talsatec.views.login.ui.LoginFragment;
import com.talsatec.views.login.utility.AnalyticsManager;
import com.talsatec.views.login.utility.IViewFirebaseAnalytics;
import com.talsatec.views.login.viewmodel.LoginViewModel;
import com.talsatec.views.login.viewmodel.LoginViewModelFactory;
import com.talsatec.views.login.viewmodel.ServerSelectionSharedViewModel;
import com.talsatec.views.login.viewmodel.ServerSelectionSharedViewModelFactory;
import com.talsatec.views.templateui.CountryHelper;
import com.talsatec.views.templateui.model.FormValidationType;
import com.talsatec.views.templateui.usecase.GetMimeTypeFromFileUseCase;
import com.talsatec.views.templateui.utils.StatesHelper;
import com.talsatec.views.tso.usecase.GetSortOptionsUseCase;
import com.talsatec.views.tso.usecase.GetTimeframesUseCase;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import io.reactivex.Scheduler;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the application-wide component. The constructor is private, so code starts from builder()
 * instead.
 *
 * Holds the application-wide dependency graph. Each field is a lazy provider, and most are cached
 * so that one instance is shared per component.
 *
 * Singleton-scope object graph for the application. Each binding is reached through a Provider
 * field, and dependencies are read from those fields only when a value is requested.
 *
 * Holds the application's component implementations; the fragment-level component is the one
 * nested here.
 *
 * Root of the dependency graph. Each nested component holds references to its parents, never the
 * reverse, so a child can read singleton bindings while the singleton outlives every activity and
 * fragment.
 */
public final class DaggerAthleteApplication_HiltComponents_SingletonC {
  /**
   * The outer class keeps no fields of its own. Every piece of state lives in the nested builders
   * and components declared below it.
   */
  private DaggerAthleteApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call. Two calls can therefore produce two independent
   * singleton graphs whose cached providers share no objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two modules before build(). The setters may be called in any order and more than
   * once, because each one simply overwrites its field, so the last non-null value passed in is
   * the one used.
   */
  public static final class Builder {
    /**
     * Required. Every binding that needs the Application or a Context later reads it from this
     * module, through the SingletonCImpl field that build() fills from here.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Its only reader in this file is binding 101, which supplies the LocalChatFeatureFlags handed
     * to IsAddMembersAllowedUseCase in the view model component.
     */
    private LocalFeatureFlagsModule localFeatureFlagsModule;

    private Builder() {}

    /**
     * A null argument throws NullPointerException from Preconditions.checkNotNull at once, so the
     * mistake surfaces at the setter call rather than later inside build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Like the context setter, a null here fails immediately. To get the default module, do not
     * call this setter at all.
     */
    public Builder localFeatureFlagsModule(LocalFeatureFlagsModule localFeatureFlagsModule) {
      this.localFeatureFlagsModule = Preconditions.checkNotNull(localFeatureFlagsModule);
      return this;
    }

    /**
     * Validates, fills in the default module, then constructs SingletonCImpl, whose constructor
     * runs all five initialize methods. Those methods only create provider wrappers, so no binding
     * object is constructed until something calls get().
     */
    public AthleteApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when its setter was skipped,
      // before any component state exists.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The feature flags module is optional and falls back to a default instance
      if (localFeatureFlagsModule == null) {
        localFeatureFlagsModule = new LocalFeatureFlagsModule();
      }
      // Callers receive the abstract SingletonC type, not SingletonCImpl, so the provider fields
      // stay private to this file.
      return new SingletonCImpl(applicationContextModule, localFeatureFlagsModule);
    }
  }

  /**
   * Creates the retained-activity component, the level between the singleton and each activity. It
   * carries only the singleton parent, because that is the only level above it.
   */
  private static final class ActivityRetainedCBuilder
      implements AthleteApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Stays null until the setter runs; build() turns a holder that was never set into an
     * IllegalStateException.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public AthleteApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each call makes a new ActivityRetainedCImpl tied to the same singleton, so retained
      // bindings such as the retained lifecycle belong to the component made by one build() call.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Creates one activity component. It holds both the singleton and the retained parent, so
   * activity bindings can reach either level.
   */
  private static final class ActivityCBuilder implements AthleteApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Only checked for null here and then passed on to ActivityCImpl, whose constructor hands it
     * to initialize.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AthleteApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Uses the retained component captured when this builder was made, so every activity
      // component built from this builder shares that retained level.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a FragmentCImpl for one Fragment. The three parents come from the ActivityCImpl that
   * created this builder through fragmentComponentBuilder().
   */
  private static final class FragmentCBuilder implements AthleteApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AthleteApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The FragmentCImpl constructor runs initialize at once, so all 21 factory providers exist
      // before this returns. None of the factories themselves is built until an injection asks for
      // one.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a view component whose parent is a fragment. It therefore carries all four upper
   * levels, one more than ViewCBuilder carries.
   */
  private static final class ViewWithFragmentCBuilder implements AthleteApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Checked for null by view() and required by build(); ViewWithFragmentCImpl then receives it
     * as viewParam.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AthleteApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Reached through FragmentCImpl.viewWithFragmentComponentBuilder(), which supplies the
      // fragment component passed here as the fourth parent.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds one view-level component whose parent is an activity. It carries the singleton,
   * retained and activity parents, but no fragment, so views built here cannot reach fragment
   * bindings.
   */
  private static final class ViewCBuilder implements AthleteApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    /**
     * Only ActivityCImpl.viewComponentBuilder() creates this builder, passing its own singleton,
     * retained and activity levels.
     */
    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null View is rejected here with a NullPointerException rather than later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AthleteApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view(...) was never called, so a ViewC is never created
      // without its View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Collects the SavedStateHandle and ViewModelLifecycle that every view model component needs.
   * Only the singleton and retained parents are carried, so no activity-scoped binding reaches a
   * view model.
   */
  private static final class ViewModelCBuilder implements AthleteApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required by build(). Together with viewModelLifecycle it is handed to the ViewModelCImpl
     * constructor.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The parameter is named handle but stored in savedStateHandle; a null argument throws
     * NullPointerException immediately.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public AthleteApplication_HiltComponents.ViewModelC build() {
      // Both inputs are required. A missing one throws IllegalStateException here instead of
      // creating a ViewModelC without it.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // A new ViewModelCImpl per build, so the SingleCheck factory providers inside it are cached
      // per view model component and not shared across view models.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Creates a service component. Only the singleton parent is carried, so service bindings cannot
   * reach any activity or fragment binding.
   */
  private static final class ServiceCBuilder implements AthleteApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AthleteApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Each service gets its own ServiceCImpl. Helpers there, such as notificationHelper(), build
      // fresh objects for each injection.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for views inside a fragment. It stores its four parents and declares no bindings or
   * inject methods of its own in this class.
   */
  private static final class ViewWithFragmentCImpl extends AthleteApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Called only from ViewWithFragmentCBuilder.build(), after the View has passed its null check
     * and the required-field check.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Per-fragment component. It keeps all three parent components so that factories can draw on
   * singleton, retained and activity bindings.
   *
   * One component of this kind serves one fragment instance. It keeps links to the singleton,
   * retained-activity and activity components above it, so every binding it hands out can reach a
   * parent scope. The provider fields are assigned in initialize, so they stay null until it has
   * run.
   *
   * Fragment-level component. Singleton-scoped dependencies such as UserManager, Gson and
   * NetworkHelper are read through singletonCImpl. Per-screen view-model factories come from this
   * component's own provider fields.
   *
   * Fragment-level component. It reaches activity-level bindings through activityCImpl and
   * application-wide bindings through singletonCImpl. The view model factories below draw on all
   * three levels.
   */
  private static final class FragmentCImpl extends AthleteApplication_HiltComponents.FragmentC {
    /**
     * Source of dispatchers, stores and managers. Every use case helper below reads its shared
     * dependencies through this field, and those come from cached singleton providers.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * The helper methods here do not read it directly. It is passed on to each SwitchingProvider
     * and to ViewWithFragmentCBuilder so that every child keeps the full chain of parents.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Source of the activity-level helpers that fragment use cases reuse, such as
     * createSectionTypeGroupsUseCase(), isDocumentReadUseCase() and
     * getUpdatedStateMenuCountUseCase(), and of the view model factory factory.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * This is passed to every SwitchingProvider and view builder so they can reach bindings at
     * fragment scope. It holds the same object as this.
     *
     * A self-reference, so this component can be handed on in the same slot as its parents, as
     * SwitchingProvider's constructor expects.
     *
     * Self-reference, so fragment-level dependencies are named the same way as activity and
     * singleton ones wherever they are wired.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The view model factory providers below are not final. They are filled in by initialize(...)
     * during construction.
     *
     * None of these provider fields is final or given a value at its declaration. Each must be
     * assigned before the inject method that reads it runs, because those methods call get() on it
     * with no null check, and an unassigned field throws a NullPointerException there.
     */
    private Provider<CalendarViewModelFactory> calendarViewModelFactoryProvider;

    private Provider<ChatChannelDetailsViewModelFactory> chatChannelDetailsViewModelFactoryProvider;

    private Provider<ChatImageViewModelFactory> chatImageViewModelFactoryProvider;

    private Provider<ChatNewMessageViewModelFactory> chatNewMessageViewModelFactoryProvider;

    private Provider<ChatSquadMemberViewModelFactory> chatSquadMemberViewModelFactoryProvider;

    private Provider<ConversationViewModelFactory> conversationViewModelFactoryProvider;

    private Provider<DevelopmentReviewCreateViewModelFactory> developmentReviewCreateViewModelFactoryProvider;

    private Provider<DevelopmentReviewListViewModelFactory> developmentReviewListViewModelFactoryProvider;

    private Provider<DocumentListViewModelFactory> documentListViewModelFactoryProvider;

    private Provider<LegacyChatConversationViewModelFactory> legacyChatConversationViewModelFactoryProvider;

    private Provider<LegacyKMLMessageInformationViewModelFactory> legacyKMLMessageInformationViewModelFactoryProvider;

    private Provider<MediaFullScreenViewModelFactory> mediaFullScreenViewModelFactoryProvider;

    private Provider<MenuViewModelFactory> menuViewModelFactoryProvider;

    private Provider<ReentryViewModelFactory> reentryViewModelFactoryProvider;

    private Provider<ReminderViewModelFactory> reminderViewModelFactoryProvider;

    private Provider<ReportViewModelFactory> reportViewModelFactoryProvider;

    private Provider<SectionViewModelFactory> sectionViewModelFactoryProvider;

    private Provider<ServerSelectionViewModelFactory> serverSelectionViewModelFactoryProvider;

    private Provider<VideoDetailsViewModelFactory> videoDetailsViewModelFactoryProvider;

    private Provider<VideoListViewModelFactory> videoListViewModelFactoryProvider;

    private Provider<VideoSearchViewModelFactory> videoSearchViewModelFactoryProvider;

    /**
     * The parents are stored before initialize runs. That order matters because initialize passes
     * these fields into each SwitchingProvider's constructor; assigning them afterwards would
     * leave the providers holding null parents.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

      initialize(fragmentParam);

    }

    /**
     * Builds a fresh use case on each call. Only the IO dispatcher and the database controller are
     * shared, because both come from cached singleton providers.
     */
    private GetReminderUseCase getReminderUseCase() {
      return new GetReminderUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getAppDatabaseControllerProvider.get());
    }

    /**
     * Takes the same dispatcher and database controller as getReminderUseCase(), plus the shared
     * WorkManager, all three from DoubleCheck providers.
     */
    private DeleteReminderUseCase deleteReminderUseCase() {
      return new DeleteReminderUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getAppDatabaseControllerProvider.get(), singletonCImpl.getWorkManagerProvider.get());
    }

    /**
     * Has no database argument, only the IO dispatcher and WorkManager. It is called only from
     * upsertReminderUseCase().
     */
    private ScheduleReminderUseCase scheduleReminderUseCase() {
      return new ScheduleReminderUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getWorkManagerProvider.get());
    }

    /**
     * Nests a new ScheduleReminderUseCase. Building a ReminderViewModel through factory id 0
     * therefore creates four use case objects: get, delete, schedule and upsert.
     */
    private UpsertReminderUseCase upsertReminderUseCase() {
      return new UpsertReminderUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getAppDatabaseControllerProvider.get(), scheduleReminderUseCase());
    }

    /**
     * Depends on the interface-typed chat creation store. bindChatCreationStoreProvider caches the
     * ChatCreationStore built by singleton binding 74, so every caller shares that store.
     */
    private CreateNewChannelUseCase createNewChannelUseCase() {
      return new CreateNewChannelUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindChatCreationStoreProvider.get());
    }

    /**
     * Runs on the chat module's default dispatcher, providesDefaultDispatcherProvider, rather than
     * the IO one. Several chat list and search helpers below do the same.
     */
    private UpdateSelectorUserIdUseCase updateSelectorUserIdUseCase() {
      return new UpdateSelectorUserIdUseCase(singletonCImpl.providesDefaultDispatcherProvider.get());
    }

    private GetGroupSelectedMemberListUseCase getGroupSelectedMemberListUseCase() {
      return new GetGroupSelectedMemberListUseCase(singletonCImpl.providesDefaultDispatcherProvider.get());
    }

    /**
     * Shared by three factories: ChatImageViewModel, LegacyChatConversationViewModel and
     * LegacyKMLMessageInformationViewModel. Each create() receives its own instance over the same
     * conversation store.
     */
    private GetMessageByIndexUseCase getMessageByIndexUseCase() {
      return new GetMessageByIndexUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get());
    }

    /**
     * Combines the chat participant store with the singleton ChatParticipantManager. Both come
     * from DoubleCheck providers, so every instance works against the same manager object.
     */
    private GetChannelUsersUseCase getChannelUsersUseCase() {
      return new GetChannelUsersUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindChatParticipantStoreProvider.get(), singletonCImpl.getChatParticipantManagerProvider.get());
    }

    /**
     * The StringResourcesUtil argument is the one cached for the whole application; only the use
     * case itself is new per call. The new-message and squad-member factories each build one.
     */
    private CreateNewDirectMessageUseCase createNewDirectMessageUseCase() {
      return new CreateNewDirectMessageUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindChatCreationStoreProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    private GetSquadGroupListUseCase getSquadGroupListUseCase() {
      return new GetSquadGroupListUseCase(singletonCImpl.providesDefaultDispatcherProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    /**
     * Header text for channel creation comes from string resources. ChatNewMessageViewModel and
     * ChatSquadMemberViewModel each receive a separate copy of this helper.
     */
    private GetChannelCreationHeaderUseCase getChannelCreationHeaderUseCase() {
      return new GetChannelCreationHeaderUseCase(singletonCImpl.providesDefaultDispatcherProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    private GetMessageTypeListUseCase getMessageTypeListUseCase() {
      return new GetMessageTypeListUseCase(singletonCImpl.providesDefaultDispatcherProvider.get());
    }

    private GetSelectedSquadMemberListUseCase getSelectedSquadMemberListUseCase() {
      return new GetSelectedSquadMemberListUseCase(singletonCImpl.providesDefaultDispatcherProvider.get());
    }

    /**
     * Searches across all groups using string resources on the chat default dispatcher.
     * ViewModelCImpl builds the same class again for AddParticipantsViewModel.
     */
    private SearchMemberInAllGroupsUseCase searchMemberInAllGroupsUseCase() {
      return new SearchMemberInAllGroupsUseCase(singletonCImpl.providesDefaultDispatcherProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    private SaveSelectedFilteredUserUseCase saveSelectedFilteredUserUseCase() {
      return new SaveSelectedFilteredUserUseCase(singletonCImpl.providesDefaultDispatcherProvider.get());
    }

    private GetDirectMessageChannelUseCase getDirectMessageChannelUseCase() {
      return new GetDirectMessageChannelUseCase(singletonCImpl.providesDefaultDispatcherProvider.get());
    }

    private GetSquadMemberListUseCase getSquadMemberListUseCase() {
      return new GetSquadMemberListUseCase(singletonCImpl.providesDefaultDispatcherProvider.get());
    }

    /**
     * Group-scoped search; ChatSquadMemberViewModelFactory is its only caller.
     */
    private SearchMemberInGroupUseCase searchMemberInGroupUseCase() {
      return new SearchMemberInGroupUseCase(singletonCImpl.providesDefaultDispatcherProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    /**
     * Reads the conversation store and the shared IUserTypeManager. It is nested inside
     * makeUserAsAdminUseCase() and isConversationAdminUserUseCase(), and each nesting creates its
     * own copy.
     */
    private IsUserChannelAdminUseCase isUserChannelAdminUseCase() {
      return new IsUserChannelAdminUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get(), singletonCImpl.providesUserTypeManagerProvider.get());
    }

    private AssignAdminsUseCase assignAdminsUseCase() {
      return new AssignAdminsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindChatParticipantStoreProvider.get());
    }

    /**
     * Builds two fresh children, an admin check and an admin assignment, around the shared
     * user-type manager, which is cached as binding 16.
     */
    private MakeUserAsAdminUseCase makeUserAsAdminUseCase() {
      return new MakeUserAsAdminUseCase(singletonCImpl.providesIoDispatcherProvider.get(), isUserChannelAdminUseCase(), assignAdminsUseCase(), singletonCImpl.providesUserTypeManagerProvider.get());
    }

    /**
     * The deepest chat helper in this component: it nests makeUserAsAdminUseCase(), so one call
     * yields AddParticipants, MakeUserAsAdmin, IsUserChannelAdmin and AssignAdmins objects, four
     * in all, plus the shared stores and Gson.
     */
    private AddParticipantsUseCase addParticipantsUseCase() {
      return new AddParticipantsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get(), makeUserAsAdminUseCase(), singletonCImpl.bindChatParticipantStoreProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get(), singletonCImpl.getGsonProvider.get());
    }

    /**
     * Takes the cached sender data manager and timestamp helper. ConversationViewModel receives
     * one mapper directly and another inside GetMessagesUseCase, so it holds two mappers over the
     * same singletons.
     */
    private MessageTypeMapper messageTypeMapper() {
      return new MessageTypeMapper(singletonCImpl.getStringResourcesUtilProvider.get(), singletonCImpl.bindConversationStoreProvider.get(), singletonCImpl.getSenderDataManagerProvider.get(), singletonCImpl.messageTimestampHelperProvider.get());
    }

    private AddConversationListenerUseCase addConversationListenerUseCase() {
      return new AddConversationListenerUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get());
    }

    /**
     * Join check over the conversation store; ConversationViewModel is its only caller.
     */
    private IsJoinConversationUseCase isJoinConversationUseCase() {
      return new IsJoinConversationUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get());
    }

    /**
     * Used by both conversation factories, the new and the legacy one, each of which receives a
     * separate instance.
     */
    private CanUserSendMessagesUseCase canUserSendMessagesUseCase() {
      return new CanUserSendMessagesUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get());
    }

    /**
     * Nests a fresh IsUserChannelAdminUseCase rather than taking a shared one, so each admin-user
     * helper carries its own.
     */
    private IsConversationAdminUserUseCase isConversationAdminUserUseCase() {
      return new IsConversationAdminUserUseCase(singletonCImpl.providesIoDispatcherProvider.get(), isUserChannelAdminUseCase());
    }

    private SetLastReadMessageIndexUseCase setLastReadMessageIndexUseCase() {
      return new SetLastReadMessageIndexUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get());
    }

    /**
     * Text sending goes through the shared conversation store. The new and legacy conversation
     * factories each get their own instance.
     */
    private SendTextMessageUseCase sendTextMessageUseCase() {
      return new SendTextMessageUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get());
    }

    /**
     * Written fully qualified because three UploadAttachmentUseCase classes appear in this file:
     * this chat one, a DevelopmentReview one in ActivityCImpl, and the imported forms one in
     * SingletonCImpl.
     */
    private com.talsatec.chat.usecase.UploadAttachmentUseCase uploadAttachmentUseCase() {
      // The MIME helper comes from singletonCImpl.getMimeTypeFromFileUseCase(), which builds a new
      // instance from the application Context on every call.
      return new com.talsatec.chat.usecase.UploadAttachmentUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get(), singletonCImpl.getMimeTypeFromFileUseCase());
    }

    /**
     * Builds a mapper and a last-read helper of its own, and also reads the cached timestamp
     * helper the mapper uses, so both end up sharing one MessageTimestampHelper.
     */
    private GetMessagesUseCase getMessagesUseCase() {
      return new GetMessagesUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get(), messageTypeMapper(), singletonCImpl.messageTimestampHelperProvider.get(), setLastReadMessageIndexUseCase());
    }

    private GetConversationUseCase getConversationUseCase() {
      return new GetConversationUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get());
    }

    /**
     * Pairs the chat default dispatcher with the user-type manager; no store is involved.
     */
    private CanUserViewMessageInfoUseCase canUserViewMessageInfoUseCase() {
      return new CanUserViewMessageInfoUseCase(singletonCImpl.providesDefaultDispatcherProvider.get(), singletonCImpl.providesUserTypeManagerProvider.get());
    }

    private PersistFailedMessageUseCase persistFailedMessageUseCase() {
      return new PersistFailedMessageUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getFailedMessageDatabaseControllerProvider.get());
    }

    private DeleteFailedMessageUseCase deleteFailedMessageUseCase() {
      return new DeleteFailedMessageUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getFailedMessageDatabaseControllerProvider.get());
    }

    /**
     * Unlike the persist and delete helpers beside it, this one takes no dispatcher, only the
     * failed-message database controller cached as binding 54.
     */
    private GetFailedMessagesUseCase getFailedMessagesUseCase() {
      return new GetFailedMessagesUseCase(singletonCImpl.getFailedMessageDatabaseControllerProvider.get());
    }

    /**
     * Mapper for failed messages. It runs on the chat default dispatcher and holds no store.
     */
    private FailedMessageTypeMapper failedMessageTypeMapper() {
      return new FailedMessageTypeMapper(singletonCImpl.providesDefaultDispatcherProvider.get());
    }

    private SetAllMessagesReadUseCase setAllMessagesReadUseCase() {
      return new SetAllMessagesReadUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get());
    }

    /**
     * Reads both the conversation and participant stores. The legacy conversation view model is
     * its caller here; ViewModelCImpl has a twin for the message information screen.
     */
    private GetConversationParticipantsUseCase getConversationParticipantsUseCase() {
      return new GetConversationParticipantsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get(), singletonCImpl.bindChatParticipantStoreProvider.get());
    }

    /**
     * Parses legacy message info on the chat default dispatcher. ParseMessageInfoListUseCase in
     * ViewModelCImpl serves the newer message information screen.
     */
    private LegacyGetMessageInfoListUseCase legacyGetMessageInfoListUseCase() {
      return new LegacyGetMessageInfoListUseCase(singletonCImpl.providesDefaultDispatcherProvider.get());
    }

    private GetTemporaryMediaUrlUseCase getTemporaryMediaUrlUseCase() {
      return new GetTemporaryMediaUrlUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get());
    }

    /**
     * The save and get environment helpers both read IAppSettingsDataStore, binding 7, so they
     * work against one store object.
     */
    private SaveSelectedEnvironmentTypeUseCase saveSelectedEnvironmentTypeUseCase() {
      return new SaveSelectedEnvironmentTypeUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getAppSettingsDataStoreProvider.get());
    }

    private GetSelectedEnvironmentTypeUseCase getSelectedEnvironmentTypeUseCase() {
      return new GetSelectedEnvironmentTypeUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getAppSettingsDataStoreProvider.get());
    }

    /**
     * Draws createSectionTypeGroupsUseCase() from the activity component, which itself builds five
     * more use cases. One call here therefore constructs that whole tree again.
     */
    private GetDevelopmentReviewCreateTemplateUseCase getDevelopmentReviewCreateTemplateUseCase() {
      return new GetDevelopmentReviewCreateTemplateUseCase(singletonCImpl.providesIoDispatcherProvider.get(), activityCImpl.createSectionTypeGroupsUseCase(), singletonCImpl.bindDevelopmentReviewStoreProvider.get());
    }

    /**
     * Uses the activity's DevelopmentReview UploadAttachmentUseCase, not the chat one defined in
     * this class.
     */
    private CreateDevelopmentReviewUseCase createDevelopmentReviewUseCase() {
      return new CreateDevelopmentReviewUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindDevelopmentReviewStoreProvider.get(), activityCImpl.uploadAttachmentUseCase());
    }

    /**
     * Player id lookup through the cached TSO user store. Both DevelopmentReview fragment
     * factories take one.
     */
    private GetPlayerIdUseCase getPlayerIdUseCase() {
      return new GetPlayerIdUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindTsoUserStoreProvider.get());
    }

    private GetDevelopmentReviewsUseCase getDevelopmentReviewsUseCase() {
      return new GetDevelopmentReviewsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindDevelopmentReviewStoreProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    private GetDevelopmentReviewFiltersUseCase getDevelopmentReviewFiltersUseCase() {
      return new GetDevelopmentReviewFiltersUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindDevelopmentReviewStoreProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    /**
     * The only helper in this file that reads providesDefaultDispatcherProvider2, the default
     * dispatcher supplied by the feature common module as binding 89.
     */
    private GetDevelopmentReviewCategoriesUseCase getDevelopmentReviewCategoriesUseCase() {
      return new GetDevelopmentReviewCategoriesUseCase(singletonCImpl.providesDefaultDispatcherProvider2.get(), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    /**
     * Takes isDocumentReadUseCase() from the activity component. ViewModelCImpl keeps its own
     * identical helper for the search path.
     */
    private GetDocumentListUseCase getDocumentListUseCase() {
      return new GetDocumentListUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindDocumentsStoreProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get(), activityCImpl.isDocumentReadUseCase());
    }

    private GetDocumentCategoriesUseCase getDocumentCategoriesUseCase() {
      return new GetDocumentCategoriesUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindDocumentsStoreProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    /**
     * Needs only string resources, so it gets no coroutine dispatcher. It is used by both the
     * document and video list factories.
     */
    private GetSortOptionsUseCase getSortOptionsUseCase() {
      return new GetSortOptionsUseCase(singletonCImpl.getStringResourcesUtilProvider.get());
    }

    /**
     * Teams come from the TSO user store. The document and video list factories each receive one.
     */
    private GetTeamsUseCase getTeamsUseCase() {
      return new GetTeamsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindTsoUserStoreProvider.get());
    }

    /**
     * Gets the Application through ApplicationContextModule_ProvideApplicationFactory rather than
     * a Provider field, so this call has no caching wrapper.
     */
    private ShareFileToExternalAppUseCase shareFileToExternalAppUseCase() {
      return new ShareFileToExternalAppUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    /**
     * Read-status writes and the reads flow share the ReadStatusDatabaseController, binding 68,
     * with isDocumentReadUseCase() in the activity component.
     */
    private UpdateReadUseCase updateReadUseCase() {
      return new UpdateReadUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getReadDatabaseControllerProvider.get());
    }

    private GetReadsFlowUseCase getReadsFlowUseCase() {
      return new GetReadsFlowUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getReadDatabaseControllerProvider.get());
    }

    /**
     * Reads the form database and the Application context. ReentryViewModelFactory is its only
     * caller.
     */
    private ReentryDialogTimeTextHelper reentryDialogTimeTextHelper() {
      return new ReentryDialogTimeTextHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getFormDatabaseControllerProvider.get(), singletonCImpl.providesIoDispatcherProvider.get());
    }

    /**
     * Takes the activity's getUpdatedStateMenuCountUseCase(), the same helper that the menu and
     * form host factories use, but as a new instance per call.
     */
    private ValidateFormsUseCase validateFormsUseCase() {
      return new ValidateFormsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getOverviewMappingManagerProvider.get(), activityCImpl.getUpdatedStateMenuCountUseCase());
    }

    /**
     * Gets a new CurrentTimeProvider and a new ApplyConditionalsUseCase from the singleton
     * component; only the dispatcher and the form database are shared.
     */
    private SaveFormAnswersUseCase saveFormAnswersUseCase() {
      return new SaveFormAnswersUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.applyConditionalsUseCase(), singletonCImpl.getFormDatabaseControllerProvider.get(), new CurrentTimeProvider());
    }

    /**
     * Takes only the IO dispatcher. A SectionViewModel ends up with two copies: one inside the
     * next-choice list helper and one inside the updated-list helper.
     */
    private GetNextSingleChoiceMappedUseCase getNextSingleChoiceMappedUseCase() {
      return new GetNextSingleChoiceMappedUseCase(singletonCImpl.providesIoDispatcherProvider.get());
    }

    /**
     * Also needs only the IO dispatcher, and is likewise built twice per SectionViewModel through
     * the two single-choice list helpers.
     */
    private UpdateSingleChoiceListRecursivelyUseCase updateSingleChoiceListRecursivelyUseCase() {
      return new UpdateSingleChoiceListRecursivelyUseCase(singletonCImpl.providesIoDispatcherProvider.get());
    }

    /**
     * Composes the IO dispatcher, the singleton's conditional rules and two fresh single-choice
     * helpers. The mapped helper is built again separately by
     * getUpdatedNextSingleChoiceListUseCase().
     */
    private GetNextSingleChoiceListUseCase getNextSingleChoiceListUseCase() {
      return new GetNextSingleChoiceListUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.applyConditionalsUseCase(), getNextSingleChoiceMappedUseCase(), updateSingleChoiceListRecursivelyUseCase());
    }

    /**
     * Builds saveFormAnswersUseCase() and getNextSingleChoiceListUseCase() inline.
     * SectionViewModelFactory therefore creates two SaveFormAnswersUseCase objects per view model,
     * one here and one inside updateFormAnswersUseCase().
     */
    private GetSectionUseCase getSectionUseCase() {
      return new GetSectionUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getFormDatabaseControllerProvider.get(), singletonCImpl.getSectionStateMappingManagerProvider.get(), saveFormAnswersUseCase(), getNextSingleChoiceListUseCase());
    }

    /**
     * Pairs its own SaveFormAnswersUseCase with the shared form database.
     */
    private UpdateFormAnswersUseCase updateFormAnswersUseCase() {
      return new UpdateFormAnswersUseCase(singletonCImpl.providesIoDispatcherProvider.get(), saveFormAnswersUseCase(), singletonCImpl.getFormDatabaseControllerProvider.get());
    }

    /**
     * Chains updateFormAnswersUseCase(), which nests another saveFormAnswersUseCase(); answers
     * saved along this path go through that inner instance.
     */
    private GetUpdatedNextSingleChoiceListUseCase getUpdatedNextSingleChoiceListUseCase() {
      return new GetUpdatedNextSingleChoiceListUseCase(singletonCImpl.providesIoDispatcherProvider.get(), getNextSingleChoiceMappedUseCase(), updateSingleChoiceListRecursivelyUseCase(), updateFormAnswersUseCase());
    }

    /**
     * Each report helper calls singletonCImpl.reportsStore(), which is not cached. A
     * ReportViewModel from factory id 16 therefore holds three separate ReportsStore objects.
     */
    private GetReportListUseCase getReportListUseCase() {
      return new GetReportListUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.reportsStore());
    }

    private GetReportWidgetsUseCase getReportWidgetsUseCase() {
      return new GetReportWidgetsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.reportsStore());
    }

    private GetReportWidgetDataUseCase getReportWidgetDataUseCase() {
      return new GetReportWidgetDataUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.reportsStore());
    }

    /**
     * Favourite lookups read the cached VideosDatabaseController. The remote details and local
     * details helpers each build a separate one.
     */
    private IsFavouriteUseCase isFavouriteUseCase() {
      return new IsFavouriteUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getVideosDatabaseControllerProvider.get());
    }

    /**
     * Needs only the Application, so it has no dispatcher. GetVideoDetailsUseCase is its one
     * caller here.
     */
    private IsInternetAvailableUseCase isInternetAvailableUseCase() {
      return new IsInternetAvailableUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Combines the network video store with local favourite state and connectivity;
     * isFavouriteUseCase() and isInternetAvailableUseCase() are built new for it.
     */
    private GetVideoDetailsUseCase getVideoDetailsUseCase() {
      return new GetVideoDetailsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindVideoStoreProvider.get(), isFavouriteUseCase(), singletonCImpl.getStringResourcesUtilProvider.get(), isInternetAvailableUseCase());
    }

    private GetMetadataByVideoIdUseCase getMetadataByVideoIdUseCase() {
      return new GetMetadataByVideoIdUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getVideosDatabaseControllerProvider.get());
    }

    /**
     * The local details path uses the shared VideoDownloadController and its own metadata lookup,
     * with no network store.
     */
    private GetLocalVideoDetailsUseCase getLocalVideoDetailsUseCase() {
      return new GetLocalVideoDetailsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), isFavouriteUseCase(), getMetadataByVideoIdUseCase(), singletonCImpl.getVideoDownloadControllerProvider.get());
    }

    /**
     * Remote media config reads the video store; the local variant below reads the download
     * controller instead.
     */
    private GetVideoMediaConfigUseCase getVideoMediaConfigUseCase() {
      return new GetVideoMediaConfigUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindVideoStoreProvider.get());
    }

    private GetLocalVideoMediaConfigUseCase getLocalVideoMediaConfigUseCase() {
      return new GetLocalVideoMediaConfigUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getVideoDownloadControllerProvider.get());
    }

    /**
     * Favourite writes share the videos database with the reads. The list, search and details
     * factories each receive a new instance.
     */
    private UpdateFavouriteUseCase updateFavouriteUseCase() {
      return new UpdateFavouriteUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getVideosDatabaseControllerProvider.get());
    }

    /**
     * Reads both the video store and the TSO user store, and gets the Application plus a new
     * CurrentTimeProvider.
     */
    private GetVideoCommentsUseCase getVideoCommentsUseCase() {
      return new GetVideoCommentsUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindVideoStoreProvider.get(), singletonCImpl.bindTsoUserStoreProvider.get(), new CurrentTimeProvider());
    }

    private PostVideoCommentUseCase postVideoCommentUseCase() {
      return new PostVideoCommentUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindVideoStoreProvider.get());
    }

    /**
     * Logged-in user from the TSO user store; VideoDetailsViewModel is the caller.
     */
    private GetLoggedInUserUseCase getLoggedInUserUseCase() {
      return new GetLoggedInUserUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindTsoUserStoreProvider.get());
    }

    private GetVideoCategoriesUseCase getVideoCategoriesUseCase() {
      return new GetVideoCategoriesUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindVideoStoreProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    /**
     * Timeframes come only from string resources; VideoListViewModelFactory is the caller.
     */
    private GetTimeframesUseCase getTimeframesUseCase() {
      return new GetTimeframesUseCase(singletonCImpl.getStringResourcesUtilProvider.get());
    }

    private GetFavouritesUseCase getFavouritesUseCase() {
      return new GetFavouritesUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getVideosDatabaseControllerProvider.get());
    }

    /**
     * Downloaded-metadata reader. getVideosUseCase() reaches it twice, once directly and once
     * through getDownloadedVideosUseCase(), and the two copies are separate objects over the same
     * database controller.
     */
    private GetDownloadedMetadataUseCase getDownloadedMetadataUseCase() {
      return new GetDownloadedMetadataUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getVideosDatabaseControllerProvider.get());
    }

    private GetDownloadedVideosUseCase getDownloadedVideosUseCase() {
      return new GetDownloadedVideosUseCase(singletonCImpl.providesIoDispatcherProvider.get(), getDownloadedMetadataUseCase(), singletonCImpl.getVideoDownloadControllerProvider.get());
    }

    /**
     * Nine arguments. The favourites, downloads, metadata and favourite-check use cases and the
     * clock are new; the video store, user store and strings are cached singletons.
     */
    private GetVideosUseCase getVideosUseCase() {
      return new GetVideosUseCase(singletonCImpl.providesIoDispatcherProvider.get(), getFavouritesUseCase(), getDownloadedVideosUseCase(), getDownloadedMetadataUseCase(), isFavouriteUseCase(), singletonCImpl.bindVideoStoreProvider.get(), singletonCImpl.bindTsoUserStoreProvider.get(), new CurrentTimeProvider(), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    /**
     * The favourites flow and the download-status flow both read the cached
     * VideosDatabaseController; performVideoSearchUseCase() nests one of each.
     */
    private GetFavouritesFlowUseCase getFavouritesFlowUseCase() {
      return new GetFavouritesFlowUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getVideosDatabaseControllerProvider.get());
    }

    private GetDownloadStatusFlowUseCase getDownloadStatusFlowUseCase() {
      return new GetDownloadStatusFlowUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getVideosDatabaseControllerProvider.get());
    }

    /**
     * Creates a VideoDownloader over the shared DownloadManager on each call.
     * VideoListViewModelFactory ends up with four of them, through the in-progress update,
     * download, success check and cancel helpers.
     */
    private VideoDownloader videoDownloader() {
      return new VideoDownloader(singletonCImpl.getDownloadManagerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Builds its own VideoDownloader, so the list view model's in-progress update helper holds a
     * different downloader object than downloadVideoUseCase().
     */
    private UpdateInProgressDownloadMetadataUseCase updateInProgressDownloadMetadataUseCase() {
      return new UpdateInProgressDownloadMetadataUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getVideosDatabaseControllerProvider.get(), videoDownloader());
    }

    private DownloadVideoUseCase downloadVideoUseCase() {
      return new DownloadVideoUseCase(singletonCImpl.providesIoDispatcherProvider.get(), videoDownloader(), singletonCImpl.getVideosDatabaseControllerProvider.get(), singletonCImpl.bindVideoStoreProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    /**
     * Deletion uses the download controller and the videos database only; no VideoDownloader is
     * involved.
     */
    private DeleteDownloadedVideoUseCase deleteDownloadedVideoUseCase() {
      return new DeleteDownloadedVideoUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getVideoDownloadControllerProvider.get(), singletonCImpl.getVideosDatabaseControllerProvider.get());
    }

    /**
     * Lookup by download id. It is also built inside updateDownloadMetadataUseCase(), so the list
     * and search view models each hold two.
     */
    private GetMetadataByDownloadIdUseCase getMetadataByDownloadIdUseCase() {
      return new GetMetadataByDownloadIdUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getVideosDatabaseControllerProvider.get());
    }

    private UpdateDownloadMetadataUseCase updateDownloadMetadataUseCase() {
      return new UpdateDownloadMetadataUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getVideosDatabaseControllerProvider.get(), getMetadataByDownloadIdUseCase());
    }

    private IsDownloadSuccessfulUseCase isDownloadSuccessfulUseCase() {
      return new IsDownloadSuccessfulUseCase(singletonCImpl.providesIoDispatcherProvider.get(), videoDownloader());
    }

    private CancelDownloadUseCase cancelDownloadUseCase() {
      return new CancelDownloadUseCase(singletonCImpl.providesIoDispatcherProvider.get(), videoDownloader(), singletonCImpl.getVideosDatabaseControllerProvider.get());
    }

    /**
     * Gets the Application and the IO dispatcher. It is built fresh for the list and search
     * factories.
     */
    private IsUsingMobileDataUseCase isUsingMobileDataUseCase() {
      return new IsUsingMobileDataUseCase(singletonCImpl.providesIoDispatcherProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Download item details come from the network video store.
     */
    private GetDownloadItemUseCase getDownloadItemUseCase() {
      return new GetDownloadItemUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindVideoStoreProvider.get());
    }

    /**
     * Same construction as ViewModelCImpl.getSearchHistoryUseCase(); both read the single
     * SearchDatabaseController, binding 94.
     */
    private GetSearchHistoryUseCase getSearchHistoryUseCase() {
      return new GetSearchHistoryUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getSearchDatabaseControllerProvider.get());
    }

    /**
     * Suggestions come from the video store alone; search history is a separate use case.
     */
    private GetVideoSearchSuggestionsUseCase getVideoSearchSuggestionsUseCase() {
      return new GetVideoSearchSuggestionsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindVideoStoreProvider.get());
    }

    /**
     * Mixes search history storage, the video store and two database flows. The flows are new use
     * case objects, but the VideosDatabaseController they wrap is shared.
     */
    private PerformVideoSearchUseCase performVideoSearchUseCase() {
      return new PerformVideoSearchUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getSearchDatabaseControllerProvider.get(), new CurrentTimeProvider(), singletonCImpl.bindVideoStoreProvider.get(), getFavouritesFlowUseCase(), getDownloadStatusFlowUseCase(), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    /**
     * Wraps each SwitchingProvider in SingleCheck, so a factory is built on the first injection
     * that needs it and reused for later ones in this fragment component. SingleCheck takes no
     * lock, so two threads could each build one, but these anonymous factories have no fields of
     * their own.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      // Ids here are the case labels of SwitchingProvider.get(). The statements run in id order, 0
      // to 20, which differs from the alphabetical field order above.
      this.reminderViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<ReminderViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      this.chatChannelDetailsViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<ChatChannelDetailsViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      this.chatImageViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<ChatImageViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
      this.chatNewMessageViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<ChatNewMessageViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
      this.chatSquadMemberViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<ChatSquadMemberViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4));
      this.conversationViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<ConversationViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5));
      this.legacyChatConversationViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<LegacyChatConversationViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6));
      this.legacyKMLMessageInformationViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<LegacyKMLMessageInformationViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7));
      this.mediaFullScreenViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<MediaFullScreenViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 8));
      this.calendarViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<CalendarViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 9));
      this.developmentReviewCreateViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<DevelopmentReviewCreateViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 10));
      this.developmentReviewListViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<DevelopmentReviewListViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 11));
      this.documentListViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<DocumentListViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 12));
      this.menuViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<MenuViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 13));
      this.reentryViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<ReentryViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 14));
      this.sectionViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<SectionViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 15));
      this.reportViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<ReportViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 16));
      this.videoDetailsViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<VideoDetailsViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 17));
      this.videoListViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<VideoListViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 18));
      this.videoSearchViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<VideoSearchViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 19));
      this.serverSelectionViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<ServerSelectionViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 20));
    }

    /**
     * Fragments reuse their activity's factory factory, so view models created from a fragment go
     * through the same 16-key map as the activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Hands this fragment component down, so views created inside the fragment can reach
     * fragment-level bindings.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The public entry points delegate to private methods with a 2 suffix that return the
     * instance; the public versions return void, as the FragmentC interface declares.
     */
    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectMoreFragment(MoreFragment moreFragment) {
      injectMoreFragment2(moreFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectLegacyQuestionnaireFragment(LegacyQuestionnaireFragment legacyQuestionnaireFragment) {
      injectLegacyQuestionnaireFragment2(legacyQuestionnaireFragment);
    }

    @Override
    public void injectMusculoskeletalQuestionnaireFragment(
        MusculoskeletalQuestionnaireFragment musculoskeletalQuestionnaireFragment) {
      injectMusculoskeletalQuestionnaireFragment2(musculoskeletalQuestionnaireFragment);
    }

    @Override
    public void injectTrainingSessionFragment(TrainingSessionFragment trainingSessionFragment) {
      injectTrainingSessionFragment2(trainingSessionFragment);
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      injectBaseFragment2(baseFragment);
    }

    @Override
    public void injectPassFragment(PassFragment passFragment) {
      injectPassFragment2(passFragment);
    }

    @Override
    public void injectReminderDetailFragment(ReminderDetailFragment reminderDetailFragment) {
      injectReminderDetailFragment2(reminderDetailFragment);
    }

    @Override
    public void injectReportTypesFragment(ReportTypesFragment reportTypesFragment) {
      injectReportTypesFragment2(reportTypesFragment);
    }

    @Override
    public void injectSessionTypesFragment(SessionTypesFragment sessionTypesFragment) {
      injectSessionTypesFragment2(sessionTypesFragment);
    }

    @Override
    public void injectWellBeingQuestionnaireFragment(
        WellBeingQuestionnaireFragment wellBeingQuestionnaireFragment) {
      injectWellBeingQuestionnaireFragment2(wellBeingQuestionnaireFragment);
    }

    @Override
    public void injectChatChannelDetailsFragment(ChatChannelDetailsFragment chatChannelDetailsFragment) {
      injectChatChannelDetailsFragment2(chatChannelDetailsFragment);
    }

    @Override
    public void injectChatImageFragment(ChatImageFragment chatImageFragment) {
      injectChatImageFragment2(chatImageFragment);
    }

    @Override
    public void injectChatNewMessageFragment(ChatNewMessageFragment chatNewMessageFragment) {
      injectChatNewMessageFragment2(chatNewMessageFragment);
    }

    @Override
    public void injectChatSquadMemberFragment(ChatSquadMemberFragment chatSquadMemberFragment) {
      injectChatSquadMemberFragment2(chatSquadMemberFragment);
    }

    @Override
    public void injectConversationFragment(ConversationFragment conversationFragment) {
      injectConversationFragment2(conversationFragment);
    }

    @Override
    public void injectLegacyChatConversationFragment(
        LegacyChatConversationFragment legacyChatConversationFragment) {
      injectLegacyChatConversationFragment2(legacyChatConversationFragment);
    }

    @Override
    public void injectLegacyKMLMessageInformationFragment(
        LegacyKMLMessageInformationFragment legacyKMLMessageInformationFragment) {
      injectLegacyKMLMessageInformationFragment2(legacyKMLMessageInformationFragment);
    }

    @Override
    public void injectMediaFullScreenFragment(MediaFullScreenFragment mediaFullScreenFragment) {
      injectMediaFullScreenFragment2(mediaFullScreenFragment);
    }

    @Override
    public void injectCalendarFragment(CalendarFragment calendarFragment) {
      injectCalendarFragment2(calendarFragment);
    }

    @Override
    public void injectDevelopmentReviewCreateFragment(
        DevelopmentReviewCreateFragment developmentReviewCreateFragment) {
      injectDevelopmentReviewCreateFragment2(developmentReviewCreateFragment);
    }

    @Override
    public void injectDevelopmentReviewListFragment(
        DevelopmentReviewListFragment developmentReviewListFragment) {
      injectDevelopmentReviewListFragment2(developmentReviewListFragment);
    }

    @Override
    public void injectDocumentListFragment(DocumentListFragment documentListFragment) {
      injectDocumentListFragment2(documentListFragment);
    }

    @Override
    public void injectExampleComponentFragment(
        ExampleComponentFragment exampleComponentFragment) {
      injectExampleComponentFragment2(exampleComponentFragment);
    }

    @Override
    public void injectMenuFragment(MenuFragment menuFragment) {
      injectMenuFragment2(menuFragment);
    }

    @Override
    public void injectReentryDialogFragment(ReentryDialogFragment reentryDialogFragment) {
      injectReentryDialogFragment2(reentryDialogFragment);
    }

    @Override
    public void injectSectionFragment(SectionFragment sectionFragment) {
      injectSectionFragment2(sectionFragment);
    }

    @Override
    public void injectReportFragment(ReportFragment reportFragment) {
      injectReportFragment2(reportFragment);
    }

    @Override
    public void injectVideoDetailsFragment(VideoDetailsFragment videoDetailsFragment) {
      injectVideoDetailsFragment2(videoDetailsFragment);
    }

    @Override
    public void injectVideoListFragment(VideoListFragment videoListFragment) {
      injectVideoListFragment2(videoListFragment);
    }

    @Override
    public void injectVideoSearchFragment(VideoSearchFragment videoSearchFragment) {
      injectVideoSearchFragment2(videoSearchFragment);
    }

    @Override
    public void injectServerSelectionFragment(ServerSelectionFragment serverSelectionFragment) {
      injectServerSelectionFragment2(serverSelectionFragment);
    }

    /**
     * Empty body: nothing is written into MainBaseFragment here, and the same holds for each
     * override from here through injectLoginFragment.
     */
    @Override
    public void injectMainBaseFragment(MainBaseFragment mainBaseFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectIntegrationsFragment(IntegrationsFragment integrationsFragment) {
    }

    @Override
    public void injectRemindersListFragment(RemindersListFragment remindersListFragment) {
    }

    @Override
    public void injectAddParticipantsFragment(AddParticipantsFragment addParticipantsFragment) {
    }

    @Override
    public void injectChannelListFragment(ChannelListFragment channelListFragment) {
    }

    @Override
    public void injectConversationSettingsFragment(
        ConversationSettingsFragment conversationSettingsFragment) {
    }

    @Override
    public void injectMessageInformationFragment(MessageInformationFragment messageInformationFragment) {
    }

    @Override
    public void injectDocumentSearchFragment(DocumentSearchFragment documentSearchFragment) {
    }

    @Override
    public void injectFormsListFragment(FormsListFragment formsListFragment) {
    }

    @Override
    public void injectTestFormDbFragment(TestFormDbFragment testFormDbFragment) {
    }

    @Override
    public void injectReportListFragment(ReportListFragment reportListFragment) {
    }

    @Override
    public void injectSharingFragment(SharingFragment sharingFragment) {
    }

    @Override
    public void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    /**
     * Sets a single member, the FeatureFlagManager cached for the whole graph.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.getFeatureFlagManagerProvider.get());
      return instance;
    }

    private MoreFragment injectMoreFragment2(MoreFragment instance) {
      MoreFragment_MembersInjector.injectMoreNavigation(instance, singletonCImpl.bindMoreNavigationProvider.get());
      return instance;
    }

    /**
     * Three members, all singletons: settings navigation, athlete data and feature flags.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectSettingsNavigation(instance, singletonCImpl.bindSettingsNavigationProvider.get());
      SettingsFragment_MembersInjector.injectAthleteDataProvider(instance, singletonCImpl.provideAthleteDataProvider.get());
      SettingsFragment_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.getFeatureFlagManagerProvider.get());
      return instance;
    }

    /**
     * Injects in class-hierarchy order: BaseFragment members first, then the
     * LegacyQuestionnaireFragment ones. UserManager is set twice, once per level, with the same
     * cached instance.
     */
    private LegacyQuestionnaireFragment injectLegacyQuestionnaireFragment2(
        LegacyQuestionnaireFragment instance) {
      // Each injection builds a new LogoutHelper through the uncached logoutHelper() helper, so no
      // two fragments share one.
      BaseFragment_MembersInjector.injectLogoutHelper(instance, singletonCImpl.logoutHelper());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      BaseFragment_MembersInjector.injectAccountHelper(instance, singletonCImpl.getAccountHelperProvider.get());
      LegacyQuestionnaireFragment_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.getFeatureFlagManagerProvider.get());
      LegacyQuestionnaireFragment_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      return instance;
    }

    /**
     * Three levels of injectors, base, legacy questionnaire and musculoskeletal, run from the most
     * general class down; the fragment then also receives the NetworkHelper and Gson singletons.
     */
    private MusculoskeletalQuestionnaireFragment injectMusculoskeletalQuestionnaireFragment2(
        MusculoskeletalQuestionnaireFragment instance) {
      BaseFragment_MembersInjector.injectLogoutHelper(instance, singletonCImpl.logoutHelper());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      BaseFragment_MembersInjector.injectAccountHelper(instance, singletonCImpl.getAccountHelperProvider.get());
      LegacyQuestionnaireFragment_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.getFeatureFlagManagerProvider.get());
      LegacyQuestionnaireFragment_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      MusculoskeletalQuestionnaireFragment_MembersInjector.injectNetworkHelper(instance, singletonCImpl.getNetworkHelperProvider.get());
      MusculoskeletalQuestionnaireFragment_MembersInjector.injectGson(instance, singletonCImpl.getGsonProvider.get());
      return instance;
    }

    /**
     * Same first five calls as the musculoskeletal fragment. TrainingSessionFragment then sets
     * UserManager a third time through its own injector, again with the cached instance.
     */
    private TrainingSessionFragment injectTrainingSessionFragment2(
        TrainingSessionFragment instance) {
      BaseFragment_MembersInjector.injectLogoutHelper(instance, singletonCImpl.logoutHelper());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      BaseFragment_MembersInjector.injectAccountHelper(instance, singletonCImpl.getAccountHelperProvider.get());
      LegacyQuestionnaireFragment_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.getFeatureFlagManagerProvider.get());
      LegacyQuestionnaireFragment_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      TrainingSessionFragment_MembersInjector.injectNetworkHelper(instance, singletonCImpl.getNetworkHelperProvider.get());
      TrainingSessionFragment_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      return instance;
    }

    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      BaseFragment_MembersInjector.injectLogoutHelper(instance, singletonCImpl.logoutHelper());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      BaseFragment_MembersInjector.injectAccountHelper(instance, singletonCImpl.getAccountHelperProvider.get());
      return instance;
    }

    /**
     * PassFragment does not go through BaseFragment_MembersInjector here, so this method gives it
     * no LogoutHelper or AccountHelper.
     */
    private PassFragment injectPassFragment2(PassFragment instance) {
      PassFragment_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      PassFragment_MembersInjector.injectNetworkHelper(instance, singletonCImpl.getNetworkHelperProvider.get());
      PassFragment_MembersInjector.injectGson(instance, singletonCImpl.getGsonProvider.get());
      return instance;
    }

    /**
     * reminderViewModelFactoryProvider is cached per fragment component, so injecting twice
     * through the same component hands over the same factory object.
     */
    private ReminderDetailFragment injectReminderDetailFragment2(ReminderDetailFragment instance) {
      ReminderDetailFragment_MembersInjector.injectViewModelFactory(instance, reminderViewModelFactoryProvider.get());
      return instance;
    }

    private ReportTypesFragment injectReportTypesFragment2(ReportTypesFragment instance) {
      BaseFragment_MembersInjector.injectLogoutHelper(instance, singletonCImpl.logoutHelper());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      BaseFragment_MembersInjector.injectAccountHelper(instance, singletonCImpl.getAccountHelperProvider.get());
      ReportTypesFragment_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.getFeatureFlagManagerProvider.get());
      ReportTypesFragment_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      ReportTypesFragment_MembersInjector.injectNetworkHelper(instance, singletonCImpl.getNetworkHelperProvider.get());
      ReportTypesFragment_MembersInjector.injectGson(instance, singletonCImpl.getGsonProvider.get());
      return instance;
    }

    /**
     * Base members first, then SessionTypesFragment's own NetworkHelper and Gson; unlike
     * ReportTypesFragment it receives no FeatureFlagManager.
     */
    private SessionTypesFragment injectSessionTypesFragment2(SessionTypesFragment instance) {
      BaseFragment_MembersInjector.injectLogoutHelper(instance, singletonCImpl.logoutHelper());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      BaseFragment_MembersInjector.injectAccountHelper(instance, singletonCImpl.getAccountHelperProvider.get());
      SessionTypesFragment_MembersInjector.injectNetworkHelper(instance, singletonCImpl.getNetworkHelperProvider.get());
      SessionTypesFragment_MembersInjector.injectGson(instance, singletonCImpl.getGsonProvider.get());
      return instance;
    }

    private WellBeingQuestionnaireFragment injectWellBeingQuestionnaireFragment2(
        WellBeingQuestionnaireFragment instance) {
      WellBeingQuestionnaireFragment_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.getFeatureFlagManagerProvider.get());
      return instance;
    }

    private ChatChannelDetailsFragment injectChatChannelDetailsFragment2(
        ChatChannelDetailsFragment instance) {
      ChatChannelDetailsFragment_MembersInjector.injectViewModelFactory(instance, chatChannelDetailsViewModelFactoryProvider.get());
      return instance;
    }

    private ChatImageFragment injectChatImageFragment2(ChatImageFragment instance) {
      ChatImageFragment_MembersInjector.injectChatImageViewModelFactory(instance, chatImageViewModelFactoryProvider.get());
      return instance;
    }

    private ChatNewMessageFragment injectChatNewMessageFragment2(ChatNewMessageFragment instance) {
      ChatNewMessageFragment_MembersInjector.injectViewModelFactory(instance, chatNewMessageViewModelFactoryProvider.get());
      return instance;
    }

    private ChatSquadMemberFragment injectChatSquadMemberFragment2(ChatSquadMemberFragment instance) {
      ChatSquadMemberFragment_MembersInjector.injectViewModelFactory(instance, chatSquadMemberViewModelFactoryProvider.get());
      return instance;
    }

    private ConversationFragment injectConversationFragment2(ConversationFragment instance) {
      ConversationFragment_MembersInjector.injectViewModelFactory(instance, conversationViewModelFactoryProvider.get());
      return instance;
    }

    private LegacyChatConversationFragment injectLegacyChatConversationFragment2(
        LegacyChatConversationFragment instance) {
      LegacyChatConversationFragment_MembersInjector.injectViewModelFactory(instance, legacyChatConversationViewModelFactoryProvider.get());
      return instance;
    }

    private LegacyKMLMessageInformationFragment injectLegacyKMLMessageInformationFragment2(
        LegacyKMLMessageInformationFragment instance) {
      LegacyKMLMessageInformationFragment_MembersInjector.injectLegacyKmlMessageInformationViewModelFactory(instance, legacyKMLMessageInformationViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Two members: the singleton MediaCache, which MediaPlayerActivity also receives, and a view
     * model factory cached per fragment component.
     */
    private MediaFullScreenFragment injectMediaFullScreenFragment2(MediaFullScreenFragment instance) {
      MediaFullScreenFragment_MembersInjector.injectMediaCache(instance, singletonCImpl.mediaCacheProvider.get());
      MediaFullScreenFragment_MembersInjector.injectViewModelFactory(instance, mediaFullScreenViewModelFactoryProvider.get());
      return instance;
    }

    private CalendarFragment injectCalendarFragment2(CalendarFragment instance) {
      CalendarFragment_MembersInjector.injectViewModelFactory(instance, calendarViewModelFactoryProvider.get());
      return instance;
    }

    private DevelopmentReviewCreateFragment injectDevelopmentReviewCreateFragment2(
        DevelopmentReviewCreateFragment instance) {
      DevelopmentReviewCreateFragment_MembersInjector.injectViewModelFactory(instance, developmentReviewCreateViewModelFactoryProvider.get());
      return instance;
    }

    private DevelopmentReviewListFragment injectDevelopmentReviewListFragment2(
        DevelopmentReviewListFragment instance) {
      DevelopmentReviewListFragment_MembersInjector.injectViewModelFactory(instance, developmentReviewListViewModelFactoryProvider.get());
      return instance;
    }

    private DocumentListFragment injectDocumentListFragment2(DocumentListFragment instance) {
      DocumentListFragment_MembersInjector.injectViewModelFactory(instance, documentListViewModelFactoryProvider.get());
      return instance;
    }

    private ExampleComponentFragment injectExampleComponentFragment2(ExampleComponentFragment instance) {
      ExampleComponentFragment_MembersInjector.injectCountryHelper(instance, singletonCImpl.getCountryHelperProvider.get());
      return instance;
    }

    private MenuFragment injectMenuFragment2(MenuFragment instance) {
      MenuFragment_MembersInjector.injectMenuViewModelFactory(instance, menuViewModelFactoryProvider.get());
      return instance;
    }

    private ReentryDialogFragment injectReentryDialogFragment2(ReentryDialogFragment instance) {
      ReentryDialogFragment_MembersInjector.injectReentryViewModelFactory(instance, reentryViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * SectionFragment gets WorkManager directly as well as the section factory. It is the same
     * cached WorkManager that the reminder and form-post use cases receive.
     */
    private SectionFragment injectSectionFragment2(SectionFragment instance) {
      SectionFragment_MembersInjector.injectSectionViewModelFactory(instance, sectionViewModelFactoryProvider.get());
      SectionFragment_MembersInjector.injectCountryHelper(instance, singletonCImpl.getCountryHelperProvider.get());
      SectionFragment_MembersInjector.injectWorkManager(instance, singletonCImpl.getWorkManagerProvider.get());
      return instance;
    }

    private ReportFragment injectReportFragment2(ReportFragment instance) {
      ReportFragment_MembersInjector.injectViewModelFactory(instance, reportViewModelFactoryProvider.get());
      return instance;
    }

    private VideoDetailsFragment injectVideoDetailsFragment2(VideoDetailsFragment instance) {
      VideoDetailsFragment_MembersInjector.injectViewModelFactory(instance, videoDetailsViewModelFactoryProvider.get());
      return instance;
    }

    private VideoListFragment injectVideoListFragment2(VideoListFragment instance) {
      VideoListFragment_MembersInjector.injectViewModelFactory(instance, videoListViewModelFactoryProvider.get());
      return instance;
    }

    private VideoSearchFragment injectVideoSearchFragment2(VideoSearchFragment instance) {
      VideoSearchFragment_MembersInjector.injectViewModelFactory(instance, videoSearchViewModelFactoryProvider.get());
      return instance;
    }

    private ServerSelectionFragment injectServerSelectionFragment2(ServerSelectionFragment instance) {
      ServerSelectionFragment_MembersInjector.injectViewModelFactory(instance, serverSelectionViewModelFactoryProvider.get());
      return instance;
    }

    // Provider that builds the binding selected by its id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * These references are held so that the anonymous factories returned by get() can call back
       * into the components at create() time, not just at get() time.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      /**
       * Selects which binding this provider builds. It is final, so one SwitchingProvider always
       * serves the same binding.
       *
       * Must be one of the case labels in get(), 0 through 20. Any other value fails at the first
       * get(), not at construction.
       */
      private final int id;

      /**
       * Package-private and called only from FragmentCImpl.initialize; the id is stored without
       * any range check.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      /**
       * Returns a factory object, not a view model. The view model is built later in create(),
       * when its runtime arguments are known, and each create() call builds a new view model and
       * new use cases.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // For example, create(7) yields a ReminderViewModel for reminder 7 whose get, delete and
          // upsert use cases are new objects over the shared database controller and WorkManager.
          case 0: // com.talsatec.athlete.viewmodel.ReminderViewModelFactory
          return (T) new ReminderViewModelFactory() {
            @Override
            public ReminderViewModel create(int reminderId) {
              return new ReminderViewModel(reminderId, fragmentCImpl.getReminderUseCase(), fragmentCImpl.deleteReminderUseCase(), fragmentCImpl.upsertReminderUseCase());
            }
          }
          ;

          // The caller's arguments go last: string resources and the three injected use cases
          // precede orgId, userId and participants in the constructor call.
          case 1: // com.talsatec.chat.viewmodel.ChatChannelDetailsViewModelFactory
          return (T) new ChatChannelDetailsViewModelFactory() {
            @Override
            public ChatChannelDetailsViewModel create(int orgId, String userId,
                ArrayList<KMLChatSquadMember> participants) {
              return new ChatChannelDetailsViewModel(singletonCImpl.getStringResourcesUtilProvider.get(), fragmentCImpl.createNewChannelUseCase(), fragmentCImpl.updateSelectorUserIdUseCase(), fragmentCImpl.getGroupSelectedMemberListUseCase(), orgId, userId, participants);
            }
          }
          ;

          // The attachment argument is passed straight through; the IO dispatcher and
          // KMLMediaUtils are shared singletons.
          case 2: // com.talsatec.chat.viewmodel.ChatImageViewModelFactory
          return (T) new ChatImageViewModelFactory() {
            @Override
            public ChatImageViewModel create(KMLMediaAttachment kmlMediaAttachment) {
              return new ChatImageViewModel(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getKMLMediaUtilsProvider.get(), fragmentCImpl.getMessageByIndexUseCase(), kmlMediaAttachment);
            }
          }
          ;

          // Builds nine fresh use cases per create(), several on the chat default dispatcher;
          // orgId, userId and the direct-message list come from the caller.
          case 3: // com.talsatec.chat.viewmodel.ChatNewMessageViewModelFactory
          return (T) new ChatNewMessageViewModelFactory() {
            @Override
            public ChatNewMessageViewModel create(int orgId, String userId,
                ArrayList<KMLChannel> directMessageList) {
              return new ChatNewMessageViewModel(fragmentCImpl.getChannelUsersUseCase(), fragmentCImpl.createNewDirectMessageUseCase(), fragmentCImpl.getSquadGroupListUseCase(), fragmentCImpl.getChannelCreationHeaderUseCase(), fragmentCImpl.getMessageTypeListUseCase(), fragmentCImpl.getSelectedSquadMemberListUseCase(), fragmentCImpl.searchMemberInAllGroupsUseCase(), fragmentCImpl.saveSelectedFilteredUserUseCase(), fragmentCImpl.getDirectMessageChannelUseCase(), orgId, userId, directMessageList);
            }
          }
          ;

          // Takes eight caller arguments, orgId through conversationSid, after eight injected use
          // cases. addParticipantsUseCase() alone brings three more nested objects.
          case 4: // com.talsatec.chat.viewmodel.ChatSquadMemberViewModelFactory
          return (T) new ChatSquadMemberViewModelFactory() {
            @Override
            public ChatSquadMemberViewModel create(int orgId, String userId,
                ArrayList<KMLChatSquadMember> participants,
                ArrayList<KMLChannel> directMessageList, boolean newChannel, String squadName,
                ChannelAction channelAction, String conversationSid) {
              return new ChatSquadMemberViewModel(fragmentCImpl.createNewDirectMessageUseCase(), fragmentCImpl.getSquadMemberListUseCase(), fragmentCImpl.updateSelectorUserIdUseCase(), fragmentCImpl.getChannelCreationHeaderUseCase(), fragmentCImpl.getSelectedSquadMemberListUseCase(), fragmentCImpl.getDirectMessageChannelUseCase(), fragmentCImpl.searchMemberInGroupUseCase(), fragmentCImpl.addParticipantsUseCase(), orgId, userId, participants, directMessageList, newChannel, squadName, channelAction, conversationSid);
            }
          }
          ;

          // Sixteen injected arguments precede conversationSid and senderId. Among them only
          // selectedMessageManagerProvider gives a cached singleton, which
          // MessageInformationViewModel shares; the rest are new objects from this component's
          // helpers.
          case 5: // com.talsatec.chat.viewmodel.ConversationViewModelFactory
          return (T) new ConversationViewModelFactory() {
            @Override
            public ConversationViewModel create(String conversationSid, String senderId) {
              return new ConversationViewModel(fragmentCImpl.messageTypeMapper(), fragmentCImpl.addConversationListenerUseCase(), fragmentCImpl.isJoinConversationUseCase(), fragmentCImpl.canUserSendMessagesUseCase(), fragmentCImpl.isConversationAdminUserUseCase(), fragmentCImpl.setLastReadMessageIndexUseCase(), fragmentCImpl.sendTextMessageUseCase(), fragmentCImpl.uploadAttachmentUseCase(), fragmentCImpl.getMessagesUseCase(), singletonCImpl.selectedMessageManagerProvider.get(), fragmentCImpl.getConversationUseCase(), fragmentCImpl.canUserViewMessageInfoUseCase(), fragmentCImpl.persistFailedMessageUseCase(), fragmentCImpl.deleteFailedMessageUseCase(), fragmentCImpl.getFailedMessagesUseCase(), fragmentCImpl.failedMessageTypeMapper(), conversationSid, senderId);
            }
          }
          ;

          // The legacy path reads the KML chat client and getCoroutineDispatcherProvider, binding
          // 82, a dispatcher that no other view model in this file receives.
          case 6: // com.talsatec.chat.viewmodel.LegacyChatConversationViewModelFactory
          return (T) new LegacyChatConversationViewModelFactory() {
            @Override
            public LegacyChatConversationViewModel create(String conversationSid, String senderId) {
              return new LegacyChatConversationViewModel(singletonCImpl.getKmlChatClientProvider.get(), singletonCImpl.getKMLMediaUtilsProvider.get(), singletonCImpl.getCoroutineDispatcherProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get(), fragmentCImpl.setAllMessagesReadUseCase(), fragmentCImpl.getMessageByIndexUseCase(), fragmentCImpl.sendTextMessageUseCase(), fragmentCImpl.getConversationParticipantsUseCase(), fragmentCImpl.canUserSendMessagesUseCase(), conversationSid, senderId);
            }
          }
          ;

          // One message preview per view model; the two use cases it needs are new on each
          // create().
          case 7: // com.talsatec.chat.viewmodel.LegacyKMLMessageInformationViewModelFactory
          return (T) new LegacyKMLMessageInformationViewModelFactory() {
            @Override
            public LegacyKMLMessageInformationViewModel create(KMLChatMessagePreview messagePreview) {
              return new LegacyKMLMessageInformationViewModel(singletonCImpl.providesIoDispatcherProvider.get(), fragmentCImpl.getMessageByIndexUseCase(), fragmentCImpl.legacyGetMessageInfoListUseCase(), messagePreview);
            }
          }
          ;

          // messageIndex is a long passed unchanged with the conversation id and url; the
          // temporary-url use case is the only injected argument.
          case 8: // com.talsatec.chat.viewmodel.MediaFullScreenViewModelFactory
          return (T) new MediaFullScreenViewModelFactory() {
            @Override
            public MediaFullScreenViewModel create(String conversationSid, long messageIndex,
                String url) {
              return new MediaFullScreenViewModel(fragmentCImpl.getTemporaryMediaUrlUseCase(), conversationSid, messageIndex, url);
            }
          }
          ;

          // squadId and orgId come first in the constructor. The calendar-events use case is
          // singleton binding 83, shared by every CalendarViewModel this factory makes.
          case 9: // com.talsatec.feature.calendar.viewmodel.CalendarViewModelFactory
          return (T) new CalendarViewModelFactory() {
            @Override
            public CalendarViewModel create(int squadId, int orgId) {
              return new CalendarViewModel(squadId, orgId, singletonCImpl.bindGetCalendarEventsUseCaseProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get());
            }
          }
          ;

          // typeId is passed last; template creation draws its section groups from the activity
          // component.
          case 10: // com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewCreateViewModelFactory
          return (T) new DevelopmentReviewCreateViewModelFactory() {
            @Override
            public DevelopmentReviewCreateViewModel create(long typeId) {
              return new DevelopmentReviewCreateViewModel(fragmentCImpl.getDevelopmentReviewCreateTemplateUseCase(), fragmentCImpl.createDevelopmentReviewUseCase(), fragmentCImpl.getPlayerIdUseCase(), typeId);
            }
          }
          ;

          // hasTsoSyncFailure is forwarded as the first constructor argument; the same flag leads
          // the document and video list factories too.
          case 11: // com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewListViewModelFactory
          return (T) new DevelopmentReviewListViewModelFactory() {
            @Override
            public DevelopmentReviewListViewModel create(boolean hasTsoSyncFailure) {
              return new DevelopmentReviewListViewModel(hasTsoSyncFailure, fragmentCImpl.getDevelopmentReviewsUseCase(), fragmentCImpl.getDevelopmentReviewFiltersUseCase(), fragmentCImpl.getDevelopmentReviewCategoriesUseCase(), fragmentCImpl.getPlayerIdUseCase(), singletonCImpl.getStringResourcesUtilProvider.get());
            }
          }
          ;

          // Mixes levels: getDocumentDetailsUseCase() comes from the activity component, while the
          // other seven use cases come from this fragment component.
          case 12: // com.talsatec.feature.documents.viewmodel.DocumentListViewModelFactory
          return (T) new DocumentListViewModelFactory() {
            @Override
            public DocumentListViewModel create(boolean hasTsoSyncFailure) {
              return new DocumentListViewModel(hasTsoSyncFailure, fragmentCImpl.getDocumentListUseCase(), fragmentCImpl.getDocumentCategoriesUseCase(), fragmentCImpl.getSortOptionsUseCase(), fragmentCImpl.getTeamsUseCase(), activityCImpl.getDocumentDetailsUseCase(), fragmentCImpl.shareFileToExternalAppUseCase(), fragmentCImpl.updateReadUseCase(), fragmentCImpl.getReadsFlowUseCase());
            }
          }
          ;

          // The dispatcher passed to create() goes to MenuViewModel itself; the menu-count use
          // case still receives the component's IO dispatcher.
          case 13: // com.talsatec.feature.forms.viewmodel.MenuViewModelFactory
          return (T) new MenuViewModelFactory() {
            @Override
            public MenuViewModel create(FormKey formKey, String nextSectionTag,
                CoroutineDispatcher coroutineDispatcher) {
              return new MenuViewModel(singletonCImpl.getOverviewMappingManagerProvider.get(), activityCImpl.getUpdatedStateMenuCountUseCase(), formKey, nextSectionTag, coroutineDispatcher);
            }
          }
          ;

          // The caller's dispatcher goes to ReentryViewModel; the time-text helper inside still
          // uses the component's IO dispatcher.
          case 14: // com.talsatec.feature.forms.viewmodel.ReentryViewModelFactory
          return (T) new ReentryViewModelFactory() {
            @Override
            public ReentryViewModel create(FormKey formKey,
                CoroutineDispatcher coroutineDispatcher) {
              return new ReentryViewModel(singletonCImpl.getFormDatabaseControllerProvider.get(), fragmentCImpl.reentryDialogTimeTextHelper(), new CurrentTimeProvider(), formKey, coroutineDispatcher);
            }
          }
          ;

          // Argument order differs between create() and the constructor: prePopulateData moves
          // ahead of showMenuOverview and formValidationSetup. A call create(key, tag, true, type,
          // data, d, s) becomes new SectionViewModel(..., key, tag, data, true, type, d, s).
          case 15: // com.talsatec.feature.forms.viewmodel.SectionViewModelFactory
          return (T) new SectionViewModelFactory() {
            @Override
            public SectionViewModel create(FormKey formKey, String sectionTag,
                boolean showMenuOverview, FormValidationType formValidationSetup,
                PrePopulateData prePopulateData, CoroutineDispatcher coroutineDispatcher,
                Scheduler postMappingScheduler) {
              return new SectionViewModel(singletonCImpl.getOverviewMappingManagerProvider.get(), singletonCImpl.getSectionStateMappingManagerProvider.get(), singletonCImpl.getFormDatabaseControllerProvider.get(), fragmentCImpl.validateFormsUseCase(), fragmentCImpl.getSectionUseCase(), fragmentCImpl.getUpdatedNextSingleChoiceListUseCase(), new CurrentTimeProvider(), formKey, sectionTag, prePopulateData, showMenuOverview, formValidationSetup, coroutineDispatcher, postMappingScheduler);
            }
          }
          ;

          // reportCategory is the only caller argument; the three report use cases each wrap their
          // own uncached ReportsStore.
          case 16: // com.talsatec.feature.reports.viewmodel.ReportViewModelFactory
          return (T) new ReportViewModelFactory() {
            @Override
            public ReportViewModel create(String reportCategory) {
              return new ReportViewModel(fragmentCImpl.getReportListUseCase(), fragmentCImpl.getReportWidgetsUseCase(), fragmentCImpl.getReportWidgetDataUseCase(), reportCategory);
            }
          }
          ;

          // videoId comes first; eight use cases follow, covering remote details, local details,
          // media config, favourites, comments and the logged-in user.
          case 17: // com.talsatec.feature.videos.viewmodel.VideoDetailsViewModelFactory
          return (T) new VideoDetailsViewModelFactory() {
            @Override
            public VideoDetailsViewModel create(long videoId) {
              return new VideoDetailsViewModel(videoId, fragmentCImpl.getVideoDetailsUseCase(), fragmentCImpl.getLocalVideoDetailsUseCase(), fragmentCImpl.getVideoMediaConfigUseCase(), fragmentCImpl.getLocalVideoMediaConfigUseCase(), fragmentCImpl.updateFavouriteUseCase(), fragmentCImpl.getVideoCommentsUseCase(), fragmentCImpl.postVideoCommentUseCase(), fragmentCImpl.getLoggedInUserUseCase());
            }
          }
          ;

          // Two caller flags, then seventeen fresh use cases from this component and a
          // HasSufficientDiskSpaceUseCase built with no arguments.
          case 18: // com.talsatec.feature.videos.viewmodel.VideoListViewModelFactory
          return (T) new VideoListViewModelFactory() {
            @Override
            public VideoListViewModel create(boolean hasTsoSyncFailure, boolean allowVideoDownloads) {
              return new VideoListViewModel(hasTsoSyncFailure, allowVideoDownloads, fragmentCImpl.getVideoCategoriesUseCase(), fragmentCImpl.updateFavouriteUseCase(), fragmentCImpl.getTeamsUseCase(), fragmentCImpl.getSortOptionsUseCase(), fragmentCImpl.getTimeframesUseCase(), fragmentCImpl.getVideosUseCase(), fragmentCImpl.getFavouritesFlowUseCase(), fragmentCImpl.getDownloadStatusFlowUseCase(), fragmentCImpl.updateInProgressDownloadMetadataUseCase(), fragmentCImpl.downloadVideoUseCase(), fragmentCImpl.deleteDownloadedVideoUseCase(), fragmentCImpl.updateDownloadMetadataUseCase(), fragmentCImpl.isDownloadSuccessfulUseCase(), fragmentCImpl.getMetadataByDownloadIdUseCase(), fragmentCImpl.cancelDownloadUseCase(), fragmentCImpl.isUsingMobileDataUseCase(), fragmentCImpl.getDownloadItemUseCase(), new HasSufficientDiskSpaceUseCase());
            }
          }
          ;

          // Uses the same download helpers as the list factory but new instances of them;
          // allowVideoDownloads is the only caller argument.
          case 19: // com.talsatec.feature.videos.viewmodel.VideoSearchViewModelFactory
          return (T) new VideoSearchViewModelFactory() {
            @Override
            public VideoSearchViewModel create(boolean allowVideoDownloads) {
              return new VideoSearchViewModel(allowVideoDownloads, fragmentCImpl.getSearchHistoryUseCase(), fragmentCImpl.getVideoSearchSuggestionsUseCase(), fragmentCImpl.performVideoSearchUseCase(), fragmentCImpl.updateFavouriteUseCase(), fragmentCImpl.downloadVideoUseCase(), fragmentCImpl.deleteDownloadedVideoUseCase(), fragmentCImpl.updateDownloadMetadataUseCase(), fragmentCImpl.isDownloadSuccessfulUseCase(), fragmentCImpl.getMetadataByDownloadIdUseCase(), fragmentCImpl.cancelDownloadUseCase(), fragmentCImpl.isUsingMobileDataUseCase(), fragmentCImpl.getDownloadItemUseCase(), new HasSufficientDiskSpaceUseCase());
            }
          }
          ;

          // isDevelopment, currentEnvironment and serverList follow the save and get environment
          // use cases, which share the settings data store.
          case 20: // com.talsatec.views.common.serverselection.viewmodel.ServerSelectionViewModelFactory
          return (T) new ServerSelectionViewModelFactory() {
            @Override
            public ServerSelectionViewModel create(boolean isDevelopment, String currentEnvironment,
                List<String> serverList) {
              return new ServerSelectionViewModel(fragmentCImpl.saveSelectedEnvironmentTypeUseCase(), fragmentCImpl.getSelectedEnvironmentTypeUseCase(), isDevelopment, currentEnvironment, serverList);
            }
          }
          ;

          // The AssertionError carries the unmatched id, so the failing binding can be identified
          // from the error message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * View component whose parent is an activity. ViewC declares no injectors, so this only keeps
   * its parents.
   */
  private static final class ViewCImpl extends AthleteApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * Only ViewCBuilder.build() calls this, after the View has passed its null and required-field
     * checks. The View itself is not stored.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity component. It owns seven view model factory providers, use case helpers shared
   * with its fragments, and the view model key map that Hilt's default factories read;
   * FragmentCImpl calls several of these helpers directly.
   */
  private static final class ActivityCImpl extends AthleteApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed to SwitchingProvider and to the fragment and view builders, so children hold this
     * exact component.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Assigned in initialize with SingleCheck, and null until the constructor has finished.
     */
    private Provider<ChannelListViewModelFactory> channelListViewModelFactoryProvider;

    private Provider<DevelopmentReviewEditViewModelFactory> developmentReviewEditViewModelFactoryProvider;

    private Provider<DocumentDetailsViewModelFactory> documentDetailsViewModelFactoryProvider;

    private Provider<FormHostViewModelFactory> formHostViewModelFactoryProvider;

    private Provider<LoginViewModelFactory> loginViewModelFactoryProvider;

    private Provider<ProfileViewModelFactory> profileViewModelFactoryProvider;

    private Provider<ServerSelectionSharedViewModelFactory> serverSelectionSharedViewModelFactoryProvider;

    /**
     * Same shape as FragmentCImpl: parents are stored before initialize, so the SwitchingProviders
     * created there capture non-null components.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(activityParam);
    }

    /**
     * Used by ChannelListViewModelFactory. The token store and token manager it combines are both
     * cached, so every ChannelListViewModel shares one ChatTokenManager.
     */
    private GetChatTokenUseCase getChatTokenUseCase() {
      return new GetChatTokenUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.chatTokenStoreProvider.get(), singletonCImpl.getChatTokenManagerProvider.get());
    }

    /**
     * New on each call; its only dependency is the shared StringResourcesUtil.
     */
    private MessageDateFormatter messageDateFormatter() {
      return new MessageDateFormatter(singletonCImpl.getStringResourcesUtilProvider.get());
    }

    /**
     * Reads two chat stores and builds its own MessageDateFormatter. ViewModelCImpl repeats this
     * helper for GetUserLatestMessageUseCase.
     */
    private GetChannelListUseCase getChannelListUseCase() {
      return new GetChannelListUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.channelListStoreProvider.get(), singletonCImpl.bindChatClientStoreProvider.get(),
          messageDateFormatter());
    }

    /**
     * Reads the failed-message database, binding 54, which the conversation helpers in
     * FragmentCImpl also use.
     */
    private GetAllConversationsLastFailedMessageUseCase getAllConversationsLastFailedMessageUseCase() {
      return new GetAllConversationsLastFailedMessageUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.getFailedMessageDatabaseControllerProvider.get());
    }

    /**
     * Fixtures combine the DevelopmentReview store, strings and a new CurrentTimeProvider.
     */
    private GetDevelopmentReviewFixturesUseCase getDevelopmentReviewFixturesUseCase() {
      return new GetDevelopmentReviewFixturesUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.bindDevelopmentReviewStoreProvider.get(), new CurrentTimeProvider(),
          singletonCImpl.getStringResourcesUtilProvider.get());
    }

    /**
     * Builds DevelopmentReviewStateMappingManager with new and no arguments, so it is not a graph
     * binding and no instance is shared.
     */
    private GetDevelopmentReviewFieldStateUseCase getDevelopmentReviewFieldStateUseCase() {
      return new GetDevelopmentReviewFieldStateUseCase(new DevelopmentReviewStateMappingManager());
    }

    private GetDevelopmentReviewGroupFieldsUseCase getDevelopmentReviewGroupFieldsUseCase() {
      return new GetDevelopmentReviewGroupFieldsUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          getDevelopmentReviewFieldStateUseCase(), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    private GetAttachmentsUseCase getAttachmentsUseCase() {
      return new GetAttachmentsUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.bindDevelopmentReviewStoreProvider.get());
    }

    /**
     * Player team id through the TSO user store; it shares only that store with GetPlayerIdUseCase
     * in FragmentCImpl.
     */
    private GetPlayerTeamIdUseCase getPlayerTeamIdUseCase() {
      return new GetPlayerTeamIdUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.bindTsoUserStoreProvider.get());
    }

    /**
     * Fully qualified: this is the DevelopmentReview GetVideosUseCase, which needs only the
     * DevelopmentReview store, unlike the imported videos GetVideosUseCase used by FragmentCImpl
     * and ViewModelCImpl.
     */
    private com.talsatec.feature.developmentreview.usecase.GetVideosUseCase getVideosUseCase() {
      return new com.talsatec.feature.developmentreview.usecase.GetVideosUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.bindDevelopmentReviewStoreProvider.get());
    }

    /**
     * Fans out into five fresh use cases; the group-fields one also nests a field-state use case
     * and a new DevelopmentReviewStateMappingManager.
     */
    private CreateSectionTypeGroupsUseCase createSectionTypeGroupsUseCase() {
      return new CreateSectionTypeGroupsUseCase(getDevelopmentReviewFixturesUseCase(),
          getDevelopmentReviewGroupFieldsUseCase(), getAttachmentsUseCase(), getPlayerTeamIdUseCase(),
          getVideosUseCase(), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    /**
     * Called by DevelopmentReviewEditViewModelFactory. It nests createSectionTypeGroupsUseCase(),
     * so the whole section-group tree is rebuilt for each edit view model.
     */
    private GetDevelopmentReviewUseCase getDevelopmentReviewUseCase() {
      return new GetDevelopmentReviewUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.bindDevelopmentReviewStoreProvider.get(),
          singletonCImpl.getStringResourcesUtilProvider.get(), createSectionTypeGroupsUseCase());
    }

    private com.talsatec.feature.developmentreview.usecase.UploadAttachmentUseCase uploadAttachmentUseCase() {
      return new com.talsatec.feature.developmentreview.usecase.UploadAttachmentUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.bindDevelopmentReviewStoreProvider.get(),
          singletonCImpl.getMimeTypeFromFileUseCase());
    }

    /**
     * Nests the DevelopmentReview upload helper, which in turn gets a new MIME helper from the
     * singleton component.
     */
    private UpdateDevelopmentReviewUseCase updateDevelopmentReviewUseCase() {
      return new UpdateDevelopmentReviewUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.bindDevelopmentReviewStoreProvider.get(), uploadAttachmentUseCase());
    }

    /**
     * The token use case reads the DevelopmentReview store, not the Kaltura API provider in
     * SingletonCImpl.
     */
    private GetKalturaTokenUseCase getKalturaTokenUseCase() {
      return new GetKalturaTokenUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.bindDevelopmentReviewStoreProvider.get());
    }

    /**
     * Read-status check; GetDocumentListUseCase in FragmentCImpl takes its instance from here.
     */
    private IsDocumentReadUseCase isDocumentReadUseCase() {
      return new IsDocumentReadUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.getReadDatabaseControllerProvider.get());
    }

    private GetDocumentFileUseCase getDocumentFileUseCase() {
      return new GetDocumentFileUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.bindDocumentsStoreProvider.get());
    }

    /**
     * Content URI helper built from the Application and the file-provider info cached as binding
     * 67.
     */
    private GetFileContentUriFromFileUseCase getFileContentUriFromFileUseCase() {
      return new GetFileContentUriFromFileUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
          singletonCImpl.getFileProviderInfoProvider.get());
    }

    /**
     * Five collaborators: the cached documents store and strings, plus new read-status, file and
     * content-URI helpers. FragmentCImpl's DocumentListViewModelFactory and this activity's
     * DocumentDetailsViewModelFactory both call it.
     */
    private GetDocumentDetailsUseCase getDocumentDetailsUseCase() {
      return new GetDocumentDetailsUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.bindDocumentsStoreProvider.get(),
          singletonCImpl.getStringResourcesUtilProvider.get(), isDocumentReadUseCase(),
          getDocumentFileUseCase(), getFileContentUriFromFileUseCase());
    }

    /**
     * Pairs the IO dispatcher with the shared WorkManager; FormHostViewModelFactory is its caller.
     */
    private FormPostWorkerUseCase formPostWorkerUseCase() {
      return new FormPostWorkerUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.getWorkManagerProvider.get());
    }

    /**
     * Reads the section mapping manager and the form database. Callers include
     * FragmentCImpl.validateFormsUseCase(), the menu factory and the form host factory.
     */
    private GetUpdatedStateMenuCountUseCase getUpdatedStateMenuCountUseCase() {
      return new GetUpdatedStateMenuCountUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.getSectionStateMappingManagerProvider.get(),
          singletonCImpl.getFormDatabaseControllerProvider.get());
    }

    /**
     * athleteProfileStore() is not cached, so each profile view model gets its own
     * AthleteProfileStore and API provider.
     */
    private GetProfileDetailsUseCase getProfileDetailsUseCase() {
      return new GetProfileDetailsUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.athleteProfileStore(), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    /**
     * SetAvatarURL, GetSquads and SetActiveSquad all wrap the same ISquadManager, binding 70,
     * cached through bindSquadManagerProvider.
     */
    private SetAvatarURLUseCase setAvatarURLUseCase() {
      return new SetAvatarURLUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.bindSquadManagerProvider.get());
    }

    private GetSquadsUseCase getSquadsUseCase() {
      return new GetSquadsUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.bindSquadManagerProvider.get());
    }

    private SetActiveSquadUseCase setActiveSquadUseCase() {
      return new SetActiveSquadUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.bindSquadManagerProvider.get());
    }

    /**
     * Uses the raw SwitchingProvider type, so the field's declared type, not the constructor call,
     * decides T. Each id must stay with the field whose factory its case builds, for example id 0
     * with loginViewModelFactoryProvider.
     */
    private void initialize(final Activity activityParam) {
      loginViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, activityCImpl, 0));
      serverSelectionSharedViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, activityCImpl, 1));
      channelListViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, activityCImpl, 2));
      developmentReviewEditViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, activityCImpl, 3));
      documentDetailsViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, activityCImpl, 4));
      formHostViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, activityCImpl, 5));
      profileViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, activityCImpl, 6));
    }

    @Override
    public void injectEntryActivity(EntryActivity entryActivity) {
      injectEntryActivity2(entryActivity);
    }

    @Override
    public void injectMainNavBarHostActivity(MainNavBarHostActivity mainNavBarHostActivity) {
      injectMainNavBarHostActivity2(mainNavBarHostActivity);
    }

    @Override
    public void injectMoreChildHostActivity(MoreChildHostActivity moreChildHostActivity) {
      injectMoreChildHostActivity2(moreChildHostActivity);
    }

    @Override
    public void injectGameTrainingPushActivity(GameTrainingPushActivity gameTrainingPushActivity) {
      injectGameTrainingPushActivity2(gameTrainingPushActivity);
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectPassActivity(PassActivity passActivity) {
      injectPassActivity2(passActivity);
    }

    @Override
    public void injectReportsActivity(ReportsActivity reportsActivity) {
      injectReportsActivity2(reportsActivity);
    }

    @Override
    public void injectMediaPlayerActivity(MediaPlayerActivity mediaPlayerActivity) {
      injectMediaPlayerActivity2(mediaPlayerActivity);
    }

    @Override
    public void injectDevelopmentReviewEditActivity(
        DevelopmentReviewEditActivity developmentReviewEditActivity) {
      injectDevelopmentReviewEditActivity2(developmentReviewEditActivity);
    }

    @Override
    public void injectDocumentDetailsActivity(DocumentDetailsActivity documentDetailsActivity) {
      injectDocumentDetailsActivity2(documentDetailsActivity);
    }

    @Override
    public void injectFormHostActivity(FormHostActivity formHostActivity) {
      injectFormHostActivity2(formHostActivity);
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
      injectProfileActivity2(profileActivity);
    }

    /**
     * Builds a new InternalFactoryFactory on every call, pairing the 16-entry key map with a fresh
     * ViewModelCBuilder that carries only the singleton and retained parents.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Maps each Hilt view model class, matched by its name string, to a Boolean from that view
     * model's KeyModule. The 16 entries equal the 12 plain providers plus the 4 assisted factories
     * in ViewModelCImpl, so the two sets of keys line up one for one.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // ImmutableMap.Builder rejects a duplicate key at build(), so repeating a class name here
      // fails when this map is requested.
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(16)
        .put(LazyClassKeyProvider.com_talsatec_chat_viewmodel_AddParticipantsViewModel, Boolean.valueOf(AddParticipantsViewModel_HiltModules.KeyModule.provide()))
        .put(LazyClassKeyProvider.com_talsatec_chat_viewmodel_ConversationSettingsViewModel, Boolean.valueOf(ConversationSettingsViewModel_HiltModules.KeyModule.provide()))
        .put(LazyClassKeyProvider.com_talsatec_feature_developmentreview_viewmodel_DevelopmentReviewTypeViewModel, Boolean.valueOf(DevelopmentReviewTypeViewModel_HiltModules.KeyModule.provide()))
        .put(LazyClassKeyProvider.com_talsatec_feature_documents_viewmodel_DocumentSearchViewModel, Boolean.valueOf(DocumentSearchViewModel_HiltModules.KeyModule.provide()))
        .put(LazyClassKeyProvider.com_talsatec_athlete_entry_EntryViewModel, Boolean.valueOf(EntryViewModel_HiltModules.KeyModule.provide()))
        .put(LazyClassKeyProvider.com_talsatec_athlete_forms_viewmodel_FormsListViewModel, Boolean.valueOf(FormsListViewModel_HiltModules.KeyModule.provide()))
        .put(LazyClassKeyProvider.com_talsatec_athlete_home_viewmodel_HomeViewModel, Boolean.valueOf(HomeViewModel_HiltModules.KeyModule.provide()))
        .put(LazyClassKeyProvider.com_talsatec_athlete_viewmodel_IntegrationsViewModel, Boolean.valueOf(IntegrationsViewModel_HiltModules.KeyModule.provide()))
        .put(LazyClassKeyProvider.com_talsatec_chat_viewmodel_MessageInformationViewModel, Boolean.valueOf(MessageInformationViewModel_HiltModules.KeyModule.provide()))
        .put(LazyClassKeyProvider.com_talsatec_athlete_home_viewmodel_MoreViewModel, Boolean.valueOf(MoreViewModel_HiltModules.KeyModule.provide()))
        .put(LazyClassKeyProvider.com_talsatec_athlete_common_privacypolicy_PrivacyPolicyViewModel, Boolean.valueOf(PrivacyPolicyViewModel_HiltModules.KeyModule.provide()))
        .put(LazyClassKeyProvider.com_talsatec_athlete_viewmodel_RemindersListViewModel, Boolean.valueOf(RemindersListViewModel_HiltModules.KeyModule.provide()))
        .put(LazyClassKeyProvider.com_talsatec_feature_reports_viewmodel_ReportListViewModel, Boolean.valueOf(ReportListViewModel_HiltModules.KeyModule.provide()))
        .put(LazyClassKeyProvider.com_talsatec_feature_sharing_viewmodel_SharingViewModel, Boolean.valueOf(SharingViewModel_HiltModules.KeyModule.provide()))
        .put(LazyClassKeyProvider.com_talsatec_feature_forms_playground_db_TestFormDbViewModel, Boolean.valueOf(TestFormDbViewModel_HiltModules.KeyModule.provide()))
        .put(LazyClassKeyProvider.com_talsatec_athlete_viewmodel_WellBeingQuestionnaireViewModel, Boolean.valueOf(WellBeingQuestionnaireViewModel_HiltModules.KeyModule.provide()))
        .build());
    }

    /**
     * Returns a new builder each time, so each build() yields a separate ViewModelCImpl.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Passes this activity component down, so fragments in this activity can call its helpers such
     * as getDocumentDetailsUseCase().
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views built through this builder get the activity as their closest parent and no fragment
     * level.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty body: this activity and each override through injectVideoSearchActivity receive
     * nothing from this component.
     */
    @Override
    public void injectAddNewParticipantsActivity(AddNewParticipantsActivity addNewParticipantsActivity) {
    }

    @Override
    public void injectBodyMapActivity(BodyMapActivity bodyMapActivity) {
    }

    @Override
    public void injectChatChannelDetailsActivity(ChatChannelDetailsActivity chatChannelDetailsActivity) {
    }

    @Override
    public void injectChatNewMessageActivity(ChatNewMessageActivity chatNewMessageActivity) {
    }

    @Override
    public void injectChatSquadMemberActivity(ChatSquadMemberActivity chatSquadMemberActivity) {
    }

    @Override
    public void injectConversationActivity(ConversationActivity conversationActivity) {
    }

    @Override
    public void injectConversationSettingsActivity(
        ConversationSettingsActivity conversationSettingsActivity) {
    }

    @Override
    public void injectDevelopmentReviewCreateActivity(
        DevelopmentReviewCreateActivity developmentReviewCreateActivity) {
    }

    @Override
    public void injectDevelopmentReviewTypesActivity(
        DevelopmentReviewTypesActivity developmentReviewTypesActivity) {
    }

    @Override
    public void injectDocumentSearchActivity(DocumentSearchActivity documentSearchActivity) {
    }

    @Override
    public void injectIntegrationsActivity(IntegrationsActivity integrationsActivity) {
    }

    @Override
    public void injectLegacyChatConversationActivity(
        LegacyChatConversationActivity legacyChatConversationActivity) {
    }

    @Override
    public void injectLegacyKMLMessageInformationActivity(
        LegacyKMLMessageInformationActivity legacyKMLMessageInformationActivity) {
    }

    @Override
    public void injectMediaFullScreenActivity(MediaFullScreenActivity mediaFullScreenActivity) {
    }

    @Override
    public void injectMessageInformationActivity(
        MessageInformationActivity messageInformationActivity) {
    }

    @Override
    public void injectPrivacyPolicyActivity(PrivacyPolicyActivity privacyPolicyActivity) {
    }

    @Override
    public void injectReminderDetailActivity(ReminderDetailActivity reminderDetailActivity) {
    }

    @Override
    public void injectRemindersListActivity(RemindersListActivity remindersListActivity) {
    }

    @Override
    public void injectReportActivity(ReportActivity reportActivity) {
    }

    @Override
    public void injectServerSelectionActivity(ServerSelectionActivity serverSelectionActivity) {
    }

    @Override
    public void injectSharingActivity(SharingActivity sharingActivity) {
    }

    @Override
    public void injectVideoDetailActivity(VideoDetailActivity videoDetailActivity) {
    }

    @Override
    public void injectVideoSearchActivity(VideoSearchActivity videoSearchActivity) {
    }

    /**
     * EntryActivity gets two factories cached in this component plus three singleton-level
     * objects; talsaTecAPIClient() builds a new client for this injection.
     */
    private EntryActivity injectEntryActivity2(EntryActivity instance) {
      EntryActivity_MembersInjector.injectNetworkUrlController(instance, singletonCImpl.getNetworkUrlControllerProvider.get());
      EntryActivity_MembersInjector.injectLoginViewModelFactory(instance, loginViewModelFactoryProvider.get());
      EntryActivity_MembersInjector.injectServerSelectViewModelFactory(instance, serverSelectionSharedViewModelFactoryProvider.get());
      EntryActivity_MembersInjector.injectTalsaTecAPIClient(instance, singletonCImpl.talsaTecAPIClient());
      EntryActivity_MembersInjector.injectAppAuthLauncher(instance, singletonCImpl.getAppAuthLauncherProvider.get());
      return instance;
    }

    /**
     * apolloClientProvider() builds a new provider here, so this activity's ApolloClientProvider
     * differs from the one inside the cached CalendarGraphQLStore.
     */
    private MainNavBarHostActivity injectMainNavBarHostActivity2(MainNavBarHostActivity instance) {
      MainNavBarHostActivity_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.getFeatureFlagManagerProvider.get());
      MainNavBarHostActivity_MembersInjector.injectLaunchFormHandler(instance, singletonCImpl.bindLaunchFormHandlerProvider.get());
      MainNavBarHostActivity_MembersInjector.injectNetworkHelper(instance, singletonCImpl.getNetworkHelperProvider.get());
      MainNavBarHostActivity_MembersInjector.injectChatFileProvider(instance, singletonCImpl.bindChatFileProvider.get());
      MainNavBarHostActivity_MembersInjector.injectChannelListViewModelFactory(instance, channelListViewModelFactoryProvider.get());
      MainNavBarHostActivity_MembersInjector.injectUserBoxSubjectProvider(instance, singletonCImpl.provideUserBoxProvider.get());
      MainNavBarHostActivity_MembersInjector.injectApolloClientProvider(instance, singletonCImpl.apolloClientProvider());
      return instance;
    }

    /**
     * The injector method injectTsoAuthProvider receives the cached TsoAuthManager, the same
     * object given to every API provider keyed by TsoAuth.
     */
    private MoreChildHostActivity injectMoreChildHostActivity2(MoreChildHostActivity instance) {
      MoreChildHostActivity_MembersInjector.injectTsoAuthProvider(instance, singletonCImpl.tsoAuthManagerProvider.get());
      MoreChildHostActivity_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.getFeatureFlagManagerProvider.get());
      return instance;
    }

    /**
     * Hierarchy order again: four BaseActivity members, then seven GameTrainingPushActivity ones.
     * UserManager goes in three times and LogoutHelper twice, and the two LogoutHelpers are
     * separate objects because logoutHelper() is uncached.
     */
    private GameTrainingPushActivity injectGameTrainingPushActivity2(
        GameTrainingPushActivity instance) {
      BaseActivity_MembersInjector.injectLogoutHelper(instance, singletonCImpl.logoutHelper());
      BaseActivity_MembersInjector.injectTalsaTecAPIClient(instance, singletonCImpl.talsaTecAPIClient());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseActivity_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      GameTrainingPushActivity_MembersInjector.injectUserProvider(instance, singletonCImpl.getUserManagerProvider.get());
      GameTrainingPushActivity_MembersInjector.injectLogoutHelper(instance, singletonCImpl.logoutHelper());
      GameTrainingPushActivity_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.getFeatureFlagManagerProvider.get());
      GameTrainingPushActivity_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      GameTrainingPushActivity_MembersInjector.injectNetworkHelper(instance, singletonCImpl.getNetworkHelperProvider.get());
      GameTrainingPushActivity_MembersInjector.injectDisplayGameOrTrainingUtil(instance, singletonCImpl.getDisplayGameOrTrainingUtilProvider.get());
      GameTrainingPushActivity_MembersInjector.injectGson(instance, singletonCImpl.getGsonProvider.get());
      return instance;
    }

    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectLogoutHelper(instance, singletonCImpl.logoutHelper());
      BaseActivity_MembersInjector.injectTalsaTecAPIClient(instance, singletonCImpl.talsaTecAPIClient());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseActivity_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      return instance;
    }

    private PassActivity injectPassActivity2(PassActivity instance) {
      BaseActivity_MembersInjector.injectLogoutHelper(instance, singletonCImpl.logoutHelper());
      BaseActivity_MembersInjector.injectTalsaTecAPIClient(instance, singletonCImpl.talsaTecAPIClient());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseActivity_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      return instance;
    }

    /**
     * The same four BaseActivity members as PassActivity, after which ReportsActivity sets
     * UserManager again with the same cached instance.
     */
    private ReportsActivity injectReportsActivity2(ReportsActivity instance) {
      BaseActivity_MembersInjector.injectLogoutHelper(instance, singletonCImpl.logoutHelper());
      BaseActivity_MembersInjector.injectTalsaTecAPIClient(instance, singletonCImpl.talsaTecAPIClient());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseActivity_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      ReportsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      return instance;
    }

    private MediaPlayerActivity injectMediaPlayerActivity2(MediaPlayerActivity instance) {
      MediaPlayerActivity_MembersInjector.injectMediaCache(instance, singletonCImpl.mediaCacheProvider.get());
      return instance;
    }

    private DevelopmentReviewEditActivity injectDevelopmentReviewEditActivity2(
        DevelopmentReviewEditActivity instance) {
      DevelopmentReviewEditActivity_MembersInjector.injectViewModelFactory(instance, developmentReviewEditViewModelFactoryProvider.get());
      return instance;
    }

    private DocumentDetailsActivity injectDocumentDetailsActivity2(
        DocumentDetailsActivity instance) {
      DocumentDetailsActivity_MembersInjector.injectViewModelFactory(instance, documentDetailsViewModelFactoryProvider.get());
      return instance;
    }

    private FormHostActivity injectFormHostActivity2(FormHostActivity instance) {
      FormHostActivity_MembersInjector.injectFormHostViewModelFactory(instance, formHostViewModelFactoryProvider.get());
      return instance;
    }

    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      ProfileActivity_MembersInjector.injectViewModelFactory(instance, profileViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * One provider class serves many bindings. Instances carry all three component levels, so a
     * binding can be resolved against any of them.
     *
     * Maps a numeric id to one assisted factory. The cast to T is unchecked, so each id must be
     * requested with its matching factory type. A mismatch fails with ClassCastException where the
     * caller uses the result, not here.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * The only field that tells apart two instances built over the same three components.
       *
       * Fixed at construction. Valid values are 0 to 6; any other value reaches the default
       * branch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      /**
       * Returns a factory whose create() builds the view model. The activity-level factories read
       * only singleton providers and activityCImpl helpers.
       */
      @Override
      public T get() {
        switch (id) {
          // The dispatcher comes from the caller; the other five arguments are cached singletons,
          // so every LoginViewModel shares one login requester, token requester, OAuth config
          // requester and analytics manager.
          case 0:
          return (T) new LoginViewModelFactory() {
            @Override
            public LoginViewModel create(CoroutineDispatcher dispatcher) {
              return new LoginViewModel(singletonCImpl.getStringResourcesUtilProvider.get(), singletonCImpl.getLoginRequesterProvider.get(), singletonCImpl.getTokenLoginRequesterProvider.get(), dispatcher, singletonCImpl.getOauthConfigRequesterProvider.get(), singletonCImpl.analyticsManagerProvider.get());}
          };

          // Needs nothing from the graph: both constructor arguments come from create().
          case 1:
          return (T) new ServerSelectionSharedViewModelFactory() {
            @Override
            public ServerSelectionSharedViewModel create(String current,
                List<String> knownServers) {
              return new ServerSelectionSharedViewModel(current, knownServers);}
          };

          // clientPushClient is supplied by the caller; the three chat use cases are built fresh
          // from this activity component.
          case 2:
          return (T) new ChannelListViewModelFactory() {
            @Override
            public ChannelListViewModel create(KMLChatPushClient clientPushClient) {
              return new ChannelListViewModel(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getKmlChatClientProvider.get(), activityCImpl.getChatTokenUseCase(), activityCImpl.getChannelListUseCase(), activityCImpl.getAllConversationsLastFailedMessageUseCase(), clientPushClient);}
          };

          // playerId and developmentReviewId come first; getDevelopmentReviewUseCase() rebuilds
          // the section-group tree for each view model.
          case 3:
          return (T) new DevelopmentReviewEditViewModelFactory() {
            @Override
            public DevelopmentReviewEditViewModel create(long playerId, long developmentReviewId) {
              return new DevelopmentReviewEditViewModel(playerId, developmentReviewId, activityCImpl.getDevelopmentReviewUseCase(), activityCImpl.updateDevelopmentReviewUseCase(), activityCImpl.getKalturaTokenUseCase());}
          };

          // documentId plus a new document details use case from this activity component.
          case 4:
          return (T) new DocumentDetailsViewModelFactory() {
            @Override
            public DocumentDetailsViewModel create(long documentId) {
              return new DocumentDetailsViewModel(documentId, activityCImpl.getDocumentDetailsUseCase());}
          };

          // Mixes a new CurrentTimeProvider, two cached singletons (the worker helper and the
          // navigation-roots use case) and two fresh activity helpers, followed by the caller's
          // arguments and dispatcher.
          case 5:
          return (T) new FormHostViewModelFactory() {
            @Override
            public FormHostViewModel create(FormHostArgs formHostArgs,
                CoroutineDispatcher dispatcher) {
              return new FormHostViewModel(new CurrentTimeProvider(), singletonCImpl.getWorkerHelperProvider.get(), activityCImpl.formPostWorkerUseCase(), singletonCImpl.getGetFormNavigationRootUseCaseProvider.get(), activityCImpl.getUpdatedStateMenuCountUseCase(), formHostArgs, dispatcher);}
          };

          // userId leads; four profile use cases follow, three of them over the shared squad
          // manager.
          case 6:
          return (T) new ProfileViewModelFactory() {
            @Override
            public ProfileViewModel create(int userId) {
              return new ProfileViewModel(userId, activityCImpl.getProfileDetailsUseCase(), activityCImpl.setAvatarURLUseCase(), activityCImpl.getSquadsUseCase(), activityCImpl.setActiveSquadUseCase());}
          };

          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Holds the fully qualified class names used as keys in getViewModelKeys(); LazyClassKeyMap
     * matches a Class against them by name when the map is read.
     */
    private static final class LazyClassKeyProvider {
      /**
       * Each string must equal the class's name exactly. A typo would leave that view model
       * without a matching key, and the compiler would not flag it.
       */
      static String com_talsatec_athlete_common_privacypolicy_PrivacyPolicyViewModel = "com.talsatec.athlete.common.privacypolicy.PrivacyPolicyViewModel";

      static String com_talsatec_athlete_entry_EntryViewModel = "com.talsatec.athlete.entry.EntryViewModel";

      static String com_talsatec_athlete_forms_viewmodel_FormsListViewModel = "com.talsatec.athlete.forms.viewmodel.FormsListViewModel";

      static String com_talsatec_athlete_home_viewmodel_HomeViewModel = "com.talsatec.athlete.home.viewmodel.HomeViewModel";

      static String com_talsatec_athlete_home_viewmodel_MoreViewModel = "com.talsatec.athlete.home.viewmodel.MoreViewModel";

      static String com_talsatec_athlete_viewmodel_IntegrationsViewModel = "com.talsatec.athlete.viewmodel.IntegrationsViewModel";

      static String com_talsatec_athlete_viewmodel_RemindersListViewModel = "com.talsatec.athlete.viewmodel.RemindersListViewModel";

      static String com_talsatec_athlete_viewmodel_WellBeingQuestionnaireViewModel = "com.talsatec.athlete.viewmodel.WellBeingQuestionnaireViewModel";

      static String com_talsatec_chat_viewmodel_AddParticipantsViewModel = "com.talsatec.chat.viewmodel.AddParticipantsViewModel";

      static String com_talsatec_chat_viewmodel_ConversationSettingsViewModel = "com.talsatec.chat.viewmodel.ConversationSettingsViewModel";

      static String com_talsatec_chat_viewmodel_MessageInformationViewModel = "com.talsatec.chat.viewmodel.MessageInformationViewModel";

      static String com_talsatec_feature_developmentreview_viewmodel_DevelopmentReviewTypeViewModel = "com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewTypeViewModel";

      static String com_talsatec_feature_documents_viewmodel_DocumentSearchViewModel = "com.talsatec.feature.documents.viewmodel.DocumentSearchViewModel";

      static String com_talsatec_feature_forms_playground_db_TestFormDbViewModel = "com.talsatec.feature.forms.playground.db.TestFormDbViewModel";

      static String com_talsatec_feature_reports_viewmodel_ReportListViewModel = "com.talsatec.feature.reports.viewmodel.ReportListViewModel";

      static String com_talsatec_feature_sharing_viewmodel_SharingViewModel = "com.talsatec.feature.sharing.viewmodel.SharingViewModel";

      PrivacyPolicyViewModel com_talsatec_athlete_common_privacypolicy_PrivacyPolicyViewModel2;

      EntryViewModel com_talsatec_athlete_entry_EntryViewModel2;

      FormsListViewModel com_talsatec_athlete_forms_viewmodel_FormsListViewModel2;

      HomeViewModel com_talsatec_athlete_home_viewmodel_HomeViewModel2;

      MoreViewModel com_talsatec_athlete_home_viewmodel_MoreViewModel2;

      IntegrationsViewModel com_talsatec_athlete_viewmodel_IntegrationsViewModel2;

      RemindersListViewModel com_talsatec_athlete_viewmodel_RemindersListViewModel2;

      WellBeingQuestionnaireViewModel com_talsatec_athlete_viewmodel_WellBeingQuestionnaireViewModel2;

      AddParticipantsViewModel com_talsatec_chat_viewmodel_AddParticipantsViewModel2;

      ConversationSettingsViewModel com_talsatec_chat_viewmodel_ConversationSettingsViewModel2;

      MessageInformationViewModel com_talsatec_chat_viewmodel_MessageInformationViewModel2;

      DevelopmentReviewTypeViewModel com_talsatec_feature_developmentreview_viewmodel_DevelopmentReviewTypeViewModel2;

      DocumentSearchViewModel com_talsatec_feature_documents_viewmodel_DocumentSearchViewModel2;

      TestFormDbViewModel com_talsatec_feature_forms_playground_db_TestFormDbViewModel2;

      ReportListViewModel com_talsatec_feature_reports_viewmodel_ReportListViewModel2;

      SharingViewModel com_talsatec_feature_sharing_viewmodel_SharingViewModel2;
    }
  }

  /**
   * One component per view model. Plain view models come from uncached SwitchingProviders,
   * assisted ones from factory providers cached with SingleCheck, and the two maps below expose
   * both to Hilt by class name.
   */
  private static final class ViewModelCImpl extends AthleteApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * SingleCheck-wrapped in initialize, giving one factory object per ViewModelCImpl.
     */
    private Provider<AddParticipantsViewModelFactory> addParticipantsViewModelFactoryProvider;

    private Provider<ConversationSettingsViewModelFactory> conversationSettingsViewModelFactoryProvider;

    /**
     * Not wrapped, so each get() constructs a new DevelopmentReviewTypeViewModel and a new use
     * case.
     */
    private Provider<DevelopmentReviewTypeViewModel> developmentReviewTypeViewModelProvider;

    private Provider<DocumentSearchViewModel> documentSearchViewModelProvider;

    private Provider<EntryViewModel> entryViewModelProvider;

    private Provider<FormsListViewModelFactory> formsListViewModelFactoryProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<IntegrationsViewModel> integrationsViewModelProvider;

    private Provider<MessageInformationViewModel> messageInformationViewModelProvider;

    private Provider<MoreViewModel> moreViewModelProvider;

    private Provider<PrivacyPolicyViewModel> privacyPolicyViewModelProvider;

    private Provider<RemindersListViewModel> remindersListViewModelProvider;

    private Provider<ReportListViewModel> reportListViewModelProvider;

    private Provider<SharingViewModel> sharingViewModelProvider;

    private Provider<TestFormDbViewModel> testFormDbViewModelProvider;

    private Provider<WellBeingQuestionnaireViewModel.WellBeingQuestionnaireViewModelFactory> wellBeingQuestionnaireViewModelFactoryProvider;

    /**
     * Parents are stored first; the SavedStateHandle and lifecycle go straight to initialize.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Several helpers below duplicate ones in FragmentCImpl and ActivityCImpl, such as
     * getTeamsUseCase() and getDocumentDetailsUseCase(). Each component keeps its own copy, and
     * each call builds new objects.
     */
    private GetDevelopmentReviewTypesUseCase getDevelopmentReviewTypesUseCase() {
      return new GetDevelopmentReviewTypesUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindDevelopmentReviewStoreProvider.get());
    }

    /**
     * Search history reads the SearchDatabaseController, binding 94, which the video search path
     * also uses.
     */
    private GetSearchHistoryUseCase getSearchHistoryUseCase() {
      return new GetSearchHistoryUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getSearchDatabaseControllerProvider.get());
    }

    /**
     * Document suggestions come from the cached documents store alone.
     */
    private GetDocumentSearchSuggestionsUseCase getDocumentSearchSuggestionsUseCase() {
      return new GetDocumentSearchSuggestionsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindDocumentsStoreProvider.get());
    }

    private IsDocumentReadUseCase isDocumentReadUseCase() {
      return new IsDocumentReadUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getReadDatabaseControllerProvider.get());
    }

    /**
     * Takes six collaborators, including its own isDocumentReadUseCase(); the search database is
     * shared with video search.
     */
    private PerformDocumentSearchUseCase performDocumentSearchUseCase() {
      return new PerformDocumentSearchUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getSearchDatabaseControllerProvider.get(), new CurrentTimeProvider(), singletonCImpl.bindDocumentsStoreProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get(), isDocumentReadUseCase());
    }

    private GetDocumentFileUseCase getDocumentFileUseCase() {
      return new GetDocumentFileUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindDocumentsStoreProvider.get());
    }

    private GetFileContentUriFromFileUseCase getFileContentUriFromFileUseCase() {
      return new GetFileContentUriFromFileUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getFileProviderInfoProvider.get());
    }

    private GetDocumentDetailsUseCase getDocumentDetailsUseCase() {
      return new GetDocumentDetailsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindDocumentsStoreProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get(), isDocumentReadUseCase(), getDocumentFileUseCase(), getFileContentUriFromFileUseCase());
    }

    private ShareFileToExternalAppUseCase shareFileToExternalAppUseCase() {
      return new ShareFileToExternalAppUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    /**
     * The first of EntryViewModel's three use cases: user lookup, session refresh and SSO token,
     * all over cached singletons.
     */
    private GetUserUseCase getUserUseCase() {
      return new GetUserUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getUserManagerProvider.get());
    }

    /**
     * Needs both UserManager and SessionManager; constructing SessionManager builds a LogoutHelper
     * the first time it is requested.
     */
    private RefreshSessionUseCase refreshSessionUseCase() {
      return new RefreshSessionUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getUserManagerProvider.get(), singletonCImpl.sessionManagerProvider.get());
    }

    /**
     * Reads the cached SSO token store, binding 95.
     */
    private GetSSOTokenUseCase getSSOTokenUseCase() {
      return new GetSSOTokenUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getSSOTokenStoreProvider.get());
    }

    /**
     * No dispatcher: it only wraps the cached AthleteDataProvider, which binding 73 derives from
     * UserManager.
     */
    private GetAthleteDetailsUseCase getAthleteDetailsUseCase() {
      return new GetAthleteDetailsUseCase(singletonCImpl.provideAthleteDataProvider.get());
    }

    private GetProfileDetailsUseCase getProfileDetailsUseCase() {
      return new GetProfileDetailsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.athleteProfileStore(), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    /**
     * athleteFormsStore() is uncached, so the pending-count and forms-list paths each get their
     * own AthleteFormsStore.
     */
    private GetPendingFormsSizeUseCase getPendingFormsSizeUseCase() {
      return new GetPendingFormsSizeUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.athleteFormsStore());
    }

    private GetTeamsUseCase getTeamsUseCase() {
      return new GetTeamsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindTsoUserStoreProvider.get());
    }

    private GetFavouritesUseCase getFavouritesUseCase() {
      return new GetFavouritesUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getVideosDatabaseControllerProvider.get());
    }

    private GetDownloadedMetadataUseCase getDownloadedMetadataUseCase() {
      return new GetDownloadedMetadataUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getVideosDatabaseControllerProvider.get());
    }

    private GetDownloadedVideosUseCase getDownloadedVideosUseCase() {
      return new GetDownloadedVideosUseCase(singletonCImpl.providesIoDispatcherProvider.get(), getDownloadedMetadataUseCase(), singletonCImpl.getVideoDownloadControllerProvider.get());
    }

    private IsFavouriteUseCase isFavouriteUseCase() {
      return new IsFavouriteUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getVideosDatabaseControllerProvider.get());
    }

    /**
     * The same nine-argument build as the fragment version; HomeViewModel is its only caller in
     * this component.
     */
    private GetVideosUseCase getVideosUseCase() {
      return new GetVideosUseCase(singletonCImpl.providesIoDispatcherProvider.get(), getFavouritesUseCase(), getDownloadedVideosUseCase(), getDownloadedMetadataUseCase(), isFavouriteUseCase(), singletonCImpl.bindVideoStoreProvider.get(), singletonCImpl.bindTsoUserStoreProvider.get(), new CurrentTimeProvider(), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    /**
     * Reads both calendar stores and the squad manager. Unlike GetCalendarEventsUseCase, which is
     * cached as binding 83, this one is built per call.
     */
    private GetTodayCalendarEventsUseCase getTodayCalendarEventsUseCase() {
      return new GetTodayCalendarEventsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindCalendarGraphQLStoreProvider.get(), singletonCImpl.bindTsoCalendarStoreProvider.get(), singletonCImpl.bindSquadManagerProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    private MessageDateFormatter messageDateFormatter() {
      return new MessageDateFormatter(singletonCImpl.getStringResourcesUtilProvider.get());
    }

    private GetChannelListUseCase getChannelListUseCase() {
      return new GetChannelListUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.channelListStoreProvider.get(), singletonCImpl.bindChatClientStoreProvider.get(), messageDateFormatter());
    }

    /**
     * Wraps a new channel-list use case; HomeViewModel is the caller.
     */
    private GetUserLatestMessageUseCase getUserLatestMessageUseCase() {
      return new GetUserLatestMessageUseCase(getChannelListUseCase());
    }

    private GetChatTokenUseCase getChatTokenUseCase() {
      return new GetChatTokenUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.chatTokenStoreProvider.get(), singletonCImpl.getChatTokenManagerProvider.get());
    }

    /**
     * Built from NetworkHelper, the KML chat client and a fresh GetChatTokenUseCase; HomeViewModel
     * also receives the same chat client directly.
     */
    private ChatLoginUseCase chatLoginUseCase() {
      return new ChatLoginUseCase(singletonCImpl.getNetworkHelperProvider.get(), singletonCImpl.getKmlChatClientProvider.get(), getChatTokenUseCase());
    }

    /**
     * Wraps the cached ILogoutHelper from binding 97, which holds the LogoutHelper made when that
     * binding was first built.
     */
    private LogoutUseCase logoutUseCase() {
      return new LogoutUseCase(singletonCImpl.getCommonLogoutHelperImplProvider.get());
    }

    /**
     * The get, remove and redirect-url integration helpers share IIntegrationsStore, binding 98;
     * only this one also reads UserManager.
     */
    private GetIntegrationsUseCase getIntegrationsUseCase() {
      return new GetIntegrationsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindIntegrationsStoreProvider.get(), singletonCImpl.getUserManagerProvider.get());
    }

    private RemoveIntegrationUseCase removeIntegrationUseCase() {
      return new RemoveIntegrationUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindIntegrationsStoreProvider.get());
    }

    private GetIntegrationRedirectUrlUseCase getIntegrationRedirectUrlUseCase() {
      return new GetIntegrationRedirectUrlUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindIntegrationsStoreProvider.get());
    }

    private ParseMessageInfoListUseCase parseMessageInfoListUseCase() {
      return new ParseMessageInfoListUseCase(singletonCImpl.providesDefaultDispatcherProvider.get());
    }

    private GetConversationParticipantsUseCase getConversationParticipantsUseCase() {
      return new GetConversationParticipantsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get(), singletonCImpl.bindChatParticipantStoreProvider.get());
    }

    /**
     * Reminders come from the app database, with the Application passed in as well.
     */
    private GetRemindersListUseCase getRemindersListUseCase() {
      return new GetRemindersListUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getAppDatabaseControllerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private GetReportListUseCase getReportListUseCase() {
      return new GetReportListUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.reportsStore());
    }

    private GetNewParticipantsUseCase getNewParticipantsUseCase() {
      return new GetNewParticipantsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get(), singletonCImpl.bindChatParticipantStoreProvider.get());
    }

    private GetSquadGroupListUseCase getSquadGroupListUseCase() {
      return new GetSquadGroupListUseCase(singletonCImpl.providesDefaultDispatcherProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    private IsUserChannelAdminUseCase isUserChannelAdminUseCase() {
      return new IsUserChannelAdminUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get(), singletonCImpl.providesUserTypeManagerProvider.get());
    }

    private AssignAdminsUseCase assignAdminsUseCase() {
      return new AssignAdminsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindChatParticipantStoreProvider.get());
    }

    private MakeUserAsAdminUseCase makeUserAsAdminUseCase() {
      return new MakeUserAsAdminUseCase(singletonCImpl.providesIoDispatcherProvider.get(), isUserChannelAdminUseCase(), assignAdminsUseCase(), singletonCImpl.providesUserTypeManagerProvider.get());
    }

    /**
     * The same tree as FragmentCImpl.addParticipantsUseCase(): four objects per call around shared
     * stores and Gson.
     */
    private AddParticipantsUseCase addParticipantsUseCase() {
      return new AddParticipantsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get(), makeUserAsAdminUseCase(), singletonCImpl.bindChatParticipantStoreProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get(), singletonCImpl.getGsonProvider.get());
    }

    private SearchMemberInAllGroupsUseCase searchMemberInAllGroupsUseCase() {
      return new SearchMemberInAllGroupsUseCase(singletonCImpl.providesDefaultDispatcherProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    private SaveSelectedFilteredUserUseCase saveSelectedFilteredUserUseCase() {
      return new SaveSelectedFilteredUserUseCase(singletonCImpl.providesDefaultDispatcherProvider.get());
    }

    private GetConversationUseCase getConversationUseCase() {
      return new GetConversationUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get());
    }

    /**
     * Both notification helpers build their own GetConversationUseCase, so a
     * ConversationSettingsViewModel holds two.
     */
    private IsConversationNotificationsEnabledUseCase isConversationNotificationsEnabledUseCase(
        ) {
      return new IsConversationNotificationsEnabledUseCase(singletonCImpl.providesIoDispatcherProvider.get(), getConversationUseCase());
    }

    private GetFormsListUseCase getFormsListUseCase() {
      return new GetFormsListUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.athleteFormsStore());
    }

    /**
     * Delete, exit and remove-participant each nest makeUserAsAdminUseCase(). With
     * assignAdminsUseCase() also passed separately, ConversationSettingsViewModel ends up with
     * four AssignAdminsUseCase objects.
     */
    private DeleteConversationUseCase deleteConversationUseCase() {
      return new DeleteConversationUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get(), makeUserAsAdminUseCase());
    }

    private IsConversationAdminUserUseCase isConversationAdminUserUseCase() {
      return new IsConversationAdminUserUseCase(singletonCImpl.providesIoDispatcherProvider.get(), isUserChannelAdminUseCase());
    }

    /**
     * Conversation type is read by three other helpers here, grouping, leave checks and add-member
     * checks, each of which builds its own copy.
     */
    private GetConversationTypeUseCase getConversationTypeUseCase() {
      return new GetConversationTypeUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get());
    }

    private MapKMLUserToConversationUserUseCase mapKMLUserToConversationUserUseCase() {
      return new MapKMLUserToConversationUserUseCase(singletonCImpl.providesIoDispatcherProvider.get(), isUserChannelAdminUseCase());
    }

    /**
     * Combines four helpers; two of them, the admin check and the KML-user mapper, each build
     * their own IsUserChannelAdminUseCase.
     */
    private GetGroupedChannelSettingsParticipantsUseCase getGroupedChannelSettingsParticipantsUseCase(
        ) {
      return new GetGroupedChannelSettingsParticipantsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), isConversationAdminUserUseCase(), getConversationTypeUseCase(), getConversationParticipantsUseCase(), mapKMLUserToConversationUserUseCase());
    }

    private ExitConversationUseCase exitConversationUseCase() {
      return new ExitConversationUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get(), makeUserAsAdminUseCase());
    }

    private CanUserLeaveConversationUseCase canUserLeaveConversationUseCase() {
      return new CanUserLeaveConversationUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get(), singletonCImpl.providesUserTypeManagerProvider.get(), getConversationTypeUseCase());
    }

    /**
     * The only reader of provideLocalChatFeatureFlagsProvider, binding 101, so the
     * LocalFeatureFlagsModule passed to the Builder reaches the graph through this use case alone.
     */
    private IsAddMembersAllowedUseCase isAddMembersAllowedUseCase() {
      return new IsAddMembersAllowedUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.provideLocalChatFeatureFlagsProvider.get(), isConversationAdminUserUseCase(), getConversationTypeUseCase(), singletonCImpl.providesUserTypeManagerProvider.get());
    }

    private RemoveParticipantUseCase removeParticipantUseCase() {
      return new RemoveParticipantUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get(), makeUserAsAdminUseCase());
    }

    private UpdateConversationNotificationsEnabledUseCase updateConversationNotificationsEnabledUseCase(
        ) {
      return new UpdateConversationNotificationsEnabledUseCase(singletonCImpl.providesIoDispatcherProvider.get(), getConversationUseCase());
    }

    /**
     * Questionnaire get and submit share the cached IQuestionnaireStore, binding 102, and the
     * UserManager.
     */
    private GetWellBeingQuestionnaireUseCase getWellBeingQuestionnaireUseCase() {
      return new GetWellBeingQuestionnaireUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindQuestionnaireStoreProvider.get(), singletonCImpl.getUserManagerProvider.get());
    }

    private SubmitQuestionnaireAnswersUseCase submitQuestionnaireAnswersUseCase() {
      return new SubmitQuestionnaireAnswersUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindQuestionnaireStoreProvider.get(), singletonCImpl.getUserManagerProvider.get());
    }

    /**
     * Ids 12 to 15 produce assisted factories and are cached with SingleCheck; ids 0 to 11 produce
     * view models directly and stay unwrapped, so each get() yields a new one.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.addParticipantsViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12));
      this.conversationSettingsViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13));
      this.formsListViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14));
      // No caching wrapper: a second get() builds a second DevelopmentReviewTypeViewModel and use
      // case.
      this.developmentReviewTypeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.documentSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.entryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.integrationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.messageInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.moreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.privacyPolicyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.remindersListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.reportListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.sharingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.testFormDbViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.wellBeingQuestionnaireViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15));
    }

    /**
     * Calls get() on all four factory providers while building the map, so the first call creates
     * all four factories; later calls reuse them through SingleCheck.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // ImmutableMap.of with four key-value pairs; a repeated key would throw
      // IllegalArgumentException when the map is built.
      return LazyClassKeyMap.of(ImmutableMap.of(LazyClassKeyProvider.com_talsatec_chat_viewmodel_AddParticipantsViewModel, addParticipantsViewModelFactoryProvider.get(), LazyClassKeyProvider.com_talsatec_chat_viewmodel_ConversationSettingsViewModel, conversationSettingsViewModelFactoryProvider.get(), LazyClassKeyProvider.com_talsatec_athlete_forms_viewmodel_FormsListViewModel, formsListViewModelFactoryProvider.get(), LazyClassKeyProvider.com_talsatec_athlete_viewmodel_WellBeingQuestionnaireViewModel, wellBeingQuestionnaireViewModelFactoryProvider.get()));
    }

    /**
     * Unlike the assisted map, this one stores the providers themselves, so no view model is
     * constructed until get() is called on a provider taken from the map.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The raw Provider casts bridge the generic mismatch between a provider of a concrete view
      // model and the map's Provider of ViewModel value type.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(12)
          .put(LazyClassKeyProvider.com_talsatec_feature_developmentreview_viewmodel_DevelopmentReviewTypeViewModel, ((Provider) developmentReviewTypeViewModelProvider))
          .put(LazyClassKeyProvider.com_talsatec_feature_documents_viewmodel_DocumentSearchViewModel, ((Provider) documentSearchViewModelProvider))
          .put(LazyClassKeyProvider.com_talsatec_athlete_entry_EntryViewModel, ((Provider) entryViewModelProvider))
          .put(LazyClassKeyProvider.com_talsatec_athlete_home_viewmodel_HomeViewModel, ((Provider) homeViewModelProvider))
          .put(LazyClassKeyProvider.com_talsatec_athlete_viewmodel_IntegrationsViewModel, ((Provider) integrationsViewModelProvider))
          .put(LazyClassKeyProvider.com_talsatec_chat_viewmodel_MessageInformationViewModel, ((Provider) messageInformationViewModelProvider))
          .put(LazyClassKeyProvider.com_talsatec_athlete_home_viewmodel_MoreViewModel, ((Provider) moreViewModelProvider))
          .put(LazyClassKeyProvider.com_talsatec_athlete_common_privacypolicy_PrivacyPolicyViewModel, ((Provider) privacyPolicyViewModelProvider))
          .put(LazyClassKeyProvider.com_talsatec_athlete_viewmodel_RemindersListViewModel, ((Provider) remindersListViewModelProvider))
          .put(LazyClassKeyProvider.com_talsatec_feature_reports_viewmodel_ReportListViewModel, ((Provider) reportListViewModelProvider))
          .put(LazyClassKeyProvider.com_talsatec_feature_sharing_viewmodel_SharingViewModel, ((Provider) sharingViewModelProvider))
          .put(LazyClassKeyProvider.com_talsatec_feature_forms_playground_db_TestFormDbViewModel, ((Provider) testFormDbViewModelProvider)).build());
    }

    /**
     * The same name-string scheme as the activity component's key holder. These strings must match
     * the ActivityCImpl ones exactly for the keys and the providers to line up.
     */
    private static final class LazyClassKeyProvider {
      static String com_talsatec_chat_viewmodel_MessageInformationViewModel = "com.talsatec.chat.viewmodel.MessageInformationViewModel";

      static String com_talsatec_athlete_common_privacypolicy_PrivacyPolicyViewModel = "com.talsatec.athlete.common.privacypolicy.PrivacyPolicyViewModel";

      static String com_talsatec_athlete_forms_viewmodel_FormsListViewModel = "com.talsatec.athlete.forms.viewmodel.FormsListViewModel";

      static String com_talsatec_chat_viewmodel_ConversationSettingsViewModel = "com.talsatec.chat.viewmodel.ConversationSettingsViewModel";

      static String com_talsatec_athlete_viewmodel_WellBeingQuestionnaireViewModel = "com.talsatec.athlete.viewmodel.WellBeingQuestionnaireViewModel";

      static String com_talsatec_athlete_viewmodel_IntegrationsViewModel = "com.talsatec.athlete.viewmodel.IntegrationsViewModel";

      static String com_talsatec_athlete_entry_EntryViewModel = "com.talsatec.athlete.entry.EntryViewModel";

      static String com_talsatec_chat_viewmodel_AddParticipantsViewModel = "com.talsatec.chat.viewmodel.AddParticipantsViewModel";

      static String com_talsatec_athlete_home_viewmodel_HomeViewModel = "com.talsatec.athlete.home.viewmodel.HomeViewModel";

      static String com_talsatec_athlete_home_viewmodel_MoreViewModel = "com.talsatec.athlete.home.viewmodel.MoreViewModel";

      static String com_talsatec_athlete_viewmodel_RemindersListViewModel = "com.talsatec.athlete.viewmodel.RemindersListViewModel";
      static String com_talsatec_feature_developmentreview_viewmodel_DevelopmentReviewTypeViewModel = "com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewTypeViewModel";

      static String com_talsatec_feature_documents_viewmodel_DocumentSearchViewModel = "com.talsatec.feature.documents.viewmodel.DocumentSearchViewModel";

      static String com_talsatec_feature_reports_viewmodel_ReportListViewModel = "com.talsatec.feature.reports.viewmodel.ReportListViewModel";

      static String com_talsatec_feature_sharing_viewmodel_SharingViewModel = "com.talsatec.feature.sharing.viewmodel.SharingViewModel";

      static String com_talsatec_feature_forms_playground_db_TestFormDbViewModel = "com.talsatec.feature.forms.playground.db.TestFormDbViewModel";
    }

    /**
     * Ids 0 to 11 return view models; 12 to 15 return factory objects whose create() builds an
     * assisted view model.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // A single use case, reading the cached DevelopmentReview store.
          case 0: // com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewTypeViewModel
          return (T) new DevelopmentReviewTypeViewModel(viewModelCImpl.getDevelopmentReviewTypesUseCase());

          case 1: // com.talsatec.feature.documents.viewmodel.DocumentSearchViewModel
          return (T) new DocumentSearchViewModel(viewModelCImpl.getSearchHistoryUseCase(), viewModelCImpl.getDocumentSearchSuggestionsUseCase(), viewModelCImpl.performDocumentSearchUseCase(), viewModelCImpl.getDocumentDetailsUseCase(), viewModelCImpl.shareFileToExternalAppUseCase());

          case 2: // com.talsatec.athlete.entry.EntryViewModel
          return (T) new EntryViewModel(viewModelCImpl.getUserUseCase(), viewModelCImpl.refreshSessionUseCase(), viewModelCImpl.getSSOTokenUseCase());

          // Thirteen constructor arguments: nine fresh use cases and four cached singletons
          // (TsoAuthManager, FeatureFlagManager, KMLChatClient and PrivacyPolicyHelper).
          case 3: // com.talsatec.athlete.home.viewmodel.HomeViewModel
          return (T) new HomeViewModel(viewModelCImpl.getAthleteDetailsUseCase(), viewModelCImpl.getProfileDetailsUseCase(), viewModelCImpl.getPendingFormsSizeUseCase(), viewModelCImpl.getTeamsUseCase(), viewModelCImpl.getVideosUseCase(), viewModelCImpl.getTodayCalendarEventsUseCase(), singletonCImpl.tsoAuthManagerProvider.get(), singletonCImpl.getFeatureFlagManagerProvider.get(), viewModelCImpl.getUserLatestMessageUseCase(), viewModelCImpl.chatLoginUseCase(), singletonCImpl.getKmlChatClientProvider.get(), singletonCImpl.getPrivacyPolicyHelperProvider.get(), viewModelCImpl.logoutUseCase());

          case 4: // com.talsatec.athlete.viewmodel.IntegrationsViewModel
          return (T) new IntegrationsViewModel(viewModelCImpl.getIntegrationsUseCase(), viewModelCImpl.removeIntegrationUseCase(), viewModelCImpl.getIntegrationRedirectUrlUseCase());

          // Shares the cached SelectedMessageManager with ConversationViewModel, so both view
          // models see the same manager object.
          case 5: // com.talsatec.chat.viewmodel.MessageInformationViewModel
          return (T) new MessageInformationViewModel(viewModelCImpl.parseMessageInfoListUseCase(), viewModelCImpl.getConversationParticipantsUseCase(), singletonCImpl.selectedMessageManagerProvider.get());

          case 6: // com.talsatec.athlete.home.viewmodel.MoreViewModel
          return (T) new MoreViewModel(singletonCImpl.getFeatureFlagManagerProvider.get());

          case 7: // com.talsatec.athlete.common.privacypolicy.PrivacyPolicyViewModel
          return (T) new PrivacyPolicyViewModel(singletonCImpl.getPrivacyPolicyHelperProvider.get(), singletonCImpl.providesIoDispatcherProvider.get());

          case 8: // com.talsatec.athlete.viewmodel.RemindersListViewModel
          return (T) new RemindersListViewModel(viewModelCImpl.getRemindersListUseCase());

          case 9: // com.talsatec.feature.reports.viewmodel.ReportListViewModel
          return (T) new ReportListViewModel(viewModelCImpl.getReportListUseCase());

          // SharingStore has no interface-typed bind provider; the concrete cached store is passed
          // in.
          case 10: // com.talsatec.feature.sharing.viewmodel.SharingViewModel
          return (T) new SharingViewModel(singletonCImpl.sharingStoreProvider.get(), singletonCImpl.providesIoDispatcherProvider.get());

          // This view model reads the shared FormDatabaseController directly.
          case 11: // com.talsatec.feature.forms.playground.db.TestFormDbViewModel
          return (T) new TestFormDbViewModel(singletonCImpl.getFormDatabaseControllerProvider.get());

          // orgId is a String here, unlike the int orgId in the fragment-level chat factories.
          case 12: // com.talsatec.chat.viewmodel.AddParticipantsViewModelFactory
          return (T) new AddParticipantsViewModelFactory() {
            @Override
            public AddParticipantsViewModel create(String orgId, String conversationSid,
                String userId) {
              return new AddParticipantsViewModel(viewModelCImpl.getNewParticipantsUseCase(), viewModelCImpl.getSquadGroupListUseCase(), viewModelCImpl.addParticipantsUseCase(), viewModelCImpl.searchMemberInAllGroupsUseCase(), viewModelCImpl.saveSelectedFilteredUserUseCase(), orgId, conversationSid, userId);}
          };

          // headerTitle, conversationSid, orgId and userId come first, then string resources and
          // ten use cases.
          case 13: // com.talsatec.chat.viewmodel.ConversationSettingsViewModelFactory
          return (T) new ConversationSettingsViewModelFactory() {
            @Override
            public ConversationSettingsViewModel create(String headerTitle, String conversationSid,
                String orgId, String userId) {
              return new ConversationSettingsViewModel(headerTitle, conversationSid, orgId, userId, singletonCImpl.getStringResourcesUtilProvider.get(), viewModelCImpl.isConversationNotificationsEnabledUseCase(), viewModelCImpl.updateConversationNotificationsEnabledUseCase(), viewModelCImpl.deleteConversationUseCase(), viewModelCImpl.getGroupedChannelSettingsParticipantsUseCase(), viewModelCImpl.exitConversationUseCase(), viewModelCImpl.canUserLeaveConversationUseCase(), viewModelCImpl.assignAdminsUseCase(), viewModelCImpl.isAddMembersAllowedUseCase(), viewModelCImpl.removeParticipantUseCase(), viewModelCImpl.isConversationAdminUserUseCase());}
          };

          // tabIndex comes last; the launch-form handler is cached binding 50, shared with
          // MainNavBarHostActivity.
          case 14: // com.talsatec.athlete.forms.viewmodel.FormsListViewModelFactory
          return (T) new FormsListViewModelFactory() {
            @Override
            public FormsListViewModel create(int tabIndex) {
              return new FormsListViewModel(viewModelCImpl.getFormsListUseCase(), singletonCImpl.bindLaunchFormHandlerProvider.get(), tabIndex);}
          };

          // The factory interface is nested in WellBeingQuestionnaireViewModel; formTemplateId
          // leads the constructor arguments.
          case 15: // com.talsatec.athlete.viewmodel.WellBeingQuestionnaireViewModel.WellBeingQuestionnaireViewModelFactory
          return (T) new WellBeingQuestionnaireViewModel.WellBeingQuestionnaireViewModelFactory() {
            @Override
            public WellBeingQuestionnaireViewModel create(int formTemplateId) {
              return new WellBeingQuestionnaireViewModel(formTemplateId, viewModelCImpl.getWellBeingQuestionnaireUseCase(), viewModelCImpl.submitQuestionnaireAnswersUseCase());}
          };

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Hilt's retained component for one activity, which outlives configuration changes. It owns the
   * retained lifecycle binding and creates an ActivityCBuilder for each activity instance.
   */
  private static final class ActivityRetainedCImpl extends AthleteApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck-wrapped, so getActivityRetainedLifecycle() returns one object for the life of
     * this component.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, 0));
    }

    /**
     * Every activity builder made here shares this retained component as its parent.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only the activity retained lifecycle binding (id 0) is provided here
        if (id != 0) {
          throw new AssertionError(id);
        }
        // The lifecycle comes from the Hilt LifecycleModule factory with no arguments; caching
        // happens in the DoubleCheck wrapper, not here.
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Service-level component; its one injector fills AthleteNotificationReceiver.
   */
  private static final class ServiceCImpl extends AthleteApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * A new NotificationHelper per injection, wrapping the cached FeatureFlagManager.
     */
    private NotificationHelper notificationHelper() {
      return new NotificationHelper(singletonCImpl.getFeatureFlagManagerProvider.get());
    }

    @Override
    public void injectAthleteNotificationReceiver(AthleteNotificationReceiver athleteNotificationReceiver) {
      injectAthleteNotificationReceiver2(athleteNotificationReceiver);
    }

    /**
     * Three members: a new NotificationHelper, the shared KML chat client and the shared
     * UserManager.
     */
    private AthleteNotificationReceiver injectAthleteNotificationReceiver2(
        AthleteNotificationReceiver instance) {
      AthleteNotificationReceiver_MembersInjector.injectNotificationHelper(instance, notificationHelper());
      AthleteNotificationReceiver_MembersInjector.injectKmlChatClient(instance, singletonCImpl.getKmlChatClientProvider.get());
      AthleteNotificationReceiver_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      return instance;
    }
  }

  /**
   * Application-wide component. Each Provider field below supplies one dependency. Each private
   * helper method builds a new object on every call. Only what comes back from a Provider field's
   * get() can be shared between callers.
   *
   * Provider setup is spread over four methods that must run in order, because initialize4 depends
   * on a field set in initialize3. None of them may trigger a get() while setup is still in
   * progress.
   *
   * Holds one Provider per binding and the application context module. Providers read these fields
   * lazily, so every field a binding touches must be assigned before that binding's get() runs.
   * The order the fields are assigned in does not matter.
   *
   * Singleton-level component. Its providers supply the dispatchers, stores and managers that the
   * service and fragment components below read through singletonCImpl.
   */
  private static final class SingletonCImpl extends AthleteApplication_HiltComponents.SingletonC {
    /**
     * Kept from the Builder so helper methods and bindings can call the module's factory methods
     * for the Application or Context at any time.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Read only by binding 101 in get1(); the Builder guarantees it is non-null.
     */
    private final LocalFeatureFlagsModule localFeatureFlagsModule;

    /**
     * Self-reference kept as a field so code inside this class can pass the component around
     * without using "this".
     *
     * Every SwitchingProvider receives this component so that, at get() time, it can reach the
     * other providers held in these fields.
     *
     * Passed to every provider and child builder so they all read dependencies from this one
     * component's fields.
     *
     * Self-reference, so nested provider code reaches the graph through a single field name.
     *
     * Self reference, so nested providers and child components receive this component through the
     * same field name they use elsewhere.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Provider fields are declared alphabetically, while the initialize methods assign them in a
     * different order.
     */
    private Provider<AnalyticsManager> analyticsManagerProvider;

    /**
     * The concrete provider stays unwrapped; FormPostHelper reads the store through
     * bindAthleteStoreProvider instead.
     */
    private Provider<AthleteStore> athleteStoreProvider;

    private Provider<AwsStore> awsStoreProvider;

    /**
     * Interface-typed binding backed by athleteStoreProvider. Requests for IAthleteStore share one
     * cached instance; requests through the concrete provider do not.
     *
     * Several fields are typed by interface (IAthleteStore, ICalendarGraphQLStore,
     * IChatClientStore, ITsoCalendarStore, IUserTypeManager). Consumers depend on the interface,
     * so the concrete class can change without touching them.
     */
    private Provider<IAthleteStore> bindAthleteStoreProvider;

    private Provider<IAwsStore> bindAwsStoreProvider;

    private Provider<ICalendarGraphQLStore> bindCalendarGraphQLStoreProvider;

    /**
     * Cached IChatClientStore, binding 35. ChannelListStore, ConversationStore,
     * GetChannelListUseCase and LogoutHelper all receive this same object.
     */
    private Provider<IChatClientStore> bindChatClientStoreProvider;

    private Provider<IChatCreationStore> bindChatCreationStoreProvider;

    private Provider<IChatFileProvider> bindChatFileProvider;

    private Provider<IChatParticipantStore> bindChatParticipantStoreProvider;

    private Provider<IConversationStore> bindConversationStoreProvider;

    private Provider<IDevelopmentReviewStore> bindDevelopmentReviewStoreProvider;

    private Provider<IDocumentsStore> bindDocumentsStoreProvider;

    private Provider<GetCalendarEventsUseCase> bindGetCalendarEventsUseCaseProvider;

    private Provider<GetDataSourceChoicesUseCase> bindGetDataSourceChoicesUseCaseProvider;

    private Provider<IIntegrationsStore> bindIntegrationsStoreProvider;

    private Provider<ILaunchFormHandler> bindLaunchFormHandlerProvider;

    private Provider<IMoreNavigation> bindMoreNavigationProvider;

    private Provider<IQuestionnaireStore> bindQuestionnaireStoreProvider;

    private Provider<ISettingsNavigation> bindSettingsNavigationProvider;

    private Provider<ISquadManager> bindSquadManagerProvider;

    private Provider<ITsoCalendarStore> bindTsoCalendarStoreProvider;

    private Provider<ITsoUserStore> bindTsoUserStoreProvider;

    private Provider<IVideoStore> bindVideoStoreProvider;

    private Provider<CalendarGraphQLStore> calendarGraphQLStoreProvider;

    private Provider<ChannelListStore> channelListStoreProvider;

    private Provider<ChatClientStore> chatClientStoreProvider;

    private Provider<ChatCreationStore> chatCreationStoreProvider;

    private Provider<ChatFileProvider> chatFileProvider;

    private Provider<ChatParticipantStore> chatParticipantStoreProvider;

    private Provider<ChatTokenStore> chatTokenStoreProvider;

    private Provider<ConversationStore> conversationStoreProvider;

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

    /**
     * Preferences DataStore built from the Context and its own coroutine scope;
     * IAppSettingsDataStore, binding 7, wraps it.
     */
    private Provider<DataStore<Preferences>> getAppSettingsPrefsDataStoreProvider;

    private Provider<AwsApi> getAwsApiProvider;

    private Provider<ChatParticipantManager> getChatParticipantManagerProvider;

    private Provider<ChatTokenManager> getChatTokenManagerProvider;

    private Provider<ILogoutHelper> getCommonLogoutHelperImplProvider;

    /**
     * A coroutine context handed to FormsStore alone.
     */
    private Provider<CoroutineContext> getCoroutineContextProvider;

    private Provider<CoroutineDispatcher> getCoroutineDispatcherProvider;

    private Provider<CountryHelper> getCountryHelperProvider;

    private Provider<CoroutineScope> getDataStoreCoroutineScopeProvider;

    private Provider<DevelopmentReviewApiCreator> getDevelopmentReviewApiCreatorProvider;

    /**
     * Keyed by TsoAuth: its factory receives the cached TsoAuthManager, as do the user, documents,
     * calendar and videos API providers below.
     */
    private Provider<ApiProvider<DevelopmentReviewApi, TsoAuth>> getDevelopmentReviewApiProvider;

    private Provider<DisplayGameOrTrainingUtil> getDisplayGameOrTrainingUtilProvider;

    private Provider<DownloadManager> getDownloadManagerProvider;

    private Provider<FailedMessageDatabaseController> getFailedMessageDatabaseControllerProvider;

    private Provider<FeatureFlagManager> getFeatureFlagManagerProvider;

    private Provider<DocumentsFileProviderInfo> getFileProviderInfoProvider;

    private Provider<FormDatabaseController> getFormDatabaseControllerProvider;

    private Provider<GetFormNavigationRootsUseCase> getGetFormNavigationRootUseCaseProvider;

    private Provider<Gson> getGsonProvider;

    /**
     * Keyed by User, unlike getLogInKitmanApiProvider, which is keyed by String. Both wrap
     * TalsaTecAPI, and the second type argument is the only thing that tells the two bindings
     * apart.
     */
    private Provider<ApiProvider<TalsaTecAPI, User>> getIntegrationsApiProvider;

    private Provider<KMLMediaUtils> getKMLMediaUtilsProvider;

    private Provider<KMLChatClient> getKmlChatClientProvider;

    private Provider<LogInKitmanApiCreator> getLogInKitmanApiCreatorProvider;

    /**
     * Shared by LoginStore, SsoTokenLoginStore and OauthConfigRetrievalStore, so all three login
     * stores use one API provider.
     */
    private Provider<ApiProvider<TalsaTecAPI, String>> getLogInKitmanApiProvider;

    private Provider<ILoginRequester> getLoginRequesterProvider;

    private Provider<IMixPanelAnalytics> getMixPanelAnalyticsProvider;

    private Provider<NetworkHelper> getNetworkHelperProvider;

    private Provider<NetworkUrlController> getNetworkUrlControllerProvider;

    private Provider<IOauthConfigRequester> getOauthConfigRequesterProvider;

    private Provider<OverviewMappingManager> getOverviewMappingManagerProvider;

    private Provider<PrivacyPolicyHelper> getPrivacyPolicyHelperProvider;

    private Provider<ReadStatusDatabaseController> getReadDatabaseControllerProvider;

    private Provider<SsoTokenStore> getSSOTokenStoreProvider;

    private Provider<SearchDatabaseController> getSearchDatabaseControllerProvider;

    private Provider<SectionStateMappingManager> getSectionStateMappingManagerProvider;

    private Provider<SenderDataManager> getSenderDataManagerProvider;

    private Provider<StringResourcesUtil> getStringResourcesUtilProvider;

    private Provider<ISsoTokenLoginRequester> getTokenLoginRequesterProvider;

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

    private Provider<VideoDownloadController> getVideoDownloadControllerProvider;

    private Provider<VideosDatabaseController> getVideosDatabaseControllerProvider;

    private Provider<IViewFirebaseAnalytics> getViewFirebaseAnalyticsProvider;

    private Provider<WorkManager> getWorkManagerProvider;

    private Provider<WorkerHelper> getWorkerHelperProvider;

    private Provider<IntegrationsStore> integrationsStoreProvider;

    private Provider<LaunchFormHandler> launchFormHandlerProvider;

    private Provider<LoginStore> loginStoreProvider;

    private Provider<MediaCache> mediaCacheProvider;

    private Provider<MessageTimestampHelper> messageTimestampHelperProvider;

    private Provider<MoreNavigation> moreNavigationProvider;

    private Provider<OauthConfigRetrievalStore> oauthConfigRetrievalStoreProvider;

    private Provider<AthleteDataProvider> provideAthleteDataProvider;

    private Provider<LocalChatFeatureFlags> provideLocalChatFeatureFlagsProvider;

    private Provider<IUserBoxSubjectProvider> provideUserBoxProvider;

    private Provider<CoroutineDispatcher> providesDefaultDispatcherProvider;

    /**
     * Second default dispatcher, from the feature common module, binding 89. It is cached
     * separately from providesDefaultDispatcherProvider, so the two may hold different objects.
     */
    private Provider<CoroutineDispatcher> providesDefaultDispatcherProvider2;

    /**
     * IO dispatcher, binding 1. It is read by almost every store and use case in this file and
     * also backs the settings DataStore scope.
     */
    private Provider<CoroutineDispatcher> providesIoDispatcherProvider;

    /**
     * Main dispatcher, binding 29; given to AthleteStore, SquadManager, LaunchFormHandler and
     * AthleteFormsStore.
     */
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
     * Built when binding 0 is constructed; since that binding is cached, UserManager holds exactly
     * one of these.
     */
    private DeleteAllDownloadedVideosUseCase deleteAllDownloadedVideosUseCase() {
      return new DeleteAllDownloadedVideosUseCase(providesIoDispatcherProvider.get(), getVideoDownloadControllerProvider.get(), getVideosDatabaseControllerProvider.get());
    }

    /**
     * Needs WorkManager as well as the database; like the video cleanup helper, it is passed into
     * UserManager once.
     */
    private DeleteAllRemindersUseCase deleteAllRemindersUseCase() {
      return new DeleteAllRemindersUseCase(providesIoDispatcherProvider.get(), getAppDatabaseControllerProvider.get(), getWorkManagerProvider.get());
    }

    /**
     * The sign-in and sign-out analytics use cases both wrap the cached analytics interface,
     * binding 15.
     */
    private SignInUserAnalyticsUseCase signInUserAnalyticsUseCase() {
      return new SignInUserAnalyticsUseCase(getMixPanelAnalyticsProvider.get());
    }

    private LogOutUserAnalyticsUseCase logOutUserAnalyticsUseCase() {
      return new LogOutUserAnalyticsUseCase(getMixPanelAnalyticsProvider.get());
    }

    /**
     * Not cached: each call builds a new forms API creator from the URL controller, NetworkHelper
     * and UserManager. Its only path is FormsStore, binding 21, which is cached, so it runs once
     * for the life of this component.
     */
    private AuthenticatedKitmanFormsApiCreator authenticatedKitmanFormsApiCreator() {
      return AppModule_Companion_GetAuthenticatedKitmanNFLApiCreatorFactory.getAuthenticatedKitmanNFLApiCreator(getNetworkUrlControllerProvider.get(), getNetworkHelperProvider.get(), getUserManagerProvider.get());
    }

    private ApiProvider<KitmanFormsApi, User> apiProviderOfKitmanFormsApiAndUser() {
      return AppModule_Companion_GetAuthenticatedKitmanNFLApiProviderFactory.getAuthenticatedKitmanNFLApiProvider(authenticatedKitmanFormsApiCreator(), getUserManagerProvider.get());
    }

    /**
     * Built fresh by several callers: saveFormAnswersUseCase() and
     * getNextSingleChoiceListUseCase() in FragmentCImpl, and getCachedStatesUseCase() here.
     */
    private ApplyConditionalsUseCase applyConditionalsUseCase() {
      return new ApplyConditionalsUseCase(providesIoDispatcherProvider.get(), getSectionStateMappingManagerProvider.get());
    }

    /**
     * Nests a new ApplyConditionalsUseCase. getCachedAnswersUseCase() and
     * getInjuryExtraAssociationUseCase() each build one of these, so FormPostHelper ends up with
     * two GetCachedStatesUseCase objects.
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
     * Uses the Context factory rather than the Application one. Chat uploads, DevelopmentReview
     * uploads and presigned form uploads each get a new instance.
     */
    private GetMimeTypeFromFileUseCase getMimeTypeFromFileUseCase() {
      return new GetMimeTypeFromFileUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private UploadPresignedAttachmentUseCase uploadPresignedAttachmentUseCase() {
      return new UploadPresignedAttachmentUseCase(providesIoDispatcherProvider.get(), getMimeTypeFromFileUseCase(), formsStoreProvider.get(), bindAwsStoreProvider.get());
    }

    private UploadAttachmentUseCase uploadAttachmentUseCase() {
      return new UploadAttachmentUseCase(providesIoDispatcherProvider.get(), formsStoreProvider.get());
    }

    /**
     * Combines the cached FormPostHelper, FormsStore and FeatureFlagManager with two fresh upload
     * helpers; each FormPostWorker built by binding 17 gets its own.
     */
    private PostFormAndAttachmentsUseCase postFormAndAttachmentsUseCase() {
      return new PostFormAndAttachmentsUseCase(providesIoDispatcherProvider.get(), formPostHelperProvider.get(), formsStoreProvider.get(), uploadPresignedAttachmentUseCase(), uploadAttachmentUseCase(), getFeatureFlagManagerProvider.get());
    }

    /**
     * The key is the worker's fully qualified class name as a string, and the value is the
     * SingleCheck provider itself, so the FormPostWorker factory is built only when first
     * requested.
     */
    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.talsatec.feature.forms.worker.FormPostWorker", (Provider) formPostWorker_AssistedFactoryProvider);
    }

    /**
     * Built per call; injectAthleteApplication2 is its one caller, so the application holds a
     * single HiltWorkerFactory.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * TalsaTecAPIClient_Factory.newInstance wraps the constructor. Callers get a new client every
     * time, including each BaseActivity injection and each LogoutHelper.
     */
    private TalsaTecAPIClient talsaTecAPIClient() {
      return TalsaTecAPIClient_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getNetworkUrlControllerProvider.get(), getGsonProvider.get());
    }

    /**
     * Three cached inputs, but a new wrapper per call. CalendarGraphQLStore,
     * MainNavBarHostActivity and each LogoutHelper receive separate ones.
     */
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

    /**
     * Its only caller is LaunchFormHandler, binding 50, which is cached, so one FormLauncher
     * exists per graph.
     */
    private FormLauncher formLauncher() {
      return new FormLauncher(providesIoDispatcherProvider.get(), getFormDatabaseControllerProvider.get(), getSectionStateMappingManagerProvider.get());
    }

    private ChatApiCreator chatApiCreator() {
      return AppModule_Companion_GetChatApiCreatorFactory.getChatApiCreator(getNetworkUrlControllerProvider.get(), getNetworkHelperProvider.get(), getUserManagerProvider.get());
    }

    /**
     * Called by the three chat stores at bindings 52, 74 and 78. Each store gets its own
     * ChatApiCreator and API provider, though all read the same UserManager.
     */
    private ApiProvider<ChatApi, User> apiProviderOfChatApiAndUser() {
      return AppModule_Companion_GetChatApiProviderFactory.getChatApiProvider(chatApiCreator(), getUserManagerProvider.get());
    }

    /**
     * The internal bin-file helpers pair the Application with the cached
     * DocumentsFileProviderInfo, binding 67; DocumentsStore, binding 64, receives the create, get
     * and delete-all ones.
     */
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
     * Wraps a new GetAllInternalBinFilesUseCase and takes no Context of its own.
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

    /**
     * A new store on each call; GetProfileDetailsUseCase is its caller in both the activity and
     * the view model components.
     */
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
     * Each ReportsStore gets a new CurrentTimeProvider and a new API provider over a new
     * ReportsApiCreator.
     */
    private ReportsStore reportsStore() {
      return new ReportsStore(new CurrentTimeProvider(), providesIoDispatcherProvider.get(), apiProviderOfReportsApiAndUser());
    }

    /**
     * Builds KalturaApiCreator with new and no arguments. VideoStore, binding 90, is the only
     * caller, and with that binding cached this runs once.
     */
    private ApiProvider<KalturaApi, TsoAuth> apiProviderOfKalturaApiAndTsoAuth() {
      return AppModule_Companion_GetKalturaApiProviderFactory.getKalturaApiProvider(new KalturaApiCreator(), tsoAuthManagerProvider.get());
    }

    /**
     * Takes both the IO and main dispatchers plus the Application, UserManager, NetworkHelper and
     * Gson; uncached.
     */
    private AthleteFormsStore athleteFormsStore() {
      return new AthleteFormsStore(providesIoDispatcherProvider.get(), providesMainDispatcherProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getUserManagerProvider.get(), getNetworkHelperProvider.get(), getGsonProvider.get());
    }

    /**
     * IntegrationsApiCreator is constructed directly here, not through an AppModule factory
     * method; binding 99 is its caller.
     */
    private IntegrationsApiCreator integrationsApiCreator() {
      return new IntegrationsApiCreator(getNetworkUrlControllerProvider.get(), getNetworkHelperProvider.get(), getUserManagerProvider.get());
    }

    private AuthenticatedKitmanSharingApiCreator authenticatedKitmanSharingApiCreator() {
      return AppModule_Companion_GetAuthenticatedKitmanSharingApiCreatorFactory.getAuthenticatedKitmanSharingApiCreator(getNetworkUrlControllerProvider.get(), getNetworkHelperProvider.get(), getUserManagerProvider.get());
    }

    /**
     * Sharing API provider over a new creator; SharingStore, binding 100, is the caller.
     */
    private ApiProvider<KitmanSharingApi, User> apiProviderOfKitmanSharingApiAndUser() {
      return AppModule_Companion_GetAuthenticatedKitmanSharingApiProviderFactory.getAuthenticatedKitmanSharingApiProvider(authenticatedKitmanSharingApiCreator(), getUserManagerProvider.get());
    }

    /**
     * Every assignment wraps a SwitchingProvider in DoubleCheck, which locks around the first
     * get() so each binding is constructed at most once per component, even across threads.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final LocalFeatureFlagsModule localFeatureFlagsModuleParam) {
      this.providesIoDispatcherProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1));
      this.getAppDatabaseControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 2));
      this.tsoAuthManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 3));
      this.getUserSessionControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 4));
      // Settings chain: id 6 needs 7, 7 needs 8, 8 needs 9 and 9 needs 1. A first get() on
      // getFeatureFlagManagerProvider therefore builds the IO dispatcher, scope, preferences
      // DataStore, settings store, URL controller and then the flag manager, caching each.
      this.getDataStoreCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 9));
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
      // Id 0 is UserManager. Its construction pulls in seven cached bindings, the Application and
      // four fresh helper use cases.
      this.getUserManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 0));
      this.getFormDatabaseControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 18));
      this.getNetworkHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 22));
      this.getCoroutineContextProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 23));
      // FormsStore, id 21, is read by the overview and section mapping managers, the data-source
      // choices use case and the upload helpers, so its single cached instance backs all of them.
      this.formsStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 21));
      this.getOverviewMappingManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 20));
      this.getGsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 26));
      this.statesHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 25));
      this.bindGetDataSourceChoicesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 27));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam,
        final LocalFeatureFlagsModule localFeatureFlagsModuleParam) {
      this.getSectionStateMappingManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 24));
      this.providesMainDispatcherProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 29));
      // The inner assignment stores the unwrapped provider in athleteStoreProvider as a side
      // effect, and DoubleCheck then wraps that same object.
      this.bindAthleteStoreProvider = DoubleCheck.provider((Provider) (this.athleteStoreProvider = new SwitchingProvider(singletonCImpl, 28)));
      this.formPostHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 19));
      this.getAwsApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 31));
      this.bindAwsStoreProvider = DoubleCheck.provider((Provider) (this.awsStoreProvider = new SwitchingProvider(singletonCImpl, 30)));
      // SingleCheck instead of DoubleCheck: no lock on the first get(), so two threads could each
      // build a factory. The factory has no fields, so either copy behaves the same.
      this.formPostWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 17));
      this.getWorkerHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 32));
      this.getKmlChatClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 34));
      this.getChatTokenManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 36));
      this.getChatParticipantManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 37));
      this.bindChatClientStoreProvider = DoubleCheck.provider((Provider) (this.chatClientStoreProvider = new SwitchingProvider(singletonCImpl, 35)));
      this.firebaseCrashlyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 38));
      // SessionManager, id 33, builds a LogoutHelper when first requested; it also needs
      // NetworkHelper, UserManager, TsoAuthManager, Gson and the crash reporting manager.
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

    @SuppressWarnings("unchecked")
    private void initialize3(final ApplicationContextModule applicationContextModuleParam,
        final LocalFeatureFlagsModule localFeatureFlagsModuleParam) {
      this.getViewFirebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 48));
      this.analyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 47));
      this.getAppAuthLauncherProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 49));
      this.bindLaunchFormHandlerProvider = DoubleCheck.provider((Provider) (this.launchFormHandlerProvider = new SwitchingProvider(singletonCImpl, 50)));
      this.bindChatFileProvider = DoubleCheck.provider((Provider) (this.chatFileProvider = new SwitchingProvider(singletonCImpl, 51)));
      this.chatTokenStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 52));
      this.channelListStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 53));
      this.getFailedMessageDatabaseControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 54));
      this.provideUserBoxProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 55));
      this.getDisplayGameOrTrainingUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 56));
      this.mediaCacheProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 57));
      this.getDevelopmentReviewApiCreatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 60));
      this.getDevelopmentReviewApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 59));
      // Chain 58 to 59 to 60: the store needs the API provider, which needs the creator and
      // TsoAuthManager, and the creator needs NetworkHelper.
      this.bindDevelopmentReviewStoreProvider = DoubleCheck.provider((Provider) (this.developmentReviewStoreProvider = new SwitchingProvider(singletonCImpl, 58)));
      this.getTsoUserApiCreatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 63));
      this.getTsoUserApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 62));
      // The TSO user store follows the same pattern: 61 needs 62, which needs 63 and
      // TsoAuthManager.
      this.bindTsoUserStoreProvider = DoubleCheck.provider((Provider) (this.tsoUserStoreProvider = new SwitchingProvider(singletonCImpl, 61)));
      this.getTsoDocumentsApiCreatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 66));
      this.getTsoDocumentsApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 65));
      this.getFileProviderInfoProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 67));
      // Left unwrapped here and wrapped at the start of initialize4; the concrete field itself is
      // not read with get() anywhere in this file.
      this.documentsStoreProvider = new SwitchingProvider<>(singletonCImpl, 64);
    }

    @SuppressWarnings("unchecked")
    private void initialize4(final ApplicationContextModule applicationContextModuleParam,
        final LocalFeatureFlagsModule localFeatureFlagsModuleParam) {
      // Reads documentsStoreProvider from initialize3; if run earlier, this would wrap a null
      // delegate.
      this.bindDocumentsStoreProvider = DoubleCheck.provider((Provider) documentsStoreProvider);
      this.getReadDatabaseControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 68));
      this.getGetFormNavigationRootUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 69));
      this.bindSquadManagerProvider = DoubleCheck.provider((Provider) (this.squadManagerProvider = new SwitchingProvider(singletonCImpl, 70)));
      this.bindMoreNavigationProvider = DoubleCheck.provider((Provider) (this.moreNavigationProvider = new SwitchingProvider(singletonCImpl, 71)));
      this.bindSettingsNavigationProvider = DoubleCheck.provider((Provider) (this.settingsNavigationProvider = new SwitchingProvider(singletonCImpl, 72)));
      this.provideAthleteDataProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 73));
      this.bindChatCreationStoreProvider = DoubleCheck.provider((Provider) (this.chatCreationStoreProvider = new SwitchingProvider(singletonCImpl, 74)));
      // Chat default dispatcher, id 75. It is separate from providesDefaultDispatcherProvider2,
      // assigned in initialize5, and from the coroutine dispatcher at id 82.
      this.providesDefaultDispatcherProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 75));
      this.getKMLMediaUtilsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 76));
      this.bindConversationStoreProvider = DoubleCheck.provider((Provider) (this.conversationStoreProvider = new SwitchingProvider(singletonCImpl, 77)));
      this.bindChatParticipantStoreProvider = DoubleCheck.provider((Provider) (this.chatParticipantStoreProvider = new SwitchingProvider(singletonCImpl, 78)));
      this.getSenderDataManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 79));
      this.messageTimestampHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 80));
      this.selectedMessageManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 81));
      this.getCoroutineDispatcherProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 82));
      // Calendar chain: id 83, the events use case, needs 84, the GraphQL store, and 85, the TSO
      // store; 85 needs 86, which needs 87 and TsoAuthManager.
      this.bindCalendarGraphQLStoreProvider = DoubleCheck.provider((Provider) (this.calendarGraphQLStoreProvider = new SwitchingProvider(singletonCImpl, 84)));
      this.getTsoCalendarApiCreatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 87));
    }

    // Each id selects the binding a SwitchingProvider creates; DoubleCheck caches it as a singleton.
    @SuppressWarnings("unchecked")
    private void initialize5(final ApplicationContextModule applicationContextModuleParam,
        final LocalFeatureFlagsModule localFeatureFlagsModuleParam) {
      this.getTsoCalendarApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 86));
      this.bindTsoCalendarStoreProvider = DoubleCheck.provider((Provider) (this.tsoCalendarStoreProvider = new SwitchingProvider(singletonCImpl, 85)));
      // Cached GetCalendarEventsUseCase, shared by every CalendarViewModel from FragmentCImpl's
      // factory id 9.
      this.bindGetCalendarEventsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 83));
      this.getCountryHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 88));
      this.providesDefaultDispatcherProvider2 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 89));
      this.getTsoVideosApiCreatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 92));
      this.getTsoVideosApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 91));
      // Video store chain 90 to 91 to 92, plus an uncached Kaltura API provider built inside
      // binding 90.
      this.bindVideoStoreProvider = DoubleCheck.provider((Provider) (this.videoStoreProvider = new SwitchingProvider(singletonCImpl, 90)));
      this.getDownloadManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 93));
      this.getSearchDatabaseControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 94));
      this.getSSOTokenStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 95));
      this.getPrivacyPolicyHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 96));
      // ILogoutHelper, id 97, wraps a LogoutHelper from logoutHelper(); since the binding is
      // cached, LogoutUseCase instances share that one wrapper.
      this.getCommonLogoutHelperImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 97));
      this.getIntegrationsApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 99));
      this.bindIntegrationsStoreProvider = DoubleCheck.provider((Provider) (this.integrationsStoreProvider = new SwitchingProvider(singletonCImpl, 98)));
      this.sharingStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 100));
      // Local chat flags, id 101, are built by get1() because the id is 100 or more.
      this.provideLocalChatFeatureFlagsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 101));
      this.bindQuestionnaireStoreProvider = DoubleCheck.provider((Provider) (this.questionnaireStoreProvider = new SwitchingProvider(singletonCImpl, 102)));
    }

    /**
     * Called for the Application; fills eleven members through injectAthleteApplication2.
     */
    @Override
    public void injectAthleteApplication(AthleteApplication athleteApplication) {
      injectAthleteApplication2(athleteApplication);
    }

    /**
     * Returns an empty set, so no module in this graph contributes a value to this Boolean
     * multibinding.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call creates a new retained builder; all retained components share this singleton as
     * their parent.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * UserManager is requested first, so its dependency tree, including the settings chain and
     * feature flags, is built during application injection if nothing has built it before.
     */
    private AthleteApplication injectAthleteApplication2(AthleteApplication instance) {
      AthleteApplication_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
      // A new HiltWorkerFactory built from the one-entry worker map, whose only key is
      // FormPostWorker's class name.
      AthleteApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      AthleteApplication_MembersInjector.injectWorkerHelper(instance, getWorkerHelperProvider.get());
      AthleteApplication_MembersInjector.injectTsoAuthManager(instance, tsoAuthManagerProvider.get());
      AthleteApplication_MembersInjector.injectNetworkUrlController(instance, getNetworkUrlControllerProvider.get());
      AthleteApplication_MembersInjector.injectNetworkHelper(instance, getNetworkHelperProvider.get());
      AthleteApplication_MembersInjector.injectFeatureFlagManager(instance, getFeatureFlagManagerProvider.get());
      AthleteApplication_MembersInjector.injectAccountHelper(instance, getAccountHelperProvider.get());
      AthleteApplication_MembersInjector.injectGson(instance, getGsonProvider.get());
      // If nothing requested it earlier, SessionManager, and the LogoutHelper it holds, is built
      // here.
      AthleteApplication_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      AthleteApplication_MembersInjector.injectFirebaseCrashlyticsManager(instance, firebaseCrashlyticsManagerProvider.get());
      return instance;
    }

    /**
     * One class returns many unrelated types selected by id, so results are cast to T unchecked.
     *
     * One provider class serves every binding. The id picks which construction branch runs, so
     * there are no separate classes per type.
     *
     * A single provider class serves many bindings. The int id picks which object get() builds, so
     * the ids must match the cases below exactly.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The component whose provider fields get() reads. Lookups happen at get() time, so fields
       * assigned later in the constructor are still found.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction; it must stay paired with the binding its field names.
       *
       * Final, so it is fixed at construction. It must be one of the case labels in get0, or get0
       * throws AssertionError.
       */
      private final int id;

      /**
       * Called only from the initialize methods; the id is not range-checked here.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Handles ids 0 to 99. Each case reads its dependencies through singletonCImpl's provider
       * fields or helper methods, so dependencies resolve lazily, in whatever order the chain
       * demands.
       */
      @SuppressWarnings("unchecked")
      private T get0() {
        switch (id) {
          // Twelve arguments, the most of any binding in get0. deleteAllDownloadedVideosUseCase()
          // and the other three helpers are built on the spot; the rest come from cached
          // providers.
          case 0: // com.talsatec.athlete.di.AppModule_Companion_GetUserManagerFactory
          return (T) AppModule_Companion_GetUserManagerFactory.getUserManager(singletonCImpl.providesIoDispatcherProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getAppDatabaseControllerProvider.get(), singletonCImpl.tsoAuthManagerProvider.get(), singletonCImpl.getUserSessionControllerProvider.get(), singletonCImpl.getFeatureFlagManagerProvider.get(), singletonCImpl.getAccountHelperProvider.get(), singletonCImpl.deleteAllDownloadedVideosUseCase(), singletonCImpl.deleteAllRemindersUseCase(), singletonCImpl.signInUserAnalyticsUseCase(), singletonCImpl.logOutUserAnalyticsUseCase(), singletonCImpl.providesUserTypeManagerProvider.get());

          // No inputs; the dispatcher comes straight from the core module.
          case 1: // com.talsatec.network.common.di.CoreModule_ProvidesIoDispatcherFactory
          return (T) CoreModule_ProvidesIoDispatcherFactory.providesIoDispatcher();

          case 2: // com.talsatec.athlete.di.AppModule_Companion_GetAppDatabaseControllerFactory
          return (T) AppModule_Companion_GetAppDatabaseControllerFactory.getAppDatabaseController(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // Constructed with new and no arguments. The DoubleCheck wrapper makes it the one
          // TsoAuthManager shared by the TSO API providers, LogoutHelper, SessionManager and
          // UserManager.
          case 3: // com.talsatec.athlete.account.TsoAuthManager
          return (T) new TsoAuthManager();

          case 4: // com.talsatec.athlete.di.AppModule_Companion_GetUserSessionControllerFactory
          return (T) AppModule_Companion_GetUserSessionControllerFactory.getUserSessionController(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // Needs the URL controller, so the first flag manager request also builds the whole
          // settings chain; the builder passed as the third argument is created fresh each time
          // this runs.
          case 5: // com.talsatec.athlete.di.AppModule_Companion_GetFeatureFlagManagerFactory
          return (T) AppModule_Companion_GetFeatureFlagManagerFactory.getFeatureFlagManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getNetworkUrlControllerProvider.get(), new LaunchDarklyBuilder());

          case 6: // com.talsatec.athlete.di.AppModule_Companion_GetNetworkUrlControllerFactory
          return (T) AppModule_Companion_GetNetworkUrlControllerFactory.getNetworkUrlController(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getAppSettingsDataStoreProvider.get());

          case 7: // com.talsatec.athlete.di.AppModule_Companion_GetAppSettingsDataStoreFactory
          return (T) AppModule_Companion_GetAppSettingsDataStoreFactory.getAppSettingsDataStore(singletonCImpl.getAppSettingsPrefsDataStoreProvider.get());

          // Uses the Context factory, as the analytics and media cache bindings do, while most
          // bindings here take the Application.
          case 8: // com.talsatec.data.common.di.DataModule_GetAppSettingsPrefsDataStoreFactory
          return (T) DataModule_GetAppSettingsPrefsDataStoreFactory.getAppSettingsPrefsDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getDataStoreCoroutineScopeProvider.get());

          // Scope for the preferences DataStore, made from the cached IO dispatcher.
          case 9: // com.talsatec.athlete.di.AppModule_Companion_GetDataStoreCoroutineScopeFactory
          return (T) AppModule_Companion_GetDataStoreCoroutineScopeFactory.getDataStoreCoroutineScope(singletonCImpl.providesIoDispatcherProvider.get());

          // AccountHelper needs StringResourcesUtil, id 11, so asking for it also builds the
          // strings helper if needed.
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

          // Wraps a new UserTypeManager through the chat module; once cached, it is the single
          // IUserTypeManager read by UserManager and the chat admin checks.
          case 16: // com.talsatec.chat.di.ChatModule_ProvidesUserTypeManagerFactory
          return (T) ChatModule_ProvidesUserTypeManagerFactory.providesUserTypeManager(new UserTypeManager());

          // Anonymous assisted factory: the Context and WorkerParameters arrive as create()
          // arguments, and everything else comes from this component when create() runs.
          case 17: // com.talsatec.feature.forms.worker.FormPostWorker_AssistedFactory
          return (T) new FormPostWorker_AssistedFactory() {
            @Override
            public FormPostWorker create(Context appContext, WorkerParameters workerParams) {
              // Each worker gets a new PostFormAndAttachmentsUseCase but the shared form database
              // and dispatcher.
              return new FormPostWorker(appContext, workerParams, singletonCImpl.getFormDatabaseControllerProvider.get(), singletonCImpl.postFormAndAttachmentsUseCase(), singletonCImpl.providesIoDispatcherProvider.get());
            }
          };

          case 18: // com.talsatec.athlete.di.AppModule_Companion_GetFormDatabaseControllerFactory
          return (T) AppModule_Companion_GetFormDatabaseControllerFactory.getFormDatabaseController(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // Five inputs: three new use cases and a new clock; only the athlete store comes from a
          // cached binding, through bindAthleteStoreProvider.
          case 19: // com.talsatec.feature.forms.viewmodel.mapping.FormPostHelper
          return (T) new FormPostHelper(singletonCImpl.getCachedAnswersUseCase(), singletonCImpl.getInjuryExtraAssociationUseCase(), singletonCImpl.getAttachmentMetadataUseCase(), new CurrentTimeProvider(), singletonCImpl.bindAthleteStoreProvider.get());

          case 20: // com.talsatec.athlete.di.AppModule_Companion_GetOverviewMappingManagerFactory
          return (T) AppModule_Companion_GetOverviewMappingManagerFactory.getOverviewMappingManager(singletonCImpl.formsStoreProvider.get(), singletonCImpl.providesIoDispatcherProvider.get());

          // Reads UserManager and the coroutine context as well as the forms API provider built by
          // apiProviderOfKitmanFormsApiAndUser().
          case 21: // com.talsatec.feature.forms.data.network.FormsStore
          return (T) new FormsStore(new CurrentTimeProvider(), singletonCImpl.apiProviderOfKitmanFormsApiAndUser(), singletonCImpl.getFormDatabaseControllerProvider.get(), singletonCImpl.getUserManagerProvider.get(), singletonCImpl.getCoroutineContextProvider.get());

          // Needs UserManager, so the first NetworkHelper request also builds UserManager if it
          // does not exist yet.
          case 22: // com.talsatec.athlete.di.AppModule_Companion_GetNetworkHelperFactory
          return (T) AppModule_Companion_GetNetworkHelperFactory.getNetworkHelper(singletonCImpl.getNetworkUrlControllerProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get(), singletonCImpl.getUserSessionControllerProvider.get(), singletonCImpl.getUserManagerProvider.get());

          case 23: // com.talsatec.athlete.di.AppModule_Companion_GetCoroutineContextFactory
          return (T) AppModule_Companion_GetCoroutineContextFactory.getCoroutineContext();

          // Five cached inputs, including FormsStore and the overview mapping manager. Id 20
          // itself needs FormsStore, so that store is built once and reused by both.
          case 24: // com.talsatec.athlete.di.AppModule_Companion_GetSectionStateMappingManagerFactory
          return (T) AppModule_Companion_GetSectionStateMappingManagerFactory.getSectionStateMappingManager(singletonCImpl.formsStoreProvider.get(), singletonCImpl.getOverviewMappingManagerProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get(), singletonCImpl.statesHelperProvider.get(), singletonCImpl.bindGetDataSourceChoicesUseCaseProvider.get());

          case 25: // com.talsatec.views.templateui.utils.StatesHelper
          return (T) new StatesHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getGsonProvider.get());

          case 26: // com.talsatec.athlete.di.AppModule_Companion_GetGsonFactory
          return (T) AppModule_Companion_GetGsonFactory.getGson(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 27: // com.talsatec.athlete.di.AppModule_Companion_BindGetDataSourceChoicesUseCaseFactory
          return (T) AppModule_Companion_BindGetDataSourceChoicesUseCaseFactory.bindGetDataSourceChoicesUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.formsStoreProvider.get());

          // AthleteStore uses the main dispatcher with the shared UserManager.
          case 28: // com.talsatec.athlete.data.AthleteStore
          return (T) new AthleteStore(singletonCImpl.providesMainDispatcherProvider.get(), singletonCImpl.getUserManagerProvider.get());

          case 29: // com.talsatec.athlete.di.CoreModule_ProvidesMainDispatcherFactory
          return (T) CoreModule_ProvidesMainDispatcherFactory.providesMainDispatcher();

          case 30: // com.talsatec.feature.forms.data.network.AwsStore
          return (T) new AwsStore(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getAwsApiProvider.get());

          case 31: // com.talsatec.athlete.di.AppModule_Companion_GetAwsApiFactory
          return (T) AppModule_Companion_GetAwsApiFactory.getAwsApi(singletonCImpl.getNetworkUrlControllerProvider.get());

          case 32: // com.talsatec.athlete.di.AppModule_Companion_GetWorkerHelperFactory
          return (T) AppModule_Companion_GetWorkerHelperFactory.getWorkerHelper(singletonCImpl.getWorkManagerProvider.get());

          // The LogoutHelper passed here is built inline by logoutHelper() and lives as long as
          // this cached SessionManager.
          case 33: // com.talsatec.athlete.data.network.session.SessionManager
          return (T) new SessionManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getNetworkHelperProvider.get(), singletonCImpl.getUserManagerProvider.get(), singletonCImpl.tsoAuthManagerProvider.get(), singletonCImpl.logoutHelper(), singletonCImpl.getGsonProvider.get(), singletonCImpl.firebaseCrashlyticsManagerProvider.get());

          // KMLChatClient from the Application only. It is cached, so HomeViewModel, the
          // notification receiver, LogoutHelper, ChatLoginUseCase and the channel list and legacy
          // conversation view models share it.
          case 34: // com.talsatec.athlete.di.AppModule_Companion_GetKmlChatClientFactory
          return (T) AppModule_Companion_GetKmlChatClientFactory.getKmlChatClient(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // ChatClientStore needs the token and participant managers, ids 36 and 37, which take no
          // inputs of their own.
          case 35: // com.talsatec.chat.data.network.ChatClientStore
          return (T) new ChatClientStore(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getChatTokenManagerProvider.get(), singletonCImpl.getChatParticipantManagerProvider.get());

          case 36: // com.talsatec.athlete.di.AppModule_Companion_GetChatTokenManagerFactory
          return (T) AppModule_Companion_GetChatTokenManagerFactory.getChatTokenManager();

          case 37: // com.talsatec.athlete.di.AppModule_Companion_GetChatParticipantManagerFactory
          return (T) AppModule_Companion_GetChatParticipantManagerFactory.getChatParticipantManager();

          case 38: // com.talsatec.athlete.common.firebase.FirebaseCrashlyticsManager
          return (T) new FirebaseCrashlyticsManager(singletonCImpl.getNetworkUrlControllerProvider.get(), singletonCImpl.getFeatureFlagManagerProvider.get());

          // Login requester 39 needs LoginStore 40, which needs API provider 41, which needs
          // creator 42; 42 reads NetworkHelper, so UserManager gets built on this path too.
          case 39: // com.talsatec.athlete.di.AppModule_Companion_GetLoginRequesterFactory
          return (T) AppModule_Companion_GetLoginRequesterFactory.getLoginRequester(singletonCImpl.loginStoreProvider.get(), singletonCImpl.getUserManagerProvider.get());

          case 40: // com.talsatec.athlete.login.LoginStore
          return (T) new LoginStore(singletonCImpl.getLogInKitmanApiProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get());

          case 41: // com.talsatec.athlete.di.AppModule_Companion_GetLogInKitmanApiProviderFactory
          return (T) AppModule_Companion_GetLogInKitmanApiProviderFactory.getLogInKitmanApiProvider(singletonCImpl.getLogInKitmanApiCreatorProvider.get(), singletonCImpl.getNetworkUrlControllerProvider.get());

          case 42: // com.talsatec.athlete.di.AppModule_Companion_GetLogInKitmanApiCreatorFactory
          return (T) AppModule_Companion_GetLogInKitmanApiCreatorFactory.getLogInKitmanApiCreator(singletonCImpl.getNetworkUrlControllerProvider.get(), singletonCImpl.getNetworkHelperProvider.get());

          // Token login takes a parallel path: 43 needs SsoTokenLoginStore 44, which shares API
          // provider 41 with LoginStore.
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

          // Combines the main dispatcher, UserManager and the uncached formLauncher(). It is
          // cached, so MainNavBarHostActivity and FormsListViewModel share it.
          case 50: // com.talsatec.athlete.formsupport.LaunchFormHandler
          return (T) new LaunchFormHandler(singletonCImpl.providesMainDispatcherProvider.get(), singletonCImpl.getUserManagerProvider.get(), singletonCImpl.formLauncher());

          case 51: // com.talsatec.athlete.chat.ChatFileProvider
          return (T) new ChatFileProvider();

          case 52: // com.talsatec.chat.data.network.ChatTokenStore
          return (T) new ChatTokenStore(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.apiProviderOfChatApiAndUser());

          // Reads the cached IChatClientStore, so it sees the same ChatClientStore as
          // ConversationStore and LogoutHelper.
          case 53: // com.talsatec.chat.data.network.ChannelListStore
          return (T) new ChannelListStore(singletonCImpl.bindChatClientStoreProvider.get());

          case 54: // com.talsatec.athlete.di.AppModule_Companion_GetFailedMessageDatabaseControllerFactory
          return (T) AppModule_Companion_GetFailedMessageDatabaseControllerFactory.getFailedMessageDatabaseController(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 55: // com.talsatec.athlete.di.AppModule_Companion_ProvideUserBoxProviderFactory
          return (T) AppModule_Companion_ProvideUserBoxProviderFactory.provideUserBoxProvider(singletonCImpl.getUserManagerProvider.get());

          case 56: // com.talsatec.athlete.di.AppModule_Companion_GetDisplayGameOrTrainingUtilFactory
          return (T) AppModule_Companion_GetDisplayGameOrTrainingUtilFactory.getDisplayGameOrTrainingUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getUserManagerProvider.get());

          // Built from the Context; MediaPlayerActivity and MediaFullScreenFragment both receive
          // this one instance.
          case 57: // com.talsatec.chat.data.local.cache.MediaCache
          return (T) new MediaCache(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 58: // com.talsatec.feature.developmentreview.data.network.api.DevelopmentReviewStore
          return (T) new DevelopmentReviewStore(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getDevelopmentReviewApiProvider.get());

          case 59: // com.talsatec.athlete.di.AppModule_Companion_GetDevelopmentReviewApiProviderFactory
          return (T) AppModule_Companion_GetDevelopmentReviewApiProviderFactory.getDevelopmentReviewApiProvider(singletonCImpl.getDevelopmentReviewApiCreatorProvider.get(), singletonCImpl.tsoAuthManagerProvider.get());

          case 60: // com.talsatec.athlete.di.AppModule_Companion_GetDevelopmentReviewApiCreatorFactory
          return (T) AppModule_Companion_GetDevelopmentReviewApiCreatorFactory.getDevelopmentReviewApiCreator(singletonCImpl.getNetworkHelperProvider.get());

          case 61: // com.talsatec.network.tso.data.network.TsoUserStore
          return (T) new TsoUserStore(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getTsoUserApiProvider.get());

          case 62: // com.talsatec.athlete.di.AppModule_Companion_GetTsoUserApiProviderFactory
          return (T) AppModule_Companion_GetTsoUserApiProviderFactory.getTsoUserApiProvider(singletonCImpl.getTsoUserApiCreatorProvider.get(), singletonCImpl.tsoAuthManagerProvider.get());

          case 63: // com.talsatec.athlete.di.AppModule_Companion_GetTsoUserApiCreatorFactory
          return (T) AppModule_Companion_GetTsoUserApiCreatorFactory.getTsoUserApiCreator(singletonCImpl.getNetworkHelperProvider.get());

          // Gets three fresh bin-file helpers and a new clock. Because it is read only through
          // bindDocumentsStoreProvider, it is still built once.
          case 64: // com.talsatec.feature.documents.data.network.DocumentsStore
          return (T) new DocumentsStore(new CurrentTimeProvider(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getTsoDocumentsApiProvider.get(), singletonCImpl.createInternalBinFileUseCase(), singletonCImpl.getInternalBinFileUseCase(), singletonCImpl.deleteAllInternalBinFilesUseCase());

          case 65: // com.talsatec.athlete.di.AppModule_Companion_GetTsoDocumentsApiProviderFactory
          return (T) AppModule_Companion_GetTsoDocumentsApiProviderFactory.getTsoDocumentsApiProvider(singletonCImpl.getTsoDocumentsApiCreatorProvider.get(), singletonCImpl.tsoAuthManagerProvider.get());

          case 66: // com.talsatec.athlete.di.AppModule_Companion_GetTsoDocumentsApiCreatorFactory
          return (T) AppModule_Companion_GetTsoDocumentsApiCreatorFactory.getTsoDocumentsApiCreator(singletonCImpl.getNetworkHelperProvider.get());

          // No inputs: the file-provider info comes from the module alone.
          case 67: // com.talsatec.athlete.di.AppModule_Companion_GetFileProviderInfoFactory
          return (T) AppModule_Companion_GetFileProviderInfoFactory.getFileProviderInfo();

          case 68: // com.talsatec.athlete.di.AppModule_Companion_GetReadDatabaseControllerFactory
          return (T) AppModule_Companion_GetReadDatabaseControllerFactory.getReadDatabaseController(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 69: // com.talsatec.athlete.di.AppModule_Companion_GetGetFormNavigationRootUseCaseFactory
          return (T) AppModule_Companion_GetGetFormNavigationRootUseCaseFactory.getGetFormNavigationRootUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getOverviewMappingManagerProvider.get());

          // Uses the main dispatcher; it backs the squad use cases and today's calendar events
          // through bindSquadManagerProvider.
          case 70: // com.talsatec.athlete.squad.SquadManager
          return (T) new SquadManager(singletonCImpl.providesMainDispatcherProvider.get(), singletonCImpl.getUserManagerProvider.get());

          case 71: // com.talsatec.athlete.home.MoreNavigation
          return (T) new MoreNavigation();

          // SettingsNavigation holds its own LogoutHelper, built here on first request.
          case 72: // com.talsatec.athlete.settings.SettingsNavigation
          return (T) new SettingsNavigation(singletonCImpl.logoutHelper());

          // Derived from UserManager; SettingsFragment and GetAthleteDetailsUseCase read it.
          case 73: // com.talsatec.athlete.di.AppModule_Companion_ProvideAthleteDataProviderFactory
          return (T) AppModule_Companion_ProvideAthleteDataProviderFactory.provideAthleteDataProvider(singletonCImpl.getUserManagerProvider.get());

          case 74: // com.talsatec.chat.data.network.ChatCreationStore
          return (T) new ChatCreationStore(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.apiProviderOfChatApiAndUser());

          case 75: // com.talsatec.chat.di.ChatModule_ProvidesDefaultDispatcherFactory
          return (T) ChatModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher();

          case 76: // com.talsatec.athlete.di.AppModule_Companion_GetKMLMediaUtilsFactory
          return (T) AppModule_Companion_GetKMLMediaUtilsFactory.getKMLMediaUtils(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // Builds on the cached IChatClientStore and Gson; bindConversationStoreProvider caches
          // it for the conversation use cases.
          case 77: // com.talsatec.chat.data.network.ConversationStore
          return (T) new ConversationStore(singletonCImpl.bindChatClientStoreProvider.get(), singletonCImpl.getGsonProvider.get());

          case 78: // com.talsatec.chat.data.network.ChatParticipantStore
          return (T) new ChatParticipantStore(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.apiProviderOfChatApiAndUser(), singletonCImpl.getChatParticipantManagerProvider.get());

          case 79: // com.talsatec.athlete.di.AppModule_Companion_GetSenderDataManagerFactory
          return (T) AppModule_Companion_GetSenderDataManagerFactory.getSenderDataManager();

          // Takes a new CurrentCalendarProvider from currentCalendarProvider() and the shared
          // strings; once cached, every MessageTypeMapper shares one timestamp helper.
          case 80: // com.talsatec.chat.models.message.MessageTimestampHelper
          return (T) new MessageTimestampHelper(singletonCImpl.currentCalendarProvider(), singletonCImpl.getStringResourcesUtilProvider.get());

          case 81: // com.talsatec.chat.data.manager.SelectedMessageManager
          return (T) new SelectedMessageManager();

          case 82: // com.talsatec.athlete.di.AppModule_Companion_GetCoroutineDispatcherFactory
          return (T) AppModule_Companion_GetCoroutineDispatcherFactory.getCoroutineDispatcher();

          // Reads both calendar stores through their bind providers, so this use case and
          // GetTodayCalendarEventsUseCase use the same store objects.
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

          // Takes the cached TSO videos API provider and an uncached Kaltura API provider built
          // right here.
          case 90: // com.talsatec.feature.videos.data.network.VideoStore
          return (T) new VideoStore(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getTsoVideosApiProvider.get(), singletonCImpl.apiProviderOfKalturaApiAndTsoAuth());

          case 91: // com.talsatec.athlete.di.AppModule_Companion_GetTsoVideosApiProviderFactory
          return (T) AppModule_Companion_GetTsoVideosApiProviderFactory.getTsoVideosApiProvider(singletonCImpl.getTsoVideosApiCreatorProvider.get(), singletonCImpl.tsoAuthManagerProvider.get());

          case 92: // com.talsatec.athlete.di.AppModule_Companion_GetTsoVideosApiCreatorFactory
          return (T) AppModule_Companion_GetTsoVideosApiCreatorFactory.getTsoVideosApiCreator(singletonCImpl.getNetworkHelperProvider.get());

          case 93: // com.talsatec.athlete.di.AppModule_Companion_GetDownloadManagerFactory
          return (T) AppModule_Companion_GetDownloadManagerFactory.getDownloadManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 94: // com.talsatec.athlete.di.AppModule_Companion_GetSearchDatabaseControllerFactory
          return (T) AppModule_Companion_GetSearchDatabaseControllerFactory.getSearchDatabaseController(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // Built from the Application and strings; GetSSOTokenUseCase, used by EntryViewModel,
          // reads it.
          case 95: // com.talsatec.athlete.di.AppModule_Companion_GetSSOTokenStoreFactory
          return (T) AppModule_Companion_GetSSOTokenStoreFactory.getSSOTokenStore(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getStringResourcesUtilProvider.get());

          // PrivacyPolicyHelper holds its own LogoutHelper; HomeViewModel and
          // PrivacyPolicyViewModel share the cached helper.
          case 96: // com.talsatec.athlete.di.AppModule_Companion_GetPrivacyPolicyHelperFactory
          return (T) AppModule_Companion_GetPrivacyPolicyHelperFactory.getPrivacyPolicyHelper(singletonCImpl.getUserManagerProvider.get(), singletonCImpl.getNetworkHelperProvider.get(), singletonCImpl.logoutHelper());

          case 97: // com.talsatec.athlete.di.AppModule_Companion_GetCommonLogoutHelperImplFactory
          return (T) AppModule_Companion_GetCommonLogoutHelperImplFactory.getCommonLogoutHelperImpl(singletonCImpl.logoutHelper());

          case 98: // com.talsatec.athlete.data.network.integrations.IntegrationsStore
          return (T) new IntegrationsStore(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getIntegrationsApiProvider.get());

          // The creator comes from integrationsApiCreator(), built new; with id 99 cached, that
          // happens once per graph.
          case 99: // com.talsatec.athlete.di.AppModule_Companion_GetIntegrationsApiProviderFactory
          return (T) AppModule_Companion_GetIntegrationsApiProviderFactory.getIntegrationsApiProvider(singletonCImpl.integrationsApiCreator(), singletonCImpl.getUserManagerProvider.get());

          // Every id from 0 to 99 has a case, so only an id such as -5, which get() routes here
          // because -5 / 100 is 0 in Java, reaches this branch.
          default: throw new AssertionError(id);
        }
      }

      /**
       * Handles ids 100 to 199; only 100, 101 and 102 are defined.
       */
      @SuppressWarnings("unchecked")
      private T get1() {
        switch (id) {
          // Argument order is API provider first, then dispatcher, the reverse of AwsStore or
          // TsoUserStore.
          case 100: {
            // com.talsatec.feature.sharing.data.network.SharingStore
            return (T) new SharingStore(singletonCImpl.apiProviderOfKitmanSharingApiAndUser(), singletonCImpl.providesIoDispatcherProvider.get());
          }

          // Reads the module through singletonCImpl.localFeatureFlagsModule, the instance
          // Builder.build() passed in.
          case 101: {
            return (T) LocalFeatureFlagsModule_ProvideLocalChatFeatureFlagsFactory.provideLocalChatFeatureFlags(singletonCImpl.localFeatureFlagsModule);
          }

          // Needs the IO dispatcher, UserManager, NetworkHelper and Gson;
          // bindQuestionnaireStoreProvider caches it for the get and submit use cases.
          case 102: {
            // com.talsatec.athlete.data.QuestionnaireStore
            return (T) new QuestionnaireStore(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getUserManagerProvider.get(), singletonCImpl.getNetworkHelperProvider.get(), singletonCImpl.getGsonProvider.get());
          }

          // Any id from 103 to 199 lands here, because get() sends every id in that range to
          // get1().
          default: throw new AssertionError(id);
        }
      }

      // Ids are grouped by hundreds, each group handled by its own method.
      @Override
      public T get() {
        // Integer division routes by hundreds: id 57 gives 0 and goes to get0(), id 101 gives 1
        // and goes to get1(), and id 250 gives 2 and fails in the default branch.
        switch (id / 100) {
          case 0: return get0();
          case 1: return get1();
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
