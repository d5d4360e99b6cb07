/*
 * Chooses one of five display states for a document from its extension, each wrapping the same
 * details object.
 */
package com.talsatec.feature.documents

import com.talsatec.feature.documents.ui.model.DocumentDisplayState
import com.talsatec.feature.documents.ui.model.FileExtension
import com.talsatec.feature.documents.ui.model.UIDocumentDetails
import timber.log.Timber

/**
 * Given a [UIDocumentDetails] parameter this function will determine which DocumentDisplayState should be used
 *
 * @return a [DocumentDisplayState]
 *
 */
fun UIDocumentDetails.getDisplayStateByExtension(): DocumentDisplayState {
    // Any value returned here that none of the listed cases match reaches the else branch and is
    // logged.
    val fileTypeExtension = FileExtension.fileTypeFromExtension(fileExtension)
    return when (fileTypeExtension) {
        FileExtension.CSV,
        FileExtension.TXT,
        FileExtension.PDF,
        FileExtension.XLSX,
        FileExtension.DOCX,
        FileExtension.RTF,
        FileExtension.PPT,
            -> DocumentDisplayState.External(this)

        // Image types render inline, e.g. a PNG document yields Inline(this).
        FileExtension.PNG,
        FileExtension.GIF,
        FileExtension.JPG,
            -> DocumentDisplayState.Inline(this)

        FileExtension.QUICKTIME,
        FileExtension.MP4,
        FileExtension.MPEG,
        FileExtension.MP3,
            -> DocumentDisplayState.MediaPlayer(this)

        // These types are recognised yet get Unsupported, distinct from IllegalFileType for
        // unrecognised ones.
        FileExtension.HEIC,
        FileExtension.HEIF,
        FileExtension.WMA,
            -> DocumentDisplayState.Unsupported(this)

        // Unknown or unrecognised extension
        else -> {
            Timber.d("Unknown FileExtension.")
            DocumentDisplayState.IllegalFileType(this)
        }
    }
}
