package com.talsatec.athlete.home.di;

import com.talsatec.chat.models.LocalChatFeatureFlags;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalFeatureFlagsModule_ProvideLocalChatFeatureFlagsFactory implements Factory<LocalChatFeatureFlags> {
  private final LocalFeatureFlagsModule module;

  public LocalFeatureFlagsModule_ProvideLocalChatFeatureFlagsFactory(
      LocalFeatureFlagsModule module) {
    this.module = module;
  }

  @Override
  public LocalChatFeatureFlags get() {
    return provideLocalChatFeatureFlags(module);
  }

  public static LocalFeatureFlagsModule_ProvideLocalChatFeatureFlagsFactory create(
      LocalFeatureFlagsModule module) {
    return new LocalFeatureFlagsModule_ProvideLocalChatFeatureFlagsFactory(module);
  }

  public static LocalChatFeatureFlags provideLocalChatFeatureFlags(LocalFeatureFlagsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideLocalChatFeatureFlags());
  }
}
