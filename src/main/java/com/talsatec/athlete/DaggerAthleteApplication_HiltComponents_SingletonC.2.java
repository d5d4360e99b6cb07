package com.talsatec.athlete;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.talsatec.athlete.common.privacypolicy.PrivacyPolicyViewModel;
import com.talsatec.athlete.entry.EntryViewModel;
import com.talsatec.athlete.forms.usecase.GetFormsListUseCase;
import com.talsatec.athlete.forms.viewmodel.FormsListViewModel;
import com.talsatec.athlete.forms.viewmodel.FormsListViewModelFactory;
import com.talsatec.athlete.home.viewmodel.HomeViewModel;
import com.talsatec.athlete.home.viewmodel.MoreViewModel;
import com.talsatec.athlete.usecase.GetWellBeingQuestionnaireUseCase;
import com.talsatec.athlete.usecase.SubmitQuestionnaireAnswersUseCase;
import com.talsatec.athlete.viewmodel.IntegrationsViewModel;
import com.talsatec.athlete.viewmodel.RemindersListViewModel;
import com.talsatec.athlete.viewmodel.WellBeingQuestionnaireViewModel;
import com.talsatec.chat.usecase.CanUserLeaveConversationUseCase;
import com.talsatec.chat.usecase.DeleteConversationUseCase;
import com.talsatec.chat.usecase.ExitConversationUseCase;
import com.talsatec.chat.usecase.GetConversationTypeUseCase;
import com.talsatec.chat.usecase.GetGroupedChannelSettingsParticipantsUseCase;
import com.talsatec.chat.usecase.IsAddMembersAllowedUseCase;
import com.talsatec.chat.usecase.IsConversationAdminUserUseCase;
import com.talsatec.chat.usecase.MapKMLUserToConversationUserUseCase;
import com.talsatec.chat.usecase.RemoveParticipantUseCase;
import com.talsatec.chat.usecase.UpdateConversationNotificationsEnabledUseCase;
import com.talsatec.chat.viewmodel.AddParticipantsViewModel;
import com.talsatec.chat.viewmodel.AddParticipantsViewModelFactory;
import com.talsatec.chat.viewmodel.ConversationSettingsViewModel;
import com.talsatec.chat.viewmodel.ConversationSettingsViewModelFactory;
import com.talsatec.chat.viewmodel.MessageInformationViewModel;
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewTypeViewModel;
import com.talsatec.feature.documents.viewmodel.DocumentSearchViewModel;
import com.talsatec.feature.forms.playground.db.TestFormDbViewModel;
import com.talsatec.feature.reports.viewmodel.ReportListViewModel;
import com.talsatec.feature.sharing.viewmodel.SharingViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Map;

public final class DaggerAthleteApplication_HiltComponents_SingletonC {
  /**
   * There is one of these per view model scope. Its provider fields are filled only by initialize,
   * and the shared services it uses come from singletonCImpl.
   */
  private static final class ViewModelCImpl extends AthleteApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This alias lets the SwitchingProvider instances reach the use-case methods of this same
     * component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AddParticipantsViewModelFactory> addParticipantsViewModelFactoryProvider;

    private Provider<ConversationSettingsViewModelFactory> conversationSettingsViewModelFactoryProvider;

    private Provider<FormsListViewModelFactory> formsListViewModelFactoryProvider;

    private Provider<DevelopmentReviewTypeViewModel> developmentReviewTypeViewModelProvider;

    private Provider<DocumentSearchViewModel> documentSearchViewModelProvider;

