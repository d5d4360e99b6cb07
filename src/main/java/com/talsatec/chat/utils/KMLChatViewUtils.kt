/*
 * Configures the views of a chat message row. It sets margins and padding that depend on whether
 * the author changed from the previous message, turns on link detection and shows the author name.
 * It wires attachment taps and long presses to LegacyChatConversationActivity, rounds image
 * corners and chooses how read receipts appear. The object keeps no state, so the caller decides
 * per row which new-author or same-author variant to apply and passes in the views to change.
 */
package com.talsatec.chat.utils

import android.content.res.ColorStateList
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.talsatec.chat.models.KMLChatMessage
import com.talsatec.chat.ui.activity.LegacyChatConversationActivity
import com.talsatec.chat.utils.KMLAttachmentUtils.mediaClickListener
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.rishabhharit.roundedimageview.RoundedImageView
import java.util.EnumSet

@ExcludeFromJacocoGeneratedReport
internal object KMLChatViewUtils {
    /**
     * These numbers go straight to setMargins and setPadding, which take pixels, so the on-screen
     * size varies with display density.
     */
    private const val PADDING = 10
    private const val START_PADDING = 15
    private const val NEW_AUTHOR_TOP_MARGIN = 45
    private const val SAME_AUTHOR_TOP_MARGIN = 5
    private const val TEXT_START_MARGIN = 150
    private const val TEXT_END_TOP_MARGIN = 35
    private const val ZERO = 0
    private const val IMAGE_CORNER_RADIUS = 50

    /**
     * A top margin of 45 when the author differs from the previous message, against 5 in the
     * same-author variant, draws consecutive messages from one user closer together.
     */
    internal fun setNewAuthorImageLayoutParams(layoutParams: ViewGroup.MarginLayoutParams) = with(layoutParams) {
        setMargins(ZERO, NEW_AUTHOR_TOP_MARGIN, ZERO, ZERO)
    }

    internal fun setSameAuthorImageLayoutParams(layoutParams: ViewGroup.MarginLayoutParams) = with(layoutParams) {
        setMargins(ZERO, SAME_AUTHOR_TOP_MARGIN, ZERO, ZERO)
    }

    /**
     * Text margins are left 150, top 45 (or 5 for the same author), right 35 and bottom 0.
     */
    internal fun setNewAuthorTextLayoutParams(layoutParams: ViewGroup.MarginLayoutParams) = with(layoutParams) {
        setMargins(TEXT_START_MARGIN, NEW_AUTHOR_TOP_MARGIN, TEXT_END_TOP_MARGIN, ZERO)
    }

    internal fun setSameAuthorTextLayoutParams(layoutParams: ViewGroup.MarginLayoutParams) = with(layoutParams) {
        setMargins(TEXT_START_MARGIN, SAME_AUTHOR_TOP_MARGIN, TEXT_END_TOP_MARGIN, ZERO)
    }

    internal fun setIncomingLayoutPadding(view: ViewGroup) = with(view) {
        setPadding(START_PADDING, PADDING, PADDING, PADDING)
    }

    internal fun setMessagePreviewTextPadding(textView: TextView) = with(textView) {
        setPadding(START_PADDING, ZERO, ZERO, ZERO)
    }

    /**
     * Linkify works on the text the view already holds, so call this after the text is set.
     * Otherwise the spans are lost.
     */
    internal fun configureLinks(textView: TextView, textColor: ColorStateList) = with(textView) {
        Linkify.addLinks(this, Linkify.ALL)
        linksClickable = true
        setLinkTextColor(textColor)
    }

    /**
     * Falls back to the user id when name is null or empty. When nameColour is null the view keeps
     * its existing colour. Setting VISIBLE undoes the GONE applied by hideUserName.
     */
    internal fun showUserName(textView: TextView, message: KMLChatMessage) = with(textView) {
        text = if (message.user.name.isNullOrEmpty()) {
            message.user.id
        } else {
            message.user.name
        }
        message.user.nameColour?.let {
            setTextColor(it)
        }
        visibility = View.VISIBLE
    }

