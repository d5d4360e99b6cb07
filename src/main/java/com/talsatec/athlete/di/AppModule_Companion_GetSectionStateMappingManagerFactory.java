/*
 * Assembles a SectionStateMappingManager from five collaborators: a forms store, an
 * OverviewMappingManager, string resources, a StatesHelper and a use case that supplies
 * data-source choices. get takes one value from each provider and hands them to the static
 * getSectionStateMappingManager in the constructor's order. That static method forwards them to
 * AppModule.Companion.getSectionStateMappingManager and rejects a null result. Code that already
 * holds the five objects can call the static method directly. create is a plain wrapper around the
 * constructor.
 */
package com.talsatec.athlete.di;

import com.talsatec.feature.forms.data.network.IFormsStore;
import com.talsatec.feature.forms.usecase.GetDataSourceChoicesUseCase;
import com.talsatec.feature.forms.viewmodel.mapping.OverviewMappingManager;
import com.talsatec.feature.forms.viewmodel.mapping.SectionStateMappingManager;
import com.talsatec.views.common.resources.StringResourcesUtil;
import com.talsatec.views.templateui.utils.StatesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetSectionStateMappingManagerFactory implements Factory<SectionStateMappingManager> {
  /**
   * The field is typed by the IFormsStore interface, so whichever implementation is bound for it
   * is what the mapping manager receives.
   */
  private final Provider<IFormsStore> formsStoreProvider;

  private final Provider<OverviewMappingManager> overviewMappingManagerProvider;

  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  private final Provider<StatesHelper> statesHelperProvider;

  private final Provider<GetDataSourceChoicesUseCase> getDataSourceChoicesUseCaseProvider;

  /**
   * The constructor only stores the five providers; nothing is resolved until get runs, so
   * creating this factory has no effect on the dependencies.
   */
  public AppModule_Companion_GetSectionStateMappingManagerFactory(
      Provider<IFormsStore> formsStoreProvider,
      Provider<OverviewMappingManager> overviewMappingManagerProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider,
      Provider<StatesHelper> statesHelperProvider,
      Provider<GetDataSourceChoicesUseCase> getDataSourceChoicesUseCaseProvider) {
    this.formsStoreProvider = formsStoreProvider;
    this.overviewMappingManagerProvider = overviewMappingManagerProvider;
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
    this.statesHelperProvider = statesHelperProvider;
    this.getDataSourceChoicesUseCaseProvider = getDataSourceChoicesUseCaseProvider;
  }

  @Override
  public SectionStateMappingManager get() {
    // Java evaluates arguments left to right: formsStoreProvider is asked first and
    // getDataSourceChoicesUseCaseProvider last. If any provider throws, the ones after it are
    // never asked and no manager is built.
    return getSectionStateMappingManager(formsStoreProvider.get(), overviewMappingManagerProvider.get(), stringResourcesUtilProvider.get(), statesHelperProvider.get(), getDataSourceChoicesUseCaseProvider.get());
  }

  public static AppModule_Companion_GetSectionStateMappingManagerFactory create(
      Provider<IFormsStore> formsStoreProvider,
      Provider<OverviewMappingManager> overviewMappingManagerProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider,
      Provider<StatesHelper> statesHelperProvider,
      Provider<GetDataSourceChoicesUseCase> getDataSourceChoicesUseCaseProvider) {
    // Takes the same five providers in the same order as the constructor. Swapping two providers
    // of different types fails to compile, so argument order is checked at build time.
    return new AppModule_Companion_GetSectionStateMappingManagerFactory(formsStoreProvider, overviewMappingManagerProvider, stringResourcesUtilProvider, statesHelperProvider, getDataSourceChoicesUseCaseProvider);
  }

  public static SectionStateMappingManager getSectionStateMappingManager(IFormsStore formsStore,
      OverviewMappingManager overviewMappingManager, StringResourcesUtil stringResourcesUtil,
      StatesHelper statesHelper, GetDataSourceChoicesUseCase getDataSourceChoicesUseCase) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a SectionStateMappingManager is never injected as null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getSectionStateMappingManager(formsStore, overviewMappingManager, stringResourcesUtil, statesHelper, getDataSourceChoicesUseCase));
  }
}
