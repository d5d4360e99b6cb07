/*
 * Turns answered and total question counts into a fraction for the shared progress bar, with a
 * label under the bar that shows both counts.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.talsatec.views.templateui.R

private const val ZERO_PROGRESS = 0.0f

/**
 * The guard sends a total of zero or less to ZERO_PROGRESS, because float division would otherwise
 * give NaN or Infinity. For example, 14 answered out of 28 gives 0.5f.
 */
@Composable
fun QuestionProgressBar(
    questionsAnswered: Int,
    questionsTotal: Int,
) =
    ProgressBarComposable(
        progress = if (questionsTotal > 0) questionsAnswered / questionsTotal.toFloat() else ZERO_PROGRESS,
    ) {
        // The label is formatted from the common module's string with both counts.
        ProgressBarTextComposable(
            text = stringResource(
                com.talsatec.views.common.R.string.number_of_questions_completed,
                questionsAnswered,
                questionsTotal
            ),
            testTag = stringResource(R.string.test_tag_question_progress_bar)
        )
    }

@Preview
@Composable
private fun PreviewQuestionProgressBar() {
    QuestionProgressBar(questionsAnswered = 14, questionsTotal = 28)
}
