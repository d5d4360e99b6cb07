/*
 * Builds UserBoxSubjectProvider objects for Dagger from one UserManager provider. create wraps
 * that provider, and get resolves it and hands the value to newInstance, which calls the
 * constructor.
 */
package com.talsatec.athlete.data;

import com.talsatec.athlete.login.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserBoxSubjectProvider_Factory implements Factory<UserBoxSubjectProvider> {
  private final Provider<UserManager> userManagerProvider;

  public UserBoxSubjectProvider_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserBoxSubjectProvider get() {
    // Nothing is cached, since each call fetches the UserManager again and returns a new
    // UserBoxSubjectProvider.
    return newInstance(userManagerProvider.get());
  }

  public static UserBoxSubjectProvider_Factory create(Provider<UserManager> userManagerProvider) {
    return new UserBoxSubjectProvider_Factory(userManagerProvider);
  }

  public static UserBoxSubjectProvider newInstance(UserManager userManager) {
    return new UserBoxSubjectProvider(userManager);
  }
}
