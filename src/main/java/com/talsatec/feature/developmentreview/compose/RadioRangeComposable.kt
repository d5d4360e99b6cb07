/*
 * Shows a horizontal slider over the range min to max, with the current position printed as a
 * whole number to its right, and reports each drag to the caller. The slider keeps its own
 * position state, which both the slider and the number label read, so both update together during
 * a drag.
 */
package com.talsatec.feature.developmentreview.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.R
import com.talsatec.views.templateui.R as TemplateR

@Composable
fun RadioRangeComposable(
    value: Float,
    min: Long,
    max: Long,
    onValueChange: (Float) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.radio_range_column_padding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Remembered without a key, so it takes value only on first composition and afterwards
            // changes only through the slider's own callback.
            var sliderPosition by remember { mutableStateOf(value) }
            // The callback stores the new position before forwarding it, so the thumb and label
            // redraw even when the caller does not feed the value back.
            Slider(
                value = sliderPosition,
                onValueChange = {
                    sliderPosition = it
                    onValueChange(it)
                },
                modifier = Modifier
                    .fillMaxWidth(EIGHTY_PERCENT)
                    .testTag(stringResource(R.string.test_tag_slider)),
                valueRange = min.toFloat()..max.toFloat(),
                colors =
                    SliderDefaults.colors(
                        thumbColor = colorResource(TemplateR.color.grey_400),
                        activeTrackColor = colorResource(TemplateR.color.grey_400),
                        inactiveTrackColor = colorResource(TemplateR.color.grey_300_50),
                        disabledActiveTrackColor = colorResource(TemplateR.color.grey_400),
                        disabledInactiveTrackColor = colorResource(TemplateR.color.grey_300_50),
                    ),
            )
            // toInt truncates toward zero, so a position of 79.6 is shown as 79.
            Text(
                text = sliderPosition.toInt().toString(),
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(R.dimen.development_review_large_padding),
                    )
                    .fillMaxWidth(),
                color = colorResource(TemplateR.color.grey_300),
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewRadioRangeComposable() {
    // Starts the preview near the top of a 1 to 100 range, with a callback that does nothing.
    RadioRangeComposable(value = 80f, min = 1, max = 100) {}
}

/**
 * Share of the row width given to the slider, leaving the remaining 20% for the number label.
 */
private const val EIGHTY_PERCENT = 0.8f
