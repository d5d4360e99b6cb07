/*
 * Returns the lazy owner's ViewModelStore, so the owner is created on the first call rather than
 * at construction.
 */
package com.talsatec.feature.videos.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
