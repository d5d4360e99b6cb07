/*
 * Renders a chat timestamp string as a full-width, centred text row whose vertical padding and
 * font size come from dimension resources, and a private preview shows it with a sample date.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.chat.R
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewTimestampComposable() {
    TimestampComposable("Wed, 22 May, 8:48 AM")
}

@Composable
fun TimestampComposable(timestamp: String) {
    // The font size dimension is read in dp and its raw value is reused as sp, so a dimen of 12dp
    // yields 12sp.
    Text(
        text = timestamp,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(R.dimen.timestamp_vertical_padding)),
        fontSize = dimensionResource(R.dimen.timestamp_font_size).value.sp,
        textAlign = TextAlign.Center,
    )
}
