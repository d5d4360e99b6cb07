/*
 * Renders a customizable outlined single- or multi-line text input built on BasicTextField, plus
 * helpers for its width and for showing a prefix before the typed text. The caller owns the text:
 * the current value comes in as inputValue and every edit goes back out through onValueChange, so
 * the field only changes when the caller recomposes it with a new value. One interaction source is
 * shared by the text field, the decoration box and the border box, which lets the border react to
 * focus. Size, focus and text layout changes are reported through callbacks.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.talsatec.views.templateui.R

/**
 * Most styling defaults come from resources. Because maxHeight defaults to minHeight, the field
 * has a fixed height unless a larger maxHeight is passed. The visualTransformation default depends
 * on prefix, so passing a prefix without overriding visualTransformation switches from no
 * transformation to PrefixTransformation.
 */
@Composable
fun CustomOutlinedTextFieldComposable(

    inputValue: String,

    prefix: String? = null,

    singleLine: Boolean,

    enabled: Boolean,

    maxLines: Int,

    readOnly: Boolean = false,

    minHeight: Dp = dimensionResource(R.dimen.custom_text_field_height),

    maxHeight: Dp = minHeight,

    inputBackgroundColor: Color = colorResource(R.color.neutral_200),

    inputBorderColor: Color = Color.Transparent,

    focusedBorderColor: Color = colorResource(R.color.blue_100),

    fontSize: TextUnit = dimensionResource(R.dimen.custom_text_field_font_size).value.sp,

    borderWidth: Dp = dimensionResource(R.dimen.custom_text_field_border_width),

    fieldPaddingValues: PaddingValues = PaddingValues(
        start = dimensionResource(R.dimen.custom_text_field_padding_start),
        top = dimensionResource(R.dimen.custom_text_field_padding),
        end = dimensionResource(R.dimen.custom_text_field_padding_end),
        bottom = dimensionResource(R.dimen.custom_text_field_padding)
    ),

    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),

    keyboardActions: KeyboardActions = KeyboardActions(),


    width: Dp? = null,

    fraction: Float? = null,


    borderShape: Shape = RoundedCornerShape(8),


    testTag: String = stringResource(R.string.custom_text_field_test_tag),

    visualTransformation: VisualTransformation =
        if (prefix != null) PrefixTransformation(prefix) else VisualTransformation.None,

    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },

    onTextLayout: (TextLayoutResult) -> Unit = {},

    trailingIcon: (@Composable () -> Unit)? = null,

    placeholderText: String? = null,

    onSizeChanged: (IntSize) -> Unit = {},

    onFocusChanged: (Boolean) -> Unit = {},

    onValueChange: (String) -> Unit
) {

    // Remembered so the same requester stays attached to the field across recompositions instead
    // of a new one being created each time.
    var bringIntoViewRequester = remember { BringIntoViewRequester() }

    Column {

        // The modifier draws the background and an always-present border in inputBorderColor, both
        // clipped to borderShape. The decoration box adds the outlined BorderBox, whose colors
        // make it use focusedBorderColor while the shared interaction source reports focus, and
        // inputBorderColor otherwise or when disabled. The placeholder text, an empty string when
        // placeholderText is null, is shown by the decoration box only while the input is empty.
        BasicTextField(
            value = inputValue,
            onValueChange = onValueChange,
            modifier = Modifier
                .heightIn(min = minHeight, max = maxHeight)
                .widthTextFieldModifier(width = width, fraction = fraction)
                .testTag(testTag)
                .background(inputBackgroundColor, borderShape)
                .border(BorderStroke(borderWidth, inputBorderColor), shape = borderShape)
                .bringIntoViewRequester(bringIntoViewRequester)
                .onSizeChanged(onSizeChanged)
                .onFocusChanged {
                    // Only the boolean is passed on, so callers cannot tell focus from captured
                    // focus; the callback fires on each focus state change.
                    onFocusChanged(it.isFocused)
                },
            enabled = enabled,
            readOnly = readOnly,
            textStyle = TextStyle(fontSize = fontSize),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            visualTransformation = visualTransformation,
            onTextLayout = onTextLayout,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                TextFieldDefaults.OutlinedTextFieldDecorationBox(
                    value = inputValue,
                    visualTransformation = visualTransformation,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = singleLine,
                    interactionSource = interactionSource,
                    placeholder = {
                        Text(
                            placeholderText ?: "",
                            color = colorResource(R.color.grey_200),
                            fontSize = fontSize
                        )
                    },
                    trailingIcon = trailingIcon,
                    contentPadding = fieldPaddingValues,
                    border = {
                        TextFieldDefaults.BorderBox(
                            enabled = enabled,
                            isError = false,
                            interactionSource = interactionSource,
                            colors = TextFieldDefaults.outlinedTextFieldColors(
                                backgroundColor = inputBackgroundColor,
                                focusedBorderColor = focusedBorderColor,
                                unfocusedBorderColor = inputBorderColor,
                                disabledBorderColor = inputBorderColor
                            ),
                            shape = borderShape
                        )
                    })
            },
        )
    }
}

/**
 * width takes precedence over fraction, and the field fills the full width when neither is given;
 * for example, width 200.dp with fraction 0.5f gives a fixed 200 dp.
 */
private fun Modifier.widthTextFieldModifier(width: Dp?, fraction: Float?): Modifier {
    return when {
        width != null -> this.width(width)
        fraction != null -> this.fillMaxWidth(fraction)
        else -> this.fillMaxWidth()
    }
}

/**
 * Prepends prefix to the displayed text while the stored value stays unprefixed; the offset
 * mapping shifts cursor and selection positions by the prefix length. Example with prefix "+1 "
 * (length 3) and text "555": the display is "+1 555", original offset 2 maps to 5, and transformed
 * offset 5 maps back to 2.
 */
internal fun createPrefixFilter(number: AnnotatedString, prefix: String): TransformedText {

    return TransformedText(
        AnnotatedString(prefix + number.text),
        object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                return offset + prefix.length
            }

            override fun transformedToOriginal(offset: Int): Int {
                // Any position inside the prefix, such as offset 1 in "+1 555", maps to original
                // offset 0, so a tap on the prefix places the cursor at the start of the real text
                // instead of at a negative offset.
                if (offset < prefix.length) return 0
                return offset - prefix.length
            }
        }
    )
}

/**
 * Preview with empty input and a red unfocused border so the field outline is visible at design
 * time.
 */
@Composable
@Preview
private fun CustomOutlinedTextFieldComposablePreview() {
    Row {
        // With no width or fraction passed, the field fills the Row's full width.
        CustomOutlinedTextFieldComposable(
            inputValue = "",
            inputBorderColor = Color.Red,
            maxLines = 1,
            enabled = true,
            singleLine = true,
            onValueChange = { },
            onSizeChanged = { },
            onTextLayout = { }
        )
    }
}
