/*
 * Builds ConversationViewModel instances from sixteen dependencies held as javax.inject Providers,
 * plus a conversation sid and a sender id from the caller. The constructor or the static create
 * stores the providers. On each call, get resolves all sixteen and passes them with the two
 * strings to newInstance, which forwards everything to the ViewModel constructor. Unlike the
 * settings factory in this package, the strings go last here, after every dependency. Providers
 * are resolved per call, so whether ViewModels share an object such as the SelectedMessageManager
 * depends on how each provider is bound, not on this class.
 */
package com.talsatec.chat.viewmodel;

import com.talsatec.chat.data.manager.SelectedMessageManager;
import com.talsatec.chat.models.message.FailedMessageTypeMapper;
import com.talsatec.chat.models.message.MessageTypeMapper;
import com.talsatec.chat.usecase.AddConversationListenerUseCase;
import com.talsatec.chat.usecase.CanUserSendMessagesUseCase;
import com.talsatec.chat.usecase.CanUserViewMessageInfoUseCase;
import com.talsatec.chat.usecase.DeleteFailedMessageUseCase;
import com.talsatec.chat.usecase.GetConversationUseCase;
import com.talsatec.chat.usecase.GetFailedMessagesUseCase;
import com.talsatec.chat.usecase.GetMessagesUseCase;
import com.talsatec.chat.usecase.IsConversationAdminUserUseCase;
import com.talsatec.chat.usecase.IsJoinConversationUseCase;
import com.talsatec.chat.usecase.PersistFailedMessageUseCase;
import com.talsatec.chat.usecase.SendTextMessageUseCase;
import com.talsatec.chat.usecase.SetLastReadMessageIndexUseCase;
import com.talsatec.chat.usecase.UploadAttachmentUseCase;

import javax.inject.Provider;

public final class ConversationViewModel_Factory {
  /**
   * Like the other fifteen provider fields, this is only stored here and later read by get;
   * nothing is resolved when the factory is built.
   */
  private final Provider<MessageTypeMapper> messageTypeMapperProvider;

  private final Provider<AddConversationListenerUseCase> addConversationListenerUseCaseProvider;

  private final Provider<IsJoinConversationUseCase> isJoinConversationUseCaseProvider;

  private final Provider<CanUserSendMessagesUseCase> canUserSendMessagesUseCaseProvider;

  /**
   * ConversationSettingsViewModel_Factory holds a provider of this same type; each factory keeps
   * its own reference and resolves it on every one of its own get calls.
   */
  private final Provider<IsConversationAdminUserUseCase> isConversationAdminUserUseCaseProvider;

  private final Provider<SetLastReadMessageIndexUseCase> setLastReadMessageIndexUseCaseProvider;

  private final Provider<SendTextMessageUseCase> sendTextMessageUseCaseProvider;

  private final Provider<UploadAttachmentUseCase> uploadAttachmentUseCaseProvider;

  private final Provider<GetMessagesUseCase> getMessagesUseCaseProvider;

  private final Provider<SelectedMessageManager> selectedMessageManagerProvider;

  private final Provider<GetConversationUseCase> getConversationUseCaseProvider;

  private final Provider<CanUserViewMessageInfoUseCase> canUserViewMessageInfoUseCaseProvider;

  private final Provider<PersistFailedMessageUseCase> persistFailedMessageUseCaseProvider;

  private final Provider<DeleteFailedMessageUseCase> deleteFailedMessageUseCaseProvider;

  private final Provider<GetFailedMessagesUseCase> getFailedMessagesUseCaseProvider;

  /**
   * Kept apart from messageTypeMapperProvider because the two mappers are distinct types. They go
   * to the ViewModel in separate positions, first and sixteenth.
   */
  private final Provider<FailedMessageTypeMapper> failedMessageTypeMapperProvider;

