/*
 * Constructs ServerSelectionViewModel by combining two injected use cases with three values known
 * only at the call site. The save and get use cases come from providers stored in fields.
 * isPrimaryServer, serverUrl and serverList arrive through get, which
 * ServerSelectionViewModelFactory_Impl.create calls. newInstance makes the actual constructor
 * call. The class does not implement Factory, because its get takes arguments.
 */
package com.talsatec.views.common.serverselection.viewmodel;

import com.talsatec.views.common.serverselection.usecase.GetSelectedEnvironmentTypeUseCase;
import com.talsatec.views.common.serverselection.usecase.SaveSelectedEnvironmentTypeUseCase;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServerSelectionViewModel_Factory {
  private final Provider<SaveSelectedEnvironmentTypeUseCase> saveSelectedEnvironmentTypeUseCaseProvider;

  private final Provider<GetSelectedEnvironmentTypeUseCase> getSelectedEnvironmentTypeUseCaseProvider;

  public ServerSelectionViewModel_Factory(
      Provider<SaveSelectedEnvironmentTypeUseCase> saveSelectedEnvironmentTypeUseCaseProvider,
      Provider<GetSelectedEnvironmentTypeUseCase> getSelectedEnvironmentTypeUseCaseProvider) {
    this.saveSelectedEnvironmentTypeUseCaseProvider = saveSelectedEnvironmentTypeUseCaseProvider;
    this.getSelectedEnvironmentTypeUseCaseProvider = getSelectedEnvironmentTypeUseCaseProvider;
  }

  public ServerSelectionViewModel get(boolean isPrimaryServer, String serverUrl,
      List<String> serverList) {
    // Each call draws fresh values from both providers and puts them ahead of the runtime values.
    // For example, get(true, url, list) becomes new ServerSelectionViewModel(save, get, true, url,
    // list).
    return newInstance(saveSelectedEnvironmentTypeUseCaseProvider.get(), getSelectedEnvironmentTypeUseCaseProvider.get(), isPrimaryServer, serverUrl, serverList);
  }

  // Stores providers rather than instances, so no use case is resolved until get runs.
  public static ServerSelectionViewModel_Factory create(
      Provider<SaveSelectedEnvironmentTypeUseCase> saveSelectedEnvironmentTypeUseCaseProvider,
      Provider<GetSelectedEnvironmentTypeUseCase> getSelectedEnvironmentTypeUseCaseProvider) {
    return new ServerSelectionViewModel_Factory(saveSelectedEnvironmentTypeUseCaseProvider, getSelectedEnvironmentTypeUseCaseProvider);
  }

  public static ServerSelectionViewModel newInstance(
      SaveSelectedEnvironmentTypeUseCase saveSelectedEnvironmentTypeUseCase,
      GetSelectedEnvironmentTypeUseCase getSelectedEnvironmentTypeUseCase, boolean isPrimaryServer,
      String serverUrl, List<String> serverList) {
    return new ServerSelectionViewModel(saveSelectedEnvironmentTypeUseCase, getSelectedEnvironmentTypeUseCase, isPrimaryServer, serverUrl, serverList);
  }
}
