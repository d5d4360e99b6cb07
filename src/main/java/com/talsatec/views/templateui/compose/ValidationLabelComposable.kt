/*
 * Renders validation feedback as a colored icon followed by a label. Warning variants pass their
 * message into BasicWarning, which fixes the warning icon and a red color; FieldValidated supplies
 * a check icon, green color and success message. Every path ends in ValidationLabel, which lays
 * out the icon and text in one row, tints both with the same color, and tags each for UI tests.
 * The preview functions only call the argument-free wrappers.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.talsatec.views.common.R

@Preview
@Composable fun FieldRequiredWarningPreview() = FieldRequiredWarning()

@Preview
@Composable private fun NumberNotSelectedWarningPreview() = NumberNotSelectedWarning()

@Preview
@Composable private fun FieldValidatedPreview() = FieldValidated()

@Composable
fun NumberNotSelectedWarning() =
    BasicWarning(labelText = stringResource(R.string.select_a_number))

@Composable
fun FieldRequiredWarning() =
    BasicWarning(labelText = stringResource(R.string.this_field_is_required))

/**
 * Shared by both warning wrappers; only the message text and modifier vary, while the icon, its
 * description and the red tint are fixed.
 */
@Composable
fun BasicWarning(
    modifier: Modifier = Modifier,
    labelText: String
) {
    ValidationLabel(
        modifier = modifier,
        imageVector = Icons.Rounded.Warning,
        contentDescription = stringResource(id = R.string.warning_icon_cd),
        color = colorResource(id = com.talsatec.views.templateui.R.color.red_100),
        labelText = labelText
    )
}

@Composable
fun FieldValidated() =
    ValidationLabel(
        imageVector = Icons.Rounded.CheckCircle,
        contentDescription = stringResource(id = R.string.check_icon_cd),
        color = colorResource(id = com.talsatec.views.templateui.R.color.green_200),
        labelText = stringResource(R.string.field_validation_is_successful)
    )

/**
 * The default text size takes the dimension resource's numeric value and reinterprets it as sp, so
 * a resource of 14dp yields 14.sp, which then scales with the user's font setting rather than with
 * screen density.
 */
@Composable
fun ValidationLabel(
    modifier: Modifier = Modifier,
    imageVector: ImageVector,
    contentDescription: String,
    color: Color,
    labelText: String,
    labelTextSize: TextUnit = dimensionResource(id = com.talsatec.views.templateui.R.dimen.validation_label_default_font_size).value.sp,
    iconSize: Dp = ButtonDefaults.IconSize,
    fontWeight: FontWeight = FontWeight.SemiBold
) {
    // Icon and text sit side by side with no spacing between them; centering keeps the icon
    // aligned with the text when their heights differ.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = Modifier
                .testTag(ValidationLabelTestTag.ImageIcon.tag)
                .size(iconSize),
            tint = color
        )
        Text(
            text = labelText,
            modifier = Modifier.testTag(ValidationLabelTestTag.Title.tag),
            color = color,
            fontSize = labelTextSize,
            fontWeight = fontWeight
        )
    }
}
