/*
 * Builds ChatImageViewModel objects from a coroutine dispatcher, KMLMediaUtils and a message
 * lookup use case, each drawn from its provider on every get call, together with the media
 * attachment passed in. newInstance performs the actual constructor call and can be used directly
 * when the dependencies are already at hand.
 */
package com.talsatec.chat.viewmodel;

import com.talsatec.chat.models.KMLMediaAttachment;
import com.talsatec.chat.usecase.GetMessageByIndexUseCase;
import com.talsatec.chat.utils.KMLMediaUtils;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ChatImageViewModel_Factory {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<KMLMediaUtils> kmlMediaUtilsProvider;

  private final Provider<GetMessageByIndexUseCase> getMessageByIndexUseCaseProvider;

  public ChatImageViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KMLMediaUtils> kmlMediaUtilsProvider,
      Provider<GetMessageByIndexUseCase> getMessageByIndexUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.kmlMediaUtilsProvider = kmlMediaUtilsProvider;
    this.getMessageByIndexUseCaseProvider = getMessageByIndexUseCaseProvider;
  }

  /**
   * The attachment is the last constructor argument; the three providers are resolved first, in
   * field order.
   */
  public ChatImageViewModel get(KMLMediaAttachment kmlMediaAttachment) {
    return newInstance(dispatcherProvider.get(), kmlMediaUtilsProvider.get(), getMessageByIndexUseCaseProvider.get(), kmlMediaAttachment);
  }

  /**
   * Static form of the constructor, taking the same three providers.
   */
  public static ChatImageViewModel_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KMLMediaUtils> kmlMediaUtilsProvider,
      Provider<GetMessageByIndexUseCase> getMessageByIndexUseCaseProvider) {
    return new ChatImageViewModel_Factory(dispatcherProvider, kmlMediaUtilsProvider, getMessageByIndexUseCaseProvider);
  }

  /**
   * Parameter order mirrors the ChatImageViewModel constructor.
   */
  public static ChatImageViewModel newInstance(CoroutineDispatcher dispatcher,
      KMLMediaUtils kmlMediaUtils, GetMessageByIndexUseCase getMessageByIndexUseCase,
      KMLMediaAttachment kmlMediaAttachment) {
    return new ChatImageViewModel(dispatcher, kmlMediaUtils, getMessageByIndexUseCase, kmlMediaAttachment);
  }
}
