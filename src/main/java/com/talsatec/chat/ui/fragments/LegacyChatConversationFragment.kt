/*
 * Hosts a chat conversation screen that renders messages, sends text, and picks or captures media
 * for upload, with a view model making the decisions and this fragment carrying them out. User
 * actions flow from the input bar, attachment dialog, list scrolling and long clicks into view
 * model calls. Results come back as LiveData events observed in observeLiveData, which update the
 * list, progress bars, empty state and dialogs, or start other activities. Camera and file pickers
 * return through onActivityResult, which hands every result to the view model. The companion's
 * activity and isDirectMessage fields are shared by all instances, and the last fragment to set
 * them wins.
 */
package com.talsatec.chat.ui.fragments

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.talsatec.chat.R
import com.talsatec.chat.databinding.FragmentChatLayoutBinding
import com.talsatec.chat.interfaces.ImageLoadListener
import com.talsatec.chat.models.FileToRequest
import com.talsatec.chat.models.KMLChatMessage
import com.talsatec.chat.models.KMLChatMessagePreview
import com.talsatec.chat.models.KMLMediaAttachment
import com.talsatec.chat.models.KMLMediaPreview
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.chat.ui.activity.ConversationSettingsActivity
import com.talsatec.chat.ui.activity.LegacyChatConversationActivity
import com.talsatec.chat.ui.activity.LegacyKMLMessageInformationActivity
import com.talsatec.chat.ui.activity.MediaPlayerActivity
import com.talsatec.chat.ui.custom.CustomMessageListAdapter
import com.talsatec.chat.ui.custom.KMLIncomingImageMessageViewHolder
import com.talsatec.chat.ui.custom.KMLIncomingTextMessageViewHolder
import com.talsatec.chat.ui.custom.KMLOutgoingImageMessageViewHolder
import com.talsatec.chat.ui.custom.KMLOutgoingTextMessageViewHolder
import com.talsatec.chat.utils.KMLChatImageLoader
import com.talsatec.chat.utils.KMLMediaUtils
import com.talsatec.chat.viewmodel.LegacyChatConversationViewModel
import com.talsatec.chat.viewmodel.LegacyChatConversationViewModelFactory
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesListAdapter
import com.stfalcon.chatkit.utils.DateFormatter

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.Date

import javax.inject.Inject

/**
 * Serves as the MessageInput listener for sends and attachments, and as the adapter's load-more
 * listener. All three callbacks only delegate to the view model.
 */
