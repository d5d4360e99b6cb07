/*
 * Declares one hook that takes a VideoSearchActivity so its dependencies can be injected.
 */
package com.talsatec.feature.videos.ui.activity;

public interface VideoSearchActivity_GeneratedInjector {
  void injectVideoSearchActivity(VideoSearchActivity videoSearchActivity);
}
