/*
 * Fills the mediaCache field of an existing MediaPlayerActivity. injectMembers reads the
 * MediaCache provider and passes the value to the static injectMediaCache, which writes the field
 * directly.
 */
package com.talsatec.chat.ui.activity;

import com.talsatec.chat.data.local.cache.MediaCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaPlayerActivity_MembersInjector implements MembersInjector<MediaPlayerActivity> {
  private final Provider<MediaCache> mediaCacheProvider;

  public MediaPlayerActivity_MembersInjector(Provider<MediaCache> mediaCacheProvider) {
    this.mediaCacheProvider = mediaCacheProvider;
  }

  public static MembersInjector<MediaPlayerActivity> create(
      Provider<MediaCache> mediaCacheProvider) {
    return new MediaPlayerActivity_MembersInjector(mediaCacheProvider);
  }

  @Override
  public void injectMembers(MediaPlayerActivity instance) {
    // A MediaCache is fetched on each call, so injecting twice may assign a different instance.
    injectMediaCache(instance, mediaCacheProvider.get());
  }

  public static void injectMediaCache(MediaPlayerActivity instance, MediaCache mediaCache) {
    // A direct write from another class, so the field cannot be private. A null instance throws
    // NullPointerException.
    instance.mediaCache = mediaCache;
  }
}
