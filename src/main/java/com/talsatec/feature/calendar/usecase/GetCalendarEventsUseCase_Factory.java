/*
 * Builds GetCalendarEventsUseCase objects for the Dagger graph from three providers: a coroutine
 * dispatcher, a GraphQL calendar store and a TSO calendar store. The graph gets the factory
 * through create and calls get whenever it needs a use case. get resolves each provider at that
 * moment and passes the results to newInstance, which calls the constructor in dispatcher, GraphQL
 * store, TSO store order.
 */
package com.talsatec.feature.calendar.usecase;

import com.talsatec.network.calendar.data.graphql.ICalendarGraphQLStore;
import com.talsatec.network.calendar.data.tso.network.ITsoCalendarStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetCalendarEventsUseCase_Factory implements Factory<GetCalendarEventsUseCase> {
  /**
   * The fields hold providers rather than resolved values, so nothing is fetched until get runs.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ICalendarGraphQLStore> calendarGraphQLStoreProvider;

  private final Provider<ITsoCalendarStore> tsoCalendarStoreProvider;

  public GetCalendarEventsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ICalendarGraphQLStore> calendarGraphQLStoreProvider,
      Provider<ITsoCalendarStore> tsoCalendarStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.calendarGraphQLStoreProvider = calendarGraphQLStoreProvider;
    this.tsoCalendarStoreProvider = tsoCalendarStoreProvider;
  }

  @Override
  public GetCalendarEventsUseCase get() {
    // Each call resolves all three providers again. Whether use cases share the same dispatcher or
    // stores depends on how those providers are scoped, not on this factory.
    return newInstance(dispatcherProvider.get(), calendarGraphQLStoreProvider.get(), tsoCalendarStoreProvider.get());
  }

  public static GetCalendarEventsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ICalendarGraphQLStore> calendarGraphQLStoreProvider,
      Provider<ITsoCalendarStore> tsoCalendarStoreProvider) {
    return new GetCalendarEventsUseCase_Factory(dispatcherProvider, calendarGraphQLStoreProvider, tsoCalendarStoreProvider);
  }

  /**
   * Skips the providers, so a caller that already holds the dependencies can build a use case
   * directly; the argument order mirrors the constructor's.
   */
  public static GetCalendarEventsUseCase newInstance(CoroutineDispatcher dispatcher,
      ICalendarGraphQLStore calendarGraphQLStore, ITsoCalendarStore tsoCalendarStore) {
    return new GetCalendarEventsUseCase(dispatcher, calendarGraphQLStore, tsoCalendarStore);
  }
}
