package com.talsatec.athlete;

import android.app.Activity;
import com.talsatec.athlete.common.privacypolicy.PrivacyPolicyViewModel;
import com.talsatec.athlete.entry.EntryViewModel;
import com.talsatec.athlete.forms.viewmodel.FormsListViewModel;
import com.talsatec.athlete.home.viewmodel.HomeViewModel;
import com.talsatec.athlete.home.viewmodel.MoreViewModel;
import com.talsatec.athlete.viewmodel.IntegrationsViewModel;
import com.talsatec.athlete.viewmodel.RemindersListViewModel;
import com.talsatec.athlete.viewmodel.WellBeingQuestionnaireViewModel;
import com.talsatec.chat.token.KMLChatPushClient;
import com.talsatec.chat.viewmodel.AddParticipantsViewModel;
import com.talsatec.chat.viewmodel.ChannelListViewModel;
import com.talsatec.chat.viewmodel.ChannelListViewModelFactory;
import com.talsatec.chat.viewmodel.ConversationSettingsViewModel;
import com.talsatec.chat.viewmodel.MessageInformationViewModel;
import com.talsatec.feature.common.utils.CurrentTimeProvider;
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewEditViewModel;
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewEditViewModelFactory;
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewTypeViewModel;
import com.talsatec.feature.documents.viewmodel.DocumentDetailsViewModel;
import com.talsatec.feature.documents.viewmodel.DocumentDetailsViewModelFactory;
import com.talsatec.feature.documents.viewmodel.DocumentSearchViewModel;
import com.talsatec.feature.forms.playground.db.TestFormDbViewModel;
import com.talsatec.feature.forms.ui.model.FormHostArgs;
import com.talsatec.feature.forms.viewmodel.FormHostViewModel;
import com.talsatec.feature.forms.viewmodel.FormHostViewModelFactory;
import com.talsatec.feature.profile.viewmodel.ProfileViewModel;
import com.talsatec.feature.profile.viewmodel.ProfileViewModelFactory;
import com.talsatec.feature.reports.viewmodel.ReportListViewModel;
import com.talsatec.feature.sharing.viewmodel.SharingViewModel;
import com.talsatec.views.login.viewmodel.LoginViewModel;
import com.talsatec.views.login.viewmodel.LoginViewModelFactory;
import com.talsatec.views.login.viewmodel.ServerSelectionSharedViewModel;
import com.talsatec.views.login.viewmodel.ServerSelectionSharedViewModelFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DaggerAthleteApplication_HiltComponents_SingletonC {
  private static final class ActivityCImpl extends AthleteApplication_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * Maps a numeric id to one assisted factory. The cast to T is unchecked, so each id must be
     * requested with its matching factory type. A mismatch fails with ClassCastException where the
     * caller uses the result, not here.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * Fixed at construction. Valid values are 0 to 6; any other value reaches the default
       * branch.
       */
      private final int id;

      /**
       * Every call returns a new factory object. Dependencies are only looked up when create runs,
       * so each view model gets the current result of every provider and use-case call.
       */
      @Override
      public T get() {
        switch (id) {
          case 0:
          // The dispatcher comes from the caller of create, not from this component. Views can
          // therefore choose the dispatcher per instance.
          return (T) new LoginViewModelFactory() {
            @Override
            public LoginViewModel create(CoroutineDispatcher dispatcher) {
              return new LoginViewModel(singletonCImpl.getStringResourcesUtilProvider.get(), singletonCImpl.getLoginRequesterProvider.get(), singletonCImpl.getTokenLoginRequesterProvider.get(), dispatcher, singletonCImpl.getOauthConfigRequesterProvider.get(), singletonCImpl.analyticsManagerProvider.get());}
          };

          case 1:
          // Both arguments go straight to the view model. This factory takes nothing from the
          // singleton or activity scope.
          return (T) new ServerSelectionSharedViewModelFactory() {
            @Override
            public ServerSelectionSharedViewModel create(String current,
                List<String> knownServers) {
              return new ServerSelectionSharedViewModel(current, knownServers);}
          };

          case 2:
          return (T) new ChannelListViewModelFactory() {
            @Override
            public ChannelListViewModel create(KMLChatPushClient clientPushClient) {
              // The IO dispatcher comes from the singleton scope here, while the push client comes
              // from the caller. Swapping either source changes which thread or client the channel
              // list uses.
              return new ChannelListViewModel(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getKmlChatClientProvider.get(), activityCImpl.getChatTokenUseCase(), activityCImpl.getChannelListUseCase(), activityCImpl.getAllConversationsLastFailedMessageUseCase(), clientPushClient);}
          };

          case 3:
          return (T) new DevelopmentReviewEditViewModelFactory() {
            @Override
            public DevelopmentReviewEditViewModel create(long playerId, long developmentReviewId) {
              // The ids are runtime arguments, so one factory can build view models for any
              // review. Argument order must match the constructor: player id first, then review
              // id.
              return new DevelopmentReviewEditViewModel(playerId, developmentReviewId, activityCImpl.getDevelopmentReviewUseCase(), activityCImpl.updateDevelopmentReviewUseCase(), activityCImpl.getKalturaTokenUseCase());}
          };

          case 4:
          return (T) new DocumentDetailsViewModelFactory() {
            @Override
            public DocumentDetailsViewModel create(long documentId) {
              return new DocumentDetailsViewModel(documentId, activityCImpl.getDocumentDetailsUseCase());}
          };

          case 5:
          return (T) new FormHostViewModelFactory() {
            @Override
            public FormHostViewModel create(FormHostArgs formHostArgs,
                CoroutineDispatcher dispatcher) {
              // A new CurrentTimeProvider is built for every FormHostViewModel, so no time source
              // is shared between form hosts.
              return new FormHostViewModel(new CurrentTimeProvider(), singletonCImpl.getWorkerHelperProvider.get(), activityCImpl.formPostWorkerUseCase(), singletonCImpl.getGetFormNavigationRootUseCaseProvider.get(), activityCImpl.getUpdatedStateMenuCountUseCase(), formHostArgs, dispatcher);}
          };

          case 6:
          return (T) new ProfileViewModelFactory() {
            @Override
            public ProfileViewModel create(int userId) {
              return new ProfileViewModel(userId, activityCImpl.getProfileDetailsUseCase(), activityCImpl.setAvatarURLUseCase(), activityCImpl.getSquadsUseCase(), activityCImpl.setActiveSquadUseCase());}
          };

          // Reached only for an id outside 0 to 6, which means the id and this table disagree.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Holds class names as plain strings and one field per view model type. Each string must equal
     * the fully qualified name of its class. Moving or renaming a view model without changing its
     * string leaves the two out of step.
     */
    private static final class LazyClassKeyProvider {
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

      /**
       * These instance fields are typed references to the same view models listed by name above.
       */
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
   * Collects the one runtime input the activity component needs, the Activity. It also carries the
   * singleton and retained components the new component links to.
   */
  private static final class ActivityCBuilder implements AthleteApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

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
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
