/*
 * Hosts IntegrationsFragment inside the shared single-container activity layout. It reads no
 * intent extras: it inflates the layout and, on first creation only, adds a new fragment.
 */
package com.talsatec.athlete.ui.activity

import android.os.Bundle
import com.talsatec.athlete.R
import com.talsatec.athlete.databinding.LayoutActivityBinding
import com.talsatec.athlete.ui.fragment.IntegrationsFragment
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity for integrations.
 */
@AndroidEntryPoint
@ExcludeFromJacocoGeneratedReport
class IntegrationsActivity : Hilt_IntegrationsActivity() {

    private lateinit var viewBinding: LayoutActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = LayoutActivityBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Skipped on recreation because the fragment manager restores the previously added
        // fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.fragment_container,
                    IntegrationsFragment.newInstance(),
                ).commit()
        }
    }
}