    /**
     * Does nothing when the message, its attachment or the activity is null, so listeners set
     * earlier on these views remain. Video attachments show the play button, and a tap on it or on
     * the image calls checkDate(attachment, true). Image attachments open fullscreen on tap. Other
     * types get no tap listener.
     */
    internal fun handleImageMediaAttachment(
        message: KMLChatMessage?,
        activity: LegacyChatConversationActivity?,
        playButton: ImageView,
        bubbleView: LinearLayout,
        image: ImageView
    ) {
        val attachment = message?.kmlMediaAttachment
        if (attachment != null && activity != null) {
            if (attachment.fileType == KMLChatStringUtils.MediaTypes.TYPE_VIDEO) {
                playButton.visibility = View.VISIBLE
                playButton.setOnClickListener {
                    activity.checkDate(attachment, true)
                }
                image.setOnClickListener {
                    activity.checkDate(attachment, true)
                }
            } else if (attachment.fileType == KMLChatStringUtils.MediaTypes.TYPE_IMAGE) {
                image.setOnClickListener {
                    activity.viewFullscreenImage(attachment)
                }
            }
            // Each long-click handler returns true to consume the event, so a long press opens
            // message information without also firing a tap.
            bubbleView.setOnLongClickListener {
                activity.goToMessageInformation(message)
                true
            }
            image.setOnLongClickListener {
                activity.goToMessageInformation(message)
                true
            }
            playButton.setOnLongClickListener {
                activity.goToMessageInformation(message)
                true
            }
        }
    }

    //File type not related to Text, but treating it as Text elements
    internal fun handleTextMediaAttachment(
        message: KMLChatMessage?,
        activity: LegacyChatConversationActivity?,
        mediaActionButton: ImageButton,
        mediaActionRes: Int,
        messageTextView: TextView,
        messageContentLayout: LinearLayout,
    ) {
        val attachment = message?.kmlMediaAttachment
        // Only the attachment must be non-null here, and a null activity just skips the click
        // wiring. The button becomes visible for every type, but its icon changes only for file
        // attachments that have a fileIcon and for audio. Other types keep whatever image the
        // button already had.
        if (attachment != null) {
            mediaActionButton.visibility = View.VISIBLE
            messageTextView.text = attachment.displayText
            if (attachment.fileType == KMLChatStringUtils.MediaTypes.TYPE_FILE) {
                attachment.fileIcon?.let {
                    mediaActionButton.setImageResource(it)
                }
            } else if (attachment.fileType == KMLChatStringUtils.MediaTypes.TYPE_AUDIO) {
                mediaActionButton.setImageResource(mediaActionRes)
            }

            // When the activity or the mediaClickListener extension yields null, neither view gets
            // a click listener. Otherwise the layout and the text share one listener.
            activity?.mediaClickListener(attachment)?.run {
                messageContentLayout.setOnClickListener(this)
                messageTextView.setOnClickListener(this)
            }
        }
    }

    /**
     *  same user - Same side if previous message is the same user
     *  when chatting with the same user, we should hide the image icon and
     *  the name, so that they look like one user chatting
     */

    internal fun hideUserName(
        authorTextView: TextView,
        mainView: RelativeLayout,
        backgroundRes: Int,
        newMessageTail: View
    ) {
        // GONE removes the name from layout, while INVISIBLE hides the tail but keeps its space,
        // so the bubble's position stays the same.
        authorTextView.visibility = View.GONE
        mainView.setBackgroundResource(backgroundRes)
        newMessageTail.visibility = View.INVISIBLE
    }

    // 50 as default radius
    internal fun roundImageCorners(
        imageView: ImageView,
        corners: EnumSet<RoundedImageView.Companion.Corner>,
        cornerRadius: Int = IMAGE_CORNER_RADIUS
    ) {
        // The view must really be a RoundedImageView, or this cast throws ClassCastException.
        val imageViewSelectedMediaItem: RoundedImageView =
            imageView as RoundedImageView
        with(imageViewSelectedMediaItem) {
            setRoundCorners(corners)
            setCornerRadius(cornerRadius)
        }
    }

    /**
     * In a group, a tick appears once readCount reaches memberCount: 5 of 5 shows the tick, while
     * 3 of 5 shows "(3/5)". In a direct message the count is never shown, and the tick appears
     * only on outgoing messages read by everyone, such as 1 of 1. A memberCount of 0 always counts
     * as fully read.
     */
    internal fun setReadReceipt(
        isDirectMessage: Boolean,
        readCount: Int,
        memberCount: Int,
        readReceiptCount: TextView,
        readReceiptTick: ImageView,
        outgoingMessage: Boolean
    ) {
        if (!isDirectMessage) {
            if (readCount >= memberCount) {
                readReceiptCount.visibility = View.GONE
                readReceiptTick.visibility = View.VISIBLE
            } else {
                readReceiptCount.text = "("+readCount + "/" + memberCount+")"
                readReceiptCount.visibility = View.VISIBLE
                readReceiptTick.visibility = View.GONE
            }
        } else {
            readReceiptCount.visibility = View.GONE
            readReceiptTick.visibility = View.GONE
            if (outgoingMessage && readCount >= memberCount) {
                readReceiptTick.visibility = View.VISIBLE
            }
        }
    }
}
