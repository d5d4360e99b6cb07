/*
 * Builds sample values for Compose previews: header and channel states, squad and staff group
 * lists, user and position items, chat messages of each kind, fake Twilio media and a one-page
 * paging flow. Most factory functions give every parameter a default built from the shared
 * constants or from another factory, so a preview can call one with no arguments and override only
 * the field it needs. Defaults nest: createChatSquadMemberState calls createSquadMemberListItem,
 * which calls createUserPositionGroupItem, then createUserPositionItem, then createUserItem. Image
 * and video messages carry a TwilioMediaFake, which answers URL requests at once with its own url.
 */
package com.talsatec.chat.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData

import com.talsatec.chat.data.local.ChannelSettingsBottomSheetData
import com.talsatec.chat.data.local.CreateDirectMessage
import com.talsatec.chat.data.local.GroupType
import com.talsatec.chat.data.local.SquadGroupItem
import com.talsatec.chat.data.local.SquadGroupListItem
import com.talsatec.chat.data.local.SquadUserGroupItem
import com.talsatec.chat.data.local.UserItem
import com.talsatec.chat.data.local.UserPositionGroupItem
import com.talsatec.chat.data.local.UserPositionItem
import com.talsatec.chat.data.local.UserRoleItem
import com.talsatec.chat.data.local.UserRoleType
import com.talsatec.chat.models.KMLMessageInfoItem
import com.talsatec.chat.models.message.AudioMessage
import com.talsatec.chat.models.message.BaseMessage
import com.talsatec.chat.models.message.FileMessage
import com.talsatec.chat.models.message.ImageMessage
import com.talsatec.chat.models.message.TextMessage
import com.talsatec.chat.models.message.Timestamp
import com.talsatec.chat.models.message.VideoMessage
import com.talsatec.chat.state.ChannelCreationHeaderState
import com.talsatec.chat.state.ChannelDetailsState
import com.talsatec.chat.state.ChatSquadMemberState
import com.talsatec.chat.state.LeftButtonState
import com.talsatec.chat.state.RightButtonState
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.chat.usecase.GroupSelectedSquadMember
import com.talsatec.chat.usecase.SquadMemberListItem
import com.talsatec.views.templateui.R
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.CancellationToken
import com.twilio.conversations.Media
import com.twilio.conversations.MediaCategory
import com.twilio.util.ErrorInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

@ExcludeFromJacocoGeneratedReport
internal object ComposePreviewUtils {
    val SAMPLE_LEFT_BUTTON_STATE = LeftButtonState(true)
    val SAMPLE_RIGHT_BUTTON_STATE = RightButtonState(
        rightButton = RightButtonState.RightButton.CREATE,
        true,
        false,
    )
    /**
     * Object properties are initialised in source order, so the two button states must stay
     * declared above this line; if they were moved below it, the header would be built while they
     * were still null.
     */
    val SAMPLE_HEADER_STATE = ChannelCreationHeaderState(
        title = "New Channel",
        leftButtonState = SAMPLE_LEFT_BUTTON_STATE,
        rightButtonState = SAMPLE_RIGHT_BUTTON_STATE,
    )

    /**
     * The default members list is built at initialisation by the function below. This works
     * because createUserRoleItem's name default is a const, which is inlined.
     */
    val SAMPLE_CHANNEL_DETAILS_STATE = ChannelDetailsState(
        channelName = "David Jones",
        channelDescription = "David Jones",
        groupSelectedSquadMembers = createGroupSelectedSquadMembers(),
    )

    const val SQUAD_NAME = "Squad name"
    const val USER_POSITION = "Position"
    const val USER_POSITION_GROUP = "Position group"
    const val ALL_STAFF = "All Staff"
    const val SELECTED_COUNT = 10
    const val CANCEL_TEXT = "Cancel"
    const val REMOVE_TEXT = "Remove"
    const val REMOVE_THIS_MEMBER = "Remove this member"
    const val ADD_PARTICIPANTS = "Add Participants"
    const val USER_FULL_NAME = "David Jones"

    /**
     * Returns exactly two entries in a fixed order, athletes first and staff second. The UI
     * receives them in that order.
     */
    fun createGroupSelectedSquadMembers(
        squadMembers: List<UserRoleItem> = listOf(
            createUserRoleItem(fullName = "Squad member"),
        ),
        staffMembers: List<UserRoleItem> = listOf(
            createUserRoleItem(fullName = "Staff member"),
        ),
    ): List<GroupSelectedSquadMember> = listOf(
        GroupSelectedSquadMember.SelectedAthletes(squadMembers),
        GroupSelectedSquadMember.SelectedStaff(staffMembers),
    )

