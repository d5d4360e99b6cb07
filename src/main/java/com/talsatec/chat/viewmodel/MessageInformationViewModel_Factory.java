/*
 * Supplies MessageInformationViewModel instances through Dagger's Factory interface, so unlike the
 * other view model factories here its get takes no arguments. All three dependencies come from
 * providers, and get resolves them again on each call before passing them to newInstance.
 */
package com.talsatec.chat.viewmodel;

import com.talsatec.chat.data.manager.SelectedMessageManager;
import com.talsatec.chat.usecase.GetConversationParticipantsUseCase;
import com.talsatec.chat.usecase.ParseMessageInfoListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because it implements Factory, the dependency graph can use this object directly wherever a
 * Provider of the view model is needed.
 */
public final class MessageInformationViewModel_Factory implements Factory<MessageInformationViewModel> {
  private final Provider<ParseMessageInfoListUseCase> parseMessageInfoListUseCaseProvider;

  private final Provider<GetConversationParticipantsUseCase> getConversationParticipantsUseCaseProvider;

  private final Provider<SelectedMessageManager> selectedMessageManagerProvider;

  public MessageInformationViewModel_Factory(
      Provider<ParseMessageInfoListUseCase> parseMessageInfoListUseCaseProvider,
      Provider<GetConversationParticipantsUseCase> getConversationParticipantsUseCaseProvider,
      Provider<SelectedMessageManager> selectedMessageManagerProvider) {
    this.parseMessageInfoListUseCaseProvider = parseMessageInfoListUseCaseProvider;
    this.getConversationParticipantsUseCaseProvider = getConversationParticipantsUseCaseProvider;
    this.selectedMessageManagerProvider = selectedMessageManagerProvider;
  }

  /**
   * Each call constructs a new view model; the factory keeps no instance, so any sharing comes
   * only from the three providers.
   */
  @Override
  public MessageInformationViewModel get() {
    return newInstance(parseMessageInfoListUseCaseProvider.get(), getConversationParticipantsUseCaseProvider.get(), selectedMessageManagerProvider.get());
  }

  /**
   * Returns a new factory on every call, keeping the provider order of parse, participants and
   * selected message.
   */
  public static MessageInformationViewModel_Factory create(
      Provider<ParseMessageInfoListUseCase> parseMessageInfoListUseCaseProvider,
      Provider<GetConversationParticipantsUseCase> getConversationParticipantsUseCaseProvider,
      Provider<SelectedMessageManager> selectedMessageManagerProvider) {
    return new MessageInformationViewModel_Factory(parseMessageInfoListUseCaseProvider, getConversationParticipantsUseCaseProvider, selectedMessageManagerProvider);
  }

  public static MessageInformationViewModel newInstance(
      ParseMessageInfoListUseCase parseMessageInfoListUseCase,
      GetConversationParticipantsUseCase getConversationParticipantsUseCase,
      SelectedMessageManager selectedMessageManager) {
    return new MessageInformationViewModel(parseMessageInfoListUseCase, getConversationParticipantsUseCase, selectedMessageManager);
  }
}
