/*
 * Shows one chat message's media full screen in a Compose view. newInstance stores
 * MediaFullScreenArgs in the arguments bundle, and the fragment reads them lazily on first use.
 * Three fields of those arguments build the view model, while the sender name and media type go
 * straight to the composable. The view model's state flow drives the screen; close ends the host
 * activity and reload asks the view model again for a temporary media URL.
 */
package com.talsatec.chat.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talsatec.chat.data.local.MediaFullScreenArgs
import com.talsatec.chat.data.local.cache.MediaCache
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.chat.ui.compose.MediaFullScreenComposable
import com.talsatec.chat.viewmodel.MediaFullScreenViewModel
import com.talsatec.chat.viewmodel.MediaFullScreenViewModelFactory
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
class MediaFullScreenFragment : Hilt_MediaFullScreenFragment() {

    @Inject
    lateinit var mediaCache: MediaCache

    @Inject
    lateinit var viewModelFactory: MediaFullScreenViewModelFactory

    /**
     * Lazy, so the bundle is read only after the arguments are attached; requireNotNull throws if
     * the fragment was created without KEY_MEDIA, as happens when newInstance is bypassed.
     */
    private val mediaFullScreenArgs: MediaFullScreenArgs by lazy {
        requireNotNull(
            BundleCompat.getParcelable(requireArguments(), KEY_MEDIA, MediaFullScreenArgs::class.java)
        )
    }

    private val url: String? by lazy {
        requireArguments().getString(KEY_URL)
    }

    /**
     * The factory gets this message's conversation, index and local path; viewModels keeps the
     * same instance across configuration changes.
     */
    private val viewModel: MediaFullScreenViewModel by viewModels {
        MediaFullScreenViewModel.provideFactory(
            viewModelFactory,
            mediaFullScreenArgs.conversationSid,
            mediaFullScreenArgs.messageIndex,
            mediaFullScreenArgs.localPath
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                KitmanTheme {
                    // Collection pauses while the lifecycle is below STARTED; each new state
                    // recomposes the screen.
                    val state by viewModel.mediaFullScreenState.collectAsStateWithLifecycle()
                    MediaFullScreenComposable(
                        state = state,
                        senderName = mediaFullScreenArgs.senderName,
                        mediaType = mediaFullScreenArgs.mediaType,
                        cacheFactory = mediaCache.getCacheFactory(),
                        onCloseClick = { requireActivity().finish() },
                        onReloadClick = { viewModel.getTemporaryMediaUrl() }
                    )
                }
            }
        }
    }

    companion object {
        private const val KEY_MEDIA = "KEY_MEDIA"
        private const val KEY_URL = "KEY_URL"

        fun newInstance(mediaFullScreenArgs: MediaFullScreenArgs) =
            MediaFullScreenFragment().apply {
                // Only KEY_MEDIA is written here, matching what mediaFullScreenArgs requires.
                arguments = bundleOf(
                    KEY_MEDIA to mediaFullScreenArgs
                )
            }
    }
}
