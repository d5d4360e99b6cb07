/*
 * Binds incoming text messages, styling the bubble as the first of an author's run or as a
 * continuation based on user.displayName, which the adapter's updateItems pass sets. The root
 * view's layout params are edited in place and reassigned, read receipts are filled in, and link
 * styling is applied. Media attachments are then handed to KMLChatViewUtils with the play icon,
 * and the incoming padding is set on the bubble last.
 */
package com.talsatec.chat.ui.custom

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.talsatec.chat.R
import com.talsatec.chat.models.KMLChatMessage
import com.talsatec.chat.ui.fragments.LegacyChatConversationFragment
import com.talsatec.chat.utils.KMLChatViewUtils
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.stfalcon.chatkit.messages.MessageHolders

/**
 * Custom [MessageHolders.IncomingTextMessageViewHolder] for displaying incoming [KMLChatMessage]s.
 * @param customView the root view for this view holder.
 * @param payload used to indicate changes to message content.
 */
@ExcludeFromJacocoGeneratedReport
class KMLIncomingTextMessageViewHolder(
    customView: View, payload: Any?
) : MessageHolders.IncomingTextMessageViewHolder<KMLChatMessage>(customView, payload) {

    /**
     * Captured from the fragment's static field when the holder is constructed, not at bind time.
     */
    private var activity = LegacyChatConversationFragment.activity
    private var authorTextView: TextView =
        itemView.findViewById(R.id.chat_incoming_text_message_author_name_tv)
    /**
     * The message text view comes from ChatKit's own resource id, not this app's R.
     */
    private var messageTextView: TextView = itemView.findViewById(com.stfalcon.chatkit.R.id.messageText)
    private var mainView: RelativeLayout = itemView.findViewById(R.id.mainLayout)
    private var rootView: LinearLayout = itemView.findViewById(R.id.root_layout)
    private var mediaActionButton: ImageButton = itemView.findViewById(R.id.mediaAction)
    private var messageContentLayout: LinearLayout = itemView.findViewById(R.id.messageContentLayout)
    private var newMessageTail: View = itemView.findViewById(R.id.newMessageTail)
    private var readReceiptCount: TextView = itemView.findViewById(R.id.readReceiptCount)
    private var readReceiptTick: ImageView = itemView.findViewById(R.id.readReceiptTick)

    override fun onBind(message: KMLChatMessage?) {
        super.onBind(message)

        // Margin changes made by the utils below land on this object and only reach the view when
        // it is reassigned after the let block, which also happens when message is null.
        val layoutParams = rootView.layoutParams as ViewGroup.MarginLayoutParams
        message?.let {
            if (it.user.displayName) {
                KMLChatViewUtils.showUserName(authorTextView, it)
                mainView.setBackgroundResource(R.drawable.chat_incoming_message_background_first)
                KMLChatViewUtils.setNewAuthorTextLayoutParams(layoutParams)
                newMessageTail.visibility = View.VISIBLE
            } else {
                KMLChatViewUtils.hideUserName(
                    authorTextView,
                    mainView,
                    R.drawable.chat_incoming_message_background_second,
                    newMessageTail
                )
                KMLChatViewUtils.setSameAuthorTextLayoutParams(layoutParams)
            }
            KMLChatViewUtils.setReadReceipt(
                LegacyChatConversationFragment.isDirectMessage,
                it.readReceiptList.count { it.readMessage },
                it.channelMemberCount,
                readReceiptCount,
                readReceiptTick,
                false
            )
        }
        rootView.layoutParams = layoutParams

        // Goes through the override below, so ChatKit's link setup runs first and the app's link
        // colour is applied after it.
        configureLinksBehavior(messageTextView)

        // Hidden on every bind since holders are reused, and handleTextMediaAttachment receives
        // the play drawable and the content layout and decides the rest.
        mediaActionButton.visibility = View.GONE
        KMLChatViewUtils.handleTextMediaAttachment(
            message,
            activity,
            mediaActionButton,
            R.drawable.ic_play_black,
            messageTextView,
            messageContentLayout
        )
        KMLChatViewUtils.setIncomingLayoutPadding(bubble)
    }

    /**
     * Keeps the superclass link handling and then, for a non-null view, calls configureLinks with
     * a single-colour list built from athlete_font_blue in the view's context.
     */
    override fun configureLinksBehavior(text: TextView?) {
        super.configureLinksBehavior(text)
        if (text != null) {
            KMLChatViewUtils.configureLinks(
                text,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        text.context,
                        com.talsatec.views.common.R.color.athlete_font_blue
                    )
                )
            )
        }
    }
}
