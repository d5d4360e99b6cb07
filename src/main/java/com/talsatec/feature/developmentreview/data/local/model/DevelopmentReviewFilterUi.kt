/*
 * Pairs a filter label with its choices; the selection is read from each choice's selected flag.
 */
package com.talsatec.feature.developmentreview.data.local.model

import com.talsatec.views.templateui.model.ChoiceUI

data class DevelopmentReviewFilterUi(val filterLabel: String, val choicesUi: List<ChoiceUI>)
