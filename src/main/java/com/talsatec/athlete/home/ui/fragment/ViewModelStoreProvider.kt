/*
 * Returns the view model store of a lazily resolved owner; the first call forces the owner to be
 * created.
 */
package com.talsatec.athlete.home.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    (() -> ViewModelStore) {

  override fun invoke(): ViewModelStore {
    return ownerDelegate.value.viewModelStore
  }
}
