/*
 * Renders a titled image field that takes a photo with the device camera and hands the saved
 * file's path back to the caller. Tapping the attachment image creates a new file, turns it into a
 * URI and launches the take-picture contract. The result callback then either reports that file's
 * path through onImageUpdated or deletes the file. The clear button deletes the current file and
 * reports an empty path. What is displayed comes only from filePath, so the caller must pass back
 * the new path for the image to change.
 */
package com.talsatec.views.templateui.compose

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.common.utility.MediaUtil
import com.talsatec.views.templateui.DevicePreviews
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.saver.FileSaver
import com.talsatec.views.templateui.state.produceAttachmentImageState
import com.talsatec.views.templateui.utils.FileUtil
import java.io.File

@Composable
fun ImageComposable(
    title: String,
    filePath: String,
    isDisabled: Boolean = false,
    isRequired: Boolean = false,
    showLabel: Boolean = true,
    isReadOnly: Boolean = false,
    onImageUpdated: (String) -> Unit,
    onDeleteClicked: () -> Unit
) {
    val context: Context = LocalContext.current
    // Keyed on filePath, so when the caller passes a new path this state is rebuilt and the clear
    // button deletes the file now shown rather than an earlier one.
    val takePictureFile = remember(filePath) { mutableStateOf(File(filePath)) }
    // Saved through FileSaver so the pending capture target survives activity recreation while the
    // camera is open, and the result callback still reports or deletes the right file. It starts
    // as the current file and is replaced on each tap.
    val tempTakePictureFile = rememberSaveable(stateSaver = FileSaver) { mutableStateOf(takePictureFile.value) }
    val attachmentImageState = produceAttachmentImageState(filePath = filePath)

    // On cancel or failure the target file created for this capture is deleted instead of being
    // reported.
    val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.TakePicture()) { success ->
        if (success) {
            onImageUpdated(tempTakePictureFile.value.path)
        } else {
            tempTakePictureFile.value.delete()
        }
    }

    Column(
        modifier = Modifier.testTag(stringResource(id = R.string.test_tag_image)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When showLabel is false, an empty text is passed rather than leaving the label out.
        ComponentLabel(
            text = if (showLabel) title else "",
            isDisabled = isDisabled,
            isReadOnly = isReadOnly,
            onDeleteClicked = onDeleteClicked
        )

        AttachmentImageComposable(
            state = attachmentImageState.value,
            onClick = {
                tempTakePictureFile.value = MediaUtil.createFile(context)
                val temUri = FileUtil.getUriFromFile(context = context, file = tempTakePictureFile.value)
                launcher.launch(temUri)
            }
        )
        PrimaryButtonComponent(
            text = stringResource(id = com.talsatec.views.common.R.string.label_clear),
            buttonContentType = ButtonContentType.TEXT_ONLY,
            onClick = {
                takePictureFile.value.delete()
                onImageUpdated("")
            },
            enabled = filePath.isNotBlank(),
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.image_clear_button_top_padding))
        )
        // Shown whenever isRequired is true, whether or not an image is set.
        if (isRequired) {
            FieldRequiredWarning()
        }
    }
}

@DevicePreviews
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewImageComposable() {
    // The preview uses an empty path, so the clear button appears disabled.
    KitmanTheme {
        ImageComposable(
            title = "Sample Image",
            filePath = "",
            isDisabled = false,
            onImageUpdated = {},
            onDeleteClicked = {}
        )
    }
}
