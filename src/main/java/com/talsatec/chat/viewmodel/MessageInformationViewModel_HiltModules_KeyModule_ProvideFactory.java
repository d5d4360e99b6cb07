/*
 * Serves KeyModule's Boolean map entry through a stateless Factory whose get boxes the result of
 * provide.
 */
package com.talsatec.chat.viewmodel;

import dagger.internal.Factory;

public final class MessageInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MessageInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MessageInformationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates the single shared instance only when create first touches it, and
   * class initialization makes that creation happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final MessageInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
