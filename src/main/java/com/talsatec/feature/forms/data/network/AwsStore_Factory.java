/*
 * Dagger factory for AwsStore: it keeps a dispatcher provider and an AwsApi provider, and each get
 * resolves both and builds a new store through newInstance.
 */
package com.talsatec.feature.forms.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AwsStore_Factory implements Factory<AwsStore> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AwsApi> awsApiProvider;

  public AwsStore_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AwsApi> awsApiProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.awsApiProvider = awsApiProvider;
  }

  @Override
  public AwsStore get() {
    // The dispatcher comes first and the API second, matching the AwsStore constructor.
    return newInstance(dispatcherProvider.get(), awsApiProvider.get());
  }

  public static AwsStore_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AwsApi> awsApiProvider) {
    return new AwsStore_Factory(dispatcherProvider, awsApiProvider);
  }

  public static AwsStore newInstance(CoroutineDispatcher dispatcher, AwsApi awsApi) {
    return new AwsStore(dispatcher, awsApi);
  }
}
