/*
 * Builds ExpiringWeakCache instances for Dagger. The factory keeps a CurrentTimeProvider provider
 * and an expiry-time provider from construction. On each get call it asks both providers again and
 * passes their values to newInstance, so every call returns a new cache.
 */
package com.talsatec.feature.common.cache;

import com.talsatec.feature.common.utils.CurrentTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpiringWeakCache_Factory<T, U> implements Factory<ExpiringWeakCache<T, U>> {
  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<Long> expireTimeProvider;

  public ExpiringWeakCache_Factory(Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<Long> expireTimeProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.expireTimeProvider = expireTimeProvider;
  }

  @Override
  public ExpiringWeakCache<T, U> get() {
    // The Long from expireTimeProvider is unboxed into newInstance's long parameter, so a provider
    // that returns null makes this line throw a NullPointerException.
    return newInstance(currentTimeProvider.get(), expireTimeProvider.get());
  }

  public static <T, U> ExpiringWeakCache_Factory<T, U> create(
      Provider<CurrentTimeProvider> currentTimeProvider, Provider<Long> expireTimeProvider) {
    return new ExpiringWeakCache_Factory<T, U>(currentTimeProvider, expireTimeProvider);
  }

  public static <T, U> ExpiringWeakCache<T, U> newInstance(CurrentTimeProvider currentTimeProvider,
      long expireTime) {
    return new ExpiringWeakCache<T, U>(currentTimeProvider, expireTime);
  }
}
