/*
 * A form field that shows a feet-and-inches value as text and opens a modal picker to change it.
 * Tapping the field flips a saved flag that puts the dialog into composition. The dialog seeds two
 * number wheels from the given values and keeps its own picks while open. Save hands both numbers
 * to the caller's onSaveClick and then closes the dialog; cancel, back press or a tap outside
 * close it without saving. The field text changes only when the caller passes new feet and inches
 * back in.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.compose.ButtonContentType.TEXT_ONLY
import com.talsatec.views.common.R as CommonR

@Composable
fun FeetInchesComposable(
    title: String,
    feet: Int?,
    minFeet: Int,
    maxFeet: Int,
    inches: Int?,
    minInches: Int,
    maxInches: Int,
    unit: String,
    isCompact: Boolean = false,
    isEnabled: Boolean = true,
    isRequired: Boolean = false,
    isReadOnly: Boolean = false,
    onDismiss: () -> Unit = {},
    onSaveClick: (feet: Int, inches: Int) -> Unit,
) {

    // Kept with rememberSaveable rather than remember, so an open dialog stays open when the
    // activity is recreated, for example on rotation.
    var openDialog by rememberSaveable { mutableStateOf(false) }

    Column {
        // Starts at IntSize.Zero and is filled in by the Box's onSizeChanged after layout, so the
        // label gets a zero width on the first composition and the measured size on the next.
        var componentSize by remember { mutableStateOf(IntSize.Zero) }

        ComponentLabelSizeable(
            title,
            isEnabled,
            isReadOnly,
            isCompact,
            onClick = onDismiss,
            componentWidthSize = componentSize
        )

        // The whole box takes the tap because the inner field below is drawn disabled and does not
        // react to touches itself.
        Box(
            modifier = Modifier
                .testTag(stringResource(R.string.feet_inches_input_box_test_tag))
                .clickable(enabled = isEnabled && !isReadOnly) {
                    // Reached only when isEnabled is true and isReadOnly is false; otherwise
                    // clickable is turned off and the dialog cannot open.
                    openDialog = true
                }
                .onSizeChanged {
                    componentSize = it
                }
        ) {
            // Both parts must be non-null to show a value: feet 5 and inches 7 give 5' 7", while a
            // null in either gives an empty string and the unit is passed as valueIfNull.
            FieldAndUnitInputComposableInteger(
                value = if (feet != null && inches != null) "$feet' $inches\"" else "",
                isReadOnly = false,
                valueIfNull = unit,
                isEnabled = false,
                isRequired = isRequired,
                stringResource(R.string.field_and_unit_test_tag_1),
            )
        }

        // The warning depends only on isRequired, not on whether a value has been chosen, so it
        // shows even when both numbers are set.
        if (isRequired) {
            BasicWarning(labelText = stringResource(CommonR.string.this_field_is_required))
        }
    }

    if (openDialog) {
        // A null becomes the minimum: with feet null and minFeet 4 the wheel starts at 4. Values
        // are not clamped, so a feet or inches value outside min..max is passed to the wheel as
        // is.
        val dialogSelectedFeet = feet ?: minFeet
        val dialogSelectedInches = inches ?: minInches

        // Only a save reports to the caller. It forwards both numbers first and then clears
        // openDialog, so the dialog leaves composition after each save or dismiss.
        FeetInchesDialogComposable(
            title = title,
            feet = dialogSelectedFeet,
            minFeet = minFeet,
            maxFeet = maxFeet,
            inches = dialogSelectedInches,
            minInches = minInches,
            maxInches = maxInches,
            onDismiss = {
                openDialog = false
            },
            onSaveClick = { selectedFeet, selectedInches ->
                onSaveClick(selectedFeet, selectedInches)
                openDialog = false
            }
        )
    }
}

/**
 * Draws the modal with two wheels, one for feet and one for inches, and returns the picks only
 * through onSaveClick. It never closes itself: Cancel, back press and outside taps all call
 * onDismiss, and the parent decides what Save does next.
 */
