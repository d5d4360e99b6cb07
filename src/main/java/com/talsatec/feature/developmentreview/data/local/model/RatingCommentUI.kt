/*
 * Combines an optional rating with a comment text that cannot be null.
 */
package com.talsatec.feature.developmentreview.data.local.model

import com.talsatec.views.templateui.model.RatingUI

data class RatingCommentUI(
    val ratingUI: RatingUI?,
    val comment: String,
)
