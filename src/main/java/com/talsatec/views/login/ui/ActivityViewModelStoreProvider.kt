/*
 * Hands out the host activity's view-model store, letting fragments share view models that outlive
 * the fragment itself.
 */
package com.talsatec.views.login.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
