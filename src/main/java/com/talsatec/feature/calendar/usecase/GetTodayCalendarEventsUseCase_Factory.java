/*
 * Supplies GetTodayCalendarEventsUseCase instances to the Dagger graph from five providers: a
 * coroutine dispatcher, the GraphQL and TSO calendar stores, a squad manager and a string resource
 * helper. create wraps the providers in a factory, and get resolves them in a fixed order on every
 * call. newInstance passes the resolved values straight to the use case constructor. The first
 * three dependencies match those of the plain calendar events factory, with the squad manager and
 * string resources added.
 */
package com.talsatec.feature.calendar.usecase;

import com.talsatec.feature.profile.data.db.ISquadManager;
import com.talsatec.network.calendar.data.graphql.ICalendarGraphQLStore;
import com.talsatec.network.calendar.data.tso.network.ITsoCalendarStore;
import com.talsatec.views.common.resources.StringResourcesUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetTodayCalendarEventsUseCase_Factory implements Factory<GetTodayCalendarEventsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ICalendarGraphQLStore> calendarGraphQLStoreProvider;

  private final Provider<ITsoCalendarStore> tsoCalendarStoreProvider;

  private final Provider<ISquadManager> squadManagerProvider;

  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  public GetTodayCalendarEventsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ICalendarGraphQLStore> calendarGraphQLStoreProvider,
      Provider<ITsoCalendarStore> tsoCalendarStoreProvider,
      Provider<ISquadManager> squadManagerProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.calendarGraphQLStoreProvider = calendarGraphQLStoreProvider;
    this.tsoCalendarStoreProvider = tsoCalendarStoreProvider;
    this.squadManagerProvider = squadManagerProvider;
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
  }

  @Override
  public GetTodayCalendarEventsUseCase get() {
    // Java evaluates these arguments left to right, so if one provider throws, the use case is
    // never built and the providers after it are never asked.
    return newInstance(dispatcherProvider.get(), calendarGraphQLStoreProvider.get(), tsoCalendarStoreProvider.get(), squadManagerProvider.get(), stringResourcesUtilProvider.get());
  }

  public static GetTodayCalendarEventsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ICalendarGraphQLStore> calendarGraphQLStoreProvider,
      Provider<ITsoCalendarStore> tsoCalendarStoreProvider,
      Provider<ISquadManager> squadManagerProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    // Providers are neither checked nor resolved here, so a null provider only shows up as a
    // NullPointerException when get runs.
    return new GetTodayCalendarEventsUseCase_Factory(dispatcherProvider, calendarGraphQLStoreProvider, tsoCalendarStoreProvider, squadManagerProvider, stringResourcesUtilProvider);
  }

  /**
   * All five values are passed by position without reordering, so this parameter order must stay
   * in step with the use case constructor.
   */
  public static GetTodayCalendarEventsUseCase newInstance(CoroutineDispatcher dispatcher,
      ICalendarGraphQLStore calendarGraphQLStore, ITsoCalendarStore tsoCalendarStore,
      ISquadManager squadManager, StringResourcesUtil stringResourcesUtil) {
    return new GetTodayCalendarEventsUseCase(dispatcher, calendarGraphQLStore, tsoCalendarStore, squadManager, stringResourcesUtil);
  }
}
