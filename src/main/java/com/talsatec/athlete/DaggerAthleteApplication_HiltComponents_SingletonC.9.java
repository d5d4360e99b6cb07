package com.talsatec.athlete;
import com.talsatec.athlete.common.privacypolicy.PrivacyPolicyFragment;
import com.talsatec.athlete.forms.ui.fragment.FormsListFragment;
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
import com.talsatec.athlete.viewmodel.ReminderViewModelFactory;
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
import com.talsatec.chat.viewmodel.ChatChannelDetailsViewModelFactory;
import com.talsatec.chat.viewmodel.ChatImageViewModelFactory;
import com.talsatec.chat.viewmodel.ChatNewMessageViewModelFactory;
import com.talsatec.chat.viewmodel.ChatSquadMemberViewModelFactory;
import com.talsatec.chat.viewmodel.ConversationViewModelFactory;
import com.talsatec.chat.viewmodel.LegacyChatConversationViewModelFactory;
import com.talsatec.chat.viewmodel.LegacyKMLMessageInformationViewModelFactory;
import com.talsatec.chat.viewmodel.MediaFullScreenViewModelFactory;
import com.talsatec.feature.calendar.ui.CalendarFragment;
import com.talsatec.feature.calendar.ui.CalendarFragment_MembersInjector;
import com.talsatec.feature.calendar.viewmodel.CalendarViewModelFactory;
import com.talsatec.feature.developmentreview.ui.fragment.DevelopmentReviewCreateFragment;
import com.talsatec.feature.developmentreview.ui.fragment.DevelopmentReviewCreateFragment_MembersInjector;
import com.talsatec.feature.developmentreview.ui.fragment.DevelopmentReviewListFragment;
import com.talsatec.feature.developmentreview.ui.fragment.DevelopmentReviewListFragment_MembersInjector;
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewCreateViewModelFactory;
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewListViewModelFactory;
import com.talsatec.feature.documents.ui.fragment.DocumentListFragment;
import com.talsatec.feature.documents.ui.fragment.DocumentListFragment_MembersInjector;
import com.talsatec.feature.documents.ui.fragment.DocumentSearchFragment;
import com.talsatec.feature.documents.viewmodel.DocumentListViewModelFactory;
import com.talsatec.feature.forms.playground.ExampleComponentFragment;
import com.talsatec.feature.forms.playground.ExampleComponentFragment_MembersInjector;
import com.talsatec.feature.forms.playground.db.TestFormDbFragment;
import com.talsatec.feature.forms.ui.fragment.MenuFragment;
import com.talsatec.feature.forms.ui.fragment.MenuFragment_MembersInjector;
import com.talsatec.feature.forms.ui.fragment.ReentryDialogFragment;
import com.talsatec.feature.forms.ui.fragment.ReentryDialogFragment_MembersInjector;
import com.talsatec.feature.forms.ui.fragment.SectionFragment;
import com.talsatec.feature.forms.ui.fragment.SectionFragment_MembersInjector;
import com.talsatec.feature.forms.viewmodel.MenuViewModelFactory;
import com.talsatec.feature.forms.viewmodel.ReentryViewModelFactory;
import com.talsatec.feature.forms.viewmodel.SectionViewModelFactory;
import com.talsatec.feature.profile.ui.fragment.ProfileFragment;
import com.talsatec.feature.reports.ui.fragment.ReportFragment;
import com.talsatec.feature.reports.ui.fragment.ReportFragment_MembersInjector;
import com.talsatec.feature.reports.ui.fragment.ReportListFragment;
import com.talsatec.feature.reports.viewmodel.ReportViewModelFactory;
import com.talsatec.feature.sharing.ui.fragment.SharingFragment;
import com.talsatec.feature.videos.ui.fragment.VideoDetailsFragment;
import com.talsatec.feature.videos.ui.fragment.VideoDetailsFragment_MembersInjector;
import com.talsatec.feature.videos.ui.fragment.VideoListFragment;
import com.talsatec.feature.videos.ui.fragment.VideoListFragment_MembersInjector;
import com.talsatec.feature.videos.ui.fragment.VideoSearchFragment;
import com.talsatec.feature.videos.ui.fragment.VideoSearchFragment_MembersInjector;
import com.talsatec.feature.videos.viewmodel.VideoDetailsViewModelFactory;
import com.talsatec.feature.videos.viewmodel.VideoListViewModelFactory;
import com.talsatec.feature.videos.viewmodel.VideoSearchViewModelFactory;
import com.talsatec.views.common.serverselection.ui.ServerSelectionFragment;
import com.talsatec.views.common.serverselection.ui.ServerSelectionFragment_MembersInjector;
import com.talsatec.views.common.serverselection.viewmodel.ServerSelectionViewModelFactory;
import dagger.internal.Provider;

public final class DaggerAthleteApplication_HiltComponents_SingletonC {