@Composable
private fun FeetInchesDialogComposable(
    title: String,
    feet: Int,
    minFeet: Int,
    maxFeet: Int,
    inches: Int,
    minInches: Int,
    maxInches: Int,
    onDismiss: () -> Unit,
    onSaveClick: (feet: Int, inches: Int) -> Unit,
) {
    // The feet and inches arguments are read only when this state is first created, so later
    // changes to them do not reset the wheels while the dialog is shown. Because the parent
    // removes the dialog on close, each reopening seeds the wheels again from the current values.
    var selectedFeet by rememberSaveable { mutableStateOf(feet) }
    var selectedInches by rememberSaveable { mutableStateOf(inches) }

    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    ) {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.feet_inches_dialog_radius)))
                .testTag(stringResource(R.string.feet_inches_dialog_test_tag))
                .background(colorResource(id = R.color.white))
                .padding(
                    top = dimensionResource(id = R.dimen.feet_inches_spacing_top_content),
                    bottom = dimensionResource(id = R.dimen.feet_inches_spacing_bottom_content)
                )
                .padding(horizontal = dimensionResource(id = R.dimen.feet_inches_spacing_horizontal_content))
        ) {
            // The caller's title is inserted as an argument into the label_select string.
            ComponentLabel(
                title = stringResource(CommonR.string.label_select, title),
                false,
                fontSize = dimensionResource(id = R.dimen.group_title_text_size).value.sp,
                fontWeight = FontWeight.Bold
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen.feet_inches_spacing_title)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = stringResource(CommonR.string.label_feet),
                        modifier = Modifier
                            .testTag(stringResource(R.string.feet_inches_dialog_text_feet_test_tag))
                            .padding(bottom = dimensionResource(id = R.dimen.feet_inches_spacing_text_and_number_picker)),
                        color = colorResource(id = R.color.grey_300),
                        fontWeight = FontWeight.Medium
                    )
                    // Wheel changes update only local state; the caller sees nothing until Save is
                    // pressed.
                    NumberPickerWheelComposable(
                        value = selectedFeet,
                        minValue = minFeet,
                        maxValue = maxFeet,
                        false,
                        onValueChanged = {
                            selectedFeet = it
                        },
                    )
                }
                Spacer(
                    Modifier.padding(
                        start = dimensionResource(id = R.dimen.feet_inches_spacing_number_pickers)
                    )
                )
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = stringResource(CommonR.string.label_inches),
                        modifier = Modifier
                            .testTag(stringResource(R.string.feet_inches_dialog_text_inches_test_tag))
                            .padding(bottom = dimensionResource(id = R.dimen.feet_inches_spacing_text_and_number_picker)),
                        color = colorResource(id = R.color.grey_300),
                        fontWeight = FontWeight.Medium
                    )
                    // Bounded by minInches..maxInches, independent of the feet wheel. The code
                    // does not check the combined feet and inches value.
                    NumberPickerWheelComposable(
                        value = selectedInches,
                        minValue = minInches,
                        maxValue = maxInches,
                        false,
                        onValueChanged = {
                            selectedInches = it
                        },
                    )
                }
            }
            Row(
                modifier = Modifier
                    .testTag(stringResource(R.string.feet_inches_dialog_buttons_test_tag))
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Behaves the same as a back press or an outside tap: it calls onDismiss and
                // discards the current picks.
                SubtleButtonComposable(
                    text = stringResource(id = CommonR.string.cancel),
                    buttonContentType = TEXT_ONLY,
                    onClick = {
                        onDismiss()
                    }
                )
                // Passes the values currently on the wheels. It does not clear any state here;
                // closing is left to the onSaveClick given by the parent.
                PrimaryButtonComponent(
                    text = stringResource(CommonR.string.label_save),
                    buttonContentType = TEXT_ONLY,
                    onClick = {
                        onSaveClick(selectedFeet, selectedInches)
                    }
                )
            }
        }
    }
}

/**
 * Uses isReadOnly true, so the click modifier is off and the field renders without being able to
 * open the dialog.
 */
@Preview
@Composable
private fun PreviewFeetInchesStateComposable() {
    FeetInchesComposable(
        title = "Height",
        feet = 4,
        minFeet = 4,
        maxFeet = 10,
        inches = 0,
        minInches = 0,
        maxInches = 11,
        unit = "ft inches",
        isEnabled = true,
        isRequired = true,
        isReadOnly = true,
        isCompact = true,
        onSaveClick = { selectedFeet, selectedInches ->

        }
    )
}

/**
 * Renders the dialog directly, which is the only way to preview it, since the field preview cannot
 * open it.
 */
@Preview
@Composable
private fun PreviewFeetInchesDialogComposable() {
    FeetInchesDialogComposable(
        title = "Height",
        feet = 4,
        minFeet = 4,
        maxFeet = 10,
        inches = 0,
        minInches = 0,
        maxInches = 11,
        onDismiss = {},
        onSaveClick = { selectedFeet, selectedInches ->

        }
    )
}
