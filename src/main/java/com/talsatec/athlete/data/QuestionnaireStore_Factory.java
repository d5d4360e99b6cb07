/*
 * Creates QuestionnaireStore objects for Dagger from four dependencies: a CoroutineDispatcher, a
 * UserManager, a NetworkHelper and a Gson instance. create captures one provider per dependency,
 * and get pulls each of them and forwards the values to newInstance, which calls the
 * QuestionnaireStore constructor in the same argument order.
 */
package com.talsatec.athlete.data;

import com.google.gson.Gson;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.networking.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionnaireStore_Factory implements Factory<QuestionnaireStore> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<Gson> gsonProvider;

  public QuestionnaireStore_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserManager> userManagerProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Gson> gsonProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userManagerProvider = userManagerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public QuestionnaireStore get() {
    // Resolves the dispatcher, the user manager, the network helper, then Gson. Each call asks
    // every provider again and constructs a separate store, so nothing is cached here.
    return newInstance(dispatcherProvider.get(), userManagerProvider.get(), networkHelperProvider.get(), gsonProvider.get());
  }

  public static QuestionnaireStore_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserManager> userManagerProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Gson> gsonProvider) {
    return new QuestionnaireStore_Factory(dispatcherProvider, userManagerProvider, networkHelperProvider, gsonProvider);
  }

  public static QuestionnaireStore newInstance(CoroutineDispatcher dispatcher,
      UserManager userManager, NetworkHelper networkHelper, Gson gson) {
    return new QuestionnaireStore(dispatcher, userManager, networkHelper, gson);
  }
}
