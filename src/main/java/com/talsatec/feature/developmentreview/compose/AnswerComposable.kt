/*
 * Shows a recorded answer as text and falls back to the common module's no-data label when the
 * answer is empty. The text carries this feature's answer test tag so UI tests can find it. The
 * two previews cover the filled and empty cases.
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

@Composable
fun AnswerComposable(
    modifier: Modifier = Modifier,
    answer: String,
) {
    Text(
        text = answer
            .takeIf { it.isNotEmpty() }
            ?: stringResource(id = com.talsatec.feature.common.R.string.label_no_data_recorded),
        modifier = modifier.testTag(stringResource(id = R.string.test_tag_answer)),
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewAnswerComposable() {
    AnswerComposable(
        answer = "Answer",
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewAnswerComposableNoRecordedData() {
    AnswerComposable(
        answer = "",
    )
}
