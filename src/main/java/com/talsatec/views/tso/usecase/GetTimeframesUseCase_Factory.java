/*
 * Dagger factory for GetTimeframesUseCase that depends on a StringResourcesUtil provider. Each get
 * call fetches a StringResourcesUtil from the provider and passes it to newInstance, which returns
 * a new use case. create wraps a provider into a factory, and newInstance builds from an instance
 * the caller already holds.
 */
package com.talsatec.views.tso.usecase;

import com.talsatec.views.common.resources.StringResourcesUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTimeframesUseCase_Factory implements Factory<GetTimeframesUseCase> {
  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  public GetTimeframesUseCase_Factory(Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
  }

  @Override
  public GetTimeframesUseCase get() {
    return newInstance(stringResourcesUtilProvider.get());
  }

  public static GetTimeframesUseCase_Factory create(
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    return new GetTimeframesUseCase_Factory(stringResourcesUtilProvider);
  }

  public static GetTimeframesUseCase newInstance(StringResourcesUtil stringResourcesUtil) {
    return new GetTimeframesUseCase(stringResourcesUtil);
  }
}
