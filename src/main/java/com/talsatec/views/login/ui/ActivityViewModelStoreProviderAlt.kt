/*
 * Returns the activity's store on each call; calling before the fragment attaches makes
 * requireActivity throw.
 */
package com.talsatec.views.login.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProviderAlt(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
