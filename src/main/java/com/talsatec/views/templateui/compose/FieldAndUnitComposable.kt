/*
 * Builds number entry fields with a trailing unit label: bare integer and decimal inputs, a
 * labelled single field, and a labelled pair of fields. Every input goes through the private
 * FieldAndUnitInput, which wraps CustomOutlinedTextFieldComposable and runs each typed string
 * through filterNumberInput, so rejected edits never reach any callback. The labelled composables
 * keep the typed text in local state and pass the input's measured size to ComponentLabelSizeable.
 * They show FieldRequiredWarning when flagged invalid or when a required field is empty.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.compose.FieldAndUnitComposableValues.DOUBLE_FIELD_SEPARATOR
import com.talsatec.views.templateui.compose.FieldAndUnitComposableValues.DOUBLE_FIELD_SEPARATOR_SIDE_PADDING
import com.talsatec.views.templateui.compose.FieldAndUnitComposableValues.ROUNDED_CORNER_SHAPE_PERCENTAGE
import com.talsatec.views.templateui.compose.FieldAndUnitComposableValues.UNIT_LABEL_SIDE_PADDING

/**
 * This is the only decimal separator accepted, so an input containing ',' is rejected.
 */
private const val DECIMAL_SEPARATOR = '.'
/**
 * A minus sign is accepted only as the first character.
 */
private const val MINUS_SIGN = '-'

/**
 * Accepts input for a number field of the given type: digits with an optional leading minus, and
 * for decimals one separator followed by at most maxDecimalPlaces digits (no limit when null).
 * Returns null when the input is rejected, so the field keeps its previous text.
 */
fun filterNumberInput(
    input: String,
    inputType: SingleFieldAndUnitComposableInputType,
    maxDecimalPlaces: Int? = null,
): String? {
    // Only one leading minus is removed. For example, "--5" leaves "-5", whose '-' is not a digit,
    // so the input is rejected, and "5-" is rejected the same way. An empty input and a lone "-"
    // both pass, because all() is true on an empty string, so the user can clear the field or
    // start typing a negative number.
    val unsigned = input.removePrefix(MINUS_SIGN.toString())
    val valid = when (inputType) {
        // Any non-digit, including '.', fails here. For example, "1.5" is rejected for INTEGER.
        SingleFieldAndUnitComposableInputType.INTEGER -> unsigned.all { it.isDigit() }
        SingleFieldAndUnitComposableInputType.DECIMAL -> {
            // The split lets the decimal case count separators. "1.2.3" gives three parts and is
            // rejected, and "." gives two empty parts and is accepted.
            val parts = unsigned.split(DECIMAL_SEPARATOR)
            // With maxDecimalPlaces = 2, "3.14" passes and "3.141" fails because its fraction has
            // length 3. With 0, "3." passes because its fraction is empty, and "3.1" fails.
            // isDigit accepts any Unicode decimal digit, not only 0–9.
            parts.size <= 2 &&
                parts.all { part -> part.all { it.isDigit() } } &&
                (parts.size < 2 || maxDecimalPlaces == null || parts[1].length <= maxDecimalPlaces)
        }
    }
    // Accepted input is returned exactly as typed, minus sign included.
    return if (valid) input else null
}

/**
 * Number input box of the field-and-unit components; an empty value shows valueIfNull as its
 * placeholder.
 */
@Composable
private fun FieldAndUnitInput(
    value: String,
    inputType: SingleFieldAndUnitComposableInputType,
    isReadOnly: Boolean,
    valueIfNull: String,
    isEnabled: Boolean,
    isRequired: Boolean,
    testTag: String,
    maxDecimalPlaces: Int? = null,
    isError: Boolean = false,
    onFocus: () -> Unit = {},
    onSizeChanged: (IntSize) -> Unit = {},
    onValueChanged: (String) -> Unit,
) {
    // The input uses its own remembered interaction source, passed to the text field below, so
    // this function can observe focus.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The effect is keyed on isFocused, so it reruns on every focus change but calls onFocus only
    // on gaining focus, once per gain.
    LaunchedEffect(isFocused) {
        if (isFocused) onFocus()
    }
    // The field has a white background while focused and neutral otherwise. Its border turns red
    // for isError or for a required empty value and is otherwise transparent. A DECIMAL field asks
    // for the decimal keyboard, and INTEGER asks for the number keyboard.
    CustomOutlinedTextFieldComposable(
        inputValue = value,
        singleLine = true,
        enabled = isEnabled,
        maxLines = 1,
        readOnly = isReadOnly,
        inputBackgroundColor = colorResource(if (isFocused) R.color.white else R.color.neutral_200),
        inputBorderColor = if (isError || (isRequired && value.isEmpty())) colorResource(R.color.red_200) else Color.Transparent,
        keyboardOptions = KeyboardOptions(
            keyboardType = if (inputType == SingleFieldAndUnitComposableInputType.DECIMAL) KeyboardType.Decimal else KeyboardType.Number,
            imeAction = ImeAction.Next,
        ),
        width = dimensionResource(R.dimen.field_and_unit_input_field_width),
        borderShape = RoundedCornerShape(ROUNDED_CORNER_SHAPE_PERCENTAGE),
        testTag = testTag,
        interactionSource = interactionSource,
        placeholderText = valueIfNull,
        onSizeChanged = onSizeChanged,
        onValueChange = { input ->
            filterNumberInput(input, inputType, maxDecimalPlaces)?.let(onValueChanged)
        },
    )
}

