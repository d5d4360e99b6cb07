/*
 * Shows one of five screens (reports, videos, documents, development reviews, settings) in a
 * single container, chosen by an enum name passed in the intent extras. Callers build the extras
 * with createBundle, and onCreate reads the name back and passes it to showFragment. The videos,
 * documents and development review screens also receive a flag from the auth check in
 * hasTsoAuthSyncFailure. The videos screen additionally receives a download feature flag.
 */
package com.talsatec.athlete.home.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.talsatec.athlete.common.AthleteFeatureFlag
import com.talsatec.athlete.home.R
import com.talsatec.athlete.home.databinding.ActivityMoreChildHostBinding
import com.talsatec.athlete.home.ui.fragment.SettingsFragment
import com.talsatec.feature.developmentreview.ui.fragment.DevelopmentReviewListFragment
import com.talsatec.feature.documents.ui.fragment.DocumentListFragment
import com.talsatec.feature.reports.ui.fragment.ReportListFragment
import com.talsatec.feature.videos.ui.fragment.VideoListFragment
import com.talsatec.network.api.session.model.TsoAuth
import com.talsatec.network.common.api.ApiProvider
import com.talsatec.network.common.api.NullableBox
import com.talsatec.network.featureflag.FeatureFlagManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.subjects.BehaviorSubject
import java.util.NoSuchElementException
import javax.inject.Inject
import timber.log.Timber

/**
 * createBundle writes this key and onCreate reads it, so the chosen screen round-trips through the
 * intent.
 */
private const val ARG_MORE_CHILD_FRAGMENT = "arg_more_child_fragment"

@AndroidEntryPoint
class MoreChildHostActivity : Hilt_MoreChildHostActivity() {

    @Inject lateinit var featureFlagManager: FeatureFlagManager
    @Inject lateinit var tsoAuthProvider: ApiProvider.NullableBoxSubjectProvider<TsoAuth>

    /**
     * Constants travel as strings, so renaming one breaks any bundle built with the old name.
     */
    enum class MoreChildFragment {
        REPORTS,
        VIDEOS,
        DOCUMENTS,
        DEVELOPMENT_REVIEWS,
        SETTINGS
    }

    private lateinit var viewBinding: ActivityMoreChildHostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityMoreChildHostBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // After recreation the fragment manager restores the existing fragment, so adding again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // For example, "VIDEOS" resolves to VIDEOS. A missing extra fails requireNotNull, and
            // an unknown string makes valueOf throw IllegalArgumentException.
            showFragment(MoreChildFragment.valueOf(requireNotNull(intent.getStringExtra(ARG_MORE_CHILD_FRAGMENT))))
        }
    }

    private fun showFragment(moreChildFragment: MoreChildFragment) {
        // replace removes whatever is in the container before adding the new fragment, and commit
        // schedules the transaction rather than running it immediately.
        supportFragmentManager.beginTransaction().let {
            val containerViewId = R.id.fragment_container
            when (moreChildFragment) {
                MoreChildFragment.REPORTS -> it.replace(
                    containerViewId,
                    ReportListFragment.newInstance()
                )

                // Auth state and the feature flag are read once and passed as arguments, so later
                // changes don't reach the fragment already shown.
                MoreChildFragment.VIDEOS -> it.replace(
                    containerViewId,
                    VideoListFragment.newInstance(
                        hasTsoAuthSyncFailure(),
                        featureFlagManager.isFlagActive(AthleteFeatureFlag.ATHLETE_MOBILE_ALLOW_VIDEO_DOWNLOADS)
                    )
                )

                MoreChildFragment.DOCUMENTS -> it.replace(
                    containerViewId,
                    DocumentListFragment.newInstance(hasTsoAuthSyncFailure())
                )

                MoreChildFragment.SETTINGS -> it.replace(
                    containerViewId,
                    SettingsFragment.newInstance()
                )

                MoreChildFragment.DEVELOPMENT_REVIEWS -> it.replace(
                    containerViewId,
                    DevelopmentReviewListFragment.newInstance(
                        hasTsoAuthSyncFailure()
                    )
                )
            }
        }.commit()
    }

    // True when the auth box has been set but holds no auth.
    private fun hasTsoAuthSyncFailure(): Boolean {
        try {
            // Reads the subject's current value without subscribing. If nothing has been emitted,
            // value is null and the result is false. A box in SET state with a null value gives
            // true, and any other box gives false.
            val tsoAuthIsSetButIsNull = (tsoAuthProvider.nullableBoxSubject() as BehaviorSubject<NullableBox<TsoAuth>>).value?.let {
                it.state == NullableBox.State.SET && null == it.value
            } ?: false
            return tsoAuthIsSetButIsNull

        } catch (e: NoSuchElementException) {
            // After logging, the method falls through to false, so "no auth yet" counts as no
            // failure.
            Timber.d(e, "TsoAuthProvider has not received auth yet")
        }
        return false
    }

    companion object {
        fun createBundle(moreChildFragment: MoreChildFragment): Bundle {
            return bundleOf(
                ARG_MORE_CHILD_FRAGMENT to moreChildFragment.name
            )
        }
    }
}
