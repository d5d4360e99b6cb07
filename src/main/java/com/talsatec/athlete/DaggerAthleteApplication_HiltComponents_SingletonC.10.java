package com.talsatec.athlete;

import com.talsatec.athlete.viewmodel.ReminderViewModel;
import com.talsatec.athlete.viewmodel.ReminderViewModelFactory;
import com.talsatec.chat.data.local.ChannelAction;
import com.talsatec.chat.models.KMLChannel;
import com.talsatec.chat.models.KMLChatMessagePreview;
import com.talsatec.chat.models.KMLChatSquadMember;
import com.talsatec.chat.models.KMLMediaAttachment;
import com.talsatec.chat.viewmodel.ChatChannelDetailsViewModel;
import com.talsatec.chat.viewmodel.ChatChannelDetailsViewModelFactory;
import com.talsatec.chat.viewmodel.ChatImageViewModel;
import com.talsatec.chat.viewmodel.ChatImageViewModelFactory;
import com.talsatec.chat.viewmodel.ChatNewMessageViewModel;
import com.talsatec.chat.viewmodel.ChatNewMessageViewModelFactory;
import com.talsatec.chat.viewmodel.ChatSquadMemberViewModel;
import com.talsatec.chat.viewmodel.ChatSquadMemberViewModelFactory;
import com.talsatec.chat.viewmodel.ConversationViewModel;
import com.talsatec.chat.viewmodel.ConversationViewModelFactory;
import com.talsatec.chat.viewmodel.LegacyChatConversationViewModel;
import com.talsatec.chat.viewmodel.LegacyChatConversationViewModelFactory;
import com.talsatec.chat.viewmodel.LegacyKMLMessageInformationViewModel;
import com.talsatec.chat.viewmodel.LegacyKMLMessageInformationViewModelFactory;
import com.talsatec.chat.viewmodel.MediaFullScreenViewModel;
import com.talsatec.chat.viewmodel.MediaFullScreenViewModelFactory;
import com.talsatec.feature.calendar.viewmodel.CalendarViewModel;
import com.talsatec.feature.calendar.viewmodel.CalendarViewModelFactory;
import com.talsatec.feature.common.utils.CurrentTimeProvider;
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewCreateViewModel;
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewCreateViewModelFactory;
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewListViewModel;
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewListViewModelFactory;
import com.talsatec.feature.documents.viewmodel.DocumentListViewModel;
import com.talsatec.feature.documents.viewmodel.DocumentListViewModelFactory;
import com.talsatec.feature.forms.data.db.model.FormKey;
import com.talsatec.feature.forms.data.db.model.PrePopulateData;
import com.talsatec.feature.forms.viewmodel.MenuViewModel;
import com.talsatec.feature.forms.viewmodel.MenuViewModelFactory;
import com.talsatec.feature.forms.viewmodel.ReentryViewModel;
import com.talsatec.feature.forms.viewmodel.ReentryViewModelFactory;
import com.talsatec.feature.forms.viewmodel.SectionViewModel;
import com.talsatec.feature.forms.viewmodel.SectionViewModelFactory;
import com.talsatec.feature.reports.viewmodel.ReportViewModel;
import com.talsatec.feature.reports.viewmodel.ReportViewModelFactory;
import com.talsatec.feature.videos.usecase.HasSufficientDiskSpaceUseCase;
import com.talsatec.feature.videos.viewmodel.VideoDetailsViewModel;
import com.talsatec.feature.videos.viewmodel.VideoDetailsViewModelFactory;
import com.talsatec.feature.videos.viewmodel.VideoListViewModel;
import com.talsatec.feature.videos.viewmodel.VideoListViewModelFactory;
import com.talsatec.feature.videos.viewmodel.VideoSearchViewModel;
import com.talsatec.feature.videos.viewmodel.VideoSearchViewModelFactory;
import com.talsatec.views.common.serverselection.viewmodel.ServerSelectionViewModel;
import com.talsatec.views.common.serverselection.viewmodel.ServerSelectionViewModelFactory;
import com.talsatec.views.templateui.model.FormValidationType;
import dagger.internal.Provider;

import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds the application's component implementations; the fragment-level component is the one
 * nested here.
 */
public final class DaggerAthleteApplication_HiltComponents_SingletonC {

