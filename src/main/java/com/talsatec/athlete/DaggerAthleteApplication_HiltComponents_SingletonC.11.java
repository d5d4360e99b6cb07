package com.talsatec.athlete;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import com.talsatec.athlete.entry.EntryActivity;
import com.talsatec.athlete.home.di.LocalFeatureFlagsModule;
import com.talsatec.athlete.home.ui.activity.MainNavBarHostActivity;
import com.talsatec.athlete.home.ui.activity.MoreChildHostActivity;
import com.talsatec.athlete.push.activities.GameTrainingPushActivity;
import com.talsatec.athlete.ui.activity.BaseActivity;
import com.talsatec.athlete.ui.activity.PassActivity;
import com.talsatec.athlete.ui.activity.ReportsActivity;
import com.talsatec.chat.ui.activity.MediaPlayerActivity;
import com.talsatec.chat.usecase.GetAllConversationsLastFailedMessageUseCase;
import com.talsatec.chat.usecase.GetChannelListUseCase;
import com.talsatec.chat.usecase.GetChatTokenUseCase;
import com.talsatec.chat.utils.MessageDateFormatter;
import com.talsatec.chat.viewmodel.ChannelListViewModelFactory;
import com.talsatec.feature.common.utils.CurrentTimeProvider;
import com.talsatec.feature.developmentreview.mapping.DevelopmentReviewStateMappingManager;
import com.talsatec.feature.developmentreview.ui.activity.DevelopmentReviewEditActivity;
import com.talsatec.feature.developmentreview.usecase.CreateSectionTypeGroupsUseCase;
import com.talsatec.feature.developmentreview.usecase.GetAttachmentsUseCase;
import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewFieldStateUseCase;
import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewFixturesUseCase;
import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewGroupFieldsUseCase;
import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewUseCase;
import com.talsatec.feature.developmentreview.usecase.GetKalturaTokenUseCase;
import com.talsatec.feature.developmentreview.usecase.UpdateDevelopmentReviewUseCase;
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewEditViewModelFactory;
import com.talsatec.feature.documents.ui.activity.DocumentDetailsActivity;
import com.talsatec.feature.documents.usecase.GetDocumentDetailsUseCase;
import com.talsatec.feature.documents.usecase.GetDocumentFileUseCase;
import com.talsatec.feature.documents.usecase.GetFileContentUriFromFileUseCase;
import com.talsatec.feature.documents.usecase.IsDocumentReadUseCase;
import com.talsatec.feature.documents.viewmodel.DocumentDetailsViewModelFactory;
import com.talsatec.feature.forms.ui.activity.FormHostActivity;
import com.talsatec.feature.forms.usecase.FormPostWorkerUseCase;
import com.talsatec.feature.forms.usecase.GetUpdatedStateMenuCountUseCase;
import com.talsatec.feature.forms.viewmodel.FormHostViewModelFactory;
import com.talsatec.feature.profile.ui.activity.ProfileActivity;
import com.talsatec.feature.profile.usecase.GetProfileDetailsUseCase;
import com.talsatec.feature.profile.usecase.GetSquadsUseCase;
import com.talsatec.feature.profile.usecase.SetActiveSquadUseCase;
import com.talsatec.feature.profile.usecase.SetAvatarURLUseCase;
import com.talsatec.feature.profile.viewmodel.ProfileViewModelFactory;
import com.talsatec.network.tso.usecase.GetPlayerTeamIdUseCase;
import com.talsatec.views.login.viewmodel.LoginViewModelFactory;
import com.talsatec.views.login.viewmodel.ServerSelectionSharedViewModelFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Root of the dependency graph. Each nested component holds references to its parents, never the
 * reverse, so a child can read singleton bindings while the singleton outlives every activity and
 * fragment.
 */
public final class DaggerAthleteApplication_HiltComponents_SingletonC {

  /**
   * Builds one fragment-level component. It carries the singleton, retained and activity parents
   * so the new component can resolve bindings from any of those scopes.
   */
  private static final class FragmentCBuilder implements AthleteApplication_HiltComponents.FragmentC.Builder {
    private Fragment fragment;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment is rejected here with a NullPointerException, at the call that passed it,
      // rather than later during build.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AthleteApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment() was never called. A fragment component cannot
      // exist without its fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Entry point for creating the singleton graph. Only the application context module is
   * mandatory.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private LocalFeatureFlagsModule localFeatureFlagsModule;

