/*
 * Shows the image of one media attachment full screen, over whatever lies beneath it. newInstance
 * places the attachment in the fragment arguments. It is read lazily and passed, with the injected
 * factory, to build the view model. onViewCreated starts observing the view model's media URL
 * before asking it to load. Each URL it delivers is then loaded into the binding's image view. The
 * binding is assigned in onCreateView, and the observer relies on it being set before any URL
 * arrives.
 */
package com.talsatec.chat.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.talsatec.chat.databinding.FragmentChatFullscreenImageBinding
import com.talsatec.chat.models.KMLMediaAttachment
import com.talsatec.chat.viewmodel.ChatImageViewModel
import com.talsatec.chat.viewmodel.ChatImageViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bundle key under which newInstance stores the attachment and the lazy property reads it back.
 */
private const val ARG_KML_MEDIA_ATTACHMENT = "arg_kml_media_attachment"

/**
 * Present the image in a fullscreen
 */
@AndroidEntryPoint
@Deprecated("Replace with ImageFullScreenFragment")
internal class ChatImageFragment : Hilt_ChatImageFragment() {

    @Inject
    lateinit var chatImageViewModelFactory: ChatImageViewModelFactory
    private lateinit var viewBinding: FragmentChatFullscreenImageBinding

    /**
     * Needs arguments set through newInstance: without them the cast of null to a non-null type
     * throws on first access.
     */
    private val kmlMediaAttachment: KMLMediaAttachment by lazy {
        arguments?.getSerializable(ARG_KML_MEDIA_ATTACHMENT) as KMLMediaAttachment
    }

    /**
     * Built lazily and scoped to this fragment. First access comes in onViewCreated, after Hilt
     * has injected the factory.
     */
    private val viewModel: ChatImageViewModel by viewModels {
        ChatImageViewModel.provideFactory(chatImageViewModelFactory, kmlMediaAttachment)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = FragmentChatFullscreenImageBinding.inflate(layoutInflater)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is a modal. Touches on the background should not go through to the RV/Channel below.
        view.setOnTouchListener { _, _ -> true }
        // Registering the observer before loadMedia means the URL produced by that load is
        // delivered to it.
        observeLiveData()
        viewModel.loadMedia()
    }

    private fun observeLiveData() {
        viewModel.mediaUrlLD().observe(viewLifecycleOwner, { mediaUrl ->
            viewModel.loadImage(mediaUrl!!, viewBinding.imageView)
        })
    }

    companion object {

        /**
         * Create new intance of [ChatImageFragment].
         */
        @JvmStatic
        fun newInstance(kmlMediaAttachment: KMLMediaAttachment) = ChatImageFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_KML_MEDIA_ATTACHMENT, kmlMediaAttachment)
            }
        }
    }
}
