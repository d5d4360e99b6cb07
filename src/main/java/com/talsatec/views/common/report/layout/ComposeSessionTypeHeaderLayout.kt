/*
 * Draws a full-width session header: a white block holding a fixed "Session Type" label above the
 * given session type in bold, set on the athlete grey background. The grey shows only as a 26dp
 * strip below the white text block, because each Text paints its own white background and the
 * Column adds bottom padding inside its grey one.
 */
package com.talsatec.views.common.report.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsatec.views.common.KitmanColors

@Composable
fun displaySessionHeader(sessionType: String) {
    // Background comes before padding in this chain, so the 26dp bottom gap is painted grey rather
    // than left transparent.
    Column(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .background(
                color = KitmanColors.athlete_background_grey,
            )
            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 26.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The white background is applied before the 24dp top padding, so the space above the
        // label stays white.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .background(
                    color = Color.White,
                )
                .padding(start = 0.dp, top = 24.dp, end = 0.dp, bottom = 0.dp),
            text = "Session Type",
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )

        // The 13dp top padding puts a small gap between the label and the value. The 24dp bottom
        // padding closes the white block before the grey strip.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .background(
                    color = Color.White,
                )
                .padding(start = 0.dp, top = 13.dp, end = 0.dp, bottom = 24.dp),
            text = sessionType,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}
