/*
 * Shows one document: onCreate inflates the layout, puts a ViewFileFragment in the container on
 * first creation only, and fills a Compose top bar from the view model's state flow. The document
 * id comes from the launching intent's extra and reaches the view model through the injected
 * factory. The back action pops the fragment back stack before it finishes the activity. The info
 * action is passed to the view model.
 */
package com.talsatec.feature.documents.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.common.utils.setStatusBarColor
import com.talsatec.feature.documents.R
import com.talsatec.feature.documents.databinding.ActivityDocumentDetailsBinding
import com.talsatec.feature.documents.state.DocumentDetailsState
import com.talsatec.feature.documents.ui.compose.DocumentDetailsTopBar
import com.talsatec.feature.documents.ui.fragment.ViewFileFragment
import com.talsatec.feature.documents.ui.model.FileExtension
import com.talsatec.feature.documents.viewmodel.DocumentDetailsViewModel
import com.talsatec.feature.documents.viewmodel.DocumentDetailsViewModelFactory
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
internal class DocumentDetailsActivity : Hilt_DocumentDetailsActivity() {

    companion object {
        /**
         * Builds the extras a caller puts on the launching intent, which documentId later reads.
         * For example, launchBundle(42) gives a bundle with ARG_DOCUMENT_ID set to 42.
         */
        fun launchBundle(documentId: Long) = bundleOf(ARG_DOCUMENT_ID to documentId)
    }

    /**
     * Assigned in onCreate. setUpCompose reads it, so it must be set before that call.
     */
    private lateinit var viewBinding: ActivityDocumentDetailsBinding

    @Inject
    lateinit var viewModelFactory: DocumentDetailsViewModelFactory

    /**
     * viewModels is lazy, so the factory and documentId are first read when viewModel is first
     * used. Any use before viewModelFactory is injected throws on the lateinit read.
     */
    val viewModel: DocumentDetailsViewModel by viewModels {
        DocumentDetailsViewModel.provideFactory(viewModelFactory, documentId)
    }

    /**
     * With no extra on the intent, -1L is used and passed to the view model factory unchanged.
     */
    private val documentId: Long by lazy {
        intent.getLongExtra(ARG_DOCUMENT_ID, -1L)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before setContentView and before the compose bar is set up
        // below.
        viewBinding = ActivityDocumentDetailsBinding.inflate(layoutInflater)
        setStatusBarColor(com.talsatec.views.templateui.R.color.grey_200_50)
        setContentView(viewBinding.root)

        val onInfoClick = {
            viewModel.onInfoClick()
        }
        // The first ViewFileFragment is not added to the back stack, so at start the count is 0
        // and back closes the activity. Only fragments added to the back stack later get popped
        // first.
        val onBackClick = {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
        // After recreation the fragment manager restores the existing fragment and back stack.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.doc_details_fragment_container,
                    ViewFileFragment.newInstance()
                )
                .commit()
        }
        // This runs on every creation, including recreation, because the fragment manager does not
        // restore the compose content.
        setUpCompose(onBackClick, onInfoClick)
    }

    private fun setUpCompose(onBackClick: () -> Unit, onInfoClick: () -> Unit) {
        with(viewBinding.docDetailsComposeTopBar) {
            setContent {
                KitmanTheme {
                    // Collects only while the lifecycle is at least STARTED. Each new state
                    // recomposes this block.
                    val state = viewModel.documentDetailsStateFlow.collectAsStateWithLifecycle().value
                    when (state) {
                        is DocumentDetailsState.Complete -> {
                            // Picks the top bar variant from the file type of the loaded document.
                            // The enum values listed first get the bar without an info button.
                            when (FileExtension.fileTypeFromExtension(state.data.fileExtension)) {
                                // audio and video files get no info action
                                FileExtension.MPEG,
                                FileExtension.QUICKTIME,
                                FileExtension.MP3,
                                FileExtension.MP4 -> {
                                    DocumentDetailsTopBar(
                                        fileName = state.data.fileName,
                                        onBackBtnClick = onBackClick
                                    )
                                }

                                else -> {
                                    DocumentDetailsTopBar(
                                        fileName = state.data.fileName,
                                        onBackBtnClick = onBackClick,
                                        onInfoBtnClick = onInfoClick
                                    )
                                }
                            }
                        }

                        else -> {

                        }
                    }

                }
            }
        }
    }

}
