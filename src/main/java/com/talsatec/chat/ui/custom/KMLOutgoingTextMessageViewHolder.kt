/*
 * Binds an outgoing text message on top of ChatKit's outgoing text holder. onBind lets the base
 * class bind the text, then, for a non-null message, picks the bubble background, margins and tail
 * visibility from message.user.displayName and sets the read receipt. After that it writes the
 * margins back and applies link styling. Finally it hides the media button and passes the text,
 * button, play icon and content layout to the shared attachment helper. configureLinksBehavior
 * extends the base link handling with a white link colour.
 */
package com.talsatec.chat.ui.custom

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talsatec.chat.R
import com.talsatec.chat.models.KMLChatMessage
import com.talsatec.chat.ui.fragments.LegacyChatConversationFragment
import com.talsatec.chat.utils.KMLChatViewUtils
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.stfalcon.chatkit.messages.MessageHolders

/**
 * View holder for outgoing text messages
 */
@ExcludeFromJacocoGeneratedReport
class KMLOutgoingTextMessageViewHolder(customView: View, payload: Any?) :
    MessageHolders.OutcomingTextMessageViewHolder<KMLChatMessage>(customView, payload) {

    /**
     * Conversation activity instance used for media attachment handling
     */
    private val activity = LegacyChatConversationFragment.activity
    /**
     * This ID comes from the ChatKit library's resources. The other views use the app's own IDs.
     */
    private val messageTextView: TextView = itemView.findViewById(com.stfalcon.chatkit.R.id.messageText)
    private val rootView: LinearLayout = itemView.findViewById(R.id.root_layout)
    private val bubbleView: LinearLayout = itemView.findViewById(R.id.bubble)
    private val mediaActionButton: ImageButton = itemView.findViewById(R.id.mediaAction)
    private val messageContentLayout: LinearLayout = itemView.findViewById(R.id.messageContentLayout)
    private val newMessageTail: View = itemView.findViewById(R.id.newMessageTail)
    private val readReceiptCount: TextView = itemView.findViewById(R.id.readReceiptCount)
    private val readReceiptTick: ImageView = itemView.findViewById(R.id.readReceiptTick)

    override fun onBind(message: KMLChatMessage?) {
        super.onBind(message)
        // The shared margin helpers edit this object in place. It is only assigned back to the
        // root view after the branch, including when message is null.
        val layoutParams = rootView.layoutParams as ViewGroup.MarginLayoutParams

        // For the read receipt, four receipts with two marked readMessage give a count of 2. That
        // count is passed with channelMemberCount and the fragment's isDirectMessage flag.
        if (message != null) {
            // Bubble
            if (message.user.displayName) {
                bubbleView.setBackgroundResource(R.drawable.chat_outgoing_message_background_first)
                KMLChatViewUtils.setNewAuthorTextLayoutParams(layoutParams)
                newMessageTail.visibility = View.VISIBLE
            } else {
                bubbleView.setBackgroundResource(R.drawable.chat_outgoing_message_background_second)
                KMLChatViewUtils.setSameAuthorTextLayoutParams(layoutParams)
                newMessageTail.visibility = View.INVISIBLE
            }

            // Read receipt
            KMLChatViewUtils.setReadReceipt(
                LegacyChatConversationFragment.isDirectMessage,
                message.readReceiptList.filter { it.readMessage }.size,
                message.channelMemberCount,
                readReceiptCount,
                readReceiptTick, true
            )
        }

        rootView.layoutParams = layoutParams

        // This is called explicitly with the bound text view so the override below colours its
        // links on every bind.
        configureLinksBehavior(messageTextView)
        // The button is hidden before handleTextMediaAttachment receives it along with the play
        // icon resource, so a reused holder starts each bind with the button gone.
        mediaActionButton.visibility = View.GONE

        // Padding is applied to the base holder's bubble view, not to the bubbleView field found
        // by ID.
        KMLChatViewUtils.setIncomingLayoutPadding(bubble)
        KMLChatViewUtils.handleTextMediaAttachment(
            message,
            activity,
            mediaActionButton,
            R.drawable.ic_play_white,
            messageTextView,
            messageContentLayout,
        )
    }

    /**
     * The base link behaviour runs first. Then the links get the athlete_white colour through
     * KMLChatViewUtils.configureLinks. A null text skips only the colouring.
     */
    override fun configureLinksBehavior(text: TextView?) {
        super.configureLinksBehavior(text)

        text?.let { messageTextView ->
            val colorLink = ColorStateList.valueOf(ContextCompat.getColor(messageTextView.context, R.color.athlete_white))
            KMLChatViewUtils.configureLinks(messageTextView, colorLink)
        }
    }
}
