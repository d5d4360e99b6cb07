/*
 * Backs one chat conversation screen: it loads the conversation's participants, then the user's
 * send permission and the latest page of messages, and it pushes every result to the view through
 * LiveData streams. Messages fetched from the client, refreshed after media expiry, or delivered
 * by conversation events all go through finaliseMessages. That method fills in attachment labels,
 * read receipts, member count and a name colour, then records each message in currentMessages.
 * channelMembers, currentMessages, firstMessageIndex and currentMediaPath are shared across these
 * paths. initChatConversation must run before messages are finalised, and createMediaFile must run
 * before a photo-capture result reaches onActivityResult.
 */
package com.talsatec.chat.viewmodel

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talsatec.chat.R
import com.talsatec.chat.client.KMLChatClient
import com.talsatec.chat.models.ChatMessageFetchCallBackListener
import com.talsatec.chat.models.ChatMessageSendCallBackListener
import com.talsatec.chat.models.FileToRequest
import com.talsatec.chat.models.KMLChatMessage
import com.talsatec.chat.models.KMLConversationParticipant
import com.talsatec.chat.models.KMLMediaAttachment
import com.talsatec.chat.models.KMLMediaPreview
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.chat.usecase.CanUserSendMessagesUseCase
import com.talsatec.chat.usecase.GetConversationParticipantsUseCase
import com.talsatec.chat.usecase.GetMessageByIndexUseCase
import com.talsatec.chat.usecase.SendTextMessageUseCase
import com.talsatec.chat.usecase.SetAllMessagesReadUseCase
import com.talsatec.chat.utils.KMLAttachmentUtils
import com.talsatec.chat.utils.KMLMediaUtils
import com.talsatec.views.common.resources.StringResourcesUtil
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationListener
import com.twilio.conversations.Message
import com.twilio.conversations.Participant
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Random
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Acts as both the screen's ViewModel and a ConversationListener, so conversation events and
 * client fetch callbacks feed the same LiveData streams. conversationSid and senderId are supplied
 * per instance through assisted injection.
 */