  /**
   * Stores the sixteen providers in the given order without calling them or checking for null; a
   * null provider only shows up as a NullPointerException in get.
   */
  public ConversationViewModel_Factory(Provider<MessageTypeMapper> messageTypeMapperProvider,
      Provider<AddConversationListenerUseCase> addConversationListenerUseCaseProvider,
      Provider<IsJoinConversationUseCase> isJoinConversationUseCaseProvider,
      Provider<CanUserSendMessagesUseCase> canUserSendMessagesUseCaseProvider,
      Provider<IsConversationAdminUserUseCase> isConversationAdminUserUseCaseProvider,
      Provider<SetLastReadMessageIndexUseCase> setLastReadMessageIndexUseCaseProvider,
      Provider<SendTextMessageUseCase> sendTextMessageUseCaseProvider,
      Provider<UploadAttachmentUseCase> uploadAttachmentUseCaseProvider,
      Provider<GetMessagesUseCase> getMessagesUseCaseProvider,
      Provider<SelectedMessageManager> selectedMessageManagerProvider,
      Provider<GetConversationUseCase> getConversationUseCaseProvider,
      Provider<CanUserViewMessageInfoUseCase> canUserViewMessageInfoUseCaseProvider,
      Provider<PersistFailedMessageUseCase> persistFailedMessageUseCaseProvider,
      Provider<DeleteFailedMessageUseCase> deleteFailedMessageUseCaseProvider,
      Provider<GetFailedMessagesUseCase> getFailedMessagesUseCaseProvider,
      Provider<FailedMessageTypeMapper> failedMessageTypeMapperProvider) {
    // Each field has its own Provider type, so pairing a parameter with the wrong field here would
    // not compile.
    this.messageTypeMapperProvider = messageTypeMapperProvider;
    this.addConversationListenerUseCaseProvider = addConversationListenerUseCaseProvider;
    this.isJoinConversationUseCaseProvider = isJoinConversationUseCaseProvider;
    this.canUserSendMessagesUseCaseProvider = canUserSendMessagesUseCaseProvider;
    this.isConversationAdminUserUseCaseProvider = isConversationAdminUserUseCaseProvider;
    this.setLastReadMessageIndexUseCaseProvider = setLastReadMessageIndexUseCaseProvider;
    this.sendTextMessageUseCaseProvider = sendTextMessageUseCaseProvider;
    this.uploadAttachmentUseCaseProvider = uploadAttachmentUseCaseProvider;
    this.getMessagesUseCaseProvider = getMessagesUseCaseProvider;
    this.selectedMessageManagerProvider = selectedMessageManagerProvider;
    this.getConversationUseCaseProvider = getConversationUseCaseProvider;
    this.canUserViewMessageInfoUseCaseProvider = canUserViewMessageInfoUseCaseProvider;
    this.persistFailedMessageUseCaseProvider = persistFailedMessageUseCaseProvider;
    this.deleteFailedMessageUseCaseProvider = deleteFailedMessageUseCaseProvider;
    this.getFailedMessagesUseCaseProvider = getFailedMessagesUseCaseProvider;
    this.failedMessageTypeMapperProvider = failedMessageTypeMapperProvider;
  }

  /**
   * conversationSid and senderId pass through unchanged as the last two constructor arguments.
   * Both are String, so a call such as get(senderId, conversationSid) compiles and produces a
   * ViewModel with the two values swapped.
   */
  public ConversationViewModel get(String conversationSid, String senderId) {
    // Arguments are evaluated left to right, so providers are asked in field order,
    // messageTypeMapperProvider first and failedMessageTypeMapperProvider last. An exception from
    // any of them stops the later calls, and no ViewModel is created.
    return newInstance(messageTypeMapperProvider.get(), addConversationListenerUseCaseProvider.get(), isJoinConversationUseCaseProvider.get(), canUserSendMessagesUseCaseProvider.get(), isConversationAdminUserUseCaseProvider.get(), setLastReadMessageIndexUseCaseProvider.get(), sendTextMessageUseCaseProvider.get(), uploadAttachmentUseCaseProvider.get(), getMessagesUseCaseProvider.get(), selectedMessageManagerProvider.get(), getConversationUseCaseProvider.get(), canUserViewMessageInfoUseCaseProvider.get(), persistFailedMessageUseCaseProvider.get(), deleteFailedMessageUseCaseProvider.get(), getFailedMessagesUseCaseProvider.get(), failedMessageTypeMapperProvider.get(), conversationSid, senderId);
  }

