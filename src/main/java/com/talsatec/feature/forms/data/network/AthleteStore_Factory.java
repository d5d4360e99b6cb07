/*
 * Supplies AthleteStore instances to Dagger from three providers: the forms API wrapper tied to
 * User, the nullable-user subject provider and a coroutine dispatcher. create only stores the
 * providers. Each get resolves all three at that moment and passes them to newInstance, which is
 * where the constructor is called, so every get call builds a new AthleteStore.
 */
package com.talsatec.feature.forms.data.network;

import com.talsatec.data.common.model.User;
import com.talsatec.network.common.api.ApiProvider;
import com.talsatec.network.common.api.ApiProvider.NullableBoxSubjectProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AthleteStore_Factory implements Factory<AthleteStore> {
  private final Provider<ApiProvider<KitmanFormsApi, User>> formsApiProvider;

  private final Provider<NullableBoxSubjectProvider<User>> userProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AthleteStore_Factory(Provider<ApiProvider<KitmanFormsApi, User>> formsApiProvider,
      Provider<NullableBoxSubjectProvider<User>> userProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.formsApiProvider = formsApiProvider;
    this.userProvider = userProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AthleteStore get() {
    // Providers are resolved in constructor order; if any one throws, the exception leaves get and
    // no store is built.
    return newInstance(formsApiProvider.get(), userProvider.get(), dispatcherProvider.get());
  }

  public static AthleteStore_Factory create(
      Provider<ApiProvider<KitmanFormsApi, User>> formsApiProvider,
      Provider<NullableBoxSubjectProvider<User>> userProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AthleteStore_Factory(formsApiProvider, userProvider, dispatcherProvider);
  }

  public static AthleteStore newInstance(ApiProvider<KitmanFormsApi, User> formsApiProvider,
      NullableBoxSubjectProvider<User> userProvider, CoroutineDispatcher dispatcher) {
    return new AthleteStore(formsApiProvider, userProvider, dispatcher);
  }
}
