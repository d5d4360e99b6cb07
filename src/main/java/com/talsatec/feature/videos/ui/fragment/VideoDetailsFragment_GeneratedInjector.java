/*
 * Declares one hook that takes a VideoDetailsFragment so its dependencies can be injected.
 */
package com.talsatec.feature.videos.ui.fragment;

public interface VideoDetailsFragment_GeneratedInjector {
  void injectVideoDetailsFragment(VideoDetailsFragment videoDetailsFragment);
}
