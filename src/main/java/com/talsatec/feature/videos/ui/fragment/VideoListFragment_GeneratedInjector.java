/*
 * Declares one hook that takes a VideoListFragment so its dependencies can be injected.
 */
package com.talsatec.feature.videos.ui.fragment;

public interface VideoListFragment_GeneratedInjector {
  void injectVideoListFragment(VideoListFragment videoListFragment);
}