    private Builder() {}

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Null is rejected immediately, so a non-null field in build() always means the caller set
      // it.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder localFeatureFlagsModule(LocalFeatureFlagsModule localFeatureFlagsModule) {
      this.localFeatureFlagsModule = Preconditions.checkNotNull(localFeatureFlagsModule);
      return this;
    }

    public AthleteApplication_HiltComponents.SingletonC build() {
      // Without the application context module no application-scoped binding can be made, so
      // build() throws IllegalStateException instead of returning a partial graph.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The feature flags module is optional and falls back to a default instance
      if (localFeatureFlagsModule == null) {
        localFeatureFlagsModule = new LocalFeatureFlagsModule();
      }
      return new SingletonCImpl(applicationContextModule, localFeatureFlagsModule);
    }
  }

  /**
   * Component that survives configuration changes of one activity. Activity components created
   * from it share its retained lifecycle.
   */
  private static final class ActivityRetainedCImpl extends AthleteApplication_HiltComponents.ActivityRetainedC {
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Self-reference handed to child builders and switching providers so they can reach this
     * component's bindings.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck memoizes with locking. Every call to getActivityRetainedLifecycle() on this
      // component returns the same instance, even under concurrent first access.
      provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A fresh builder per call. Each activity instance gets its own activity component under
      // this shared retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * One provider class serves several bindings. The int id picks which binding get() produces,
     * so the id given at construction decides the returned type.
     */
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
          // Failing fast on any other id keeps a mis-numbered provider from returning a wrong
          // object through the unchecked cast below.
          throw new AssertionError(id);
        }
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Builds the retained component. A SavedStateHandleHolder is required before build().
   */
  private static final class ActivityRetainedCBuilder
      implements AthleteApplication_HiltComponents.ActivityRetainedC.Builder {
    private SavedStateHandleHolder savedStateHandleHolder;

    private final SingletonCImpl singletonCImpl;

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
      // Throws IllegalStateException if savedStateHandleHolder() was not called first.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Activity-scoped component. Use cases below are built anew on every call. Only what they pull
   * from singletonCImpl providers is shared across the app.
   */
  private static final class ActivityCImpl extends AthleteApplication_HiltComponents.ActivityC {
    private Provider<ChannelListViewModelFactory> channelListViewModelFactoryProvider;

    private Provider<DevelopmentReviewEditViewModelFactory> developmentReviewEditViewModelFactoryProvider;

    private Provider<DocumentDetailsViewModelFactory> documentDetailsViewModelFactoryProvider;

    private Provider<FormHostViewModelFactory> formHostViewModelFactoryProvider;

    private Provider<LoginViewModelFactory> loginViewModelFactoryProvider;

    private Provider<ProfileViewModelFactory> profileViewModelFactoryProvider;

    private Provider<ServerSelectionSharedViewModelFactory> serverSelectionSharedViewModelFactoryProvider;

    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(activityParam);
    }

    /**
     * Each call returns a new use case. The dispatcher, token store and token manager come from
     * singleton providers and are shared between instances.
     */
    private GetChatTokenUseCase getChatTokenUseCase() {
      return new GetChatTokenUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.chatTokenStoreProvider.get(), singletonCImpl.getChatTokenManagerProvider.get());
    }

    private MessageDateFormatter messageDateFormatter() {
      return new MessageDateFormatter(singletonCImpl.getStringResourcesUtilProvider.get());
    }

    private GetChannelListUseCase getChannelListUseCase() {
      return new GetChannelListUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.channelListStoreProvider.get(), singletonCImpl.bindChatClientStoreProvider.get(),
          messageDateFormatter());
    }

    private GetAllConversationsLastFailedMessageUseCase getAllConversationsLastFailedMessageUseCase() {
      return new GetAllConversationsLastFailedMessageUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.getFailedMessageDatabaseControllerProvider.get());
    }

    private GetDevelopmentReviewFixturesUseCase getDevelopmentReviewFixturesUseCase() {
      // A new CurrentTimeProvider is created per use case rather than shared.
      return new GetDevelopmentReviewFixturesUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.bindDevelopmentReviewStoreProvider.get(), new CurrentTimeProvider(),
          singletonCImpl.getStringResourcesUtilProvider.get());
    }

    private GetDevelopmentReviewFieldStateUseCase getDevelopmentReviewFieldStateUseCase() {
      // The mapping manager is created per call, so no mapping state carries over between field
      // state use cases.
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

    private GetPlayerTeamIdUseCase getPlayerTeamIdUseCase() {
      return new GetPlayerTeamIdUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.bindTsoUserStoreProvider.get());
    }

    private com.talsatec.feature.developmentreview.usecase.GetVideosUseCase getVideosUseCase() {
      return new com.talsatec.feature.developmentreview.usecase.GetVideosUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.bindDevelopmentReviewStoreProvider.get());
    }

    /**
     * Composes five use cases, each freshly created by its own method, plus a shared string
     * resources util.
     */
    private CreateSectionTypeGroupsUseCase createSectionTypeGroupsUseCase() {
      return new CreateSectionTypeGroupsUseCase(getDevelopmentReviewFixturesUseCase(),
          getDevelopmentReviewGroupFieldsUseCase(), getAttachmentsUseCase(), getPlayerTeamIdUseCase(),
          getVideosUseCase(), singletonCImpl.getStringResourcesUtilProvider.get());
    }

    /**
     * One call builds a whole tree of objects. For example: this use case,
     * CreateSectionTypeGroupsUseCase, the fixtures use case with its CurrentTimeProvider, the
     * group fields use case with its field state use case and mapping manager, plus the
     * attachments, player team id and videos use cases. That is ten new objects per call.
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

    private UpdateDevelopmentReviewUseCase updateDevelopmentReviewUseCase() {
      return new UpdateDevelopmentReviewUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.bindDevelopmentReviewStoreProvider.get(), uploadAttachmentUseCase());
    }

    private GetKalturaTokenUseCase getKalturaTokenUseCase() {
      return new GetKalturaTokenUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.bindDevelopmentReviewStoreProvider.get());
    }

    private IsDocumentReadUseCase isDocumentReadUseCase() {
      return new IsDocumentReadUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.getReadDatabaseControllerProvider.get());
    }

    private GetDocumentFileUseCase getDocumentFileUseCase() {
      return new GetDocumentFileUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.bindDocumentsStoreProvider.get());
    }

    private GetFileContentUriFromFileUseCase getFileContentUriFromFileUseCase() {
      // The use case receives the application, not the activity, so it holds no reference that
      // could keep the activity alive.
      return new GetFileContentUriFromFileUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
          singletonCImpl.getFileProviderInfoProvider.get());
    }

    private GetDocumentDetailsUseCase getDocumentDetailsUseCase() {
      return new GetDocumentDetailsUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.bindDocumentsStoreProvider.get(),
          singletonCImpl.getStringResourcesUtilProvider.get(), isDocumentReadUseCase(),
          getDocumentFileUseCase(), getFileContentUriFromFileUseCase());
    }

    private FormPostWorkerUseCase formPostWorkerUseCase() {
      return new FormPostWorkerUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.getWorkManagerProvider.get());
    }

    private GetUpdatedStateMenuCountUseCase getUpdatedStateMenuCountUseCase() {
      return new GetUpdatedStateMenuCountUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.getSectionStateMappingManagerProvider.get(),
          singletonCImpl.getFormDatabaseControllerProvider.get());
    }

    /**
     * The profile store comes from a singletonCImpl method call, not a memoized provider field.
     */
    private GetProfileDetailsUseCase getProfileDetailsUseCase() {
      return new GetProfileDetailsUseCase(singletonCImpl.providesIoDispatcherProvider.get(),
          singletonCImpl.athleteProfileStore(), singletonCImpl.getStringResourcesUtilProvider.get());
    }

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
     * Each factory is built lazily on its first get() and then reused for the life of this
     * activity component. SingleCheck memoizes without locking, so concurrent first calls may each
     * run the switching provider. The ids 0 to 6 must stay distinct so each field yields its own
     * factory.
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

    /**
     * Each inject method only forwards to its matching helper. The public signature stays fixed
     * while the helper performs the member injection.
     */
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
    public void injectDevelopmentReviewEditActivity(DevelopmentReviewEditActivity developmentReviewEditActivity) {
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

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Called per request: each call builds a new factory and a new ViewModelCBuilder from the
      // same view model keys and parent components.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }
  }
}
