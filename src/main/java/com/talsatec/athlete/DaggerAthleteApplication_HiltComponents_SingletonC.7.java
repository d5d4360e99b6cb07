package com.talsatec.athlete;

import android.app.Service;
import androidx.fragment.app.Fragment;
import com.talsatec.athlete.data.QuestionnaireStore;
import com.talsatec.athlete.home.di.LocalFeatureFlagsModule_ProvideLocalChatFeatureFlagsFactory;
import com.talsatec.athlete.push.notifications.NotificationHelper;
import com.talsatec.athlete.receiver.AthleteNotificationReceiver;
import com.talsatec.athlete.receiver.AthleteNotificationReceiver_MembersInjector;
import com.talsatec.athlete.usecase.DeleteReminderUseCase;
import com.talsatec.athlete.usecase.GetReminderUseCase;
import com.talsatec.athlete.usecase.ScheduleReminderUseCase;
import com.talsatec.athlete.usecase.UpsertReminderUseCase;
import com.talsatec.athlete.viewmodel.ReminderViewModelFactory;
import com.talsatec.chat.models.message.FailedMessageTypeMapper;
import com.talsatec.chat.models.message.MessageTypeMapper;
import com.talsatec.chat.usecase.AddConversationListenerUseCase;
import com.talsatec.chat.usecase.AddParticipantsUseCase;
import com.talsatec.chat.usecase.AssignAdminsUseCase;
import com.talsatec.chat.usecase.CanUserSendMessagesUseCase;
import com.talsatec.chat.usecase.CanUserViewMessageInfoUseCase;
import com.talsatec.chat.usecase.CreateNewChannelUseCase;
import com.talsatec.chat.usecase.CreateNewDirectMessageUseCase;
import com.talsatec.chat.usecase.DeleteFailedMessageUseCase;
import com.talsatec.chat.usecase.GetChannelCreationHeaderUseCase;
import com.talsatec.chat.usecase.GetChannelUsersUseCase;
import com.talsatec.chat.usecase.GetConversationParticipantsUseCase;
import com.talsatec.chat.usecase.GetConversationUseCase;
import com.talsatec.chat.usecase.GetDirectMessageChannelUseCase;
import com.talsatec.chat.usecase.GetFailedMessagesUseCase;
import com.talsatec.chat.usecase.GetGroupSelectedMemberListUseCase;
import com.talsatec.chat.usecase.GetMessageByIndexUseCase;
import com.talsatec.chat.usecase.GetMessageTypeListUseCase;
import com.talsatec.chat.usecase.GetMessagesUseCase;
import com.talsatec.chat.usecase.GetSelectedSquadMemberListUseCase;
import com.talsatec.chat.usecase.GetSquadGroupListUseCase;
import com.talsatec.chat.usecase.GetSquadMemberListUseCase;
import com.talsatec.chat.usecase.GetTemporaryMediaUrlUseCase;
import com.talsatec.chat.usecase.IsConversationAdminUserUseCase;
import com.talsatec.chat.usecase.IsJoinConversationUseCase;
import com.talsatec.chat.usecase.IsUserChannelAdminUseCase;
import com.talsatec.chat.usecase.LegacyGetMessageInfoListUseCase;
import com.talsatec.chat.usecase.MakeUserAsAdminUseCase;
import com.talsatec.chat.usecase.PersistFailedMessageUseCase;
import com.talsatec.chat.usecase.SaveSelectedFilteredUserUseCase;
import com.talsatec.chat.usecase.SearchMemberInAllGroupsUseCase;
import com.talsatec.chat.usecase.SearchMemberInGroupUseCase;
import com.talsatec.chat.usecase.SendTextMessageUseCase;
import com.talsatec.chat.usecase.SetAllMessagesReadUseCase;
import com.talsatec.chat.usecase.SetLastReadMessageIndexUseCase;
import com.talsatec.chat.usecase.UpdateSelectorUserIdUseCase;
import com.talsatec.chat.viewmodel.ChatChannelDetailsViewModelFactory;
import com.talsatec.chat.viewmodel.ChatImageViewModelFactory;
import com.talsatec.chat.viewmodel.ChatNewMessageViewModelFactory;
import com.talsatec.chat.viewmodel.ChatSquadMemberViewModelFactory;
import com.talsatec.chat.viewmodel.ConversationViewModelFactory;
import com.talsatec.chat.viewmodel.LegacyChatConversationViewModelFactory;
import com.talsatec.chat.viewmodel.LegacyKMLMessageInformationViewModelFactory;
import com.talsatec.chat.viewmodel.MediaFullScreenViewModelFactory;
import com.talsatec.feature.calendar.viewmodel.CalendarViewModelFactory;
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewCreateViewModelFactory;
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewListViewModelFactory;
import com.talsatec.feature.documents.viewmodel.DocumentListViewModelFactory;
import com.talsatec.feature.forms.viewmodel.MenuViewModelFactory;
import com.talsatec.feature.forms.viewmodel.ReentryViewModelFactory;
import com.talsatec.feature.forms.viewmodel.SectionViewModelFactory;
import com.talsatec.feature.reports.viewmodel.ReportViewModelFactory;
import com.talsatec.feature.sharing.data.network.SharingStore;
import com.talsatec.feature.videos.viewmodel.VideoDetailsViewModelFactory;
import com.talsatec.feature.videos.viewmodel.VideoListViewModelFactory;
import com.talsatec.feature.videos.viewmodel.VideoSearchViewModelFactory;
import com.talsatec.views.common.serverselection.viewmodel.ServerSelectionViewModelFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerAthleteApplication_HiltComponents_SingletonC {
  /**
   * Singleton-level component. Its providers supply the dispatchers, stores and managers that the
   * service and fragment components below read through singletonCImpl.
   */
  private static final class SingletonCImpl extends AthleteApplication_HiltComponents.SingletonC {
    /**
     * Self reference, so nested providers and child components receive this component through the
     * same field name they use elsewhere.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * A single provider class serves many bindings. The int id picks which object get() builds, so
     * the ids must match the cases below exactly.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      @SuppressWarnings("unchecked")
      private T get1() {
        // Case labels hold the full id, not an offset within the group, so a binding numbered 1xx
        // must keep its full value here.
        switch (id) {
          case 100: {
            // com.talsatec.feature.sharing.data.network.SharingStore
            return (T) new SharingStore(singletonCImpl.apiProviderOfKitmanSharingApiAndUser(), singletonCImpl.providesIoDispatcherProvider.get());
          }

          case 101: {
            // Delegates to the module held by the singleton component, so every call reads the
            // same module instance.
            return (T) LocalFeatureFlagsModule_ProvideLocalChatFeatureFlagsFactory.provideLocalChatFeatureFlags(singletonCImpl.localFeatureFlagsModule);
          }

          case 102: {
            // com.talsatec.athlete.data.QuestionnaireStore
            return (T) new QuestionnaireStore(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getUserManagerProvider.get(), singletonCImpl.getNetworkHelperProvider.get(), singletonCImpl.getGsonProvider.get());
          }

          // An id in the 100s with no case of its own, such as 103, gets past the group switch in
          // get() but fails here with the id as the message.
          default: throw new AssertionError(id);
        }
      }

      // Ids are grouped by hundreds, each group handled by its own method.
      @Override
      public T get() {
        // Worked example: id 102 gives 102 / 100 = 1, so get1() handles it, and get1() then
        // matches on the full id of 102. Any id from 200 upward fails here with AssertionError.
        // Adding a binding numbered 200 or higher also needs a new group case.
        switch (id / 100) {
          case 0: return get0();
          case 1: return get1();
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-service component. It holds only the singleton parent, and every dependency it hands out
   * is built from singleton providers or created fresh.
   */
  private static final class ServiceCImpl extends AthleteApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * The service passed in is not stored in any field. Only the singleton parent is kept.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Each call builds a new NotificationHelper over the shared feature flag manager, so every
     * injected receiver gets its own helper.
     */
    private NotificationHelper notificationHelper() {
      return new NotificationHelper(singletonCImpl.getFeatureFlagManagerProvider.get());
    }

    @Override
    public void injectAthleteNotificationReceiver(AthleteNotificationReceiver athleteNotificationReceiver) {
      // The public entry point returns nothing and forwards to the private method, which also
      // returns the instance.
      injectAthleteNotificationReceiver2(athleteNotificationReceiver);
    }

    /**
     * Sets three members on the instance passed in and returns that same instance. The helper is
     * freshly built, while the chat client and user manager come from singleton providers.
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
   * Builder for the service component. service(...) must be called before build().
   */
  private static final class ServiceCBuilder implements AthleteApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service fails here with NullPointerException rather than later inside the
      // component.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AthleteApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called, so a component is never
      // built without a service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Per-fragment component. It keeps all three parent components so that factories can draw on
   * singleton, retained and activity bindings.
   */
  private static final class FragmentCImpl extends AthleteApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The view model factory providers below are not final. They are filled in by initialize(...)
     * during construction.
     */
    private Provider<CalendarViewModelFactory> calendarViewModelFactoryProvider;

    private Provider<DevelopmentReviewListViewModelFactory> developmentReviewListViewModelFactoryProvider;

    private Provider<DevelopmentReviewCreateViewModelFactory> developmentReviewCreateViewModelFactoryProvider;

    private Provider<MenuViewModelFactory> menuViewModelFactoryProvider;

    private Provider<ReentryViewModelFactory> reentryViewModelFactoryProvider;

    private Provider<SectionViewModelFactory> sectionViewModelFactoryProvider;

    private Provider<ReportViewModelFactory> reportViewModelFactoryProvider;

    private Provider<DocumentListViewModelFactory> documentListViewModelFactoryProvider;

    private Provider<ReminderViewModelFactory> reminderViewModelFactoryProvider;

    private Provider<ServerSelectionViewModelFactory> serverSelectionViewModelFactoryProvider;

    private Provider<ChatChannelDetailsViewModelFactory> chatChannelDetailsViewModelFactoryProvider;

    private Provider<ChatNewMessageViewModelFactory> chatNewMessageViewModelFactoryProvider;

    private Provider<LegacyChatConversationViewModelFactory> legacyChatConversationViewModelFactoryProvider;

    private Provider<ChatSquadMemberViewModelFactory> chatSquadMemberViewModelFactoryProvider;

    private Provider<MediaFullScreenViewModelFactory> mediaFullScreenViewModelFactoryProvider;

    private Provider<LegacyKMLMessageInformationViewModelFactory> legacyKMLMessageInformationViewModelFactoryProvider;

    private Provider<ConversationViewModelFactory> conversationViewModelFactoryProvider;

    private Provider<ChatImageViewModelFactory> chatImageViewModelFactoryProvider;

    private Provider<VideoDetailsViewModelFactory> videoDetailsViewModelFactoryProvider;

    private Provider<VideoListViewModelFactory> videoListViewModelFactoryProvider;

    private Provider<VideoSearchViewModelFactory> videoSearchViewModelFactoryProvider;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

      // The parent references are assigned before this call, so anything set up in initialize(...)
      // can already reach them.
      initialize(fragmentParam);

    }

    /**
     * The use case methods below build a new object on every call. The IO dispatcher goes with
     * store, database and WorkManager work, and the default dispatcher goes with in-memory work.
     */
    private GetReminderUseCase getReminderUseCase() {
      return new GetReminderUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getAppDatabaseControllerProvider.get());
    }

    private DeleteReminderUseCase deleteReminderUseCase() {
      // Unlike GetReminderUseCase, this one also takes the WorkManager along with the database
      // controller.
      return new DeleteReminderUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getAppDatabaseControllerProvider.get(), singletonCImpl.getWorkManagerProvider.get());
    }

    private ScheduleReminderUseCase scheduleReminderUseCase() {
      return new ScheduleReminderUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getWorkManagerProvider.get());
    }

    private UpsertReminderUseCase upsertReminderUseCase() {
      // Builds its own ScheduleReminderUseCase, so each upsert use case holds a separate scheduler
      // instance.
      return new UpsertReminderUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getAppDatabaseControllerProvider.get(), scheduleReminderUseCase());
    }

    private CreateNewChannelUseCase createNewChannelUseCase() {
      return new CreateNewChannelUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindChatCreationStoreProvider.get());
    }

    private UpdateSelectorUserIdUseCase updateSelectorUserIdUseCase() {
      // Needs only the default dispatcher, with no store or manager.
      return new UpdateSelectorUserIdUseCase(singletonCImpl.providesDefaultDispatcherProvider.get());
    }

    private GetGroupSelectedMemberListUseCase getGroupSelectedMemberListUseCase() {
      return new GetGroupSelectedMemberListUseCase(singletonCImpl.providesDefaultDispatcherProvider.get());
    }

    private GetMessageByIndexUseCase getMessageByIndexUseCase() {
      return new GetMessageByIndexUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get());
    }

    private GetChannelUsersUseCase getChannelUsersUseCase() {
      return new GetChannelUsersUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindChatParticipantStoreProvider.get(), singletonCImpl.getChatParticipantManagerProvider.get());
    }

    private CreateNewDirectMessageUseCase createNewDirectMessageUseCase() {
      return new CreateNewDirectMessageUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindChatCreationStoreProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    private GetSquadGroupListUseCase getSquadGroupListUseCase() {
      return new GetSquadGroupListUseCase(singletonCImpl.providesDefaultDispatcherProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    private GetChannelCreationHeaderUseCase getChannelCreationHeaderUseCase() {
      return new GetChannelCreationHeaderUseCase(singletonCImpl.providesDefaultDispatcherProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    private GetMessageTypeListUseCase getMessageTypeListUseCase() {
      return new GetMessageTypeListUseCase(singletonCImpl.providesDefaultDispatcherProvider.get());
    }

    private GetSelectedSquadMemberListUseCase getSelectedSquadMemberListUseCase() {
      return new GetSelectedSquadMemberListUseCase(singletonCImpl.providesDefaultDispatcherProvider.get());
    }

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

    private SearchMemberInGroupUseCase searchMemberInGroupUseCase() {
      return new SearchMemberInGroupUseCase(singletonCImpl.providesDefaultDispatcherProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    private IsUserChannelAdminUseCase isUserChannelAdminUseCase() {
      return new IsUserChannelAdminUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get(), singletonCImpl.providesUserTypeManagerProvider.get());
    }

    private AssignAdminsUseCase assignAdminsUseCase() {
      return new AssignAdminsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindChatParticipantStoreProvider.get());
    }

    private MakeUserAsAdminUseCase makeUserAsAdminUseCase() {
      // Builds a fresh IsUserChannelAdminUseCase and AssignAdminsUseCase each time, and neither is
      // shared with other callers.
      return new MakeUserAsAdminUseCase(singletonCImpl.providesIoDispatcherProvider.get(), isUserChannelAdminUseCase(), assignAdminsUseCase(), singletonCImpl.providesUserTypeManagerProvider.get());
    }

    private AddParticipantsUseCase addParticipantsUseCase() {
      // One call creates four objects: this use case, MakeUserAsAdminUseCase, and the two use
      // cases that one builds in turn.
      return new AddParticipantsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get(), makeUserAsAdminUseCase(), singletonCImpl.bindChatParticipantStoreProvider.get(), singletonCImpl.getStringResourcesUtilProvider.get(), singletonCImpl.getGsonProvider.get());
    }

    private MessageTypeMapper messageTypeMapper() {
      // Shares the singleton timestamp helper with GetMessagesUseCase, which also receives a new
      // instance of this mapper.
      return new MessageTypeMapper(singletonCImpl.getStringResourcesUtilProvider.get(), singletonCImpl.bindConversationStoreProvider.get(), singletonCImpl.getSenderDataManagerProvider.get(), singletonCImpl.messageTimestampHelperProvider.get());
    }

    private AddConversationListenerUseCase addConversationListenerUseCase() {
      return new AddConversationListenerUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get());
    }

    private IsJoinConversationUseCase isJoinConversationUseCase() {
      return new IsJoinConversationUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get());
    }

    private CanUserSendMessagesUseCase canUserSendMessagesUseCase() {
      return new CanUserSendMessagesUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get());
    }

    private IsConversationAdminUserUseCase isConversationAdminUserUseCase() {
      // Wraps a newly built IsUserChannelAdminUseCase rather than one shared with
      // makeUserAsAdminUseCase().
      return new IsConversationAdminUserUseCase(singletonCImpl.providesIoDispatcherProvider.get(), isUserChannelAdminUseCase());
    }

    private SetLastReadMessageIndexUseCase setLastReadMessageIndexUseCase() {
      return new SetLastReadMessageIndexUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get());
    }

    private SendTextMessageUseCase sendTextMessageUseCase() {
      return new SendTextMessageUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get());
    }

    private com.talsatec.chat.usecase.UploadAttachmentUseCase uploadAttachmentUseCase() {
      // Written with its package so it resolves to the chat use case. The MIME type use case is
      // obtained from a singleton method rather than a provider.
      return new com.talsatec.chat.usecase.UploadAttachmentUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get(), singletonCImpl.getMimeTypeFromFileUseCase());
    }

    private GetMessagesUseCase getMessagesUseCase() {
      // Creates its own MessageTypeMapper and SetLastReadMessageIndexUseCase on each call,
      // alongside the shared conversation store.
      return new GetMessagesUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get(), messageTypeMapper(), singletonCImpl.messageTimestampHelperProvider.get(), setLastReadMessageIndexUseCase());
    }

    private GetConversationUseCase getConversationUseCase() {
      return new GetConversationUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get());
    }

    private CanUserViewMessageInfoUseCase canUserViewMessageInfoUseCase() {
      return new CanUserViewMessageInfoUseCase(singletonCImpl.providesDefaultDispatcherProvider.get(), singletonCImpl.providesUserTypeManagerProvider.get());
    }

    private PersistFailedMessageUseCase persistFailedMessageUseCase() {
      return new PersistFailedMessageUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getFailedMessageDatabaseControllerProvider.get());
    }

    private DeleteFailedMessageUseCase deleteFailedMessageUseCase() {
      return new DeleteFailedMessageUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getFailedMessageDatabaseControllerProvider.get());
    }

    private GetFailedMessagesUseCase getFailedMessagesUseCase() {
      // Unlike the persist and delete use cases, this one receives no dispatcher, only the failed
      // message database controller.
      return new GetFailedMessagesUseCase(singletonCImpl.getFailedMessageDatabaseControllerProvider.get());
    }

    private FailedMessageTypeMapper failedMessageTypeMapper() {
      // Uses the default dispatcher, not IO, and takes no store.
      return new FailedMessageTypeMapper(singletonCImpl.providesDefaultDispatcherProvider.get());
    }

    private SetAllMessagesReadUseCase setAllMessagesReadUseCase() {
      return new SetAllMessagesReadUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get());
    }

    private GetConversationParticipantsUseCase getConversationParticipantsUseCase() {
      return new GetConversationParticipantsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get(), singletonCImpl.bindChatParticipantStoreProvider.get());
    }

    private LegacyGetMessageInfoListUseCase legacyGetMessageInfoListUseCase() {
      // Uses the default dispatcher with no store or manager.
      return new LegacyGetMessageInfoListUseCase(singletonCImpl.providesDefaultDispatcherProvider.get());
    }

    private GetTemporaryMediaUrlUseCase getTemporaryMediaUrlUseCase() {
      // Uses the same conversation store as the other chat use cases, on the IO dispatcher.
      return new GetTemporaryMediaUrlUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get());
    }

  }
}
