/*
 * Supplies PrivacyPolicyViewModel instances to Dagger from providers of an IPrivacyPolicyHelper
 * and a CoroutineDispatcher. create wraps the two providers, and get resolves them helper first,
 * then dispatcher, and passes the values to newInstance, which calls the constructor.
 */
package com.talsatec.athlete.common.privacypolicy;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivacyPolicyViewModel_Factory implements Factory<PrivacyPolicyViewModel> {
  private final Provider<IPrivacyPolicyHelper> privacyPolicyHelperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PrivacyPolicyViewModel_Factory(
      Provider<IPrivacyPolicyHelper> privacyPolicyHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.privacyPolicyHelperProvider = privacyPolicyHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PrivacyPolicyViewModel get() {
    // Each call builds a new view model, and keeping one instance across configuration changes is
    // up to the code that requests it.
    return newInstance(privacyPolicyHelperProvider.get(), dispatcherProvider.get());
  }

  public static PrivacyPolicyViewModel_Factory create(
      Provider<IPrivacyPolicyHelper> privacyPolicyHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PrivacyPolicyViewModel_Factory(privacyPolicyHelperProvider, dispatcherProvider);
  }

  public static PrivacyPolicyViewModel newInstance(IPrivacyPolicyHelper privacyPolicyHelper,
      CoroutineDispatcher dispatcher) {
    return new PrivacyPolicyViewModel(privacyPolicyHelper, dispatcher);
  }
}