    /**
     * Returns a Read group followed by an Unread group. By default both contain the same name, so
     * one person appears in both lists.
     */
    fun createMessageInfoItemList(
        readSquadMembers: List<String> = listOf("David Jones"),
        unreadSquadMembers: List<String> = listOf("David Jones"),
    ): List<KMLMessageInfoItem> = listOf(
        KMLMessageInfoItem.Read(readSquadMembers),
        KMLMessageInfoItem.Unread(unreadSquadMembers),
    )

    /**
     * Builds squads first and then staff. By default each group reports SELECTED_COUNT (10)
     * selected members.
     */
    fun createSquadGroupListItem(
        squadGroups: List<SquadGroupItem> = List(3) {
            // The List index is 0-based, so the default squad names are "Squad 1", "Squad 2" and
            // "Squad 3".
            createSquadGroupItem("Squad ${it + 1}", SELECTED_COUNT)
        },
        staffGroups: List<SquadGroupItem> = listOf(
            createSquadGroupItem(ALL_STAFF, SELECTED_COUNT),
        ),
    ): List<SquadGroupListItem> = listOf(
        SquadGroupListItem.Squads(squadGroups),
        SquadGroupListItem.Staff(staffGroups),
    )

    /**
     * A direct call defaults selectedCount to 0. The lists above pass SELECTED_COUNT instead, so a
     * lone item and a listed item differ unless a count is given.
     */
    fun createSquadGroupItem(groupName: String = SQUAD_NAME, selectedCount: Int = 0) =
        SquadGroupItem(groupName = groupName, selectedCount = selectedCount)

    fun createSquadUserGroupItem(
        name: String = "Left backs",
        userItems: List<UserItem> = listOf(createUserItem()),
    ) = SquadUserGroupItem(
        name = name,
        userItems = userItems,
    )

    /**
     * The default id "1234" is the same one used by createUserRoleItem. Callers that need items
     * with distinct identities must pass their own ids.
     */
    fun createUserItem(
        id: String = "1234",
        fullName: String = USER_FULL_NAME,
        isChecked: Boolean = false,
    ) = UserItem(id, fullName, isChecked)

    fun createUserPositionGroupItem(
        name: String = "Defenders",
        isChecked: Boolean = false,
        userPositionItems: List<UserPositionItem> = listOf(createUserPositionItem()),
    ) = UserPositionGroupItem(name = name, isChecked = isChecked, userPositionItems = userPositionItems)

    fun createUserPositionItem(
        name: String = "Left backs",
        isChecked: Boolean = false,
        userItems: List<UserItem> = listOf(createUserItem()),
    ) = UserPositionItem(name = name, isChecked = isChecked, userItems = userItems)

    /**
     * With every default taken, this yields one position group ("Defenders") holding one position
     * ("Left backs") holding one unchecked user, all unchecked.
     */
    fun createSquadMemberListItem(
        groupType: GroupType = GroupType.Squad,
        isChecked: Boolean = false,
        userPositionGroupItems: List<UserPositionGroupItem> = listOf(
            createUserPositionGroupItem(),
        ),
    ) = SquadMemberListItem(
        groupType = groupType,
        isChecked = isChecked,
        userPositionGroupItems = userPositionGroupItems,
    )

    /**
     * The header default is a freshly built ChannelCreationHeaderState(), not SAMPLE_HEADER_STATE.
     * To show the "New Channel" header, pass that sample explicitly.
     */
    fun createChatSquadMemberState(
        headerState: ChannelCreationHeaderState = ChannelCreationHeaderState(),
        squadName: String = SQUAD_NAME,
        squadMemberListItem: SquadMemberListItem = createSquadMemberListItem(),
        isAllowMultiSelection: Boolean = false,
        createDirectMessage: CreateDirectMessage = CreateDirectMessage(),
    ) = ChatSquadMemberState(
        headerState = headerState,
        squadName = squadName,
        squadMemberListItem = squadMemberListItem,
        isAllowMultiSelection = isAllowMultiSelection,
        createDirectMessage = createDirectMessage,
    )

    fun createUserRoleItem(
        id: String = "1234",
        fullName: String = USER_FULL_NAME,
        userRoleType: UserRoleType = UserRoleType.Athlete,
    ) = UserRoleItem(id, fullName, userRoleType)

