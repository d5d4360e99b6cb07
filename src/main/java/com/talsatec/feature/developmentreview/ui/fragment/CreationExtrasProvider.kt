/*
 * Supplies the CreationExtras for a lazily resolved view model owner, and prefers an explicit
 * producer when one is given.
 */
package com.talsatec.feature.developmentreview.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : (() -> CreationExtras) {

    /**
     * Falls back to the owner's default extras when there is no producer, and then to empty
     * extras.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
