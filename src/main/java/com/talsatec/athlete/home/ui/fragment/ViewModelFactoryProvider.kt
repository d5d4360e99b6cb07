/*
 * Provides the view model factory as a function. It returns the lazy owner's default factory when
 * the owner has one, and the fragment's own default factory otherwise.
 */
package com.talsatec.athlete.home.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : (() -> ViewModelProvider.Factory) {

  public override fun invoke(): ViewModelProvider.Factory {
    return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
  }
}
