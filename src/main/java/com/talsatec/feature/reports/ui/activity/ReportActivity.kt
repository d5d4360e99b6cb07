/*
 * Hosts one ReportFragment for a single report whose id arrives as an intent extra. Callers build
 * the extras with launchBundle, which stores the id under ARG_REPORT_ID. The activity reads that
 * key back, so the fragment always gets a non-null id. The layout is inflated through view binding
 * and set as content before the fragment is placed in its container.
 */
package com.talsatec.feature.reports.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.reports.R
import com.talsatec.feature.reports.databinding.ActivityLayoutBinding
import com.talsatec.feature.reports.ui.fragment.ReportFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@ExcludeFromJacocoGeneratedReport
internal class ReportActivity : Hilt_ReportActivity() {

    private lateinit var viewBinding: ActivityLayoutBinding
    /**
     * Reads the intent on first access; when the extra is absent the id becomes NO_REPORT_ID
     * rather than null.
     */
    private val reportId: String by lazy {
        intent.getStringExtra(ARG_REPORT_ID) ?: NO_REPORT_ID
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityLayoutBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // After recreation the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    ReportFragment.newInstance(reportId)
                )
                .commit()
        }
    }

    companion object {
        fun launchBundle(
            reportId: String
        ): Bundle {
            return bundleOf(
                ARG_REPORT_ID to reportId,
            )
        }
    }
}
