/*
 * Builds the list of timeframes to show, one per TimeframeType, with localized names.
 */
package com.talsatec.views.tso.usecase

import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.tso.ui.model.Timeframe
import com.talsatec.views.tso.ui.model.TimeframeType

import javax.inject.Inject

class GetTimeframesUseCase @Inject constructor(
    private val stringResourcesUtil: StringResourcesUtil
) {
    /**
     * Not an operator fun, so callers must write invoke() explicitly; all items come back
     * unselected, e.g. four entries THIS_SEASON through LAST_WEEK, none selected.
     */
    fun invoke(): List<Timeframe> {
        return TimeframeType.values()
            .map { timeframeType ->
                Timeframe(
                    name = stringResourcesUtil.getString(timeframeType.id),
                    type = timeframeType
                )
            }
    }
}
