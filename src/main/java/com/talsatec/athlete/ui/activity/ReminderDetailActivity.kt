/*
 * Shows one reminder's details by forwarding a reminder id from the launching intent to
 * ReminderDetailFragment. launchBundle and the lazy reminderId property share ARG_REMINDER_ID, and
 * onCreate adds the fragment only on first creation.
 */
package com.talsatec.athlete.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.talsatec.athlete.R
import com.talsatec.athlete.databinding.LayoutActivityBinding
import com.talsatec.athlete.ui.fragment.ReminderDetailFragment
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import dagger.hilt.android.AndroidEntryPoint

const val ARG_REMINDER_ID = "ARG_REMINDER_ID"
/**
 * Default for reminderId when the intent has no id extra.
 */
const val INVALID_ID = -1

/**
 * Activity to see reminder details.
 *
 * @see ReminderDetailFragment for parameters annotations.
 */
@AndroidEntryPoint
@ExcludeFromJacocoGeneratedReport
class ReminderDetailActivity : Hilt_ReminderDetailActivity() {

    private lateinit var viewBinding: LayoutActivityBinding

    private val reminderId: Int by lazy {
        // If launchBundle received null, bundleOf stores a null value and getIntExtra falls back
        // to INVALID_ID, so the fragment gets -1.
        intent.getIntExtra(ARG_REMINDER_ID, INVALID_ID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = LayoutActivityBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // The fragment manager re-adds the restored fragment after recreation, so a new one is
        // created only here.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.fragment_container,
                    ReminderDetailFragment.newInstance(reminderId),
                ).commit()
        }
    }

    companion object {
        fun launchBundle(reminderId: Int?): Bundle {
            return bundleOf(
                ARG_REMINDER_ID to reminderId,
            )
        }
    }
}
