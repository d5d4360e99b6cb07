/*
 * Renders a text input with an optional clickable label above it and, in the error state, a
 * warning line below it. TextFieldComposable stacks the label, the input and the warning in a
 * column. TextFieldInput reports its measured size through onSizeChanged, and the outer function
 * stores that size in state and passes it to the label as outerSize, so the label recomposes once
 * the input has been laid out. The input keeps its own text state and forwards every edit to
 * onTextChange. Its colors follow the focus and error flags, and its width is a fraction chosen by
 * isCompact.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.talsatec.views.templateui.R

import java.util.UUID

@Composable
fun TextFieldComposable(
    label: String = "",
    testTag: String = stringResource(R.string.text_field_test_tag),
    valueRememberKey: String = remember { UUID.randomUUID().toString() },
    value: String = "",
    errorMessage: String? = stringResource(com.talsatec.views.common.R.string.this_field_is_required),
    singleLine: Boolean = false,
    isCompact: Boolean = false,
    isLabelEnabled: Boolean = true,
    isLabelCompact: Boolean = false,
    isError: Boolean = false,
    isEnabled: Boolean = true,
    isReadOnly: Boolean = false,
    showLabel: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    labelTextSize: TextUnit = dimensionResource(R.dimen.composable_component_label_text_size).value.sp,
    onLabelClick: () -> Unit = { },
    onTextChange: (String) -> Unit,
) {
    Column {
        // Starts at zero, so on first composition the label receives a zero outer size. It changes
        // once the input reports its laid-out size, which causes a second composition.
        var size by remember { mutableStateOf(IntSize.Zero) }
        if (showLabel) {
            // The label takes isLabelEnabled and isLabelCompact, while the input takes isEnabled
            // and isCompact, so the label and the input can differ in these states.
            ComponentLabelSizeable(
                label = label,
                isEnabled = isLabelEnabled,
                isCompact = isLabelCompact,
                isReadOnly = isReadOnly,
                labelTextSize = labelTextSize,
                onClick = onLabelClick,
                outerSize = size
            )
        }
        TextFieldInput(
            value = value,
            testTag = testTag,
            valueRememberKey = valueRememberKey,
            singleLine = singleLine,
            isError = isError,
            isEnabled = isEnabled,
            isCompact = isCompact,
            keyboardOptions = keyboardOptions,
            onSizeChanged = { size = it },
            onTextChange = { onTextChange(it) }
        )
        // The warning appears only when isError is true and the message contains non-whitespace
        // text, so passing null or a blank message hides it even in the error state.
        if (isError && !errorMessage.isNullOrBlank()) {
            BasicWarning(labelText = errorMessage)
        }
    }
}

@Composable
internal fun TextFieldInput(
    value: String = "",
    testTag: String = stringResource(R.string.text_field_test_tag),
    valueRememberKey: String,
    singleLine: Boolean,
    isError: Boolean,
    isEnabled: Boolean,
    isCompact: Boolean = false,
    keyboardOptions: KeyboardOptions,
    onSizeChanged: (IntSize) -> Unit,
    onTextChange: (String) -> Unit
) {
    // The same interaction source is passed to the outlined field, so focus changes made inside
    // that field are seen here and, through collectIsFocusedAsState, recompose this function.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused = interactionSource.collectIsFocusedAsState()
    val focusedBackGroundColor = colorResource(
        if (isFocused.value) {
            R.color.white
        } else {
            R.color.neutral_200
        }
    )
    // In the error state both the resting border and the focused border are red_200. Otherwise the
    // resting border is transparent and the focused border is blue_100.
    val erorBorderColor = if (isError) {
        colorResource(R.color.red_200)
    } else {
        Color.Transparent
    }

    val focusColor = if (isError) {
        colorResource(R.color.red_200)
    } else {
        colorResource(R.color.blue_100)
    }

    // Int.MAX_VALUE leaves multi-line fields with no line cap, while singleLine limits the field
    // to one line.
    val maxLines = if (singleLine) { 1 } else { Int.MAX_VALUE }

    val minHeight = if (singleLine) {
        dimensionResource(R.dimen.single_line_text_field_height)
    } else {
        dimensionResource(R.dimen.multi_line_text_field_height)
    }

    // The field keeps its own copy of the text, seeded from value only when valueRememberKey
    // changes; later changes to value alone are not shown. The default key is a UUID remembered
    // at the call site, so it stays the same across recompositions.
    val textInput = remember(valueRememberKey) { mutableStateOf(value) }
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier
            .additionalTextFieldModifier(
                isCompact = isCompact,
                compactWidth = dimensionResource(R.dimen.single_line_text_box_compact_width_percentage),
                width = dimensionResource(R.dimen.text_box_width_percentage)
            )
            .onSizeChanged {
                // Every size change is passed upward, and in TextFieldComposable it overwrites the
                // size state that the label reads.
                onSizeChanged(it)
            }
    ) {
        CustomOutlinedTextFieldComposable(
            inputValue = textInput.value,
            singleLine = singleLine,
            enabled = isEnabled,
            maxLines = maxLines,
            minHeight = minHeight,
            inputBackgroundColor = focusedBackGroundColor,
            inputBorderColor = erorBorderColor,
            focusedBorderColor = focusColor,
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
            }),
            testTag = testTag,
            interactionSource = interactionSource,
            onValueChange = {
                textInput.value = it
                onTextChange(textInput.value)
            }
        )
    }
}

// The width resources hold fractions of the available width, stored as Dp values.
private fun Modifier.additionalTextFieldModifier(
    isCompact: Boolean,
    compactWidth: Dp,
    width: Dp
) = if (isCompact)
{
    // Dp.value yields the raw float, which fillMaxWidth uses as a fraction, so a resource of 0.8dp
    // fills 80% of the available width.
    this.fillMaxWidth(compactWidth.value)
}
else
{
    this.fillMaxWidth(width.value)
}
