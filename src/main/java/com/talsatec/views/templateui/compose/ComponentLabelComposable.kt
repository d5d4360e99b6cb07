/*
 * Field labels drawn in one style. ComponentLabel and ComponentLabelSizeable each lay out a Row
 * whose text comes from LabelText, with its colour from labelColor. The first can add a delete
 * button; the second can add an info icon, a click action and a width taken from a measured field
 * size. LabelText places the title and, for optional fields, an optional marker as siblings inside
 * the caller's Row.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsatec.views.templateui.R
import com.talsatec.views.common.R as CommonR

/**
 * Simple label row; text defaults to title, and labelVisible only blanks the text while keeping
 * the row and its delete button.
 */
@Composable
fun ComponentLabel(
    title: String = "",
    optional: Boolean = false,
    modifier: Modifier = Modifier,
    text: String = title,
    labelVisible: Boolean = true,
    isDisabled: Boolean = false,
    isReadOnly: Boolean = false,
    deletable: Boolean = false,
    deleteEnabled: Boolean = true,
    fontSize: TextUnit = dimensionResource(R.dimen.composable_component_label_text_size).value.sp,
    textSize: TextUnit = fontSize,
    fontWeight: FontWeight = FontWeight.Normal,
    onDelete: () -> Unit = {},
    onDeleteClicked: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .testTag(stringResource(R.string.test_tag_component_label)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight with fill false lets the text take at most the space left, so a long label
        // shrinks to leave room for the delete button instead of pushing it out.
        LabelText(
            modifier = Modifier.weight(1f, fill = false),
            text = if (labelVisible) text else "",
            optional = optional,
            color = labelColor(isEnabled = !isDisabled && !isReadOnly, isFocused = false),
            fontSize = textSize,
            fontWeight = fontWeight,
        )
        // The button needs either deletable together with deleteEnabled, or an onDeleteClicked
        // handler, and is hidden whenever the label is disabled or read-only; for example
        // deletable true, deleteEnabled false and a handler still show it. The handler takes
        // precedence over onDelete.
        if (((deletable && deleteEnabled) || onDeleteClicked != null) && !isDisabled && !isReadOnly) {
            DeleteButtonComposable(onDeleteClicked = onDeleteClicked ?: onDelete)
        }
    }
}

/**
 * A field label whose width follows the measured size of the field drawn under it, so a long label
 * wraps at the field's width. The flags of the same meaning are combined: any of them disabling,
 * making read-only, hiding or marking optional applies.
 */
