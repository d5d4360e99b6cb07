/*
 * Renders an email entry field with a title label above it and an optional warning below. The
 * field keeps its own text state, and each edit updates that state and forwards the text to
 * onTextChange. The caller checks the text and reports the result back through isValid. The text
 * field reports its measured size, which is stored and passed to the title label. Border colors
 * depend on focus and on isRequired.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize

import com.talsatec.views.templateui.R

@Composable
fun EmailComposable(
    title: String,
    emailAddress: String? = null,
    showLabel: Boolean = true,
    showLabelIcon: Boolean = false,
    isRequired: Boolean = false,
    isValid: Boolean = false,
    isEnabled: Boolean = true,
    isLabelEmphasized: Boolean = false,
    onLabelClick: (() -> Unit)? = {},
    onTextChange: (String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Size reported by the text field's label, handed to the title label
        var labelSize by remember { mutableStateOf(IntSize.Zero) }
        // labelSize is IntSize.Zero on the first composition and changes only after the text field
        // reports its size through onSizeChanged, which causes another composition with the
        // measured value.
        ComponentLabelSizeable(
            title = title,
            showLabel = showLabel,
            showLabelIcon = showLabelIcon,
            isLabelEmphasized = isLabelEmphasized,
            onLabelClick = onLabelClick,
            labelSize = labelSize,
        )

        // remember has no key, so emailAddress only sets the starting text: a null becomes an
        // empty string, and later changes to emailAddress do not reset the field.
        var emailAddressInput: String by remember { mutableStateOf(emailAddress ?: "") }
        val focusManager = LocalFocusManager.current
        val interactionSource = remember { MutableInteractionSource() }
        val isFocused by interactionSource.collectIsFocusedAsState()
        val selectionColor = when (isRequired) {
            true -> colorResource(id = R.color.red_200)
            false -> colorResource(id = R.color.blue_100)
        }
        // Driven by interactionSource, which the text field also receives, so focus changes made
        // by the field recompose this color.
        val borderColor = when(isFocused) {
            true -> colorResource(id = R.color.white)
            false -> colorResource(id = R.color.neutral_200)
        }
        // Passed as inputBorderColor, so the outline shows red only for required fields.
        val indicatorColor = when(isRequired) {
            true -> colorResource(id = R.color.red_200)
            false -> Color.Transparent
        }
        CustomOutlinedTextFieldComposable(
            inputValue = emailAddressInput,
            singleLine = true,
            enabled = isEnabled,
            maxLines = 1,
            focusedBorderColor = borderColor,
            inputBorderColor = indicatorColor,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                },
            ),
            fraction = dimensionResource(id = R.dimen.email_input_width_percentage).value,
            testTag = stringResource(id = R.string.email_input_test_tag),
            interactionSource = interactionSource,
            onSizeChanged = { labelSize = it },
            onValueChange = remember(onTextChange) {
                {
                    // Local state is set before the callback so the field shows the typed text and
                    // the caller receives that same value. remember(onTextChange) rebuilds this
                    // lambda only when a different callback is passed.
                    emailAddressInput = it
                    onTextChange(emailAddressInput)
                }
            },
        )
        // Typing "a@" while isValid is false shows the invalid-address warning. Clearing a
        // required field shows the required warning instead, and an empty optional field shows
        // neither.
        if (emailAddressInput.isNotEmpty()) {
            if (!isValid) {
                BasicWarning(labelText = stringResource(id = com.talsatec.views.common.R.string.not_a_valid_email_address))
            }
        } else if (isRequired) {
            FieldRequiredWarning()
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewEmailComposable() {
    // Uses the defaults: no initial address and not required, so no warning appears.
    EmailComposable(
        title = "Email Address",
        onTextChange = {},
    )
}
