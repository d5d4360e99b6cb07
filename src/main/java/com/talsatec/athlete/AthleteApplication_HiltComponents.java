/*
 * Sets up the athlete app's dependency-injection graph as nested Dagger components, one for each
 * Android lifetime, from app-wide singletons down to views inside fragments. SingletonC is the
 * root. Each builder module below names one child subcomponent and binds that child's builder to
 * the library's generic builder interface, which is how a parent hands out its children. The tree
 * runs singleton to activity-retained and service, activity-retained to activity and view model,
 * activity to fragment and view, and fragment to view-with-fragment. Bindings flow downward only,
 * so a child can use anything its ancestors provide but never the reverse.
 */
package com.talsatec.athlete;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.talsatec.athlete.common.privacypolicy.PrivacyPolicyActivity_GeneratedInjector;
import com.talsatec.athlete.common.privacypolicy.PrivacyPolicyFragment_GeneratedInjector;
import com.talsatec.athlete.common.privacypolicy.PrivacyPolicyViewModel_HiltModules;
import com.talsatec.athlete.di.AppModule;
import com.talsatec.athlete.di.CoreModule;
import com.talsatec.athlete.entry.EntryActivity_GeneratedInjector;
import com.talsatec.athlete.entry.EntryViewModel_HiltModules;
import com.talsatec.athlete.forms.ui.fragment.FormsListFragment_GeneratedInjector;
import com.talsatec.athlete.forms.viewmodel.FormsListViewModel_HiltModules;
import com.talsatec.athlete.home.di.LocalFeatureFlagsModule;
import com.talsatec.athlete.home.ui.activity.MainNavBarHostActivity_GeneratedInjector;
import com.talsatec.athlete.home.ui.activity.MoreChildHostActivity_GeneratedInjector;
import com.talsatec.athlete.home.ui.fragment.HomeFragment_GeneratedInjector;
import com.talsatec.athlete.home.ui.fragment.MoreFragment_GeneratedInjector;
import com.talsatec.athlete.home.ui.fragment.SettingsFragment_GeneratedInjector;
import com.talsatec.athlete.home.viewmodel.HomeViewModel_HiltModules;
import com.talsatec.athlete.home.viewmodel.MoreViewModel_HiltModules;
import com.talsatec.athlete.push.activities.GameTrainingPushActivity_GeneratedInjector;
import com.talsatec.athlete.receiver.AthleteNotificationReceiver_GeneratedInjector;
import com.talsatec.athlete.report.forms.questionnairecommon.LegacyQuestionnaireFragment_GeneratedInjector;
import com.talsatec.athlete.report.musculoskeletal.MusculoskeletalQuestionnaireFragment_GeneratedInjector;
import com.talsatec.athlete.report.trainingsession.TrainingSessionFragment_GeneratedInjector;
import com.talsatec.athlete.ui.activity.BaseActivity_GeneratedInjector;
import com.talsatec.athlete.ui.activity.BodyMapActivity_GeneratedInjector;
import com.talsatec.athlete.ui.activity.IntegrationsActivity_GeneratedInjector;
import com.talsatec.athlete.ui.activity.PassActivity_GeneratedInjector;
import com.talsatec.athlete.ui.activity.ReminderDetailActivity_GeneratedInjector;
import com.talsatec.athlete.ui.activity.RemindersListActivity_GeneratedInjector;
import com.talsatec.athlete.ui.activity.ReportsActivity_GeneratedInjector;
import com.talsatec.athlete.ui.fragment.BaseFragment_GeneratedInjector;
import com.talsatec.athlete.ui.fragment.IntegrationsFragment_GeneratedInjector;
import com.talsatec.athlete.ui.fragment.MainBaseFragment_GeneratedInjector;
import com.talsatec.athlete.ui.fragment.PassFragment_GeneratedInjector;
import com.talsatec.athlete.ui.fragment.ReminderDetailFragment_GeneratedInjector;
import com.talsatec.athlete.ui.fragment.RemindersListFragment_GeneratedInjector;
import com.talsatec.athlete.ui.fragment.ReportTypesFragment_GeneratedInjector;
import com.talsatec.athlete.ui.fragment.SessionTypesFragment_GeneratedInjector;
import com.talsatec.athlete.ui.fragment.WellBeingQuestionnaireFragment_GeneratedInjector;
import com.talsatec.athlete.viewmodel.IntegrationsViewModel_HiltModules;
import com.talsatec.athlete.viewmodel.RemindersListViewModel_HiltModules;
import com.talsatec.athlete.viewmodel.WellBeingQuestionnaireViewModel_HiltModules;
import com.talsatec.chat.di.ChatModule;
import com.talsatec.chat.ui.activity.AddNewParticipantsActivity_GeneratedInjector;
import com.talsatec.chat.ui.activity.ChatChannelDetailsActivity_GeneratedInjector;
import com.talsatec.chat.ui.activity.ChatNewMessageActivity_GeneratedInjector;
import com.talsatec.chat.ui.activity.ChatSquadMemberActivity_GeneratedInjector;
import com.talsatec.chat.ui.activity.ConversationActivity_GeneratedInjector;
import com.talsatec.chat.ui.activity.ConversationSettingsActivity_GeneratedInjector;
import com.talsatec.chat.ui.activity.LegacyChatConversationActivity_GeneratedInjector;
import com.talsatec.chat.ui.activity.LegacyKMLMessageInformationActivity_GeneratedInjector;
import com.talsatec.chat.ui.activity.MediaFullScreenActivity_GeneratedInjector;
import com.talsatec.chat.ui.activity.MediaPlayerActivity_GeneratedInjector;
import com.talsatec.chat.ui.activity.MessageInformationActivity_GeneratedInjector;
import com.talsatec.chat.ui.fragments.AddParticipantsFragment_GeneratedInjector;
import com.talsatec.chat.ui.fragments.ChannelListFragment_GeneratedInjector;
import com.talsatec.chat.ui.fragments.ChatChannelDetailsFragment_GeneratedInjector;
import com.talsatec.chat.ui.fragments.ChatImageFragment_GeneratedInjector;
import com.talsatec.chat.ui.fragments.ChatNewMessageFragment_GeneratedInjector;
import com.talsatec.chat.ui.fragments.ChatSquadMemberFragment_GeneratedInjector;
import com.talsatec.chat.ui.fragments.ConversationFragment_GeneratedInjector;
import com.talsatec.chat.ui.fragments.ConversationSettingsFragment_GeneratedInjector;
import com.talsatec.chat.ui.fragments.LegacyChatConversationFragment_GeneratedInjector;
import com.talsatec.chat.ui.fragments.LegacyKMLMessageInformationFragment_GeneratedInjector;
import com.talsatec.chat.ui.fragments.MediaFullScreenFragment_GeneratedInjector;
import com.talsatec.chat.ui.fragments.MessageInformationFragment_GeneratedInjector;
import com.talsatec.chat.viewmodel.AddParticipantsViewModel_HiltModules;
import com.talsatec.chat.viewmodel.ConversationSettingsViewModel_HiltModules;
import com.talsatec.chat.viewmodel.MessageInformationViewModel_HiltModules;
import com.talsatec.data.common.di.DataModule;
import com.talsatec.feature.calendar.ui.CalendarFragment_GeneratedInjector;
import com.talsatec.feature.common.di.CommonModule;
import com.talsatec.feature.developmentreview.ui.activity.DevelopmentReviewCreateActivity_GeneratedInjector;
import com.talsatec.feature.developmentreview.ui.activity.DevelopmentReviewEditActivity_GeneratedInjector;
import com.talsatec.feature.developmentreview.ui.activity.DevelopmentReviewTypesActivity_GeneratedInjector;
import com.talsatec.feature.developmentreview.ui.fragment.DevelopmentReviewCreateFragment_GeneratedInjector;
import com.talsatec.feature.developmentreview.ui.fragment.DevelopmentReviewListFragment_GeneratedInjector;
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewTypeViewModel_HiltModules;
import com.talsatec.feature.documents.ui.activity.DocumentDetailsActivity_GeneratedInjector;
import com.talsatec.feature.documents.ui.activity.DocumentSearchActivity_GeneratedInjector;
import com.talsatec.feature.documents.ui.fragment.DocumentListFragment_GeneratedInjector;
import com.talsatec.feature.documents.ui.fragment.DocumentSearchFragment_GeneratedInjector;
import com.talsatec.feature.documents.viewmodel.DocumentSearchViewModel_HiltModules;
import com.talsatec.feature.forms.playground.ExampleComponentFragment_GeneratedInjector;
import com.talsatec.feature.forms.playground.db.TestFormDbFragment_GeneratedInjector;
import com.talsatec.feature.forms.playground.db.TestFormDbViewModel_HiltModules;
import com.talsatec.feature.forms.ui.activity.FormHostActivity_GeneratedInjector;
import com.talsatec.feature.forms.ui.fragment.MenuFragment_GeneratedInjector;
import com.talsatec.feature.forms.ui.fragment.ReentryDialogFragment_GeneratedInjector;
import com.talsatec.feature.forms.ui.fragment.SectionFragment_GeneratedInjector;
import com.talsatec.feature.forms.worker.FormPostWorker_HiltModule;
import com.talsatec.feature.profile.ui.activity.ProfileActivity_GeneratedInjector;
import com.talsatec.feature.profile.ui.fragment.ProfileFragment_GeneratedInjector;
import com.talsatec.feature.reports.ui.activity.ReportActivity_GeneratedInjector;
import com.talsatec.feature.reports.ui.fragment.ReportFragment_GeneratedInjector;
import com.talsatec.feature.reports.ui.fragment.ReportListFragment_GeneratedInjector;
import com.talsatec.feature.reports.viewmodel.ReportListViewModel_HiltModules;
import com.talsatec.feature.sharing.ui.activity.SharingActivity_GeneratedInjector;
import com.talsatec.feature.sharing.ui.fragment.SharingFragment_GeneratedInjector;
import com.talsatec.feature.sharing.viewmodel.SharingViewModel_HiltModules;
import com.talsatec.feature.videos.ui.activity.VideoDetailActivity_GeneratedInjector;
import com.talsatec.feature.videos.ui.activity.VideoSearchActivity_GeneratedInjector;
import com.talsatec.feature.videos.ui.fragment.VideoDetailsFragment_GeneratedInjector;
import com.talsatec.feature.videos.ui.fragment.VideoListFragment_GeneratedInjector;
import com.talsatec.feature.videos.ui.fragment.VideoSearchFragment_GeneratedInjector;
import com.talsatec.views.common.serverselection.ui.ServerSelectionActivity_GeneratedInjector;
import com.talsatec.views.common.serverselection.ui.ServerSelectionFragment_GeneratedInjector;
import com.talsatec.views.login.ui.LoginFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for the component and module types only; it has no state at run time and keeps the whole
 * hierarchy in one type.
 */