    const val SENDER_ID_1 = "6||24766"
    const val SENDER_ID_2 = "6||24767"
    const val MEDIA_URL =
        "https://media.us1.twilio.com/ME26488242637341b81bb664081aa0d3cb?Expires=1710242551"
    const val MESSAGE_DATA_WITH_DAY = "Wed Sep 27 14:43:27 GMT+01:00 2023"
    const val FILE_MESSAGE_SENDER = "Eduardo Diaz"
    const val FILE_MESSAGE_TITLE = "Play mp3. 7.3 MB"
    const val MESSAGE_SID = "IM12f26102594f4cd7b4db9b3dcf9eed7f"
    const val MESSAGE_DATE = "2024-02-27T15:54:48.186Z"
    const val MESSAGE_TEXT_SHORT = "Please fill the form"
    const val MESSAGE_TITLE_CHANNEL_NAME = "u16s squad"
    const val CONVERSATION_CREATION_DATE = "21 May 2024"
    const val MESSAGE_TEXT_LONG =
        "Bus will be at the hotel from gate at 9am sharp for 10 min lads!"
    const val MESSAGE_TITLE_CHANNEL_NAME_LONG =
        "A very long squad name as message title"
    const val TEST_FIELD_ERROR =
        "Channel name already taken"

    /**
     * The message factories below default failedMessageId to -1 rather than to FAILED_MESSAGE_ID
     * (0). To get 0, pass this constant explicitly.
     */
    const val MESSAGE_INDEX = 0L
    const val FAILED_MESSAGE_ID = 0
    const val CHANNEL_SID = "CHANNEL_SID"

    /**
     * With all defaults, this builds an incoming text message at index 0 from SENDER_ID_1, with a
     * black sender name and body "Body".
     */
    fun createTextMessage(
        sid: String = MESSAGE_SID,
        messageIndex: Long = MESSAGE_INDEX,
        senderId: String = SENDER_ID_1,
        messageDate: String = MESSAGE_DATE,
        isOutgoingMessage: Boolean = false,
        failedMessageId: Int = -1,
        messageData: TextMessage.MessageData = TextMessage.MessageData(
            senderName = "Sender name",
            senderNameColour = Color.Black.toArgb(),
            body = "Body",
        ),
    ) = TextMessage(
        sid = sid,
        messageIndex = messageIndex,
        senderId = senderId,
        messageDate = messageDate,
        isOutgoingMessage = isOutgoingMessage,
        messageData = messageData,
        failedMessageId = failedMessageId,
    )

    /**
     * Unlike the other message factories, this one has no failedMessageId. Its default payload
     * timestamp repeats MESSAGE_DATE, so it matches the default messageDate unless only one of the
     * two is overridden.
     */
    fun createTimestamp(
        sid: String = MESSAGE_SID,
        messageIndex: Long = MESSAGE_INDEX,
        senderId: String = SENDER_ID_1,
        messageDate: String = MESSAGE_DATE,
        isOutgoingMessage: Boolean = false,
        messageData: Timestamp.MessageData = Timestamp.MessageData(
            timestamp = MESSAGE_DATE,
        ),
    ) = Timestamp(
        sid = sid,
        messageIndex = messageIndex,
        senderId = senderId,
        messageDate = messageDate,
        isOutgoingMessage = isOutgoingMessage,
        messageData = messageData,
    )

    /**
     * The default payload wraps a TwilioMediaFake, so an image preview resolves its URL to
     * MEDIA_URL on the first request.
     */
    fun createImageMessage(
        sid: String = MESSAGE_SID,
        messageIndex: Long = MESSAGE_INDEX,
        senderId: String = SENDER_ID_1,
        messageDate: String = MESSAGE_DATE,
        isOutgoingMessage: Boolean = false,
        failedMessageId: Int = -1,
        messageData: ImageMessage.MessageData = ImageMessage.MessageData(
            senderName = USER_FULL_NAME,
            senderNameColour = Color.Black.toArgb(),
            media = createTwilioMediaFake(),
        ),
    ) = ImageMessage(
        sid = sid,
        messageIndex = messageIndex,
        senderId = senderId,
        messageDate = messageDate,
        isOutgoingMessage = isOutgoingMessage,
        messageData = messageData,
        failedMessageId = failedMessageId,
    )

    /**
     * The default messageIndex here is 1L, while the other factories default to MESSAGE_INDEX
     * (0L). A video built with defaults beside another default message therefore sits one index
     * later.
     */
    fun createVideoMessage(
        sid: String = MESSAGE_SID,
        messageIndex: Long = 1L,
        senderId: String = SENDER_ID_1,
        messageDate: String = MESSAGE_DATE,
        isOutgoingMessage: Boolean = false,
        failedMessageId: Int = -1,
        messageData: VideoMessage.MessageData = VideoMessage.MessageData(
            senderName = USER_FULL_NAME,
            senderNameColour = Color.Black.toArgb(),
            media = createTwilioMediaFake(),
        ),
    ) = VideoMessage(
        sid = sid,
        messageIndex = messageIndex,
        senderId = senderId,
        messageDate = messageDate,
        isOutgoingMessage = isOutgoingMessage,
        messageData = messageData,
        failedMessageId = failedMessageId,
    )

