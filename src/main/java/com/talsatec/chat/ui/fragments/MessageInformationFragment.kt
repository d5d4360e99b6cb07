/*
 * Hosts a Compose screen that always shows a header with a back button, then one body chosen from
 * the view model's message details state: a progress spinner while loading, an error panel with a
 * reload action, or an info list whose top content is a message thumbnail. The fragment only
 * renders and forwards clicks. It takes its data by observing the view model's state flow and
 * sends reloads back to the view model.
 */
package com.talsatec.chat.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talsatec.chat.R
import com.talsatec.chat.state.MessageDetailsState
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.chat.ui.compose.MessageInfoListComposable
import com.talsatec.chat.ui.compose.MessageThumbnailComposable
import com.talsatec.chat.ui.compose.MessagingHeaderComponent
import com.talsatec.chat.viewmodel.MessageInformationViewModel
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.compose.CircularProgressComposable
import com.talsatec.views.templateui.compose.ErrorComposable
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows extra message metadata
 */
@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
class MessageInformationFragment : Hilt_MessageInformationFragment() {

    companion object {
        /**
         * Takes no arguments, so any message selection must reach the view model by some route
         * other than fragment arguments.
         */
        fun newInstance(): MessageInformationFragment {
            return (MessageInformationFragment())
        }
    }

    /**
     * Scoped to this fragment through the viewModels delegate, so it survives configuration
     * changes and is cleared when the fragment is destroyed.
     */
    val viewModel: MessageInformationViewModel by viewModels()

    /**
     * Returns a ComposeView rather than inflating a layout, so the whole UI is rebuilt from state
     * on each recomposition.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            KitmanTheme {
                // Collects only while the lifecycle is at least STARTED, so state changes while
                // the screen is in the background are not drawn until it returns.
                val messageDetailsState by viewModel.msgDetailsState.collectAsStateWithLifecycle()

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White)
                ) {
                    // Message Information header
                    MessagingHeaderComponent(
                        title = stringResource(R.string.kitman_chat_title_message_info),
                        displayLeftBtn = true,
                        onLeftBtnClick = {
                            requireActivity().apply {
                                // Pops this screen when the activity's back stack has entries;
                                // with a count of 0, finishing the activity is the only way to
                                // leave.
                                if (supportFragmentManager.backStackEntryCount > 0) {
                                    supportFragmentManager.popBackStack()
                                } else {
                                    finish()
                                }
                            }
                        },
                    )

                    // The state is copied into a local value so that the smart casts in the Error
                    // and Complete branches hold on a stable value.
                    when (val state = messageDetailsState) {
                        MessageDetailsState.Loading -> {
                            CircularProgressComposable()
                        }

                        is MessageDetailsState.Error -> {
                            // Reload is passed to the view model, which is expected to emit a new
                            // state that this block then recomposes.
                            ErrorComposable(
                                title = stringResource(id = com.talsatec.views.common.R.string.unable_to_load),
                                description = stringResource(id = com.talsatec.views.common.R.string.something_went_wrong_on_our_end),
                                onReload = { viewModel.onReloadClick() }
                            )
                        }

                        is MessageDetailsState.Complete -> {
                            Box(modifier = Modifier.background(colorResource(id = com.talsatec.views.templateui.R.color.white))) {
                                // The thumbnail is passed as trailing content, so the list decides
                                // where the message preview appears relative to the info items.
                                MessageInfoListComposable(messageInfoItems = state.kmlMessageInfoItems) {
                                    MessageThumbnailComposable(
                                        messageBubbleWrapper = state.messageBubbleWrapper,
                                        firstAttachmentUrl = state.cachedUrl
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
