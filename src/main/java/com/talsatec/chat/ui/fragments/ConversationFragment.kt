/*
 * Shows one chat conversation as a Compose screen inside a fragment: a header, then a loading,
 * error or message-list view, then an input bar, all driven by ConversationViewModel's state
 * flows. Values passed to newInstance are read lazily from the arguments bundle. conversationSid
 * and senderId build the view model, and the rest feed the header, the settings screen and
 * FileProvider. User actions call the view model or start activities for settings, full-screen
 * media, message information and file viewing, while one-off effects arrive through a flow
 * collected in onViewCreated. Attachments come from the camera, through a file held in cameraFile
 * until its result arrives, or from a picker whose content is copied into the cache; both paths
 * end in uploadAttachment with a file path.
 */
package com.talsatec.chat.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.talsatec.chat.R
import com.talsatec.chat.data.local.MediaFullScreenArgs
import com.talsatec.chat.models.message.BaseMessage
import com.talsatec.chat.state.ConversationEffect
import com.talsatec.chat.state.MessageListState
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.chat.ui.activity.ConversationSettingsActivity
import com.talsatec.chat.ui.activity.MediaFullScreenActivity
import com.talsatec.chat.ui.activity.MessageInformationActivity
import com.talsatec.chat.ui.compose.ConversationBottomBarComposable
import com.talsatec.chat.ui.compose.ConversationListComposable
import com.talsatec.chat.ui.compose.FailedMessageBottomSheetComposable
import com.talsatec.chat.ui.compose.MessageHeaderComposable
import com.talsatec.chat.utils.KMLMediaUtils
import com.talsatec.chat.viewmodel.ConversationViewModel
import com.talsatec.chat.viewmodel.ConversationViewModelFactory
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.compose.ErrorComposable
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch

@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
class ConversationFragment : Hilt_ConversationFragment() {

    /**
     * Hilt fills this field while the fragment attaches, so it is set before viewModel is first
     * read in onCreateView; reading it earlier would throw because the lateinit is still
     * uninitialized.
     */
    @Inject
    lateinit var viewModelFactory: ConversationViewModelFactory

    /**
     * Each value is read from the bundle on first use. requireArguments throws if the fragment has
     * no arguments at all, and orEmpty turns a missing key into an empty string instead of null.
     */
    private val conversationSid: String by lazy { requireArguments().getString(CONVERSATION_SID).orEmpty() }
    private val senderId: String by lazy { requireArguments().getString(SENDER_ID).orEmpty() }
    private val uriAuthority: String by lazy { requireArguments().getString(URI_AUTHORITY).orEmpty() }
    private val headerTitle: String by lazy { requireArguments().getString(HEADER_TITLE).orEmpty() }
    private val avatarUrl: String by lazy { requireArguments().getString(AVATAR_URL).orEmpty() }
    private val userId: String by lazy { requireArguments().getString(USER_ID).orEmpty() }
    private val orgId: String by lazy { requireArguments().getString(ORG_ID).orEmpty() }

    /**
     * viewModels keeps the instance in the fragment's ViewModelStore, so this factory lambda runs
     * only when no instance is stored yet, and not again after a configuration change.
     */
    private val viewModel: ConversationViewModel by viewModels {
        ConversationViewModel.provideFactory(viewModelFactory, conversationSid, senderId)
    }

    /**
     * The camera writes into this file; it is uploaded once the capture succeeds.
     */
    private var cameraFile: File? = null

    /**
     * The launchers are registered as property initializers, during construction, which meets the
     * rule that registerForActivityResult be called before the fragment is created. Photo and
     * video share onCameraResult because both contracts return a Boolean and write into the Uri
     * given at launch.
     */
    private val takePictureResult =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { saved -> onCameraResult(saved) }

    private val captureVideoResult =
        registerForActivityResult(ActivityResultContracts.CaptureVideo()) { saved -> onCameraResult(saved) }

