/*
 * Shows an empty-state screen with a message and a button that closes the given Activity, both
 * placed in one full-screen Box. Both children sit at the top centre, so their vertical positions
 * come only from top padding.
 */
package com.talsatec.views.common.compose.ui

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsatec.views.common.R

/**
 * The Activity is used only to hand to the button, and msg is shown as given.
 */
@Composable
fun EmptyStateView(msg: String, activity: Activity) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        Text(
            text = msg,
            modifier = Modifier
                .wrapContentSize()
                .padding(top = 140.dp)
                .align(Alignment.TopCenter),
            fontSize = 20.sp,
            textAlign = TextAlign.Center
        )

        // Box stacks its children instead of placing them in sequence, so the button starts at the
        // same top edge as the text and relies on its own padding to sit below it.
        BackToHomeBtn(activity)
    }
}

@Composable
fun BackToHomeBtn(activity: Activity) {
    // The padding comes after the 280dp height, so it is taken from inside that height, leaving
    // 52dp (280 − 228) for the visible 343dp-wide button. Its click finishes only this Activity,
    // returning to whatever lies below it in the back stack.
    Button(
        onClick = { activity.finish() },
        modifier = Modifier
            .wrapContentSize()
            .height(280.dp)
            .width(343.dp)
            .padding(top = 228.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.button_background_blue)),
        content = {
            Text(
                text = stringResource(R.string.explore_other_features),
                modifier = Modifier
                    .wrapContentSize(),
                fontSize = 16.sp,
                textAlign = TextAlign.Left,
                fontWeight = FontWeight.W600,
                color = colorResource(R.color.button_title_color)
            )
        }
    )
}
