/*
 * Wraps one fixed fragment as a function that returns it every time.
 */
package com.talsatec.athlete.home.ui.fragment

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : (() -> Fragment) {

    override fun invoke(): Fragment {
        return fragment
    }
}
