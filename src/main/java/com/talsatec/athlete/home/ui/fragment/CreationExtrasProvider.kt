/*
 * Provides the creation extras for a view model lookup. It uses the explicit producer when one is
 * given, then the owner's default extras, then an empty set.
 */
package com.talsatec.athlete.home.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : (() -> CreationExtras) {

  public override fun invoke(): CreationExtras {
    // The lazy owner is resolved only when no producer was passed.
    return extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
  }
}
