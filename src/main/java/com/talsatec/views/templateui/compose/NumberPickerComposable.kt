/*
 * Renders a read-only text field showing a count, with up and down arrows in its trailing icon as
 * the only way to change it. NumberPickerComposable keeps the count in remembered state and hands
 * it to SelectionArrows. Each arrow tap passes the new value back, which is stored and then
 * reported through onNumberChange. When showWarning is set, the borders turn red and a warning
 * appears under the field.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview

import com.talsatec.views.templateui.R

/**
 * Passes only the required arguments, so the preview starts at 0, enabled, with no warning.
 */
@Preview
@Composable
private fun PreviewNumberPickerComposable() {
    NumberPickerComposable(
        title = "# of times",
        onNumberChange = {}
    )
}

@Composable
fun NumberPickerComposable(
    title: String,
    initialNumber: Int? = null,
    showWarning: Boolean = false,
    enabled: Boolean = true,
    isLabelEnabled: Boolean = false,
    onNumberChange: (Int) -> Unit,
) {
    Column() {

        val labelText = title

        ComponentLabel(labelText, isLabelEnabled)

        // The same interaction source is handed to the text field so its focus state can be
        // observed here, and a focus change triggers recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        val isTextFieldFocused = interactionSource.collectIsFocusedAsState().value

        // This value is passed as the field's background colour: white while focused, neutral
        // otherwise.
        val textFieldStrokeColor = if (isTextFieldFocused) {
            colorResource(id = R.color.white)
        } else {
            colorResource(id = R.color.neutral_200)
        }

        // The unfocused border is red only while warning and transparent otherwise, so it is
        // invisible in the normal state.
        val errorStrokeColor = if (showWarning) {
            colorResource(id = R.color.red_200)
        } else {
            Color.Transparent
        }

        // The focused border is red while warning and blue otherwise.
        val strokeColor = if (showWarning) {
            colorResource(id = R.color.red_200)
        } else {
            colorResource(id = R.color.blue_100)
        }

        // remember reads initialNumber only on first composition, so a later change to that
        // argument does not reset the count; null starts it at 0.
        var numberInput by remember { mutableStateOf(initialNumber ?: 0) }

        // The value is only changed through the arrows, typed text is ignored
        CustomOutlinedTextFieldComposable(
            inputValue = numberInput.toString(),
            enabled = enabled,
            singleLine = true,
            maxLines = 1,
            readOnly = true,
            onValueChange = { },
            inputBackgroundColor = textFieldStrokeColor,
            inputBorderColor = errorStrokeColor,
            focusedBorderColor = strokeColor,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            width = dimensionResource(R.dimen.number_picker_text_field_width),
            testTag = stringResource(R.string.number_picker_test_tag),
            interactionSource = interactionSource,
            trailingIcon = {
                SelectionArrows(
                    number = numberInput,
                    enabled = enabled,
                ) {
                    // State is set before the callback so the field and the caller see the same
                    // value. For example, from 3 an up tap stores 4 and calls onNumberChange(4).
                    numberInput = it
                    onNumberChange(numberInput)
                }
            },
        )

        // Shown for as long as showWarning is true, alongside the red borders.
        if (showWarning) {
            NumberNotSelectedWarning()
        }
    }
}

/**
 * Holds no state of its own: it works out number plus or minus one and hands that to the callback,
 * so the caller must store it and pass it back as number.
 */
@Composable
internal fun SelectionArrows(
    number: Int,
    enabled: Boolean,
    onArrowCLicked: (Int) -> Unit,
) {
    Column(
        modifier = Modifier.width(dimensionResource(R.dimen.number_picker_arrow_width)),
        horizontalAlignment = Alignment.End
    ) {
        // Checks no upper limit; it is only dimmed and unclickable when the picker is disabled.
        Icon(
            imageVector = Icons.Rounded.KeyboardArrowUp,
            contentDescription = stringResource(com.talsatec.views.common.R.string.increment_value),
            modifier = Modifier
                .alpha(if (enabled) ContentAlpha.high else ContentAlpha.disabled)
                .size(ButtonDefaults.IconSize)
                .testTag(stringResource(R.string.increment_value_test_tag))
                .clickable(
                    enabled = enabled,
                    onClick = { onArrowCLicked(number.plus(1)) },
                ),
            tint = Color.Black
        )

        // Stops the count at 0 through the arrows. For example, from 1 a down tap gives 0, which
        // makes this false and disables the arrow.
        val numberPickerTransformationDownPossible = enabled && number > 0

        Icon(
            imageVector = Icons.Rounded.KeyboardArrowDown,
            contentDescription = stringResource(com.talsatec.views.common.R.string.decrement_value),
            modifier = Modifier
                .alpha(
                    if (numberPickerTransformationDownPossible) {
                        ContentAlpha.high
                    } else {
                        ContentAlpha.disabled
                    }
                )
                .size(ButtonDefaults.IconSize)
                .testTag(stringResource(R.string.decrement_value_test_tag))
                .clickable(
                    enabled = numberPickerTransformationDownPossible,
                    onClick = { onArrowCLicked(number.minus(1)) },
                ),
            tint = Color.Black
        )
    }
}