    /**
     * OpenDocument takes an array of MIME types and returns null when the picker is cancelled, in
     * which case nothing is uploaded.
     */
    private val pickFileResult =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri -> uri?.let { uploadFromUri(it) } }

    companion object {
        /**
         * These keys are shared by newInstance and the lazy readers above; a key changed in only
         * one place makes the reader see an empty string.
         */
        private const val CONVERSATION_SID = "CONVERSATION_SID"
        private const val SENDER_ID = "SENDER_ID"
        private const val URI_AUTHORITY = "URI_AUTHORITY"
        private const val HEADER_TITLE = "HEADER_TITLE"
        private const val AVATAR_URL = "AVATAR_URL"
        private const val USER_ID = "USER_ID"
        private const val ORG_ID = "ORG_ID"

        /**
         * Passes all seven values in the arguments bundle rather than constructor parameters,
         * because the system restores arguments when it recreates the fragment.
         */
        fun newInstance(
            conversationSid: String,
            senderId: String,
            uriAuthority: String,
            headerTitle: String,
            avatarUrl: String,
            userId: String,
            orgId: String,
        ) = ConversationFragment().apply {
            arguments = bundleOf(
                CONVERSATION_SID to conversationSid,
                SENDER_ID to senderId,
                URI_AUTHORITY to uriAuthority,
                HEADER_TITLE to headerTitle,
                AVATAR_URL to avatarUrl,
                USER_ID to userId,
                ORG_ID to orgId,
            )
        }
    }

    /**
     * The whole screen is one ComposeView. Its content reads the state flows on each
     * recomposition, so the fragment keeps no view references.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = ComposeView(requireContext()).apply {
        setContent {
            KitmanTheme {
                // collectAsStateWithLifecycle collects only while the view lifecycle is at least
                // STARTED.
                val state by viewModel.messageListStateFlow.collectAsStateWithLifecycle()
                val placeHolders by viewModel.placeHolderMessageStateFlow.collectAsStateWithLifecycle()
                // Holds the message whose error icon was tapped; while it is non-null the bottom
                // sheet below is shown. remember keeps it across recompositions only, so it is
                // lost when the view is recreated.
                var failedMessage by remember { mutableStateOf<BaseMessage<*>?>(null) }

                Column(modifier = Modifier.fillMaxSize()) {
                    // onMoreClick can fire before the list is Complete, so it passes null in that
                    // case and openSettings supplies fallbacks.
                    MessageHeaderComposable(
                        title = headerTitle,
                        avatarUrl = avatarUrl,
                        onBackClick = { requireActivity().finish() },
                        onMoreClick = { openSettings(state as? MessageListState.Complete) },
                    )
                    // weight(1f) gives this area the height left over between the header and the
                    // bottom bar.
                    Box(modifier = Modifier.weight(1f)) {
                        // Binding state to a local val lets the Complete branch smart-cast it,
                        // which a delegated property does not allow.
                        when (val currentState = state) {
                            MessageListState.Loading -> CircularProgressIndicator(
                                modifier = Modifier.align(Alignment.Center)
                            )

                            // Error and Unauthorized share one view, and its reload action calls
                            // canJoinConversation.
                            MessageListState.Error, MessageListState.Unauthorized -> ErrorComposable(
                                onReload = { viewModel.canJoinConversation() }
                            )

                            is MessageListState.Complete -> ConversationListComposable(
                                lazyPagingItems = currentState.pagingDataFlow.collectAsLazyPagingItems(),
                                placeHolderMessageState = placeHolders,
                                creationDate = currentState.conversationCreatedDate,
                                conversationName = currentState.conversationName,
                                isAdminUser = currentState.isAdminUser,
                                onClickMedia = { media ->
                                    startActivity(
                                        Intent(requireContext(), MediaFullScreenActivity::class.java).putExtras(
                                            MediaFullScreenActivity.launchBundle(
                                                MediaFullScreenArgs(
                                                    conversationSid = conversationSid,
                                                    senderName = media.senderName,
                                                    messageIndex = media.messageIndex,
                                                    mediaType = media.mediaType,
                                                    localPath = media.localPath,
                                                )
                                            )
                                        )
                                    )
                                },
                                onClickMessageInfo = { viewModel.onLongClickOnMessage(it) },
                                onClickFile = { fileUrl, contentType -> openFile(fileUrl, contentType) },
                                onErrorIconClick = { failedMessage = it },
                            )
                        }
                    }
                    (state as? MessageListState.Complete)?.let { currentState ->
                        ConversationBottomBarComposable(
                            inputTextValue = currentState.inputText,
                            onTextValueChange = { viewModel.onTextValueChange(it) },
                            readOnly = !currentState.canUserSendMessages,
                            onAttachmentClick = { showAttachmentOptions() },
                            onSendClick = { viewModel.sendTextMessage() },
                        )
                        // The toast is raised from composition, so onSubmissionErrorShown is
                        // called right after it. While isSubmissionError stayed true, each
                        // recomposition would show the toast again.
                        if (currentState.isSubmissionError) {
                            Toast.makeText(
                                requireContext(),
                                R.string.conversation_error_message_submission_failed,
                                Toast.LENGTH_SHORT
                            ).show()
                            viewModel.onSubmissionErrorShown()
                        }
                    }
                }

                // Each sheet action sets failedMessage to null first, which removes the sheet on
                // the next recomposition, and then hands the captured message to the view model.
                failedMessage?.let { message ->
                    FailedMessageBottomSheetComposable(
                        onTryAgainClick = {
                            failedMessage = null
                            viewModel.resendMessage(message)
                        },
                        onDeleteClick = {
                            failedMessage = null
                            viewModel.onDeleteFailedMessageClick(message)
                        },
                        onDismiss = { failedMessage = null },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs in the view lifecycle's scope. repeatOnLifecycle starts it when the view
        // reaches STARTED, cancels it when the view drops below, and restarts it on the next
        // start, so startActivity is not reached while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.conversationEffect.collect { effect ->
                    when (effect) {
                        // MessageInformationActivity is started with no extras.
                        ConversationEffect.StartMessageInfoActivity ->
                            startActivity(Intent(requireContext(), MessageInformationActivity::class.java))
                    }
                }
            }
        }
    }

    /**
     * The admin flag and name come from the Complete state when one is given. With null,
     * isAdminUser is false and the title is the headerTitle argument.
     */
    private fun openSettings(state: MessageListState.Complete?) {
        startActivity(
            Intent(requireContext(), ConversationSettingsActivity::class.java).putExtras(
                ConversationSettingsActivity.launchBundle(
                    conversationSid = conversationSid,
                    isAdminUser = state?.isAdminUser ?: false,
                    orgId = orgId,
                    userId = userId,
                    headerTitle = state?.conversationName ?: headerTitle,
                )
            )
        )
    }

    /**
     * First asks for a viewer that handles the given content type. If none exists,
     * ActivityNotFoundException leads to a second intent carrying the URI alone, so the system
     * matches on the URI instead.
     */
    private fun openFile(fileUrl: String, contentType: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(fileUrl), contentType))
        } catch (exception: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fileUrl)))
        }
    }

    /**
     * Same choices as the legacy screen: take a photo, record a video, pick media or pick a
     * document.
     */
    private fun showAttachmentOptions() {
        // Rows map by index to the entries of kitman_chat_attachment_items, so reordering that
        // array changes what each row does; any position other than 0 to 3 does nothing.
        AlertDialog.Builder(requireContext())
            .setItems(R.array.kitman_chat_attachment_items) { _, position ->
                when (position) {
                    0 -> launchCamera(isPhoto = true)
                    1 -> launchCamera(isPhoto = false)
                    // Position 2 limits the picker to acceptedMediaTypes and position 3 to
                    // acceptedFileTypes; both results go through uploadFromUri.
                    2 -> pickFileResult.launch(KMLMediaUtils.AcceptedMimeTypes.acceptedMediaTypes)
                    3 -> pickFileResult.launch(KMLMediaUtils.AcceptedMimeTypes.acceptedFileTypes)
                }
            }
            .show()
    }

    private fun launchCamera(isPhoto: Boolean) {
        // If createMediaFile throws IOException, the method returns without opening the camera or
        // showing a message.
        val file = try {
            KMLMediaUtils(requireContext()).createMediaFile(isPhoto)
        } catch (exception: IOException) {
            return
        }
        // The file is stored before launching so that onCameraResult can find it when the result
        // comes back.
        cameraFile = file
        // uriAuthority must name a FileProvider declared by the app. getUriForFile throws
        // IllegalArgumentException if the file lies outside that provider's configured paths.
        val uri = FileProvider.getUriForFile(requireContext(), uriAuthority, file)
        if (isPhoto) takePictureResult.launch(uri) else captureVideoResult.launch(uri)
    }

    private fun onCameraResult(saved: Boolean) {
        // A result that arrives while cameraFile is null, such as on an instance that never
        // launched the camera, is ignored.
        val file = cameraFile ?: return
        // Cleared before use, so a later result cannot act on the same file a second time.
        cameraFile = null
        // On success the path is uploaded. On cancel or failure, the file made by createMediaFile
        // is deleted, and the Boolean from delete is not checked.
        if (saved) viewModel.uploadAttachment(file.absolutePath) else file.delete()
    }

    /**
     * Picked content is copied into the cache so the upload reads a plain file path.
     */
    private fun uploadFromUri(uri: Uri) {
        val mediaUtils = KMLMediaUtils(requireContext())
        try {
            // The copy is named by getFileName inside cacheDir, so picking two documents with the
            // same name overwrites the earlier copy.
            val file = File(requireContext().cacheDir, mediaUtils.getFileName(uri))
            // If openInputStream returns null, the method returns before the output file is opened
            // and nothing is uploaded. Otherwise the whole stream is copied, and use closes both
            // streams.
            requireContext().contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            } ?: return
            // The upload starts only after the copy has finished, so the path points at a complete
            // file.
            viewModel.uploadAttachment(file.absolutePath)
        } catch (exception: IOException) {
            // An IOException from opening or copying shows the submission-failed toast, and
            // nothing is uploaded.
            Toast.makeText(requireContext(), R.string.conversation_error_message_submission_failed, Toast.LENGTH_SHORT).show()
        }
    }
}
