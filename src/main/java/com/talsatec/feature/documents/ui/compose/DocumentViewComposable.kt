/*
 * Renders a document screen: a full-size column with a thin divider above the document image,
 * placed under a modal bottom sheet that shows the document's details. The caller owns the sheet
 * state, so the sheet is shown or hidden from outside through that state. When an image loader is
 * given, the content URI is loaded asynchronously into the column; otherwise an error view takes
 * the image's place.
 */
package com.talsatec.feature.documents.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.talsatec.feature.documents.R
import com.talsatec.feature.documents.ui.model.UIDocumentDetails
import com.talsatec.views.common.R as CommonR
import com.talsatec.views.templateui.R as TemplateUiR
import com.talsatec.views.tso.R as TsoR

/**
 * The loader defaults to null, so callers that omit it always get the error view instead of the
 * document image.
 */
@Composable
fun DocumentViewComposable(
    bottomSheetState: ModalBottomSheetState,
    uiDocumentDetails: UIDocumentDetails,
    loader: ImageLoader? = null
) {
    ModalBottomSheetLayout(
        sheetContent = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(dimensionResource(id = R.dimen.document_details_screen_padding)),
                contentAlignment = Alignment.TopCenter
            ) {
                // The details sheet reads the same UIDocumentDetails as the image below, so both
                // always describe one document.
                DocumentDetailsComponentComposable(uiDocumentDetails)
            }
        },
        sheetState = bottomSheetState,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The divider's thickness and colour come from resources in other modules, so changing
            // them there changes this header line.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(TsoR.dimen.header_divider_thickness))
                    .background(colorResource(TemplateUiR.color.neutral_300)),
            )

            // Without an image loader the document cannot be rendered
            if (loader != null) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    // The request is built with the current context and loaded through the given
                    // loader rather than a default one; crossfade fades the image in once loading
                    // finishes.
                    val painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current)
                            .data(data = uiDocumentDetails.contentUri)
                            .crossfade(true)
                            .build(),
                        imageLoader = loader
                    )

                    // FillBounds scales width and height independently, so a page whose aspect
                    // ratio differs from the screen is stretched, not cropped; the null
                    // description leaves the image unannounced to accessibility services.
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    )
                }
            } else {
                DocumentDetailsErrorViewComposable(
                    title = stringResource(CommonR.string.unsupported_file_type),
                    description = stringResource(id = CommonR.string.visit_document_website)
                )
            }
        }
    }
}
