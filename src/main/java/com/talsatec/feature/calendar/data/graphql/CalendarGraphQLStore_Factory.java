/*
 * Supplies CalendarGraphQLStore objects to Dagger by pairing a coroutine dispatcher with an
 * ApolloClientProvider. get() resolves both providers and passes them through newInstance to the
 * store's constructor.
 */
package com.talsatec.feature.calendar.data.graphql;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CalendarGraphQLStore_Factory implements Factory<CalendarGraphQLStore> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Despite its name this is a javax Provider that wraps an ApolloClientProvider; calling get() on
   * it yields the object handed to the store.
   */
  private final Provider<ApolloClientProvider> apolloClientProvider;

  public CalendarGraphQLStore_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ApolloClientProvider> apolloClientProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public CalendarGraphQLStore get() {
    // The dispatcher is resolved first, and every call builds a fresh store rather than caching
    // one.
    return newInstance(dispatcherProvider.get(), apolloClientProvider.get());
  }

  public static CalendarGraphQLStore_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ApolloClientProvider> apolloClientProvider) {
    return new CalendarGraphQLStore_Factory(dispatcherProvider, apolloClientProvider);
  }

  public static CalendarGraphQLStore newInstance(CoroutineDispatcher dispatcher,
      ApolloClientProvider apolloClientProvider) {
    return new CalendarGraphQLStore(dispatcher, apolloClientProvider);
  }
}
