/*
 * Shows details for one chat message preview. The screen is a Compose list of info items from the
 * view model, headed by an embedded view-binding layout that redraws the message bubble itself.
 * newInstance puts the preview in the arguments; it is read lazily and given to the view model
 * factory. Each time the AndroidViewBinding update block runs, it first pushes any loaded media
 * URL into the image, then configureLayout picks one bubble variant: outgoing or incoming, and
 * media, file or text. For media, configureLayout creates the KMLMediaUtils instance that
 * setImageMedia depends on and asks the view model to load the URL. That URL comes back through
 * mediaUrlLD and runs the update block again.
 */
package com.talsatec.chat.ui.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talsatec.chat.R
import com.talsatec.chat.databinding.FragmentMessageInformationBinding
import com.talsatec.chat.models.KMLChatMessagePreview
import com.talsatec.chat.models.KMLMediaAttachment
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.chat.ui.compose.MessageInfoListComposable
import com.talsatec.chat.utils.KMLChatViewUtils
import com.talsatec.chat.utils.KMLMediaUtils
import com.talsatec.chat.viewmodel.LegacyKMLMessageInformationViewModel
import com.talsatec.chat.viewmodel.LegacyKMLMessageInformationViewModelFactory
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.stfalcon.chatkit.utils.DateFormatter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Key under which newInstance stores the preview and messagePreview reads it; both use the same
 * text.
 */
private const val ARG_MESSAGE_PREVIEW = "arg_message_preview"

/**
 * This class is excluded from JacocoTest.
 */
@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
class LegacyKMLMessageInformationFragment : Hilt_LegacyKMLMessageInformationFragment() {

    @Inject
    lateinit var legacyKmlMessageInformationViewModelFactory: LegacyKMLMessageInformationViewModelFactory

    /**
     * Stays null until configureLayout picks a media layout, and showImageMedia does nothing while
     * it is null. A new instance is created on every media configureLayout call.
     */
    private var mediaUtils: KMLMediaUtils? = null

    /**
     * Needs arguments from newInstance: with none, the cast of null to a non-null type throws on
     * first access.
     */
    private val messagePreview: KMLChatMessagePreview by lazy {
        arguments?.getSerializable("arg_message_preview") as KMLChatMessagePreview
    }

