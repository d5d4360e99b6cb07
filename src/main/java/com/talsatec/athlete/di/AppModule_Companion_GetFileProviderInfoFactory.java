/*
 * Supplies DocumentsFileProviderInfo from AppModule.Companion.getFileProviderInfo, which takes no
 * inputs, so a single holder instance serves as the factory for all callers.
 */
package com.talsatec.athlete.di;

import com.talsatec.feature.documents.data.content.model.DocumentsFileProviderInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_GetFileProviderInfoFactory implements Factory<DocumentsFileProviderInfo> {
  @Override
  public DocumentsFileProviderInfo get() {
    return getFileProviderInfo();
  }

  public static AppModule_Companion_GetFileProviderInfoFactory create() {
    // The holder class delays building INSTANCE until create() first touches it.
    return InstanceHolder.INSTANCE;
  }

  public static DocumentsFileProviderInfo getFileProviderInfo() {
    // The module method runs on every call, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getFileProviderInfo());
  }

  private static final class InstanceHolder {
    private static final AppModule_Companion_GetFileProviderInfoFactory INSTANCE = new AppModule_Companion_GetFileProviderInfoFactory();
  }
}
