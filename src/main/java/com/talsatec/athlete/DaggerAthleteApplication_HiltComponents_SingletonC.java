package com.talsatec.athlete;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.talsatec.athlete.common.privacypolicy.PrivacyPolicyViewModel;
import com.talsatec.athlete.entry.EntryViewModel;
import com.talsatec.athlete.forms.viewmodel.FormsListViewModelFactory;
import com.talsatec.athlete.home.usecase.ChatLoginUseCase;
import com.talsatec.athlete.home.usecase.GetAthleteDetailsUseCase;
import com.talsatec.athlete.home.usecase.GetPendingFormsSizeUseCase;
import com.talsatec.athlete.home.usecase.GetUserLatestMessageUseCase;
import com.talsatec.athlete.home.usecase.LogoutUseCase;
import com.talsatec.athlete.home.viewmodel.HomeViewModel;
import com.talsatec.athlete.home.viewmodel.MoreViewModel;
import com.talsatec.athlete.usecase.GetIntegrationRedirectUrlUseCase;
import com.talsatec.athlete.usecase.GetIntegrationsUseCase;
import com.talsatec.athlete.usecase.GetRemindersListUseCase;
import com.talsatec.athlete.usecase.GetSSOTokenUseCase;
import com.talsatec.athlete.usecase.GetUserUseCase;
import com.talsatec.athlete.usecase.RefreshSessionUseCase;
import com.talsatec.athlete.usecase.RemoveIntegrationUseCase;
import com.talsatec.athlete.viewmodel.IntegrationsViewModel;
import com.talsatec.athlete.viewmodel.RemindersListViewModel;
import com.talsatec.athlete.viewmodel.WellBeingQuestionnaireViewModel;
import com.talsatec.chat.usecase.AddParticipantsUseCase;
import com.talsatec.chat.usecase.AssignAdminsUseCase;
import com.talsatec.chat.usecase.GetChannelListUseCase;
import com.talsatec.chat.usecase.GetChatTokenUseCase;
import com.talsatec.chat.usecase.GetConversationParticipantsUseCase;
import com.talsatec.chat.usecase.GetConversationUseCase;
import com.talsatec.chat.usecase.GetNewParticipantsUseCase;
import com.talsatec.chat.usecase.GetSquadGroupListUseCase;
import com.talsatec.chat.usecase.IsConversationNotificationsEnabledUseCase;
import com.talsatec.chat.usecase.IsUserChannelAdminUseCase;
import com.talsatec.chat.usecase.MakeUserAsAdminUseCase;
import com.talsatec.chat.usecase.ParseMessageInfoListUseCase;
import com.talsatec.chat.usecase.SaveSelectedFilteredUserUseCase;
import com.talsatec.chat.usecase.SearchMemberInAllGroupsUseCase;
import com.talsatec.chat.utils.MessageDateFormatter;
import com.talsatec.chat.viewmodel.AddParticipantsViewModelFactory;
import com.talsatec.chat.viewmodel.ConversationSettingsViewModelFactory;
import com.talsatec.chat.viewmodel.MessageInformationViewModel;
import com.talsatec.feature.calendar.usecase.GetTodayCalendarEventsUseCase;
import com.talsatec.feature.common.utils.CurrentTimeProvider;
import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewTypesUseCase;
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewTypeViewModel;
import com.talsatec.feature.documents.usecase.GetDocumentDetailsUseCase;
import com.talsatec.feature.documents.usecase.GetDocumentFileUseCase;
import com.talsatec.feature.documents.usecase.GetDocumentSearchSuggestionsUseCase;
import com.talsatec.feature.documents.usecase.GetFileContentUriFromFileUseCase;
import com.talsatec.feature.documents.usecase.IsDocumentReadUseCase;
import com.talsatec.feature.documents.usecase.PerformDocumentSearchUseCase;
import com.talsatec.feature.documents.usecase.ShareFileToExternalAppUseCase;
import com.talsatec.feature.documents.viewmodel.DocumentSearchViewModel;
import com.talsatec.feature.forms.playground.db.TestFormDbViewModel;
import com.talsatec.feature.profile.usecase.GetProfileDetailsUseCase;
import com.talsatec.feature.reports.usecase.GetReportListUseCase;
import com.talsatec.feature.reports.viewmodel.ReportListViewModel;
import com.talsatec.feature.search.usecase.GetSearchHistoryUseCase;
import com.talsatec.feature.sharing.viewmodel.SharingViewModel;
import com.talsatec.feature.videos.usecase.GetDownloadedMetadataUseCase;
import com.talsatec.feature.videos.usecase.GetDownloadedVideosUseCase;
import com.talsatec.feature.videos.usecase.GetFavouritesUseCase;
import com.talsatec.feature.videos.usecase.GetVideosUseCase;
import com.talsatec.feature.videos.usecase.IsFavouriteUseCase;
import com.talsatec.network.tso.usecase.GetTeamsUseCase;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the application-wide component. The constructor is private, so code starts from builder()
 * instead.
 */
