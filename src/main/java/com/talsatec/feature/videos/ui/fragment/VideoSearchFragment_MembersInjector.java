/*
 * Injects a VideoSearchViewModelFactory into the viewModelFactory field of a VideoSearchFragment
 * that already exists. injectMembers takes the value from the stored provider and passes it to the
 * static injectViewModelFactory, which can also be called on its own with a given factory.
 */
package com.talsatec.feature.videos.ui.fragment;

import com.talsatec.feature.videos.viewmodel.VideoSearchViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoSearchFragment_MembersInjector implements MembersInjector<VideoSearchFragment> {
  private final Provider<VideoSearchViewModelFactory> viewModelFactoryProvider;

  public VideoSearchFragment_MembersInjector(
      Provider<VideoSearchViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VideoSearchFragment> create(
      Provider<VideoSearchViewModelFactory> viewModelFactoryProvider) {
    return new VideoSearchFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VideoSearchFragment instance) {
    // A new lookup happens per call, so injecting the same fragment again overwrites whatever the
    // field held.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VideoSearchFragment instance,
      VideoSearchViewModelFactory viewModelFactory) {
    // Assigns the field directly, so the field must not be private and must be accessible here.
    instance.viewModelFactory = viewModelFactory;
  }
}