    private Provider<EntryViewModel> entryViewModelProvider;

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
     * None of these use-case methods cache anything. Every call makes a fresh object and fetches
     * the IO dispatcher again from its provider. So two consumers of the same use case never share
     * an instance.
     */
    private GetFormsListUseCase getFormsListUseCase() {
      return new GetFormsListUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.athleteFormsStore());
    }

    private DeleteConversationUseCase deleteConversationUseCase() {
      return new DeleteConversationUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get(), makeUserAsAdminUseCase());
    }

    private IsConversationAdminUserUseCase isConversationAdminUserUseCase() {
      return new IsConversationAdminUserUseCase(singletonCImpl.providesIoDispatcherProvider.get(), isUserChannelAdminUseCase());
    }

    private GetConversationTypeUseCase getConversationTypeUseCase() {
      return new GetConversationTypeUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get());
    }

    private MapKMLUserToConversationUserUseCase mapKMLUserToConversationUserUseCase() {
      return new MapKMLUserToConversationUserUseCase(singletonCImpl.providesIoDispatcherProvider.get(), isUserChannelAdminUseCase());
    }

    private GetGroupedChannelSettingsParticipantsUseCase getGroupedChannelSettingsParticipantsUseCase(
        ) {
      // Whatever isConversationAdminUserUseCase and getConversationTypeUseCase hold inside, it is
      // not shared with the separate copies that the settings view model receives directly.
      return new GetGroupedChannelSettingsParticipantsUseCase(singletonCImpl.providesIoDispatcherProvider.get(), isConversationAdminUserUseCase(), getConversationTypeUseCase(), getConversationParticipantsUseCase(), mapKMLUserToConversationUserUseCase());
    }

    private ExitConversationUseCase exitConversationUseCase() {
      return new ExitConversationUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get(), makeUserAsAdminUseCase());
    }

    private CanUserLeaveConversationUseCase canUserLeaveConversationUseCase() {
      return new CanUserLeaveConversationUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindConversationStoreProvider.get(), singletonCImpl.providesUserTypeManagerProvider.get(), getConversationTypeUseCase());
    }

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

    private GetWellBeingQuestionnaireUseCase getWellBeingQuestionnaireUseCase() {
      return new GetWellBeingQuestionnaireUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindQuestionnaireStoreProvider.get(), singletonCImpl.getUserManagerProvider.get());
    }

    private SubmitQuestionnaireAnswersUseCase submitQuestionnaireAnswersUseCase() {
      return new SubmitQuestionnaireAnswersUseCase(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.bindQuestionnaireStoreProvider.get(), singletonCImpl.getUserManagerProvider.get());
    }

    /**
     * This must run before either map getter, because every provider field starts null. The
     * SavedStateHandle and ViewModelLifecycle arguments are not read in the body shown here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 12 to 15 build assisted factories and are wrapped in SingleCheck. Each ViewModelCImpl
      // therefore keeps one factory object however often getHiltViewModelAssistedMap is called.
      // The factories hold no state of their own, so sharing one changes nothing about the view
      // models they create.
      this.addParticipantsViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12));
      this.conversationSettingsViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13));
      this.formsListViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14));
      // Ids 0 to 11 are not wrapped in SingleCheck, so every get() builds a new view model along
      // with new instances of its per-call use cases.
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
     * Calling get() here makes each factory as the map is built, not on lookup. Thanks to
     * SingleCheck, later calls return the same four factory instances.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return LazyClassKeyMap.of(ImmutableMap.of(LazyClassKeyProvider.com_talsatec_chat_viewmodel_AddParticipantsViewModel, addParticipantsViewModelFactoryProvider.get(), LazyClassKeyProvider.com_talsatec_chat_viewmodel_ConversationSettingsViewModel, conversationSettingsViewModelFactoryProvider.get(), LazyClassKeyProvider.com_talsatec_athlete_forms_viewmodel_FormsListViewModel, formsListViewModelFactoryProvider.get(), LazyClassKeyProvider.com_talsatec_athlete_viewmodel_WellBeingQuestionnaireViewModel, wellBeingQuestionnaireViewModelFactoryProvider.get()));
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The expected size of 12 matches the twelve put calls that follow. Keep the two in step
      // when a view model is added or removed. A mismatch only sizes the builder differently; it
      // does not fail.
      return LazyClassKeyMap.of(ImmutableMap.builderWithExpectedSize(12)
          .put(LazyClassKeyProvider.com_talsatec_feature_developmentreview_viewmodel_DevelopmentReviewTypeViewModel, developmentReviewTypeViewModelProvider)
          .put(LazyClassKeyProvider.com_talsatec_feature_documents_viewmodel_DocumentSearchViewModel, documentSearchViewModelProvider)
          .put(LazyClassKeyProvider.com_talsatec_athlete_entry_EntryViewModel, entryViewModelProvider)
          .put(LazyClassKeyProvider.com_talsatec_athlete_home_viewmodel_HomeViewModel, homeViewModelProvider)
          .put(LazyClassKeyProvider.com_talsatec_athlete_viewmodel_IntegrationsViewModel, integrationsViewModelProvider)
          .put(LazyClassKeyProvider.com_talsatec_chat_viewmodel_MessageInformationViewModel, messageInformationViewModelProvider)
          .put(LazyClassKeyProvider.com_talsatec_athlete_home_viewmodel_MoreViewModel, moreViewModelProvider)
          .put(LazyClassKeyProvider.com_talsatec_athlete_common_privacypolicy_PrivacyPolicyViewModel, privacyPolicyViewModelProvider)
          .put(LazyClassKeyProvider.com_talsatec_athlete_viewmodel_RemindersListViewModel, remindersListViewModelProvider)
          .put(LazyClassKeyProvider.com_talsatec_feature_reports_viewmodel_ReportListViewModel, reportListViewModelProvider)
          .put(LazyClassKeyProvider.com_talsatec_feature_sharing_viewmodel_SharingViewModel, sharingViewModelProvider)
          .put(LazyClassKeyProvider.com_talsatec_feature_forms_playground_db_TestFormDbViewModel, testFormDbViewModelProvider).build());
    }

    /**
     * These hold fully qualified class names used as map keys, so the maps can be indexed by name
     * without loading every view model class up front. A key that does not exactly match its class
     * name means the lookup finds no entry for that view model.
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
    }

    /**
     * Each instance resolves one binding, chosen by id. The unchecked cast in get() is only sound
     * when the field receiving the provider has the type the matching case builds. Changing an id
     * in initialize without changing its case hands out the wrong object, and the error only
     * appears at the caller's cast.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * This id picks the case in get() and must stay unique within this component.
       */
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
          case 0: // com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewTypeViewModel 
          return (T) new DevelopmentReviewTypeViewModel(viewModelCImpl.getDevelopmentReviewTypesUseCase());

          case 1: // com.talsatec.feature.documents.viewmodel.DocumentSearchViewModel 
          return (T) new DocumentSearchViewModel(viewModelCImpl.getSearchHistoryUseCase(), viewModelCImpl.getDocumentSearchSuggestionsUseCase(), viewModelCImpl.performDocumentSearchUseCase(), viewModelCImpl.getDocumentDetailsUseCase(), viewModelCImpl.shareFileToExternalAppUseCase());

          case 2: // com.talsatec.athlete.entry.EntryViewModel 
          return (T) new EntryViewModel(viewModelCImpl.getUserUseCase(), viewModelCImpl.refreshSessionUseCase(), viewModelCImpl.getSSOTokenUseCase());

          case 3: // com.talsatec.athlete.home.viewmodel.HomeViewModel 
          return (T) new HomeViewModel(viewModelCImpl.getAthleteDetailsUseCase(), viewModelCImpl.getProfileDetailsUseCase(), viewModelCImpl.getPendingFormsSizeUseCase(), viewModelCImpl.getTeamsUseCase(), viewModelCImpl.getVideosUseCase(), viewModelCImpl.getTodayCalendarEventsUseCase(), singletonCImpl.tsoAuthManagerProvider.get(), singletonCImpl.getFeatureFlagManagerProvider.get(), viewModelCImpl.getUserLatestMessageUseCase(), viewModelCImpl.chatLoginUseCase(), singletonCImpl.getKmlChatClientProvider.get(), singletonCImpl.getPrivacyPolicyHelperProvider.get(), viewModelCImpl.logoutUseCase());

          case 4: // com.talsatec.athlete.viewmodel.IntegrationsViewModel 
          return (T) new IntegrationsViewModel(viewModelCImpl.getIntegrationsUseCase(), viewModelCImpl.removeIntegrationUseCase(), viewModelCImpl.getIntegrationRedirectUrlUseCase());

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

          case 10: // com.talsatec.feature.sharing.viewmodel.SharingViewModel 
          return (T) new SharingViewModel(singletonCImpl.sharingStoreProvider.get(), singletonCImpl.providesIoDispatcherProvider.get());

          case 11: // com.talsatec.feature.forms.playground.db.TestFormDbViewModel 
          return (T) new TestFormDbViewModel(singletonCImpl.getFormDatabaseControllerProvider.get());

          case 12: // com.talsatec.chat.viewmodel.AddParticipantsViewModelFactory 
          // The anonymous factory captures viewModelCImpl and singletonCImpl. Any view model it
          // creates draws its dependencies from this component, not from whichever caller invokes
          // create.
          return (T) new AddParticipantsViewModelFactory() {
            @Override
            public AddParticipantsViewModel create(String orgId, String conversationSid,
                String userId) {
              // orgId, conversationSid and userId are all Strings and are passed in the same order
              // create receives them. Swapping any two still compiles but mixes up the
              // identifiers.
              return new AddParticipantsViewModel(viewModelCImpl.getNewParticipantsUseCase(), viewModelCImpl.getSquadGroupListUseCase(), viewModelCImpl.addParticipantsUseCase(), viewModelCImpl.searchMemberInAllGroupsUseCase(), viewModelCImpl.saveSelectedFilteredUserUseCase(), orgId, conversationSid, userId);}
          };

          case 13: // com.talsatec.chat.viewmodel.ConversationSettingsViewModelFactory 
          return (T) new ConversationSettingsViewModelFactory() {
            @Override
            public ConversationSettingsViewModel create(String headerTitle, String conversationSid,
                String orgId, String userId) {
              // The four String arguments are forwarded as headerTitle, conversationSid, orgId,
              // userId, which is the order of create's parameters. Because the types match,
              // reordering them would not be caught at compile time. Each use case is built anew
              // for every view model, so the several admin-check instances here are distinct
              // objects.
              return new ConversationSettingsViewModel(headerTitle, conversationSid, orgId, userId, singletonCImpl.getStringResourcesUtilProvider.get(), viewModelCImpl.isConversationNotificationsEnabledUseCase(), viewModelCImpl.updateConversationNotificationsEnabledUseCase(), viewModelCImpl.deleteConversationUseCase(), viewModelCImpl.getGroupedChannelSettingsParticipantsUseCase(), viewModelCImpl.exitConversationUseCase(), viewModelCImpl.canUserLeaveConversationUseCase(), viewModelCImpl.assignAdminsUseCase(), viewModelCImpl.isAddMembersAllowedUseCase(), viewModelCImpl.removeParticipantUseCase(), viewModelCImpl.isConversationAdminUserUseCase());}
          };

          case 14: // com.talsatec.athlete.forms.viewmodel.FormsListViewModelFactory 
          return (T) new FormsListViewModelFactory() {
            @Override
            public FormsListViewModel create(int tabIndex) {
              // tabIndex comes from the caller at creation time. Everything else is resolved from
              // the graph each time create runs, so two tabs get separate GetFormsListUseCase
              // instances.
              return new FormsListViewModel(viewModelCImpl.getFormsListUseCase(), singletonCImpl.bindLaunchFormHandlerProvider.get(), tabIndex);}
          };

          case 15: // com.talsatec.athlete.viewmodel.WellBeingQuestionnaireViewModel.WellBeingQuestionnaireViewModelFactory 
          return (T) new WellBeingQuestionnaireViewModel.WellBeingQuestionnaireViewModelFactory() {
            @Override
            public WellBeingQuestionnaireViewModel create(int formTemplateId) {
              // formTemplateId is supplied per creation. The fetch and submit use cases are built
              // fresh on every call, although both draw on the same singleton questionnaire store
              // and user manager providers.
              return new WellBeingQuestionnaireViewModel(formTemplateId, viewModelCImpl.getWellBeingQuestionnaireUseCase(), viewModelCImpl.submitQuestionnaireAnswersUseCase());}
          };

          // Ids outside 0 to 15 fail fast here rather than returning null. A new case needs a new
          // number with no gap or duplicate, plus a matching provider in initialize.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
