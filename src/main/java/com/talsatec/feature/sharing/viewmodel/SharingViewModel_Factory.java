/*
 * Builds SharingViewModel instances for Dagger from two providers, one for the sharing store and
 * one for the coroutine dispatcher. create only wraps the providers. get pulls a value from each
 * provider and hands both to newInstance, which calls the constructor directly.
 */
package com.talsatec.feature.sharing.viewmodel;

import com.talsatec.feature.sharing.data.network.ISharingStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SharingViewModel_Factory implements Factory<SharingViewModel> {
  private final Provider<ISharingStore> sharingStoreProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SharingViewModel_Factory(Provider<ISharingStore> sharingStoreProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.sharingStoreProvider = sharingStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SharingViewModel get() {
    // Both providers are asked on every call, so whether two view models share a store or a
    // dispatcher depends on how those providers are scoped.
    return newInstance(sharingStoreProvider.get(), dispatcherProvider.get());
  }

  public static SharingViewModel_Factory create(Provider<ISharingStore> sharingStoreProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SharingViewModel_Factory(sharingStoreProvider, dispatcherProvider);
  }

  public static SharingViewModel newInstance(ISharingStore sharingStore,
      CoroutineDispatcher dispatcher) {
    return new SharingViewModel(sharingStore, dispatcher);
  }
}
