/*
 * Shows one document's details as Compose UI inside a fragment, driven by the activity-scoped
 * DocumentDetailsViewModel. Its state flow is collected with lifecycle awareness and picks a
 * progress spinner, an error view with a reload action, or a content view chosen by the file
 * extension. Images and other non-media files get a modal bottom sheet that opens each time the
 * view model's showInfoEvent emits, while audio and video go to a player. Reloads are passed back
 * to the view model, which pushes the next state through the same flow.
 */
package com.talsatec.feature.documents.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.talsatec.feature.documents.state.DocumentDetailsState
import com.talsatec.feature.documents.ui.compose.DocumentDetailsErrorViewComposable
import com.talsatec.feature.documents.ui.compose.DocumentViewComposable
import com.talsatec.feature.documents.ui.compose.VideoPlayerViewComposable
import com.talsatec.feature.documents.ui.model.FileExtension
import com.talsatec.feature.documents.viewmodel.DocumentDetailsViewModel
import com.talsatec.views.common.R
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.compose.CircularProgressComposable
import kotlinx.coroutines.launch

class ViewFileFragment : Fragment() {

    /**
     * Scoped to the host activity, so this fragment shares the view model instance and its loaded
     * state with anything else in that activity that uses it.
     */
    internal val viewModel: DocumentDetailsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return ComposeView(requireContext()).apply {
            setContent {
                KitmanTheme {
                    val state by viewModel.documentDetailsStateFlow.collectAsStateWithLifecycle()

                    val context = LocalContext.current
                    val imageLoaderBuilder = ImageLoader.Builder(context)
                    val componentRegistryBuilder = ComponentRegistry.Builder()
                    // From API 28 the platform ImageDecoder-based decoder handles animated images;
                    // older devices fall back to Coil's GifDecoder so GIFs still animate.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        componentRegistryBuilder.add(ImageDecoderDecoder.Factory())
                    } else {
                        componentRegistryBuilder.add(GifDecoder.Factory())
                    }
                    val imageLoader = imageLoaderBuilder.components(componentRegistryBuilder.build()).build()

                    // One reload callback shared by the image error view, the state error view and
                    // the video player.
                    val onReload = {
                        viewModel.onReload()
                    }

                    // Binding the state to a local lets the Complete branch smart-cast and read
                    // its data.
                    when(val renderState = state) {
                        is DocumentDetailsState.Complete -> {
                            val coroutineScope = rememberCoroutineScope()
                            // The sheet starts hidden and is only opened by the showInfoEvent
                            // collectors below.
                            val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
                            when (FileExtension.fileTypeFromExtension(renderState.data.fileExtension)) {
                                FileExtension.JPG,
                                FileExtension.GIF,
                                FileExtension.PNG -> {
                                    // Without a content URI the image cannot be shown, so an error
                                    // view with reload is rendered in its place.
                                    if (renderState.data.contentUri != null) {
                                        DocumentViewComposable(sheetState, renderState.data, imageLoader)
                                        // Open the info bottom sheet each time the view model emits an info event
                                        LaunchedEffect(Unit) {
                                            // Keyed on Unit, the collector starts once when this
                                            // branch enters composition and is cancelled when it
                                            // leaves. Each show() runs in its own launched
                                            // coroutine, so the sheet animation never holds up
                                            // collection of the next event.
                                            viewModel.showInfoEvent.collect {
                                                coroutineScope.launch { sheetState.show() }
                                            }
                                        }
                                    } else {
                                        DocumentDetailsErrorViewComposable(
                                            title = stringResource(R.string.failed_to_load),
                                            description = stringResource(R.string.loading_error_please_refresh_page),
                                            onReload
                                        )
                                    }
                                }
                                // All four media types, audio included, go to the same player
                                // composable.
                                FileExtension.MP3,
                                FileExtension.MP4,
                                FileExtension.QUICKTIME,
                                FileExtension.MPEG -> {
                                    VideoPlayerViewComposable(renderState.data, onReload)
                                }
                                else -> {
                                    // Any other extension uses the document view without the image
                                    // loader but keeps the same info-sheet behaviour as images.
                                    DocumentViewComposable(sheetState, renderState.data)
                                    LaunchedEffect(Unit) {
                                        viewModel.showInfoEvent.collect {
                                            coroutineScope.launch { sheetState.show() }
                                        }
                                    }
                                }
                            }
                        }
                        DocumentDetailsState.Error -> {
                            DocumentDetailsErrorViewComposable(
                                title = stringResource(R.string.failed_to_load),
                                description = stringResource(R.string.loading_error_please_refresh_page),
                                onReload
                            )
                        }
                        DocumentDetailsState.Loading -> {
                            CircularProgressComposable()
                        }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Computed once from the class's simple name.
         */
        val TAG: String = ViewFileFragment::class.java.simpleName

        /**
         * Takes no arguments because the fragment reads everything it shows from the shared view
         * model.
         */
        fun newInstance() = ViewFileFragment()
    }
}
