/*
 * Builds MediaFullScreenViewModel objects from one injected use case plus a conversation id, a
 * message index and a url given by the caller. get reads the use case provider on every call and
 * forwards everything to newInstance, which calls the view model constructor.
 */
package com.talsatec.chat.viewmodel;

import com.talsatec.chat.usecase.GetTemporaryMediaUrlUseCase;

import javax.inject.Provider;

public final class MediaFullScreenViewModel_Factory {
  private final Provider<GetTemporaryMediaUrlUseCase> getTemporaryMediaUrlUseCaseProvider;

  public MediaFullScreenViewModel_Factory(
      Provider<GetTemporaryMediaUrlUseCase> getTemporaryMediaUrlUseCaseProvider) {
    this.getTemporaryMediaUrlUseCaseProvider = getTemporaryMediaUrlUseCaseProvider;
  }

  public MediaFullScreenViewModel get(String conversationSid, long messageIndex, String url) {
    return newInstance(getTemporaryMediaUrlUseCaseProvider.get(), conversationSid, messageIndex, url);
  }

  public static MediaFullScreenViewModel_Factory create(
      Provider<GetTemporaryMediaUrlUseCase> getTemporaryMediaUrlUseCaseProvider) {
    return new MediaFullScreenViewModel_Factory(getTemporaryMediaUrlUseCaseProvider);
  }

  public static MediaFullScreenViewModel newInstance(
      GetTemporaryMediaUrlUseCase getTemporaryMediaUrlUseCase, String conversationSid,
      long messageIndex, String url) {
    // conversationSid and url are both Strings, so they must stay in this order; swapping them
    // would compile but mix the two up.
    return new MediaFullScreenViewModel(getTemporaryMediaUrlUseCase, conversationSid, messageIndex, url);
  }
}