/**
 * The integer input keeps no text of its own and shows whatever value the caller passes, so the
 * caller stores each string reported by onValueChanged. With no error flag passed, its border
 * turns red only when it is required and empty.
 */
@Composable
fun FieldAndUnitInputComposableInteger(
    value: String,
    isReadOnly: Boolean = false,
    valueIfNull: String = "",
    isEnabled: Boolean = true,
    isRequired: Boolean = false,
    testTag: String = stringResource(R.string.test_tag_field_and_unit_integer_input_composable),
    onValueChanged: (String) -> Unit = {},
) = FieldAndUnitInput(
    value = value,
    inputType = SingleFieldAndUnitComposableInputType.INTEGER,
    isReadOnly = isReadOnly,
    valueIfNull = valueIfNull,
    isEnabled = isEnabled,
    isRequired = isRequired,
    testTag = testTag,
    onValueChanged = onValueChanged,
)

/**
 * The decimal variant works like the integer one, with maxDecimalPlaces limiting the digits after
 * '.' (unlimited when null).
 */
@Composable
fun FieldAndUnitInputComposableDecimal(
    value: String,
    isReadOnly: Boolean = false,
    valueIfNull: String = "",
    isEnabled: Boolean = true,
    isRequired: Boolean = false,
    maxDecimalPlaces: Int? = null,
    testTag: String = stringResource(R.string.test_tag_field_and_unit_decimal_input_composable),
    onValueChanged: (String) -> Unit = {},
) = FieldAndUnitInput(
    value = value,
    inputType = SingleFieldAndUnitComposableInputType.DECIMAL,
    isReadOnly = isReadOnly,
    valueIfNull = valueIfNull,
    isEnabled = isEnabled,
    isRequired = isRequired,
    testTag = testTag,
    maxDecimalPlaces = maxDecimalPlaces,
    onValueChanged = onValueChanged,
)

/**
 * Every unit label carries the same test tag, so the double field has two nodes with this tag.
 */
@Composable
private fun UnitLabel(unit: String) {
    // The side padding is a dp constant, and the text size reuses a dimension's numeric value as
    // sp.
    Text(
        text = unit,
        modifier = Modifier
            .padding(horizontal = UNIT_LABEL_SIDE_PADDING.dp)
            .testTag(stringResource(R.string.field_and_unit_text_test_tag)),
        color = colorResource(R.color.grey_300),
        fontSize = dimensionResource(R.dimen.field_and_unit_unit_text_size).value.sp,
    )
}

/**
 * A labelled number field followed by its unit. The typed text is kept locally and seeded from
 * value whenever resetKey changes; each accepted edit is passed to onValueChange (and
 * openMediaList when given).
 */
@Composable
fun SingleFieldAndUnitComposable(
    title: String = "",
    value: String = "",
    unit: String = "",
    keyboardOptions: SingleFieldAndUnitComposableInputType = SingleFieldAndUnitComposableInputType.INTEGER,
    maxDecimalPlaces: Int? = null,
    resetKey: String = "",
    isInvalid: Boolean = false,
    isOptional: Boolean = false,
    showDelete: Boolean = false,
    readOnly: Boolean = false,
    fieldName: String? = null,
    units: String? = null,
    singleFieldAndUnitComposableInputType: SingleFieldAndUnitComposableInputType? = null,
    isRequired: Boolean = false,
    isDeletable: Boolean = false,
    onDeleteClicked: () -> Unit = {},
    openMediaList: ((String) -> Unit)? = null,
    onValueChange: (String) -> Unit = {},
) {
    // When singleFieldAndUnitComposableInputType is non-null it overrides keyboardOptions. For
    // example, passing DECIMAL there makes the field decimal even if keyboardOptions is INTEGER.
    val inputType = singleFieldAndUnitComposableInputType ?: keyboardOptions
    // The text is seeded from value only on first composition and whenever resetKey changes. For
    // example, if the caller changes value from "5" to "7" while resetKey stays the same, the
    // field keeps showing what was typed.
    var text by remember(resetKey) { mutableStateOf(value) }
    // The size stays zero until the input first reports its measured size through onSizeChanged.
    var size by remember { mutableStateOf(IntSize.Zero) }
    Column(modifier = Modifier.testTag(stringResource(R.string.field_and_unit_box_test_tag))) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ComponentLabelSizeable(
                title = fieldName ?: title,
                isReadOnly = readOnly,
                isOptional = isOptional,
                size = size,
            )
            // Either flag shows the delete button, but read-only always hides it.
            if ((showDelete || isDeletable) && !readOnly) {
                DeleteButtonComposable(onDeleteClicked = onDeleteClicked)
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The input is always enabled here, and read-only is handled through isReadOnly
            // instead.
            FieldAndUnitInput(
                value = text,
                inputType = inputType,
                isReadOnly = readOnly,
                valueIfNull = "",
                isEnabled = true,
                isRequired = isRequired,
                testTag = stringResource(R.string.field_and_unit_test_tag_1),
                maxDecimalPlaces = maxDecimalPlaces,
                isError = isInvalid,
                onSizeChanged = { size = it },
            ) {
                // The local text is updated first so the accepted edit shows at once.
                // openMediaList then receives the same string as onValueChange.
                text = it
                onValueChange(it)
                openMediaList?.invoke(it)
            }
            // When units is non-null it wins over unit.
            UnitLabel(units ?: unit)
        }
        // The warning checks the local text, so clearing a required field shows it immediately
        // without waiting for the caller.
        if (isInvalid || (isRequired && text.isEmpty())) {
            FieldRequiredWarning()
        }
    }
}

