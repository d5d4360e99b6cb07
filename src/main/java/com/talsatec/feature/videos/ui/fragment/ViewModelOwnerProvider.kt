/*
 * Casts the producer's result to ViewModelStoreOwner on each call, throwing ClassCastException for
 * any other object.
 */
package com.talsatec.feature.videos.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
