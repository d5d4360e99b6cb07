/*
 * Hosts RemindersListFragment in the shared single-container layout. It takes no extras, and it
 * adds the fragment only on first creation.
 */
package com.talsatec.athlete.ui.activity

import android.os.Bundle
import com.talsatec.athlete.R
import com.talsatec.athlete.databinding.LayoutActivityBinding
import com.talsatec.athlete.ui.fragment.RemindersListFragment
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity to see the reminders list.
 */
@AndroidEntryPoint
@ExcludeFromJacocoGeneratedReport
class RemindersListActivity : Hilt_RemindersListActivity() {

    private lateinit var viewBinding: LayoutActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = LayoutActivityBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // After a configuration change the saved state is non-null and the existing fragment is
        // restored, so a second fragment is not stacked.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.fragment_container,
                    RemindersListFragment.newInstance(),
                ).commit()
        }
    }
}