  /**
   * Fragment-level component. Singleton-scoped dependencies such as UserManager, Gson and
   * NetworkHelper are read through singletonCImpl. Per-screen view-model factories come from this
   * component's own provider fields.
   */
  private static final class FragmentCImpl extends AthleteApplication_HiltComponents.FragmentC {
    /**
     * Parent components are final, so they stay fixed for the whole life of this component.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * A self-reference, so this component can be handed on in the same slot as its parents, as
     * SwitchingProvider's constructor expects.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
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
     * MainBaseFragment takes no members from this component, so the override is empty and calling
     * it leaves the fragment unchanged. The other empty overrides that follow behave the same way
     * for their fragment types.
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

    // Provider that builds the binding selected by its id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      /**
       * Selects which binding this provider builds. It is final, so one SwitchingProvider always
       * serves the same binding.
       */
      private final int id;

      /**
       * All four component levels are stored so that the binding chosen by id can reach
       * dependencies from any enclosing scope. No argument is checked for null.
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
    }

    /**
     * Sets the three members that BaseFragment declares. logoutHelper is obtained by calling a
     * method on the singleton component, not through a provider field. Whether each call returns a
     * shared object therefore depends on that method.
     */
    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      BaseFragment_MembersInjector.injectLogoutHelper(instance, singletonCImpl.logoutHelper());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      BaseFragment_MembersInjector.injectAccountHelper(instance, singletonCImpl.getAccountHelperProvider.get());
      // Each injector returns the same instance it was given, so a caller can inject and go on
      // using the result in one expression.
      return instance;
    }

    /**
     * Only PassFragment's own members are set here. No BaseFragment member is injected, unlike the
     * ReportTypesFragment and SessionTypesFragment injectors.
     */
    private PassFragment injectPassFragment2(PassFragment instance) {
      PassFragment_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      PassFragment_MembersInjector.injectNetworkHelper(instance, singletonCImpl.getNetworkHelperProvider.get());
      PassFragment_MembersInjector.injectGson(instance, singletonCImpl.getGsonProvider.get());
      return instance;
    }

    private ReminderDetailFragment injectReminderDetailFragment2(ReminderDetailFragment instance) {
      // Each injector below that sets a single view-model factory calls get() once per injection.
      // Unless the provider caches, every fragment instance receives its own factory.
      ReminderDetailFragment_MembersInjector.injectViewModelFactory(instance, reminderViewModelFactoryProvider.get());
      return instance;
    }

    private ReportTypesFragment injectReportTypesFragment2(ReportTypesFragment instance) {
      // The three BaseFragment members are set before ReportTypesFragment's own members. The same
      // three calls are repeated inline here, not routed through injectBaseFragment2, so a change
      // to BaseFragment's members has to be made in every copy.
      BaseFragment_MembersInjector.injectLogoutHelper(instance, singletonCImpl.logoutHelper());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      BaseFragment_MembersInjector.injectAccountHelper(instance, singletonCImpl.getAccountHelperProvider.get());
      ReportTypesFragment_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.getFeatureFlagManagerProvider.get());
      // UserManager is injected a second time, this time through the subclass injector. Both calls
      // read the same getUserManagerProvider, so if that provider caches, both fields receive the
      // same object.
      ReportTypesFragment_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      ReportTypesFragment_MembersInjector.injectNetworkHelper(instance, singletonCImpl.getNetworkHelperProvider.get());
      ReportTypesFragment_MembersInjector.injectGson(instance, singletonCImpl.getGsonProvider.get());
      return instance;
    }

    private SessionTypesFragment injectSessionTypesFragment2(SessionTypesFragment instance) {
      // Same ordering as ReportTypesFragment: BaseFragment members first, then this fragment's
      // network helper and Gson.
      BaseFragment_MembersInjector.injectLogoutHelper(instance, singletonCImpl.logoutHelper());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      BaseFragment_MembersInjector.injectAccountHelper(instance, singletonCImpl.getAccountHelperProvider.get());
      SessionTypesFragment_MembersInjector.injectNetworkHelper(instance, singletonCImpl.getNetworkHelperProvider.get());
      SessionTypesFragment_MembersInjector.injectGson(instance, singletonCImpl.getGsonProvider.get());
      return instance;
    }

    private WellBeingQuestionnaireFragment injectWellBeingQuestionnaireFragment2(
        WellBeingQuestionnaireFragment instance) {
      // Only the feature flag manager is set. No BaseFragment member is injected for this
      // fragment.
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

    private MediaFullScreenFragment injectMediaFullScreenFragment2(MediaFullScreenFragment instance) {
      // The media cache comes from the singleton component, while the view-model factory comes
      // from this fragment component's provider, so the two can live for different lengths of
      // time.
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
      // Only the country helper is set, and it is read from the singleton component.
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
     * Three members from two levels: the section view-model factory is fragment-level, while the
     * country helper and WorkManager are singleton-level.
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

  }
}
