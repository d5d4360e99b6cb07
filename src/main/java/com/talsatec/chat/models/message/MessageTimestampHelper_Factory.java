/*
 * Creates MessageTimestampHelper objects from two Providers, one for CurrentCalendarProvider and
 * one for StringResourcesUtil. get() reads both and passes them to newInstance, which calls the
 * constructor. create() only wraps the providers, so no dependency is fetched until get() runs.
 */
package com.talsatec.chat.models.message;

import com.talsatec.chat.utils.CurrentCalendarProvider;
import com.talsatec.views.common.resources.StringResourcesUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageTimestampHelper_Factory implements Factory<MessageTimestampHelper> {
  private final Provider<CurrentCalendarProvider> currentCalendarProvider;

  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  public MessageTimestampHelper_Factory(
      Provider<CurrentCalendarProvider> currentCalendarProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    this.currentCalendarProvider = currentCalendarProvider;
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
  }

  @Override
  public MessageTimestampHelper get() {
    // The calendar provider is read first and the strings provider second, matching the
    // constructor's parameter order. Each call builds a separate helper.
    return newInstance(currentCalendarProvider.get(), stringResourcesUtilProvider.get());
  }

  public static MessageTimestampHelper_Factory create(
      Provider<CurrentCalendarProvider> currentCalendarProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    return new MessageTimestampHelper_Factory(currentCalendarProvider, stringResourcesUtilProvider);
  }

  /**
   * Static route that skips the providers, for callers that already hold both dependencies and
   * want to construct the helper directly.
   */
  public static MessageTimestampHelper newInstance(CurrentCalendarProvider currentCalendarProvider,
      StringResourcesUtil stringResourcesUtil) {
    return new MessageTimestampHelper(currentCalendarProvider, stringResourcesUtil);
  }
}