public final class DaggerAthleteApplication_HiltComponents_SingletonC {
  private DaggerAthleteApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call; nothing is cached here.
   */
  public static Builder builder() {
    return new Builder();
  }

  private static final class ViewWithFragmentCImpl extends AthleteApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Only ViewWithFragmentCBuilder.build() calls this, and only after the View has passed its
     * null and required-field checks.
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

  private static final class ViewWithFragmentCBuilder implements AthleteApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * The parent components passed in here are handed unchanged to every ViewWithFragmentC this
     * builder creates. That places the new component under the same singleton, activity-retained,
     * activity and fragment instances.
     */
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
      // Rejects null straight away with a NullPointerException, so a bad View fails here rather
      // than later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AthleteApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException when view(...) was never called, so a ViewWithFragmentC is
      // never created without its View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  private static final class ViewModelCImpl extends AthleteApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These Provider fields are not final and the constructor body does not assign them directly.
     * Any field read before it is assigned is null.
     */
    private Provider<AddParticipantsViewModelFactory> addParticipantsViewModelFactoryProvider;

    private Provider<ConversationSettingsViewModelFactory> conversationSettingsViewModelFactoryProvider;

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
     * The parent components are assigned before initialize runs, so anything reached through them
     * from there finds the fields already set rather than null.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Use-case methods like this one construct a new object on every call and cache nothing. Only
     * the values taken from singletonCImpl providers can be shared between callers, depending on
     * how those providers are scoped.
     */
    private GetDevelopmentReviewTypesUseCase getDevelopmentReviewTypesUseCase() {
      return new GetDevelopmentReviewTypesUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindDevelopmentReviewStoreProvider.get());
    }

    private GetSearchHistoryUseCase getSearchHistoryUseCase() {
      return new GetSearchHistoryUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getSearchDatabaseControllerProvider.get());
    }

    private GetDocumentSearchSuggestionsUseCase getDocumentSearchSuggestionsUseCase() {
      return new GetDocumentSearchSuggestionsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindDocumentsStoreProvider.get());
    }

    private IsDocumentReadUseCase isDocumentReadUseCase() {
      return new IsDocumentReadUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getReadDatabaseControllerProvider.get());
    }

    private PerformDocumentSearchUseCase performDocumentSearchUseCase() {
      // A new CurrentTimeProvider is created inline for each search use case, so no instance of it
      // is shared between use cases.
      return new PerformDocumentSearchUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getSearchDatabaseControllerProvider.get(), new CurrentTimeProvider(), singletonCImpl.bindDocumentsStoreProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get(), isDocumentReadUseCase());
    }

    private GetDocumentFileUseCase getDocumentFileUseCase() {
      return new GetDocumentFileUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindDocumentsStoreProvider.get());
    }

    private GetFileContentUriFromFileUseCase getFileContentUriFromFileUseCase() {
      // The Application is read through the application-context module held by singletonCImpl, not
      // through a Provider field.
      return new GetFileContentUriFromFileUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getFileProviderInfoProvider.get());
    }

    private GetDocumentDetailsUseCase getDocumentDetailsUseCase() {
      // The IsDocumentReadUseCase made here is a different object from the one inside any
      // PerformDocumentSearchUseCase, because every call to isDocumentReadUseCase() constructs a
      // new instance.
      return new GetDocumentDetailsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindDocumentsStoreProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get(), isDocumentReadUseCase(), getDocumentFileUseCase(), getFileContentUriFromFileUseCase());
    }

    private ShareFileToExternalAppUseCase shareFileToExternalAppUseCase() {
      return new ShareFileToExternalAppUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    private GetUserUseCase getUserUseCase() {
      return new GetUserUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getUserManagerProvider.get());
    }

    private RefreshSessionUseCase refreshSessionUseCase() {
      return new RefreshSessionUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getUserManagerProvider.get(), singletonCImpl.sessionManagerProvider.get());
    }

    private GetSSOTokenUseCase getSSOTokenUseCase() {
      return new GetSSOTokenUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getSSOTokenStoreProvider.get());
    }

    private GetAthleteDetailsUseCase getAthleteDetailsUseCase() {
      return new GetAthleteDetailsUseCase(singletonCImpl.provideAthleteDataProvider.get());
    }

    private GetProfileDetailsUseCase getProfileDetailsUseCase() {
      return new GetProfileDetailsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.athleteProfileStore(), singletonCImpl.getStringResourcesUtilProvider.get());
    }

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
      // The metadata use case passed here is a new instance, separate from every other
      // GetDownloadedMetadataUseCase this component builds.
      return new GetDownloadedVideosUseCase(singletonCImpl.providesIoDispatcherProvider.get(), getDownloadedMetadataUseCase(), singletonCImpl.getVideoDownloadControllerProvider.get());
    }

    private IsFavouriteUseCase isFavouriteUseCase() {
      return new IsFavouriteUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getVideosDatabaseControllerProvider.get());
    }

    private GetVideosUseCase getVideosUseCase() {
      // Each call builds a fresh set of video use cases. getDownloadedMetadataUseCase() runs twice
      // here: one instance is passed in directly and a second, separate one sits inside the
      // GetDownloadedVideosUseCase. State held in either one is not shared with the other.
      return new GetVideosUseCase(singletonCImpl.providesIoDispatcherProvider.get(), getFavouritesUseCase(), getDownloadedVideosUseCase(), getDownloadedMetadataUseCase(), isFavouriteUseCase(), singletonCImpl.bindVideoStoreProvider.get(), singletonCImpl.bindTsoUserStoreProvider.get(), new CurrentTimeProvider(), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    private GetTodayCalendarEventsUseCase getTodayCalendarEventsUseCase() {
      return new GetTodayCalendarEventsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindCalendarGraphQLStoreProvider.get(), singletonCImpl.bindTsoCalendarStoreProvider.get(), singletonCImpl.bindSquadManagerProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    private MessageDateFormatter messageDateFormatter() {
      return new MessageDateFormatter(singletonCImpl.getStringResourcesUtilProvider.get());
    }

    private GetChannelListUseCase getChannelListUseCase() {
      return new GetChannelListUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.channelListStoreProvider.get(), singletonCImpl.bindChatClientStoreProvider.get(), messageDateFormatter());
    }

    private GetUserLatestMessageUseCase getUserLatestMessageUseCase() {
      // Each call builds a new GetChannelListUseCase, which in turn builds a new
      // MessageDateFormatter. That makes three new objects per call.
      return new GetUserLatestMessageUseCase(getChannelListUseCase());
    }

    private GetChatTokenUseCase getChatTokenUseCase() {
      return new GetChatTokenUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.chatTokenStoreProvider.get(), singletonCImpl.getChatTokenManagerProvider.get());
    }

    private ChatLoginUseCase chatLoginUseCase() {
      return new ChatLoginUseCase(singletonCImpl.getNetworkHelperProvider.get(), singletonCImpl.getKmlChatClientProvider.get(), getChatTokenUseCase());
    }

    private LogoutUseCase logoutUseCase() {
      return new LogoutUseCase(singletonCImpl.getCommonLogoutHelperImplProvider.get());
    }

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
      // Takes the default dispatcher, not the IO dispatcher most use cases here receive. Swapping
      // the two changes where this use case's work is dispatched.
      return new ParseMessageInfoListUseCase(singletonCImpl.providesDefaultDispatcherProvider.get());
    }

    private GetConversationParticipantsUseCase getConversationParticipantsUseCase() {
      return new GetConversationParticipantsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get(), singletonCImpl.bindChatParticipantStoreProvider.get());
    }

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
      // Builds its own IsUserChannelAdminUseCase and AssignAdminsUseCase on every call.
      // addParticipantsUseCase() pulls in this whole chain, so each AddParticipantsUseCase holds
      // three freshly made nested use cases: this one and the two it wraps.
      return new MakeUserAsAdminUseCase(singletonCImpl.providesIoDispatcherProvider.get(), isUserChannelAdminUseCase(), assignAdminsUseCase(), singletonCImpl.providesUserTypeManagerProvider.get());
    }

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

    private IsConversationNotificationsEnabledUseCase isConversationNotificationsEnabledUseCase(
        ) {
      // The GetConversationUseCase passed in is built fresh on each call. Beyond that it reuses
      // only what singletonCImpl's providers return.
      return new IsConversationNotificationsEnabledUseCase(singletonCImpl.providesIoDispatcherProvider.get(), getConversationUseCase());
    }

  }
}
