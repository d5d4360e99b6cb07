/*
 * Declares one hook that takes a VideoSearchFragment so its dependencies can be injected.
 */
package com.talsatec.feature.videos.ui.fragment;

public interface VideoSearchFragment_GeneratedInjector {
  void injectVideoSearchFragment(VideoSearchFragment videoSearchFragment);
}
