/*
 * Supplies TsoAuthManager objects through Dagger. The factory takes no inputs, so create hands
 * back one shared factory, while each get call builds a new manager.
 */
package com.talsatec.feature.common.tso;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  // INSTANCE is built only when create first reads it, because a nested class is initialized once,
  // on first use.
  private static final class InstanceHolder {
    private static final TsoAuthManager_Factory INSTANCE = new TsoAuthManager_Factory();
  }
}
