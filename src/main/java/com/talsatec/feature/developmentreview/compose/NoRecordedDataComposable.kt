/*
 * Shows one line of text saying no data was recorded, tagged for UI tests. The caller's modifier
 * is extended with the tag, so layout comes from the caller.
 */
package com.talsatec.feature.developmentreview.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.R
import com.talsatec.feature.common.R as CommonR

@Composable
fun NoRecordedDataComposable(modifier: Modifier = Modifier) {
    // The test tag is appended after whatever chain the caller passes in.
    Text(
        text = stringResource(id = CommonR.string.label_no_data_recorded),
        modifier = modifier
            .testTag(stringResource(id = R.string.test_tag_no_recorded_data))
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewNoRecordedDataComposable() {
    // Uses the default empty Modifier.
    NoRecordedDataComposable()
}
