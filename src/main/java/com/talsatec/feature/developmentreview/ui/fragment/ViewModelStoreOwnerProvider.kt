/*
 * Turns an owner-producing lambda into a function object that calls the lambda on every
 * invocation.
 */
package com.talsatec.feature.developmentreview.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