@Composable
fun ComponentLabelSizeable(
    title: String = "",
    isEnabled: Boolean = true,
    isReadOnly: Boolean = false,
    isCompact: Boolean = false,
    modifier: Modifier = Modifier,
    label: String? = null,
    text: String? = null,
    enabled: Boolean = true,
    labelEnabled: Boolean = true,
    editable: Boolean = true,
    isDisabled: Boolean = false,
    readOnly: Boolean = false,
    readonly: Boolean = false,
    isRequired: Boolean = true,
    required: Boolean = true,
    isOptional: Boolean = false,
    canBeOptional: Boolean = false,
    showLabel: Boolean = true,
    showTitle: Boolean = true,
    visibility: Boolean = true,
    showLabelIcon: Boolean = false,
    isFocused: Boolean = false,
    labelBold: Boolean = false,
    boldWeight: Boolean = false,
    isLabelEmphasized: Boolean = false,
    labelFilled: Boolean = false,
    isLabelClickable: Boolean = true,
    fontSize: TextUnit = dimensionResource(R.dimen.composable_component_label_text_size).value.sp,
    labelTextSize: TextUnit = fontSize,
    size: IntSize? = null,
    labelSize: IntSize? = null,
    outerSize: IntSize? = null,
    parentSize: IntSize? = null,
    componentWidthSize: IntSize? = null,
    multipleLineSize: IntSize? = null,
    measuredSizeOrNull: IntSize? = null,
    maxSize: IntSize? = null,
    sizeState: IntSize? = null,
    onClick: (() -> Unit)? = null,
    onLabelClick: (() -> Unit)? = null,
    onClickLabel: (() -> Unit)? = null,
    onClicked: (() -> Unit)? = null,
    onInfoClick: (() -> Unit)? = null,
) {
    // The first non-null of text, label and title is shown, so an empty text still beats a label.
    val labelText = text ?: label ?: title
    val isActive = isEnabled && enabled && labelEnabled && editable && !isDisabled
    val isLocked = isReadOnly || readOnly || readonly
    // Optional if marked so or if either required flag is false; for example isRequired true with
    // required false gives the optional marker.
    val isMarkedOptional = isOptional || canBeOptional || !isRequired || !required
    val isVisible = showLabel && showTitle && visibility
    val isBold = labelBold || boldWeight || isLabelEmphasized
    // The first non-null of the nine sizes, in this order, is used; later ones are ignored even
    // when larger.
    val measuredSize = listOf(
        size, labelSize, outerSize, parentSize, componentWidthSize, multipleLineSize, measuredSizeOrNull, maxSize, sizeState,
    ).firstOrNull { it != null }
    val click = onClick ?: onLabelClick ?: onClickLabel ?: onClicked ?: onInfoClick
    // labelFilled takes precedence over any measured size; a width of zero, as before the field
    // has been measured, leaves the label unconstrained.
    val widthModifier = when {
        labelFilled -> Modifier.fillMaxWidth()
        // The measured width is in pixels and is turned into dp with the current density: 600 px
        // at density 2 allows at most 300 dp.
        measuredSize != null && measuredSize.width > 0 ->
            Modifier.widthIn(max = with(LocalDensity.current) { measuredSize.width.toDp() })
        else -> Modifier
    }
    // Clicks need the clickable flag, a handler and an active state; the read-only flags take no
    // part, so a read-only but active label stays clickable. The handler is the first non-null of
    // the five callbacks.
    val clickModifier = if (isLabelClickable && click != null && isActive) Modifier.clickable { click() } else Modifier
    Row(
        modifier = modifier
            .then(widthModifier)
            .then(clickModifier)
            .testTag(stringResource(R.string.test_tag_component_label))
            .padding(bottom = if (isCompact) 0.dp else dimensionResource(R.dimen.composable_component_label_text_padding)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LabelText(
            modifier = Modifier.weight(1f, fill = false),
            text = if (isVisible) labelText else "",
            optional = isMarkedOptional,
            color = labelColor(isEnabled = isActive && !isLocked, isFocused = isFocused),
            fontSize = labelTextSize,
            fontWeight = if (isBold) FontWeight.Bold else FontWeight.Normal,
        )
        // The info icon is only decoration: it has no click of its own and reuses the label text
        // as its description.
        if (showLabelIcon) {
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = labelText,
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.component_label_optional_wrap_padding))
                    .size(dimensionResource(R.dimen.component_label_delete_button_size)),
                tint = colorResource(R.color.grey_200),
            )
        }
    }
}

/**
 * Emits the title text and, when optional, the marker as siblings, so both are laid out by the
 * caller's Row; the caller's modifier reaches only the title.
 */
@Composable
private fun LabelText(
    modifier: Modifier,
    text: String,
    optional: Boolean,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight,
) {
    Text(
        modifier = modifier.testTag(stringResource(R.string.component_label_title_test_tag)),
        text = text,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
    )
    // The marker matches the title's size but keeps the normal weight and a lighter grey.
    if (optional) {
        Text(
            modifier = Modifier
                .testTag(stringResource(R.string.test_tag_optional_text))
                .padding(start = dimensionResource(R.dimen.component_label_optional_wrap_padding)),
            text = stringResource(CommonR.string.optional),
            color = colorResource(R.color.grey_200),
            fontSize = fontSize,
        )
    }
}

/**
 * Disabled takes precedence over focus: not enabled gives grey_300 faded to ContentAlpha.disabled
 * even when focused, while enabled and focused gives blue_50.
 */
@Composable
private fun labelColor(isEnabled: Boolean, isFocused: Boolean): Color = when {
    !isEnabled -> colorResource(R.color.grey_300).copy(alpha = ContentAlpha.disabled)
    isFocused -> colorResource(R.color.blue_50)
    else -> colorResource(R.color.grey_300)
}