    /**
     * messageData has no default, so every call must supply the audio payload.
     */
    fun createAudioMessage(
        sid: String = MESSAGE_SID,
        messageIndex: Long = MESSAGE_INDEX,
        senderId: String = SENDER_ID_1,
        messageDate: String = MESSAGE_DATE,
        isOutgoingMessage: Boolean = false,
        failedMessageId: Int = -1,
        messageData: AudioMessage.MessageData,
    ) = AudioMessage(
        sid = sid,
        messageIndex = messageIndex,
        senderId = senderId,
        messageDate = messageDate,
        isOutgoingMessage = isOutgoingMessage,
        messageData = messageData,
        failedMessageId = failedMessageId,
    )

    /**
     * As with audio, the file payload is required. Only the envelope fields have defaults.
     */
    fun createFileMessage(
        sid: String = MESSAGE_SID,
        messageIndex: Long = MESSAGE_INDEX,
        senderId: String = SENDER_ID_1,
        messageDate: String = MESSAGE_DATE,
        isOutgoingMessage: Boolean = false,
        failedMessageId: Int = -1,
        messageData: FileMessage.MessageData,
    ) = FileMessage(
        sid = sid,
        messageIndex = messageIndex,
        senderId = senderId,
        messageDate = messageDate,
        isOutgoingMessage = isOutgoingMessage,
        messageData = messageData,
        failedMessageId = failedMessageId,
    )

    /**
     * Wraps the constructor so message defaults share one place that picks the URL. Passing a
     * different url changes what the fake reports on success.
     */
    fun createTwilioMediaFake(
        url: String = MEDIA_URL,
    ): TwilioMediaFake {
        return TwilioMediaFake(url)
    }

    /**
     * Only titleString is required. Arguments are passed by position, so their order must match
     * ChannelSettingsBottomSheetData's constructor. activeColor is a color resource id, not an
     * ARGB value.
     */
    fun createChannelSettingsBottomSheetData(
        titleString: String,
        errorMessage: String? = null,
        buttonText: String? = null,
        destructiveButtonText: String? = null,
        activeColor: Int = R.color.red_100,
    ) =
        ChannelSettingsBottomSheetData(
            titleString,
            errorMessage,
            buttonText,
            destructiveButtonText,
            activeColor,
        )

    /**
     * Equality and hashCode depend only on url, because that is the only constructor property.
     * Size is 0 and content type, filename and sid are empty strings.
     */
    data class TwilioMediaFake(
        val url: String,
    ) : Media {
        override fun getSize(): Long = 0L

        override fun getCategory(): MediaCategory = MediaCategory.MEDIA

        // The listener gets onSuccess synchronously, before the token is returned. The token's
        // cancel action does nothing, so cancelling has no effect.
        override fun getTemporaryContentUrl(listener: CallbackListener<String>): CancellationToken {
            val cancellationToken = CancellationToken {}
            listener.onSuccess(url)
            return cancellationToken
        }

        override fun getContentType(): String = ""

        override fun getFilename(): String = ""

        override fun getSid(): String = ""
    }

    // Media whose temporary content URL request always reports an error.
    data class TwilioMediaFailedFake(
        val url: String?,
    ) : Media {
        override fun getSize(): Long = 0L

        override fun getCategory(): MediaCategory = MediaCategory.MEDIA

        /**
         * onError fires synchronously, before the token is returned, with a default-constructed
         * ErrorInfo. The url property plays no part in the result.
         */
        override fun getTemporaryContentUrl(listener: CallbackListener<String>): CancellationToken {
            val cancellationToken = CancellationToken {}
            listener.onError(ErrorInfo())
            return cancellationToken
        }

        override fun getContentType(): String = ""

        override fun getFilename(): String = ""

        override fun getSid(): String = ""
    }

    /**
     * Emits a single PagingData holding the given messages and then completes. By default this is
     * one text message.
     */
    fun createPagingDataFlow(
        data: List<BaseMessage<*>> = listOf(createTextMessage()),
    ): Flow<PagingData<BaseMessage<*>>> {
        // Prepend and append report that the end of pagination has been reached, so the list will
        // not ask for more pages. Refresh is NotLoading without that flag.
        val loadStates = LoadStates(
            refresh = LoadState.NotLoading(endOfPaginationReached = false),
            prepend = LoadState.NotLoading(endOfPaginationReached = true),
            append = LoadState.NotLoading(endOfPaginationReached = true),
        )
        // PagingData.from presents the whole list as a page that is already loaded, together with
        // the load states above.
        val pagingData =
            PagingData.from(
                data,
                loadStates,
            )
        return flowOf(pagingData)
    }
}
