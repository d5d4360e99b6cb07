/*
 * Supplies SenderDataManager from AppModule.Companion.getSenderDataManager, which needs no inputs.
 * Because the factory holds no state, a single instance serves every caller through create.
 */
package com.talsatec.athlete.di;

import com.talsatec.chat.utils.SenderDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_GetSenderDataManagerFactory implements Factory<SenderDataManager> {
  @Override
  public SenderDataManager get() {
    return getSenderDataManager();
  }

  public static AppModule_Companion_GetSenderDataManagerFactory create() {
    // InstanceHolder is initialised on first use, and the JVM runs that initialisation only once,
    // so every create call returns the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static SenderDataManager getSenderDataManager() {
    // A null from the module method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getSenderDataManager());
  }

  private static final class InstanceHolder {
    private static final AppModule_Companion_GetSenderDataManagerFactory INSTANCE = new AppModule_Companion_GetSenderDataManagerFactory();
  }
}
