/*
 * Returns the same wrapped fragment on every call.
 */
package com.talsatec.feature.videos.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