@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
class LegacyChatConversationFragment : Hilt_LegacyChatConversationFragment(), MessageInput.InputListener,
    MessageInput.AttachmentsListener, MessagesListAdapter.OnLoadMoreListener {

    /**
     * Set in onCreateView, so any code touching it must run after the view is created.
     */
    private lateinit var viewBinding: FragmentChatLayoutBinding
    private lateinit var messageAdapter: CustomMessageListAdapter
    private lateinit var messageInput: MessageInput

    /**
     * The argument properties are read lazily on first access, after newInstance has set the
     * bundle. requireArguments throws if the fragment was built without arguments. A missing key
     * gives an empty string, not null.
     */
    private val conversationSid: String by lazy {
        requireArguments().getString(
            CONVERSATION_SID
        ) ?: ""
    }
    private val senderId: String by lazy {
        requireArguments().getString(
            SENDER_ID
        ) ?: ""
    }
    private val userId: String by lazy {
        requireArguments().getString(
            USER_SID
        ) ?: ""
    }
    private val orgId: String by lazy { requireArguments().getString(ORG_SID) ?: "" }
    private val headerTitle: String by lazy { requireArguments().getString(HEADER_TITLE) ?: "" }
    /**
     * FileProvider authority used by getUriForFile to turn capture files into content URIs.
     */
    private val uriAuthority: String by lazy { requireArguments().getString(URI_AUTHORITY) ?: "" }

    @Inject
    lateinit var viewModelFactory: LegacyChatConversationViewModelFactory
    /**
     * Created on first access with a factory keyed by conversationSid and senderId, and scoped to
     * this fragment by viewModels. observeLiveData is the first step of onViewCreated to touch it.
     */
    private val viewModel: LegacyChatConversationViewModel by viewModels {
        LegacyChatConversationViewModel.provideFactory(viewModelFactory, conversationSid, senderId)
    }

    companion object {
        private const val SENDER_ID = "SENDER_ID"
        private const val CONVERSATION_SID = "CONVERSATION_SID"
        private const val USER_SID = "USER_SID"
        private const val ORG_SID = "ORG_SID"
        private const val URI_AUTHORITY = "URI_AUTHORITY"
        private const val HEADER_TITLE = "HEADER_TITLE"

        /**
         * Static, so it is shared by every instance and overwritten by each newInstance call.
         * createAdapter copies the current value into the adapter when the view is built.
         */
        internal var isDirectMessage: Boolean = false
        /**
         * Set by newInstance and again whenever a fragment's view is created, so a fragment
         * recreated from saved state points it at its new activity; cleared when the fragment
         * whose activity it holds is destroyed. Shared by every instance of this fragment, so the
         * last one set wins.
         */
        internal var activity: LegacyChatConversationActivity? = null

        @JvmStatic
        fun newInstance(
            conversationSid: String,
            senderId: String,
            userId: String,
            orgId: String,
            uriAuthority: String,
            isDirectMessage: Boolean,
            headerTitle: String,
            activity: LegacyChatConversationActivity
        ): LegacyChatConversationFragment {
            // Only the string arguments go into the bundle. The direct-message flag and activity
            // live in companion statics, which survive no process restart.
            return LegacyChatConversationFragment().apply {
                arguments = bundleOf(
                    CONVERSATION_SID to conversationSid,
                    SENDER_ID to senderId,
                    URI_AUTHORITY to uriAuthority,
                    USER_SID to userId,
                    ORG_SID to orgId,
                    HEADER_TITLE to headerTitle
                )
                Companion.activity = activity
                Companion.isDirectMessage = isDirectMessage
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated without attaching to container; the returned root is attached by
        // the fragment manager.
        viewBinding = FragmentChatLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a fragment restored after recreation points the shared
        // field at its current activity. The cast throws if the host is any other activity type.
        Companion.activity = requireActivity() as LegacyChatConversationActivity
        setupView()
        observeLiveData()
        // Called after observers are registered, so events the view model posts during
        // initialisation reach this view.
        viewModel.initChatConversation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A newer fragment may already have set the field to its own activity; that one is kept.
        if (Companion.activity === requireActivity()) Companion.activity = null
    }

    private fun setupView() {
        // The spinner stays visible until an observer for messages, empty state or an error hides
        // it.
        viewBinding.progressBar.show()
        messageInput = viewBinding.chatMessageInput
        configureMessageInput(messageInput)
        viewBinding.readOnlyTextView.text = getString(R.string.kitman_chat_conversation_read_only_permission)
        resetUploadProgressBar()
        createAdapter()
    }

    private fun createAdapter() {
        // Maps incoming and outgoing text and image messages to the custom holders and layouts.
        // Each config call returns the same MessageHolders for chaining.
        val holders = MessageHolders()
            .setIncomingTextConfig(
                KMLIncomingTextMessageViewHolder::class.java,
                R.layout.item_incoming_text_message_view_holder
            )
            .setOutcomingTextConfig(
                KMLOutgoingTextMessageViewHolder::class.java,
                R.layout.item_outgoing_text_message_view_holder
            )
            .setIncomingImageConfig(
                KMLIncomingImageMessageViewHolder::class.java,
                R.layout.item_incoming_media_message
            )
            .setOutcomingImageConfig(
                KMLOutgoingImageMessageViewHolder::class.java,
                R.layout.item_outgoing_media_message
            )

        val kmlChatMediaUtils = KMLMediaUtils(context = requireContext())

        // Image load failures inside the loader are reported back to the view model with the
        // content URL that failed.
        val imageLoader = object: ImageLoadListener {
            override fun onImageLoadFailed(contentURL: String) {
                viewModel.onImageLoadFailed(contentURL)
            }
        }

        messageAdapter =
            CustomMessageListAdapter(
                senderId = senderId,
                holders = holders,
                imageLoader = KMLChatImageLoader(kmlChatMediaUtils, imageLoader),
                isDirectMessage = isDirectMessage
            )

        configureMessageAdapter(messageAdapter)
        // A long press on any row opens the message information screen for that message.
        messageAdapter.setOnMessageLongClickListener { message ->
            goToMessageInformation(message)
        }
    }

    fun goToMessageInformation(message: KMLChatMessage) {
        val intent = Intent(requireContext(), LegacyKMLMessageInformationActivity::class.java)
        // True when the message author's id equals this user's senderId. Example: senderId "u1"
        // and author "u1" gives true.
        val isOwnMessage = senderId == message.user.id
        val kmlChatMessagePreview = KMLChatMessagePreview(
            senderId,
            message.text,
            message.kmlMediaAttachment,
            message.createdAt,
            message.readReceiptList,
            isOwnMessage
        )
        // Sent as Serializable under this key; the receiving activity must read it back with the
        // same key.
        intent.putExtra("KEY_EXTRA_CHAT_MESSAGE", kmlChatMessagePreview as Serializable)
        startActivity(intent)
    }

    private fun showEmptyState() {
        viewBinding.progressBar.hide()
        viewBinding.emptyState.setErrorTitle(getString(R.string.kitman_chat_conversation_message_empty))
        viewBinding.emptyState.visibility = View.VISIBLE
    }

    private fun hideEmptyState() {
        viewBinding.progressBar.hide()
        viewBinding.emptyState.visibility = View.GONE
    }

    /**
     * Returning true tells chatkit's MessageInput to clear the typed text at once, whatever the
     * view model does with it. Send failures surface later through messageSendErrorLD.
     */
    override fun onSubmit(input: CharSequence?): Boolean {
        viewModel.onSubmit(input)
        return true
    }

    override fun onAddAttachments() {
        // The index of the tapped entry in the attachment items array is passed to the view model,
        // which chooses what to launch.
        AlertDialog.Builder(context)
            .setItems(R.array.kitman_chat_attachment_items) { _, position ->
                viewModel.onAddAttachments(position)
            }
            .show()
    }

    /**
     * If creating the file throws IOException, mediaFile stays null and startCameraIntent silently
     * does nothing. Any exception from the launch, such as FileProvider rejecting the file path,
     * is caught and only logged.
     */
    private fun launchCamera(requestCode: Int, capturePhoto: Boolean) {
        var mediaFile: File? = null
        try {
            mediaFile = viewModel.createMediaFile(capturePhoto)
        } catch (ioException: IOException) {
            ioException.printStackTrace()
        }
        try {
            // True requests a still photo and false a video; both write to the same kind of output
            // file.
            if (capturePhoto)
                startCameraIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), mediaFile, requestCode)
            else
                startCameraIntent(Intent(MediaStore.ACTION_VIDEO_CAPTURE), mediaFile, requestCode)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun startCameraIntent(intent: Intent, file: File?, requestCode: Int) {
        // Launches only when some app can handle the capture intent and a target file exists;
        // otherwise the request is dropped without notice.
        if (intent.resolveActivity(requireActivity().packageManager) != null && file != null) {
            // The camera app writes into this content URI instead of returning the media in the
            // result intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, getUriForFile(file))
            startActivityForResult(intent, requestCode)
        }
    }

    private fun getUriForFile(file: File): Uri {
        // FileProvider throws IllegalArgumentException when the file lies outside the paths
        // configured for this authority.
        return FileProvider.getUriForFile(
            requireContext(),
            uriAuthority,
            file
        )
    }

    private fun launchFileSearch(fileToRequest: FileToRequest) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // The main type plus EXTRA_MIME_TYPES narrow what the picker offers. CATEGORY_OPENABLE
        // limits results to content that can be opened as a stream.
        intent.type = fileToRequest.mimeType
        intent.putExtra(Intent.EXTRA_MIME_TYPES, fileToRequest.extraMimeTypes)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        try {
            // The result returns to onActivityResult under fileToRequest's request code. With no
            // handling app, the exception is logged and nothing opens.
            startActivityForResult(Intent.createChooser(intent, ""), fileToRequest.requestCode)
        } catch (exception: ActivityNotFoundException) {
            exception.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, from camera or file picker, goes to the view model unfiltered along with
        // its request code.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    internal fun requestPermissionsResult() {
        // Replays the latest camera request held by launchCameraIntentLD, a request code and photo
        // flag, once permission is granted. If nothing was emitted yet, either value is null and
        // no camera starts.
        viewModel.launchCameraIntentLD().value?.first?.let { requestCode ->
            viewModel.launchCameraIntentLD().value?.second?.let { capturePhoto ->
                launchCamera(requestCode, capturePhoto)
            }
        }
    }

    private fun showUploadMediaConfirmationDialog(kmlMediaPreview: KMLMediaPreview) {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.apply {
            setTitle(R.string.kitman_chat_alert_send_media_title)
            setPositiveButton(R.string.kitman_chat_alert_send_media_confirm) { dialogInterface, _ ->
                dialogInterface.dismiss()
                // Uploads only the file URI; the preview bitmap and title are used for display
                // only.
                viewModel.uploadMediaFile(kmlMediaPreview.fileURI)
            }
            setNegativeButton(R.string.kitman_chat_alert_send_media_cancel) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
        }

        val alertDialog = dialogBuilder.create()
        // The custom layout is inflated without a parent and set as the dialog's whole view.
        val layoutInflater = alertDialog.layoutInflater
        val dialogLayout = layoutInflater.inflate(R.layout.dialog_upload_media, null)
        alertDialog.setView(dialogLayout)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // The views are looked up when the dialog is shown, because the custom layout is attached
        // to the window only then. A bitmap shows the image preview; otherwise the file title is
        // shown instead.
        alertDialog.setOnShowListener {
            val compressedBitmapImage = kmlMediaPreview.image
            if (compressedBitmapImage != null) {
                (alertDialog.findViewById<View>(R.id.imagePreview) as ImageView).apply {
                    this.visibility = View.VISIBLE
                    this.setImageBitmap(compressedBitmapImage)
                }
            } else {
                (alertDialog.findViewById<View>(R.id.fileTitleTextView) as TextView).apply {
                    this.visibility = View.VISIBLE
                    this.text = kmlMediaPreview.title
                }
            }
        }
        alertDialog.show()
    }

    /**
     * Page and count are ignored; the view model keeps its own paging position.
     */
    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        viewModel.loadMoreMessages()
    }

    /**
     * With addToEnd true, the whole list is appended and chatkit's reverse flag reverses it first.
     * Otherwise only the first element is added at the newest end and the list scrolls to it. Both
     * paths need a non-empty list.
     */
    private fun addMessagesToList(messages: List<KMLChatMessage>, addToEnd: Boolean) {
        if (addToEnd) {
            messageAdapter.addToEnd(messages, true)
        } else {
            messageAdapter.addToStart(messages.first(), true)
        }
        // Updates items through the custom adapter, with a callback that redraws every row.
        messageAdapter.updateItems { adapter -> adapter.notifyDataSetChanged() }
    }

    private fun observeLiveData() {
        // The payload is unused; any emission shows the empty state and hides the spinner.
        viewModel.noMessagesFoundLD().observe(viewLifecycleOwner) {
            showEmptyState()
        }

        viewModel.showMessagesLD().observe(viewLifecycleOwner) { messages ->
            hideEmptyState()
            viewBinding.messageList.visibility = View.VISIBLE
            // Stores the first message's index with the view model before the list is replaced, so
            // later history loads have a reference point. An empty list would throw here.
            viewModel.updateFirstMessageIndex(messages.first().messageIndex)
            // Clearing first keeps a repeated full load from duplicating rows.
            messageAdapter.clear()
            addMessagesToList(messages, true)
        }

        viewModel.messageFetchErrorLD().observe(viewLifecycleOwner) { error ->
            viewBinding.progressBar.hide()
            // Decides between a toast and a full error screen. With 5 messages loaded, a toast
            // appears 200 pixels above the bottom. With 0, the list is hidden and the error text
            // fills the empty state.
            val messagesLoaded = (messageAdapter.messagesCount != 0)
            if (messagesLoaded) {
                val toast = Toast.makeText(
                    context,
                    getString(R.string.kitman_chat_conversation_message_load_fail),
                    Toast.LENGTH_SHORT
                )
                toast.setGravity(Gravity.BOTTOM, 0, 200)
                toast.show()
            } else {
                viewBinding.emptyState.visibility = View.VISIBLE
                viewBinding.messageList.visibility = View.GONE
                // Refreshed so that the input bar or read-only banner still reflect permissions
                // when no messages could load.
                viewModel.updateUserPermissions()
                viewBinding.emptyState.setErrorTitle(error)
            }
        }

        viewModel.addHistoricMessageLD().observe(viewLifecycleOwner) { message ->
            hideEmptyState()
            // Records the first index of each history page, then appends the page through the same
            // reversing path as the initial load.
            viewModel.updateFirstMessageIndex(message.first().messageIndex)
            addMessagesToList(message, true)
        }

        viewModel.addNewMessageLD().observe(viewLifecycleOwner) { messages ->
            hideEmptyState()
            // A single new message is wrapped in a list so it goes through addToStart.
            addMessagesToList(listOf(messages), false)
        }

        // The pair holds the updated message and a flag. After the row is redrawn, a true flag
        // continues into handleMediaFlow with the message's attachment, and a null attachment
        // skips that step.
        viewModel.updateMediaMessageLD().observe(viewLifecycleOwner) { mediaMessageData ->
            messageAdapter.updateMediaItem(mediaMessageData.first) { adapter ->
                adapter.notifyDataSetChanged()
                viewBinding.progressBar.hide()
                if (mediaMessageData.second) {
                    mediaMessageData.first.kmlMediaAttachment?.let { mediaAttachment ->
                        viewModel.handleMediaFlow(mediaAttachment)
                    }
                }
            }
        }

        // Only shows the spinner; hiding is left to whichever later event ends the request.
        viewModel.requestingMediaUpdateLD().observe(viewLifecycleOwner) { requestingMediaUpdate ->
            if (requestingMediaUpdate) viewBinding.progressBar.show()
        }

        viewModel.accessMediaLD().observe(viewLifecycleOwner) { mediaURL ->
            viewBinding.progressBar.hide()
            val intent = Intent(requireContext(), MediaPlayerActivity::class.java)
            // The player activity reads the URL back under this extra key.
            intent.putExtra("EXTRAS_KEY_MEDIA_URL", mediaURL)
            startActivity(intent)
        }

        viewModel.downloadFileLD().observe(viewLifecycleOwner) { mediaURL ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(mediaURL)))
        }

        viewModel.updateUserPermissionsLD().observe(viewLifecycleOwner) { userPermissions ->
            messageInput.visibility = userPermissions.first
            viewBinding.readOnlyTextView.visibility = userPermissions.second
        }

        viewModel.showProgressBarLD().observe(viewLifecycleOwner) {
            viewBinding.progressBar.show()
        }

        viewModel.launchFileSearchLD().observe(viewLifecycleOwner) { fileToRequest ->
            launchFileSearch(fileToRequest)
        }

        viewModel.launchCameraIntentLD().observe(viewLifecycleOwner) { cameraRequest ->
            if ((requireActivity() as LegacyChatConversationActivity).checkStoragePermission()) {
                launchCamera(cameraRequest.first, cameraRequest.second)
            }
        }

        viewModel.toggleUploadProgressViewLD().observe(viewLifecycleOwner) { show ->
            if (show) {
                // Zeroes the bar before showing the panel so a previous upload's value is not
                // shown.
                resetUploadProgressBar()
                viewBinding.uploadProgressLayout.visibility = View.VISIBLE
            } else {
                viewBinding.uploadProgressLayout.visibility = View.GONE
            }
        }

        viewModel.updateMediaUploadProgressLD().observe(viewLifecycleOwner) { progress ->
            viewBinding.uploadProgressText.text = String.format(
                resources.getString(R.string.kitman_chat_conversation_upload_progress),
                progress
            )
            viewBinding.mediaUploadProgressBar.progress = progress
            viewModel.shouldHideProgressView(progress)
        }

        viewModel.callSettingsScreenLD().observe(viewLifecycleOwner) { pair ->
            val intent =
                Intent(requireActivity(), ConversationSettingsActivity::class.java).apply {
                    // pair.first is passed on along with a fixed false flag and this fragment's
                    // org, user and title arguments.
                    putExtras(
                        ConversationSettingsActivity.launchBundle(
                            pair.first, false, orgId, userId, headerTitle
                        )
                    )
                }
            requireActivity().startActivity(intent)
        }

        viewModel.showUploadMediaConfirmationLD().observe(viewLifecycleOwner) { kmlMediaPreview ->
            showUploadMediaConfirmationDialog(kmlMediaPreview)
        }

        viewModel.onKMLConversationParticipantUpdated().observe(viewLifecycleOwner) {
            // Gives the view model every loaded message so read receipts can be recomputed after a
            // participant change.
            viewModel.updateMessageReadReceipt(messageAdapter.getKMLMessages())
        }

        viewModel.onReadReceiptUpdated().observe(viewLifecycleOwner) {
            // Redraws every row so the updated receipts are shown.
            messageAdapter.notifyDataSetChanged()
        }

        viewModel.messageSendErrorLD().observe(viewLifecycleOwner) {
            Toast.makeText(context, R.string.conversation_error_message_submission_failed, Toast.LENGTH_SHORT).show()
        }
    }

    private fun resetUploadProgressBar() {
        // Used both at setup and before each upload, so the label always starts from 0.
        viewBinding.uploadProgressText.text=String.format(resources.getString(R.string.kitman_chat_conversation_upload_progress), 0)
        viewBinding.mediaUploadProgressBar.progress = 0
    }

    /**
     * Wraps format so chatkit can call it for each date header.
     */
    private fun dateFormatter() = DateFormatter.Formatter { date ->
        format(date)
    }

    fun format(date: Date): String {
        // Today's and yesterday's dates get localized labels, and any older date uses chatkit's
        // day-month-year template. A message from three days ago falls to the else branch.
        return when {
            DateFormatter.isToday(date) -> getString(R.string.kitman_chat_conversation_today)
            DateFormatter.isYesterday(date) -> getString(R.string.kitman_chat_conversation_yesterday)
            else -> DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH_YEAR)
        }
    }

    private fun configureMessageInput(input: MessageInput) {
        input.setInputListener(this)
        input.setAttachmentsListener(this)
        // The send button starts in the disabled tint, since the field is empty on creation.
        messageInput.button.imageTintList =ColorStateList.valueOf(ContextCompat.getColor(
            requireContext(),
            R.color.chat_send_icon_disabled
        ))

        input.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    // Retints after every edit: any text gives the blue tint, and clearing back to
                    // zero characters restores the disabled tint. This changes color only, not
                    // whether the button is enabled.
                    messageInput.button.imageTintList = if (it.isNotEmpty()) {
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.athlete_blue
                            )
                        )
                    } else {
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.chat_send_icon_disabled
                            )
                        )
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun configureMessageAdapter(adapter: CustomMessageListAdapter) {
        // The load-more listener and date formatter are set before the adapter is attached to the
        // list.
        adapter.setLoadMoreListener(this)
        adapter.setDateHeadersFormatter(dateFormatter())
        viewBinding.messageList.setAdapter(adapter)
    }

    /**
     * Forwards the request to the view model, whose callSettingsScreenLD event opens the settings
     * activity.
     */
    fun callSettingsScreen() {
        viewModel.callSettingsScreen()
    }

    internal fun checkExpiryDate(
        kmlMediaAttachment: KMLMediaAttachment,
        interactWithMedia: Boolean
    ) {
        // The interactWithMedia flag is forwarded unchanged; what follows depends on the view
        // model's check.
        viewModel.checkExpiryDate(kmlMediaAttachment, interactWithMedia)
    }

}
