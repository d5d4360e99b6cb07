/*
 * Draws a labelled blood pressure input as two narrow number fields with a required warning below
 * when the caller marks an error. The fields are controlled: they show the strings the caller
 * passes in and only report edits, so an edit appears only after the caller stores it and
 * recomposes. Read-only mode disables both fields, while the label's click handler stays active
 * either way.
 */
package com.talsatec.feature.forms.ui.compose.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.talsatec.feature.forms.BloodPressureHelper.isValidBloodPressure
import com.talsatec.feature.forms.ui.compose.section.BloodPressureComponentValues.FORWARD_SLASH
import com.talsatec.feature.forms.ui.compose.section.BloodPressureComponentValues.TEXT_FIELD_CORNER_SHAPE
import com.talsatec.views.templateui.compose.ComponentLabel
import com.talsatec.views.templateui.compose.FieldRequiredWarning

/**
 * Caps each field at three characters; a fourth keystroke is dropped rather than truncated.
 */
private const val MAX_BLOOD_PRESSURE_DIGITS = 3

/**
 * Systolic and diastolic readings side by side, split by a slash; each field takes digits only and
 * reports an empty field as null.
 */
@Composable
fun BloodPressureComponent(
    title: String,
    isError: Boolean,
    isOptional: Boolean,
    systolic: String?,
    diastolic: String?,
    isEnabled: Boolean = true,
    readOnly: Boolean = false,
    onClick: () -> Unit = {},
    onSystolicValueChange: (String?) -> Unit,
    onDiastolicValueChange: (String?) -> Unit,
) {
    Column {
        ComponentLabel(
            title = title,
            optional = isOptional,
            modifier = Modifier.clickable { onClick() },
            isDisabled = !isEnabled,
            isReadOnly = readOnly,
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Both fields share the error flag and are disabled, not merely read-only, when
            // readOnly is set.
            BloodPressureField(systolic, isError, isEnabled && !readOnly, onSystolicValueChange)
            Text(text = FORWARD_SLASH, modifier = Modifier.padding(horizontal = 8.dp))
            BloodPressureField(diastolic, isError, isEnabled && !readOnly, onDiastolicValueChange)
        }
        // Only the caller's flag shows the warning; a field that fails the value check is outlined
        // as an error without it.
        if (isError) FieldRequiredWarning()
    }
}

@Composable
private fun BloodPressureField(
    value: String?,
    isError: Boolean,
    enabled: Boolean,
    onValueChange: (String?) -> Unit,
) {
    // Edits are filtered: "12" and "" pass, "12a" and "1234" are ignored so the field keeps the
    // caller's value, and an empty field is sent as null.
    OutlinedTextField(
        value = value.orEmpty(),
        onValueChange = { text ->
            if (text.length <= MAX_BLOOD_PRESSURE_DIGITS && text.all { it.isDigit() }) {
                onValueChange(text.ifEmpty { null })
            }
        },
        modifier = Modifier.width(96.dp),
        enabled = enabled,
        isError = isError || (!value.isNullOrEmpty() && !value.isValidBloodPressure()),
        singleLine = true,
        shape = RoundedCornerShape(TEXT_FIELD_CORNER_SHAPE.dp),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
}
