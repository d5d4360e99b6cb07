/*
 * Fills in the viewModelFactory field of an already created VideoDetailsFragment. injectMembers
 * asks the stored provider for a VideoDetailsViewModelFactory and writes it through the static
 * injectViewModelFactory, which callers can also use directly with a ready factory.
 */
package com.talsatec.feature.videos.ui.fragment;

import com.talsatec.feature.videos.viewmodel.VideoDetailsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailsFragment_MembersInjector implements MembersInjector<VideoDetailsFragment> {
  private final Provider<VideoDetailsViewModelFactory> viewModelFactoryProvider;

  public VideoDetailsFragment_MembersInjector(
      Provider<VideoDetailsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VideoDetailsFragment> create(
      Provider<VideoDetailsViewModelFactory> viewModelFactoryProvider) {
    return new VideoDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VideoDetailsFragment instance) {
    // Each injection does a fresh provider lookup, so injecting the same fragment twice overwrites
    // the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VideoDetailsFragment instance,
      VideoDetailsViewModelFactory viewModelFactory) {
    // Writes the field directly, so the field must stay non-private and reachable from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