  /**
   * Fragment-level component. It reaches activity-level bindings through activityCImpl and
   * application-wide bindings through singletonCImpl. The view model factories below draw on all
   * three levels.
   */
  private static final class FragmentCImpl extends AthleteApplication_HiltComponents.FragmentC {
    private final ActivityCImpl activityCImpl;
    /**
     * Self-reference, so fragment-level dependencies are named the same way as activity and
     * singleton ones wherever they are wired.
     */
    private final FragmentCImpl fragmentCImpl = this;
    private final SingletonCImpl singletonCImpl;

    /**
     * One provider class serves every factory binding of this component. Which factory get()
     * builds is decided only by id, so each id must be paired with the type T it yields.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ActivityCImpl activityCImpl;
      /**
       * Must be one of the case labels in get(), 0 through 20. Any other value fails at the first
       * get(), not at construction.
       */
      private final int id;
      private final SingletonCImpl singletonCImpl;
      private final FragmentCImpl fragmentCImpl;

      /**
       * Each call builds a fresh anonymous factory; no instance is kept here. The cast to T is
       * unchecked. A provider built with an id that does not match its declared T fails with a
       * ClassCastException where the caller uses the result, not in this method.
       */
      @Override
      public T get() {
        // Case numbers are contiguous. A new factory needs its own unused number here and the same
        // number wherever its provider is created.
        switch (id) {
          case 0: // com.talsatec.athlete.viewmodel.ReminderViewModelFactory
          // Each factory mixes values known only at runtime, passed to create, with dependencies
          // taken from the components. The dependencies are fetched inside create, so they are
          // obtained again on every create call, not once when the factory is built.
          return (T) new ReminderViewModelFactory() {
            @Override
            public ReminderViewModel create(int reminderId) {
              // The reminder id goes first here, while most other view models below take their
              // runtime values last. Each argument list must follow its own constructor's order.
              return new ReminderViewModel(reminderId, fragmentCImpl.getReminderUseCase(), fragmentCImpl.deleteReminderUseCase(), fragmentCImpl.upsertReminderUseCase());
            }
          }
          ;

          case 1: // com.talsatec.chat.viewmodel.ChatChannelDetailsViewModelFactory
          return (T) new ChatChannelDetailsViewModelFactory() {
            @Override
            public ChatChannelDetailsViewModel create(int orgId, String userId,
                ArrayList<KMLChatSquadMember> participants) {
              return new ChatChannelDetailsViewModel(singletonCImpl.getStringResourcesUtilProvider.get(), fragmentCImpl.createNewChannelUseCase(), fragmentCImpl.updateSelectorUserIdUseCase(), fragmentCImpl.getGroupSelectedMemberListUseCase(), orgId, userId, participants);
            }
          }
          ;

          case 2: // com.talsatec.chat.viewmodel.ChatImageViewModelFactory
          return (T) new ChatImageViewModelFactory() {
            @Override
            public ChatImageViewModel create(KMLMediaAttachment kmlMediaAttachment) {
              // Dispatcher, media utils and selected-message manager come from singleton-level
              // providers. The message lookup comes from the fragment component, so one view model
              // draws on two scopes.
              return new ChatImageViewModel(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getKMLMediaUtilsProvider.get(), fragmentCImpl.getMessageByIndexUseCase(), kmlMediaAttachment);
            }
          }
          ;

          case 3: // com.talsatec.chat.viewmodel.ChatNewMessageViewModelFactory
          return (T) new ChatNewMessageViewModelFactory() {
            @Override
            public ChatNewMessageViewModel create(int orgId, String userId,
                ArrayList<KMLChannel> directMessageList) {
              return new ChatNewMessageViewModel(fragmentCImpl.getChannelUsersUseCase(), fragmentCImpl.createNewDirectMessageUseCase(), fragmentCImpl.getSquadGroupListUseCase(), fragmentCImpl.getChannelCreationHeaderUseCase(), fragmentCImpl.getMessageTypeListUseCase(), fragmentCImpl.getSelectedSquadMemberListUseCase(), fragmentCImpl.searchMemberInAllGroupsUseCase(), fragmentCImpl.saveSelectedFilteredUserUseCase(), fragmentCImpl.getDirectMessageChannelUseCase(), orgId, userId, directMessageList);
            }
          }
          ;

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

          case 5: // com.talsatec.chat.viewmodel.ConversationViewModelFactory
          return (T) new ConversationViewModelFactory() {
            @Override
            public ConversationViewModel create(String conversationSid, String senderId) {
              // Eighteen arguments, positional. Two adjacent parameters of the same type, such as
              // the two mappers or the two trailing strings, would still compile if swapped. Check
              // order against the constructor after any change.
              return new ConversationViewModel(fragmentCImpl.messageTypeMapper(), fragmentCImpl.addConversationListenerUseCase(), fragmentCImpl.isJoinConversationUseCase(), fragmentCImpl.canUserSendMessagesUseCase(), fragmentCImpl.isConversationAdminUserUseCase(), fragmentCImpl.setLastReadMessageIndexUseCase(), fragmentCImpl.sendTextMessageUseCase(), fragmentCImpl.uploadAttachmentUseCase(), fragmentCImpl.getMessagesUseCase(), singletonCImpl.selectedMessageManagerProvider.get(), fragmentCImpl.getConversationUseCase(), fragmentCImpl.canUserViewMessageInfoUseCase(), fragmentCImpl.persistFailedMessageUseCase(), fragmentCImpl.deleteFailedMessageUseCase(), fragmentCImpl.getFailedMessagesUseCase(), fragmentCImpl.failedMessageTypeMapper(), conversationSid, senderId);
            }
          }
          ;

          case 6: // com.talsatec.chat.viewmodel.LegacyChatConversationViewModelFactory
          return (T) new LegacyChatConversationViewModelFactory() {
            @Override
            public LegacyChatConversationViewModel create(String conversationSid, String senderId) {
              return new LegacyChatConversationViewModel(singletonCImpl.getKmlChatClientProvider.get(), singletonCImpl.getKMLMediaUtilsProvider.get(), singletonCImpl.getCoroutineDispatcherProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get(), fragmentCImpl.setAllMessagesReadUseCase(), fragmentCImpl.getMessageByIndexUseCase(), fragmentCImpl.sendTextMessageUseCase(), fragmentCImpl.getConversationParticipantsUseCase(), fragmentCImpl.canUserSendMessagesUseCase(), conversationSid, senderId);
            }
          }
          ;

          case 7: // com.talsatec.chat.viewmodel.LegacyKMLMessageInformationViewModelFactory
          return (T) new LegacyKMLMessageInformationViewModelFactory() {
            @Override
            public LegacyKMLMessageInformationViewModel create(KMLChatMessagePreview messagePreview) {
              return new LegacyKMLMessageInformationViewModel(singletonCImpl.providesIoDispatcherProvider.get(), fragmentCImpl.getMessageByIndexUseCase(), fragmentCImpl.legacyGetMessageInfoListUseCase(), messagePreview);
            }
          }
          ;

          case 8: // com.talsatec.chat.viewmodel.MediaFullScreenViewModelFactory
          return (T) new MediaFullScreenViewModelFactory() {
            @Override
            public MediaFullScreenViewModel create(String conversationSid, long messageIndex,
                String url) {
              return new MediaFullScreenViewModel(fragmentCImpl.getTemporaryMediaUrlUseCase(), conversationSid, messageIndex, url);
            }
          }
          ;

          case 9: // com.talsatec.feature.calendar.viewmodel.CalendarViewModelFactory
          return (T) new CalendarViewModelFactory() {
            @Override
            public CalendarViewModel create(int squadId, int orgId) {
              return new CalendarViewModel(squadId, orgId, singletonCImpl.bindGetCalendarEventsUseCaseProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get());
            }
          }
          ;

          case 10: // com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewCreateViewModelFactory
          return (T) new DevelopmentReviewCreateViewModelFactory() {
            @Override
            public DevelopmentReviewCreateViewModel create(long typeId) {
              return new DevelopmentReviewCreateViewModel(fragmentCImpl.getDevelopmentReviewCreateTemplateUseCase(), fragmentCImpl.createDevelopmentReviewUseCase(), fragmentCImpl.getPlayerIdUseCase(), typeId);
            }
          }
          ;

          case 11: // com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewListViewModelFactory
          return (T) new DevelopmentReviewListViewModelFactory() {
            @Override
            public DevelopmentReviewListViewModel create(boolean hasTsoSyncFailure) {
              return new DevelopmentReviewListViewModel(hasTsoSyncFailure, fragmentCImpl.getDevelopmentReviewsUseCase(), fragmentCImpl.getDevelopmentReviewFiltersUseCase(), fragmentCImpl.getDevelopmentReviewCategoriesUseCase(), fragmentCImpl.getPlayerIdUseCase(), singletonCImpl.getStringResourcesUtilProvider.get());
            }
          }
          ;

          case 12: // com.talsatec.feature.documents.viewmodel.DocumentListViewModelFactory
          return (T) new DocumentListViewModelFactory() {
            @Override
            public DocumentListViewModel create(boolean hasTsoSyncFailure) {
              // getDocumentDetailsUseCase is taken from the activity component, unlike the rest of
              // this list, which comes from the fragment component.
              return new DocumentListViewModel(hasTsoSyncFailure, fragmentCImpl.getDocumentListUseCase(), fragmentCImpl.getDocumentCategoriesUseCase(), fragmentCImpl.getSortOptionsUseCase(), fragmentCImpl.getTeamsUseCase(), activityCImpl.getDocumentDetailsUseCase(), fragmentCImpl.shareFileToExternalAppUseCase(), fragmentCImpl.updateReadUseCase(), fragmentCImpl.getReadsFlowUseCase());
            }
          }
          ;

          case 13: // com.talsatec.feature.forms.viewmodel.MenuViewModelFactory
          return (T) new MenuViewModelFactory() {
            @Override
            public MenuViewModel create(FormKey formKey, String nextSectionTag,
                CoroutineDispatcher coroutineDispatcher) {
              // The dispatcher comes from the caller of create rather than from the graph. Whoever
              // creates the view model chooses where its coroutines run.
              return new MenuViewModel(singletonCImpl.getOverviewMappingManagerProvider.get(), activityCImpl.getUpdatedStateMenuCountUseCase(), formKey, nextSectionTag, coroutineDispatcher);
            }
          }
          ;

          case 14: // com.talsatec.feature.forms.viewmodel.ReentryViewModelFactory
          return (T) new ReentryViewModelFactory() {
            @Override
            public ReentryViewModel create(FormKey formKey,
                CoroutineDispatcher coroutineDispatcher) {
              // A new CurrentTimeProvider is built directly on every create instead of being
              // injected.
              return new ReentryViewModel(singletonCImpl.getFormDatabaseControllerProvider.get(), fragmentCImpl.reentryDialogTimeTextHelper(), new CurrentTimeProvider(), formKey, coroutineDispatcher);
            }
          }
          ;

          case 15: // com.talsatec.feature.forms.viewmodel.SectionViewModelFactory
          return (T) new SectionViewModelFactory() {
            @Override
            public SectionViewModel create(FormKey formKey, String sectionTag,
                boolean showMenuOverview, FormValidationType formValidationSetup,
                PrePopulateData prePopulateData, CoroutineDispatcher coroutineDispatcher,
                Scheduler postMappingScheduler) {
              // The constructor wants prePopulateData before showMenuOverview and
              // formValidationSetup, while create takes them in the reverse order. The reordering
              // is deliberate and must be kept if either signature changes. postMappingScheduler
              // is an RxJava Scheduler supplied by the caller, alongside the coroutine dispatcher.
              return new SectionViewModel(singletonCImpl.getOverviewMappingManagerProvider.get(), singletonCImpl.getSectionStateMappingManagerProvider.get(), singletonCImpl.getFormDatabaseControllerProvider.get(), fragmentCImpl.validateFormsUseCase(), fragmentCImpl.getSectionUseCase(), fragmentCImpl.getUpdatedNextSingleChoiceListUseCase(), new CurrentTimeProvider(), formKey, sectionTag, prePopulateData, showMenuOverview, formValidationSetup, coroutineDispatcher, postMappingScheduler);
            }
          }
          ;

          case 16: // com.talsatec.feature.reports.viewmodel.ReportViewModelFactory
          return (T) new ReportViewModelFactory() {
            @Override
            public ReportViewModel create(String reportCategory) {
              return new ReportViewModel(fragmentCImpl.getReportListUseCase(), fragmentCImpl.getReportWidgetsUseCase(), fragmentCImpl.getReportWidgetDataUseCase(), reportCategory);
            }
          }
          ;

          case 17: // com.talsatec.feature.videos.viewmodel.VideoDetailsViewModelFactory
          return (T) new VideoDetailsViewModelFactory() {
            @Override
            public VideoDetailsViewModel create(long videoId) {
              return new VideoDetailsViewModel(videoId, fragmentCImpl.getVideoDetailsUseCase(), fragmentCImpl.getLocalVideoDetailsUseCase(), fragmentCImpl.getVideoMediaConfigUseCase(), fragmentCImpl.getLocalVideoMediaConfigUseCase(), fragmentCImpl.updateFavouriteUseCase(), fragmentCImpl.getVideoCommentsUseCase(), fragmentCImpl.postVideoCommentUseCase(), fragmentCImpl.getLoggedInUserUseCase());
            }
          }
          ;

          case 18: // com.talsatec.feature.videos.viewmodel.VideoListViewModelFactory
          return (T) new VideoListViewModelFactory() {
            @Override
            public VideoListViewModel create(boolean hasTsoSyncFailure, boolean allowVideoDownloads) {
              // Twenty arguments. hasTsoSyncFailure and allowVideoDownloads are both booleans, so
              // swapping them still compiles. HasSufficientDiskSpaceUseCase is constructed
              // directly each time.
              return new VideoListViewModel(hasTsoSyncFailure, allowVideoDownloads, fragmentCImpl.getVideoCategoriesUseCase(), fragmentCImpl.updateFavouriteUseCase(), fragmentCImpl.getTeamsUseCase(), fragmentCImpl.getSortOptionsUseCase(), fragmentCImpl.getTimeframesUseCase(), fragmentCImpl.getVideosUseCase(), fragmentCImpl.getFavouritesFlowUseCase(), fragmentCImpl.getDownloadStatusFlowUseCase(), fragmentCImpl.updateInProgressDownloadMetadataUseCase(), fragmentCImpl.downloadVideoUseCase(), fragmentCImpl.deleteDownloadedVideoUseCase(), fragmentCImpl.updateDownloadMetadataUseCase(), fragmentCImpl.isDownloadSuccessfulUseCase(), fragmentCImpl.getMetadataByDownloadIdUseCase(), fragmentCImpl.cancelDownloadUseCase(), fragmentCImpl.isUsingMobileDataUseCase(), fragmentCImpl.getDownloadItemUseCase(), new HasSufficientDiskSpaceUseCase());
            }
          }
          ;

          case 19: // com.talsatec.feature.videos.viewmodel.VideoSearchViewModelFactory
          return (T) new VideoSearchViewModelFactory() {
            @Override
            public VideoSearchViewModel create(boolean allowVideoDownloads) {
              // Shares most download use cases with the video list factory. Each create still
              // calls the component methods itself, so the two view models do not receive
              // references held by either factory.
              return new VideoSearchViewModel(allowVideoDownloads, fragmentCImpl.getSearchHistoryUseCase(), fragmentCImpl.getVideoSearchSuggestionsUseCase(), fragmentCImpl.performVideoSearchUseCase(), fragmentCImpl.updateFavouriteUseCase(), fragmentCImpl.downloadVideoUseCase(), fragmentCImpl.deleteDownloadedVideoUseCase(), fragmentCImpl.updateDownloadMetadataUseCase(), fragmentCImpl.isDownloadSuccessfulUseCase(), fragmentCImpl.getMetadataByDownloadIdUseCase(), fragmentCImpl.cancelDownloadUseCase(), fragmentCImpl.isUsingMobileDataUseCase(), fragmentCImpl.getDownloadItemUseCase(), new HasSufficientDiskSpaceUseCase());
            }
          }
          ;

          case 20: // com.talsatec.views.common.serverselection.viewmodel.ServerSelectionViewModelFactory
          return (T) new ServerSelectionViewModelFactory() {
            @Override
            public ServerSelectionViewModel create(boolean isDevelopment, String currentEnvironment,
                List<String> serverList) {
              // The server list is passed through as given. Whatever the caller does with it after
              // create is visible to the view model only if the constructor keeps the reference.
              return new ServerSelectionViewModel(fragmentCImpl.saveSelectedEnvironmentTypeUseCase(), fragmentCImpl.getSelectedEnvironmentTypeUseCase(), isDevelopment, currentEnvironment, serverList);
            }
          }
          ;

          // Reached only by an id outside 0 to 20. The id is carried in the error so a mismatched
          // provider can be traced.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
