/*
 * Attachment picker: four activity-result launchers are registered up front. The two camera
 * launchers share one saved captureFile state and the onCaptured callback, and the two pickers
 * share onPicked. Camera results land directly in captureFile, whose path is reported, while
 * picked content is first copied into an app file by copyToAppFile.
 */
package com.talsatec.views.templateui.compose

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AttachFile
import androidx.compose.material.icons.outlined.PhotoCamera
import androidx.compose.material.icons.outlined.PhotoLibrary
import androidx.compose.material.icons.outlined.Videocam
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.talsatec.views.common.utility.MediaUtil
import com.talsatec.views.templateui.saver.FileSaver
import com.talsatec.views.templateui.utils.FileUtil
import java.io.File
import com.talsatec.views.common.R as CommonR

/**
 * File name prefix and suffix for a captured video, passed to MediaUtil.createFile together with
 * the movies directory.
 */
private const val MEDIA_VIDEO_PREFIX = "VIDEO"
private const val MEDIA_VIDEO_SUFFIX = ".mp4"
/**
 * MIME pattern matching every type, so the content picker offers any file.
 */
private const val ANY_FILE_TYPE = "*/*"

/**
 * The attachment sources: take a photo, take a video (when isShowTakeVideo), pick from the photo
 * library or choose a file. Each result is written to a file of the app and its path is passed to
 * onAttachmentCreated, after which the options are dismissed; a cancelled capture deletes its
 * empty file.
 */
@Composable
fun AttachmentListOptionsComposable(
    modifier: Modifier = Modifier,
    isShowTakeVideo: Boolean = true,
    onAttachmentCreated: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // Saved across recreation, because the camera activity can outlive this composition.
    val captureFile = rememberSaveable(stateSaver = FileSaver) { mutableStateOf(File("")) }

    // Photo and video share this callback; it reads captureFile when the result arrives, so the
    // state must already hold the file the camera wrote to.
    val onCaptured: (Boolean) -> Unit = { success ->
        if (success) {
            onAttachmentCreated(captureFile.value.path)
            onDismiss()
        } else {
            captureFile.value.delete()
        }
    }
    val takePicture = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture(), onCaptured)
    val takeVideo = rememberLauncherForActivityResult(ActivityResultContracts.CaptureVideo(), onCaptured)
    // A null URI, from a cancelled pick, or a failed copy reports nothing and leaves the options
    // open.
    val onPicked: (Uri?) -> Unit = { uri ->
        uri?.let { copyToAppFile(context, it) }?.let { file ->
            onAttachmentCreated(file.path)
            onDismiss()
        }
    }
    // PickVisualMedia serves the photo library and GetContent the any-file option; both feed
    // onPicked.
    val pickMedia = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia(), onPicked)
    val pickFile = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), onPicked)

    Column(modifier = modifier) {
        AttachmentOptionComposable(
            text = stringResource(CommonR.string.label_take_photo),
            imageVector = Icons.Outlined.PhotoCamera,
        ) {
            // The new file is stored before launching, because the camera writes to this file's
            // URI and onCaptured later reads the same state.
            captureFile.value = MediaUtil.createFile(context)
            takePicture.launch(FileUtil.getUriFromFile(context, captureFile.value))
        }
        if (isShowTakeVideo) {
            AttachmentOptionComposable(
                text = stringResource(CommonR.string.label_take_video),
                imageVector = Icons.Outlined.Videocam,
            ) {
                captureFile.value = MediaUtil.createFile(
                    context,
                    prefix = MEDIA_VIDEO_PREFIX,
                    suffix = MEDIA_VIDEO_SUFFIX,
                    directory = Environment.DIRECTORY_MOVIES
                )
                takeVideo.launch(FileUtil.getUriFromFile(context, captureFile.value))
            }
        }
        AttachmentOptionComposable(
            text = stringResource(CommonR.string.label_photo_library),
            imageVector = Icons.Outlined.PhotoLibrary,
        ) {
            // The system picker is asked for images and videos alike.
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
        }
        AttachmentOptionComposable(
            text = stringResource(CommonR.string.label_choose_file),
            imageVector = Icons.Outlined.AttachFile,
        ) {
            pickFile.launch(ANY_FILE_TYPE)
        }
    }
}

/**
 * Copies the picked content into a new file named after it, or returns null when it can't be read.
 */
private fun copyToAppFile(context: Context, uri: Uri): File? = runCatching {
    // Asks the provider for the display name in the first row; with no cursor or no row, the name
    // passed on is empty.
    val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
        .orEmpty()
    val file = MediaUtil.createFile(context, name)
    // A null stream ends the function with null; inside runCatching, exceptions from the query,
    // the file creation or the copy also become null.
    context.contentResolver.openInputStream(uri)?.use { input ->
        file.outputStream().use { output -> input.copyTo(output) }
    } ?: return null
    file
}.getOrNull()
