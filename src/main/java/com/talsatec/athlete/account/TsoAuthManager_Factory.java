/*
 * Makes TsoAuthManager objects, which take no dependencies. create hands out one shared factory
 * held in a lazily loaded holder, and each get builds a new manager.
 */
package com.talsatec.athlete.account;

import dagger.internal.Factory;

public final class TsoAuthManager_Factory implements Factory<TsoAuthManager> {
  @Override
  public TsoAuthManager get() {
    return newInstance();
  }

  public static TsoAuthManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TsoAuthManager newInstance() {
    return new TsoAuthManager();
  }

  private static final class InstanceHolder {
    private static final TsoAuthManager_Factory INSTANCE = new TsoAuthManager_Factory();
  }
}