  /**
   * Same parameter list and order as the constructor. Every provider type is distinct, so a call
   * with the arguments out of order fails to compile instead of wiring a dependency into the wrong
   * field.
   */
  public static ConversationViewModel_Factory create(
      Provider<MessageTypeMapper> messageTypeMapperProvider,
      Provider<AddConversationListenerUseCase> addConversationListenerUseCaseProvider,
      Provider<IsJoinConversationUseCase> isJoinConversationUseCaseProvider,
      Provider<CanUserSendMessagesUseCase> canUserSendMessagesUseCaseProvider,
      Provider<IsConversationAdminUserUseCase> isConversationAdminUserUseCaseProvider,
      Provider<SetLastReadMessageIndexUseCase> setLastReadMessageIndexUseCaseProvider,
      Provider<SendTextMessageUseCase> sendTextMessageUseCaseProvider,
      Provider<UploadAttachmentUseCase> uploadAttachmentUseCaseProvider,
      Provider<GetMessagesUseCase> getMessagesUseCaseProvider,
      Provider<SelectedMessageManager> selectedMessageManagerProvider,
      Provider<GetConversationUseCase> getConversationUseCaseProvider,
      Provider<CanUserViewMessageInfoUseCase> canUserViewMessageInfoUseCaseProvider,
      Provider<PersistFailedMessageUseCase> persistFailedMessageUseCaseProvider,
      Provider<DeleteFailedMessageUseCase> deleteFailedMessageUseCaseProvider,
      Provider<GetFailedMessagesUseCase> getFailedMessagesUseCaseProvider,
      Provider<FailedMessageTypeMapper> failedMessageTypeMapperProvider) {
    return new ConversationViewModel_Factory(messageTypeMapperProvider, addConversationListenerUseCaseProvider, isJoinConversationUseCaseProvider, canUserSendMessagesUseCaseProvider, isConversationAdminUserUseCaseProvider, setLastReadMessageIndexUseCaseProvider, sendTextMessageUseCaseProvider, uploadAttachmentUseCaseProvider, getMessagesUseCaseProvider, selectedMessageManagerProvider, getConversationUseCaseProvider, canUserViewMessageInfoUseCaseProvider, persistFailedMessageUseCaseProvider, deleteFailedMessageUseCaseProvider, getFailedMessagesUseCaseProvider, failedMessageTypeMapperProvider);
  }

  /**
   * Takes resolved objects instead of providers and forwards them unchanged, in the same order, to
   * the ViewModel constructor. The two String parameters sit at positions seventeen and eighteen,
   * so any change to the ViewModel's parameter list has to be mirrored both here and in the get
   * call.
   */
  public static ConversationViewModel newInstance(MessageTypeMapper messageTypeMapper,
      AddConversationListenerUseCase addConversationListenerUseCase,
      IsJoinConversationUseCase isJoinConversationUseCase,
      CanUserSendMessagesUseCase canUserSendMessagesUseCase,
      IsConversationAdminUserUseCase isConversationAdminUserUseCase,
      SetLastReadMessageIndexUseCase setLastReadMessageIndexUseCase,
      SendTextMessageUseCase sendTextMessageUseCase, UploadAttachmentUseCase uploadAttachmentUseCase,
      GetMessagesUseCase getMessagesUseCase, SelectedMessageManager selectedMessageManager,
      GetConversationUseCase getConversationUseCase,
      CanUserViewMessageInfoUseCase canUserViewMessageInfoUseCase,
      PersistFailedMessageUseCase persistFailedMessageUseCase,
      DeleteFailedMessageUseCase deleteFailedMessageUseCase,
      GetFailedMessagesUseCase getFailedMessagesUseCase,
      FailedMessageTypeMapper failedMessageTypeMapper, String conversationSid,
      String senderId) {
    return new ConversationViewModel(messageTypeMapper, addConversationListenerUseCase, isJoinConversationUseCase, canUserSendMessagesUseCase, isConversationAdminUserUseCase, setLastReadMessageIndexUseCase, sendTextMessageUseCase, uploadAttachmentUseCase, getMessagesUseCase, selectedMessageManager, getConversationUseCase, canUserViewMessageInfoUseCase, persistFailedMessageUseCase, deleteFailedMessageUseCase, getFailedMessagesUseCase, failedMessageTypeMapper, conversationSid, senderId);
  }
}
