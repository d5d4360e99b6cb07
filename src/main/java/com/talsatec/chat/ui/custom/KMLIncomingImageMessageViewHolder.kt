/*
 * Binds incoming image messages in the chat list, choosing between first-in-run and same-author
 * styling from user.displayName, which the adapter's updateItems pass sets beforehand. It edits
 * the root view's margin layout params in place and applies them back, sets read receipts, then
 * resets the play button and delegates attachment display to KMLChatViewUtils.
 */
package com.talsatec.chat.ui.custom

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.talsatec.chat.R
import com.talsatec.chat.models.KMLChatMessage
import com.talsatec.chat.ui.fragments.LegacyChatConversationFragment
import com.talsatec.chat.utils.KMLChatViewUtils
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.rishabhharit.roundedimageview.RoundedImageView
import com.stfalcon.chatkit.messages.MessageHolders

@ExcludeFromJacocoGeneratedReport
class KMLIncomingImageMessageViewHolder(customView: View, payload: Any?) :
    MessageHolders.IncomingImageMessageViewHolder<KMLChatMessage>(customView, payload) {

    /**
     * Read from the fragment's static field once, when the holder is created, so a recycled holder
     * keeps the value from its construction.
     */
    private var activity = LegacyChatConversationFragment.activity
    private var authorTextView: TextView = itemView.findViewById(R.id.authorNameTv)
    private var mainView: RelativeLayout = itemView.findViewById(R.id.mainLayout)
    private var rootView: LinearLayout = itemView.findViewById(R.id.root_layout)
    private var playButton: ImageView = itemView.findViewById(R.id.play_button)
    private var newMessageTail: View = itemView.findViewById(R.id.newMessageTail)
    private var readReceiptCount: TextView = itemView.findViewById(R.id.readReceiptCount)
    private var readReceiptTick: ImageView = itemView.findViewById(R.id.readReceiptTick)

    override fun onBind(message: KMLChatMessage?) {
        super.onBind(message)
        // Cast to margin params so the utils can adjust margins, and the edits only reach the view
        // when they are assigned back after the let block.
        val layoutParams = rootView.layoutParams as ViewGroup.MarginLayoutParams
        message?.let {
            if (it.user.displayName) {
                KMLChatViewUtils.showUserName(authorTextView, it)
                mainView.setBackgroundResource(R.drawable.chat_incoming_media_background_first)
                KMLChatViewUtils.setNewAuthorImageLayoutParams(layoutParams)
                newMessageTail.visibility = View.VISIBLE
                KMLChatViewUtils.roundImageCorners(image, RoundedImageView.Corner.ALL, 0)
            } else {
                KMLChatViewUtils.hideUserName(
                    authorTextView,
                    mainView,
                    R.drawable.chat_incoming_media_background_second,
                    newMessageTail
                )
                KMLChatViewUtils.setSameAuthorImageLayoutParams(layoutParams)
                KMLChatViewUtils.roundImageCorners(image, RoundedImageView.Corner.TOP)
            }
            // The read count is the number of receipts whose readMessage is true, so 3 read out of
            // 5 members gives 3 alongside a channelMemberCount of 5.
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

        // Reset on every bind because holders are reused, and any later visibility is left to
        // handleImageMediaAttachment, which is called even when message is null.
        playButton.visibility = View.GONE
        KMLChatViewUtils.handleImageMediaAttachment(
            message,
            activity,
            playButton,
            rootView,
            image
        )
    }

}
