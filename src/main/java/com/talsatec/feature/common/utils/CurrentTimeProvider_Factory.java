/*
 * Supplies CurrentTimeProvider objects to Dagger with no dependencies. create returns a single
 * shared factory instance, while get and newInstance each construct a new provider.
 */
package com.talsatec.feature.common.utils;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrentTimeProvider_Factory implements Factory<CurrentTimeProvider> {
  @Override
  public CurrentTimeProvider get() {
    return newInstance();
  }

  public static CurrentTimeProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrentTimeProvider newInstance() {
    return new CurrentTimeProvider();
  }

  // The shared factory is built only when create first reads INSTANCE, since a nested class is not
  // initialized until first use.
  private static final class InstanceHolder {
    private static final CurrentTimeProvider_Factory INSTANCE = new CurrentTimeProvider_Factory();
  }
}
