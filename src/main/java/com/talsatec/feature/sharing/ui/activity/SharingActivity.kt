/*
 * Hosts the sharing flow. It reads the phone number from its launch intent and, on first creation
 * only, puts a SharingFragment built from that number into the fragment container. Callers build
 * the launch extras with launchBundle, which stores the number under the same key the activity
 * reads, so the two must stay in step.
 */
package com.talsatec.feature.sharing.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.talsatec.feature.sharing.R
import com.talsatec.feature.sharing.databinding.ActivityLayoutBinding
import com.talsatec.feature.sharing.ui.ARG_PHONE_NUMBER
import com.talsatec.feature.sharing.ui.fragment.SharingFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SharingActivity : Hilt_SharingActivity() {

    private lateinit var viewBinding: ActivityLayoutBinding

    /**
     * A missing extra becomes an empty string rather than null, so the fragment always receives a
     * non-null number.
     */
    private val phoneNumber: String by lazy {
        intent.getStringExtra(ARG_PHONE_NUMBER) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityLayoutBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Runs only on first creation; after recreation the fragment manager restores the
        // existing fragment.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.fragment_container,
                    SharingFragment.newInstance(phoneNumber)
                )
                .commit()
        }
    }

    companion object {

        fun launchBundle(phoneNumber: String): Bundle {
            return bundleOf(
                ARG_PHONE_NUMBER to phoneNumber
            )
        }
    }
}
