/*
 * Renders a titled input for a digit number split into groups, with a message under the field when
 * needed. The outer composable places a label above a fixed-width column that holds the field and,
 * below it, either a validation message or a required-field warning. The column's measured size is
 * written into shared state and passed back to the label as multipleLineSize, so the label
 * recomposes after each layout change. The field keeps three remembered forms of one input:
 * hyphenated, digits-only and masked. Every accepted edit refreshes all three, notifies the
 * caller, then rechecks validity, which together with focus chooses the form shown. Three previews
 * show the disabled, required-warning and masked states.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.IntSize

import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.SocialSecurityNumberHelper
import com.talsatec.views.templateui.utils.DevicePreviews

/**
 * value is read only to seed the field's remembered state. isValid decides whether the validation
 * message appears, and isRequired drives both the field's error border and the required warning.
 */
@Composable
fun SocialSecurityNumberInputComposable(
    title: String,
    digitGroups: List<Int>,
    showLabel: Boolean = true,
    isLabelFocused: Boolean = false,
    enabled: Boolean = true,
    isRequired: Boolean = false,
    isLabelRequired: Boolean = false,
    testTag: String? = stringResource(id = R.string.social_security_number_input_test_tag),
    value: String? = null,
    isValid: Boolean = false,
    onLabelClick: (() -> Unit)? = {},
    onTextChange: ((String) -> Unit)
) {
    // Starts at IntSize.Zero, so the label's first composition gets a zero size until the column
    // below has been measured once.
    val labelSize: MutableState<IntSize> = remember { mutableStateOf(IntSize.Zero) }
    Column {
        ComponentLabelSizeable(
            title = title,
            visibility = showLabel,
            isFocused = isLabelFocused,
            isRequired = isLabelRequired,
            onLabelClick = onLabelClick,
            multipleLineSize = labelSize.value
        )
        Column(
            modifier = Modifier
                .width(dimensionResource(R.dimen.social_security_number_column_width))
                .onSizeChanged {
                    // Each new size writes state that the label reads, so the label recomposes to
                    // match the column's measured size.
                    labelSize.value = it
                }
        ) {
            SocialSecurityNumberField(
                digitGroups = digitGroups,
                enabled = enabled,
                isError = isRequired,
                value = value,
                testTag = testTag,
                onTextChange = onTextChange
            )
            // An invalid number takes precedence: when isValid is false, the required warning is
            // not shown even if isRequired is true.
            if (!isValid) {
                ValidationLabel(
                    imageVector = Icons.Rounded.Warning,
                    contentDescription = stringResource(id = com.talsatec.views.common.R.string.warning_icon_cd),
                    color = colorResource(id = R.color.red_100),
                    labelText = stringResource(
                        id = com.talsatec.views.common.R.string.social_security_number_validation_error
                    )
                )
            } else if (isRequired) {
                FieldRequiredWarning()
            }
        }
    }
}