@ExcludeFromJacocoGeneratedReport
class LegacyChatConversationViewModel @AssistedInject constructor(
    private val kmlChatClient: KMLChatClient,
    private val kmlMediaUtils: KMLMediaUtils,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val stringResourcesUtil: StringResourcesUtil,
    private val setAllMessagesReadUseCase: SetAllMessagesReadUseCase,
    private val getMessageByIndexUseCase: GetMessageByIndexUseCase,
    private val sendTextMessageUseCase: SendTextMessageUseCase,
    private val getConversationParticipantsUseCase: GetConversationParticipantsUseCase,
    private val canUserSendMessagesUseCase: CanUserSendMessagesUseCase,
    @Assisted("CONVERSATION_SID") val conversationSid: String,
    @Assisted("SENDER_ID") val senderId: String,
) : ViewModel(), ConversationListener {

    companion object {
        /**
         * The returned factory ignores modelClass and always builds this class through the
         * assisted factory, so callers must request this class.
         */
        fun provideFactory(
            assistedFactory: LegacyChatConversationViewModelFactory,
            conversationSid: String,
            senderId: String,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // T cannot be checked at runtime, so the result of assistedFactory.create is cast
            // unchecked.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(conversationSid, senderId) as T
            }
        }
    }

    /**
     * Page size used both for the first load and for each older page requested through
     * getMessagesAfterIndex.
     */
    private val messageCount: Int = 20
    /**
     * Paging anchor set by the view through updateFirstMessageIndex; while it is 0 or below,
     * loadMoreMessages requests nothing.
     */
    private var firstMessageIndex: Long = 0
    /**
     * Every message passed through finaliseMessages is appended here; onImageLoadFailed searches
     * it by content URL, and updateMediaMessage replaces entries by id.
     */
    private val currentMessages = ArrayList<KMLChatMessage>()
    /**
     * Filled once by getConversationParticipants and then read for read receipts and member
     * counts; this same list instance is also handed to the settings screen.
     */
    private val channelMembers = ArrayList<KMLConversationParticipant>()
    /**
     * Absolute path of the file created for a photo capture, read when the capture result arrives
     * and cleared after every activity result.
     */
    private var currentMediaPath: String? = null

    /**
     * The Unit-typed streams carry events with no payload and are posted with null or Unit only to
     * notify observers.
     */
    private val _noMessagesFound = MutableLiveData<Unit>()
    fun noMessagesFoundLD(): LiveData<Unit> = _noMessagesFound
    private val _showMessages = MutableLiveData<List<KMLChatMessage>>()
    fun showMessagesLD(): LiveData<List<KMLChatMessage>> = _showMessages
    private val _messageFetchError = MutableLiveData<String>()
    fun messageFetchErrorLD(): LiveData<String> = _messageFetchError
    private val _addHistoricMessage = MutableLiveData<List<KMLChatMessage>>()
    fun addHistoricMessageLD(): LiveData<List<KMLChatMessage>> = _addHistoricMessage
    private val _addNewMessage = MutableLiveData<KMLChatMessage>()
    fun addNewMessageLD(): LiveData<KMLChatMessage> = _addNewMessage
    private val _updateMediaMessage = MutableLiveData<Pair<KMLChatMessage, Boolean>>()
    fun updateMediaMessageLD(): LiveData<Pair<KMLChatMessage, Boolean>> = _updateMediaMessage
    private val _requestingMediaUpdate = MutableLiveData<Boolean>()
    fun requestingMediaUpdateLD(): LiveData<Boolean> = _requestingMediaUpdate
    private val _accessMedia = MutableLiveData<String>()
    fun accessMediaLD(): LiveData<String> = _accessMedia
    private val _downloadFileLD = MutableLiveData<String>()
    fun downloadFileLD(): LiveData<String> = _downloadFileLD
    /**
     * Holds two View visibility constants chosen by updateUserPermissions from the read-only flag.
     */
    private val _updateUserPermissions = MutableLiveData<Pair<Int, Int>>()
    fun updateUserPermissionsLD(): LiveData<Pair<Int, Int>> = _updateUserPermissions
    private val _showProgressBar = MutableLiveData<Unit>()
    fun showProgressBarLD(): LiveData<Unit> = _showProgressBar
    private val _launchFileSearch = MutableLiveData<FileToRequest>()
    fun launchFileSearchLD(): LiveData<FileToRequest> = _launchFileSearch
    /**
     * Holds the capture request code and whether the capture is a photo (true) or a video (false).
     */
    private val _launchCameraIntent = MutableLiveData<Pair<Int, Boolean>>()
    fun launchCameraIntentLD(): LiveData<Pair<Int, Boolean>> = _launchCameraIntent
    private val _toggleUploadProgressView = MutableLiveData<Boolean>()
    fun toggleUploadProgressViewLD(): LiveData<Boolean> = _toggleUploadProgressView
    private val _updateMediaUploadProgress = MutableLiveData<Int>()
    fun updateMediaUploadProgressLD(): LiveData<Int> = _updateMediaUploadProgress
    /**
     * Holds the conversation sid together with the current member list for the settings screen.
     */
    private val _callSettingsScreen = MutableLiveData<Pair<String, ArrayList<KMLConversationParticipant>>>()
    fun callSettingsScreenLD(): LiveData<Pair<String, ArrayList<KMLConversationParticipant>>> =
        _callSettingsScreen
    private val _showUploadMediaConfirmation = MutableLiveData<KMLMediaPreview>()
    fun showUploadMediaConfirmationLD(): MutableLiveData<KMLMediaPreview> = _showUploadMediaConfirmation
    private val _onKMLConversationParticipantUpdated = MutableLiveData<Unit>()
    fun onKMLConversationParticipantUpdated(): MutableLiveData<Unit> =
        _onKMLConversationParticipantUpdated
    private val _onReadReceiptUpdated = MutableLiveData<Unit>()
    fun onReadReceiptUpdated(): MutableLiveData<Unit> = _onReadReceiptUpdated
    private val _messageSendError = MutableLiveData<Unit>()
    fun messageSendErrorLD(): LiveData<Unit> = _messageSendError

    /**
     * The permission check and the first message load are started only after the participants have
     * loaded. If that fetch fails, neither starts and only the fetch error is posted.
     */
    fun initChatConversation() = viewModelScope.launch(coroutineDispatcher) {
        getConversationParticipants {
            getUserPermissions()
            getLastMessages()
        }
    }

    /**
     * Fetches the newest messageCount messages and passes this ViewModel as the third argument. On
     * success every message is marked read before the list is handled; media-update callbacks are
     * ignored here.
     */
    private fun getLastMessages() = viewModelScope.launch(coroutineDispatcher) {
        kmlChatClient.getLastMessage(
            conversationSid,
            messageCount,
            getInstance(),
            object : ChatMessageFetchCallBackListener() {
                override fun onSuccess(messages: List<KMLChatMessage>) {
                    setAllMessagesRead(conversationSid)
                    handleMessages(messages)
                }

                override fun onError(errorMessage: String?) {
                    postErrorMessage(errorMessage)
                }

                override fun onMediaMessageUpdated(mediaMessage: KMLChatMessage) {}
            },
        )
    }

    /**
     * An empty result raises the no-messages event; otherwise the finalised list replaces the
     * shown messages.
     */
    internal fun handleMessages(messages: List<KMLChatMessage>) {
        when (messages.isEmpty()) {
            true -> _noMessagesFound.postValue(null)
            else -> _showMessages.postValue(finaliseMessages(messages))
        }
    }

    /**
     * Used by loadMoreMessages for older pages; results go to the historic stream rather than
     * replacing the list, and an empty page is still posted as an empty list.
     */
    fun getMessagesAfterIndex(index: Long) {
        viewModelScope.launch(coroutineDispatcher) {
            kmlChatClient.getMessagesAfterIndex(
                conversationSid,
                index,
                messageCount,
                getInstance(),
                object : ChatMessageFetchCallBackListener() {
                    override fun onSuccess(messages: List<KMLChatMessage>) {
                        _addHistoricMessage.postValue(finaliseMessages(messages))
                    }

                    override fun onError(errorMessage: String?) {
                        postErrorMessage(errorMessage)
                    }

                    override fun onMediaMessageUpdated(mediaMessage: KMLChatMessage) {}
                },
            )
        }
    }

    /**
     * Starts as read-only, so an IOException from the use case leaves the user unable to send; a
     * successful call inverts the can-send answer.
     */
    private fun getUserPermissions() = viewModelScope.launch(coroutineDispatcher) {
        var isReadOnly = true
        try {
            isReadOnly = !canUserSendMessagesUseCase.invoke(conversationSid, senderId)
        } catch (e: IOException) {
            Timber.e(e, "Couldn't get user role")
        }
        updateUserPermissions(isReadOnly)
    }

    /**
     * Runs on viewModelScope's default main dispatcher, which is why the error is set with value
     * rather than postValue. onComplete runs only after the members have been added.
     */
    private fun getConversationParticipants(onComplete: () -> Unit) {
        viewModelScope.launch {
            try {
                val conversationParticipants = getConversationParticipantsUseCase.invoke(conversationSid)
                channelMembers.addAll(conversationParticipants)
                onComplete()
            } catch (e: IOException) {
                Timber.e(e, "Error when getting conversation members")
                _messageFetchError.value = stringResourcesUtil.getString(R.string.kitman_chat_conversation_message_load_fail)
            }
        }
    }

    /**
     * Read-only gives (INVISIBLE, VISIBLE) and writable gives (VISIBLE, GONE); calling with no
     * argument takes the read-only case.
     */
    fun updateUserPermissions(readOnly: Boolean = true) = viewModelScope.launch(coroutineDispatcher) {
        val permission = when (readOnly) {
            true -> Pair(View.INVISIBLE, View.VISIBLE)
            else -> Pair(View.VISIBLE, View.GONE)
        }
        _updateUserPermissions.postValue(permission)
    }

    /**
     * A null client error is replaced by the generic load-failure string, so observers always
     * receive text.
     */
    private fun postErrorMessage(errorMessage: String?) {
        when (errorMessage != null) {
            true -> _messageFetchError.postValue(errorMessage)
            else -> _messageFetchError.postValue(stringResourcesUtil.getString(R.string.kitman_chat_conversation_message_load_fail))
        }
    }

    /**
     * Requests an older page only when an anchor above 0 has been set, and shows the progress bar
     * before the fetch starts.
     */
    fun loadMoreMessages() {
        if (firstMessageIndex > 0) {
            _showProgressBar.postValue(null)
            getMessagesAfterIndex(firstMessageIndex)
        }
    }

    fun updateFirstMessageIndex(index: Long) {
        firstMessageIndex = index
    }

    /**
     * A null message is ignored. Arriving messages also mark the conversation read, and user
     * details are fetched only when legacyChatClient is present. Only the first finalised message
     * is posted; an empty or null result posts nothing.
     */
    override fun onMessageAdded(message: Message?) {
        viewModelScope.launch(coroutineDispatcher) {
            message?.let {
                setAllMessagesRead(conversationSid)
                if (kmlChatClient.legacyChatClient != null) {
                    kmlChatClient.getUserDetailsForMessages(listOf(it)) { messages ->
                        if (!messages.isNullOrEmpty()) {
                            _addNewMessage.postValue(finaliseMessages(messages).first())
                        }
                    }
                }
            }
        }
    }

    /**
     * Fire-and-forget: an IOException is only logged, so callers are never told whether marking
     * messages read failed.
     */
    private fun setAllMessagesRead(conversationSid: String) {
        viewModelScope.launch {
            try {
                setAllMessagesReadUseCase.invoke(conversationSid)
            } catch (e: IOException) {
                Timber.e(e, "Couldn't set all messages as read")
            }
        }
    }

    /**
     * Changes the given messages in place and returns the same list. Display text is filled only
     * when it is empty and the type is "audio" or "file"; other types keep what they have. Read
     * receipts depend on channelMembers, so members must be loaded first.
     */
    internal fun finaliseMessages(messages: List<KMLChatMessage>): List<KMLChatMessage> {
        messages.forEach { message ->
            message.kmlMediaAttachment?.let { mediaAttachment ->
                if (mediaAttachment.displayText.isNullOrEmpty()) {
                    when (mediaAttachment.fileType) {
                        "audio" -> mediaAttachment.displayText = stringResourcesUtil.getString(R.string.kitman_chat_conversation_listen_to_audio)
                        "file" -> mediaAttachment.displayText = stringResourcesUtil.getString(R.string.kitman_chat_conversation_download_document)
                    }
                }
            }

            updateReadReceiptCount(message)

            message.channelMemberCount = channelMembers.size
            // The seed is the digits of the user id only, so the same id always gets the same name
            // colour across loads; an id whose digits are empty or do not fit a Long uses the
            // id's hash code instead.
            val seed: Long = message.user.id.filter { it.isDigit() }.toLongOrNull() ?: message.user.id.hashCode().toLong()
            // A java.util.Random seeded with the same value yields the same sequence, so a user id
            // such as "user-42" always gives seed 42 and the same colour.
            val generator = Random(seed)
            // Each nextInt(256) gives 0 to 255, one call each for red, green and blue, in that
            // order.
            message.user.nameColour = Color.rgb(generator.nextInt(256), generator.nextInt(256), generator.nextInt(256))
            addToCurrentMessages(message)
        }
        return messages
    }


    /**
     * Entries are matched by identity, so a participant appears once per message: a repeat updates
     * the stored index and read flag, and a new identity is appended.
     */
    private fun addMemberToReadList(message: KMLChatMessage, member: KMLConversationParticipant) {
        val existingUser = message.readReceiptList.firstOrNull { existingMember ->
            existingMember.identity == member.identity
        }

        if (existingUser != null) {
            existingUser.lastReadMessageIndex = member.lastReadMessageIndex
            existingUser.readMessage = member.readMessage
        } else {
            message.readReceiptList.add(member)
        }
    }

    /**
     * The checks run in order for each member's copy. With lastReadMessageIndex 10, message 8
     * counts as read and message 12 as unread, unless the member is senderId, whose index is
     * raised to 12 and marked read. Results are merged through addMemberToReadList, so repeated
     * calls do not grow the list.
     */
    private fun updateReadReceiptCount(message: KMLChatMessage) {
        channelMembers.forEach { member ->
            val receipt = member.copy()

            when {
                receipt.lastReadMessageIndex >= message.messageIndex -> {
                    receipt.readMessage = true
                }
                receipt.identity == senderId -> {
                    receipt.lastReadMessageIndex = message.messageIndex
                    receipt.readMessage = true
                }
                else -> receipt.readMessage = false
            }

            addMemberToReadList(message, receipt)
        }
    }

    /**
     * Recomputes receipts for the given messages against the current members, then sends one
     * refresh event for the whole batch.
     */
    fun updateMessageReadReceipt(messages: List<KMLChatMessage>) {
        messages.forEach { message ->
            updateReadReceiptCount(message)
        }

        _onReadReceiptUpdated.postValue(null)
    }

    /**
     * Only LAST_READ_MESSAGE_INDEX updates are handled, and participants not in channelMembers are
     * ignored. Only the stored member index changes here; message receipts stay the same until
     * updateMessageReadReceipt runs.
     */
    override fun onParticipantUpdated(updatedParticipant: Participant?, reason: Participant.UpdateReason?) {
        when (reason) {
            Participant.UpdateReason.LAST_READ_MESSAGE_INDEX -> {
                updatedParticipant?.let { participant ->
                    val chatMember = channelMembers.firstOrNull { channelMember ->
                        channelMember.identity == participant.identity
                    }
                    chatMember?.let {
                        it.lastReadMessageIndex = updatedParticipant.lastReadMessageIndex
                        _onKMLConversationParticipantUpdated.postValue(null)
                    }
                }
            }
            else -> {
                return
            }
        }
    }

    /**
     * Only IOException from sending is caught; it is logged and turned into a send-error event.
     */
    fun onSubmit(input: CharSequence?) {
        viewModelScope.launch(coroutineDispatcher) {
            try {
                sendTextMessageUseCase.invoke(conversationSid, input.toString())
            } catch (e: IOException) {
                Timber.e(e, "Couldn't send text message")
                _messageSendError.postValue(Unit)
            }
        }
    }

    // Request codes: 9001 photo capture, 9002 video capture, 9003 file picker, 9004 gallery picker
    fun onAddAttachments(selectedIndex: Int) {
        // Indexes outside 0 to 3 do nothing. Index 2 narrows the picker to accepted media types
        // under REQUEST_MEDIA, while 3 uses accepted file types and the default REQUEST_FILE.
        when (selectedIndex) {
            0 -> prepareCameraIntent(KMLMediaUtils.REQUEST_IMAGE_CAPTURE, true)
            1 -> prepareCameraIntent(KMLMediaUtils.REQUEST_VIDEO_CAPTURE, false)
            2 -> prepareFileSearch(extraMimeTypes = KMLMediaUtils.AcceptedMimeTypes.acceptedMediaTypes, requestCode = KMLMediaUtils.REQUEST_MEDIA)
            3 -> prepareFileSearch(extraMimeTypes = KMLMediaUtils.AcceptedMimeTypes.acceptedFileTypes)
        }
    }

    /**
     * By default it accepts all MIME types and uses REQUEST_FILE; extraMimeTypes narrows what the
     * picker offers.
     */
    private fun prepareFileSearch(
        mimeType: String = KMLMediaUtils.MIME_ALL,
        extraMimeTypes: Array<String>,
        requestCode: Int = KMLMediaUtils.REQUEST_FILE,
    ) {
        _launchFileSearch.postValue(FileToRequest(mimeType, extraMimeTypes, requestCode))
    }

    private fun prepareCameraIntent(
        requestCode: Int,
        isPhoto: Boolean,
    ) {
        _launchCameraIntent.postValue(Pair(requestCode, isPhoto))
    }

    /**
     * Values below 100 leave the upload view as it is; 100 or above hides it.
     */
    internal fun shouldHideProgressView(updatePercentage: Int) {
        if (updatePercentage >= 100) {
            viewModelScope.launch(coroutineDispatcher) {
                _toggleUploadProgressView.postValue(false)
            }
        }
    }

    /**
     * Upload percentages go straight to the progress stream. The start event shows the upload view
     * and an error hides it, while success posts nothing.
     */
    private fun onSubmitMedia(inputStream: InputStream, mimeType: String?, fileName: String, fileSize: Long) {
        viewModelScope.launch(coroutineDispatcher) {
            kmlChatClient.sendMediaMessage(
                inputStream,
                mimeType,
                fileName,
                fileSize,
                conversationSid,
                object : ChatMessageSendCallBackListener() {
                    override fun onMediaUploadProgress(updatePercentage: Int) {
                        _updateMediaUploadProgress.postValue(updatePercentage)
                    }

                    override fun onMediaUploadStarted() {
                        _toggleUploadProgressView.postValue(true)
                    }

                    override fun onError(errorMessage: String?) {
                        Log.e(javaClass.name, "Error sending message $errorMessage")
                        _toggleUploadProgressView.postValue(false)
                    }

                    override fun onSuccess() {}
                },
            )
        }
    }

    /**
     * A null attachment does nothing. An expired attachment first raises the requesting event with
     * interactWithMedia and then refetches the message. One that has not expired, or has no
     * expiry, is opened only when interactWithMedia is true.
     */
    fun checkExpiryDate(kmlMediaAttachment: KMLMediaAttachment?, interactWithMedia: Boolean) = viewModelScope.launch(coroutineDispatcher) {
        kmlMediaAttachment?.let { mediaAttachment ->
            if (mediaAttachment.expiryDateTime != null) {
                when (KMLAttachmentUtils.dateExpired(mediaAttachment.expiryDateTime!!)) {
                    true -> {
                        _requestingMediaUpdate.postValue(interactWithMedia)
                        updateMediaMessage(mediaAttachment, interactWithMedia)
                    }
                    else -> {
                        if (interactWithMedia) {
                            handleMediaFlow(mediaAttachment)
                        }
                    }
                }
            } else {
                if (interactWithMedia) {
                    handleMediaFlow(mediaAttachment)
                }
            }
        }
    }

    /**
     * The message is refetched by channel sid and index, and a null result is ignored. The old
     * entry with the same id is removed before finaliseMessages appends the fresh one, so
     * currentMessages keeps one entry for that id. The flag travels with the message so the view
     * knows whether to open it.
     */
    fun updateMediaMessage(attachment: KMLMediaAttachment, interactWithMedia: Boolean) {
        viewModelScope.launch(coroutineDispatcher) {
            try {
                getMessageByIndexUseCase.invoke(attachment.channelSid, attachment.messageIndex)?.let { chatMessage ->
                    currentMessages.find {
                        it.id == chatMessage.id
                    }?.let { existingMessage ->
                        currentMessages.remove(existingMessage)
                    }

                    val message = finaliseMessages(listOf(chatMessage))
                    message.forEach { newMessage ->
                        _updateMediaMessage.postValue(Pair(newMessage, interactWithMedia))
                    }
                }
            } catch (e: IOException) {
                Timber.e(e)
            }
        }
    }

    /**
     * Only the "file" type goes to the download stream; every other type, including audio, goes to
     * the media-access stream.
     */
    fun handleMediaFlow(attachment: KMLMediaAttachment) {
        when (attachment.fileType) {
            "file" -> _downloadFileLD.postValue(attachment.contentUrl)
            else -> _accessMedia.postValue(attachment.contentUrl)
        }
    }

    /**
     * Records the new file's path for the photo-capture result, so it must be called before the
     * camera launches; an IOException propagates to the caller.
     */
    @Throws(IOException::class)
    fun createMediaFile(isPhoto: Boolean): File = kmlMediaUtils.createMediaFile(isPhoto).also { file -> currentMediaPath = file.absolutePath }

    /**
     * If the content resolver cannot open the URI, nothing is uploaded and no event is posted.
     */
    fun uploadMediaFile(contentUri: Uri) {
        kmlMediaUtils.getContentResolver().openInputStream(contentUri)?.let {
            onSubmitMedia(
                it,
                kmlMediaUtils.getFileMimeType(contentUri),
                kmlMediaUtils.getFileName(contentUri),
                kmlMediaUtils.getFileSize(contentUri),
            )
        }
    }

    /**
     * Any result other than RESULT_OK skips all branches but still clears currentMediaPath. Picked
     * files are not uploaded here: a preview is posted for confirmation instead.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == KMLMediaUtils.REQUEST_FILE || requestCode == KMLMediaUtils.REQUEST_MEDIA) {
                resultData?.let { data ->
                    data.data?.let { contentUri ->
                        var mBitmap: Bitmap? = null
                        // A video MIME type gets a frame thumbnail and an image type gets a
                        // decoded bitmap; any other type, or an unknown MIME type, gives a preview
                        // with a null bitmap.
                        kmlMediaUtils.getFileMimeType(contentUri)?.let { mimeType ->
                            Log.i("MIME_TYPE", mimeType)
                            when {
                                mimeType.contains(KMLMediaUtils.MIME_VIDEO) -> {
                                    mBitmap = kmlMediaUtils.getBitmapFromVideoFrame(contentUri)
                                }
                                mimeType.contains(KMLMediaUtils.MIME_IMAGE) -> {
                                    // use closes the stream after decoding, whether or not
                                    // decoding succeeds.
                                    kmlMediaUtils.getContentResolver().openInputStream(contentUri)?.use {
                                        mBitmap = BitmapFactory.decodeStream(it)
                                    }
                                }
                            }
                        }

                        val mediaPreview = KMLMediaPreview(kmlMediaUtils.getFileName(contentUri), contentUri, mBitmap)

                        _showUploadMediaConfirmation.postValue(mediaPreview)
                    }
                }
            }

            // This branch depends on the path stored by createMediaFile; with no path, the capture
            // result is dropped. The stream from saveImage is sent as JPEG using the file's name
            // and length.
            if (requestCode == KMLMediaUtils.REQUEST_IMAGE_CAPTURE) {
                currentMediaPath?.let { path ->
                    val mediaFile = File(path)
                    val imageStream = kmlMediaUtils.saveImage(mediaFile)
                    onSubmitMedia(
                        imageStream,
                        KMLMediaUtils.MIME_IMAGE_JPEG,
                        mediaFile.name,
                        mediaFile.length(),
                    )
                }
            }

            // Saving and uploading each open their own stream from the content URI. The save runs
            // in a coroutine while the upload starts at once, so the two do not share a stream.
            if (requestCode == KMLMediaUtils.REQUEST_VIDEO_CAPTURE) {
                resultData?.let { data ->
                    data.data?.let { contentUri ->
                        val fileName = kmlMediaUtils.getFileName(contentUri)
                        viewModelScope.launch(coroutineDispatcher) {
                            kmlMediaUtils.getContentResolver().openInputStream(contentUri)?.let {
                                kmlMediaUtils.saveVideo(it, fileName)
                            }
                        }
                        kmlMediaUtils.getContentResolver().openInputStream(contentUri)?.let {
                            onSubmitMedia(
                                kmlMediaUtils.getVideoInputStream(it),
                                KMLMediaUtils.MIME_VIDEO_MP4,
                                fileName,
                                kmlMediaUtils.getFileSize(contentUri),
                            )
                        }
                    }
                }
            }
        }

        // Cleared on every result so a later photo capture cannot reuse an older file path.
        currentMediaPath = null
    }

    /**
     * Returns true when a loaded message has this content URL, and then refreshes it without
     * opening the media; a null or unknown URL returns false.
     */
    fun onImageLoadFailed(contentUrl: String?): Boolean {
        contentUrl?.let {
            val message = currentMessages.find { it.kmlMediaAttachment?.contentUrl == contentUrl }
            message?.let {
                checkExpiryDate(it.kmlMediaAttachment, false)
                Timber.i("MEDIA", "IMAGE LOAD FAILED, REQUESTING NEW ONE")
                return true
            }
        }
        return false
    }

    /**
     * Appends without checking for duplicates; only updateMediaMessage removes an entry before a
     * message is finalised again.
     */
    internal fun addToCurrentMessages(message: KMLChatMessage) {
        currentMessages.add(message)
    }

    /**
     * Posts the channelMembers list itself, the same instance this ViewModel keeps updating.
     */
    internal fun callSettingsScreen() = viewModelScope.launch(coroutineDispatcher) {
        _callSettingsScreen.postValue(Pair(conversationSid, channelMembers))
    }

    /**
     * The remaining listener events are accepted and ignored.
     */
    override fun onParticipantDeleted(p0: Participant?) {}
    override fun onTypingEnded(p0: Conversation?, p1: Participant?) {}
    override fun onSynchronizationChanged(p0: Conversation?) {}
    override fun onMessageUpdated(p0: com.twilio.conversations.Message?, p1: com.twilio.conversations.Message.UpdateReason?) {}
    override fun onParticipantAdded(p0: Participant?) {}
    override fun onTypingStarted(p0: Conversation?, p1: Participant?) {}
    override fun onMessageDeleted(p0: com.twilio.conversations.Message?) {}

    /**
     * Returns this ViewModel, which is passed as the third argument to the client's fetch calls.
     */
    private fun getInstance() = this
}