public final class AthleteApplication_HiltComponents {
  /**
   * Private constructor so the holder is never instantiated; every member is a static nested type.
   */
  private AthleteApplication_HiltComponents() {
  }

  /**
   * Innermost component, a child of FragmentC, for views built with a fragment-backed context. It
   * installs no modules, so it only sees bindings inherited from the fragment, activity,
   * activity-retained and singleton components above it.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder typed as the library's builder interface, so the view component manager can create
     * this component without naming the concrete class; FragmentC's ViewWithFragmentCBuilderModule
     * binds it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-fragment component and a child of ActivityC. Each fragment injector interface it
   * implements contributes that fragment's inject method, so a new injectable fragment must also
   * be added to this list. The fragment entry point gives fragments the default view model
   * factory. The view-with-fragment builder entry point lets views inflated in a fragment reach
   * ViewWithFragmentC, whose builder comes from the one module installed here.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public static abstract class FragmentC implements PrivacyPolicyFragment_GeneratedInjector,
      FormsListFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      LegacyQuestionnaireFragment_GeneratedInjector,
      MusculoskeletalQuestionnaireFragment_GeneratedInjector,
      TrainingSessionFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      IntegrationsFragment_GeneratedInjector,
      MainBaseFragment_GeneratedInjector,
      PassFragment_GeneratedInjector,
      ReminderDetailFragment_GeneratedInjector,
      RemindersListFragment_GeneratedInjector,
      ReportTypesFragment_GeneratedInjector,
      SessionTypesFragment_GeneratedInjector,
      WellBeingQuestionnaireFragment_GeneratedInjector,
      AddParticipantsFragment_GeneratedInjector,
      ChannelListFragment_GeneratedInjector,
      ChatChannelDetailsFragment_GeneratedInjector,
      ChatImageFragment_GeneratedInjector,
      ChatNewMessageFragment_GeneratedInjector,
      ChatSquadMemberFragment_GeneratedInjector,
      ConversationFragment_GeneratedInjector,
      ConversationSettingsFragment_GeneratedInjector,
      LegacyChatConversationFragment_GeneratedInjector,
      LegacyKMLMessageInformationFragment_GeneratedInjector,
      MediaFullScreenFragment_GeneratedInjector,
      MessageInformationFragment_GeneratedInjector,
      CalendarFragment_GeneratedInjector,
      DevelopmentReviewCreateFragment_GeneratedInjector,
      DevelopmentReviewListFragment_GeneratedInjector,
      DocumentListFragment_GeneratedInjector,
      DocumentSearchFragment_GeneratedInjector,
      ExampleComponentFragment_GeneratedInjector,
      TestFormDbFragment_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      ReentryDialogFragment_GeneratedInjector,
      SectionFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ReportFragment_GeneratedInjector,
      ReportListFragment_GeneratedInjector,
      SharingFragment_GeneratedInjector,
      VideoDetailsFragment_GeneratedInjector,
      VideoListFragment_GeneratedInjector,
      VideoSearchFragment_GeneratedInjector,
      ServerSelectionFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder that the fragment component manager requests through ActivityC's
    // FragmentComponentBuilderEntryPoint; Dagger supplies its implementation from this
    // declaration.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Per-view component for views whose context is an activity, and a child of ActivityC. With no
   * modules of its own, it only exposes bindings from the activity chain above it.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder that ActivityC hands out through ViewComponentBuilderEntryPoint, bound by
     * ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-view-model component and a child of ActivityRetainedC, built anew for each view model the
   * Hilt factory creates. Each BindsModule adds one view model type to the map the factory reads
   * through ViewModelFactoriesEntryPoint. The sixteen listed here match the sixteen KeyModules in
   * ActivityRetainedC one for one, so keep both lists in step when a view model is added or
   * removed. HiltWrapper_HiltViewModelFactory_ViewModelModule supplies the factory's own bindings
   * at this level.
   */
  @Subcomponent(
      modules = {
          AddParticipantsViewModel_HiltModules.BindsModule.class,
          ConversationSettingsViewModel_HiltModules.BindsModule.class,
          DevelopmentReviewTypeViewModel_HiltModules.BindsModule.class,
          DocumentSearchViewModel_HiltModules.BindsModule.class,
          EntryViewModel_HiltModules.BindsModule.class,
          FormsListViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          IntegrationsViewModel_HiltModules.BindsModule.class,
          MessageInformationViewModel_HiltModules.BindsModule.class,
          MoreViewModel_HiltModules.BindsModule.class,
          PrivacyPolicyViewModel_HiltModules.BindsModule.class,
          RemindersListViewModel_HiltModules.BindsModule.class,
          ReportListViewModel_HiltModules.BindsModule.class,
          SharingViewModel_HiltModules.BindsModule.class,
          TestFormDbViewModel_HiltModules.BindsModule.class,
          WellBeingQuestionnaireViewModel_HiltModules.BindsModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder that the view model factory fetches, bound by ViewModelCBuilderModule in
    // ActivityRetainedC. As a result, view models see activity-retained and singleton bindings but
    // not activity or fragment ones.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component and a child of ActivityRetainedC. Its modules make the FragmentC and
   * ViewC builders available and add the activity binding plus the default view model factory for
   * activities. Each activity injector listed adds an inject method for that activity, so a new
   * injectable activity belongs here. The entry points let the library's fragment and view
   * managers ask this component for child builders.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public static abstract class ActivityC implements PrivacyPolicyActivity_GeneratedInjector,
      EntryActivity_GeneratedInjector,
      MainNavBarHostActivity_GeneratedInjector,
      MoreChildHostActivity_GeneratedInjector,
      GameTrainingPushActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      BodyMapActivity_GeneratedInjector,
      IntegrationsActivity_GeneratedInjector,
      PassActivity_GeneratedInjector,
      ReminderDetailActivity_GeneratedInjector,
      RemindersListActivity_GeneratedInjector,
      ReportsActivity_GeneratedInjector,
      AddNewParticipantsActivity_GeneratedInjector,
      ChatChannelDetailsActivity_GeneratedInjector,
      ChatNewMessageActivity_GeneratedInjector,
      ChatSquadMemberActivity_GeneratedInjector,
      ConversationActivity_GeneratedInjector,
      ConversationSettingsActivity_GeneratedInjector,
      LegacyChatConversationActivity_GeneratedInjector,
      LegacyKMLMessageInformationActivity_GeneratedInjector,
      MediaFullScreenActivity_GeneratedInjector,
      MediaPlayerActivity_GeneratedInjector,
      MessageInformationActivity_GeneratedInjector,
      DevelopmentReviewCreateActivity_GeneratedInjector,
      DevelopmentReviewEditActivity_GeneratedInjector,
      DevelopmentReviewTypesActivity_GeneratedInjector,
      DocumentDetailsActivity_GeneratedInjector,
      DocumentSearchActivity_GeneratedInjector,
      FormHostActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      ReportActivity_GeneratedInjector,
      SharingActivity_GeneratedInjector,
      VideoDetailActivity_GeneratedInjector,
      VideoSearchActivity_GeneratedInjector,
      ServerSelectionActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder handed out by ActivityRetainedC through ActivityComponentBuilderEntryPoint and bound
    // by ActivityCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that spans one logical activity across configuration changes, and a child of
   * SingletonC. It holds the set of view model keys from the sixteen KeyModules, which the Hilt
   * factory checks to decide whether a requested view model should be built through ViewModelC.
   * The lifecycle module and lifecycle entry point expose this component's own lifecycle, and the
   * saved-state module adds saved-state support. Because ActivityC and ViewModelC are both
   * children here, activities and view models share any binding scoped to this component.
   */
  @Subcomponent(
      modules = {
          AddParticipantsViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ConversationSettingsViewModel_HiltModules.KeyModule.class,
          DevelopmentReviewTypeViewModel_HiltModules.KeyModule.class,
          DocumentSearchViewModel_HiltModules.KeyModule.class,
          EntryViewModel_HiltModules.KeyModule.class,
          FormsListViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          IntegrationsViewModel_HiltModules.KeyModule.class,
          MessageInformationViewModel_HiltModules.KeyModule.class,
          MoreViewModel_HiltModules.KeyModule.class,
          PrivacyPolicyViewModel_HiltModules.KeyModule.class,
          RemindersListViewModel_HiltModules.KeyModule.class,
          ReportListViewModel_HiltModules.KeyModule.class,
          SharingViewModel_HiltModules.KeyModule.class,
          TestFormDbViewModel_HiltModules.KeyModule.class,
          WellBeingQuestionnaireViewModel_HiltModules.KeyModule.class
      }
  )
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder obtained from SingletonC through the activity-retained builder entry point when the
    // retained component manager first needs one for an activity.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-service component and a child of SingletonC, with no modules of its own. The notification
   * receiver's injector is attached to this component, so that receiver's members come only from
   * singleton-level bindings reached through a ServiceC instance.
   */
  @Subcomponent
  public static abstract class ServiceC implements AthleteNotificationReceiver_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Builder handed out through SingletonC's ServiceComponentBuilderEntryPoint and bound by
     * ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root component, where bindings carrying the singleton scope live as long as this component. It
   * installs the app, chat, common, data, network and feature-flag modules, along with library
   * modules for the application context, the fragment-context flag and the worker factory.
   * FormPostWorker_HiltModule lets that worker be built with injected dependencies. Two modules
   * share the simple name CoreModule: the imported one comes from the app's di package, and the
   * network one is written fully qualified to avoid the clash.
   */
  @Singleton
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ChatModule.class,
          CommonModule.class,
          CoreModule.class,
          com.talsatec.network.common.di.CoreModule.class,
          DataModule.class,
          FormPostWorker_HiltModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          LocalFeatureFlagsModule.class
      }
  )
  public static abstract class SingletonC implements AthleteApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Declaring ViewWithFragmentC as a subcomponent here makes its builder injectable wherever this
   * module is installed, which is only in FragmentC; that is what makes it the fragment
   * component's child.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds the library's generic builder type to ViewWithFragmentC's builder. Without this
     * binding, the builder entry point on FragmentC would have nothing to return.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, which makes FragmentC a child of each activity component and
   * gives fragments access to activity bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps the generic fragment builder type to FragmentC's builder, which
     * FragmentComponentManager reads through ActivityC's entry point.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, so ViewC sits beside FragmentC as a second child of the activity
   * component.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Supplies the generic view builder that ActivityC's ViewComponentBuilderEntryPoint returns.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so a view model never sees per-activity
   * or per-fragment bindings and can outlive a recreated activity.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Gives the view model factory a generic builder that yields ViewModelC; one component is
     * built from it for each view model created.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each activity component is a child of the retained
   * component, and a recreated activity gets a new ActivityC under the same retained parent.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binds the generic activity builder that is read through ActivityComponentBuilderEntryPoint
     * on ActivityRetainedC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes the retained component the link between app-wide bindings
   * and everything per-activity.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Provides the builder that SingletonC exposes through its activity-retained builder entry
     * point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ServiceC is the root's other direct child alongside
   * ActivityRetainedC.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Binds the generic service builder that SingletonC exposes through
     * ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
