/*
 * Fills five fields of an already built EntryActivity from Dagger providers. The constructor or
 * create stores one provider per dependency, and injectMembers then calls get on each provider and
 * hands the result to a static setter that assigns the activity's field directly. Because get runs
 * on every injectMembers call, whether two activities share an object depends on each provider's
 * scope, not on this class. The setters write the fields as instance.field, so those fields must
 * be visible from this package.
 */
package com.talsatec.athlete.entry;

import com.talsatec.athlete.api.TalsaTecAPIClient;
import com.talsatec.athlete.okta.AppAuthLauncher;
import com.talsatec.network.NetworkUrlController;
import com.talsatec.views.login.viewmodel.LoginViewModelFactory;
import com.talsatec.views.login.viewmodel.ServerSelectionSharedViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntryActivity_MembersInjector implements MembersInjector<EntryActivity> {
  private final Provider<NetworkUrlController> networkUrlControllerProvider;

  private final Provider<LoginViewModelFactory> loginViewModelFactoryProvider;

  private final Provider<ServerSelectionSharedViewModelFactory> serverSelectViewModelFactoryProvider;

  private final Provider<TalsaTecAPIClient> talsaTecAPIClientProvider;

  private final Provider<AppAuthLauncher> appAuthLauncherProvider;

  /**
   * Keeps the providers without calling them, so no dependency is built until injectMembers runs.
   */
  public EntryActivity_MembersInjector(
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<LoginViewModelFactory> loginViewModelFactoryProvider,
      Provider<ServerSelectionSharedViewModelFactory> serverSelectViewModelFactoryProvider,
      Provider<TalsaTecAPIClient> talsaTecAPIClientProvider,
      Provider<AppAuthLauncher> appAuthLauncherProvider) {
    this.networkUrlControllerProvider = networkUrlControllerProvider;
    this.loginViewModelFactoryProvider = loginViewModelFactoryProvider;
    this.serverSelectViewModelFactoryProvider = serverSelectViewModelFactoryProvider;
    this.talsaTecAPIClientProvider = talsaTecAPIClientProvider;
    this.appAuthLauncherProvider = appAuthLauncherProvider;
  }

  /**
   * Static route that does the same as the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<EntryActivity> create(
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<LoginViewModelFactory> loginViewModelFactoryProvider,
      Provider<ServerSelectionSharedViewModelFactory> serverSelectViewModelFactoryProvider,
      Provider<TalsaTecAPIClient> talsaTecAPIClientProvider,
      Provider<AppAuthLauncher> appAuthLauncherProvider) {
    return new EntryActivity_MembersInjector(networkUrlControllerProvider, loginViewModelFactoryProvider, serverSelectViewModelFactoryProvider, talsaTecAPIClientProvider, appAuthLauncherProvider);
  }

  @Override
  public void injectMembers(EntryActivity instance) {
    // Fields are set in this order, network URL controller first and app-auth launcher last; each
    // get runs just before its setter, so if a provider throws, the fields before it are already
    // set and the ones after it stay unset.
    injectNetworkUrlController(instance, networkUrlControllerProvider.get());
    injectLoginViewModelFactory(instance, loginViewModelFactoryProvider.get());
    injectServerSelectViewModelFactory(instance, serverSelectViewModelFactoryProvider.get());
    injectTalsaTecAPIClient(instance, talsaTecAPIClientProvider.get());
    injectAppAuthLauncher(instance, appAuthLauncherProvider.get());
  }

  /**
   * Each setter writes one field with no null check, so passing null leaves that field null; the
   * other four setters below follow the same pattern.
   */
  public static void injectNetworkUrlController(EntryActivity instance,
      NetworkUrlController networkUrlController) {
    instance.networkUrlController = networkUrlController;
  }

  public static void injectLoginViewModelFactory(EntryActivity instance,
      LoginViewModelFactory loginViewModelFactory) {
    instance.loginViewModelFactory = loginViewModelFactory;
  }

  public static void injectServerSelectViewModelFactory(EntryActivity instance,
      ServerSelectionSharedViewModelFactory serverSelectViewModelFactory) {
    instance.serverSelectViewModelFactory = serverSelectViewModelFactory;
  }

  public static void injectTalsaTecAPIClient(EntryActivity instance,
      TalsaTecAPIClient talsaTecAPIClient) {
    instance.talsaTecAPIClient = talsaTecAPIClient;
  }

  public static void injectAppAuthLauncher(EntryActivity instance,
      AppAuthLauncher appAuthLauncher) {
    instance.appAuthLauncher = appAuthLauncher;
  }
}
