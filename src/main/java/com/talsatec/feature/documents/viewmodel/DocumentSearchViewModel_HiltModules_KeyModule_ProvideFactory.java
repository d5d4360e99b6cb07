/*
 * Exposes KeyModule's constant true to Dagger as a Factory<Boolean>. The factory keeps no state,
 * so one instance lives in a lazily loaded holder class and create() always returns it; get() and
 * provide() both defer to KeyModule.provide().
 */
package com.talsatec.feature.documents.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DocumentSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DocumentSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DocumentSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DocumentSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
