package com.talsatec.athlete;

import com.google.common.collect.ImmutableMap;
import com.talsatec.athlete.common.privacypolicy.PrivacyPolicyActivity;
import com.talsatec.athlete.common.privacypolicy.PrivacyPolicyViewModel_HiltModules;
import com.talsatec.athlete.entry.EntryActivity;
import com.talsatec.athlete.entry.EntryActivity_MembersInjector;
import com.talsatec.athlete.entry.EntryViewModel_HiltModules;
import com.talsatec.athlete.forms.viewmodel.FormsListViewModel_HiltModules;
import com.talsatec.athlete.home.ui.activity.MainNavBarHostActivity;
import com.talsatec.athlete.home.ui.activity.MainNavBarHostActivity_MembersInjector;
import com.talsatec.athlete.home.ui.activity.MoreChildHostActivity;
import com.talsatec.athlete.home.ui.activity.MoreChildHostActivity_MembersInjector;
import com.talsatec.athlete.home.viewmodel.HomeViewModel_HiltModules;
import com.talsatec.athlete.home.viewmodel.MoreViewModel_HiltModules;
import com.talsatec.athlete.push.activities.GameTrainingPushActivity;
import com.talsatec.athlete.push.activities.GameTrainingPushActivity_MembersInjector;
import com.talsatec.athlete.ui.activity.BaseActivity;
import com.talsatec.athlete.ui.activity.BaseActivity_MembersInjector;
import com.talsatec.athlete.ui.activity.BodyMapActivity;
import com.talsatec.athlete.ui.activity.IntegrationsActivity;
import com.talsatec.athlete.ui.activity.PassActivity;
import com.talsatec.athlete.ui.activity.ReminderDetailActivity;
import com.talsatec.athlete.ui.activity.RemindersListActivity;
import com.talsatec.athlete.ui.activity.ReportsActivity;
import com.talsatec.athlete.ui.activity.ReportsActivity_MembersInjector;
import com.talsatec.athlete.viewmodel.IntegrationsViewModel_HiltModules;
import com.talsatec.athlete.viewmodel.RemindersListViewModel_HiltModules;
import com.talsatec.athlete.viewmodel.WellBeingQuestionnaireViewModel_HiltModules;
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
import com.talsatec.chat.viewmodel.AddParticipantsViewModel_HiltModules;
import com.talsatec.chat.viewmodel.ChannelListViewModelFactory;
import com.talsatec.chat.viewmodel.ConversationSettingsViewModel_HiltModules;
import com.talsatec.chat.viewmodel.MessageInformationViewModel_HiltModules;
import com.talsatec.feature.developmentreview.ui.activity.DevelopmentReviewCreateActivity;
import com.talsatec.feature.developmentreview.ui.activity.DevelopmentReviewEditActivity;
import com.talsatec.feature.developmentreview.ui.activity.DevelopmentReviewEditActivity_MembersInjector;
import com.talsatec.feature.developmentreview.ui.activity.DevelopmentReviewTypesActivity;
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewEditViewModelFactory;
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewTypeViewModel_HiltModules;
import com.talsatec.feature.documents.ui.activity.DocumentDetailsActivity;
import com.talsatec.feature.documents.ui.activity.DocumentDetailsActivity_MembersInjector;
import com.talsatec.feature.documents.ui.activity.DocumentSearchActivity;
import com.talsatec.feature.documents.viewmodel.DocumentDetailsViewModelFactory;
import com.talsatec.feature.documents.viewmodel.DocumentSearchViewModel_HiltModules;
import com.talsatec.feature.forms.playground.db.TestFormDbViewModel_HiltModules;
import com.talsatec.feature.forms.ui.activity.FormHostActivity;
import com.talsatec.feature.forms.ui.activity.FormHostActivity_MembersInjector;
import com.talsatec.feature.forms.viewmodel.FormHostViewModelFactory;
import com.talsatec.feature.profile.ui.activity.ProfileActivity;
import com.talsatec.feature.profile.ui.activity.ProfileActivity_MembersInjector;
import com.talsatec.feature.profile.viewmodel.ProfileViewModelFactory;
import com.talsatec.feature.reports.ui.activity.ReportActivity;
import com.talsatec.feature.reports.viewmodel.ReportListViewModel_HiltModules;
import com.talsatec.feature.sharing.ui.activity.SharingActivity;
import com.talsatec.feature.sharing.viewmodel.SharingViewModel_HiltModules;
import com.talsatec.feature.videos.ui.activity.VideoDetailActivity;
import com.talsatec.feature.videos.ui.activity.VideoSearchActivity;
import com.talsatec.views.common.serverselection.ui.ServerSelectionActivity;
import com.talsatec.views.login.viewmodel.LoginViewModelFactory;
import com.talsatec.views.login.viewmodel.ServerSelectionSharedViewModelFactory;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import java.util.Map;

public final class DaggerAthleteApplication_HiltComponents_SingletonC {
  private static final class ActivityCImpl extends AthleteApplication_HiltComponents.ActivityC {
    /**
     * Parent component; any binding not held at activity level is read from here or from
     * activityRetainedCImpl.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference, so this component can be passed to nested builders and providers as an
     * explicit argument, the same way singletonCImpl and activityRetainedCImpl are.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Factory providers held per activity component, unlike the singletonCImpl providers read in
     * the injection helpers below.
     */
    private Provider<LoginViewModelFactory> loginViewModelFactoryProvider;

    private Provider<ServerSelectionSharedViewModelFactory> serverSelectionSharedViewModelFactoryProvider;

