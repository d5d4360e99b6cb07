/*
 * Creates MessageTypeMapper objects from four Providers: string resources, conversation store,
 * sender data and timestamp helper. get() reads each provider once and passes the four values, in
 * constructor order, to newInstance, which calls the constructor. The timestamp helper dependency
 * can be served by MessageTimestampHelper_Factory, because that class implements
 * Factory<MessageTimestampHelper>. In that case every mapper gets its own new helper.
 */
package com.talsatec.chat.models.message;

import com.talsatec.chat.data.network.IConversationStore;
import com.talsatec.chat.utils.SenderDataManager;
import com.talsatec.views.common.resources.StringResourcesUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageTypeMapper_Factory implements Factory<MessageTypeMapper> {
  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  private final Provider<IConversationStore> conversationStoreProvider;

  private final Provider<SenderDataManager> senderDataManagerProvider;

  /**
   * Can be filled by MessageTimestampHelper_Factory.create(...). Each get() of that factory builds
   * a new helper, so mappers would not share one.
   */
  private final Provider<MessageTimestampHelper> messageTimestampHelperProvider;

  public MessageTypeMapper_Factory(Provider<StringResourcesUtil> stringResourcesUtilProvider,
      Provider<IConversationStore> conversationStoreProvider,
      Provider<SenderDataManager> senderDataManagerProvider,
      Provider<MessageTimestampHelper> messageTimestampHelperProvider) {
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
    this.conversationStoreProvider = conversationStoreProvider;
    this.senderDataManagerProvider = senderDataManagerProvider;
    this.messageTimestampHelperProvider = messageTimestampHelperProvider;
  }

  @Override
  public MessageTypeMapper get() {
    // The argument order must match the constructor: strings, store, sender data, timestamp
    // helper. Swapping two providers of different types stops the code compiling, so the types
    // keep the order in check.
    return newInstance(stringResourcesUtilProvider.get(), conversationStoreProvider.get(), senderDataManagerProvider.get(), messageTimestampHelperProvider.get());
  }

  public static MessageTypeMapper_Factory create(
      Provider<StringResourcesUtil> stringResourcesUtilProvider,
      Provider<IConversationStore> conversationStoreProvider,
      Provider<SenderDataManager> senderDataManagerProvider,
      Provider<MessageTimestampHelper> messageTimestampHelperProvider) {
    return new MessageTypeMapper_Factory(stringResourcesUtilProvider, conversationStoreProvider, senderDataManagerProvider, messageTimestampHelperProvider);
  }

  /**
   * Direct construction without providers, for callers that already hold all four dependencies. It
   * does no checks of its own on null arguments.
   */
  public static MessageTypeMapper newInstance(StringResourcesUtil stringResourcesUtil,
      IConversationStore conversationStore, SenderDataManager senderDataManager,
      MessageTimestampHelper messageTimestampHelper) {
    return new MessageTypeMapper(stringResourcesUtil, conversationStore, senderDataManager, messageTimestampHelper);
  }
}
