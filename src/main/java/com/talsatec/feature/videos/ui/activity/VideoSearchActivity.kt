/*
 * Hosts one VideoSearchFragment and forwards a single allow-downloads flag read from the launching
 * intent. Callers build the intent extras with launchBundle, and the same literal key is read back
 * in allowDownloads, so both must change together. onCreate inflates the layout, tints the status
 * bar, and adds the fragment only when there is no saved state.
 */
package com.talsatec.feature.videos.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.common.utils.setStatusBarColor
import com.talsatec.feature.videos.ui.fragment.VideoSearchFragment
import com.talsatec.views.templateui.R
import com.talsatec.views.tso.databinding.ActivityLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@ExcludeFromJacocoGeneratedReport
class VideoSearchActivity : Hilt_VideoSearchActivity() {

    private lateinit var viewBinding: ActivityLayoutBinding

    /**
     * Defaults to false when the extra is missing.
     */
    private val allowDownloads: Boolean by lazy {
        intent.getBooleanExtra("arg_allow_downloads", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityLayoutBinding.inflate(layoutInflater)
        setStatusBarColor(R.color.grey_200_50)
        setContentView(viewBinding.root)
        // Skipped on recreation, because the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                    com.talsatec.feature.videos.R.id.fragment_container,
                    VideoSearchFragment.newInstance(allowDownloads)
            ).commit()
        }
    }

    companion object {
        /**
         * The key must stay identical to the one read in allowDownloads.
         */
        fun launchBundle(
            allowDownloads: Boolean
        ) = bundleOf(
            "arg_allow_downloads" to allowDownloads
        )
    }

}