    private Provider<FormHostViewModelFactory> formHostViewModelFactoryProvider;

    private Provider<ChannelListViewModelFactory> channelListViewModelFactoryProvider;

    private Provider<DocumentDetailsViewModelFactory> documentDetailsViewModelFactoryProvider;

    private Provider<DevelopmentReviewEditViewModelFactory> developmentReviewEditViewModelFactoryProvider;

    private Provider<ProfileViewModelFactory> profileViewModelFactoryProvider;

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Keys are class-name strings from LazyClassKeyProvider, so no ViewModel class is loaded
      // just to build this map; LazyClassKeyMap turns a Class lookup into a lookup by that name.
      // ImmutableMap's build() throws IllegalArgumentException if the same key is put twice. The
      // 16 is only a sizing hint matching the current entry count, so adding a ViewModel without
      // changing it still works.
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

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // The ViewModel builder gets the singleton and retained components but not this activity
      // component. Nothing scoped to one Activity instance can therefore reach a ViewModel that
      // outlives it across configuration changes.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments get all three levels, so they can use activity bindings as well as retained and
      // singleton ones.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views get the same three levels as fragments.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * This activity has no injected members. The override still has to exist so the call from the
     * activity's injection hook resolves. The same holds for every empty override down to
     * VideoSearchActivity.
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

    @Override
    public void injectEntryActivity(EntryActivity entryActivity) {
      // Delegates to a private helper that returns the instance; the returned value is not used
      // here.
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

    private EntryActivity injectEntryActivity2(EntryActivity instance) {
      // Each dependency is fetched with get() at injection time. Whether repeated calls hand back
      // the same object depends on the scope of that binding, not on this method.
      EntryActivity_MembersInjector.injectNetworkUrlController(instance, singletonCImpl.getNetworkUrlControllerProvider.get());
      EntryActivity_MembersInjector.injectLoginViewModelFactory(instance, loginViewModelFactoryProvider.get());
      EntryActivity_MembersInjector.injectServerSelectViewModelFactory(instance, serverSelectionSharedViewModelFactoryProvider.get());
      EntryActivity_MembersInjector.injectTalsaTecAPIClient(instance, singletonCImpl.talsaTecAPIClient());
      EntryActivity_MembersInjector.injectAppAuthLauncher(instance, singletonCImpl.getAppAuthLauncherProvider.get());
      return instance;
    }

    private MainNavBarHostActivity injectMainNavBarHostActivity2(MainNavBarHostActivity instance) {
      // FeatureFlagManager comes from the same singleton provider used for MoreChildHostActivity
      // and GameTrainingPushActivity.
      MainNavBarHostActivity_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.getFeatureFlagManagerProvider.get());
      MainNavBarHostActivity_MembersInjector.injectLaunchFormHandler(instance, singletonCImpl.bindLaunchFormHandlerProvider.get());
      MainNavBarHostActivity_MembersInjector.injectNetworkHelper(instance, singletonCImpl.getNetworkHelperProvider.get());
      MainNavBarHostActivity_MembersInjector.injectChatFileProvider(instance, singletonCImpl.bindChatFileProvider.get());
      MainNavBarHostActivity_MembersInjector.injectChannelListViewModelFactory(instance, channelListViewModelFactoryProvider.get());
      MainNavBarHostActivity_MembersInjector.injectUserBoxSubjectProvider(instance, singletonCImpl.provideUserBoxProvider.get());
      return instance;
    }

    private MoreChildHostActivity injectMoreChildHostActivity2(MoreChildHostActivity instance) {
      MoreChildHostActivity_MembersInjector.injectTsoAuthProvider(instance, singletonCImpl.tsoAuthManagerProvider.get());
      MoreChildHostActivity_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.getFeatureFlagManagerProvider.get());
      return instance;
    }

    private GameTrainingPushActivity injectGameTrainingPushActivity2(
        GameTrainingPushActivity instance) {
      // Members declared on BaseActivity are injected before those of GameTrainingPushActivity,
      // the supertype-first order JSR-330 requires. A subclass member that relies on a base field
      // already being set needs these four lines to stay first. LogoutHelper and UserManager are
      // each passed twice, once for each injector's own field.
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
      // BaseActivity, PassActivity and ReportsActivity all receive these same four members in the
      // same order. PassActivity adds nothing of its own.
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

    private ReportsActivity injectReportsActivity2(ReportsActivity instance) {
      BaseActivity_MembersInjector.injectLogoutHelper(instance, singletonCImpl.logoutHelper());
      BaseActivity_MembersInjector.injectTalsaTecAPIClient(instance, singletonCImpl.talsaTecAPIClient());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseActivity_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      // ReportsActivity's own UserManager member is set after the base members, from the same
      // provider the base one used.
      ReportsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.getUserManagerProvider.get());
      return instance;
    }

    private MediaPlayerActivity injectMediaPlayerActivity2(MediaPlayerActivity instance) {
      // The media cache is this activity's only injected member and comes from the singleton
      // component.
      MediaPlayerActivity_MembersInjector.injectMediaCache(instance, singletonCImpl.mediaCacheProvider.get());
      return instance;
    }

    private DevelopmentReviewEditActivity injectDevelopmentReviewEditActivity2(
        DevelopmentReviewEditActivity instance) {
      // Only the ViewModel factory is injected. It comes from this activity component's own
      // provider, not from singletonCImpl.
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
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * The only field that tells apart two instances built over the same three components.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }
    }
  }
}