/**
 * A labelled pair of number fields, each followed by its unit and separated by
 * [DOUBLE_FIELD_SEPARATOR]. With isClickable the row is a click target for onClick (or onFocus)
 * instead of being edited.
 */
@Composable
fun DoubleFieldAndUnitComposable(
    label: String = "",
    valueFirstInput: String = "",
    valueSecondInput: String = "",
    unitFirstInput: String = "",
    unitSecondInput: String = "",
    typeFirstInput: SingleFieldAndUnitComposableInputType = SingleFieldAndUnitComposableInputType.INTEGER,
    typeSecondInput: SingleFieldAndUnitComposableInputType = SingleFieldAndUnitComposableInputType.INTEGER,
    isError: Boolean = false,
    isClickable: Boolean = false,
    isOptional: Boolean = false,
    isEnabled: Boolean = true,
    isReadOnly: Boolean = false,
    fieldName: String? = null,
    units: String? = null,
    unitsValues: String? = null,
    field1InputType: SingleFieldAndUnitComposableInputType? = null,
    field2InputType: SingleFieldAndUnitComposableInputType? = null,
    isRequired: Boolean = false,
    onFocus: () -> Unit = {},
    onClick: (() -> Unit)? = null,
    openMediaList: (() -> Unit)? = null,
    onValueChangeFirstInput: (String) -> Unit = {},
    onValueChangeSecondInput: (String) -> Unit = {},
) {
    // Each text is keyed on its own parameter, so any new value from the caller reseeds that
    // field, unlike the resetKey rule of the single field.
    var first by remember(valueFirstInput) { mutableStateOf(valueFirstInput) }
    var second by remember(valueSecondInput) { mutableStateOf(valueSecondInput) }
    var size by remember { mutableStateOf(IntSize.Zero) }
    // In clickable mode both inputs are disabled and the row's click handler takes the tap
    // instead.
    val editable = isEnabled && !isClickable
    Column(modifier = Modifier.testTag(stringResource(R.string.test_tag_double_field_and_unit_composable))) {
        ComponentLabelSizeable(
            title = fieldName ?: label,
            isEnabled = isEnabled,
            isReadOnly = isReadOnly,
            isOptional = isOptional,
            size = size,
        )
        Row(
            modifier = Modifier.let {
                // onClick runs when given, otherwise onFocus. The click also honours isEnabled.
                if (isClickable) it.clickable(enabled = isEnabled) { (onClick ?: onFocus)() } else it
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the first input reports its size, so the label is measured against it. Both
            // inputs call onFocus when they gain focus.
            FieldAndUnitInput(
                value = first,
                inputType = field1InputType ?: typeFirstInput,
                isReadOnly = isReadOnly,
                valueIfNull = "",
                isEnabled = editable,
                isRequired = isRequired,
                testTag = stringResource(R.string.field_and_unit_test_tag_1),
                isError = isError,
                onFocus = onFocus,
                onSizeChanged = { size = it },
            ) {
                first = it
                onValueChangeFirstInput(it)
                // Here openMediaList takes no argument, unlike in the single-field version.
                openMediaList?.invoke()
            }
            UnitLabel(units ?: unitFirstInput)
            // The separator sits between the first unit and the second input.
            Text(
                text = DOUBLE_FIELD_SEPARATOR,
                modifier = Modifier.padding(horizontal = DOUBLE_FIELD_SEPARATOR_SIDE_PADDING.dp),
                color = colorResource(R.color.grey_300),
            )
            FieldAndUnitInput(
                value = second,
                inputType = field2InputType ?: typeSecondInput,
                isReadOnly = isReadOnly,
                valueIfNull = "",
                isEnabled = editable,
                isRequired = isRequired,
                testTag = stringResource(R.string.field_and_unit_test_tag_2),
                isError = isError,
                onFocus = onFocus,
            ) {
                second = it
                onValueChangeSecondInput(it)
                openMediaList?.invoke()
            }
            UnitLabel(unitsValues ?: unitSecondInput)
        }
        // A required pair shows the warning if either field is empty.
        if (isError || (isRequired && (first.isEmpty() || second.isEmpty()))) {
            FieldRequiredWarning()
        }
    }
}
