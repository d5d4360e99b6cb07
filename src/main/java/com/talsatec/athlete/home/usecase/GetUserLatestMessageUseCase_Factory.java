/*
 * Builds GetUserLatestMessageUseCase objects under Dagger's Factory contract. Its only dependency
 * is a GetChannelListUseCase, which get resolves on each call and passes to newInstance.
 */
package com.talsatec.athlete.home.usecase;

import com.talsatec.chat.usecase.GetChannelListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserLatestMessageUseCase_Factory implements Factory<GetUserLatestMessageUseCase> {
  private final Provider<GetChannelListUseCase> getChannelListUseCaseProvider;

  public GetUserLatestMessageUseCase_Factory(
      Provider<GetChannelListUseCase> getChannelListUseCaseProvider) {
    this.getChannelListUseCaseProvider = getChannelListUseCaseProvider;
  }

  @Override
  public GetUserLatestMessageUseCase get() {
    // Each call returns a new use case; this class caches nothing.
    return newInstance(getChannelListUseCaseProvider.get());
  }

  public static GetUserLatestMessageUseCase_Factory create(
      Provider<GetChannelListUseCase> getChannelListUseCaseProvider) {
    return new GetUserLatestMessageUseCase_Factory(getChannelListUseCaseProvider);
  }

  /**
   * Direct construction with a ready GetChannelListUseCase, bypassing the provider.
   */
  public static GetUserLatestMessageUseCase newInstance(
      GetChannelListUseCase getChannelListUseCase) {
    return new GetUserLatestMessageUseCase(getChannelListUseCase);
  }
}
