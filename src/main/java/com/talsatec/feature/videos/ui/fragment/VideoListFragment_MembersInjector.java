/*
 * Sets the viewModelFactory field of an existing VideoListFragment. injectMembers resolves a
 * VideoListViewModelFactory from the provider held since construction and delegates to the static
 * injectViewModelFactory, which tests or callers can invoke with their own factory.
 */
package com.talsatec.feature.videos.ui.fragment;

import com.talsatec.feature.videos.viewmodel.VideoListViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListFragment_MembersInjector implements MembersInjector<VideoListFragment> {
  private final Provider<VideoListViewModelFactory> viewModelFactoryProvider;

  public VideoListFragment_MembersInjector(
      Provider<VideoListViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VideoListFragment> create(
      Provider<VideoListViewModelFactory> viewModelFactoryProvider) {
    return new VideoListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VideoListFragment instance) {
    // The provider is queried on every injection, so a repeated injection replaces the earlier
    // value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VideoListFragment instance,
      VideoListViewModelFactory viewModelFactory) {
    // This is a plain field assignment, so the fragment's field must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
