/*
 * Hosts DevelopmentReviewCreateFragment for a review type id passed in the launching intent's
 * extras. launchBundle builds those extras, and typeId reads them back lazily. onCreate inflates
 * the layout and places the fragment in its container.
 */
package com.talsatec.feature.developmentreview.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.R
import com.talsatec.feature.developmentreview.databinding.ActivityLayoutBinding
import com.talsatec.feature.developmentreview.ui.fragment.DevelopmentReviewCreateFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@ExcludeFromJacocoGeneratedReport
class DevelopmentReviewCreateActivity : Hilt_DevelopmentReviewCreateActivity() {

    private lateinit var viewBinding: ActivityLayoutBinding

    /**
     * Read on first use. requireNotNull fails only when there are no extras at all, because a
     * missing key makes getLong return 0.
     */
    private val typeId: Long by lazy {
        requireNotNull(intent.extras?.getLong(ARG_TYPE_ID))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityLayoutBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Runs only on first creation. After recreation the fragment manager restores the
        // fragment, and replacing it again would build a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    DevelopmentReviewCreateFragment.newInstance(typeId)
                )
                .commit()
        }
    }

    companion object {
        private const val ARG_TYPE_ID = "ARG_TYPE_ID"

        /**
         * Builds the extras that typeId later reads under the same key.
         */
        fun launchBundle(typeId: Long) = bundleOf(
            ARG_TYPE_ID to typeId
        )
    }
}
