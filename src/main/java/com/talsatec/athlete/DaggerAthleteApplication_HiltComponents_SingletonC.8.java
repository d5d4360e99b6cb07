package com.talsatec.athlete;
import androidx.fragment.app.Fragment;
import com.talsatec.athlete.home.ui.fragment.HomeFragment;
import com.talsatec.athlete.home.ui.fragment.HomeFragment_MembersInjector;
import com.talsatec.athlete.home.ui.fragment.MoreFragment;
import com.talsatec.athlete.home.ui.fragment.MoreFragment_MembersInjector;
import com.talsatec.athlete.home.ui.fragment.SettingsFragment;
import com.talsatec.athlete.home.ui.fragment.SettingsFragment_MembersInjector;
import com.talsatec.athlete.report.forms.questionnairecommon.LegacyQuestionnaireFragment;
import com.talsatec.athlete.report.forms.questionnairecommon.LegacyQuestionnaireFragment_MembersInjector;
import com.talsatec.athlete.report.musculoskeletal.MusculoskeletalQuestionnaireFragment;
import com.talsatec.athlete.report.musculoskeletal.MusculoskeletalQuestionnaireFragment_MembersInjector;
import com.talsatec.athlete.report.trainingsession.TrainingSessionFragment;
import com.talsatec.athlete.report.trainingsession.TrainingSessionFragment_MembersInjector;
import com.talsatec.athlete.ui.fragment.BaseFragment;
import com.talsatec.athlete.ui.fragment.BaseFragment_MembersInjector;
import com.talsatec.athlete.ui.fragment.PassFragment;
import com.talsatec.athlete.ui.fragment.ReminderDetailFragment;
import com.talsatec.athlete.ui.fragment.ReportTypesFragment;
import com.talsatec.athlete.ui.fragment.SessionTypesFragment;
import com.talsatec.athlete.ui.fragment.WellBeingQuestionnaireFragment;
import com.talsatec.athlete.viewmodel.ReminderViewModelFactory;
import com.talsatec.chat.ui.fragments.ChatChannelDetailsFragment;
import com.talsatec.chat.ui.fragments.ChatImageFragment;
import com.talsatec.chat.ui.fragments.ChatNewMessageFragment;
import com.talsatec.chat.ui.fragments.ChatSquadMemberFragment;
import com.talsatec.chat.ui.fragments.ConversationFragment;
import com.talsatec.chat.ui.fragments.LegacyChatConversationFragment;
import com.talsatec.chat.ui.fragments.LegacyKMLMessageInformationFragment;
import com.talsatec.chat.ui.fragments.MediaFullScreenFragment;
import com.talsatec.chat.viewmodel.ChatChannelDetailsViewModelFactory;
import com.talsatec.chat.viewmodel.ChatImageViewModelFactory;
import com.talsatec.chat.viewmodel.ChatNewMessageViewModelFactory;
import com.talsatec.chat.viewmodel.ChatSquadMemberViewModelFactory;
import com.talsatec.chat.viewmodel.ConversationViewModelFactory;
import com.talsatec.chat.viewmodel.LegacyChatConversationViewModelFactory;
import com.talsatec.chat.viewmodel.LegacyKMLMessageInformationViewModelFactory;
import com.talsatec.chat.viewmodel.MediaFullScreenViewModelFactory;
import com.talsatec.feature.calendar.ui.CalendarFragment;
import com.talsatec.feature.calendar.viewmodel.CalendarViewModelFactory;
import com.talsatec.feature.developmentreview.ui.fragment.DevelopmentReviewCreateFragment;
import com.talsatec.feature.developmentreview.ui.fragment.DevelopmentReviewListFragment;
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewCreateViewModelFactory;
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewListViewModelFactory;
import com.talsatec.feature.documents.ui.fragment.DocumentListFragment;
import com.talsatec.feature.documents.viewmodel.DocumentListViewModelFactory;
import com.talsatec.feature.forms.playground.ExampleComponentFragment;
import com.talsatec.feature.forms.ui.fragment.MenuFragment;
import com.talsatec.feature.forms.ui.fragment.ReentryDialogFragment;
import com.talsatec.feature.forms.ui.fragment.SectionFragment;
import com.talsatec.feature.forms.viewmodel.MenuViewModelFactory;
import com.talsatec.feature.forms.viewmodel.ReentryViewModelFactory;
import com.talsatec.feature.forms.viewmodel.SectionViewModelFactory;
import com.talsatec.feature.reports.ui.fragment.ReportFragment;
import com.talsatec.feature.reports.viewmodel.ReportViewModelFactory;
import com.talsatec.feature.videos.ui.fragment.VideoDetailsFragment;
import com.talsatec.feature.videos.ui.fragment.VideoListFragment;
import com.talsatec.feature.videos.ui.fragment.VideoSearchFragment;
import com.talsatec.feature.videos.viewmodel.VideoDetailsViewModelFactory;
import com.talsatec.feature.videos.viewmodel.VideoListViewModelFactory;
import com.talsatec.feature.videos.viewmodel.VideoSearchViewModelFactory;
import com.talsatec.views.common.serverselection.ui.ServerSelectionFragment;
import com.talsatec.views.common.serverselection.usecase.GetSelectedEnvironmentTypeUseCase;
import com.talsatec.views.common.serverselection.usecase.SaveSelectedEnvironmentTypeUseCase;
import com.talsatec.views.common.serverselection.viewmodel.ServerSelectionViewModelFactory;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class DaggerAthleteApplication_HiltComponents_SingletonC {

  /**
   * One component of this kind serves one fragment instance. It keeps links to the singleton,
   * retained-activity and activity components above it, so every binding it hands out can reach a
   * parent scope. The provider fields are assigned in initialize, so they stay null until it has
   * run.
   */
  private static final class FragmentCImpl extends AthleteApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * This is passed to every SwitchingProvider and view builder so they can reach bindings at
     * fragment scope. It holds the same object as this.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private Provider<ReminderViewModelFactory> reminderViewModelFactoryProvider;

    private Provider<ChatChannelDetailsViewModelFactory> chatChannelDetailsViewModelFactoryProvider;

    private Provider<ChatImageViewModelFactory> chatImageViewModelFactoryProvider;

    private Provider<ChatNewMessageViewModelFactory> chatNewMessageViewModelFactoryProvider;

    private Provider<ChatSquadMemberViewModelFactory> chatSquadMemberViewModelFactoryProvider;

    private Provider<ConversationViewModelFactory> conversationViewModelFactoryProvider;

    private Provider<LegacyChatConversationViewModelFactory> legacyChatConversationViewModelFactoryProvider;

    private Provider<LegacyKMLMessageInformationViewModelFactory> legacyKMLMessageInformationViewModelFactoryProvider;

    private Provider<MediaFullScreenViewModelFactory> mediaFullScreenViewModelFactoryProvider;

    private Provider<CalendarViewModelFactory> calendarViewModelFactoryProvider;

    private Provider<DevelopmentReviewCreateViewModelFactory> developmentReviewCreateViewModelFactoryProvider;

    private Provider<DevelopmentReviewListViewModelFactory> developmentReviewListViewModelFactoryProvider;

    private Provider<DocumentListViewModelFactory> documentListViewModelFactoryProvider;

    private Provider<MenuViewModelFactory> menuViewModelFactoryProvider;

    private Provider<ReentryViewModelFactory> reentryViewModelFactoryProvider;

    private Provider<SectionViewModelFactory> sectionViewModelFactoryProvider;

    private Provider<ReportViewModelFactory> reportViewModelFactoryProvider;

    private Provider<VideoDetailsViewModelFactory> videoDetailsViewModelFactoryProvider;

    private Provider<VideoListViewModelFactory> videoListViewModelFactoryProvider;

    private Provider<VideoSearchViewModelFactory> videoSearchViewModelFactoryProvider;

    private Provider<ServerSelectionViewModelFactory> serverSelectionViewModelFactoryProvider;

    /**
     * A new use case is built on every call and is never cached here. Each one shares the
     * singleton IO dispatcher and app settings data store, so repeated calls cost little and all
     * write to the same store.
     */
    private SaveSelectedEnvironmentTypeUseCase saveSelectedEnvironmentTypeUseCase() {
      return new SaveSelectedEnvironmentTypeUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getAppSettingsDataStoreProvider.get());
    }

    /**
     * Like the save use case above, this is built fresh on every call and reads from the same
     * singleton dispatcher and data store. A value saved through one instance is therefore visible
     * through another.
     */
    private GetSelectedEnvironmentTypeUseCase getSelectedEnvironmentTypeUseCase() {
      return new GetSelectedEnvironmentTypeUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getAppSettingsDataStoreProvider.get());
    }

    /**
     * This must run before any provider field below is read, or that field is still null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      // Each SingleCheck wrapper caches the first factory it produces, so a fragment asking twice
      // gets the same factory object from this component. SingleCheck does not lock. If two
      // threads make the first call at the same moment, each can build a factory, and only one of
      // them stays cached.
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
     * Fragments use the same ViewModel factory setup as their host activity, so a ViewModel shared
     * between them resolves the same way in both.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * A new builder is returned on every call. It carries all four components so a view created
     * under this fragment can see fragment-scoped bindings as well as wider ones.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each public inject method forwards to a private method that also returns the instance. That
     * method sets the fields, and the return value is ignored here.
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
     * Fields are set on an instance that already exists, so the fragment should not read them
     * before injection has run.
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
     * Each of the three fields is read from its own singleton provider. They are set in this
     * order, but none of them depends on another.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectSettingsNavigation(instance, singletonCImpl.bindSettingsNavigationProvider.get());
      SettingsFragment_MembersInjector.injectAthleteDataProvider(instance, singletonCImpl.provideAthleteDataProvider.get());
      SettingsFragment_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.getFeatureFlagManagerProvider.get());
      return instance;
    }

    /**
     * Superclass fields are set first: BaseFragment, then this class. A value set at a lower level
     * is therefore never overwritten by one set later for a superclass.
     */
    private LegacyQuestionnaireFragment injectLegacyQuestionnaireFragment2(
        LegacyQuestionnaireFragment instance) {
      // logoutHelper() is a method on the singleton component, not a cached provider field, so
      // each injection calls it again.
      BaseFragment_MembersInjector.injectLogoutHelper(instance, singletonCImpl.logoutHelper());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      BaseFragment_MembersInjector.injectAccountHelper(instance, singletonCImpl.getAccountHelperProvider.get());
      LegacyQuestionnaireFragment_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.getFeatureFlagManagerProvider.get());
      // BaseFragment and this class each declare their own user manager field, so both are set.
      // They read from the same singleton provider.
      LegacyQuestionnaireFragment_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      return instance;
    }

    /**
     * This class extends LegacyQuestionnaireFragment, so the same BaseFragment and
     * LegacyQuestionnaireFragment steps are repeated here before its own fields. If a field is
     * added to either superclass, it must also be set here, or it will be left unset for this
     * subclass.
     */
    private MusculoskeletalQuestionnaireFragment injectMusculoskeletalQuestionnaireFragment2(
        MusculoskeletalQuestionnaireFragment instance) {
      BaseFragment_MembersInjector.injectLogoutHelper(instance, singletonCImpl.logoutHelper());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      BaseFragment_MembersInjector.injectAccountHelper(instance, singletonCImpl.getAccountHelperProvider.get());
      LegacyQuestionnaireFragment_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.getFeatureFlagManagerProvider.get());
      LegacyQuestionnaireFragment_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      MusculoskeletalQuestionnaireFragment_MembersInjector.injectNetworkHelper(instance, singletonCImpl.getNetworkHelperProvider.get());
      // The Gson instance comes from the singleton component, so parsing here follows the same
      // Gson configuration as everywhere else that uses that provider.
      MusculoskeletalQuestionnaireFragment_MembersInjector.injectGson(instance, singletonCImpl.getGsonProvider.get());
      return instance;
    }

    /**
     * This injector follows the same superclass-first chain as the musculoskeletal one, then sets
     * the fields this class declares itself.
     */
    private TrainingSessionFragment injectTrainingSessionFragment2(
        TrainingSessionFragment instance) {
      BaseFragment_MembersInjector.injectLogoutHelper(instance, singletonCImpl.logoutHelper());
      BaseFragment_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      BaseFragment_MembersInjector.injectAccountHelper(instance, singletonCImpl.getAccountHelperProvider.get());
      LegacyQuestionnaireFragment_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.getFeatureFlagManagerProvider.get());
      LegacyQuestionnaireFragment_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      TrainingSessionFragment_MembersInjector.injectNetworkHelper(instance, singletonCImpl.getNetworkHelperProvider.get());
      // This is the third user manager field on the same object, one each for BaseFragment,
      // LegacyQuestionnaireFragment and this class. All three come from the same provider, so if
      // that provider returns one shared object, they all match.
      TrainingSessionFragment_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      return instance;
    }
  }

}
