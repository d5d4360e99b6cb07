/*
 * Builds GetDownloadItemUseCase from a CoroutineDispatcher and an IVideoStore. get() resolves both
 * stored providers on each call and passes them to newInstance, while create wraps the providers
 * into a new factory.
 */
package com.talsatec.feature.videos.usecase;

import com.talsatec.feature.videos.data.network.IVideoStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetDownloadItemUseCase_Factory implements Factory<GetDownloadItemUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IVideoStore> videoStoreProvider;

  public GetDownloadItemUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IVideoStore> videoStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.videoStoreProvider = videoStoreProvider;
  }

  @Override
  public GetDownloadItemUseCase get() {
    // No database controller is involved; the use case receives only the dispatcher and the video
    // store, each looked up again on every call.
    return newInstance(dispatcherProvider.get(), videoStoreProvider.get());
  }

  public static GetDownloadItemUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<IVideoStore> videoStoreProvider) {
    return new GetDownloadItemUseCase_Factory(dispatcherProvider, videoStoreProvider);
  }

  public static GetDownloadItemUseCase newInstance(CoroutineDispatcher dispatcher,
      IVideoStore videoStore) {
    return new GetDownloadItemUseCase(dispatcher, videoStore);
  }
}
