/*
 * Creates LegacyKMLMessageInformationViewModel instances from a dispatcher, two use cases and a
 * message preview supplied by the caller. The three dependencies come from providers that get
 * reads at call time, while the preview is passed straight through. newInstance offers the same
 * construction for callers that already hold every dependency.
 */
package com.talsatec.chat.viewmodel;

import com.talsatec.chat.models.KMLChatMessagePreview;
import com.talsatec.chat.usecase.GetMessageByIndexUseCase;
import com.talsatec.chat.usecase.LegacyGetMessageInfoListUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LegacyKMLMessageInformationViewModel_Factory {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<GetMessageByIndexUseCase> getMessageByIndexUseCaseProvider;

  private final Provider<LegacyGetMessageInfoListUseCase> legacyGetMessageInfoListUseCaseProvider;

  public LegacyKMLMessageInformationViewModel_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GetMessageByIndexUseCase> getMessageByIndexUseCaseProvider,
      Provider<LegacyGetMessageInfoListUseCase> legacyGetMessageInfoListUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getMessageByIndexUseCaseProvider = getMessageByIndexUseCaseProvider;
    this.legacyGetMessageInfoListUseCaseProvider = legacyGetMessageInfoListUseCaseProvider;
  }

  /**
   * Reads the providers in the order dispatcher, message lookup, info list; the preview is not
   * checked, so a null preview reaches the view model unchanged.
   */
  public LegacyKMLMessageInformationViewModel get(KMLChatMessagePreview messagePreview) {
    return newInstance(dispatcherProvider.get(), getMessageByIndexUseCaseProvider.get(), legacyGetMessageInfoListUseCaseProvider.get(), messagePreview);
  }

  /**
   * Returns a new factory on every call and does not cache or reuse an earlier one.
   */
  public static LegacyKMLMessageInformationViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GetMessageByIndexUseCase> getMessageByIndexUseCaseProvider,
      Provider<LegacyGetMessageInfoListUseCase> legacyGetMessageInfoListUseCaseProvider) {
    return new LegacyKMLMessageInformationViewModel_Factory(dispatcherProvider, getMessageByIndexUseCaseProvider, legacyGetMessageInfoListUseCaseProvider);
  }

  public static LegacyKMLMessageInformationViewModel newInstance(
      CoroutineDispatcher dispatcher, GetMessageByIndexUseCase getMessageByIndexUseCase,
      LegacyGetMessageInfoListUseCase legacyGetMessageInfoListUseCase,
      KMLChatMessagePreview messagePreview) {
    // Parameter order must match the view model constructor exactly, because the arguments are
    // forwarded by position.
    return new LegacyKMLMessageInformationViewModel(dispatcher, getMessageByIndexUseCase, legacyGetMessageInfoListUseCase, messagePreview);
  }
}
