/*
 * Shows a loading state as a white box that fills its parent, with an indeterminate circular
 * spinner centred in it. The box carries a test tag from string resources and a clickable modifier
 * whose clicks are turned off.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

/**
 * Takes no parameters, so its size, colour and tag are fixed by resources.
 */
@Composable
fun CircularProgressComposable() {
    // `fillMaxSize` takes all the space the parent offers.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .testTag(stringResource(R.string.test_tag_circular_progress))
            .fillMaxSize()
            .background(colorResource(R.color.white))
            .clickable(enabled = false) {}
    ) {
        // No progress value is passed, so the spinner runs indeterminately.
        CircularProgressIndicator()
    }
}

/**
 * The preview calls the composable with no theme around it.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewCircularProgressComposable() {
    CircularProgressComposable()
}
