/*
 * Supplies GetCalendarEventsUseCase to the dependency graph by resolving a coroutine dispatcher,
 * an ICalendarGraphQLStore and an ITsoCalendarStore from three Providers, then passing them to
 * AppModule.Companion.bindGetCalendarEventsUseCase. get() and the static bind method share one
 * path, so a change to the module method's parameters must be matched in the fields, the
 * constructor, create and the static call.
 */
package com.talsatec.athlete.di;

import com.talsatec.feature.calendar.usecase.GetCalendarEventsUseCase;
import com.talsatec.network.calendar.data.graphql.ICalendarGraphQLStore;
import com.talsatec.network.calendar.data.tso.network.ITsoCalendarStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_Companion_BindGetCalendarEventsUseCaseFactory implements Factory<GetCalendarEventsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ICalendarGraphQLStore> calendarGraphQLStoreProvider;

  private final Provider<ITsoCalendarStore> tsoCalendarStoreProvider;

  public AppModule_Companion_BindGetCalendarEventsUseCaseFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ICalendarGraphQLStore> calendarGraphQLStoreProvider,
      Provider<ITsoCalendarStore> tsoCalendarStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.calendarGraphQLStoreProvider = calendarGraphQLStoreProvider;
    this.tsoCalendarStoreProvider = tsoCalendarStoreProvider;
  }

  @Override
  public GetCalendarEventsUseCase get() {
    // Java evaluates arguments left to right, so the dispatcher is resolved first. Nothing is
    // cached here, so each get() asks every provider again and calls the module method again.
    return bindGetCalendarEventsUseCase(dispatcherProvider.get(), calendarGraphQLStoreProvider.get(), tsoCalendarStoreProvider.get());
  }

  public static AppModule_Companion_BindGetCalendarEventsUseCaseFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ICalendarGraphQLStore> calendarGraphQLStoreProvider,
      Provider<ITsoCalendarStore> tsoCalendarStoreProvider) {
    // Only stores the providers; none of them is resolved until get() runs.
    return new AppModule_Companion_BindGetCalendarEventsUseCaseFactory(dispatcherProvider, calendarGraphQLStoreProvider, tsoCalendarStoreProvider);
  }

  public static GetCalendarEventsUseCase bindGetCalendarEventsUseCase(
      CoroutineDispatcher dispatcher, ICalendarGraphQLStore calendarGraphQLStore,
      ITsoCalendarStore tsoCalendarStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.bindGetCalendarEventsUseCase(dispatcher, calendarGraphQLStore, tsoCalendarStore));
  }
}
