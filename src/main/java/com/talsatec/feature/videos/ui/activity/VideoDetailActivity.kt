/*
 * Hosts one VideoDetailsFragment, passing it a video id and the next and previous indices read
 * lazily from the launching intent's extras. Callers build those extras with launchBundle.
 * onCreate inflates the binding, tints the status bar, sets the content view, and only then adds
 * the fragment.
 */
package com.talsatec.feature.videos.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.talsatec.feature.common.utils.setStatusBarColor
import com.talsatec.feature.videos.databinding.ActivityVideoDetailsLayoutBinding
import com.talsatec.feature.videos.ui.fragment.VideoDetailsFragment
import com.talsatec.views.templateui.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoDetailActivity : Hilt_VideoDetailActivity() {

    private lateinit var viewBinding: ActivityVideoDetailsLayoutBinding

    /**
     * An absent extra yields -1L.
     */
    private val currentVideoId: Long by lazy {
        intent.getLongExtra(
            ARG_CURRENT_VIDEO_ID,
            -1L
        )
    }

    /**
     * A null passed to launchBundle is stored as a null extra, and getIntExtra then returns
     * NO_INDEX (-1).
     */
    private val nextVideoIndex: Int by lazy {
        intent.getIntExtra(
            ARG_NEXT_VIDEO_INDEX, NO_INDEX
        )
    }

    private val previousVideoIndex: Int by lazy {
        intent.getIntExtra(
            ARG_PREVIOUS_VIDEO_INDEX, NO_INDEX
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityVideoDetailsLayoutBinding.inflate(layoutInflater)
        setStatusBarColor(R.color.grey_200_50)
        setContentView(viewBinding.root)
        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, so a new one is not built.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                    com.talsatec.feature.videos.R.id.fragment_container,
                    VideoDetailsFragment.newInstance(
                            currentVideoId = currentVideoId,
                            nextVideoIndex = nextVideoIndex,
                            previousVideoIndex = previousVideoIndex
                    )
            ).commit()
        }
    }

    companion object {
        /**
         * Keys must match the getters above; pass null for an index that does not exist.
         */
        fun launchBundle(
            currentVideoId: Long,
            nextVideoIndex: Int?,
            previousVideoIndex: Int?
        ) = bundleOf(
            ARG_CURRENT_VIDEO_ID to currentVideoId,
            ARG_NEXT_VIDEO_INDEX to nextVideoIndex,
            ARG_PREVIOUS_VIDEO_INDEX to previousVideoIndex,
        )
    }

}
