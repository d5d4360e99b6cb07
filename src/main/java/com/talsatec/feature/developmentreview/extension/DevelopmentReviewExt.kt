/*
 * Maps a network DevelopmentReview into two UI models. One is a details model that carries the
 * given section groups and an edit flag taken from the status. The other is a list item with a
 * combined report and club description. Both show the report date without time, and a blank name
 * becomes a localized no-title label.
 */
package com.talsatec.feature.developmentreview.extension

import com.talsatec.feature.common.R
import com.talsatec.feature.common.helper.DateTimeHelper
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewDetailsUi
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewUi
import com.talsatec.feature.developmentreview.data.local.state.SectionType
import com.talsatec.feature.developmentreview.data.network.model.DevelopmentReview
import com.talsatec.feature.developmentreview.utils.DevelopmentReviewUtils
import com.talsatec.views.common.resources.StringResourcesUtil
import java.util.Locale

/**
 * Trims the name before the blank check, so the title is shown without surrounding spaces.
 */
internal fun DevelopmentReview.toDevelopmentReviewDetailsUi(
    stringResourcesUtil: StringResourcesUtil,
    groups: List<SectionType>,
) =
    DevelopmentReviewDetailsUi(
        id = id,
        title = name.trim().ifBlank { null }
            ?: stringResourcesUtil.getString(R.string.label_no_title),
        reportName = reportType.name,
        reportDate = DateTimeHelper.getFormattedDate(reportDate, showTime = false),
        createdBy = addedByUser.officialName,
        allowEdit = DevelopmentReviewUtils.isStatusAllowEdit(status),
        groups = groups,
    )

/**
 * The name is not trimmed here. A name of only spaces still counts as blank and gets the fallback
 * label.
 */
internal fun DevelopmentReview.toDevelopmentReviewUi(
    stringResourcesUtil: StringResourcesUtil,
): DevelopmentReviewUi =
    DevelopmentReviewUi(
        id = id,
        name = name.ifBlank { null } ?: stringResourcesUtil.getString(R.string.label_no_title),
        description = String.format(
            Locale.ROOT,
            "%s - %s",
            reportType.name,
            reportType.club.name,
        ),
        reportDate = DateTimeHelper.getFormattedDate(reportDate, showTime = false),
    )
