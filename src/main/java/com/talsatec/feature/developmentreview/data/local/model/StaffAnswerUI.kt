/*
 * Closed set of answer shapes, so a when over it must cover rating, rated-comment list and text.
 */
package com.talsatec.feature.developmentreview.data.local.model

import com.talsatec.views.templateui.model.RatingUI

sealed interface StaffAnswerUI {
    data class Rating(val ratingUI: RatingUI?) : StaffAnswerUI
    data class RatingWithComment(val ratingCommentList: List<RatingCommentUI>) : StaffAnswerUI
    data class Text(val answer: String) : StaffAnswerUI
}
