/*
 * Fills PassFragment's user manager, network helper and Gson fields from Dagger providers. Each
 * injectMembers call takes one value per provider and passes it to a static setter that assigns
 * the package-access field directly.
 */
package com.talsatec.athlete.ui.fragment;

import com.google.gson.Gson;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.networking.NetworkHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class PassFragment_MembersInjector implements MembersInjector<PassFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<Gson> gsonProvider;

  public PassFragment_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<Gson> gsonProvider) {
    this.userManagerProvider = userManagerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<PassFragment> create(Provider<UserManager> userManagerProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<Gson> gsonProvider) {
    return new PassFragment_MembersInjector(userManagerProvider, networkHelperProvider, gsonProvider);
  }

  // No BaseFragment setters run here, so this injector fills only the three fields named below.
  @Override
  public void injectMembers(PassFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectNetworkHelper(instance, networkHelperProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  // Public and static so it can also be called on its own with a ready value.
  public static void injectUserManager(PassFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectNetworkHelper(PassFragment instance, NetworkHelper networkHelper) {
    instance.networkHelper = networkHelper;
  }

  public static void injectGson(PassFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
