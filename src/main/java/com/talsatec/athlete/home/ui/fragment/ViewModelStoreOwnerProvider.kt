/*
 * Adapts a producer function into a callable class; each invoke calls the producer again with no
 * caching.
 */
package com.talsatec.athlete.home.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    (() -> ViewModelStoreOwner) {

  override fun invoke(): ViewModelStoreOwner {
    return ownerProducer.invoke()
  }
}
