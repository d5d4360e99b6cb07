/*
 * Renders a signature field: a title, then either an add button or a preview of the stored
 * signature with an edit button, plus a dialog for drawing a new one. The stored signature lives
 * in CanvasData as an android.graphics.Path, a canvas width and height, and a bitmap string. The
 * preview draws the decoded bitmap when the string is non-empty and otherwise the path.
 * SignatureDialog draws touch input into a path state owned by the caller; its Save callback
 * writes the path, the preview size and a bitmap string from SignatureHelper back into canvasData,
 * then reports the change. drawSignature gives the preview and the dialog the same stroke style.
 */
package com.talsatec.views.templateui.compose

import android.graphics.Bitmap
import android.view.MotionEvent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.talsatec.views.common.extension.toBitmap
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.SignatureHelper
import com.talsatec.views.templateui.model.CanvasData

/**
 * On save, canvasData is mutated in place and then passed to onCanvasDataChanged, so the caller
 * gets back the same instance it passed in.
 */
@Composable
fun SignatureBoxComposable(
    title: String,
    canvasData: CanvasData,
    isRequired: Boolean = false,
    labelVisible: Boolean = true,
    editEnabled: Boolean = true,
    onCanvasDataChanged: (canvasData: CanvasData) -> Unit
) {

    // Holds the dialog's last touch point. It lives here rather than in the dialog, so it keeps
    // its value after the dialog leaves composition.
    val touchState = remember { mutableStateOf<Pair<Float, Float>?>(null) }
    // What the preview draws when there is no bitmap; on save it is replaced by the path returned
    // from the dialog.
    val basePath = remember { mutableStateOf(Path()) }
    // Working path the dialog draws into; the dialog's Clear button replaces it with a new empty
    // Path.
    val path = remember { mutableStateOf(Path()) }
    val showDialog = remember { mutableStateOf(false) }
    // At this point path.value is the freshly remembered empty Path, so the starting value depends
    // on bitmapString alone. Once set to false, it never returns to true in this composable.
    val isAddSignature = remember { mutableStateOf(canvasData.bitmapString == "" && path.value.isEmpty) }
    // Both paths are rebuilt from canvasData on every recomposition. This overwrites whatever the
    // remembered state held, so canvasData stays the only source of truth between saves. The
    // dialog draws on a copy, so strokes reach canvasData only when saved.
    basePath.value = canvasData.canvasMetaData.path.asComposePath()
    // A copy made with the android.graphics.Path copy constructor. Cancel sets showDialog to
    // false, which the parent reads, so the parent recomposes and this line discards any unsaved
    // strokes.
    path.value = android.graphics.Path(canvasData.canvasMetaData.path).asComposePath()
    // Decoded again on every recomposition; null when bitmapString is empty. That null makes the
    // preview fall back to the path.
    val bitmap =
        canvasData.bitmapString.takeIf { it.isNotEmpty() }
            ?.let { it.toBitmap() }
    // Plain locals, reset to 0 on each recomposition and filled only when the preview Canvas
    // draws. The save callback stores them as the canvas size, so they stay 0 if that Canvas has
    // not drawn.
    var canvasW = 0
    var canvasH = 0

    // A transparent border keeps the preview's layout the same whether or not the field is
    // required.
    val requiredColor = if (isRequired) colorResource(R.color.red_100) else Color.Transparent
    val backgroundColor = colorResource(R.color.neutral_200)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth().wrapContentHeight()
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.weight(2f)
            ) {
                ComponentLabel(
                    title = title,
                    labelVisible = labelVisible,
                    fontSize = dimensionResource(R.dimen.signature_box_title_font_size).value.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.testTag(stringResource(R.string.test_tag_signature_content)),
    ) {
        // The preview and Edit button show once a signature exists or once Add has been pressed.
        if (isAddSignature.value.not()) {
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.signature_box_canvas_height))
                    .background(color = backgroundColor)
                    .border(
                        BorderStroke(
                            dimensionResource(R.dimen.signature_box_canvas_border_width),
                            requiredColor
                        )
                    )
                    .clipToBounds()
                    .testTag(stringResource(R.string.signature_box_test_tag))
            ) {
                canvasW = size.width.toInt()
                canvasH = size.height.toInt()
                // A stored bitmap takes precedence over the path. Modulate multiplies each pixel
                // by the background color, so white pixels take on the background color and black
                // strokes stay black.
                bitmap?.let {
                    drawImage(
                        image = bitmap.asImageBitmap(),
                        colorFilter = ColorFilter.tint(backgroundColor, BlendMode.Modulate)
                    )
                } ?: drawSignature(
                    basePath.value
                )
            }
            SecondaryButtonComposable(
                modifier = null,
                text = stringResource(com.talsatec.views.common.R.string.edit),
                ButtonContentType.TEXT_ONLY,
                onClick = {
                    showDialog.value = true
                },
                enabled = editEnabled,
                false
            )
        } else {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Clearing isAddSignature here means the preview and Edit button replace this
                // button even if the dialog is later cancelled.
                PrimaryButtonComponent(
                    stringResource(com.talsatec.views.common.R.string.add_signature),
                    ButtonContentType.TEXT_ONLY,
                    onClick = {
                        showDialog.value = true
                        isAddSignature.value = false
                    },
                    modifier = Modifier
                        .testTag(stringResource(R.string.add_signature_test_tag)),
                )
            }
        }

        if (showDialog.value) {
            // The lambda's path and bitmap parameters shadow the outer names; they are the
            // dialog's working path and the kept existing bitmap, or null if it was cleared.
            SignatureDialog(
                touchState,
                path,
                bitmap,
                title,
                showDialog
            ) { path, bitmap ->
                basePath.value = path
                // Only an AndroidPath exposes the platform path that CanvasData stores; any other
                // Path implementation fails the save with an exception.
                canvasData.canvasMetaData.path =
                    (basePath.value as? AndroidPath)?.internalPath
                        ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
                canvasData.canvasMetaData.width = canvasW
                canvasData.canvasMetaData.height = canvasH
                // SignatureHelper receives canvasData after its path and size have been updated,
                // together with the optional existing bitmap.
                canvasData.bitmapString =
                    SignatureHelper.createBase64EncodedBitmap(
                        canvasData,
                        bitmap
                    )
                onCanvasDataChanged(canvasData)
                // The dialog closes only after onCanvasDataChanged returns.
                showDialog.value = false
            }
        }
    }
    // Shown whenever the field is required, whether or not a signature has been drawn.
    if (isRequired) {
        FieldRequiredWarning()
    }
}