@Composable
fun SocialSecurityNumberField(
    digitGroups: List<Int>,
    enabled: Boolean = true,
    isError: Boolean = false,
    value: String?,
    testTag: String? = stringResource(id = R.string.social_security_number_input_test_tag),
    onTextChange: ((String) -> Unit)
) {
    // The three states form a chain computed once at first composition: the caller's text (or
    // empty when null), then that text with hyphens removed, then a masked form of the stripped
    // digits.
    val socialSecurityNumberInput = remember { mutableStateOf(value ?: "") }
    val strippedHyphenSecurityInput =
        remember {
            mutableStateOf(
                SocialSecurityNumberHelper
                    .removedHyphenSocialSecurityNumber(socialSecurityNumberInput.value)
            )
        }
    val maskedSecurityNumber =
        remember {
            mutableStateOf(
                SocialSecurityNumberHelper
                    .transformToMaskedSecurityNumber(strippedHyphenSecurityInput.value, digitGroups)
            )
        }
    // Starts true, so an unfocused field shows the masked form until an edit proves the input
    // invalid.
    val isValidSecurityNumber = remember { mutableStateOf(true) }
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Reassigned on every recomposition, so it always reflects the current focus and the last
    // validity result.
    val displayedText: MutableState<String> = remember { mutableStateOf("") }

    // Show the masked number only while unfocused and valid; otherwise show the raw digits
    displayedText.value =
        if (!isFocused && isValidSecurityNumber.value) {
            maskedSecurityNumber.value
        } else {
            strippedHyphenSecurityInput.value
        }

    // The background is white while focused and neutral otherwise. Every displayed string, masked
    // or stripped, passes through the hyphen visual transformation built from the same
    // digitGroups.
    CustomOutlinedTextFieldComposable(
        inputValue = displayedText.value,
        inputBackgroundColor =
        if (isFocused) {
            colorResource(id = R.color.white)
        } else {
            colorResource(id = R.color.neutral_200)
        },
        enabled = enabled,
        testTag = testTag.orEmpty(),
        singleLine = true,
        maxLines = 1,
        visualTransformation = SocialSecurityNumberHelper.HyphenVisualTransformation(digitGroups),
        interactionSource = interactionSource,
        inputBorderColor =
        if (isError) {
            colorResource(id = R.color.red_200)
        } else {
            Color.Transparent
        },
        focusedBorderColor =
        if (isError) {
            colorResource(id = R.color.red_200)
        } else {
            colorResource(id = R.color.blue_100)
        },
        keyboardOptions =
        KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next
        ),
        onValueChange = {

            if (it.isBlank()) strippedHyphenSecurityInput.value = it

            if (it.length <= (digitGroups.sum())) {
                // Edits longer than the total of digitGroups are ignored. With groups 1, 2, 3 the
                // limit is 6 characters, so a seventh keystroke leaves every state unchanged.
                strippedHyphenSecurityInput.value = it
                // The hyphenated form is what the caller receives. The masked form is rebuilt from
                // the same digits so both stay in step with the stripped text.
                socialSecurityNumberInput.value =
                    SocialSecurityNumberHelper
                        .transformToHyphenSecurityNumber(
                            input = it,
                            digitGroups = digitGroups
                        )
                maskedSecurityNumber.value =
                    SocialSecurityNumberHelper
                        .transformToMaskedSecurityNumber(it, digitGroups)
                // The caller is notified before isValidSecurityNumber is updated, so validity is
                // not yet current when onTextChange runs.
                onTextChange(socialSecurityNumberInput.value)
                // Validity is checked on the hyphenated form. A false result keeps the raw digits
                // visible on the next recomposition even after focus is lost.
                isValidSecurityNumber.value =
                    SocialSecurityNumberHelper
                        .isValidSecurityNumberInput(
                            input =
                            SocialSecurityNumberHelper.transformToHyphenSecurityNumber(
                                it,
                                digitGroups
                            ),
                            digitGroups = digitGroups
                        )
            }
        }
    )
}

/**
 * Disabled, required and valid: the field gets the red error border and the required warning shows
 * below it.
 */
@Composable @DevicePreviews
private fun SocialSecurityNumberComposableWarningPreview() {
    val digitGroups = listOf(1, 2)
    SocialSecurityNumberInputComposable(
        title = "Social Security Number",
        digitGroups = digitGroups,
        enabled = false,
        isRequired = true,
        isValid = true,
        onTextChange = {
        }
    )
}

/**
 * Disabled, valid and not required, so neither message is shown under the field.
 */
@Composable @DevicePreviews
private fun SocialSecurityNumberDisabledPreview() {
    val digitGroups = listOf(1, 2)
    SocialSecurityNumberInputComposable(
        title = "Social Security Number",
        digitGroups = digitGroups,
        enabled = false,
        isValid = true,
        onTextChange = {
        }
    )
}

/**
 * Seeded with a hyphenated value that the field strips and masks, so the masked form is displayed
 * while the field is unfocused.
 */
@Composable @DevicePreviews
private fun SocialSecurityNumberMaskDisplayPreview() {
    val digitGroups = listOf(1, 2, 3)
    SocialSecurityNumberInputComposable(
        title = "Social Security Number",
        digitGroups = digitGroups,
        onTextChange = {
        },
        value = "1-21-126",
        isValid = true
    )
}
