/*
 * Sets two fields on an existing MediaFullScreenFragment: mediaCache and viewModelFactory.
 * injectMembers reads one value from each provider and passes them to two static setters, which
 * write the fields directly. Either setter can also be called on its own to fill just that field.
 */
package com.talsatec.chat.ui.fragments;

import com.talsatec.chat.data.local.cache.MediaCache;
import com.talsatec.chat.viewmodel.MediaFullScreenViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaFullScreenFragment_MembersInjector implements MembersInjector<MediaFullScreenFragment> {
  private final Provider<MediaCache> mediaCacheProvider;

  private final Provider<MediaFullScreenViewModelFactory> viewModelFactoryProvider;

  public MediaFullScreenFragment_MembersInjector(Provider<MediaCache> mediaCacheProvider,
      Provider<MediaFullScreenViewModelFactory> viewModelFactoryProvider) {
    this.mediaCacheProvider = mediaCacheProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MediaFullScreenFragment> create(
      Provider<MediaCache> mediaCacheProvider,
      Provider<MediaFullScreenViewModelFactory> viewModelFactoryProvider) {
    return new MediaFullScreenFragment_MembersInjector(mediaCacheProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MediaFullScreenFragment instance) {
    // The media cache is assigned before the view model factory. Each provider is read once per
    // injectMembers call.
    injectMediaCache(instance, mediaCacheProvider.get());
    // If the first provider throws, this line is never reached and the factory field is left
    // unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectMediaCache(MediaFullScreenFragment instance, MediaCache mediaCache) {
    // A direct write from another class, so the field cannot be private. A null fragment throws
    // NullPointerException.
    instance.mediaCache = mediaCache;
  }

  public static void injectViewModelFactory(MediaFullScreenFragment instance,
      MediaFullScreenViewModelFactory viewModelFactory) {
    // Independent of the media cache. Calling only this setter leaves mediaCache untouched.
    instance.viewModelFactory = viewModelFactory;
  }
}
