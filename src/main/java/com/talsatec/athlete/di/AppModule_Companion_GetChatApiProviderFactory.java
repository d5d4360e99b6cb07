/*
 * Supplies an ApiProvider for ChatApi keyed by User, built by
 * AppModule.Companion.getChatApiProvider from a ChatApiCreator and a nullable user subject
 * provider. get() pulls both inputs from their providers and hands them to the static method,
 * which refuses a null result.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.account.ChatApiCreator;
import com.talsatec.chat.data.network.api.ChatApi;
import com.talsatec.data.common.model.User;
import com.talsatec.network.common.api.ApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetChatApiProviderFactory implements Factory<ApiProvider<ChatApi, User>> {
  private final Provider<ChatApiCreator> chatApiCreatorProvider;

  private final Provider<ApiProvider.NullableBoxSubjectProvider<User>> userProvider;

  public AppModule_Companion_GetChatApiProviderFactory(
      Provider<ChatApiCreator> chatApiCreatorProvider,
      Provider<ApiProvider.NullableBoxSubjectProvider<User>> userProvider) {
    this.chatApiCreatorProvider = chatApiCreatorProvider;
    this.userProvider = userProvider;
  }

  @Override
  public ApiProvider<ChatApi, User> get() {
    // Both providers are read again on every get(), and nothing is cached here, so any reuse
    // depends on how the injected providers and the module method behave.
    return getChatApiProvider(chatApiCreatorProvider.get(), userProvider.get());
  }

  public static AppModule_Companion_GetChatApiProviderFactory create(
      Provider<ChatApiCreator> chatApiCreatorProvider,
      Provider<ApiProvider.NullableBoxSubjectProvider<User>> userProvider) {
    return new AppModule_Companion_GetChatApiProviderFactory(chatApiCreatorProvider, userProvider);
  }

  public static ApiProvider<ChatApi, User> getChatApiProvider(ChatApiCreator chatApiCreator,
      ApiProvider.NullableBoxSubjectProvider<User> userProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getChatApiProvider(chatApiCreator, userProvider));
  }
}
