/*
 * Creates MenuViewModel objects from two injected dependencies, an OverviewMappingManager and a
 * GetUpdatedStateMenuCountUseCase, plus three values given on each call: the FormKey, a section
 * tag and a coroutine dispatcher. get() resolves both providers on every call and passes
 * everything to newInstance, which hands it on to the MenuViewModel constructor.
 */
package com.talsatec.feature.forms.viewmodel;

import com.talsatec.feature.forms.data.db.model.FormKey;
import com.talsatec.feature.forms.usecase.GetUpdatedStateMenuCountUseCase;
import com.talsatec.feature.forms.viewmodel.mapping.OverviewMappingManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuViewModel_Factory {
  private final Provider<OverviewMappingManager> overviewMappingManagerProvider;

  private final Provider<GetUpdatedStateMenuCountUseCase> getUpdatedStateMenuCountUseCaseProvider;

  public MenuViewModel_Factory(Provider<OverviewMappingManager> overviewMappingManagerProvider,
      Provider<GetUpdatedStateMenuCountUseCase> getUpdatedStateMenuCountUseCaseProvider) {
    this.overviewMappingManagerProvider = overviewMappingManagerProvider;
    this.getUpdatedStateMenuCountUseCaseProvider = getUpdatedStateMenuCountUseCaseProvider;
  }

  // sectionTag is passed through as given. Neither this factory nor the adapter that calls it
  // checks it for null or empty.
  public MenuViewModel get(FormKey formKey, String sectionTag, CoroutineDispatcher dispatcher) {
    return newInstance(overviewMappingManagerProvider.get(), getUpdatedStateMenuCountUseCaseProvider.get(), formKey, sectionTag, dispatcher);
  }

  public static MenuViewModel_Factory create(
      Provider<OverviewMappingManager> overviewMappingManagerProvider,
      Provider<GetUpdatedStateMenuCountUseCase> getUpdatedStateMenuCountUseCaseProvider) {
    return new MenuViewModel_Factory(overviewMappingManagerProvider, getUpdatedStateMenuCountUseCaseProvider);
  }

  // The injected dependencies come before the runtime values, matching the constructor's parameter
  // order.
  public static MenuViewModel newInstance(OverviewMappingManager overviewMappingManager,
      GetUpdatedStateMenuCountUseCase getUpdatedStateMenuCountUseCase, FormKey formKey,
      String sectionTag, CoroutineDispatcher dispatcher) {
    return new MenuViewModel(overviewMappingManager, getUpdatedStateMenuCountUseCase, formKey, sectionTag, dispatcher);
  }
}
