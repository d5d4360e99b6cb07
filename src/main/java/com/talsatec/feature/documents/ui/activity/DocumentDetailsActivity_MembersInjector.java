/*
 * Fills a DocumentDetailsActivity's viewModelFactory field from a provider: injectMembers asks the
 * provider for one factory and hands it to the static injectViewModelFactory, which writes the
 * field directly.
 */
package com.talsatec.feature.documents.ui.activity;

import com.talsatec.feature.documents.viewmodel.DocumentDetailsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentDetailsActivity_MembersInjector implements MembersInjector<DocumentDetailsActivity> {
  private final Provider<DocumentDetailsViewModelFactory> viewModelFactoryProvider;

  public DocumentDetailsActivity_MembersInjector(
      Provider<DocumentDetailsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DocumentDetailsActivity> create(
      Provider<DocumentDetailsViewModelFactory> viewModelFactoryProvider) {
    return new DocumentDetailsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DocumentDetailsActivity instance) {
    // The provider is called on every injection, so injecting the same activity twice can store a
    // different factory, depending on how that provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DocumentDetailsActivity instance,
      DocumentDetailsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
