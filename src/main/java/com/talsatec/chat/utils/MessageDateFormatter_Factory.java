/*
 * Creates MessageDateFormatter objects on demand for Dagger. get asks the stored
 * StringResourcesUtil provider for an instance and hands it to newInstance, which calls the
 * constructor, so every get returns a fresh formatter.
 */
package com.talsatec.chat.utils;

import com.talsatec.views.common.resources.StringResourcesUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDateFormatter_Factory implements Factory<MessageDateFormatter> {
  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  public MessageDateFormatter_Factory(Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
  }

  @Override
  public MessageDateFormatter get() {
    return newInstance(stringResourcesUtilProvider.get());
  }

  /**
   * Static entry point that only wraps the given provider; the provider is not called until get
   * runs.
   */
  public static MessageDateFormatter_Factory create(
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    return new MessageDateFormatter_Factory(stringResourcesUtilProvider);
  }

  public static MessageDateFormatter newInstance(StringResourcesUtil stringResourcesUtil) {
    return new MessageDateFormatter(stringResourcesUtil);
  }
}
