/*
 * Shows a labelled text input with an optional red error line beneath it, plus four previews
 * covering the plain, optional, error and two-line variants. The field holds no text of its own:
 * the caller passes `text` in and gets each edit through `onValueChange`, and the field only
 * updates once the caller passes the new value back. A non-empty `errorMessage` drives both the
 * red border and the icon-and-text row below the field.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Error
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.views.common.R
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun CustomFieldComposablePreview() {
    // `rememberSaveable` keeps the typed text across recomposition and configuration changes. The
    // callback assignment below writes each edit back, without which the preview would keep
    // showing an empty field.
    var text by rememberSaveable { mutableStateOf("") }
    CustomFieldComposable(
        title = "Channel name",
        text = text,
    ) {
        text = it
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun CustomFieldComposableOptionalPreview() {
    var text by rememberSaveable { mutableStateOf("") }
    CustomFieldComposable(
        title = "Channel name",
        text = text,
        isOptional = true,
    ) {
        text = it
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun CustomFieldComposableWithErrorPreview() {
    var text by rememberSaveable { mutableStateOf("") }
    CustomFieldComposable(
        title = "Channel name",
        text = text,
        errorMessage = "Channel name is taken. Try another.",
    ) {
        text = it
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun CustomFieldComposableMultiLinePreview() {
    var text by rememberSaveable { mutableStateOf("") }
    CustomFieldComposable(
        title = "Channel name",
        text = text,
        singleLine = false,
        maxLines = 2,
    ) {
        text = it
    }
}

/**
 * With the default no-op `onValueChange`, typing calls back into nothing, so the displayed text
 * stays whatever `text` was passed.
 */
@Composable
fun CustomFieldComposable(
    title: String,
    text: String = "",
    isOptional: Boolean = false,
    singleLine: Boolean = true,
    maxLines: Int = 1,
    errorMessage: String = "",
    onValueChange: (String) -> Unit = { },
) {
    // Padding comes before background, so the white fill covers only the area inside the
    // horizontal padding.
    Column(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.padding_large))
            .background(colorResource(R.color.white)),
    ) {
        ComponentLabelSizeable(
            title,
            isOptional = isOptional,
            fontSize = dimensionResource(R.dimen.new_channel_optional_font_size).value.sp,
        )

        Row {
            CustomOutlinedTextFieldComposable(
                inputValue = text,
                singleLine = singleLine,
                enabled = true,
                maxLines = maxLines,
                minHeight = if (singleLine) {
                    dimensionResource(com.talsatec.views.templateui.R.dimen.custom_text_field_height)
                } else {
                    dimensionResource(R.dimen.custom_field_multiline_size)
                },
                // Border turns red while an error message is shown
                inputBorderColor = if (errorMessage.isNotEmpty()) {
                    Color.Red
                } else {
                    Color.Transparent
                },
                inputBackgroundColor = Color.Transparent,
                onTextLayout = { },
                onSizeChanged = { },
                onValueChange = { onValueChange(it) },
            )
        }

        // An empty string means there is no error. Whitespace-only text still counts as an error,
        // so it turns the border red and shows the row.
        if (errorMessage.isNotEmpty()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = Icons.Outlined.Error,
                    contentDescription = stringResource(R.string.error_icon),
                    modifier = Modifier.size(dimensionResource(R.dimen.new_channel_error_icon_size)),
                    tint = Color.Red,
                )
                // The error text shares the icon's row and is centred vertically against it.
                Text(
                    text = errorMessage,
                    color = Color.Red,
                    fontSize = dimensionResource(R.dimen.radio_button_level_text_size).value.sp,
                )
            }
        } else {
            // Without an error, a fixed-height spacer takes the slot the error row would otherwise
            // fill.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.custom_field_error_space)))
        }
    }
}
