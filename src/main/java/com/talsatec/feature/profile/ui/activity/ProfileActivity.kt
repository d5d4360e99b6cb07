/*
 * Hosts the profile screen. It reads a user id from the launch intent and builds the
 * ProfileViewModel with that id through the injected factory. It then shows ProfileFragment
 * instances in one container. On first creation it adds the default fragment. After that, each id
 * emitted by selectedId swaps in a fragment for that section and pushes it on the back stack.
 */
package com.talsatec.feature.profile.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.profile.R
import com.talsatec.feature.profile.databinding.ActivityProfileBinding
import com.talsatec.feature.profile.ui.fragment.ProfileFragment
import com.talsatec.feature.profile.viewmodel.ProfileViewModel
import com.talsatec.feature.profile.viewmodel.ProfileViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
@ExcludeFromJacocoGeneratedReport
class ProfileActivity : Hilt_ProfileActivity() {

    @Inject
    lateinit var viewModelFactory: ProfileViewModelFactory

    @get:JvmName("getProfileUserId")
    private val userId: Int by lazy {
        // Yields NO_INDEX (-1) when the intent has no ARG_USER_ID extra.
        intent.getIntExtra(ARG_USER_ID, NO_INDEX)
    }

    internal val viewModel: ProfileViewModel by viewModels {
        // Runs on first access of viewModel, which happens after super.onCreate, so Hilt has
        // already injected viewModelFactory.
        ProfileViewModel.provideFactory(viewModelFactory, userId)
    }

    private lateinit var viewBinding: ActivityProfileBinding

    companion object {
        /**
         * Extras for starting this activity, stored under the same key that userId reads.
         */
        fun launchBundle(userId: Int) = bundleOf(ARG_USER_ID to userId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        lifecycleScope.launch {
            // Collection stops when the activity is stopped and restarts on start, so no
            // transaction is committed while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.selectedId.collect {
                        // Show the selected section as main content fragment
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.profile_fragment_container, ProfileFragment.newInstance(it))
                            .addToBackStack(null)
                            .commit()
                    }
                }
            }
        }

        // Set Profile Fragment as main content fragment
        if (savedInstanceState == null) {
            // Skipped on recreation so the restored fragments stay. It is not added to the back
            // stack, so it acts as the base entry.
            supportFragmentManager.beginTransaction()
                .replace(R.id.profile_fragment_container, ProfileFragment.newInstance())
                .commit()
        }
    }
}