    /**
     * Built through the assisted factory with the preview. First access is inside setContent,
     * after Hilt injection.
     */
    internal val viewModel: LegacyKMLMessageInformationViewModel by viewModels {
        LegacyKMLMessageInformationViewModel.provideFactory(
            assistedFactory = legacyKmlMessageInformationViewModelFactory,
            messagePreview = messagePreview
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(context = requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, not merely
        // when the ComposeView is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            KitmanTheme {
                // Null until the view model publishes a URL. Because the update block reads it, a
                // new value makes that block run again.
                val mediaUrl by viewModel.mediaUrlLD().observeAsState()
                // Collected only while the view lifecycle is at least STARTED, the default for
                // collectAsStateWithLifecycle.
                val messageInfoItems by viewModel.messageInfoItems.collectAsStateWithLifecycle()

                Box(
                    modifier = Modifier.background(colorResource(id = com.talsatec.views.templateui.R.color.white))
                ) {

                    MessageInfoListComposable(
                        messageInfoItems = messageInfoItems,
                    ) {
                        // The binding is inflated once by the factory, and update runs after that
                        // and again on state changes. On the first pass mediaUtils is still null,
                        // so the image is set only on a later pass, after configureLayout has
                        // created it.
                        AndroidViewBinding(
                            factory = FragmentMessageInformationBinding::inflate,
                            modifier = Modifier
                                .background(colorResource(id = com.talsatec.views.templateui.R.color.grey))
                                .padding(
                                    bottom = dimensionResource(R.dimen.message_info_list_top_padding)
                                ),
                            update = {
                                mediaUrl?.let { setImageMedia(it) }
                                configureLayout()
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Example: an attachment whose displayText is "report.pdf" takes the file layout, and one with
     * null or empty displayText takes the media layout. With no attachment, a non-empty body takes
     * the text layout. With no attachment and an empty body, no bubble is made visible.
     */
    internal fun FragmentMessageInformationBinding.configureLayout() {
        if (messagePreview.attachment != null) {
            // if the attachment has some display text, then we treat the message
            // as a file
            if (messagePreview.attachment!!.displayText.isNullOrEmpty()) {
                // requireContext throws if the fragment is not attached, so this only runs while
                // the view is live.
                mediaUtils = KMLMediaUtils(requireContext())
                if (messagePreview.isOutgoingMessage)
                    configureOutgoingMediaLayout()
                else
                    configureIncomingMediaLayout()

            } else {
                if (messagePreview.isOutgoingMessage)
                    configureOutgoingFileLayout()
                else
                    configureIncomingFileLayout()
            }
        } else if (!messagePreview.messageBody.isNullOrEmpty()) {
            if (messagePreview.isOutgoingMessage)
                configureOutgoingTextLayout()
            else
                configureIncomingTextLayout()
        }
    }

    private fun FragmentMessageInformationBinding.configureOutgoingTextLayout() {
        val outgoingTextLayout = outgoingTextLayout.root
        outgoingTextLayout.configureStandardView()
        outgoingTextLayout.findViewById<TextView>(com.stfalcon.chatkit.R.id.messageText).apply {
            text = messagePreview.messageBody
            // Outgoing text is forced to white; the incoming variant keeps the color defined in
            // its layout.
            setTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.athlete_white)
                )
            )
            KMLChatViewUtils.setMessagePreviewTextPadding(this)
        }
    }

    private fun FragmentMessageInformationBinding.configureIncomingTextLayout() {
        val incomingTextLayout = incomingTextLayout.root
        incomingTextLayout.configureStandardView()
        incomingTextLayout.findViewById<TextView>(com.stfalcon.chatkit.R.id.messageText).apply {
            text = messagePreview.messageBody
            KMLChatViewUtils.setMessagePreviewTextPadding(this)
        }
    }

    private fun FragmentMessageInformationBinding.configureOutgoingFileLayout() {
        val outgoingTextLayout = outgoingTextLayout.root
        outgoingTextLayout.configureStandardView()
        // configureLayout only calls this when attachment is non-null; the let just unwraps it.
        messagePreview.attachment?.let {
            outgoingTextLayout.findViewById<TextView>(com.stfalcon.chatkit.R.id.messageText).apply {
                text = it.displayText
                setTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.athlete_white)
                    )
                )
            }
            // The file icon is added after the text, and only if the attachment supplies one.
            outgoingTextLayout.setFileIcon(it)
        }
    }

    private fun FragmentMessageInformationBinding.configureIncomingFileLayout() {
        val incomingTextLayout = incomingTextLayout.root
        incomingTextLayout.configureStandardView()
        messagePreview.attachment?.let {
            incomingTextLayout.findViewById<TextView>(com.stfalcon.chatkit.R.id.messageText).apply {
                text = it.displayText
            }
            incomingTextLayout.setFileIcon(it)
        }
    }

    private fun FragmentMessageInformationBinding.configureOutgoingMediaLayout() {
        val outgoingMediaLayout = outgoingMediaLayout.root
        outgoingMediaLayout.configureStandardView()
        outgoingMediaLayout.configureImageView()
    }

    private fun FragmentMessageInformationBinding.configureIncomingMediaLayout() {
        val incomingMediaLayout = incomingMediaLayout.root
        incomingMediaLayout.configureStandardView()
        incomingMediaLayout.configureImageView()
    }

    /**
     * Requests a media load every time the layout is configured; the URL returns through
     * mediaUrlLD to setImageMedia. The play button is shown only when fileType is exactly "video",
     * and its visibility is otherwise left as the layout defines it.
     */
    private fun View.configureImageView() {
        viewModel.loadMedia()
        if (messagePreview.attachment!!.fileType == "video")
            findViewById<ImageView>(R.id.play_button).visibility = View.VISIBLE
    }

    /**
     * Shared by all six variants: shows the bubble, hides the read-receipt count and fills the
     * time from createdAt using the TIME template.
     */
    private fun View.configureStandardView() {
        visibility = View.VISIBLE
        findViewById<TextView>(R.id.readReceiptCount).visibility = View.GONE
        findViewById<TextView>(com.stfalcon.chatkit.R.id.messageTime).text =
            DateFormatter.format(messagePreview.createdAt, DateFormatter.Template.TIME)
    }

    /**
     * The action button is shown and given the icon only when fileIcon is a non-null resource id;
     * otherwise it is left untouched.
     */
    private fun View.setFileIcon(attachment: KMLMediaAttachment) {
        attachment.fileIcon?.let {
            findViewById<ImageButton>(R.id.mediaAction).apply {
                visibility = View.VISIBLE
                setImageResource(it)
            }
        }
    }

    private fun View.showImageMedia(contentURL: String) {
        mediaUtils?.loadImage(contentURL, this.findViewById(com.stfalcon.chatkit.R.id.image))
    }

    /**
     * Uses the same outgoing test as configureLayout, so the image lands in the media bubble that
     * was made visible.
     */
    internal fun FragmentMessageInformationBinding.setImageMedia(mediaUrl: String) {
        if (messagePreview.isOutgoingMessage)
            outgoingMediaLayout.root.showImageMedia(mediaUrl)
        else
            incomingMediaLayout.root.showImageMedia(mediaUrl)
    }

    companion object {
        /**
         * Stores the preview as a Serializable under the key that messagePreview reads.
         */
        fun newInstance(messagePreview: KMLChatMessagePreview) =
            LegacyKMLMessageInformationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("arg_message_preview", messagePreview)
                }
            }
    }
}