/**
 * Needs ExperimentalComposeUiApi for pointerInteropFilter. It mutates the caller's path, action
 * and showDialog states directly and hands the result back only through onDismiss on Save.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun SignatureDialog(
    action: MutableState<Pair<Float, Float>?>,
    path: MutableState<Path>,
    existingBitmap: Bitmap?,
    title: String,
    showDialog: MutableState<Boolean>,
    onDismiss: (path: Path, bitmap: Bitmap?) -> Unit,
) {
    // Set from the draw step once a stroke has been painted; reset by Clear.
    val saveEnabled = remember { mutableStateOf(false) }
    // Whether the previous bitmap stays under the new strokes and is returned on Save; Clear turns
    // it off for the rest of this dialog session.
    val useExistingBitmap = remember {
        mutableStateOf(existingBitmap != null)
    }

    // onDismissRequest ignores back presses and outside taps, so only the Cancel and Save buttons
    // close the dialog, through showDialog.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) {
        Surface(
            color = Color.White,
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.signature_dialog_padding))
                .heightIn(min = dimensionResource(R.dimen.signature_dialog_height))
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.signature_box_column_padding))
            ) {
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Box(contentAlignment = Alignment.TopStart, modifier = Modifier.weight(2f)) {
                        ComponentLabel(
                            title = title, false,
                            fontSize = dimensionResource(R.dimen.signature_dialog_title_font_size).value.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                    Box(contentAlignment = Alignment.TopEnd, modifier = Modifier.weight(1f)) {
                        // Clear swaps in a new empty Path, so strokes drawn before it cannot reach
                        // Save. Resetting action also stops the draw step from painting a path or
                        // re-enabling Save.
                        SecondaryButtonComposable(
                            modifier = Modifier
                                .testTag(stringResource(R.string.signature_undo_test_tag)),
                            text = stringResource(com.talsatec.views.common.R.string.label_clear),
                            ButtonContentType.TEXT_ONLY,
                            onClick = {
                                path.value = Path()
                                action.value = null
                                saveEnabled.value = false
                                useExistingBitmap.value = false
                            },
                            enabled = true,
                            false
                        )
                    }
                }
                Canvas(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = dimensionResource(R.dimen.signature_box_canvas_padding),
                            bottom = dimensionResource(R.dimen.signature_box_canvas_padding)
                        )
                        .height(dimensionResource(R.dimen.signature_box_canvas_height))
                        .background(color = colorResource(R.color.neutral_200))
                        .pointerInteropFilter { motionEvent: MotionEvent ->
                            when (motionEvent.action) {
                                // Path is mutated in place, which Compose cannot observe. Writing
                                // the new point into action is what invalidates the Canvas draw.
                                // For example, a down at (10,20) followed by a move to (30,40)
                                // gives moveTo(10,20), lineTo(30,40) and action=(30,40).
                                MotionEvent.ACTION_DOWN -> {
                                    val x = motionEvent.x
                                    val y = motionEvent.y
                                    action.value = Pair(x, y)
                                    path.value.moveTo(x, y)
                                }

                                MotionEvent.ACTION_MOVE -> {
                                    val x = motionEvent.x
                                    val y = motionEvent.y
                                    action.value = Pair(x, y)
                                    path.value.lineTo(x, y)
                                }
                            }
                            // Every event is consumed, including ACTION_UP, which changes neither
                            // the path nor action.
                            true
                        }
                        .clipToBounds()
                        .testTag(stringResource(R.string.signature_canvas_test_tag)),
                    onDraw = {
                        if (useExistingBitmap.value && existingBitmap != null) {
                            // The existing bitmap is painted first, so new strokes appear on top
                            // of it.
                            drawImage(
                                image = existingBitmap.asImageBitmap(),
                                blendMode = BlendMode.Modulate
                            )
                        }
                        action.value?.run {
                            // The path is painted only after a touch has been recorded in action.
                            // Until then, only the kept bitmap shows.
                            this@Canvas.drawSignature(
                                path.value
                            )
                            // Save is enabled from inside drawing, as soon as the first stroke is
                            // painted.
                            saveEnabled.value = true
                        }
                    }
                )
                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Closes the dialog without calling onDismiss, so canvasData is left
                    // unchanged.
                    SubtleButtonComposable(
                        text = stringResource(com.talsatec.views.common.R.string.cancel),
                        ButtonContentType.TEXT_ONLY,
                        modifier = Modifier
                            .testTag(stringResource(R.string.cancel_signature_test_tag)),
                        onClick = {
                            showDialog.value = false
                        }
                    )
                    // Enabled once a stroke has been drawn, or when the working path already holds
                    // segments, as it does when editing a saved path-only signature before Clear.
                    PrimaryButtonComponent(
                        stringResource(com.talsatec.views.common.R.string.save),
                        ButtonContentType.TEXT_ONLY,
                        onClick = {
                            onDismiss(
                                path.value,
                                if (useExistingBitmap.value) existingBitmap else null
                            )
                        },
                        enabled = saveEnabled.value || path.value.isEmpty.not(),
                        modifier = Modifier
                            .testTag(stringResource(R.string.save_signature_test_tag))
                    )
                }
            }
        }
    }
}

/**
 * Strokes the path in opaque black, 12 pixels wide in DrawScope units. The preview and the dialog
 * both use it, so saved and live strokes look the same.
 */
internal fun DrawScope.drawSignature(path: Path) {
    drawPath(
        path = path,
        color = Color.Black,
        alpha = 1f,
        style = Stroke(
            width = 12f
        )
    )
}
