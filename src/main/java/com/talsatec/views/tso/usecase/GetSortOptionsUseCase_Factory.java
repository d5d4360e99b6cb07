/*
 * Dagger factory for GetSortOptionsUseCase that depends on a StringResourcesUtil provider. Each
 * get call fetches a StringResourcesUtil from the provider and passes it to newInstance, which
 * builds a new use case. create wraps a provider into a factory, and newInstance builds from an
 * instance the caller already holds.
 */
package com.talsatec.views.tso.usecase;

import com.talsatec.views.common.resources.StringResourcesUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSortOptionsUseCase_Factory implements Factory<GetSortOptionsUseCase> {
  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  public GetSortOptionsUseCase_Factory(
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
  }

  @Override
  public GetSortOptionsUseCase get() {
    return newInstance(stringResourcesUtilProvider.get());
  }

  public static GetSortOptionsUseCase_Factory create(
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    return new GetSortOptionsUseCase_Factory(stringResourcesUtilProvider);
  }

  public static GetSortOptionsUseCase newInstance(StringResourcesUtil stringResourcesUtil) {
    return new GetSortOptionsUseCase(stringResourcesUtil);
  }
}
