/*
 * Maps a network DocumentData to the UIDocumentDetails shown on screen, filling a missing name,
 * creator name, date or description with a fallback; the "unknown" and "no description" labels
 * come from the given StringResourcesUtil.
 */
package com.talsatec.feature.documents.usecase.support

import com.talsatec.feature.common.helper.DateTimeHelper
import com.talsatec.feature.documents.data.network.model.DocumentData
import com.talsatec.feature.documents.ui.model.UIDocumentDetails
import com.talsatec.views.common.R
import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.feature.common.R as FeatureCommonR

/**
 * isRead comes from the caller and is stored inverted as unread; a null fullName falls back to
 * forename and surname joined by one space.
 */
fun DocumentData.mapToUIDocumentDetails(
    stringResourcesUtil: StringResourcesUtil,
    isRead: Boolean,
) = UIDocumentDetails(
    id = id,
    fileName = name ?: stringResourcesUtil.getString(R.string.unknown),
    createdBy = documentCreatedByData.fullName ?: "${documentCreatedByData.identityNameData.forename} ${documentCreatedByData.identityNameData.surname}",
    // Prefer the added date, then the updated date, then an "unknown" label
    dateCreated = if (dateTimeAdded == null) {
        if (dateTimeUpdated != null) {
            DateTimeHelper.getFormattedDate(dateTimeUpdated)
        } else {
            stringResourcesUtil.getString(R.string.unknown)
        }
    } else {
        // When an added date exists but formatting it gives null, the chain moves on to the
        // updated date, as in the branch above.
        DateTimeHelper.getFormattedDate(dateTimeAdded) ?: if (dateTimeUpdated != null) {
            DateTimeHelper.getFormattedDate(dateTimeUpdated)
        } else {
            stringResourcesUtil.getString(R.string.unknown)
        }
    },
    description = description ?: stringResourcesUtil.getString(FeatureCommonR.string.no_description_provided),
    fileExtension = fileExtension,
    unread = !isRead,
)
