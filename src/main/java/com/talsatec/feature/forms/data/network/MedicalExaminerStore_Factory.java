/*
 * Supplies MedicalExaminerStore to Dagger from the forms API wrapper, the nullable-user subject
 * provider and a coroutine context. Like the other store factories, it holds only providers, and
 * each get resolves them and constructs a new store through newInstance.
 */
package com.talsatec.feature.forms.data.network;

import com.talsatec.data.common.model.User;
import com.talsatec.network.common.api.ApiProvider;
import com.talsatec.network.common.api.ApiProvider.NullableBoxSubjectProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MedicalExaminerStore_Factory implements Factory<MedicalExaminerStore> {
  private final Provider<ApiProvider<KitmanFormsApi, User>> formsApiProvider;

  private final Provider<NullableBoxSubjectProvider<User>> userProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public MedicalExaminerStore_Factory(Provider<ApiProvider<KitmanFormsApi, User>> formsApiProvider,
      Provider<NullableBoxSubjectProvider<User>> userProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.formsApiProvider = formsApiProvider;
    this.userProvider = userProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public MedicalExaminerStore get() {
    // Each call asks every provider again, so the values passed reflect the providers' current
    // results.
    return newInstance(formsApiProvider.get(), userProvider.get(), coroutineContextProvider.get());
  }

  public static MedicalExaminerStore_Factory create(
      Provider<ApiProvider<KitmanFormsApi, User>> formsApiProvider,
      Provider<NullableBoxSubjectProvider<User>> userProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new MedicalExaminerStore_Factory(formsApiProvider, userProvider, coroutineContextProvider);
  }

  // This builds the store directly from resolved values, which lets callers skip the providers.
  public static MedicalExaminerStore newInstance(ApiProvider<KitmanFormsApi, User> formsApiProvider,
      NullableBoxSubjectProvider<User> userProvider, CoroutineContext coroutineContext) {
    return new MedicalExaminerStore(formsApiProvider, userProvider, coroutineContext);
  }
}
