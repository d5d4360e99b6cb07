/*
 * Fills a DocumentListFragment's viewModelFactory field from a provider: injectMembers asks the
 * provider for one factory and passes it to the static injectViewModelFactory, which assigns the
 * field directly.
 */
package com.talsatec.feature.documents.ui.fragment;

import com.talsatec.feature.documents.viewmodel.DocumentListViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentListFragment_MembersInjector implements MembersInjector<DocumentListFragment> {
  private final Provider<DocumentListViewModelFactory> viewModelFactoryProvider;

  public DocumentListFragment_MembersInjector(
      Provider<DocumentListViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DocumentListFragment> create(
      Provider<DocumentListViewModelFactory> viewModelFactoryProvider) {
    return new DocumentListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DocumentListFragment instance) {
    // The provider is asked again on each injection, so what is stored depends on how that
    // provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DocumentListFragment instance,
      DocumentListViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
