/*
 * Holds replacement choices and the selected value for one single-choice element.
 */
package com.talsatec.feature.forms.usecase

import com.talsatec.views.templateui.model.Choice

data class SingleChoiceData(
  val choices: List<Choice>,
  val selectedValue: String?,
)
