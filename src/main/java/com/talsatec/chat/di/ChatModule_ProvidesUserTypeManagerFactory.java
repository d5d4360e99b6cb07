/*
 * Supplies an IUserTypeManager to Dagger by taking a UserTypeManager from an injected provider and
 * passing it to ChatModule.providesUserTypeManager. Unlike a stateless factory, each instance
 * keeps its provider, so create builds a new factory on every call.
 */
package com.talsatec.chat.di;

import com.talsatec.chat.data.IUserTypeManager;
import com.talsatec.chat.data.UserTypeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesUserTypeManagerFactory implements Factory<IUserTypeManager> {
  private final Provider<UserTypeManager> userTypeManagerProvider;

  public ChatModule_ProvidesUserTypeManagerFactory(
      Provider<UserTypeManager> userTypeManagerProvider) {
    this.userTypeManagerProvider = userTypeManagerProvider;
  }

  @Override
  public IUserTypeManager get() {
    // The provider is queried on every get, so whether callers share one UserTypeManager depends
    // on how that provider is scoped.
    return providesUserTypeManager(userTypeManagerProvider.get());
  }

  public static ChatModule_ProvidesUserTypeManagerFactory create(
      Provider<UserTypeManager> userTypeManagerProvider) {
    return new ChatModule_ProvidesUserTypeManagerFactory(userTypeManagerProvider);
  }

  public static IUserTypeManager providesUserTypeManager(UserTypeManager userTypeManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.providesUserTypeManager(userTypeManager));
  }
}
