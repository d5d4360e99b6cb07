/*
 * Declares one hook that takes a VideoDetailActivity so its dependencies can be injected.
 */
package com.talsatec.feature.videos.ui.activity;

public interface VideoDetailActivity_GeneratedInjector {
  void injectVideoDetailActivity(VideoDetailActivity videoDetailActivity);
}
