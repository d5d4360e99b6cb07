/*
 * Builds FormsStore objects for Dagger from five providers: a current-time source, the forms API
 * wrapper keyed by User, the form database controller, the nullable-user subject provider and a
 * coroutine context. The factory only holds providers. Each get resolves all five at that moment
 * and hands them to newInstance, so every call yields a new store.
 */
package com.talsatec.feature.forms.data.network;

import com.talsatec.data.common.model.User;
import com.talsatec.feature.common.utils.CurrentTimeProvider;
import com.talsatec.feature.forms.data.db.FormDatabaseController;
import com.talsatec.network.common.api.ApiProvider;
import com.talsatec.network.common.api.ApiProvider.NullableBoxSubjectProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormsStore_Factory implements Factory<FormsStore> {
  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<ApiProvider<KitmanFormsApi, User>> formsApiProvider;

  private final Provider<FormDatabaseController> formDatabaseControllerProvider;

  private final Provider<NullableBoxSubjectProvider<User>> userProvider;

  // A CoroutineContext rather than the CoroutineDispatcher that AthleteStore_Factory takes, so the
  // store receives a whole context, not only a dispatcher.
  private final Provider<CoroutineContext> coroutineContextProvider;

  public FormsStore_Factory(Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<ApiProvider<KitmanFormsApi, User>> formsApiProvider,
      Provider<FormDatabaseController> formDatabaseControllerProvider,
      Provider<NullableBoxSubjectProvider<User>> userProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.formsApiProvider = formsApiProvider;
    this.formDatabaseControllerProvider = formDatabaseControllerProvider;
    this.userProvider = userProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public FormsStore get() {
    // All five providers are resolved in parameter order on each call; whether two stores share a
    // controller or clock depends on how those providers are scoped, not on this factory.
    return newInstance(currentTimeProvider.get(), formsApiProvider.get(), formDatabaseControllerProvider.get(), userProvider.get(), coroutineContextProvider.get());
  }

  public static FormsStore_Factory create(Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<ApiProvider<KitmanFormsApi, User>> formsApiProvider,
      Provider<FormDatabaseController> formDatabaseControllerProvider,
      Provider<NullableBoxSubjectProvider<User>> userProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new FormsStore_Factory(currentTimeProvider, formsApiProvider, formDatabaseControllerProvider, userProvider, coroutineContextProvider);
  }

  // Static helper that builds a FormsStore from values that are already resolved, with no
  // providers involved.
  public static FormsStore newInstance(CurrentTimeProvider currentTimeProvider,
      ApiProvider<KitmanFormsApi, User> formsApiProvider,
      FormDatabaseController formDatabaseController,
      NullableBoxSubjectProvider<User> userProvider, CoroutineContext coroutineContext) {
    return new FormsStore(currentTimeProvider, formsApiProvider, formDatabaseController, userProvider, coroutineContext);
  }
}
