/*
 * Thin wrappers that put Material Text and Button behind simple parameters, each paired with a
 * private preview that renders it with fixed sample values.
 */
package com.talsatec.feature.forms.ui.compose.example

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun ExampleTextWrapperComponent(
    text: String,
) {
    Text(
        text = text,
    )
}

@Composable
private fun PreviewExampleTextWrapperComponent() {
    ExampleTextWrapperComponent(
        text = "Example text",
    )
}

@Composable
fun ExampleButtonWrapperComponent(
    text: String,
    onClick: () -> Unit,
) {
    // The click is forwarded through a new lambda that calls onClick, so each press runs the
    // caller's callback.
    Button(
        onClick = { onClick() },
    ) {
        Text(
            text = text,
        )
    }
}

@Composable
private fun PreviewExampleButtonWrapperComponent() {
    ExampleButtonWrapperComponent(
        text = "Example button",
        onClick = {},
    )
}
