/*
 * Binds an outgoing image message on top of ChatKit's outgoing image holder. onBind first lets the
 * base class bind the message, then, for a non-null message, uses message.user.displayName to
 * choose the bubble background, margins, tail visibility and rounded image corners. It also
 * colours the time and sets the read receipt. Margin changes go into the root view's own layout
 * params, which are written back once. The play button is hidden before the shared attachment
 * helper runs with the activity captured when the holder was created.
 */
package com.talsatec.chat.ui.custom

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talsatec.chat.R
import com.talsatec.chat.models.KMLChatMessage
import com.talsatec.chat.ui.fragments.LegacyChatConversationFragment
import com.talsatec.chat.utils.KMLChatViewUtils
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.rishabhharit.roundedimageview.RoundedImageView
import com.stfalcon.chatkit.messages.MessageHolders
import java.util.EnumSet

/**
 * View holder for outgoing image messages
 */
@ExcludeFromJacocoGeneratedReport
class KMLOutgoingImageMessageViewHolder(customView: View, payload: Any?) :
    MessageHolders.OutcomingImageMessageViewHolder<KMLChatMessage>(customView, payload) {

    /**
     * Conversation activity instance used for media attachment handling
     */
    private val activity = LegacyChatConversationFragment.activity
    /**
     * These views are looked up once per holder. Each ID must exist in the item layout, because a
     * null result assigned to these non-null properties fails construction.
     */
    private val rootView: LinearLayout = itemView.findViewById(R.id.root_layout)
    private val bubbleView: LinearLayout = itemView.findViewById(R.id.bubble)
    private val playButton: ImageView = itemView.findViewById(R.id.play_button)
    private val newMessageTail: View = itemView.findViewById(R.id.newMessageTail)
    private val readReceiptCount: TextView = itemView.findViewById(R.id.readReceiptCount)
    private val readReceiptTick: ImageView = itemView.findViewById(R.id.readReceiptTick)

    override fun onBind(message: KMLChatMessage?) {
        super.onBind(message)
        // The cast needs margin params from the root's parent. The helpers below change this
        // object in place, and it is written back after the branch.
        val layoutParams = rootView.layoutParams as ViewGroup.MarginLayoutParams

        if (message != null) {
            // Bubble
            if (message.user.displayName) {
                bubbleView.setBackgroundResource(R.drawable.chat_outgoing_media_background_first)
                KMLChatViewUtils.setNewAuthorImageLayoutParams(layoutParams)
                newMessageTail.visibility = View.VISIBLE
                KMLChatViewUtils.roundImageCorners(image, EnumSet.of(RoundedImageView.Companion.Corner.TOP_LEFT))
            } else {
                bubbleView.setBackgroundResource(R.drawable.chat_outgoing_media_background_second)
                KMLChatViewUtils.setSameAuthorImageLayoutParams(layoutParams)
                newMessageTail.visibility = View.INVISIBLE
                KMLChatViewUtils.roundImageCorners(image, RoundedImageView.Companion.Corner.TOP)
            }

            // Time
            time.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(time.context, R.color.chat_outgoing_datetime)))

            // Read receipt
            KMLChatViewUtils.setReadReceipt(
                LegacyChatConversationFragment.isDirectMessage,
                message.readReceiptList.filter { it.readMessage }.size,
                message.channelMemberCount,
                readReceiptCount,
                readReceiptTick, true
            )
        }

        // Reassigning the params makes the root view apply the changed margins. With a null
        // message they are set back unchanged.
        rootView.layoutParams = layoutParams

        // The button is reset to hidden on every bind before the attachment helper gets it, so a
        // previously bound message leaves no visible play button behind.
        playButton.visibility = View.GONE

        KMLChatViewUtils.handleImageMediaAttachment(message, activity, playButton, bubbleView, image)
    }
}
