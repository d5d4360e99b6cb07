/*
 * Adapts LegacyKMLMessageInformationViewModel_Factory to the
 * LegacyKMLMessageInformationViewModelFactory interface, so callers that know only the interface
 * can build a view model from a message preview. Each create call forwards the preview to the
 * wrapped factory's get, which asks its providers again.
 */
package com.talsatec.chat.viewmodel;

import com.talsatec.chat.models.KMLChatMessagePreview;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LegacyKMLMessageInformationViewModelFactory_Impl implements LegacyKMLMessageInformationViewModelFactory {
  private final LegacyKMLMessageInformationViewModel_Factory delegateFactory;

  LegacyKMLMessageInformationViewModelFactory_Impl(
      LegacyKMLMessageInformationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LegacyKMLMessageInformationViewModel create(KMLChatMessagePreview messagePreview) {
    return delegateFactory.get(messagePreview);
  }

  public static Provider<LegacyKMLMessageInformationViewModelFactory> create(
      LegacyKMLMessageInformationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LegacyKMLMessageInformationViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Builds the same kind of wrapper as the method above; the two differ only in whether the
   * returned provider is typed as the javax.inject or the dagger.internal interface.
   */
  public static dagger.internal.Provider<LegacyKMLMessageInformationViewModelFactory> createFactoryProvider(
      LegacyKMLMessageInformationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LegacyKMLMessageInformationViewModelFactory_Impl(delegateFactory));
  }
}
